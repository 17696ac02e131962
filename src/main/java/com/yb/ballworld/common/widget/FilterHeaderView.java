/*
 * Shows a list of match dates with one highlighted day, plus a filter-name row that can be shown
 * in its place. setDates fills the list, highlights the day parsed from a string and only then
 * hooks up item clicks. selectDate highlights a given day, adding or reusing one extra user-picked
 * entry beyond a base of seven. Both paths scroll to the highlighted row. A tap clears all
 * highlights, marks the tapped item and passes it to OnDateItemClickListener, while the calendar
 * icon's click goes to whatever listener setSelectDateListener receives.
 */
package com.yb.ballworld.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.Analytics;
import com.belnevio.sports.ClickGuard;
import com.belnevio.sports.DateUtils2;
import com.belnevio.sports.LayoutManagerUtil;
import com.github.zalsabex.supportappcompat.widget.SkinCompatLinearLayout;
import com.yb.ballworld.baselib.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class FilterHeaderView extends SkinCompatLinearLayout {

    private RecyclerView dateRecyclerView;

    /**
     * The adapter's list is edited in place by selectDate and setDates, so each change must be
     * followed by notifyDataSetChanged.
     */
    private MatchDateAdapter dateAdapter = new MatchDateAdapter();
    private OnDateItemClickListener dateItemClickListener;
    private ImageView selectedDateIcon;
    private LinearLayout filterLayout;
    private TextView filterNameView;
    private RelativeLayout dateLayout;

    public FilterHeaderView(Context context) {
        super(context);
        init();
    }

    public FilterHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Linear scan using DateItem.equals, so a match means compareDay returned 0 for the two dates.
     */
    private boolean containsDate(DateItem item) {
        for (DateItem date : dateAdapter.getData()) {
            if (date.equals(item))
                return true;
        }

        return false;
    }

    private void onDateItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps that ClickGuard flags as too rapid are dropped before tracking or any highlight
        // change.
        if (ClickGuard.isRapidClick())
            return;
        Analytics.INSTANCE.trackClick();
        DateItem selectedDate = (DateItem) adapter.getItem(position);

        // Clears every item's highlight so only the tapped one stays set; the instanceof check
        // skips any entry in the raw adapter list that is not a DateItem.
        for (Object item : adapter.getData()) {
            if (item instanceof DateItem) {
                ((DateItem) item).setHighlighted(false);
            }
        }

        dateAdapter.notifyDataSetChanged();
        selectedDate.setHighlighted(true);

        if (dateItemClickListener != null) {
            dateItemClickListener.onItemClick(selectedDate, position);
        }
    }

    /**
     * Inflates into this view, so the ids below are children of this layout; the adapter is
     * attached empty and filled later by setDates.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_filter_header, this);
        dateLayout = (RelativeLayout) findViewById(R.id.dateLayout);
        selectedDateIcon = (ImageView) findViewById(R.id.ivDateSelected);
        filterLayout = (LinearLayout) findViewById(R.id.filterLayout);
        filterNameView = (TextView) findViewById(R.id.filterName);
        dateRecyclerView = (RecyclerView) findViewById(R.id.dateRecyclerView);
        dateRecyclerView.setLayoutManager(LayoutManagerUtil.createLayoutManager(getContext()));
        dateRecyclerView.setAdapter(dateAdapter);
    }

    /**
     * Example: with seven base days and no extra entry, picking a day outside them appends a
     * user-added item, making eight; picking another outside day then sees size eight and
     * overwrites that item's date; picking one of the base days removes the user-added item,
     * returning to seven.
     */
    public void selectDate(Date date) {
        date = DateUtils2.addDays(date, 0);
        DateItem newItem = new DateItem(date, false);
        // This branch is also taken when the list is not exactly seven long, so with no user-added
        // entry present it changes nothing and only the highlight below moves.
        if (containsDate(newItem)
                || dateAdapter.getData().size() != 7) {//选择或更新用户加入的高亮日期
            DateItem oldItem = null;
            for (DateItem dateItem : dateAdapter.getData()) {
                if (dateItem.userAdded) {
                    if (containsDate(newItem) && !dateItem.equals(newItem)) {
                        oldItem = dateItem;
                    } else {
                        dateItem.setDate(date);
                    }
                    // Only the first user-added entry is considered.
                    break;
                }
            }
            if (oldItem != null) {
                dateAdapter.getData().remove(oldItem);
            }
        } else {//增加用户选择的日期
            newItem.userAdded = true;
            dateAdapter.getData().add(newItem);
        }

        // The arguments are passed as o2, o1, so the order is the reverse of what compareDay gives
        // for o1, o2.
        Collections.sort(dateAdapter.getData(), new Comparator<DateItem>() {
            @Override
            public int compare(DateItem o1, DateItem o2) {
                return DateUtils2.compareDay(o2.date, o1.date);
            }
        });
        int position = 0;
        // Highlights every item whose day matches; position ends at the last match, or 0 when none
        // matches, and is the row scrolled to.
        for (int i = 0; i < dateAdapter.getData().size(); i++) {
            DateItem d = dateAdapter.getData().get(i);
            d.highlighted = (DateUtils2.compareDay(date, d.date) == 0);
            if (d.highlighted) {
                position = i;
            }
        }
        dateAdapter.notifyDataSetChanged();
        dateRecyclerView.scrollToPosition(position);
    }


    public void refresh() {
        dateAdapter.notifyDataSetChanged();
    }


    /**
     * Replaces the whole list, so any user-added entry from selectDate is dropped; the elements of
     * dates are added to the adapter's list, not the list object itself.
     */
    public void setDates(List<DateItem> dates, String selectedDateStr) {
        dateAdapter.getData().clear();
        dateAdapter.getData().addAll(dates);
        dateAdapter.notifyDataSetChanged();

        Date selectedDate = DateUtils2.parseDate(selectedDateStr);
        selectedDate = DateUtils2.addDays(selectedDate, 0);
        int position = 0;
        for (int i = 0; i < dateAdapter.getData().size(); i++) {
            DateItem d = dateAdapter.getData().get(i);
            d.highlighted = (DateUtils2.compareDay(selectedDate, d.date) == 0);
            if (d.highlighted) {
                position = i;
            }
        }
        dateRecyclerView.scrollToPosition(position);
        // Item clicks are wired only here, so before the first setDates call taps on dates do
        // nothing; repeat calls just replace the same listener.
        dateAdapter.setOnItemClickListener(this::onDateItemClick);
    }

    /**
     * showDatePicker and showFilterHint toggle the same two layouts so that exactly one of them is
     * visible.
     */
    public void showDatePicker() {
        dateLayout.setVisibility(VISIBLE);
        filterLayout.setVisibility(GONE);
    }

    public View getFilterHintView() {
        return filterLayout;
    }

    public void setFilterName(String filterName) {
        filterNameView.setText(filterName);
    }

    public void showFilterHint() {
        dateLayout.setVisibility(GONE);
        filterLayout.setVisibility(VISIBLE);
    }

    public void setOnDateItemClickListener(OnDateItemClickListener listener) {
        dateItemClickListener = listener;
    }

    public void setSelectDateListener(View.OnClickListener listener) {
        selectedDateIcon.setOnClickListener(listener);
    }

    /**
     * Binds each DateItem to item_match_date; the data list starts as an empty ArrayList that
     * FilterHeaderView edits directly.
     */
    public static class MatchDateAdapter extends BaseQuickAdapter<DateItem, BaseViewHolder> {

        public MatchDateAdapter() {
            super(R.layout.item_match_date, new ArrayList<DateItem>());
        }

        @Override
        public void convert(BaseViewHolder helper, DateItem item, int position) {
            if (helper == null || item == null) return;

            // A day counts as today when its formatDate text equals that of the current time; it
            // gets the today label at size 12 and the opposite setGone flag on the date line from
            // other days, which show date and weekday text at size 10.
            if (DateUtils2.formatDate(new Date()).equals(DateUtils2.formatDate(item.getDate()))) {
                helper.setText(R.id.imdWeekTv, "今日")
                        .setTextSize(R.id.imdWeekTv, 12);

                helper.setGone(R.id.imdDateTv, false);
            } else {
                helper.setText(R.id.imdDateTv, DateUtils2.formatDateText(item.getDate().getTime()))
                        .setText(R.id.imdWeekTv, DateUtils2.formatWeekText(item.getDate().getTime()))
                        .setTextSize(R.id.imdWeekTv, 10);

                helper.setGone(R.id.imdDateTv, true);
            }

            // highlighted drives the selected state of the background and both text views; it is
            // unboxed here, so it must be non-null before binding.
            helper.getView(R.id.rl_date_bg).setSelected(item.highlighted);
            helper.getView(R.id.imdDateTv).setSelected(item.highlighted);
            helper.getView(R.id.imdWeekTv).setSelected(item.highlighted);
        }
    }

    /**
     * One row of the list; highlighted and userAdded are public and changed directly by
     * FilterHeaderView.
     */
    public static class DateItem {
        public Date date;
        public Boolean highlighted;
        /**
         * Set only on the extra entry that selectDate appends beyond the base seven.
         */
        public Boolean userAdded = false;

        public DateItem(Date date, Boolean highlighted) {
            this.date = date;
            this.highlighted = highlighted;
        }

        public Date getDate() {
            return date;
        }

        public void setDate(Date date) {
            this.date = date;
        }

        public void setHighlighted(Boolean highlighted) {
            this.highlighted = highlighted;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            DateItem dateItem = (DateItem) o;
            // Equality ignores the highlighted and userAdded flags and holds when compareDay gives
            // 0 for the two dates.
            return DateUtils2.compareDay(date, dateItem.date) == 0;
        }
    }

    /**
     * Receives the tapped DateItem, already highlighted, and its adapter position.
     */
    public interface OnDateItemClickListener {
        void onItemClick(DateItem dateItem, int position);
    }
}
