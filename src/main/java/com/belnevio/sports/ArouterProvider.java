/*
 * Two-step routed service contract: attachActivity supplies the page, and handleEvent passes the
 * target id and report type.
 */
package com.belnevio.sports;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 举报服务（路由 /INFORMATION/ireport_provider）：绑定当前页面后，按对象 id 和举报类型
 * （7 为比赛聊天室）打开举报。
 */
public interface ArouterProvider extends IProvider {

    void attachActivity(Activity activity);

    void handleEvent(String id, int type);
}
