/*
 * Kept at runtime and allowed only on methods, so the request code can be read from a method's
 * annotations by reflection.
 */
package com.belnevio.sports;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标出为某个请求码申请运行时权限的方法（value 为请求码），授权结果回到同一请求码的
 * onRequestPermissionsResult。
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PermissionRequest {
    int value();
}
