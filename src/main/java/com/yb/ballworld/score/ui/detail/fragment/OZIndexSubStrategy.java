/*
 * Index sub-strategy that reports type 2, builds a EuropeanIndexAdpater and hands data to the
 * callback unchanged. getRawData returns a filtered copy of the incoming list. getAvgData turns a
 * list into a single average row: it sums the six odds values over the entries and formats each
 * mean to two decimals.
 */
package com.yb.ballworld.score.ui.detail.fragment;

import android.content.Context;

import com.belnevio.sports.IndexDataCallback;
import com.belnevio.sports.ResUtils;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.data.MatchIndex;
import com.yb.ballworld.score.ui.match.score.adapter.EuropeanIndexAdpater;
import com.yb.ballworld.score.ui.match.score.adapter.IndexSubAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OZIndexSubStrategy implements IndexSubStrategy {

    @Override
    public int getIndexType() {
        return 2;
    }

    @Override
    public String getIndexHistoryTitle() {
        return "历史同赔";
    }

    @Override
    public IndexSubAdapter getAdapter(Context context, int type) {
        return new EuropeanIndexAdpater(context, type);
    }

    /**
     * No transformation happens here; a null callback means the list is dropped.
     */
    @Override
    public void wrapData(List<MatchIndex> indexs, IndexDataCallback<List<MatchIndex>> indexDatabase) {
        if (indexDatabase == null) {
            return;
        }
        indexDatabase.onMainThread(indexs);
    }

    @Override
    public List<MatchIndex> getRawData(List<MatchIndex> newIndexs) {
        // Filtering works on a new list, so the caller's list is never modified; a null input
        // yields an empty list.
        List<MatchIndex> data = new ArrayList<>();
        if (newIndexs != null) {
            data.addAll(newIndexs);
            // drop null entries and the max/avg/min summary rows
            if (data.size() > 0) {
                Iterator<MatchIndex> iterator = data.iterator();
                while (iterator.hasNext()) {
                    MatchIndex index = iterator.next();
                    if (index == null) {
                        iterator.remove();
                        continue;
                    }
                    if (index.isMaxBookId() || index.isAvgBookId() || index.isMinBookId()) {
                        iterator.remove();
                    }
                }
            }
        }
        return data;
    }


    /**
     * Sums the three Value0ForType* and the three ValueForType* fields over the non-null entries,
     * then divides each sum by the list size. For example, 1.80 and 2.00 give 3.80 / 2 = 1.90,
     * stored as "1.90". The row gets the average-value name and the major flag. A null or empty
     * list returns a blank MatchIndex.
     */
    public MatchIndex getAvgData(List<MatchIndex> indexs) {
        if (indexs != null && !indexs.isEmpty()) {
            float count1 = 0;
            float countH = 0;
            float countA = 0;

            float count_1 = 0;
            float count_h = 0;
            float count_a = 0;
            for (MatchIndex index : indexs) {
                if (index == null) {
                    continue;
                }
                count1 += toFloat(index.getValue0ForType1());
                countH += toFloat(index.getValue0ForTypeX());
                countA += toFloat(index.getValue0ForType2());

                count_1 += toFloat(index.getValueForType1());
                count_h += toFloat(index.getValueForTypeX());
                count_a += toFloat(index.getValueForType2());
            }

            MatchIndex avgData = new MatchIndex();
            avgData.setBookName(ResUtils.getString(R.string.score_average_value));
            avgData.setMajorFlag(true);
            int size = indexs.size();
            avgData.setValue0ForType1(String.format("%.2f", div(count1, size)));
            avgData.setValue0ForTypeX(String.format("%.2f", div(countH, size)));
            avgData.setValue0ForType2(String.format("%.2f", div(countA, size)));

            avgData.setValueForType1(String.format("%.2f", div(count_1, size)));
            avgData.setValueForTypeX(String.format("%.2f", div(count_h, size)));
            avgData.setValueForType2(String.format("%.2f", div(count_a, size)));

            return avgData;
        }
        return new MatchIndex();
    }

    private float div(float value, int size) {
        return value / size;
    }

    /**
     * Null or unparseable text counts as 0, so one bad value lowers its sum instead of stopping
     * the average.
     */
    private float toFloat(String v) {
        try {
            return Float.valueOf(v);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
