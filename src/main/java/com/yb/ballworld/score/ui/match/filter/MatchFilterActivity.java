/*
 * Hosts a tabbed pager of match filter pages, chosen by the filter type and feature switches read
 * from the launching intent. The bottom bar's select-all, invert and confirm buttons act on the
 * page at currentPosition, which onPageSelected keeps in step with the pager. Pages report
 * selected and unselected counts on the KEY_MATCH_FILTER event bus channel. The observer accepts
 * only events whose fragment hash and filter id match the current page, then updates the count
 * text and button states. Confirming stores a summary flag through MatchFilterConstants, has the
 * page save its filters and closes the screen.
 */
package com.yb.ballworld.score.ui.match.filter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.belnevio.sports.Analytics;
import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.DateUtils2;
import com.belnevio.sports.SettingsSwitches;
import com.belnevio.sports.StatusBarUtil;
import com.belnevio.sports.SwitchOptions;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.widget.XViewPager;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zalmebex.sncomponent.loglib.Logan;
import com.yb.ballworld.common.base.BaseFragmentStateAdapter;
import com.yb.ballworld.common.base.SystemBarActivity;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.common.MatchFilterConstants;
import com.yb.ballworld.score.common.event.MatchFilterEvent;
import com.yb.ballworld.skin.SkinManager;

import java.util.ArrayList;

public class MatchFilterActivity extends SystemBarActivity implements ViewPager.OnPageChangeListener {

    /**
     * Index into fragments of the page the pager is showing. It is set in onPageSelected and used
     * by every bottom bar action and by the event filter.
     */
    private int currentPosition = 0;

    /**
     * Pages in tab order, matched one to one with the titles built in initView. Each is cast to
     * BaseMatchFilterFragment when used.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Fallback values that initView overwrites with the intent extras, read with the same
     * defaults.
     */
    private int filterType = 1;
    private int status = 0;
    private int specifyFilterId = 0;
    private String date = DateUtils2.getCurrentDate();
    /**
     * True when the last accepted event had no unselected items, which includes the case of zero
     * of each.
     */
    private boolean isFull = true;
    private String toastTip = "";

    /**
     * A null or blank date falls back to the current date and any other date is trimmed.
     * filterType is converted by MatchFilterConstants.covert2FilterType before it is stored.
     */
    public static void startToMatchFilter(Activity fragActivity, int filterType, int status, String date) {
        Intent intent = new Intent(fragActivity, MatchFilterActivity.class);
        intent.putExtra("filterType", MatchFilterConstants.covert2FilterType(filterType));
        intent.putExtra("status", status);
        intent.putExtra("date", TextUtils.isEmpty(date) ? DateUtils2.getCurrentDate() : date.trim());
        fragActivity.startActivity(intent);
    }

    /**
     * 指定分组
     */
    public static void startToMatchFilter(Activity fragActivity, int filterType, int status, String date, int filterId) {
        Intent intent = new Intent(fragActivity, MatchFilterActivity.class);
        intent.putExtra("filterType", MatchFilterConstants.covert2FilterType(filterType));
        intent.putExtra("status", status);
        intent.putExtra("date", TextUtils.isEmpty(date) ? DateUtils2.getCurrentDate() : date.trim());
        intent.putExtra("filterId", filterId);
        fragActivity.startActivity(intent);
    }

    /**
     * @param topTips 顶部提示语
     */
    public static void startToMatchFilter(Activity fragActivity, int filterType, int status, String date, String topTips) {
        Intent intent = new Intent(fragActivity, MatchFilterActivity.class);
        intent.putExtra("filterType", MatchFilterConstants.covert2FilterType(filterType));
        intent.putExtra("status", status);
        intent.putExtra("date", TextUtils.isEmpty(date) ? DateUtils2.getCurrentDate() : date.trim());
        intent.putExtra("KEY_TOAST_TIP", topTips.trim());
        fragActivity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_matchfilter;
    }

