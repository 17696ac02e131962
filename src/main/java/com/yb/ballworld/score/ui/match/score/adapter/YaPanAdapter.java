/*
 * Renders a list of per-book odds rows, with a header, and marks which values moved since the last
 * refresh. update receives each new MatchIndex list and compares it with the previous one by
 * bookId to set flashing flags and a deadline. It then stores the list, reapplies the pinned book
 * through setindex and redraws. getView fills each row with its initial values, its current values
 * colored by the direction of change against the initial ones, and a third group when matchType is
 * 1. The pin radio and setindex share one piece of state, the "bookId" preference: a click writes
 * it and setindex reads it back into isSelected.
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

public class YaPanAdapter extends IndexSubAdapter {
    /**
     * Holds the current rows and stays null until update receives a non-null list, which is why
     * getCount and getItem check for null.
     */
    private List<MatchIndex> list;

    private Context context;

    /**
     * A value of 1 selects the layout with a third value group and a nine-label header with no
     * company column. Any other value uses the company-column layout and skips the third group.
     */
    private int matchType;

    /**
     * A value of 1 means handicap values are read in slash form and compared with getRateColor.
     * Other values use the numeric form and getColor. Only 1 and 3 show the pin radio, and
     * updateText3Color handles 1, 3 and 9.
     */
    private int indexType;

    /**
     * Every update call sets this, even one with a null list. While it is true, the pin radio is
     * hidden on all rows.
     */
    private boolean isHalf = false;

    public YaPanAdapter(Context context ,int matchType,int indexType) {
        this.context = context;
        this.matchType = matchType;
        this.indexType = indexType;
    }

    /**
     * Compares an old value with a new one. It returns color_ff6060 when the second is larger,
     * color_fff16a854 when it is smaller, and the default skin color when they are equal. "" and
     * "-" are both turned into "", which Float.valueOf rejects, so placeholders, null and
     * unparsable text all reach the catch and end on the default color. Example: "1.85" then
     * "1.90" gives color_ff6060.
     */
    public static int getColor(String tempStr1,String tempStr2){


        try {
            if("".equals(tempStr1)||"-".equals(tempStr1)){
                tempStr1 = "";
            }
            if("".equals(tempStr2)||"-".equals(tempStr2)){
                tempStr2 = "";
            }
            float ovalue0 =Float.valueOf(tempStr1);
            float ovalue =Float.valueOf(tempStr2);
            if(ovalue>ovalue0){
                return ResUtils.getApplication().getResources().getColor(R.color.color_ff6060);
            }else if(ovalue<ovalue0){
                return ResUtils.getApplication().getResources().getColor(R.color.color_fff16a854);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ColorUtils2.getColor(ResUtils.getContext(), R.color.skin_4a4a4a_e6ffffff);
    }

    private int getDefaultColor(){
        return ColorUtils2.getColor(ResUtils.getContext(), R.color.skin_4a4a4a_e6ffffff);
    }

    /**
     * Works like getColor but for handicap lines, which may be split values such as "0.5/1". Both
     * sides are negated before they are compared, so the colors run opposite to the raw line.
     * Example: "0.5" then "0.75" gives -0.5 and -0.75; afterRate is smaller, so color_fff16a854 is
     * returned and logged as green. Equal rates and any parse failure return the default skin
     * color.
     */
    public static int getRateColor(String before,String after){


        try {
            if("".equals(before)||"-".equals(before)){
                before = "";
            }
            if("".equals(after)||"-".equals(after)){
                after = "";
            }

            // a split handicap such as "0.5/1" is averaged, keeping its sign, then negated like a plain line
            float beforeRate;
            // Order matters: the leading minus is noted before every "-" is stripped, then
            // reapplied to the sum. For example, "-0.5/1" gives (0.5+1)/2 = 0.75.
            if(before.contains("/")){
                boolean isAppendMinus = (before.startsWith("-"));

                before = before.replace("-","");
                beforeRate = (Float.parseFloat(before.split("/")[0])+Float.parseFloat(before.split("/")[1]));
                if (isAppendMinus){
                    beforeRate=0-beforeRate;
                }
                beforeRate=-(beforeRate)/2;

            }else {
                beforeRate = -(Float.valueOf(before));
            }

            float afterRate;
            // Applies the same split-line handling used for before to the new value.
            if(after.contains("/")){
                boolean isAppendMinus = (after.startsWith("-"));
                after = after.replace("-","");
                afterRate = (Float.parseFloat(after.split("/")[0])+Float.parseFloat(after.split("/")[1]));
                if (isAppendMinus){
                    afterRate=0-afterRate;
                }
                afterRate=-(afterRate)/2;
            }else {
                afterRate = -(Float.valueOf(after));
            }



            if(afterRate>beforeRate){
                Log.d("tempStr1tempStr2",before+","+after+",red");
                return ResUtils.getApplication().getResources().getColor(R.color.color_ff6060);
            }else if(afterRate<beforeRate){
                Log.d("tempStr1tempStr2",before+","+after+",green");
                return ResUtils.getApplication().getResources().getColor(R.color.color_fff16a854);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ColorUtils2.getColor(ResUtils.getContext(), R.color.skin_4a4a4a_e6ffffff);

    }
    /**
     * Fills the first value group from three segments: the given first segment, text3 in the
     * middle, and getValue0ForType2 on the right. All three are built without a color argument.
     */
    private void updateText1Color(ViewHolder holder, MatchIndex matchIndex,ColorText colorText,String text3) {

        holder.multTextView1.setTexts(
                colorText,
                new ColorText(text3),
                new ColorText(matchIndex.getValue0ForType2())
        );

    }

    /**
     * Fills the second group with current values, coloring each one against its initial value from
     * the first group. The middle segment uses getRateColor when indexType is 1 and getColor
     * otherwise; the two side segments always use getColor. Although the parameter is named
     * value0, getView passes the current middle value into it.
     */
    private void updateText2Color(ViewHolder holder, MatchIndex matchIndex,String value0) {

        int color2;
        if (indexType==1){
            color2 = getRateColor(matchIndex.getOvalue0Num(),matchIndex.getOvalueNum());
        }else {
            color2 = getColor(matchIndex.getOvalue0Num(),matchIndex.getOvalueNum());
        }


        int color1 = getColor(matchIndex.getValue0ForType1(),matchIndex.getValueForType1());
        int color3 = getColor(matchIndex.getValue0ForType2(),matchIndex.getValueForType2());
        holder.multTextView2.setTexts(
                new ColorText(matchIndex.getValueForType1(),color1),
                new ColorText(value0,color2),
                new ColorText(matchIndex.getValueForType2(),color3)

        );

    }


    /**
     * Writes the same second-group values as updateText2Color, but puts the default skin color on
     * every segment, so no direction of change is shown.
     */
    private void updateText2DefaultColor(ViewHolder holder, MatchIndex matchIndex,String ovalue) {


        int color = getDefaultColor();


        holder.multTextView2.setTexts(
                new ColorText(matchIndex.getValueForType1(), getDefaultColor()),
                new ColorText(ovalue, color),
                new ColorText(matchIndex.getValueForType2(), getDefaultColor())

        );

    }

    /**
     * Fills the third group, which getView requests only when matchType is 1. The side values are
     * shared by every branch, and the middle value depends on indexType: slash form for 1, numeric
     * form for 3, raw ovalue for 9. Any other indexType leaves multTextView3 as it was.
     */
    private void updateText3Color(ViewHolder holder, MatchIndex matchIndex) {


        if (indexType == 1) {
            holder.multTextView3.setTexts(
                    new ColorText(matchIndex.getValueForType1()),
                    new ColorText(matchIndex.getOvalueSlash()),
                    new ColorText(matchIndex.getValueForType2())

            );
        }else if (indexType == 3){
            holder.multTextView3.setTexts(
                    new ColorText(matchIndex.getValueForType1()),
                    new ColorText(matchIndex.getOvalueNum()),
                    new ColorText(matchIndex.getValueForType2())

            );
        }else if (indexType == 9){
            holder.multTextView3.setTexts(
                    new ColorText(matchIndex.getValueForType1()),
                    new ColorText(matchIndex.getOvalue()),
                    new ColorText(matchIndex.getValueForType2())

            );

        }
    }



    @Override
    public void cancelAllTimers() {

    }


    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public List<MatchIndex> getData() {
        return list;
    }

    /**
     * Inflates the header once and reuses convertView after that. On every call it resets the
     * labels, so they always follow the current matchType and indexType.
     */
    @Override
    public View getHeadView(View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.head_ya_pan_layout_new, parent, false);
        }

        MultTextView multTextView1 = (MultTextView) convertView.findViewById(R.id.mtv_text);

        // Handicap headers label the sides 主/客 (home/away). Other index types use 大/小 (over/under)
        // for the 初 (initial) and 即 (current) groups.
        if (indexType == 1) {
            // For matchType 1 there is no company column but a third 赛前 (pre-match) group, giving
            // nine labels for the three MultTextView groups that getView fills. Other types
            // prepend a 90dp 公司 (company) label and have only two groups.
            if (matchType == 1) {
                multTextView1.setTexts(
                        new ColorText("主"),
                        new ColorText("初"),
                        new ColorText("客"),
                        new ColorText("主"),
                        new ColorText("即"),
                        new ColorText("客"),
                        new ColorText("主"),
                        new ColorText("赛前"),
                        new ColorText("客")
                );
            } else {
                multTextView1.setTexts(
                        new ColorText("公司").setWidth(IndexStrategy.dp_90).setTextColor(ColorUtils2.getColor(context,R.color.skin_2c2a29_e6ffffff)).setTextSize(IndexStrategy.dp_11),
                        new ColorText("主"),
                        new ColorText("初"),
                        new ColorText("客"),
                        new ColorText("主"),
                        new ColorText("即"),
                        new ColorText("客")
                );
            }
        }else{
            if (matchType == 1) {
                multTextView1.setTexts(
                        new ColorText("大"),
                        new ColorText("初"),
                        new ColorText("小"),
                        new ColorText("大"),
                        new ColorText("即"),
                        new ColorText("小"),
                        new ColorText("主"),
                        new ColorText("赛前"),
                        new ColorText("客")
                );
            } else {
                multTextView1.setTexts(
                        new ColorText("公司").setWidth(IndexStrategy.dp_90).setTextColor(ColorUtils2.getColor(context,R.color.skin_2c2a29_e6ffffff)).setTextSize(IndexStrategy.dp_11),
                        new ColorText("大"),
                        new ColorText("初"),
                        new ColorText("小"),
                        new ColorText("大"),
                        new ColorText("即"),
                        new ColorText("小")
                );
            }
        }
        return convertView;
    }

    @Override
    public Object getItem(int position) {
        // Only a null list is guarded here; an out-of-range position still throws from List.get.
        return list == null ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;

        // Views are inflated and looked up only for a new convertView. Recycled views reuse the
        // ViewHolder stored as the tag, so every visible property below must be set again on each
        // bind.
        if (convertView == null) {
            int i = matchType == 1 ? R.layout.item_ya_pan_layout_for_football : R.layout.item_ya_pan_layout;
            convertView = LayoutInflater.from(context).inflate(i, parent, false);
            holder = new ViewHolder();

            holder.textView = convertView.findViewById(R.id.tv_name);
            holder.multTextView1 = (MultTextView) convertView.findViewById(R.id.mult_tv_01);
            holder.multTextView2 = (MultTextView) convertView.findViewById(R.id.mult_tv_02);
            holder.multTextView3 = convertView.findViewById(R.id.mult_tv_03);
            holder.ivBack = convertView.findViewById(R.id.iv_back);
            holder.iv_radio = convertView.findViewById(R.id.iv_radio);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The third group is filled only for matchType 1, so its default text color is set only
        // then.
        if (matchType == 1) {
            holder.multTextView3.setDefTextColorResId(R.color.skin_9BA7BD_66ffffff);
        }
        // Odd and even positions alternate between two skin backgrounds; the aggregate-row check
        // below can override this.
        if (position % 2 != 0) {
            convertView.setBackgroundColor(ColorUtils2.getColor(ResUtils.getContext(), R.color.skin_F6F7F9_0AFFFFFF));
        } else {
            convertView.setBackgroundColor(ColorUtils2.getColor(ResUtils.getContext(), R.color.skin_ffffff_05ffffff));
        }

        MatchIndex data = list.get(position);
        ImageView back =convertView.findViewById(R.id.iv_back);
        // Aggregate rows (max, min or average book) get a highlighted background and hide iv_back.
        // The else branch has to restore visibility because the view may be recycled from such a
        // row.
        if (data.isMaxBookId() || data.isMinBookId() || data.isAvgBookId()) {

            convertView.setBackgroundColor(ColorUtils2.getColor(ResUtils.getContext(), R.color.skin_E1EFFE_20242D));

            back.setVisibility(View.INVISIBLE);
        }else {
            back.setVisibility(View.VISIBLE);
        }

        holder.textView.setText(data.getBookName());


        String value0;
        String ovalue;
        // value0 holds the initial value and ovalue the current one. Both use slash form for
        // indexType 1 and numeric form otherwise.
        if (indexType == 1) {
            value0 = data.getOvalue0Slash();
            ovalue = data.getOvalueSlash();
        } else {
            value0 = data.getOvalue0Num();
            ovalue = data.getOvalueNum();
        }


        // The first group shows the initial values, and the second shows the current values
        // colored against them.
        updateText1Color(holder, data, new ColorText(data.getValue0ForType1()), value0);

        updateText2Color(holder, data, ovalue);

        if (matchType == 1) {
            updateText3Color(holder, data);
        }


        // Rows whose book name contains 最高, 最低 or 平局 use the 505B71 style and never show the pin
        // radio. All other rows use the 9BA7BD style and show the radio only for indexType 1 or 3
        // outside half mode.
        if(!data.getBookName().contains("最高")&&!data.getBookName().contains("最低")&&!data.getBookName().contains("平局")){
            ColorUtils2.setTextStyle(holder.textView,R.style.skin_text_9BA7BD_66ffffff,R.color.skin_9BA7BD_66ffffff);
            holder.multTextView1.setDefTextColorResId(R.color.skin_9BA7BD_66ffffff);
            if ((indexType ==1|| indexType ==3)&&!isHalf){
                holder.iv_radio.setVisibility(View.VISIBLE);
            }else {
                holder.iv_radio.setVisibility(View.GONE);
            }
        }else {
            holder.iv_radio.setVisibility(View.GONE);
            ColorUtils2.setTextStyle(holder.textView, R.style.skin_text_505B71_ccffffff, R.color.skin_505B71_ccffffff);
            holder.multTextView1.setDefTextColorResId(R.color.skin_505B71_ccffffff);

        }


        // Only setindex sets isSelected, so the checked icon marks the single pinned book.
        if(data.isSelected){
            holder.iv_radio.setImageResource(R.mipmap.icon_zhishu_gouxuan_h);
        }else {
            holder.iv_radio.setImageResource(R.mipmap.icon_zhishu_gouxuan_n);
        }

        // A new listener is attached on every bind, so a recycled view acts on the row it
        // currently shows through the captured data.
        holder.iv_radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String bookId;
                // Clicking the pinned row unpins it by storing an empty bookId. Clicking any other
                // row pins that book instead, replacing the previous pin because only one id is
                // stored. The toasts report that the chat room was unpinned or pinned.
                if(data.isSelected){
                    ToastUtils.show("已取消置顶聊天室");
                    bookId = "";
                }else {
                    ToastUtils.show("已置顶聊天室");
                    bookId = data.getBookId();
                }

                // setindex reads this preference, so it has to be written first.
                // notifyDataSetChanged then redraws every radio, and "book" is posted on the
                // KEY_DELETE_INDEX channel.
                PreferenceUtils.putString("bookId",bookId);

                setindex();
                notifyDataSetChanged();
                LiveEventBus.get("KEY_DELETE_INDEX",String.class).post("book");


            }
        });


        return convertView;
    }

    /**
     * Clears isSelected on every row, then marks the row whose bookId equals the stored
     * preference. The loop does not break, so when two rows share the id the later one is marked,
     * and an empty stored id selects nothing. Example: stored "12" with rows "5", "12", "30"
     * selects position 1.
     */
    public void setindex() {

        int position = -1;
        String bookId = PreferenceUtils.getString("bookId");
        if (list!=null && list.size()>0){
            for (int i = 0; i < list.size();i++){
                list.get(i).isSelected = false;
                if (!TextUtils.isEmpty(bookId)&&list.get(i).getBookId().equals(bookId)){
                    position = i;
                }
            }
        }

        if (position !=-1){
            list.get(position).isSelected = true;
        }

    }

    /**
     * Diffs the new rows against the previous list to set the flashing flags, then swaps the list
     * in, reapplies the pin and redraws.
     */
    @Override
    public void update(List<MatchIndex> list,boolean isChange,boolean half) {
        isHalf = half;
        // A null list keeps the current rows and triggers no redraw, although isHalf has already
        // been changed above.
        if (list == null) return;
        List<MatchIndex> oldList = this.list;

        // Flags are computed only when isChange is set and a previous non-empty list exists.
        // Otherwise new items keep the flashing values they arrived with, and changeIndex is not
        // called on them.
        if(isChange){
            if(oldList!=null && oldList.size()>0){
                if(list.size()>0){
                    for (MatchIndex newItem : list) {
                        MatchIndexUtil.changeIndex(newItem);
                        MatchIndex oldItem = null;
                        for (MatchIndex matchindex : oldList){
                            // Old rows are matched by bookId, and the first match wins.
                            if (newItem.getBookId().equals(matchindex.getBookId())){
                                oldItem = matchindex;
                                break;
                            }
                        }
                        if (oldItem != null){
                            // flashing1 marks a change in the middle value, compared in the same
                            // slash or numeric form getView shows. flashing2 and flashing3 mark
                            // changes in the two side values. Any change sets startTime to now
                            // plus 3000 ms, a single deadline shared by all three flags.
                            boolean ovalueChanged;
                            if (indexType == 1) {
                                ovalueChanged = !newItem.getOvalueSlash().equals(oldItem.getOvalueSlash());
                            } else {
                                ovalueChanged = !newItem.getOvalueNum().equals(oldItem.getOvalueNum());
                            }

                            if (ovalueChanged) {
                                newItem.flashing1 = true;
                                newItem.startTime = System.currentTimeMillis()+3000;
                            }else {
                                newItem.flashing1 = false;
                            }

                            if(!newItem.getValueForType1().equals(oldItem.getValueForType1())){
                                newItem.flashing2 = true;
                                newItem.startTime = System.currentTimeMillis()+3000;

                            }else {
                                newItem.flashing2 = false;
                            }

                            if(!newItem.getValueForType2().equals(oldItem.getValueForType2())){
                                newItem.flashing3 = true;
                                newItem.startTime = System.currentTimeMillis()+3000;
                            }else {
                                newItem.flashing3 = false;

                            }


                        }else {
                            // A book that was not in the previous list counts as changed in every
                            // segment whose value is not the "-" placeholder.
                            boolean ovalueChanged;
                            if (indexType == 1) {
                                ovalueChanged = !"-".equals(newItem.getOvalueSlash());
                            } else {
                                ovalueChanged = !"-".equals(newItem.getOvalueNum());
                            }

                            if (ovalueChanged) {
                                newItem.flashing1 = true;
                                newItem.startTime = System.currentTimeMillis()+3000;

                            }else {
                                newItem.flashing1 = false;
                            }

                            if(!"-".equals(newItem.getValueForType1())){
                                newItem.flashing2 = true;
                                newItem.startTime = System.currentTimeMillis()+3000;

                            }else {
                                newItem.flashing2 = false;
                            }

                            if(!"-".equals(newItem.getValueForType2())){
                                newItem.flashing3 = true;
                                newItem.startTime = System.currentTimeMillis()+3000;
                            }else {
                                newItem.flashing3 = false;
                            }

                        }
                    }
                }


            }
        }


        // setindex reapplies the stored pin to the new items before the redraw.
        this.list = list;

        setindex();
        notifyDataSetChanged();
    }


    /**
     * Caches a row's views as the convertView tag. multTextView3 is filled only when matchType is
     * 1.
     */
    static class ViewHolder {
        TextView textView;
        MultTextView multTextView1;
        MultTextView multTextView2;
        MultTextView multTextView3;
        ImageView ivBack;
        ImageView iv_radio;
    }

    public interface OnCompanyClick{
        void onClick(View view);
    }
}
