/*
 * Gson model of a tag-list response: the records array becomes CatalogItem objects whose fields
 * are filled by serialized name. Only the name, ID and status flag can be read, and only status
 * can be changed after parsing.
 */
package com.belnevio.sports;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * getRecords returns null when the JSON has no records key.
 */
public class CatalogResponse {
    /**
     * 标签列表
     */
    @SerializedName("records")
    private List<CatalogItem> records;

    /**
     * 标签bean
     */
    public static class CatalogItem {
        /**
         * 标签ID
         */
        @SerializedName("id")
        private long id;
        /**
         * 标签名
         */
        @SerializedName("catalogName")
        private String catalogName;
        /**
         * 标签是否展示
         */
        @SerializedName("display")
        private int display;
        /**
         * 创建时间
         */
        @SerializedName("createTs")
        private String createTs;
        /**
         * 排序
         */
        @SerializedName("sort")
        private int sort;
        /**
         * 状态标记
         */
        @SerializedName("isStatus")
        private boolean status;

        public String getCatalogName() {
            return catalogName;
        }

        public long getId() {
            return id;
        }

        public boolean isStatus() {
            return status;
        }

        /**
         * Changes only this parsed object; nothing here sends the value back.
         */
        public void setStatus(boolean status) {
            this.status = status;
        }
    }
    public List<CatalogItem> getRecords() {
        return records;
    }

}
