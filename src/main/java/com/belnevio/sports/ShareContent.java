/*
 * Serializable share payload. The seven-argument constructor fills the base fields, and the panel
 * fields are set one by one afterwards. Several getters are aliases, e.g. getContent and
 * getSummary both return desc. The link, image and QR getters fall back from the override field to
 * the base one. canDelete, canReport, canCopy and showSecretWord derive the share panel's options
 * from the owner, reported and show flags.
 */
package com.belnevio.sports;

import java.io.Serializable;

/**
 * 一次分享的内容：标题、链接、摘要、图片、分享链接、内容 id 与类型（1 资讯，2 帖子，0 其它），
 * 以及分享面板的选项（自己的内容、已举报、显示复制链接/口令/二维码、紧凑样式）。
 * 分享面板打开前把基础字段抄进 share* 字段（ShareLauncher），短链接换好后写回 shortUrl。
 */
public class ShareContent implements Serializable {
    /**
     * The no-argument constructor leaves every one of these null.
     */
    private String title;
    private String url;
    private String desc;
    private String image;
    private String shareUrl;
    private String id;
    private String type;

    private String shareTitle;
    private String shareContent;
    private String shareImageUrl;
    private String shareSummary;
    private String shortUrl;
    private String douWord;
    private String secretWord;
    private String qrCodeUrl;
    private boolean owner;
    private boolean reported;
    private boolean special;
    private boolean compactMode;
    /**
     * Copy link is the only option on by default; every other boolean starts false.
     */
    private boolean showCopyLink = true;
    private boolean showDouWord;
    private boolean showQrCode;

    public ShareContent() {
    }

    public ShareContent(String title, String url, String desc, String image, String shareUrl, String id, String type) {
        this.title = title;
        this.url = url;
        this.desc = desc;
        this.image = image;
        this.shareUrl = shareUrl;
        this.id = id;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getDesc() {
        return desc;
    }

    /** 正文摘要（同 desc） */
    public String getContent() {
        // getContent and getSummary both return desc, so all three always agree.
        return desc;
    }

    public String getSummary() {
        return desc;
    }

    public String getImage() {
        return image;
    }

    /**
     * Alias of getImage.
     */
    public String getImageUrl() {
        return image;
    }

    public String getShareImage() {
        // Only a null shareImageUrl falls back to image; an empty string is returned as it is.
        return shareImageUrl != null ? shareImageUrl : image;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /** 分享出去的链接：换好短链接时用短链接 */
    public String getShareLink() {
        // A null or empty shortUrl falls back to shareUrl: shortUrl "" with shareUrl "u" returns
        // "u".
        return shortUrl != null && !shortUrl.isEmpty() ? shortUrl : shareUrl;
    }

    public String getId() {
        return id;
    }

    /**
     * getContentId and getShareId are aliases of getId.
     */
    public String getContentId() {
        return id;
    }

    public String getShareId() {
        return id;
    }

    /**
     * getContentType and getShareType return the same raw type string, e.g. "2" for a post.
     */
    public String getContentType() {
        return type;
    }

    public String getShareType() {
        return type;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setShareImageUrl(String shareImageUrl) {
        this.shareImageUrl = shareImageUrl;
    }

    public void setShareSummary(String shareSummary) {
        this.shareSummary = shareSummary;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    /** 复制链接时的文字：标题加链接 */
    public String getCopyText() {
        String link = getShareLink();
        // Returns the link alone when title is null or empty; otherwise it returns the title, one
        // space and the link.
        return title == null || title.isEmpty() ? link : title + " " + link;
    }

    public String getDouWord() {
        return douWord;
    }

    public void setDouWord(String douWord) {
        this.douWord = douWord;
    }

    public void setSecretWord(String secretWord) {
        this.secretWord = secretWord;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public void setShowQrCode(boolean showQrCode) {
        this.showQrCode = showQrCode;
    }

    public String getSecretWord() {
        return secretWord;
    }

    public String getQrCodeUrl() {
        // Without an explicit QR code URL the code falls back to getShareLink, so it switches to
        // the short link once one is set.
        return qrCodeUrl != null ? qrCodeUrl : getShareLink();
    }

    public boolean isOwner() {
        return owner;
    }

    public void setOwner(boolean owner) {
        this.owner = owner;
    }

    public boolean isReported() {
        return reported;
    }

    public boolean isSpecial() {
        return special;
    }

    public boolean isCompactMode() {
        return compactMode;
    }

    public boolean isShowCopyLink() {
        return showCopyLink;
    }

    public void setShowCopyLink(boolean showCopyLink) {
        this.showCopyLink = showCopyLink;
    }

    public boolean isShowDouWord() {
        return showDouWord;
    }

    public void setShowDouWord(boolean showDouWord) {
        this.showDouWord = showDouWord;
    }

    public boolean isShowQrCode() {
        return showQrCode;
    }

    /** 分享面板的选项：自己的内容可删除，别人的可举报；都可复制 */
    public boolean canDelete() {
        // Owners can delete; the same flag blocks reporting below.
        return owner;
    }

    public boolean canReport() {
        // Both conditions must hold: owner false with reported true gives false, so an item is
        // reported at most once from here.
        return !owner && !reported;
    }

    public boolean canCopy() {
        // Same flag as isShowCopyLink; true unless setShowCopyLink(false) was called.
        return showCopyLink;
    }

    public boolean showQrCode() {
        return showQrCode;
    }

    public boolean showSecretWord() {
        // Reads the showDouWord flag, not whether secretWord has a value.
        return showDouWord;
    }
}