    @Override
    protected void initImmersionBar() {
        // The default skin uses light status bar text on color_181920. Other skins use dark text
        // on the skin's status bar color.
        if (SkinManager.getInstance().isDefaultSkinApplied()) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(false)
                    .statusBarColor(R.color.color_181920) //顶部bar
                    .navigationBarColor(getNavigationBarColor()) //底部bar
                    .init();
        } else {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .statusBarColor(getStatusBarColor()) //顶部bar
                    .navigationBarColor(getNavigationBarColor()) //底部bar
                    .init();
        }
    }

    private View statusbar;
    private TextView bottombarAllSlt;
    private TextView bottombarAllUnslt;
    private TextView bottombarMatchCount;
    private TextView bottombarOkBtn;
    private SlidingTabLayout infoTabLayout;
    private XViewPager viewPager;
    private ImageView backIv;

    @Override
    protected void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            // Extras are read with the same defaults as the field initializers.
            date = intent.getStringExtra("date");
            filterType = intent.getIntExtra("filterType", 1);
            status = intent.getIntExtra("status", 0);
            specifyFilterId = intent.getIntExtra("filterId", 0);
            toastTip = intent.getStringExtra("KEY_TOAST_TIP");
        }

        statusbar = findViewById(R.id.statusbar);
        // Sizes the placeholder view to the status bar height.
        statusbar.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(this);
        statusbar.setVisibility(View.VISIBLE);
        bottombarAllSlt = findViewById(R.id.bottombar_allSlt);
        bottombarAllUnslt = findViewById(R.id.bottombar_allUnslt);
        bottombarMatchCount = findViewById(R.id.bottombar_matchCount);
        bottombarOkBtn = findViewById(R.id.bottombar_okBtn);
        infoTabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        backIv = findView(R.id.titlebar_back);
        // Starts with confirm disabled and both selection buttons greyed until the first accepted
        // count event arrives.
        checkStatus(0, 0);

        ArrayList<String> titles = new ArrayList<>();

        // Type 1 builds up to four tabs. The event tab appears only when switch D1 is on, and the
        // handicap and over/under pair only when G1 is on. The country/region tab is always added.
        if (1 == filterType) {//先赛事筛选,再让球玩法,再大小玩法
            if (SettingsSwitches.isSwitchD1()) {
                titles.add("赛事");
                fragments.add(MatchFilterFragment.getInstance(filterType, specifyFilterId, status, date));//赛事
            }
            if (SettingsSwitches.isSwitchG1()) {
                titles.add("让球");
                fragments.add(MatchOddsRqFilterFragment.getInstance(filterType, status, date, false));//让球
                titles.add("大小");
                fragments.add(MatchOddsDxFilterFragment.getInstance(filterType, status, date, false));//大小
            }
            titles.add("国家/地区");
            fragments.add(MatchFilterCountryFragment.getInstance(filterType, status, date, false));//国家、地区
        } else if (2 == filterType) {
            // 该类型仅在开关打开时显示赛事筛选
            if (SwitchOptions.isOptionThirteen()) {
                titles.add("赛事筛选");
                fragments.add(MatchFilterFragment.getInstance(filterType, specifyFilterId, status, date));//赛事筛选
            }
        } else if (5 == filterType || 3 == filterType) {
            // Types 5 and 3 get a single event filter tab. Any type not handled above gets no
            // tabs.
            titles.add("赛事筛选");
            fragments.add(MatchFilterFragment.getInstance(filterType, specifyFilterId, status, date));//赛事筛选
        }
        BaseFragmentStateAdapter fragmentStateAdapter = new BaseFragmentStateAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(fragmentStateAdapter);
        // Keeps every page alive, so each page's in-progress selection survives swiping between
        // tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
        infoTabLayout.setViewPager(viewPager, titles);
    }

    @Override
    protected void initData() {

    }

    /**
     * Confirm is enabled only when at least one item is selected. Select-all and invert are
     * enabled and highlighted only when there is any item. Example: 0 selected out of 8 leaves
     * confirm disabled while both selection buttons stay active.
     */
    private void checkStatus(int selectedCount, int allCnt) {
        bottombarOkBtn.setEnabled(selectedCount > 0);
        bottombarAllSlt.setEnabled(allCnt > 0);
        bottombarAllSlt.setTextColor(ColorUtils2.getColor(getContext(), (allCnt > 0) ? R.color.skin_67B6FF_A4D3FF : R.color.skin_8c98b4_3f5075));
        bottombarAllUnslt.setEnabled(allCnt > 0);
        bottombarAllUnslt.setTextColor(ColorUtils2.getColor(getContext(), (allCnt > 0) ? R.color.skin_67B6FF_A4D3FF : R.color.skin_8c98b4_3f5075));
    }

    @Override
    protected void bindEvent() {
        // The activity itself is the click listener for the three bottom bar views, and
        // processClick branches on the view id.
        bottombarAllSlt.setOnClickListener(this);
        bottombarAllUnslt.setOnClickListener(this);
        bottombarOkBtn.setOnClickListener(this);
        viewPager.addOnPageChangeListener(this);
        backIv.setOnClickListener((v) -> {
            finish();
        });
        Analytics.INSTANCE.trackClick(bottombarOkBtn);
    }

    @Override
    protected void onAfterCreate(@Nullable Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        // Bound to this activity's lifecycle, so the observer stops receiving events once the
        // activity is destroyed.
        LiveEventBus.get("KEY_MATCH_FILTER", MatchFilterEvent.class).observe(this, matchCountObserver);
    }

    private Observer<MatchFilterEvent> matchCountObserver = new Observer<MatchFilterEvent>() {
        @Override
        public void onChanged(MatchFilterEvent matchFilterEvent) {
            // Accepts only events from the page currently shown: both the fragment's hashCode and
            // the filter id must match. Counts posted by offscreen pages are ignored.
            Fragment fragment = fragments.get(currentPosition);
            if (null != fragment && fragment.hashCode() == matchFilterEvent.getFragmentHashCode() && getFitlerId() == matchFilterEvent.getFitlerId()) {
                checkStatus(matchFilterEvent.getSltCount(), matchFilterEvent.getSltCount() + matchFilterEvent.getUnsltCount());
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append("已选");
                builder.append(String.valueOf(matchFilterEvent.getSltCount()));
                // The span starts at index 2, just after the two-character prefix, so only the
                // selected count is colored. Text appended afterwards falls outside the exclusive
                // span. Example: 3 selected and 5 unselected gives 已选3/8场, with only the 3
                // colored.
                builder.setSpan(new ForegroundColorSpan(ColorUtils2.getColor(mContext, R.color.skin_9ba7bd_66ffffff)), 2, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append("/")
                        .append(String.valueOf(matchFilterEvent.getSltCount() + matchFilterEvent.getUnsltCount()))
                        .append("场");
                // Full means nothing is unselected. With 0 selected and 0 unselected it is also
                // true.
                isFull = matchFilterEvent.getSltCount() == matchFilterEvent.getSltCount() + matchFilterEvent.getUnsltCount();
                Logan.e4("已选 = " + matchFilterEvent.getSltCount() + ">>>>>isFull=" + isFull);
                bottombarMatchCount.setText(builder);
                // Overrides the colors set by checkStatus. With everything selected only invert
                // stays highlighted, with nothing selected only select-all does, and with no items
                // both are grey.
                if (matchFilterEvent.getSltCount() == 0 && matchFilterEvent.getUnsltCount() == 0) {
                    bottombarAllSlt.setTextColor(ColorUtils2.getColor(getContext(), R.color.skin_8c98b4_3f5075));
                    bottombarAllUnslt.setTextColor(ColorUtils2.getColor(getContext(), R.color.skin_8c98b4_3f5075));
                } else if (matchFilterEvent.getUnsltCount() == 0) {
                    bottombarAllUnslt.setTextColor(ColorUtils2.getColor(getContext(), R.color.skin_67B6FF_A4D3FF));
                    bottombarAllSlt.setTextColor(ColorUtils2.getColor(getContext(), R.color.skin_8c98b4_3f5075));
                } else if (matchFilterEvent.getSltCount() == 0) {
                    bottombarAllUnslt.setTextColor(ColorUtils2.getColor(getContext(), R.color.skin_8c98b4_3f5075));
                    bottombarAllSlt.setTextColor(ColorUtils2.getColor(getContext(), R.color.skin_67B6FF_A4D3FF));
                } else {
                    bottombarAllUnslt.setTextColor(ColorUtils2.getColor(getContext(), R.color.skin_67B6FF_A4D3FF));
                    bottombarAllSlt.setTextColor(ColorUtils2.getColor(getContext(), R.color.skin_67B6FF_A4D3FF));
                }
            }
        }
    };

    @Override
    protected void processClick(View v) {
        int id = v.getId();
        if (R.id.bottombar_allSlt == id) {//全选
            ((BaseMatchFilterFragment) fragments.get(currentPosition)).allSelect();
        } else if (R.id.bottombar_allUnslt == id) {//反选
            ((BaseMatchFilterFragment) fragments.get(currentPosition)).invertSelect();
        } else if (R.id.bottombar_okBtn == id) {//确定
            // This label is kept when the current page is not a MatchFilterFragment or the lookup
            // throws.
            String subFilterType = "全部";
            try {
                BaseMatchFilterFragment filterFragment = (BaseMatchFilterFragment) fragments.get(currentPosition);
                if (filterFragment instanceof MatchFilterFragment) {
                    MatchFilterFragment matchFilterFragment = (MatchFilterFragment) filterFragment;
                    MatchFilterSubFragment filterSubFragment = matchFilterFragment.filterSubFragment;
                    // Takes the sub-page view model's name, replaced by 筛选 when it reports any
                    // unselected item. Any exception is swallowed, leaving the label as it stood
                    // at that point.
                    String signleName = filterSubFragment.matchFilterSubVM.getName();
                    subFilterType = signleName;
                    if (filterSubFragment.matchFilterSubVM.unSelectedCount() > 0) {
                        subFilterType = "筛选";
                    }
                }
            } catch (Exception e) {
            }
            // The summary flag, keyed by the sport type converted from filterType plus status, is
            // stored before the page saves its own filters and the screen closes.
            MatchFilterConstants.saveFullFlag(MatchFilterConstants.covert2SportType(filterType), status, subFilterType);
            ((BaseMatchFilterFragment) fragments.get(currentPosition)).saveFilters();
            finish();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The observer only accepts events from the page at this index, so the newly shown page is
        // asked through feedbackCount to report its counts.
        currentPosition = position;
        ((BaseMatchFilterFragment) fragments.get(currentPosition)).feedbackCount();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Delegates to the current page. Pages that keep the base implementation report 0.
     */
    private int getFitlerId() {
        BaseMatchFilterFragment filterFragment = (BaseMatchFilterFragment) fragments.get(currentPosition);
        return filterFragment.getFitlerId();
    }


}
