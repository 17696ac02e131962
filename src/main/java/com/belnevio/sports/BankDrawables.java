/*
 * Maps a bank's Chinese name to a drawable resource id, one method for the card background and one
 * for the logo, both keyed by the same ten names.
 */
package com.belnevio.sports;

import androidx.annotation.DrawableRes;

import com.yb.ballworld.user.R;

public class BankDrawables {

    @DrawableRes
    public static int getBankBackground(String type) {

        // A switch on a String calls hashCode on it, so a null type throws NullPointerException
        // instead of returning 0.
        switch (type) {
            case "中国银行":
                return R.drawable.ic_bg_bank_zg_yh;
            case "农业银行":
                return R.drawable.ic_bg_ban_ny_yh;
            case "建设银行":
                return R.drawable.ic_bg_bank_js_yh;
            case "招商银行":
                return R.drawable.ic_bg_bank_zs_yh;
            case "平安银行":
                return R.drawable.ic_bg_bank_pa_yh;
            case "北京银行":
                return R.drawable.ic_bg_bank_bj_yh;
            case "交通银行":
                return R.drawable.ic_bg_bank_jt_yh;
            case "工商银行":
                return R.drawable.ic_bg_bank_gs_yh;
            case "上海银行":
                return R.drawable.ic_bg_bank_sh_yh;
            case "民生银行":
                return R.drawable.ic_bg__bank_ms_yh;


        }
        // Any name not listed, including one with a different spelling or extra spaces since
        // matching is exact, yields 0, which is not a usable resource id, so callers must check
        // before use.
        return 0;

    }

    @DrawableRes
    public static int getBankLogo(String type) {

        // Uses the same ten keys as getBankBackground, so a new bank needs a case in both switches
        // to keep background and logo in step.
        switch (type) {
            case "中国银行":
                return R.drawable.ic_logo_bank_zg_yh;
            case "农业银行":
                return R.drawable.ic_logo_bank_ny_yh;
            case "建设银行":
                return R.drawable.ic_logo_bank_js_yh;
            case "招商银行":
                return R.drawable.ic_logo_bank_zs_yh;
            case "平安银行":
                return R.drawable.ic_logo_bank_pa_yh;
            case "北京银行":
                return R.drawable.ic_logo_bank_bj_yh;
            case "交通银行":
                return R.drawable.ic_logo_bank_jt_yh;
            case "工商银行":
                return R.drawable.ic_logo_bank_gs_yh;
            case "上海银行":
                return R.drawable.ic_logo_bank_sh_yh;
            case "民生银行":
                return R.drawable.ic_logo_bank_ms_yh;


        }
        // Unknown names return 0 here too, as in the background lookup.
        return 0;

    }
}
