/*
 * Reads an Android system property by reflection on android.os.SystemProperties.get(String). Every
 * step sits in one try, so any failure returns null.
 */
package com.belnevio.sports;

import java.lang.reflect.Method;

/**
 * 处理系统属性工具类
 */
public class SystemPropertyReader {

    /**
     * The holder class is loaded only on the first getInstance call, which creates the single
     * instance lazily and with thread safety.
     */
    private static class Holder {
        private final static SystemPropertyReader INSTANCE = new SystemPropertyReader();
    }

    private SystemPropertyReader() {

    }

    public static SystemPropertyReader getInstance() {
        return Holder.INSTANCE;
    }

    public String getProperty(String propertyName) {
        try {
            Class<?> aClass = Class.forName("android.os.SystemProperties");
            Method method = aClass.getMethod("get", new Class<?>[]{String.class});
            Object object = method.invoke(null, new Object[]{propertyName});
            // A non-null result is cast to String; a class or method that cannot be found ends in
            // the catch.
            return object == null ? null : (String) object;
        } catch (Exception e) {
            return null;
        }
    }
}
