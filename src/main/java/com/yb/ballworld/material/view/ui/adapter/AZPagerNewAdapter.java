/*
 * Feeds a ViewPager with match cards that appear to loop: getCount reports Integer.MAX_VALUE
 * whenever there is data, and instantiateItem maps any page position back onto the list with a
 * modulo. setList caps the list at six matches and notifies. Because getItemPosition returns
 * POSITION_NONE, every live page is then rebuilt from the new list. Each card shows kick-off time,
 * league, material count, shortened team names, logos and one odds value chosen by getRate, and
 * tapping it opens that match through MatchRouter. Views are stored by pager position so
 * destroyItem removes the exact view that was added.
 */
package com.yb.ballworld.material.view.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.MatchRouter;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.StringUtils3;
import com.yb.ballworld.information.R;
import com.yb.ballworld.material.entity.OddItem;
import com.yb.ballworld.material.model.entity.MatchItemWholeBean;
import com.yb.ballworld.score.utils.YaPanTransformation;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AZPagerNewAdapter extends PagerAdapter {

    /**
     * 用来管理创建的View，销毁时按下标移除
     */
    private Map<Integer, View> map = new HashMap<>();

    /**
     * 比赛数据的List
     */

    private List<MatchItemWholeBean> list = new ArrayList<>();

    public AZPagerNewAdapter() {
    }

    @Override
    public int getCount() {
        // Null or empty data gives 0 pages; otherwise the huge count lets swiping continue far
        // past the end of the list.
        return list != null && !list.isEmpty() ? Integer.MAX_VALUE : 0;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }


    /**
     * Resolved once when the adapter is built; used as both width and height of each team logo.
     */
    private int dp_24 = (int) ResUtils.getDimension(R.dimen.dp_24);

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        //创建滚动显示的每一个小View对象
        View newView = LayoutInflater.from(container.getContext()).inflate(R.layout.item_material_match_view_new_pager, container, false);
        try {
            //添加创建的View到Map中进行管理
            map.put(position, newView);
            container.addView(newView);//添加到ViewPager
            // Example: with 6 matches, pager position 13 shows list index 1. The list is non-empty
            // here because getCount returns 0 otherwise.
            final int realPosition = position % list.size(); //简单处理求出真正下标
            // After the modulo the bounds check always passes, so matchItem is null only when the
            // stored element is null.
            final MatchItemWholeBean matchItem = realPosition < list.size() ? list.get(realPosition) : null;
            if (matchItem != null) {
                newView.findViewById(R.id.layout_sub).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (matchItem !=null){
                            MatchRouter.openMatchPage(v.getContext() , matchItem.getMatchId() , 1 , "有料");
                        }

                    }
                });
                TextView tvMatchTime = newView.findViewById(R.id.tv_match_time);
                TextView tvLeagueName = newView.findViewById(R.id.tv_league_name);
                TextView tvMaterialNum = newView.findViewById(R.id.tv_material_num);
                TextView tvNameHost = newView.findViewById(R.id.tv_name_host);
                TextView tvNameGuest = newView.findViewById(R.id.tv_name_guest);
                ImageView ivLogoHost = newView.findViewById(R.id.iv_logo_host);
                ImageView ivLogoGuest = newView.findViewById(R.id.iv_logo_guest);
                TextView tvRate1 = newView.findViewById(R.id.tv_rate1);

                // matchTime is turned into a string only to be parsed back to a long in
                // millisToDate.
                tvMatchTime.setText(millisToDate(matchItem.getMatchTime() + ""));
                tvLeagueName.setText(matchItem.getLeagueName());
                // A count of 0 or less hides the badge, though its text is still set.
                tvMaterialNum.setVisibility(matchItem.getInformationCount() > 0 ? View.VISIBLE : View.GONE);
                tvMaterialNum.setText("有料" + matchItem.getInformationCount());
                tvNameHost.setText(StringUtils3.truncate(matchItem.getHostTeamName() , 4));
                tvNameGuest.setText(StringUtils3.truncate(matchItem.getGuestTeamName(), 4));
                GlideImageLoader2.loadMatchEventIconSized(newView.getContext(), matchItem.getHostTeamLogo(), ivLogoHost, dp_24, dp_24);
                GlideImageLoader2.loadMatchEventIconSized(newView.getContext(), matchItem.getGuestTeamLogo(), ivLogoGuest, dp_24, dp_24);
                // hostGuest 1 selects the plain value getters. Index 2 holds the handicap for
                // Asian or over/under odds, and the draw value for European odds.
                tvRate1.setText(getRate(matchItem, 1)[2]);
            }
        } catch (Exception e) {
            // On any failure while binding, the view is already in the container and the map and
            // is still returned.
            e.printStackTrace();
        }
        return newView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        //根据position取出需要删除的View直接返回给container
        try {
            // Removes, by pager position, the same view that instantiateItem stored, and frees its
            // map entry.
            container.removeView(map.remove(position));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // Makes notifyDataSetChanged destroy and rebuild every live page instead of keeping old
        // cards.
        return POSITION_NONE;
    }

    public void setList(List<MatchItemWholeBean> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        try {
            //当数量大于5时，只取前6个
            if (list.size() > 5) {
                list = list.subList(0, 6);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A failure falls back to an empty list, which makes getCount return 0.
            list = new ArrayList<>();
        }
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Picks one odds entry by type priority: Asian handicap (1), then European (2), then
     * over/under (3). For each type it takes the first non-null item, and with no match it returns
     * four empty strings.
     */
    private String[] getRate(MatchItemWholeBean matchItem, int hostGuest) {
        if (matchItem == null) {
            return new String[]{"", "", "", ""};
        }
        List<OddItem> odds = matchItem.getOdds();
        OddItem oddItem = null;
        for (OddItem item : odds) {
            if (item != null && item.getTypeId() == 1) {
                //亚盘
                oddItem = item;
                break;
            }
        }
        if (oddItem == null) {
            for (OddItem item : odds) {
                if (item != null && item.getTypeId() == 2) {
                    //欧指
                    oddItem = item;
                    break;
                }
            }
        }
        if (oddItem == null) {
            for (OddItem item : odds) {
                if (item != null && item.getTypeId() == 3) {
                    //大小球
                    oddItem = item;
                    break;
                }
            }
        }
        if (oddItem == null) {
            return new String[]{"", "", "", ""};

        } else {
            return getAsiaRate(oddItem, hostGuest);
        }
    }

    /**
     * Returns a label and three values whose meaning depends on the type; hostGuest 0 reads the
     * value0 getters, and any other value reads the plain ones.
     */
    private String[] getAsiaRate(OddItem oddItem, float hostGuest) {
        float handicap;
        if (oddItem.getTypeId() == 1) {
            //亚盘
            if (hostGuest == 0) {
                handicap = oddItem.getOddValue0Num();
            } else {
                handicap = oddItem.getOddValueNum();
            }

            String value1 = "";
            String value2 = "";
            if (hostGuest == 0) {
                value1 = oddItem.getValue0ForType1();
                value2 = oddItem.getValue0ForType2();
            } else {
                value1 = oddItem.getValueForType1();
                value2 = oddItem.getValueForType2();
            }
            String str = "亚盘指数";
            // The sign is split off so the fraction test below works on a non-negative number,
            // then put back in front before YaPanTransformation.getValue.
            String fuhao = handicap < 0 ? "-" : "";
            handicap = handicap < 0 ? handicap * -1 : handicap;

            String dstr = "";
            int k = (int) handicap;
            // Example: 2.0 gives "2", 1.5 gives "1.5", 2.25 gives "2/2.5", and -0.75 gives "-"
            // plus "0.5/1". Any other fraction leaves dstr empty, so only the sign is passed on.
            if (k == handicap) {
                //整数
                dstr = k + "";
            } else {
                //小数
                double x = handicap - k;
                if (x == 0.5) {
                    dstr = k + 0.5 + "";
                } else if (x == 0.25) {
                    dstr = k + "/" + (k + 0.5);
                } else if (x == 0.75) {
                    dstr = (k + 0.5) + "/" + (k + 1);
                }
            }

            return new String[]{str, value1, YaPanTransformation.getValue(fuhao + dstr), value2};
        } else if (oddItem.getTypeId() == 2) {
            //欧指
            String str = "欧指指数";
            // value2 takes the X value so it sits in the middle slot, between the 1 and 2 values.
            String value1 = "", value2 = "", value3 = "";
            if (hostGuest == 0) {
                value2 = oddItem.getValue0ForTypeX();
                value1 = oddItem.getValue0ForType1();
                value3 = oddItem.getValue0ForType2();
            } else {
                value2 = oddItem.getValueForTypeX();
                value1 = oddItem.getValueForType1();
                value3 = oddItem.getValueForType2();
            }
            return new String[]{str, value1, value2, value3};
        } else if (oddItem.getTypeId() == 3) {
            //大小

            if (hostGuest == 0) {
                handicap = oddItem.getOddValue0Num();
            } else {
                handicap = oddItem.getOddValueNum();
            }

            String value1 = "";
            String value2 = "";
            if (hostGuest == 0) {
                value1 = oddItem.getValue0ForType1();
                value2 = oddItem.getValue0ForType2();
            } else {
                value1 = oddItem.getValueForType1();
                value2 = oddItem.getValueForType2();
            }
            String str = "大小球指数";
            // Over/under shows the raw float line, e.g. 2.5 becomes "2.5", with no quarter-line
            // splitting.
            return new String[]{str, value1, handicap + "", value2};
        } else {
            return new String[]{"", "", "", ""};
        }


    }

    private String millisToDate(String millis){
        try {
            long l = Long.valueOf(millis);
            Date date = new Date(l);

            // Formats hour and minute only, in the device's default time zone; non-numeric input
            // is caught and yields an empty string.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
            String format = simpleDateFormat.format(date);
            return format;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";

    }
}
