package com.belnevio.sports;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 注册活动网页的 JS 桥服务（LIVE 路由表里的 /LIVE/RegisterActivitiesJsInterface，按 RegisterActivitiesJsProvider 登记）。
 * 树里没有页面向它取 JS 方法，这里只有服务本身。
 */
@Route(path = "/LIVE/RegisterActivitiesJsInterface")
public class RegisterActivitiesJsProvider implements IProvider {

    @Override
    public void init(Context context) {
    }
}
