/*
 * Pages through a match's historical index records for one bookmaker and type, optionally limited
 * to the same league. The paging itself and result delivery are handled by LoadMoreVM. setParams
 * must be called before loading, because load reads these fields.
 */
package com.yb.ballworld.score.ui.detail.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.common.presenter.LoadMoreVM;

import java.util.Map;

public class IndexHistoryDetailVM extends LoadMoreVM {

    MatchHttpApi api = new MatchHttpApi();

    private String matchId;
    private String bookId;
    private int type;
    private boolean isSameLeague;

    @Override
    protected void load() {
        // getParams comes from the base class and presumably holds the paging keys. The query
        // filters are added on top of it.
        Map<String, String> params = getParams();
        params.put("matchId", matchId);
        params.put("bookId", bookId);
        params.put("type", type + "");
        // The boolean is sent as "1" or "0" and type as its decimal string. Until setParams runs,
        // the fields are null, 0 and false.
        params.put("isSameLeague", isSameLeague ? "1" : "0");
        api.getIndexHistory(params, getScopeCallback());
    }

    public void setParams(String matchId, String bookId, int type, boolean isSameLeague) {
        this.matchId = matchId;
        this.bookId = bookId;
        this.type = type;
        this.isSameLeague = isSameLeague;
    }

    public IndexHistoryDetailVM(@NonNull Application application) {
        super(application);
    }

}
