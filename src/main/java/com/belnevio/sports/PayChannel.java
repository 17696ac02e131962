/*
 * Gson model of one recharge channel read from server JSON, holding amount limits, client targets,
 * fixed amounts, display fields and a UI selection flag. Only some fields have getters.
 * getFixedAmountItems turns the fixed amount strings into selectable MoneyOption items.
 */
package com.belnevio.sports;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值渠道
 */

public class PayChannel {

    @SerializedName("id")
    private String id;

    @SerializedName("channelName")
    private String channelName;

    @SerializedName("minAmount")
    private int minAmount;

    @SerializedName("maxAmount")
    private int maxAmount;

    @SerializedName("payUrl")
    private String payUrl;

    @SerializedName("openClient")
    private String openClient;

    @SerializedName("openClients")
    private List<String> openClients;

    @SerializedName("sort")
    private int sort;

    @SerializedName("typeId")
    private int typeId;

    @SerializedName("channelId")
    private String channelId;

    @SerializedName("showName")
    private String showName;

    @SerializedName("fixedAmount")
    private String fixedAmount;

    @SerializedName("fixedAmounts")
    private List<String> fixedAmounts;

    @SerializedName("traderId")
    private int traderId;

    @SerializedName("traderName")
    private String traderName;

    @SerializedName("logoUrl")
    private String logoUrl;

    @SerializedName("remark")
    private String remark;

    @SerializedName("updateTime")
    private String updateTime;

    @SerializedName("createTime")
    private String createTime;

    @SerializedName("param")
    private String param;

    @SerializedName("state")
    private int state;

    /**
     * The JSON key isDel maps to deleteFlag, and isCustomize below maps to customizeFlag.
     */
    @SerializedName("isDel")
    private int deleteFlag;

    @SerializedName("isCustomize")
    private int customizeFlag;

    @SerializedName("gtltLevel")
    private int gtltLevel;

    @SerializedName("userLevel")
    private int userLevel;

    @SerializedName("customizeMsg")
    private String customizeMsg;

    /**
     * Stays false when the JSON omits isSelect; setSelected changes it locally.
     */
    @SerializedName("isSelect")
    private boolean selected = false;

    public String getChannelId() {
        return channelId;
    }

    public int getCustomizeFlag() {
        return customizeFlag;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public int getMaxAmount() {
        return maxAmount;
    }

    public int getMinAmount() {
        return minAmount;
    }

    public String getOpenClient() {
        return openClient;
    }

    public String getShowName() {
        return showName;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Builds a new list on every call, so selection changes on the returned items are not kept in
     * this channel.
     */
    public List<MoneyOption> getFixedAmountItems() {
        List<String> strings = fixedAmounts;
        // A null or empty list returns an empty list rather than null, which also keeps get(0)
        // below from failing.
        if (strings == null || strings.size() == 0) {
            return new ArrayList<>();
        }
        List<MoneyOption> fixedAmountItems = new ArrayList<>();
        for (String s : fixedAmounts) {
            MoneyOption item = new MoneyOption(s, false);
            fixedAmountItems.add(item);
        }
        // The first amount is preselected. For fixedAmounts ["10", "50", "100"], the result is
        // three options with only "10" selected.
        fixedAmountItems.get(0).setSelected(true);
        return fixedAmountItems;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
