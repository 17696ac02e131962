/*
 * Drives the hot post feed and the current user's frozen flag. Paging state lives in a
 * CommunityPageLoader. refresh resets it to page 1 and calls the repository's loadHotList, passing
 * fromCache. loadMore calls requestHotList, but only when the loader reports another page.
 * setFromCache must run before refresh to take effect. init must run before judgeUserFreeze,
 * because the freeze callback is built with that owner.
 */
package com.yb.ballworld.information.ui.community.presenter;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.belnevio.sports.ActionCallback;
import com.belnevio.sports.CommunityRepository;
import com.belnevio.sports.LiveDataResult;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.livedata.LiveDataWrap;
import com.yb.ballworld.information.data.CommunityPost;
import com.yb.ballworld.information.ui.community.data.CommunityPostBean;

import java.util.List;

/**
 * 社区“热门”：帖子分页（第一次进入可先用缓存的第一页），以及当前用户是否被冻结（冻结了不能发帖）。
 */
public class CommunityHotVM extends BaseViewModel {
    private final CommunityRepository repository = new CommunityRepository();
    public final MutableLiveData<LiveDataResult<List<CommunityPost>>> refreshHotData = new MutableLiveData<>();
    public final MutableLiveData<LiveDataResult<List<CommunityPost>>> loadMoreData = new MutableLiveData<>();
    public final LiveDataWrap<Boolean> hasFrozenData = new LiveDataWrap<>();
    private final CommunityPageLoader pages = new CommunityPageLoader(refreshHotData, loadMoreData);
    /**
     * The owner given to the freeze callback; it stays null until init runs.
     */
    private LifecycleOwner page;
    private boolean fromCache;

    public CommunityHotVM(@NonNull Application application) {
        super(application);
    }

    /** 页面（冻结状态的回调跟随它的生命周期） */
    public void init(LifecycleOwner page) {
        this.page = page;
    }

    public void setFromCache(boolean fromCache) {
        this.fromCache = fromCache;
    }

    public void refresh() {
        pages.pageNum = 1;
        repository.loadHotList(fromCache, pages.params(), callback());
    }

    public void loadMore() {
        if (!pages.hasMore()) {
            pages.noMore();
            return;
        }
        repository.requestHotList(pages.params(), callback());
    }

    /**
     * Builds a fresh callback for each request. Both branches forward to the loader, which picks
     * the target LiveData by its current page number.
     */
    private OwnedCallback<CommunityPostBean> callback() {
        return new OwnedCallback<CommunityPostBean>(this) {
            @Override
            public void onSuccess(CommunityPostBean data) {
                pages.onPage(data);
            }

            @Override
            public void onFailed(int code, String message) {
                pages.onFailed(code, message);
            }
        };
    }

    /** 当前用户是否被冻结（未登录不查） */
    public void judgeUserFreeze() {
        onScopeStart(repository.fetchFreezeStatus(new ActionCallback<Boolean>(page) {
            @Override
            public void onSuccess(Boolean frozen) {
                // Boolean.TRUE.equals turns a null payload into false instead of an unboxing
                // NullPointerException.
                hasFrozenData.setData(Boolean.TRUE.equals(frozen));
            }

            @Override
            public void onFailed(int code, String message) {
                hasFrozenData.setError(code, message);
            }
        }));
    }
}
