package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;

import java.util.Map;

/**
 * 路由表里按类名登记的页面与服务：类已在包里时照常登记；还不在包里时该路径不登记，
 * 跳转到它时 ARouter 按"找不到路由"处理（与漏登记的页面相同），同组的其它路径不受影响。
 */
final class RouteClasses {

    private RouteClasses() {
    }

    /** 按类名取类；不在包里时返回 null。 */
    static Class<?> built(String className) {
        try {
            return Class.forName(className, false, RouteClasses.class.getClassLoader());
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }

    /** 目标类在包里时才登记该路径。 */
    static void put(Map<String, RouteMeta> table, String key, RouteMeta meta) {
        if (meta.getDestination() != null) {
            table.put(key, meta);
        }
    }
}
