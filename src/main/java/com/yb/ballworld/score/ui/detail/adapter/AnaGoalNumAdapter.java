/*
 * Renders up to four rows that compare host and guest shares for goal counts. Each row shows a
 * period label, both percentages as whole numbers, and two bars whose widths scale with those
 * shares. update() stores the list and refreshes. getView reads the list by position, turns the
 * fractional percents into whole numbers, and sizes the bars against a pixel width captured on
 * first inflation. It then picks win or lose backgrounds by comparing the two percentages. The
 * header view carries the two team names passed to the constructor.
 */
package com.yb.ballworld.score.ui.detail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnevio.sports.HeaderAdapterBase;
import com.belnevio.sports.ParseUtils;
import com.yb.ballworld.baselib.api.entity.GoalInfo;
import com.yb.ballworld.score.R;

import java.util.ArrayList;
import java.util.List;

public class AnaGoalNumAdapter extends HeaderAdapterBase {
    private List<GoalInfo> list;
    private String hostName;
    private String guestName;
    /**
     * Full bar width in pixels, read from the dp_110 dimension when a row is first inflated and
     * shared by all rows. It stays 0 until the first inflation, which is why getView sets it
     * before any bar width is computed.
     */
    private float sumWidth=0;

    public AnaGoalNumAdapter(String hostName, String guestName) {
        this.hostName = hostName;
        this.guestName = guestName;
    }

    @Override
    public int getCount() {
        // Caps rows at four even when more entries arrive. A null list, before update() has run,
        // yields no rows.
        return list == null ? 0 : Math.min(list.size(), 4);
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ana_goal_num_layout, parent, false);
            sumWidth=convertView.getContext().getResources().getDimension(R.dimen.dp_110);
        }
        TextView tv_goal_host_number_odds = convertView.findViewById(R.id.tv_goal_host_number_odds);
        TextView tv_goal_host_number_pro = convertView.findViewById(R.id.tv_goal_host_number_pro);
        TextView tv_goal_guest_number_pro = convertView.findViewById(R.id.tv_goal_guest_number_pro);
        TextView tv_host_current_pro = convertView.findViewById(R.id.tv_host_current_pro);
        TextView tv_guest_current_pro = convertView.findViewById(R.id.tv_guest_current_pro);
        GoalInfo goalInfo = list.get(position);
        tv_goal_host_number_odds.setText(goalInfo.getPeroid() + "+");
        // Percent fields are fractions: "0.355" becomes 35.5, truncated to 35. The same fraction
        // times sumWidth gives the bar width, so 0.5 fills half the bar.
        int hostPro = (int) (ParseUtils.parseFloat(goalInfo.getHostPercent()) * 100);
        int guestPro = (int) (ParseUtils.parseFloat(goalInfo.getGuestPercent()) * 100);

        int width = (int) (ParseUtils.parseFloat(goalInfo.getHostPercent()) * sumWidth);
        tv_host_current_pro.setWidth(width);

        width = (int) (ParseUtils.parseFloat(goalInfo.getGuestPercent()) * sumWidth);
        tv_guest_current_pro.setWidth(width);

        int bgHost;
        int bgGuest;

        // Only a strictly larger share gets the win style. On a tie, e.g. 40 vs 40, both bars get
        // lose backgrounds.
        if (hostPro > guestPro) {
            bgHost = R.drawable.bg_e9eaeb_3_win_left;
            bgGuest = R.drawable.bg_e9eaeb_3_lose_right;
        } else {
            bgHost = R.drawable.bg_e9eaeb_3_lose_left;
            if (hostPro < guestPro) {
                bgGuest = R.drawable.bg_e9eaeb_3_win_right;
            } else {
                bgGuest = R.drawable.bg_e9eaeb_3_lose_right;
            }
        }
        tv_host_current_pro.setBackgroundResource(bgHost);
        tv_guest_current_pro.setBackgroundResource(bgGuest);

        String tip_host = "" + hostPro + "%";
        tv_goal_host_number_pro.setText(tip_host);

        String tip_guest = "" + guestPro + "%";
        tv_goal_guest_number_pro.setText(tip_guest);
        return convertView;
    }

    @Override
    public boolean hasHeadView() {
        return false;
    }

    @Override
    public View getHeadView(View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Names are bound only when the header is first inflated, so a reused header keeps the
            // names it already shows.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ana_goal_number_header, parent, false);
            ((TextView) convertView.findViewById(R.id.tv_goal_host_name)).setText(hostName);
            ((TextView) convertView.findViewById(R.id.tv_goal_guest_name)).setText(guestName);
        }
        return convertView;
    }

    @Override
    public View getEmptyView(View convertView, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_view_analysis, parent, false);
    }

    /**
     * A null list becomes empty so getCount reports 0. The given list is kept by reference, not
     * copied.
     */
    public void update(List<GoalInfo> infoList) {
        if (infoList == null) {
            infoList = new ArrayList<>();
        }
        list = infoList;
        notifyDataSetChanged();
    }
}
