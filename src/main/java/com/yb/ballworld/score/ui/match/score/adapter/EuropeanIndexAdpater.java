/*
 * A list adapter (getCount, getItem, getView) over MatchIndex rows, one per book, with a header
 * and a radio to pick one row. The sport type picks an IndexStrategy at construction, which
 * formats the header titles and each row's two value groups. update() installs new data,
 * optionally flags values that changed since the previous list so rows can flash, and records
 * whether the main or the all mode is active. setindex() then marks the remembered row of that
 * mode as selected, after every data change or radio tap.
 */
package com.yb.ballworld.score.ui.match.score.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.ListUtils;
import com.belnevio.sports.ResUtils;
import com.yb.ballworld.common.widget.MultTextView;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.common.utils.MatchIndexUtil;
import com.yb.ballworld.score.data.MatchIndex;

import java.util.List;

/**
 * 欧赔列表适配器
 */
public class EuropeanIndexAdpater extends IndexSubAdapter {

    /**
     * Null until the first update() with non-null data; getCount reports 0 until then.
     */
    private List<MatchIndex> list;

    private Context context;

    /**
     * One remembered selection per mode; isMainSelected decides which one radio taps write and
     * setindex reads. Both start at 0.
     */
    private int mainIndex = 0;
    private int allIndex = 0;
    private boolean isMainSelected = true;
    private IndexStrategy strategy;

    public EuropeanIndexAdpater(Context context, int sportType) {
        super();
        this.context = context;
        this.strategy = createStrategy(context, sportType);
    }

    /**
     * sportType 2 gives BBIndexStrategy, 3 or 5 gives TBIndexStrategy, and any other value gives
     * FBIndexStrategy.
     */
    private IndexStrategy createStrategy(Context context, int sportType) {
        if (sportType == 2) return new BBIndexStrategy(context);
        if (sportType == 5 || sportType == 3)
            return new TBIndexStrategy(context);
        return new FBIndexStrategy(context);
    }

    /**
     * Stored in the row view's tag so recycled rows skip the findViewById lookups.
     */
    static class ViewHolder {
        TextView textView;
        MultTextView multTv1;
        MultTextView multTv2;
        ImageView iv_radio;
    }

