/*
 * Supports a match's odds sub-page: it picks entries out of loaded index lists, builds the
 * bookmaker picker items, and publishes two LiveData streams. Formatting of the lists is delegated
 * to an IndexSubStrategy. wrapData pushes the strategy's result into indexData, and
 * getIndexHistoryAll fills allHistoryData from the network.
 */
package com.yb.ballworld.score.ui.detail.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnevio.sports.IndexDataCallback;
import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.ResUtils;
import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.data.CompanyWheel;
import com.yb.ballworld.score.data.IndexHistoryTotal;
import com.yb.ballworld.score.data.MatchIndex;
import com.yb.ballworld.score.ui.detail.fragment.IndexSubStrategy;

import java.util.ArrayList;
import java.util.List;

public class IndexSubVM extends BaseViewModel {

    MatchHttpApi api = new MatchHttpApi();

    public MutableLiveData<LiveDataResult<List<IndexHistoryTotal>>> allHistoryData = new MutableLiveData<>();

    public MutableLiveData<LiveDataResult<List<MatchIndex>>> indexData = new MutableLiveData<>();

    public IndexSubVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns the first non-null entry whose isSameLeague is not "1", so a null flag also
     * qualifies. It returns null for a null or empty list, or when every entry is same-league.
     */
    public IndexHistoryTotal getAllIndex(List<IndexHistoryTotal> data){
        if(data == null || data.isEmpty()){
            return null;
        }
        for(IndexHistoryTotal item: data){
            if(item == null){
                continue;
            }
            if(!"1".equals(item.getIsSameLeague())){
                return item;
            }
        }
        return null;
    }

    /**
     * Returns true only when some non-null entry's bookId equals typeBook. An empty typeBook or an
     * empty list gives false.
     */
    public boolean hadCurrentCompany(String typeBook, List<MatchIndex> data){
        if(TextUtils.isEmpty(typeBook) || data == null || data.isEmpty()){
            return false;
        }
        for(MatchIndex item: data){
            if(item == null){
                continue;
            }
            if(typeBook.equals(item.getBookId())){
                return true;
            }
        }
        return false;
    }


    /**
     * Picks the entry whose bookName matches the fixed default name ignoring case, so a lowercase
     * or mixed-case name still matches. Entries with empty names are skipped.
     */
    public MatchIndex getDefaultCompany(List<MatchIndex> data){
        String defaultCompanyName = "bet365";
        String defaultCompanyName1 = defaultCompanyName.toUpperCase();
        MatchIndex ret = null;
        if(data == null || data.isEmpty()){
            return ret;
        }

        for(MatchIndex item: data){
            if(item == null || TextUtils.isEmpty(item.getBookName())){
                continue;
            }
            if(item.getBookName().toUpperCase().equals(defaultCompanyName1)){
                ret = item;
                break;
            }
        }

        // When nothing matches, the first element is returned, and it may itself be null.
        if(ret == null){
            ret = data.get(0);
        }

        return ret;
    }


    /**
     * Formatting is left entirely to the strategy. A null strategy yields a fresh empty list
     * rather than null.
     */
    public List<MatchIndex> getRawData(List<MatchIndex> data, IndexSubStrategy strategy){
        if(strategy != null){
            return strategy.getRawData(data);
        }
        return  new ArrayList<>();
    }

    /**
     * Builds one picker item per non-null entry from its bookName and bookId, in list order. A
     * null list gives an empty result.
     */
    public List<CompanyWheel> getCompanyWhells(List<MatchIndex> data){
        List<CompanyWheel> companyWheels = new ArrayList<>();
        if(data != null){
            for(MatchIndex index: data){
                if(index == null){
                    continue;
                }
                companyWheels.add(new CompanyWheel(index.getBookName(), index.getBookId()));
            }
        }
        return companyWheels;
    }

    public void wrapData(List<MatchIndex> data, IndexSubStrategy strategy){
        if(strategy == null){
            return;
        }
        // The strategy calls back with its processed list. setValue is used because the callback
        // is named for the main thread.
        strategy.wrapData(data, new IndexDataCallback<List<MatchIndex>>() {
            @Override
           public void onMainThread(@NonNull  List<MatchIndex> result) {
                if(indexData == null){
                    return;
                }
                LiveDataResult<List<MatchIndex>> notifyData = new LiveDataResult<>();
                notifyData.setData(result);
                indexData.setValue(notifyData);
            }
        });
    }

    /**
     * The type is sent as a string. Unlike the detail fetch, results here carry no tag, so only
     * the latest response is meaningful.
     */
    public void getIndexHistoryAll(String matchId, String bookId, int type){
        api.getIndexHistoryAll(matchId, bookId, type + "", new OwnedCallback<List<IndexHistoryTotal>>(this) {
            @Override
            public void onSuccess(List<IndexHistoryTotal> indexHistoryTotals) {
                LiveDataResult<List<IndexHistoryTotal>> result = new LiveDataResult<>();
                result.setData(indexHistoryTotals);
                allHistoryData.setValue(result);
            }

            @Override
            public void onFailed(int code, String msg) {
                LiveDataResult<List<IndexHistoryTotal>> result = new LiveDataResult<>();
                // An empty or null server message falls back to the localized retry-later string.
                result.setError(code, TextUtils.isEmpty(msg) ? ResUtils.getString(R.string.score_net_exception_try_again) : msg);
                allHistoryData.setValue(result);
            }
        });
    }
}
