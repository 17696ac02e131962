/*
 * Pages through wallet flow records and posts each page, or an empty or failed outcome, to
 * rechargeData as a LiveDataResult. getRechargeList(true) restarts at page 1 and tags the first
 * result with REFRESH or NODATA, while getRechargeList(false) requests the current pageNum, which
 * each non-empty response advances. The map, pageNum and isReset are shared between setParams and
 * the response callback, so the reset flag set before a request is read when its response arrives.
 */
package com.yb.ballworld.user.ui.presenter;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belnevio.sports.Disposable;
import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.RechargeListResult;
import com.belnevio.sports.ResultCallback2;
import com.belnevio.sports.UserRepository;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.livedata.LiveDataWrap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RechargeVM extends BaseViewModel {
    /**
     * Result codes: REFRESH tags a non-empty first page, NODATA an empty first page, NOMORE an
     * empty later page.
     */
    public static final int REFRESH = 100;
    public static final int NODATA = 101;
    public static final int NOMORE = 102;

    public LiveDataWrap<List<RechargeListResult.RechargeItem>> rechargeData = new LiveDataWrap<>();

    private Map<String,String> map = new HashMap<>();
    private UserRepository userHttpApi = new UserRepository();

    private int pageNum = 1;
    private int pageSize = 15;
    private boolean isEnableLoadMore = false;
    private boolean isReset = false;

    public RechargeVM(@NonNull Application application) {
        super(application);
    }

    public void getRechargeList(boolean isReset){
        setParams(isReset);
        Disposable disposable = userHttpApi.getWalletFlow(map, new ResultCallback2<RechargeListResult>() {
            @Override
            public void onSuccess(RechargeListResult data) {
                LiveDataResult<List<RechargeListResult.RechargeItem>> result = new LiveDataResult<List<RechargeListResult.RechargeItem>>();
                if(data != null){
                    RechargeListResult.RechargePage rechargePage = data.getPage();
                    if(rechargePage != null && rechargePage.getList() != null && !rechargePage.getList().isEmpty()){ //有结果
                        // Example with totalPage 3: after page 1, 1 < 3 so more can load and
                        // pageNum becomes 2; after page 3, 3 < 3 is false.
                        isEnableLoadMore = pageNum < rechargePage.getTotalPage();
                        pageNum ++ ;
                        result.setData(rechargePage.getList());
                        // Reads the field rather than the method parameter because the callback
                        // runs later; it is still true from setParams until cleared below.
                        if(RechargeVM.this.isReset){
                            result.setErrorCode(REFRESH);
                        }
                    }else{ //网络没错误，但是没数据
                        // An empty page is marked successful and given NOMORE or NODATA by reset
                        // state; pageNum is not advanced.
                        result.setSuccessed(true);
                        if(!RechargeVM.this.isReset){
                            result.setError(NOMORE,"暂无更多数据");
                        }else{
                            result.setError(NODATA,"暂无数据");
                        }
                    }
                }else{ //没有返回数据
                    result.setSuccessed(true);
                    if(!RechargeVM.this.isReset){
                        result.setError(NOMORE,"暂无更多数据");
                    }else{
                        result.setError(NODATA,"暂无数据");
                    }
                }
                rechargeData.setValue(result);
                // Cleared after every response so only the first response after a reset is treated
                // as a first page.
                RechargeVM.this.isReset = false;
            }

            @Override
            public void onFailed(int code, String msg) {
                LiveDataResult<List<RechargeListResult.RechargeItem>> result = new LiveDataResult<List<RechargeListResult.RechargeItem>>();
                // pageNum is unchanged on failure, so the next non-reset call asks for the same
                // page again; an empty message gets a default text.
                result.setError(code, TextUtils.isEmpty(msg) ? "网络异常" : msg);
                rechargeData.setValue(result);
                RechargeVM.this.isReset = false;
            }
        });

        onScopeStart(disposable);
    }





    public void setParams(boolean isReset){

        // A non-reset call keeps pageNum as the last successful response left it.
        if (isReset) {
            pageNum = 1;
            this.isReset = true;
        }

        map.put("pageNum", "" + pageNum);
        map.put("pageSize", "" + pageSize);
    }

}
