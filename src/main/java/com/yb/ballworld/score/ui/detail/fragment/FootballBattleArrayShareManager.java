/*
 * Shows the line-up share dialog for prepared share data, or a connection-failure toast when none
 * is given. The Activity passed to the constructor is kept and used as the dialog context for each
 * share call.
 */
package com.yb.ballworld.score.ui.detail.fragment;

import android.app.Activity;

import com.belnevio.sports.ResUtils;
import com.belnevio.sports.ToastUtils;
import com.yb.ballworld.baselib.api.data.FootballBattleArrayShareData;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ui.detail.dialog.FootballBattleArrayImgShowDialog2;

/**
 * Description:阵容分享
 */
public class FootballBattleArrayShareManager {

    private Activity context;

    public FootballBattleArrayShareManager(Activity context) {
        this.context = context;
    }

    /**
     * A null argument is treated as a failed load, not ignored.
     */
    public void share(FootballBattleArrayShareData footballBattleArrayShareData) {
        if (footballBattleArrayShareData == null) {
            ToastUtils.show(ResUtils.getString(R.string.score_net_exception_connect_fail));
        } else {
            new FootballBattleArrayImgShowDialog2(context, footballBattleArrayShareData).show();
        }

    }
}
