/*
 * Binds the mission-details layout: a RelativeLayout root holding a title bar, a money frame, a
 * main mission layout, a ViewPager with its SlidingTabLayout, a placeholder, an image line and a
 * money text view. The inflate overloads inflate the layout and delegate to bind. Bind resolves
 * all eight children by id in a fixed order and constructs the binding only if every one is found.
 * The first absent id ends the lookups and is reported by resource name in a NullPointerException.
 * The tab layout and view pager are both exposed, so callers can connect them after binding.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.yb.ballworld.baselib.R;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.widget.CommonTitleBar;

public final class ActivityMissionDetailsBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CommonTitleBar commonTitleBar;

    @NonNull
    public final FrameLayout frameMoneyLayout;

    @NonNull
    public final LinearLayout llMainMissionLayout;

    /**
     * Exposed alongside missionTabLayout; the binding holds both but does not connect them.
     */
    @NonNull
    public final ViewPager missionListViewPager;

    @NonNull
    public final SlidingTabLayout missionTabLayout;

    @NonNull
    public final PlaceholderView placeholder;

    /**
     * The field is typed ImageView despite its tv prefix. The view with id tv_center_line must be
     * an ImageView, or the assignment from the generic lookup throws ClassCastException.
     */
    @NonNull
    public final ImageView tvCenterLine;

    /**
     * A TextView for the money text; text must be set by the caller after binding.
     */
    @NonNull
    public final TextView tvMissionGetMoney;

    private ActivityMissionDetailsBinding(@NonNull RelativeLayout rootView,
                                          @NonNull CommonTitleBar commonTitleBar,
                                          @NonNull FrameLayout frameMoneyLayout,
                                          @NonNull LinearLayout llMainMissionLayout,
                                          @NonNull ViewPager missionListViewPager,
                                          @NonNull SlidingTabLayout missionTabLayout,
                                          @NonNull PlaceholderView placeholder,
                                          @NonNull ImageView tvCenterLine,
                                          @NonNull TextView tvMissionGetMoney) {
        this.rootView = rootView;
        this.commonTitleBar = commonTitleBar;
        this.frameMoneyLayout = frameMoneyLayout;
        this.llMainMissionLayout = llMainMissionLayout;
        this.missionListViewPager = missionListViewPager;
        this.missionTabLayout = missionTabLayout;
        this.placeholder = placeholder;
        this.tvCenterLine = tvCenterLine;
        this.tvMissionGetMoney = tvMissionGetMoney;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMissionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller places getRoot() in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMissionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done manually below rather than by the inflater, so attachToParent true
        // with a null parent throws from addView.
        View root = inflater.inflate(R.layout.activity_mission_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMissionDetailsBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing child can be reported by name.
        int id;
        // Any lookup that returns null breaks out of this labeled block, skipping the remaining
        // lookups and the constructor, with id left at the failing child.
        missingId:
        {
            // Lookups run in the same order as the constructor parameters. When several ids are
            // missing, only the first in this order is reported, e.g. commonTitleBar before
            // placeholder.
            id = R.id.commonTitleBar;
            CommonTitleBar commonTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (commonTitleBar == null) {
                break missingId;
            }

            id = R.id.frame_money_layout;
            FrameLayout frameMoneyLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameMoneyLayout == null) {
                break missingId;
            }

            id = R.id.ll_main_mission_layout;
            LinearLayout llMainMissionLayout = ViewBindings.findChildViewById(rootView, id);
            if (llMainMissionLayout == null) {
                break missingId;
            }

            // The pager and the tab layout are looked up separately; either one missing fails the
            // whole bind.
            id = R.id.mission_list_view_pager;
            ViewPager missionListViewPager = ViewBindings.findChildViewById(rootView, id);
            if (missionListViewPager == null) {
                break missingId;
            }

            id = R.id.mission_tab_layout;
            SlidingTabLayout missionTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (missionTabLayout == null) {
                break missingId;
            }

            id = R.id.placeholder;
            PlaceholderView placeholder = ViewBindings.findChildViewById(rootView, id);
            if (placeholder == null) {
                break missingId;
            }

            id = R.id.tv_center_line;
            ImageView tvCenterLine = ViewBindings.findChildViewById(rootView, id);
            if (tvCenterLine == null) {
                break missingId;
            }

            id = R.id.tv_mission_get_money;
            TextView tvMissionGetMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMissionGetMoney == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the root cast requires the layout
            // root to be a RelativeLayout.
            return new ActivityMissionDetailsBinding((RelativeLayout) rootView, commonTitleBar,
                    frameMoneyLayout, llMainMissionLayout, missionListViewPager, missionTabLayout,
                    placeholder, tvCenterLine, tvMissionGetMoney);
        }
        // id is the value from the last assignment before the break, so the name reported is
        // exactly the child that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
