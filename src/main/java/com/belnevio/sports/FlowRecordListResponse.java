/*
 * A paged list response from Gson whose items are FlowRecord entries. Each record maps JSON fields
 * one to one, except that the JSON key id is stored in flowId.
 */
package com.belnevio.sports;

import com.google.gson.annotations.SerializedName;
import com.yb.ballworld.common.data.bean.ResponseListBean;

public class FlowRecordListResponse extends ResponseListBean<FlowRecordListResponse.FlowRecord> {

    /**
     * FlowRecord is an inner class, not a static one.
     */
    public class FlowRecord {

        @SerializedName("amount")
        private String amount;

        @SerializedName("createTime")
        private String createTime;

        @SerializedName("id")
        private String flowId;

        @SerializedName("flowStatus")
        private String flowStatus;

        @SerializedName("flowStatusType")
        private String flowStatusType;

        @SerializedName("flowType")
        private String flowType;

        @SerializedName("flowTypeImg")
        private String flowTypeImg;

        @SerializedName("flowTypeName")
        private String flowTypeName;

        public String getAmount() {
            return this.amount;
        }

        public String getCreateTime() {
            return this.createTime;
        }

        public String getFlowTypeImg() {
            return this.flowTypeImg;
        }

        public String getFlowTypeName() {
            // The type name is passed through StringUtils6.normalize on each read; the stored
            // field stays as parsed.
            return StringUtils6.normalize(this.flowTypeName);
        }

        public String getFlowStatusType() {
            return this.flowStatusType;
        }

        /**
         * Lets the status type be overwritten after parsing, for example when a record is shown
         * differently.
         */
        public void setFlowStatusType(String flowStatusType) {
            this.flowStatusType = flowStatusType;
        }
    }
}
