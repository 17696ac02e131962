package com.belnevio.sports;

/**
 * 用户资料有变化（事件 KEY_UpdateUserInfo）。发出的是带具体内容的 UserInfoUpdateEvent。
 */
public class UpdateUserInfoEvent {
}
