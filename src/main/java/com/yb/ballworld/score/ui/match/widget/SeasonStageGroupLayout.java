/*
 * Horizontal row of equally wide text buttons, one per SeasonStageGroup, acting as a single-choice
 * selector. setData rebuilds the row, then selects the first button and simulates a click on it,
 * so a listener set beforehand through setGroupItemListener receives an initial callback for index
 * 0. Each click marks its own button selected with the selected text color and resets all the
 * others.
 */
package com.yb.ballworld.score.ui.match.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belnevio.sports.DisplayUtils;
import com.yb.ballworld.baselib.api.data.SeasonStageGroup;
import com.yb.ballworld.score.R;

import java.util.ArrayList;
import java.util.List;

public class SeasonStageGroupLayout extends LinearLayout {

    private OnGroupItemListener onClickListener;

    /**
     * Holds buttons in the same order as the data list, so a list index equals the item position
     * passed to the listener.
     */
    private List<TextView> buttonList=new ArrayList<>();

    public SeasonStageGroupLayout(Context context) {
        super(context);
        init();
    }

    public SeasonStageGroupLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SeasonStageGroupLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public SeasonStageGroupLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init(){
        setOrientation(HORIZONTAL);
    }



    public void setData(List<SeasonStageGroup> data){
        // Clearing both the child views and the list first keeps buttonList in step with the
        // children; null data leaves the row empty.
        removeAllViews();
        buttonList.clear();
        if(null==data){
            return;
        }
        for(int i=0;i<data.size();i++){
            SeasonStageGroup it=data.get(i);
            // Copied so the click listener captures this item's position rather than the changing
            // loop variable.
            int index=i;
            // Width 0 with weight 1 splits the row equally; each button has a 12dp right margin
            // and only the first adds a 12dp left one, so both outer edges get 12dp.
            LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(0, DisplayUtils.dpToPx(getContext(),32));
            layoutParams.weight=1;
            layoutParams.rightMargin=DisplayUtils.dpToPx(getContext(),12);
            if(index==0){
                layoutParams.leftMargin=DisplayUtils.dpToPx(getContext(),12);
            }
            layoutParams.topMargin=DisplayUtils.dpToPx(getContext(),10);
            layoutParams.bottomMargin=DisplayUtils.dpToPx(getContext(),10);
            TextView tv=new TextView(getContext());
            tv.setText(it.getGroupName());
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
            // The tag carries the data item, so code holding the view can get back its
            // SeasonStageGroup.
            tv.setTag(it);
            tv.setGravity(Gravity.CENTER);
            tv.setBackgroundResource(R.drawable.score_select_drawable);
            tv.setSelected(false);
            tv.setTextColor(Color.parseColor("#959db0"));
            tv.setLayoutParams(layoutParams);
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, taps change neither the selection nor the colors.
                    if(onClickListener!=null){
                        if(index<buttonList.size()){
                            buttonList.get(index).setSelected(true);
                            buttonList.get(index).setTextColor(Color.parseColor("#ffffff"));
                        }

                        for(int i=0;i<buttonList.size();i++){
                            if(i!=index){
                                buttonList.get(i).setSelected(false);
                                buttonList.get(i).setTextColor(Color.parseColor("#959db0"));
                            }
                        }

                        onClickListener.onClick(it,index);
                    }
                }
            });
            addView(tv);
            buttonList.add(tv);


        }
        if(buttonList.size()>0){
            buttonList.get(0).setSelected(true);
            buttonList.get(0).setTextColor(Color.parseColor("#ffffff"));
            // performClick runs the listener above, which reapplies the selected state; a listener
            // set after setData misses this first callback.
            buttonList.get(0).performClick();
        }
    }

    public void setGroupItemListener(OnGroupItemListener onClickListener){
        this.onClickListener=onClickListener;
    }

    public interface OnGroupItemListener{
        void onClick(SeasonStageGroup seasonStageGroup,int pos);
    }


}
