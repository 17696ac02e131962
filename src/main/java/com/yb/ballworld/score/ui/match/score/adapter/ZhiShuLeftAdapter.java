/*
 * Renders the fixed left column of an odds table: one row per bookmaker from a list of MatchIndex
 * entries, plus a header cell reading "公司". New data arrives through update. That method may first
 * set each entry's flashing flags by comparing it with the entry that has the same book id in the
 * previous list. It then swaps in the list, reapplies the stored selection and redraws. The
 * selected book id is kept in preferences under "bookId", and setindex derives every entry's
 * isSelected flag from it. Each row's check image both shows that selection and toggles it.
 */
package com.yb.ballworld.score.ui.match.score.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnevio.sports.ColorText;
import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.common.widget.MultTextView;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.common.utils.MatchIndexUtil;
import com.yb.ballworld.score.data.MatchIndex;

import java.util.List;

public class ZhiShuLeftAdapter extends IndexSubAdapter {
    private List<MatchIndex> list;
    private Context context;
    /**
     * Holds the last value passed to update; while true, no row shows the check image. It is
     * assigned before update's null check, so a null list still changes it, but without a redraw.
     */
    private boolean isHalf = false;
    private int matchType;
    /**
     * Picks which odds field update compares for flashing1: 1 uses the slash form and any other
     * value the numeric form. A value of 1 or 3 also lets ordinary rows show the check image.
     */
    private int indexType;

    public ZhiShuLeftAdapter(Context context, int matchType, int indexType) {
        this.context = context;
        this.matchType = matchType;
        this.indexType = indexType;
    }

    public interface OnCompanyClick {
        void onClick(View companyView);
    }

