package com.yb.ballworld.information.ui.community.bean;

/**
 * 分片上传一片的结果
 */
public class UpLoadPartBean {
    private String uploadId;
    private int partNumber;
    private String etag;

    public String getUploadId() {
        return uploadId;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }

    public int getPartNumber() {
        return partNumber;
    }

    public void setPartNumber(int partNumber) {
        this.partNumber = partNumber;
    }

    public String getEtag() {
        return etag;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

}
