/*
 * Gson-mapped record of a review submission with identity, phone, bank and image URL fields, plus
 * review status, type and submit type. Each field maps to the JSON key of the same name. Every
 * field except userId has a getter, and userId and reviewStatus have no setter.
 */
package com.belnevio.sports;

import com.google.gson.annotations.SerializedName;

public class SpecialReviewBean {

    @SerializedName("id")
    private String id;
    @SerializedName("idCard")
    private String idCard;
    @SerializedName("idUrl")
    private String idUrl;
    @SerializedName("imgUrl")
    private String imgUrl;
    @SerializedName("name")
    private String name;
    @SerializedName("phoneNum")
    private String phoneNum;
    /**
     * userId has neither getter nor setter; only toString reads it.
     */
    @SerializedName("userId")
    private String userId;
    /**
     * reviewStatus and type are ints, so they read 0 when never set.
     */
    @SerializedName("reviewStatus")
    private int reviewStatus;
    @SerializedName("code")
    private String code;
    @SerializedName("bankCard")
    private String bankCard;
    @SerializedName("bankName")
    private String bankName;
    @SerializedName("type")
    private int type;
    /**
     * The other strings start null, while submitType starts empty; Gson uses the implicit
     * no-argument constructor, so the empty value stays when the JSON omits the key.
     */
    @SerializedName("submitType")
    private String submitType = "";

    public String getBankCard() {
        return bankCard;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCode() {
        return code;
    }

    public String getId() {
        return id;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getIdUrl() {
        return idUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public int getReviewStatus() {
        return reviewStatus;
    }

    public String getSubmitType() {
        return submitType;
    }

    public int getType() {
        return type;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIdUrl(String idUrl) {
        this.idUrl = idUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Lists every field except submitType, and quotes type like the strings, e.g. type='2'.
        return "SpecialReviewBean{" +
                "id='" + id + '\'' +
                ", idCard='" + idCard + '\'' +
                ", idUrl='" + idUrl + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", name='" + name + '\'' +
                ", phoneNum='" + phoneNum + '\'' +
                ", userId='" + userId + '\'' +
                ", reviewStatus=" + reviewStatus +
                ", code='" + code + '\'' +
                ", bankCard='" + bankCard + '\'' +
                ", bankName='" + bankName + '\'' +
                ", type='" + type + '\'' +
                '}';
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setSubmitType(String submitType) {
        this.submitType = submitType;
    }

    public void setType(int type) {
        this.type = type;
    }
}
