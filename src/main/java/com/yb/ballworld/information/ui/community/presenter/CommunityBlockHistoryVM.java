/*
 * Pages through one user's ban history and posts each outcome to blockList. Callers set the user
 * id first. They then call freshBlockList to restart at page 1, or loadMoreBlockList for the next
 * page. Both share pageNum and totalPage, which advance only on a successful, usable response.
 * Each request asks the repository for 20 records and registers its callback through onScopeStart.
 */
package com.yb.ballworld.information.ui.community.presenter;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnevio.sports.CommunityRepository;
import com.belnevio.sports.LiveDataResult;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.information.ui.community.data.CommunityBlockBean;
import com.yb.ballworld.information.ui.community.data.CommunityBlockData;

import java.util.List;

/**
 * 一个用户的封禁（禁言）记录，分页。blockList 的结果：第一页成功时错误码为 100（页面先清空再放入），
 * 之后的页成功时为 0；没有（更多）记录为错误 101；请求失败为错误 102（带提示）。
 */
public class CommunityBlockHistoryVM extends BaseViewModel {
    private static final int PAGE_SIZE = 20;
    private final CommunityRepository repository = new CommunityRepository();
    public final MutableLiveData<LiveDataResult<List<CommunityBlockBean>>> blockList = new MutableLiveData<>();
    private String userId;
    private int pageNum = 1;
    private int totalPage = 1;

    public CommunityBlockHistoryVM(@NonNull Application application) {
        super(application);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void freshBlockList() {
        pageNum = 1;
        totalPage = 1;
        load();
    }

    public void loadMoreBlockList() {
        // pageNum always points at the next page to fetch, so a value above totalPage means every
        // page has been delivered. For example, with totalPage 3 and pageNum 4, the code reports
        // 101 without sending a request.
        if (pageNum > totalPage) {
            LiveDataResult<List<CommunityBlockBean>> result = new LiveDataResult<>();
            result.setError(101, "");
            blockList.setValue(result);
            return;
        }
        load();
    }

    private void load() {
        // Captured before the request so the callback still knows this was page 1, even though
        // pageNum is incremented on success.
        final boolean first = pageNum == 1;
        onScopeStart(repository.fetchBlockList(userId, String.valueOf(pageNum), String.valueOf(PAGE_SIZE),
                new OwnedCallback<CommunityBlockData>(this) {
                    @Override
                    public void onSuccess(CommunityBlockData data) {
                        LiveDataResult<List<CommunityBlockBean>> result = new LiveDataResult<>();
                        // An empty first page is not an error: it passes through as data with code
                        // 100, so the screen can clear itself. Only an empty later page, or a
                        // missing body or list, reports no more records.
                        if (data == null || data.getList() == null || (data.getList().isEmpty() && !first)) {
                            result.setError(101, "");
                        } else {
                            totalPage = data.getTotalPage();
                            pageNum++;
                            result.setData(data.getList());
                            result.setErrorCode(first ? 100 : 0);
                        }
                        blockList.setValue(result);
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        LiveDataResult<List<CommunityBlockBean>> result = new LiveDataResult<>();
                        result.setError(102, message);
                        blockList.setValue(result);
                    }
                }));
    }
}
