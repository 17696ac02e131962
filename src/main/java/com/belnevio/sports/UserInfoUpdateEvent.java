package com.belnevio.sports;

/**
 * 用户资料有变化（事件 KEY_UpdateUserInfo）：变化的种类（1 头像、2 昵称、3 签名、4 性别、5 生日、6 密码）
 * 与新的昵称、头像、签名、性别、生日（没变的为空串）。
 */
public class UserInfoUpdateEvent extends UpdateUserInfoEvent {
    /**
     * Change kind as listed in the class comment. It tells receivers which of the other fields
     * carries the new value.
     */
    private final int type;
    private final String nickname;
    private final String avatarUrl;
    private final String signature;
    private final String sex;
    private final String birthday;

    /**
     * The fields are set once here and never change. Only type, nickname and avatarUrl have
     * getters.
     */
    public UserInfoUpdateEvent(int type, String nickname, String avatarUrl, String signature, String sex, String birthday) {
        this.type = type;
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
        this.signature = signature;
        this.sex = sex;
        this.birthday = birthday;
    }

    public int getType() {
        return type;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
