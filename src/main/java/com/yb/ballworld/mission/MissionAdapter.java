/*
 * Backs a list view of grouped missions: updateData replaces the held list and triggers a refresh,
 * and getView binds each MissionGroup to a reused or newly inflated row. Each row shows the reward
 * with a plus sign and a reward label, a completion button styled by whether finished equals
 * total, a title with a finished/total counter, and a divider that is hidden on the last row.
 * Tapping a row hands its group to the listener registered through addGoToListener, if one is set.
 */
package com.yb.ballworld.mission;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belnevio.sports.HeaderAdapterBase;
import com.belnevio.sports.MissionGroup;
import com.belnevio.sports.ParseUtils;
import com.belnevio.sports.SpanUtils;
import com.belnevio.sports.StringUtils6;
import com.yb.ballworld.baselib.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务列表数据
 */
public class MissionAdapter extends HeaderAdapterBase {
    /**
     * updateData clears and refills this list rather than replacing the reference, so it is never
     * null.
     */
    private List<MissionGroup> items = new ArrayList<>();
    /**
     * May stay null, in which case row clicks are ignored; it is read at click time, so
     * registering it after rows are bound still takes effect.
     */
    private OnItemClickListener listener;

    public void addGoToListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public MissionGroup getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id is not tied to the same group across updateData calls.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.mission_item_layout, parent, false);
        }
        MissionGroup dataDTO = items.get(position);
        TextView tvSpend = convertView.findViewById(R.id.tv_mission_spend);
        // Reward types "1" and "3" are parsed and divided by 100f before formatting, so an amount
        // parsed as 250 becomes "2.5"; other types pass the raw string through, and the label
        // comes from rewardName.
        tvSpend.setText("+" + StringUtils6.formatAmount(dataDTO.getRewardType().equals("1") || dataDTO.getRewardType().equals("3") ?
                ParseUtils.parseNumber(dataDTO.getRewardAmount()) / 100f + "" : dataDTO.getRewardAmount())
                + rewardName(ParseUtils.toInt(dataDTO.getRewardType())));
        // Only the last row hides its divider: with 3 items, position 2 satisfies 2 >= 2.
        convertView.findViewById(R.id.tv_mission_line).setVisibility(position >= items.size() - 1 ? View.GONE : View.VISIBLE);

        TextView tvOkView = convertView.findViewById(R.id.tv_mission_ok);
        int ok = dataDTO.getFinishedCount();
        int outCount = dataDTO.getTotalCount();
        // A group counts as done only when finishedCount equals totalCount, which also holds when
        // both are 0; the background, text colour and label all follow this same test.
        tvOkView.setBackground(ContextCompat.getDrawable(parent.getContext(), ok == outCount ? R.drawable.bg_ffc7b0_ffd2b8 : R.drawable.bg_fff8af_fff0d3));
        tvOkView.setTextColor(dataDTO.getFinishedCount() == dataDTO.getTotalCount() ? 0xffca713e : 0xffcf312d);
        tvOkView.setText(dataDTO.getFinishedCount() == dataDTO.getTotalCount() ? "已完成" : "去完成");

        TextView tvTitleView = convertView.findViewById(R.id.tv_mission_title);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(dataDTO.getTitle());
        // Groups with a zero total show the bare title instead of "Title(0/0)"; otherwise the
        // finished part is coloured, as in "Title(2/3)".
        if (dataDTO.getTotalCount() != 0) {
            spannableStringBuilder.append("(");
            spannableStringBuilder.append(SpanUtils.colored(String.valueOf(dataDTO.getFinishedCount()), 0xffffe450));
            spannableStringBuilder.append("/");
            spannableStringBuilder.append(String.valueOf(dataDTO.getTotalCount()));
            spannableStringBuilder.append(")");
        }
        tvTitleView.setText(spannableStringBuilder);

        // A new listener is set on every bind, so a recycled row reports the group it currently
        // shows, not the one it was first bound to.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(dataDTO);
                }
            }
        });
        return convertView;
    }


    public void updateData(List<MissionGroup> list) {
        items.clear();
        // A null or empty list leaves the adapter empty, and the view is refreshed in either case.
        if (list != null && !list.isEmpty()) {
            items.addAll(list);
        } else {
            items.addAll(new ArrayList<>());
        }
        notifyDataSetChanged();
    }

    private String rewardName(int type) {
        // The default branch shares case 2's label, so any type other than 1 or 3 is shown with
        // type 2's label.
        switch (type) {
            default:
            case 2:
                return "球票";
            case 1:
                return "球钻";
            case 3:
                return "现金";
        }
    }

    public interface OnItemClickListener {
        void onItemClick(MissionGroup infoDTO);
    }

}
