/*
 * Pairs a list of display items with a list of match ids; the two-argument constructor sets both
 * public fields, and the empty constructor leaves them null.
 */
package com.yb.ballworld.score.ui.match.scorelist.vm;

import com.belnevio.sports.ItemTypeProvider2;

import java.util.ArrayList;
import java.util.List;

public class CollectionDataHandlerResult {

    public List<ItemTypeProvider2> datas;

    public ArrayList<Integer> matchIds;

    public CollectionDataHandlerResult(List<ItemTypeProvider2> datas, ArrayList<Integer> matchIds) {
        this.datas = datas;
        this.matchIds = matchIds;
    }

    public CollectionDataHandlerResult() {
    }
}
