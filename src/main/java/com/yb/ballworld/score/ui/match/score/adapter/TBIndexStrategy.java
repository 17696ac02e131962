package com.yb.ballworld.score.ui.match.score.adapter;

import android.content.Context;

/**
 * Tennis and baseball odds list rows: like basketball, only home and away win odds (no draw), initial
 * and current, with a rate for each.
 */
public class TBIndexStrategy extends BBIndexStrategy {

    public TBIndexStrategy(Context context) {
        super(context);
    }
}
