/*
 * Enum singleton whose one method asks ARouter to fill a page's @Autowired fields from its routing
 * arguments.
 */
package com.belnevio.sports;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 页面建好控件前的统一准备：把路由带来的参数注入页面的 @Autowired 字段。
 */
public enum FragmentInitializer {
    INSTANCE;

    public void initialize(Object page) {
        ARouter.getInstance().inject(page);
    }
}