    /**
     * Both strings are parsed as floats. "" and "-" become "", which Float.valueOf rejects with
     * NumberFormatException, and null makes it throw too, so missing or unparsable values end in
     * the catch and return the default skin colour. An old value above the new one gives
     * color_ff6060, a lower one gives color_fff16a854, and equal values fall through to the
     * default. For example, old "1.90" and new "2.05" give color_fff16a854.
     */
    public static int getColor(String newM, String oldM) {
        try {
            newM = "".equals(newM) || "-".equals(newM) ? "" : newM;
            oldM = "".equals(oldM) || "-".equals(oldM) ? "" : oldM;
            if (Float.valueOf(oldM) > Float.valueOf(newM)) {
                return ResUtils.getApp().getResources().getColor(R.color.color_ff6060);
            } else if (Float.valueOf(oldM) < Float.valueOf(newM)) {
                return ResUtils.getApp().getResources().getColor(R.color.color_fff16a854);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ColorUtils2.getColor(ResUtils.getContext(), R.color.skin_4a4a4a_e6ffffff);
    }

    /**
     * Returns the same skin colour the static helpers fall back to.
     */
    private int getDefaultColor() {
        return ColorUtils2.getColor(ResUtils.getContext(), R.color.skin_4a4a4a_e6ffffff);
    }

    /**
     * Turns both strings into one number and compares them. A split line is averaged with the
     * leading sign applied and then negated: "-0.5/1" gives (0.5+1)/2 = 0.75. A plain value is
     * negated too: "0.5" gives -0.5. If bm ends up above newM the result is red, below it is green, and equal or
     * unparsable gives the default colour.
     */
    public static int getRateColor(String newM, String bm) {
        // nf holds the converted newM, while bm is overwritten with its converted value as text
        // and parsed again for the comparisons. A null argument throws at contains, and "" or "-"
        // fail to parse, so each ends at the default colour.
        float nf = 0;
        try {
            newM = "".equals(newM) || "-".equals(newM) ? "" : newM;
            bm = "".equals(bm) || "-".equals(bm) ? "" : bm;
            String tempStr2 = newM;
            float tempFloat2;
            if (tempStr2.contains("/")) {
                boolean isCount = tempStr2.startsWith("-");
                // Every minus sign is removed before the split, so only the leading one,
                // remembered in isCount, affects the sign. Both halves are summed, and the total
                // is then halved and negated: "0.5/1" sums to 1.5 and gives nf = -0.75.
                tempStr2 = tempStr2.replace("-", "");
                tempFloat2 = Float.parseFloat(tempStr2.split("/")[0]) + Float.parseFloat(tempStr2.split("/")[1]);
                if (isCount) {
                    tempFloat2 = 0 - tempFloat2;
                }
                nf = -tempFloat2 / 2;
            } else {
                nf = -Float.valueOf(tempStr2);
            }
            String tempStr1 = bm;
            float tempFloat1;
            if (tempStr1.contains("/")) {
                boolean isCount = tempStr1.startsWith("-");
                tempStr1 = tempStr1.replace("-", "");
                tempFloat1 = Float.parseFloat(tempStr1.split("/")[0]) + Float.parseFloat(tempStr1.split("/")[1]);
                // 负数添加负号
                if (isCount) {
                    tempFloat1 = 0 - tempFloat1;
                }
                bm = -tempFloat1 / 2 + "";
            } else {
                bm = -Float.valueOf(tempStr1) + "";
            }
            // Example: newM "0.5" gives nf = -0.5 and bm "0.25" gives -0.25, so bm is higher and
            // the result is color_ff6060. The log lines print the inputs, with their minus signs
            // stripped if they held a "/".
            if (Float.valueOf(bm) > nf) {
                Log.d("tempStr1tempStr2", tempStr2 + "," + tempStr1 + "," + "red");
                return ResUtils.getApp().getResources().getColor(R.color.color_ff6060);
            } else if (Float.valueOf(bm) < nf) {
                Log.d("tempStr1tempStr2", tempStr2 + "," + tempStr1 + "," + "green");
                return ResUtils.getApp().getResources().getColor(R.color.color_fff16a854);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ColorUtils2.getColor(ResUtils.getContext(), R.color.skin_4a4a4a_e6ffffff);
    }

    @Override
    public List<MatchIndex> getData() {
        return list;
    }

    @Override
    public int getCount() {
        // Returns zero while no list has been set.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int i) {
        return list == null ? null : list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids follow row order, not book ids.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new row inflates the layout and stores its three views in a ViewHolder set as the tag;
        // a recycled row reuses that holder. Because a recycled row still carries the previous
        // row's state, every setting below is applied again on each call.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_football_saiqian_sliding, viewGroup, false);
            holder = new ViewHolder();
            holder.textView = (TextView) convertView.findViewById(R.id.tv_name);
            holder.ivBack = convertView.findViewById(R.id.iv_back);
            holder.iv_radio = convertView.findViewById(R.id.iv_radio);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Odd positions get skin_F6F7F9_0AFFFFFF and even ones skin_ffffff_05ffffff. The summary
        // check that follows can override this.
        if (i % 2 != 0) {
            convertView.setBackgroundColor(ColorUtils2.getColor(ResUtils.getContext(), R.color.skin_F6F7F9_0AFFFFFF));
        } else {
            convertView.setBackgroundColor(ColorUtils2.getColor(ResUtils.getContext(), R.color.skin_ffffff_05ffffff));
        }
        final MatchIndex data = list.get(i);
        ImageView ivBack = convertView.findViewById(R.id.iv_back);
        // Max, min and average summary rows take the skin_E1EFFE_20242D background instead of the
        // stripe and hide the iv_back image. Every other row makes the image visible again, which
        // a recycled row needs.
        if (data.isMaxBookId() || data.isMinBookId() || data.isAvgBookId()) {
            convertView.setBackgroundColor(ColorUtils2.getColor(ResUtils.getContext(), R.color.skin_E1EFFE_20242D));
            ivBack.setVisibility(View.INVISIBLE);
        } else {
            ivBack.setVisibility(View.VISIBLE);
        }
        holder.textView.setText(data.getBookName());
        // A book name containing "最高", "最低" or "平局" hides the check image and uses the 505B71
        // style. Other names use the 9BA7BD style and show the image only for indexType 1 or 3
        // outside half mode.
        if (data.getBookName().contains("最高") || data.getBookName().contains("最低") || data.getBookName().contains("平局")) {
            holder.iv_radio.setVisibility(View.GONE);
            ColorUtils2.setTextStyle(holder.textView, R.style.skin_text_505B71_ccffffff, R.color.skin_505B71_ccffffff);
        } else {
            ColorUtils2.setTextStyle(holder.textView, R.style.skin_text_9BA7BD_66ffffff, R.color.skin_9BA7BD_66ffffff);
            if ((indexType == 1 || indexType == 3) && !isHalf) {
                holder.iv_radio.setVisibility(View.VISIBLE);
            } else {
                holder.iv_radio.setVisibility(View.GONE);
            }
        }
        // The image follows isSelected, which setindex keeps in step with the stored book id.
        if (data.isSelected) {
            //1、选中
            holder.iv_radio.setImageResource(R.mipmap.icon_zhishu_gouxuan_h);
        } else {
            //2、未选中
            holder.iv_radio.setImageResource(R.mipmap.icon_zhishu_gouxuan_n);
        }
        // The listener is set again on every bind, so it acts on this row's current data. Tapping
        // a selected row stores "" under "bookId"; tapping any other row stores its book id.
        // setindex then clears every other entry's flag, so at most one row stays selected. After
        // the redraw, "book" is posted on KEY_DELETE_INDEX.
        holder.iv_radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String bookId;
                if (data.isSelected) {
                    ToastUtils.show("已取消置顶聊天室");
                    bookId = "";
                } else {
                    ToastUtils.show("已置顶聊天室");
                    bookId = data.getBookId();
                }
                PreferenceUtils.putString("bookId", bookId);
                setindex();
                notifyDataSetChanged();
                LiveEventBus.get("KEY_DELETE_INDEX", String.class).post("book");

            }
        });
        return convertView;
    }

    @Override
    public void cancelAllTimers() {

    }

    /**
     * Clears isSelected on every entry, then marks the entry whose book id equals the stored
     * "bookId". The loop never breaks, so if ids repeat, the last match wins. An empty stored id
     * leaves every entry unselected, and a null or empty list is left untouched.
     */
    public void setindex() {
        String bookId = PreferenceUtils.getString("bookId");
        int index = -1;
        if (this.list != null && this.list.size() > 0) {
            for (int i = 0; i < this.list.size(); i++) {
                this.list.get(i).isSelected = false;
                if (!TextUtils.isEmpty(bookId) && this.list.get(i).getBookId().equals(bookId)) {
                    index = i;
                }
            }
        }
        if (index != -1) {
            this.list.get(index).isSelected = true;
        }
    }

    /**
     * Flashing flags are computed only when isFlashing is true and both the old list and d are
     * non-empty; otherwise the entries of d keep whatever flags they already carry. The old list
     * is still in place until the assignment near the end, which is why the comparison has to run
     * first.
     */
    @Override
    public void update(List<MatchIndex> d, boolean isFlashing, boolean isHalf) {
        this.isHalf = isHalf;
        if (d == null) {
            return;
        }
        if (isFlashing) {
            if (list != null && list.size() > 0 && d.size() > 0) {
                // MatchIndexUtil.changeIndex runs on each new entry before any of its values are
                // compared.
                for (MatchIndex value : d) {
                    MatchIndexUtil.changeIndex(value);
                    MatchIndex oldIndex = null;
                    // The old entry is the first one in the current list with the same book id.
                    for (MatchIndex index : list) {
                        if (value.getBookId().equals(index.getBookId())) {
                            oldIndex = index;
                            break;
                        }
                    }
                    // Each of the three flags turns on when its value differs from the old
                    // entry's. Any change sets startTime to now plus 3000 ms, and later changes
                    // overwrite it with an almost equal time.
                    if (oldIndex != null) {
                        if (indexType == 1 ? !value.getOvalueSlash().equals(oldIndex.getOvalueSlash()) : !value.getOvalueNum().equals(oldIndex.getOvalueNum())) {
                            value.flashing1 = true;
                            value.startTime = System.currentTimeMillis() + 3000;
                        } else {
                            value.flashing1 = false;
                        }
                        if (!value.getValueForType1().equals(oldIndex.getValueForType1())) {
                            value.flashing2 = true;
                            value.startTime = System.currentTimeMillis() + 3000;
                        } else {
                            value.flashing2 = false;
                        }
                        if (!value.getValueForType2().equals(oldIndex.getValueForType2())) {
                            value.flashing3 = true;
                            value.startTime = System.currentTimeMillis() + 3000;
                        } else {
                            value.flashing3 = false;
                        }
                    } else {
                        // An entry with no old counterpart flashes every field that holds
                        // something other than "-". For example, a new book with a numeric first
                        // value and "-" for the other two gets only flashing1.
                        if (indexType == 1 ? !"-".equals(value.getOvalueSlash()) : !"-".equals(value.getOvalueNum())) {
                            value.flashing1 = true;
                            value.startTime = System.currentTimeMillis() + 3000;
                        } else {
                            value.flashing1 = false;
                        }
                        if (!"-".equals(value.getValueForType1())) {
                            value.flashing2 = true;
                            value.startTime = System.currentTimeMillis() + 3000;
                        } else {
                            value.flashing2 = false;
                        }
                        if (!"-".equals(value.getValueForType2())) {
                            value.flashing3 = true;
                            value.startTime = System.currentTimeMillis() + 3000;
                        } else {
                            value.flashing3 = false;
                        }
                    }
                }
            }
        }
        // The adapter keeps d itself as its list. setindex then applies the stored selection to
        // the new entries before the redraw.
        this.list = d;
        setindex();
        notifyDataSetChanged();
    }

    @Override
    public View getHeadView(View currRowView, ViewGroup viewGroup) {
        // A header view passed in is reused, and only a null one is inflated. The single "公司" cell
        // is rebuilt on every call with width IndexStrategy.dp_90 and text size dp_11.
        if (currRowView == null) {
            currRowView = LayoutInflater.from(context).inflate(R.layout.head_ya_pan_layout_new, viewGroup, false);
        }
        MultTextView multTextView = currRowView.findViewById(R.id.mtv_text);
        ColorText color = new ColorText("公司").setWidth(IndexStrategy.dp_90).setColor(ColorUtils2.getColor(context, R.color.skin_2c2a29_e6ffffff)).setTextSize(IndexStrategy.dp_11);
        multTextView.setTexts(color);
        return currRowView;
    }

    static class ViewHolder {
        TextView textView;
        ImageView ivBack;
        ImageView iv_radio;
    }
}
