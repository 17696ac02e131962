/*
 * Fetches the odds index entries for one match, bookmaker and type, and publishes each outcome
 * into a LiveData. Every emission carries either the entry list or an error. It is also tagged
 * with the requested bookId, so an observer can tell which bookmaker's request produced it.
 */
package com.yb.ballworld.score.ui.detail.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.ResUtils;
import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.data.MatchIndex;

import java.util.List;

public class IndexDetailVM extends BaseViewModel {

    private MatchHttpApi api = new MatchHttpApi();

    public MutableLiveData<LiveDataResult<List<MatchIndex>>> indexDetailData = new MutableLiveData<>();

    public IndexDetailVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Results arrive through the OwnedCallback bound to this view model. Both branches publish
     * with setValue, so they must run on the main thread.
     */
    public void getIndexDetail(String matchId, final String bookId, String typeId) {
        api.getIndexDetail(matchId, bookId, typeId, new OwnedCallback<List<MatchIndex>>(this) {
            @Override
            public void onSuccess(List<MatchIndex> matchIndexes) {
                LiveDataResult<List<MatchIndex>> result = new LiveDataResult<>();
                result.setData(matchIndexes);
                // The bookId captured from the call is attached as the tag, so a late response can
                // be matched to the bookmaker it was requested for.
                result.setTag(bookId);
                indexDetailData.setValue(result);
            }

            @Override
            public void onFailed(int code, String msg) {
                LiveDataResult<List<MatchIndex>> result = new LiveDataResult<>();
                // An empty or null server message is replaced with the localized retry-later
                // string, so observers always get text to show.
                result.setError(code, TextUtils.isEmpty(msg) ? ResUtils.getString(R.string.score_net_exception_try_again) : msg);
                result.setTag(bookId);
                indexDetailData.setValue(result);
            }
        });
    }

}