    @Override
    public int getCount() {
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        try {
            return list != null ? list.get(position) : null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_ya_pan_layout, parent, false);
            holder = new ViewHolder();
            holder.textView = convertView.findViewById(R.id.tv_name);
            holder.multTv1 = convertView.findViewById(R.id.mult_tv_01);
            holder.multTv2 = convertView.findViewById(R.id.mult_tv_02);
            holder.iv_radio = convertView.findViewById(R.id.iv_radio);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Alternating background: odd positions such as 3 use skin_fbfbfb_OAFFFFFF and even ones
        // use skin_ffffff_05ffffff; min, max and avg rows override this below.
        convertView.setBackgroundColor(position % 2 != 0 ? ColorUtils2.getColor(ResUtils.getContext(), R.color.skin_fbfbfb_OAFFFFFF)
                : ColorUtils2.getColor(ResUtils.getContext(), R.color.skin_ffffff_05ffffff));
        ImageView iv_back = convertView.findViewById(R.id.iv_back);
        MatchIndex index = list.get(position);
        int style, colorId;
        // Rows flagged as min, max or average get the stronger style, a highlight background and a
        // hidden iv_back; INVISIBLE still keeps its layout space.
        if (index.isMinBookId() || index.isMaxBookId() || index.isAvgBookId()) {
            style = R.style.skin_text_505B71_ccffffff;
            colorId = R.color.skin_505B71_ccffffff;
            convertView.setBackgroundColor(ColorUtils2.getColor(ResUtils.getContext(), R.color.skin_E1EFFE_20242D));
            iv_back.setVisibility(View.INVISIBLE);
        } else {
            style = R.style.skin_text_9BA7BD_66ffffff;
            colorId = R.color.skin_9BA7BD_66ffffff;
            iv_back.setVisibility(View.VISIBLE);
        }
        ColorUtils2.setTextStyleAndColor(holder.textView, style, colorId);
        // Only multTv1 gets the default colour; multTv2 keeps its own.
        holder.multTv1.setDefTextColorResId(colorId);
        holder.textView.setText(index.getBookName());
        holder.multTv1.setTexts(strategy.getChuPanValue(index));
        holder.multTv2.setTexts(strategy.getJiPanValue(index));
        // A new listener is set on each bind, so a recycled view reports its current position. The
        // tap stores that position for the active mode, re-marks isSelected and redraws all rows.
        holder.iv_radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMainSelected) {
                    mainIndex = position;
                } else {
                    allIndex = position;
                }
                setindex();
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    @Override
    public void update(List<MatchIndex> data, boolean isflash, boolean ismainadapter) {
        this.isMainSelected = ismainadapter;
        if (data == null)
            return;
        if (isflash) {
            // Flash detection runs only when both the old and the new lists are non-empty;
            // otherwise the new list is installed unchanged.
            if (this.list != null && this.list.size() > 0 && data.size() > 0) {
                for (MatchIndex tempdata : data) {
                    MatchIndexUtil.changeIndex(tempdata);
                    MatchIndex firstIndex = null;
                    // Finds the first old item with the same bookId by a linear scan.
                    for (MatchIndex second : this.list) {
                        if (tempdata.getBookId().equals(second.getBookId())) {
                            firstIndex = second;
                            break;
                        }
                    }
                    if (firstIndex != null) {
                        //都不为空
                        if (!tempdata.getValueForTypeX().equals(firstIndex.getValueForTypeX())) {
                            tempdata.flashing1 = true;
                            tempdata.startTime = System.currentTimeMillis() + 1000 * 3;
                        } else {
                            tempdata.flashing1 = false;
                        }
                        if (!tempdata.getValueForType1().equals(firstIndex.getValueForType1())) {
                            tempdata.flashing2 = true;
                            tempdata.startTime = System.currentTimeMillis() + 1000 * 3;
                        } else {
                            tempdata.flashing2 = false;
                        }
                        if (!tempdata.getValueForType2().equals(firstIndex.getValueForType2())) {
                            tempdata.flashing3 = true;
                            tempdata.startTime = System.currentTimeMillis() + 1000 * 3;
                        } else {
                            tempdata.flashing3 = false;
                        }
                    } else {
                        // A book not in the old list flashes every value except those equal to
                        // "-".
                        if (!"-".equals(tempdata.getValueForTypeX())) {
                            tempdata.flashing1 = true;
                            tempdata.startTime = System.currentTimeMillis() + 1000 * 3;
                        } else {
                            tempdata.flashing1 = false;
                        }
                        if (!"-".equals(tempdata.getValueForType1())) {
                            tempdata.flashing2 = true;
                            tempdata.startTime = System.currentTimeMillis() + 1000 * 3;
                        } else {
                            tempdata.flashing2 = false;
                        }
                        if (!"-".equals(tempdata.getValueForType2())) {
                            tempdata.flashing3 = true;
                            tempdata.startTime = System.currentTimeMillis() + 1000 * 3;
                        } else {
                            tempdata.flashing3 = false;
                        }
                    }
                }
            }
        }
        this.list = data;
        // isSelected lives on the MatchIndex objects, so the remembered selection must be
        // re-applied to the newly installed items.
        setindex();
        notifyDataSetChanged();
    }

    @Override
    public void cancelAllTimers() {

    }

    @Override
    public List<MatchIndex> getData() {
        return list;
    }

    @Override
    public View getHeadView(View view, ViewGroup viewGroup) {
        // Inflated only when no view is passed in; the titles are reset on every call.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.head_op_layout_new, viewGroup, false);
        }
        MultTextView multTextView = view.findViewById(R.id.mtv_text);
        multTextView.setTexts(strategy.getHeadTitle());
        return view;
    }

    /**
     * Clears every flag first so at most one row stays selected; when getOrNull yields null for
     * the remembered index, no row is selected.
     */
    private void setindex() {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).isSelected = false;
            }
        }
        if (isMainSelected) {
            MatchIndex matchIndex = ListUtils.getOrNull(list, mainIndex);
            if (matchIndex != null)
                matchIndex.isSelected = true;
        } else {
            MatchIndex matchIndex = ListUtils.getOrNull(list, allIndex);
            if (matchIndex != null)
                matchIndex.isSelected = true;
        }
    }

}
