/*
 * Holds the signed-in user's profile, credentials and balances, and travels through Intents as a
 * Parcelable. Parceling does not write fields one by one. writeToParcel turns the whole object
 * into a single JSON string with Gson, and CREATOR rebuilds it from that string. A field added to
 * the class therefore travels without parcel code, as long as Gson can map it. signature and sex
 * have getters but no setters, so they only arrive through that JSON.
 */
package com.yb.ballworld.baselib.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/** 也经 Intent 交给设置密码页（getParcelableExtra("info")）：包里是会话保存时的同一份 JSON */
public class UserInfo implements Parcelable {
    /**
     * uid is a boxed Long, so it can be null when absent, and unboxing it without a check would
     * throw.
     */
    private Long uid;
    private String nickName;
    private String img;
    private String mobile;
    private String ticket;
    private String areaNo;
    private String token;
    /**
     * rawBalance and balance are separate strings; setting one does not update the other.
     */
    private String rawBalance;
    private int integralAmount;
    private String balance;
    private int isNewUser;
    private String userName;
    private String inviteUrl;
    private String signature;
    private int sex;

    public Long getUid() {
        return uid;
    }

    public String getNickName() {
        return nickName;
    }

    public String getImg() {
        return img;
    }

    public String getMobile() {
        return mobile;
    }

    public String getTicket() {
        return ticket;
    }

    public void setAreaNo(String areaNo) {
        this.areaNo = areaNo;
    }

    public String getAreaNo() {
        return areaNo;
    }

    public String getToken() {
        return token;
    }

    public String getRawBalance() {
        return rawBalance;
    }

    public void setIntegralAmount(int integralAmount) {
        this.integralAmount = integralAmount;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public int getIntegralAmount() {
        return integralAmount;
    }

    public int getIsNewUser() {
        return isNewUser;
    }

    public String getUserName() {
        return userName;
    }

    public String getInviteUrl() {
        return inviteUrl;
    }

    public String getBalance() {
        return balance;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setRawBalance(String rawBalance) {
        this.rawBalance = rawBalance;
    }

    public void setIsNewUser(int isNewUser) {
        this.isNewUser = isNewUser;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setInviteUrl(String inviteUrl) {
        this.inviteUrl = inviteUrl;
    }

    /** 个性签名 */
    public String getSignature() {
        return signature;
    }

    /** 性别：0 未设置、1 男、2 女 */
    public int getSex() {
        return sex;
    }

    @Override
    public int describeContents() {
        // No file descriptors are parceled, so the flag set is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is ignored. The parcel holds exactly one string, and createFromParcel reads it
        // back with a single readString.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            // Gson builds the instance from the JSON, so fields whose keys are missing keep their
            // Java defaults (null or 0), and a null string yields null rather than an object.
            return new Gson().fromJson(in.readString(), UserInfo.class);
        }

        @Override
        public UserInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Parcelable contract expects.
            return new UserInfo[size];
        }
    };
}
