/*
 * Renders one footballer's lineup card: an avatar, a shirt number on a circle coloured by side,
 * the player name, and two rows of match-event icons. setData reads a MatchLineupItemBean and
 * rebuilds the whole card on every call. It parses a caret-separated event string and turns each
 * count into that many icons from imgResId. The icons are buffered in the two lists, split between
 * a bottom row and a top row by event position, and at most four are added to each row. The layout
 * must already be inflated by initView before setData runs.
 */
package com.yb.ballworld.score.ui.detail.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.belnevio.sports.DimenUtils;
import com.belnevio.sports.GlideImageLoader2;
import com.zalmebex.sncomponent.loglib.Logan;
import com.yb.ballworld.baselib.api.data.MatchLineupItemBean;
import com.yb.ballworld.score.R;

import java.util.ArrayList;
import java.util.List;

public class FootballPlayerView extends LinearLayout {
    private static final String TAG = "FootballPlayerView";

    private AppCompatImageView ivAvatar;
    private View vNumBg;
    private TextView tvNum;
    private LinearLayout llTopEvents;
    private LinearLayout llBottomEvents;
    private TextView tvName;
    /**
     * Shared margin template that setData changes before each icon; every icon gets its own copy,
     * so later changes do not move icons already added.
     */
    LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    /**
     * Scratch buffers rebuilt inside setData, holding the icons for the top and bottom rows before
     * the four-icon cap is applied.
     */
    List<ImageView> topImageViews = new ArrayList<>();
    List<ImageView> bottomImageViews = new ArrayList<>();

    public FootballPlayerView(Context context) {
        this(context, null);
    }

    public FootballPlayerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FootballPlayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Maps an event position in the caret-separated string to its icon, for example 7 gives the
     * yellow card and 9 gives the substituted-off arrow; any index outside 0 to 10 falls back to
     * the mipmap icon_jinqiu_2.
     */
    private int imgResId(int index) {
        int imgId = R.mipmap.icon_jinqiu_2;
        switch (index) {
            case 0:
                imgId = R.drawable.ic_football_jiaoq;
                break;
            case 1:
                imgId = R.drawable.ic_football_jinq_1;
                break;
            case 2:
                imgId = R.drawable.ic_football_wul;
                break;
            case 3:
                imgId = R.drawable.ic_football_dq;
                break;
            case 4:
                imgId = R.drawable.ic_football_faq;
                break;
            case 5:
                imgId = R.drawable.ic_football_zhug;
                break;
            case 6: //红牌
                imgId = R.drawable.ic_football_hongp;
                break;
            case 7: //黄牌
                imgId = R.drawable.ic_football_huangp;
                break;
            case 8: //换上
                imgId = R.drawable.ic_football_huans;
                break;
            case 9: //换下
                imgId = R.drawable.ic_football_huanx;
                break;
            case 10: //两黄变红
                imgId = R.drawable.ic_football_hongh;
                break;
            default:
                break;
        }
        return imgId;
    }

    private void initView() {
        // Inflates into this LinearLayout and then empties both event rows, so any preview
        // children defined in the layout never show before data arrives.
        LayoutInflater.from(getContext()).inflate(R.layout.view_football_player, this);
        ivAvatar = findViewById(R.id.ivAvatar);
        vNumBg = findViewById(R.id.vNumBg);
        tvNum = findViewById(R.id.tvNum);
        llTopEvents = findViewById(R.id.llTopEvents);
        llBottomEvents = findViewById(R.id.llBottomEvents);
        tvName = findViewById(R.id.tvName);
        llTopEvents.removeAllViews();
        llBottomEvents.removeAllViews();
    }

    public void setData(MatchLineupItemBean itemBean, boolean isHomeTeam) {
        GlideImageLoader2.loadUserAvatar(getContext(), itemBean.getPicUrl(), ivAvatar);

        // Home players get a black circle with white digits and away players a white circle with
        // black digits, so the two sides stay apart on a shared pitch.
        if (isHomeTeam) {
            vNumBg.setBackgroundResource(R.drawable.bg_circle_black);
            tvNum.setTextColor(Color.parseColor("#ffffff"));
        } else {
            vNumBg.setBackgroundResource(R.drawable.bg_circle_white);
            tvNum.setTextColor(Color.parseColor("#000000"));
        }
        tvNum.setText(itemBean.getShirtNumber());
        tvName.setText(itemBean.getPlayerName());


        String events = itemBean.getEvents();
        // Rows and buffers are cleared first so a reused view, such as a recycled list item, does
        // not pile up icons from an earlier player.
        llTopEvents.removeAllViews();
        llBottomEvents.removeAllViews();
        topImageViews.clear();
        bottomImageViews.clear();
        // Only strings that contain a caret are parsed, and position 0 is skipped. For example
        // "x^1^0^0^0^0^0^2" gives one goal icon (index 1) in the bottom row and two yellow cards
        // (index 7) in the top row.
        if (!TextUtils.isEmpty(events) && events.contains("^")) {
            String[] split = events.split("\\^");
            Logan.i(TAG, "setGiftsData: ----》》 " + split.length);
            for (int i = 0; i < split.length; i++) {
                if (i == 0) {
                    //第一项忽略
                    continue;
                }
                Logan.i(TAG, "setGiftsData: " + split[i]);

                int count;

                // A count that is not a number adds no icons for that event instead of aborting
                // the whole card. A negative count also adds none, because the loop below does not
                // run.
                try {
                    count = Integer.parseInt(split[i]);
                } catch (Exception e) {
                    e.printStackTrace();
                    count = 0;
                }
                for (int j = 0; j < count; j++) { //加多个这个体育事件
                    ImageView imgView = new ImageView(getContext());
                    int imgId = imgResId(i);
                    imgView.setImageResource(imgId);
                    // Positions 1 to 5 go to the bottom row and positions 6 and above (cards,
                    // substitutions and further entries) go to the top row.
                    if (i <= 5) {
                        bottomImageViews.add(imgView);
                    } else {
                        topImageViews.add(imgView);
                    }
                }
            }
        }


        // Caps the bottom row at four icons; any icons after the fourth are built but never
        // attached.
        int size = bottomImageViews.size();
        if (size < 4) {
            size = bottomImageViews.size();
        } else {
            size = 4;
        }
        for (int j = 0; j < size; j++) {
            // The first icon sits flush and each later one gets a 2dp left gap.
            if (j == 0) {
                params.setMargins(0, 0, 0, 0);
            } else {
                params.setMargins(DimenUtils.dp2px(2.0F), 0, 0, 0);
            }
            ImageView imageView = bottomImageViews.get(j);
            // Copies the shared template so this icon keeps the margin set just above.
            imageView.setLayoutParams(new LayoutParams(params));
            llBottomEvents.addView(imageView);
        }

        // The top row follows the same four-icon cap and the same spacing as the bottom row.
        size = topImageViews.size();
        if (size < 4) {
            size = topImageViews.size();
        } else {
            size = 4;
        }

        for (int j = 0; j < size; j++) {
            if (j == 0) {
                params.setMargins(0, 0, 0, 0);
            } else {
                params.setMargins(DimenUtils.dp2px(2.0F), 0, 0, 0);
            }
            ImageView imageView = topImageViews.get(j);
            imageView.setLayoutParams(new LayoutParams(params));
            llTopEvents.addView(imageView);
        }
    }
}
