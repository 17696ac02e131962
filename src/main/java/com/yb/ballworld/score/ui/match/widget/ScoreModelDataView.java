/*
 * Shows a three-by-three grid of odds text for one match. When a value differs from the last bind
 * of the same match id, that cell briefly flashes. bindData chooses which odds entries fill each
 * row, based on the global score model setting and the match state. The get* helpers turn one
 * entry into three display strings, and setText writes each cell and runs the flash. The previous
 * odds for each match live in the static oldMap, which every instance shares. That map is
 * overwritten at the end of each bindData call, so changes are always measured against the prior
 * bind of that match id.
 */
package com.yb.ballworld.score.ui.match.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belnevio.sports.DensityUtils;
import com.yb.ballworld.baselib.data.match.MatchOddsBean;
import com.yb.ballworld.baselib.data.match.MatchOddsItemBean;
import com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean;
import com.yb.ballworld.common.base.LifecycleHandler;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.utils.Constants;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public class ScoreModelDataView extends LinearLayout {
    private TextView tvTop01;
    private TextView tvTop02;
    private TextView tvTop03;
    private TextView tvMiddle01;
    private TextView tvMiddle02;
    private TextView tvMiddle03;
    private TextView tvBottom01;
    private TextView tvBottom02;
    private TextView tvBottom03;
    /**
     * Assigned at the start of bindData. getDX92 and getDX130 read this field instead of taking a
     * parameter, so they only see data after that assignment.
     */
    private MatchOddsBean odds;
    /**
     * Holds the odds from the last bindData call for each match id. Because the map is static, a
     * different view bound to the same match still compares against that match's previous odds. A
     * stored null means the next bind finds empty old strings, so no cell flashes.
     */
    static Map<Integer, MatchOddsBean> oldMap = new HashMap<>();
    LifecycleHandler handler;

    public ScoreModelDataView(Context context) {
        super(context);
        init(context);
    }

    public ScoreModelDataView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ScoreModelDataView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ScoreModelDataView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Builds the handicap row: side value 1, the slash-form line, side value 2. A null entry gives
     * three empty strings, which setText shows as blank cells with no flash.
     */
    private String[] getRP(MatchOddsItemBean item) {
        String[] str = {"", "", ""};
        if (item == null) {
            return str;
        }
        str[0] = getDefaultStr(item.valueForType1);
        str[1] = getDefaultStr(item.ovalueSlash);
        str[2] = getDefaultStr(item.valueForType2);
        return str;
    }

    /**
     * Builds the totals row. The numeric line goes through getFormatStr, so 2.5f shows "2.5" and
     * 3.0f shows "3"; the side values are used as given.
     */
    private String[] getDX(MatchOddsItemBean item) {
        String[] str = {"", "", ""};
        if (item == null) {
            return str;
        }
        str[0] = getDefaultStr(item.valueForType1);
        str[1] = getFormatStr(item.ovalueNum);
        str[2] = getDefaultStr(item.valueForType2);
        return str;
    }

    /**
     * Builds the same row as getDX but from the value0 fields; here the line is already a string.
     */
    private String[] getDX2(MatchOddsItemBean item) {
        String[] str = {"", "", ""};
        if (item == null) {
            return str;
        }
        str[0] = getDefaultStr(item.value0ForType1);
        str[1] = getDefaultStr(item.ovalue0);
        str[2] = getDefaultStr(item.value0ForType2);
        return str;
    }

    /**
     * Reads entry _9 of the given odds, with the numeric line formatted. A null at either level
     * gives empty strings.
     */
    private String[] getDX9(MatchOddsBean item) {
        String[] str = {"", "", ""};
        if (item == null) {
            return str;
        }
        MatchOddsItemBean odd = item._9;
        if (odd == null) {
            return str;
        }
        str[0] = getDefaultStr(odd.valueForType1);
        str[1] = getFormatStr(odd.ovalueNum);
        str[2] = getDefaultStr(odd.valueForType2);
        return str;
    }

    /**
     * Same as getDX9, but on the odds field and using the value0 fields of _9.
     */
    private String[] getDX92() {
        String[] str = {"", "", ""};
        if (odds == null) {
            return str;
        }
        MatchOddsItemBean odd = odds._9;
        if (odd == null) {
            return str;
        }
        str[0] = getDefaultStr(odd.value0ForType1);
        str[1] = getFormatStr(odd.ovalue0Num);
        str[2] = getDefaultStr(odd.value0ForType2);
        return str;
    }

    /**
     * Reads entry _130 from the odds field, so bindData must assign that field first.
     */
    private String[] getDX130() {
        String[] str = {"", "", ""};
        if (odds == null) {
            return str;
        }
        MatchOddsItemBean odd = odds._130;
        if (odd == null) {
            return str;
        }
        str[0] = getDefaultStr(odd.valueForType1);
        str[1] = getFormatStr(odd.ovalueNum);
        str[2] = getDefaultStr(odd.valueForType2);
        return str;
    }

    /**
     * The value0 counterpart of getRP, with ovalue0Slash as the middle cell.
     */
    private String[] getRP2(MatchOddsItemBean item) {
        String[] str = {"", "", ""};
        if (item == null) {
            return str;
        }
        str[0] = getDefaultStr(item.value0ForType1);
        str[1] = getDefaultStr(item.ovalue0Slash);
        str[2] = getDefaultStr(item.value0ForType2);
        return str;
    }

    /**
     * Builds the three-way row: side 1, the X value, side 2.
     */
    private String[] getOp(MatchOddsItemBean item) {
        String[] str = {"", "", ""};
        if (item == null) {
            return str;
        }
        str[0] = getDefaultStr(item.valueForType1);
        str[1] = getDefaultStr(item.valueForTypeX);
        str[2] = getDefaultStr(item.valueForType2);
        return str;
    }

    private String[] getOp2(MatchOddsItemBean item) {
        String[] str = {"", "", ""};
        if (item == null) {
            return str;
        }
        str[0] = getDefaultStr(item.value0ForType1);
        str[1] = getDefaultStr(item.value0ForTypeX);
        str[2] = getDefaultStr(item.value0ForType2);
        return str;
    }

    /**
     * Turns null into "" so a cell never shows "null"; any other string, including "", is returned
     * unchanged.
     */
    public static String getDefaultStr(String str) {
        if (str == null) {
            return "";
        }
        return str;
    }

    /**
     * The pattern "0.##" prints at most two decimals and drops trailing zeros, so 0.75f gives
     * "0.75" and 2.0f gives "2". The format object is static, so all instances share it.
     */
    private static DecimalFormat format = new DecimalFormat("0.##");

    /**
     * If formatting throws, the stack trace is printed and "" is returned, which leaves the cell
     * blank.
     */
    public static String getFormatStr(float str) {
        try {
            return format.format(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private void init(Context context) {
        // Inflates with this view as the parent, so the layout's children attach directly here.
        // The nine lookups below depend on the ids in that layout.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.score_model_data_view, this);

        tvTop01 = rootView.findViewById(R.id.tvTop01);
        tvTop02 = rootView.findViewById(R.id.tvTop02);
        tvTop03 = rootView.findViewById(R.id.tvTop03);
        tvMiddle01 = rootView.findViewById(R.id.tvMiddle01);
        tvMiddle02 = rootView.findViewById(R.id.tvMiddle02);
        tvMiddle03 = rootView.findViewById(R.id.tvMiddle03);
        tvBottom01 = rootView.findViewById(R.id.tvBottom01);
        tvBottom02 = rootView.findViewById(R.id.tvBottom02);
        tvBottom03 = rootView.findViewById(R.id.tvBottom03);

    }

    /**
     * Fills the grid from item.odds; type is not read in this method. For any score model other
     * than 1 or 2, the cells keep their current text and only oldMap is updated.
     */
    public void bindData(MatchScheduleListItemBean item, final int type) {
        this.odds = item.odds;
        MatchOddsBean oldBean = oldMap.get(item.getMatchId());
        if (Constants.ScoreSetConstant.Companion.getScore_model() == 1) {
            // For live or waiting matches, each row prefers one entry and falls back to another
            // when it is absent: _128 else _2, _121 else _1, _122 else _3. The old bean goes
            // through the same choice, so matching entries are compared.
            if (item.isPlaying() || item.isWaiting()) {
                String[] op = getOp(odds == null ? null : odds._128 == null ? odds._2 : odds._128);
                String[] old_op = getOp(oldBean == null ? null : oldBean._128 == null ? oldBean._2 : oldBean._128);
                String txt1 = op[0];
                String txt2 = op[1];
                String txt3 = op[2];
                String txtOld1 = old_op[0];
                String txtOld2 = old_op[1];
                String txtOld3 = old_op[2];
                setText(tvTop01, txtOld1, txt1);
                setText(tvTop02, txtOld2, txt2);
                setText(tvTop03, txtOld3, txt3);


                String[] rp = getRP(odds == null ? null : odds._121 == null ? odds._1 : odds._121);
                String[] old_rp = getRP(oldBean == null ? null : oldBean._121 == null ? oldBean._1 : oldBean._121);
                String txtR1 = rp[0];
                String txtR2 = rp[1];
                String txtR3 = rp[2];
                String txtRO1 = old_rp[0];
                String txtRO2 = old_rp[1];
                String txtRO3 = old_rp[2];
                setText(tvMiddle01, txtRO1, txtR1);
                setText(tvMiddle02, txtRO2, txtR2);
                setText(tvMiddle03, txtRO3, txtR3);

                String[] dx = getDX(odds == null ? null : odds._122 == null ? odds._3 : odds._122);
                String[] old_dx = getDX(oldBean == null ? null : oldBean._122 == null ? oldBean._3 : oldBean._122);
                String txtD1 = dx[0];
                String txtD2 = dx[1];
                String txtD3 = dx[2];
                String txtDO1 = old_dx[0];
                String txtDO2 = old_dx[1];
                String txtDO3 = old_dx[2];
                setText(tvBottom01, txtDO1, txtD1);
                setText(tvBottom02, txtDO2, txtD2);
                setText(tvBottom03, txtDO3, txtD3);


            } else {
                // For other states, rows use the value0 fields of _2, _1 and _3 and pass "" as the
                // old value, so no cell flashes.
                String[] op = getOp2(odds == null ? null : odds._2);
                String txt1 = op[0];
                String txt2 = op[1];
                String txt3 = op[2];

                setText(tvTop01, "", txt1);
                setText(tvTop02, "", txt2);
                setText(tvTop03, "", txt3);


                String[] rp = getRP2(odds == null ? null : odds._1);
                String txtR1 = rp[0];
                String txtR2 = rp[1];
                String txtR3 = rp[2];

                setText(tvMiddle01, "", txtR1);
                setText(tvMiddle02, "", txtR2);
                setText(tvMiddle03, "", txtR3);

                String[] dx = getDX2(odds == null ? null : odds._3);
                String txtD1 = dx[0];
                String txtD2 = dx[1];
                String txtD3 = dx[2];
                setText(tvBottom01, "", txtD1);
                setText(tvBottom02, "", txtD2);
                setText(tvBottom03, "", txtD3);


            }
        } else if (Constants.ScoreSetConstant.Companion.getScore_model() == 2) {
            // Mode 2 uses only the middle row: _130 for live or waiting matches, _9 otherwise. The
            // top row is cleared here and the bottom row after the branch.
            if (item.isPlaying() || item.isWaiting()) {

                setText(tvTop01, "", "");
                setText(tvTop02, "", "");
                setText(tvTop03, "", "");

                String[] dx = getDX130();
                String txtD1 = dx[0];
                String txtD2 = dx[1];
                String txtD3 = dx[2];

                setText(tvMiddle01, "", txtD1);
                setText(tvMiddle02, "", txtD2);
                setText(tvMiddle03, "", txtD3);

            } else {
                setText(tvTop01, "", "");
                setText(tvTop02, "", "");
                setText(tvTop03, "", "");

                String[] dx = getDX9(odds);
                String txtD1 = dx[0];
                String txtD2 = dx[1];
                String txtD3 = dx[2];

                setText(tvMiddle01, "", txtD1);
                setText(tvMiddle02, "", txtD2);
                setText(tvMiddle03, "", txtD3);
            }
            setText(tvBottom01, "", "");
            setText(tvBottom02, "", "");
            setText(tvBottom03, "", "");
        }
        // Saved after all cells are drawn, so this bind compared against the earlier odds. The
        // saved value, which may be null, is the baseline for the next bind of this match id.
        oldMap.put(item.getMatchId(), odds);
    }

    /**
     * Writes newStr, then checks whether a non-empty old value differs from it. If so, it parses
     * both as floats and flashes the cell: a fall turns it green and 2px smaller, a rise turns it
     * red and 2px larger, and 5000 ms later the style reverts. For example, "0.90" to "0.85" goes
     * green. A slash-form value fails to parse; the exception is logged and the new text stays
     * unflashed.
     */
    void setText(final TextView textView, String oldStr, String newStr) {
        if (oldStr == null) {
            oldStr = "";
        }
        if (newStr == null) {
            newStr = "";
        }
        // The text is set before the comparison, so the new value shows even when parsing fails.
        textView.setText(newStr);
        if (!TextUtils.isEmpty(oldStr) && !oldStr.equals(newStr)) {
            try {
                float old = Float.parseFloat(oldStr);
                float news = Float.parseFloat(newStr);
                // On the first flash, the tag stores the cell's starting color and pixel size as
                // "color,size". Later flashes and the delayed revert read the tag, so a second
                // change within 5 s still reverts to the starting style, not a flashed one.
                if (textView.getTag() == null) {
                    textView.setTag(textView.getCurrentTextColor() + "," + textView.getTextSize());
                }
                int color = Integer.parseInt(textView.getTag().toString().split(",")[0]);
                float size = Float.parseFloat(textView.getTag().toString().split(",")[1]);
                if (old > news) {
                    textView.setTextColor(Color.GREEN);
                    // getTextSize is in pixels, so the 2 is taken off in pixels. The result is
                    // converted through DensityUtils.pxToSp because setTextSize(float) expects sp.
                    float to = size - 2f;
                    textView.setTextSize(DensityUtils.pxToSp(to));
                } else {
                    textView.setTextColor(Color.RED);
                    float to = size + 2f;
                    textView.setTextSize(DensityUtils.pxToSp(to));
                }
                // Handler() with no arguments binds to the calling thread's Looper, so this must
                // run on a thread that has one, such as the UI thread.
                new Handler().postDelayed(() -> {
                    textView.setTextColor(color);
                    textView.setTextSize(DensityUtils.pxToSp(size));
                }, 5000);
            } catch (Exception e) {
                Log.d("ScoreModeDataView", e.getMessage());
            }
        }
    }

}
