package com.belnevio.sports;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 钱包网页的 JS 桥服务（USER 路由表里的 /USER/WalletJsInterface，按 WalletJsProvider 登记）。
 * 树里没有页面向它取 JS 方法，这里只有服务本身。
 */
public class WalletJsInterface implements IProvider {

    @Override
    public void init(Context context) {
    }
}
