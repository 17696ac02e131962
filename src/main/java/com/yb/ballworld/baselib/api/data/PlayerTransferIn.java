/*
 * Serves as one row of a transfer list that mixes player rows with group header rows, telling them
 * apart through getItemType from the item-type provider interface. The no-argument constructor
 * leaves itemType 0 for a player row whose fields come from data. The three-argument constructor
 * builds a header with itemType 1 carrying the group's direction and fee total. setItemType lets a
 * caller retag a row afterwards.
 */
package com.yb.ballworld.baselib.api.data;

import com.belnevio.sports.ItemTypeProvider2;
import java.io.Serializable;

public class PlayerTransferIn implements ItemTypeProvider2, Serializable {
    private int transferType;
    /**
     * Row kind handed to the list: 1 for a header built by the three-argument constructor,
     * otherwise whatever setItemType stored, or 0 by default.
     */
    private int itemType;
    private String playerPicUrl;
    private String playerCnName;
    private String playerPosition;
    private String playerHeight;
    private String playerWeight;
    private String typeName;
    private String transferTeamCnAlias;
    private String startTime;
    /**
     * Boxed so an unknown fee stays null; on a header row it holds the group total passed to the
     * constructor.
     */
    private Double transferFee;
    private String transferFeeUnit;

    public PlayerTransferIn() {
    }

    /** 转会页的分组头（itemType 1）：转入（transferType 1）或转出，及该组的转会费合计 */
    public PlayerTransferIn(int transferType, Double transferFee, String transferFeeUnit) {
        this.itemType = 1;
        this.transferType = transferType;
        this.transferFee = transferFee;
        this.transferFeeUnit = transferFeeUnit;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getTransferType() {
        return transferType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getPlayerPicUrl() {
        return playerPicUrl;
    }

    public String getPlayerCnName() {
        return playerCnName;
    }

    public String getPlayerPosition() {
        return playerPosition;
    }

    public String getPlayerHeight() {
        return playerHeight;
    }

    public String getPlayerWeight() {
        return playerWeight;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTransferTeamCnAlias() {
        return transferTeamCnAlias;
    }

    public String getStartTime() {
        return startTime;
    }

    public Double getTransferFee() {
        return transferFee;
    }

    public String getTransferFeeUnit() {
        return transferFeeUnit;
    }
}
