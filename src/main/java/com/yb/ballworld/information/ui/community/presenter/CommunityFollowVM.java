/*
 * Loads the feed of posts by followed users through a CommunityPageLoader. The loader owns the
 * page counter and routes each result to refreshData for page 1 and to loadMoreData afterwards.
 * refresh resets the counter to 1 before requesting. loadMore first asks the loader whether
 * another page exists; if not, it emits the loader's no-more result instead of calling the
 * repository. ifShowCircleJc filters a given list in place.
 */
package com.yb.ballworld.information.ui.community.presenter;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnevio.sports.CommunityRepository;
import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.SwitchChecker;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.information.data.CommunityPost;
import com.yb.ballworld.information.ui.community.data.CommunityPostBean;

import java.util.Iterator;
import java.util.List;

/**
 * 社区“关注”：当前用户关注的人发的帖子，分页。
 */
public class CommunityFollowVM extends BaseViewModel {
    private final CommunityRepository repository = new CommunityRepository();
    public final MutableLiveData<LiveDataResult<List<CommunityPost>>> refreshData = new MutableLiveData<>();
    public final MutableLiveData<LiveDataResult<List<CommunityPost>>> loadMoreData = new MutableLiveData<>();
    private final CommunityPageLoader pages = new CommunityPageLoader(refreshData, loadMoreData);

    public CommunityFollowVM(@NonNull Application application) {
        super(application);
    }

    public void refresh() {
        pages.pageNum = 1;
        load();
    }

    public void loadMore() {
        if (!pages.hasMore()) {
            pages.noMore();
            return;
        }
        load();
    }

    private void load() {
        // Both callbacks hand off to the loader, which decides from its current pageNum which
        // LiveData receives the result.
        repository.fetchFollowList(pages.params(), new OwnedCallback<CommunityPostBean>(this) {
            @Override
            public void onSuccess(CommunityPostBean data) {
                pages.onPage(data);
            }

            @Override
            public void onFailed(int code, String message) {
                pages.onFailed(code, message);
            }
        });
    }

    /** 竞猜开关关着时，去掉竞猜圈子里的帖子 */
    public void ifShowCircleJc(List<CommunityPost> data) {
        // Nothing is removed when the switch is on or the list is null. Otherwise removal goes
        // through the iterator, so deleting during the walk does not throw
        // ConcurrentModificationException.
        if (data == null || SwitchChecker.isSwitchWOn()) {
            return;
        }
        for (Iterator<CommunityPost> it = data.iterator(); it.hasNext(); ) {
            CommunityPost post = it.next();
            if (post != null && !TextUtils.isEmpty(post.circleName) && post.circleName.contains("竞猜")) {
                it.remove();
            }
        }
    }
}
