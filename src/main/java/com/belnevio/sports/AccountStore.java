/*
 * Read-only contract for the user's IM identity (user id, account, token, session, avatar) and for
 * chat-room ids, with one getValueForCode getter per numeric room code.
 */
package com.belnevio.sports;

/**
 * IM 账号与各聊天室 id：当前用户的 IM 账号、令牌、头像，直播间与各推送聊天室的 id。没有的值为 "0"。
 */
public interface AccountStore {

    String getUserId();

    String getAccount();

    String getToken();

    String getSession();

    String getAvatar();

    /** 全站通知聊天室 */
    String getRoomId();

    /** 足球比分推送聊天室 */
    String getValueForCode1();

    /** 篮球比分推送聊天室 */
    String getValueForCode2();

    /** 网球比分推送聊天室 */
    String getValueForCode3();

    /** 棒球比分推送聊天室 */
    String getValueForCode5();

    String getValueForCode101();

    String getValueForCode102();

    String getValueForCode103();

    String getValueForCode104();
}
