/*
 * Declares no members; subclasses get all behaviour from BaseRefreshFragment.
 */
package com.yb.ballworld.score.ui.match.score.fragment;

import com.yb.ballworld.common.base.BaseRefreshFragment;

public abstract class MatchDataBaseFragment extends BaseRefreshFragment {
}
