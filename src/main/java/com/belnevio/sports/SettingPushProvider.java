/*
 * ARouter provider contract for querying the push-setting list of a match type.
 */
package com.belnevio.sports;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface SettingPushProvider extends IProvider {

    /**
     * 查询推送设置列表
     *
     * @param matchType 赛事类型
     */
    void querySettingPushList(int matchType);
}
