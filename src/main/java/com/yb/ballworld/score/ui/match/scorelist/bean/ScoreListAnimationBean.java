/*
 * Pairs a match id with a ValueAnimator in public, mutable fields. Both fields are filled only by
 * the single constructor.
 */
package com.yb.ballworld.score.ui.match.scorelist.bean;

import android.animation.ValueAnimator;

/**
 * 列表行上正在播放的比分动画，挂在行视图的 tag 上
 */
public class ScoreListAnimationBean {
    public int matchId;
    public ValueAnimator animatorSet;

    public ScoreListAnimationBean(int matchId, ValueAnimator animatorSet) {
        this.matchId = matchId;
        this.animatorSet = animatorSet;
    }
}
