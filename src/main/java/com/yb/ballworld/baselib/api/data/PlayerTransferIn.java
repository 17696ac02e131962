package com.yb.ballworld.baselib.api.data;

import com.belnevio.sports.ItemTypeProvider2;
import java.io.Serializable;

public class PlayerTransferIn implements ItemTypeProvider2, Serializable {
    private int transferType;
    private int itemType;
    private String playerPicUrl;
    private String playerCnName;
    private String playerPosition;
    private String playerHeight;
    private String playerWeight;
    private String typeName;
    private String transferTeamCnAlias;
    private String startTime;
    private Double transferFee;
    private String transferFeeUnit;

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
