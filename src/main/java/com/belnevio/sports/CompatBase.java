package com.belnevio.sports;

/**
 * PermissionRequester2 的父类（兼容工具类的公共基类），本身不带成员。
 */
public class CompatBase {
}
