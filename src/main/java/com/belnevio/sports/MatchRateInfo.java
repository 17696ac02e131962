/*
 * Holds the win and response statistics parsed from JSON and exposes one side of them through the
 * PercentContent accessors. The inherited type field picks the side: 1 selects the response
 * values, and any other value selects the win values. The text getters replace a null or empty
 * count or rate with "0".
 */
package com.belnevio.sports;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.yb.ballworld.material.entity.PercentContent;

public class MatchRateInfo extends PercentContent {
   /**
    * Gson fills these from the matching JSON keys; a missing float key leaves 0.
    */
   @SerializedName("responseRate")
   private String responseRate;
   @SerializedName("winPercent")
   private float winPercent;
   @SerializedName("responsePercent")
   private float responsePercent;
   @SerializedName("winName")
   private String winName;
   @SerializedName("responseName")
   private String responseName;
   @SerializedName("winCount")
   private String winCount;
   @SerializedName("responseCount")
   private String responseCount;
   @SerializedName("winRate")
   private String winRate;

   public void setWinPercent(float winPercent) {
      this.winPercent = winPercent;
   }

   public void setWinRate(String winRate) {
      this.winRate = winRate;
   }

   @Override
   public String getContent() {
      // For type 1, an empty responseCount still reads "0场".
      return this.type == 1 ? this.getResponseCountText() : this.getWinCountText();
   }

   @Override
   public String getName() {
      return this.type == 1 ? this.getResponseName() : this.getWinName();
   }

   @Override
   public float getPercent() {
      return this.type == 1 ? this.getResponsePercent() : this.getWinPercent();
   }

   @Override
   public String getPercentName() {
      return this.type == 1 ? this.getResponseRate() : this.getWinRate();
   }

   /**
    * A null or empty count becomes "0" before the 场 suffix; for example, "12" gives "12场".
    */
   public String getResponseCountText() {
      StringBuilder builder = new StringBuilder();
      String count;
      if (TextUtils.isEmpty(this.responseCount)) {
         count = "0";
      } else {
         count = this.responseCount;
      }

      builder.append(count);
      builder.append("场");
      return builder.toString();
   }

   /**
    * The raw name is passed through StringUtils6.formatName.
    */
   public String getResponseName() {
      return StringUtils6.formatName(this.responseName);
   }

   public float getResponsePercent() {
      return this.responsePercent;
   }

   /**
    * Null or empty falls back to "0", so callers never receive null.
    */
   public String getResponseRate() {
      String rate;
      if (TextUtils.isEmpty(this.responseRate)) {
         rate = "0";
      } else {
         rate = this.responseRate;
      }

      return rate;
   }

   /**
    * Same as getResponseCountText, but built from winCount.
    */
   public String getWinCountText() {
      StringBuilder builder = new StringBuilder();
      String count;
      if (TextUtils.isEmpty(this.winCount)) {
         count = "0";
      } else {
         count = this.winCount;
      }

      builder.append(count);
      builder.append("场");
      return builder.toString();
   }

   public String getWinName() {
      return StringUtils6.formatName(this.winName);
   }

   public float getWinPercent() {
      return this.winPercent;
   }

   /**
    * Same "0" fallback as getResponseRate, applied to winRate.
    */
   public String getWinRate() {
      String rate;
      if (TextUtils.isEmpty(this.winRate)) {
         rate = "0";
      } else {
         rate = this.winRate;
      }

      return rate;
   }

   public void setResponseCount(String responseCount) {
      this.responseCount = responseCount;
   }

   public void setResponseName(String responseName) {
      this.responseName = responseName;
   }

   public void setResponsePercent(float responsePercent) {
      this.responsePercent = responsePercent;
   }

   public void setResponseRate(String responseRate) {
      this.responseRate = responseRate;
   }

   public void setWinCount(String winCount) {
      this.winCount = winCount;
   }

   public void setWinName(String winName) {
      this.winName = winName;
   }
}
