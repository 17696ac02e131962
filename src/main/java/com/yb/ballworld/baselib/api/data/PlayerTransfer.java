/*
 * Groups a team's incoming and outgoing transfers, both as lists of PlayerTransferIn, with a fee
 * total for each side and one shared unit.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;
import java.util.List;

/** 球队某年的转会：转入、转出的球员，及两边转会费合计（单位 transferFeeUnit） */
public class PlayerTransfer implements Serializable {
    private List<PlayerTransferIn> transferIn;
    private List<PlayerTransferIn> transferOut;
    /**
     * Fees are boxed Double, so a missing total stays null rather than 0; check before unboxing or
     * formatting.
     */
    private Double transferInFee;
    private Double transferOutFee;
    private String transferFeeUnit;

    public List<PlayerTransferIn> getTransferIn() {
        return transferIn;
    }

    public List<PlayerTransferIn> getTransferOut() {
        return transferOut;
    }

    public Double getTransferInFee() {
        return transferInFee;
    }

    public Double getTransferOutFee() {
        return transferOutFee;
    }

    public String getTransferFeeUnit() {
        return transferFeeUnit;
    }
}
