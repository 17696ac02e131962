/*
 * Builds the hot-posts tab, registered as a route and sharing its list machinery with
 * CommunityBaseFragment. Refresh results replace the list and load-more results are appended.
 * While switch W is off, both paths first drop posts whose circle name contains the info_guess
 * string. Posts from the "key_author_replay_tie" event are cloned and inserted ahead of the first
 * type-2 item. The publish button needs a logged-in user who is not frozen. The frozen flag comes
 * from hasFrozenData, which judgeUserFreeze asks about again on each refresh.
 */
package com.yb.ballworld.information.ui.community.view;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnevio.sports.IndexDataCallback;
import com.belnevio.sports.NetworkUtils3;
import com.belnevio.sports.UserSession;
import com.belnevio.sports.Analytics;
import com.belnevio.sports.SwitchChecker;
import com.belnevio.sports.AppContext;
import com.belnevio.sports.ItemTypeProvider2;
import com.belnevio.sports.NewsNavigator;
import com.belnevio.sports.ToastUtils;
import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.ResUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.common.livedata.LiveDataObserver;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.data.CommunityPost;
import com.yb.ballworld.information.ui.community.CommunityHotAdapter;
import com.yb.ballworld.information.ui.community.presenter.CommunityHotVM;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@Route(path = "/INFORMATION/CommunityHotFragmentNew")
public class CommunityHotFragmentNew extends CommunityBaseFragment {

    private CommunityHotVM communityHotVM;
    /**
     * Stays true only until the first refresh, so only that first refresh asks the view model to
     * read from cache.
     */
    private boolean initLoad = true;
    /**
     * Holds the last frozen state reported. It is false until the first report, so publishing is
     * allowed before the check answers.
     */
    private boolean hasFrozen = false;

    public static CommunityHotFragmentNew newInstance() {
        CommunityHotFragmentNew fragment = new CommunityHotFragmentNew();
        return fragment;
    }

    @Override
    public CommunityHotAdapter getAdapter() {
        return new CommunityHotAdapter(new ArrayList<>());
    }

    @Override
    protected void initBusObserver() {
        super.initBusObserver();
        LiveEventBus.get("key_author_replay_tie", CommunityPost.class).observe(this, new Observer<CommunityPost>() {
            @Override
            public void onChanged(CommunityPost communityPost) {
                // Events are ignored when the post is null or when no adapter exists yet.
                if (communityPost == null || mAdapter == null) {
                    return;
                }
                // The clone is delivered on the main thread through the callback. The item that
                // gets inserted is that clone, not the event's object.
                CommunityPost.clone(communityPost, new IndexDataCallback<CommunityPost>() {
                    @Override
                    public void onMainThread(@Nullable CommunityPost postVo) {
                        if (postVo != null) {
                            postVo.setItemViewType(2);

                            // 插入到第一个类型为2的条目位置
                            int inserIndex = -1;
                            if (mAdapter.getData() != null && mAdapter.getData().size() > 0) {
                                int size = mAdapter.getData().size();
                                // Finds the first item of type 2. For example, with item types [1,
                                // 1, 2, 2] the index is 2, and the new post becomes the first
                                // type-2 item. With no type-2 item, or an empty list, the post is
                                // appended at the end.
                                for (int i = 0; i < size; i++) {
                                    // The cast assumes every adapter item implements
                                    // ItemTypeProvider2.
                                    ItemTypeProvider2 pro = (ItemTypeProvider2) mAdapter.getData().get(i);
                                    if (2 == pro.getItemType()) {
                                        inserIndex = i;
                                        break;
                                    }
                                }
                            }
                            if (inserIndex > -1) {
                                mAdapter.addData(inserIndex, postVo);
                            } else {
                                mAdapter.addData(postVo);
                            }
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void initClickListener() {
        super.initClickListener();
        // Publish clicks are routed to this fragment's onClick.
        btnPublish.setOnClickListener(this);
        mListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // States 0 and 1 are RecyclerView's idle and dragging states, so the button is
                // hidden when scrolling stops or the user drags. It is left unchanged while the
                // list settles.
                if (newState == 0 || newState == 1) {
                    btnPublish.setVisibility(View.GONE);
                }
            }
        });

        Analytics.Companion.track(btnPublish);

    }

    /**
     * 开关关闭时过滤竞猜圈子的帖子
     *
     * @param list
     */
    private void handlerFilterData(List list) {
        // Filtering happens only while switch W is off. Items are removed in place through the
        // iterator, so callers pass the same list on afterwards. A null list or a list that cannot
        // be changed throws inside the try, where the exception is printed and the list stays
        // unfiltered or only partly filtered.
        if (!SwitchChecker.isSwitchWOn()) {
            try {
                Iterator<CommunityPost> it = list.iterator();
                while (it.hasNext()) {
                    Object object = it.next();
                    if (object != null && object instanceof CommunityPost) {
                        CommunityPost postVo = (CommunityPost) object;
                        // A post is removed only when its circleName is non-empty and contains the
                        // info_guess resource string.
                        if (!TextUtils.isEmpty(postVo.circleName) && postVo.circleName.contains(ResUtils.getString(R.string.info_guess))) {
                            it.remove();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 刷新/加载 数据监听
     */
    @Override
    public void initDataObserver() {

        // A failure report is ignored, so hasFrozen keeps its previous value.
        communityHotVM.hasFrozenData.observe(this, new LiveDataObserver<Boolean>() {
            @Override
            public void onFailed(int errorCode, String errorMsg) {

            }

            @Override
            public void onSuccess(Boolean data) {
                hasFrozen = data;
            }
        });
        communityHotVM.refreshHotData.observe(this, new Observer<LiveDataResult<List<CommunityPost>>>() {
            @Override
            public void onChanged(LiveDataResult<List<CommunityPost>> communityPostLiveDataResult) {
                onDataLoadComplete();
                if (communityPostLiveDataResult == null) {
                    return;
                }
                if (communityPostLiveDataResult.isSuccessed()) {

                    // Filtering comes before setNewData, so the removed posts are never displayed.
                    handlerFilterData(communityPostLiveDataResult.getData());//过滤竞猜社区数据
                    mAdapter.setNewData(communityPostLiveDataResult.getData());
                    boolean hasData = mAdapter.getData() != null && mAdapter.getData().size() > 0;
                    setEnableLoadMore(hasData);
                    if (hasData) {
                        return;
                    }
                } else {
                    // Error code Integer.MIN_VALUE clears the list and shows the empty page
                    // instead of an error.
                    if (communityPostLiveDataResult.getErrorCode() == Integer.MIN_VALUE) {
                        mAdapter.setNewData(new ArrayList<>());
                        setEnableLoadMore(false);

                    } else {
                        // For other errors, being offline shows the error page and keeps the shown
                        // items. Being online clears the list and shows the empty page.
                        if (!NetworkUtils3.isConnected(AppContext.getContext())) {
                            showPageError(communityPostLiveDataResult.getErrorMsg());
                            return;
                        }
                        mAdapter.setNewData(new ArrayList<>());
                        setEnableLoadMore(false);

                    }
                }
                showPageEmpty();

            }
        });


        communityHotVM.loadMoreData.observe(this, new Observer<LiveDataResult<List<CommunityPost>>>() {
            @Override
            public void onChanged(LiveDataResult<List<CommunityPost>> communityPostLiveDataResult) {
                onDataLoadComplete();
                if (communityPostLiveDataResult == null) {
                    return;
                }
                if (communityPostLiveDataResult.isSuccessed()) {
                    List<CommunityPost> list = communityPostLiveDataResult.getData();

                    // Filtering can empty the page, and in that case nothing is appended.
                    handlerFilterData(list);//过滤竞猜社区数据

                    if (list != null && list.size() > 0) {

                        int size = list.size();
                        for (int i = 0; i < size; i++) {
                            // Appended posts are all given view type 2.
                            list.get(i).setItemViewType(2);
                        }

                        if (mAdapter.getData() == null) {
                            mAdapter.replaceData(list);
                        } else {
                            mAdapter.getData().addAll(list);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                } else {//fail
                    // Only Integer.MAX_VALUE ends paging with the no-more-data state. Other
                    // failures just stop the indicator.
                    if (communityPostLiveDataResult.getErrorCode() == Integer.MAX_VALUE) {
                        finishLoadMoreWithNoMoreData();

                    }
                }
            }
        });
    }

    @Override
    protected void initVM() {
        super.initVM();
        communityHotVM = getViewModel(CommunityHotVM.class);
        communityHotVM.init(this);
    }

    @Override
    protected void initView() {
        super.initView();
        btnPublish.setVisibility(View.GONE);
    }

    @Override
    public void loadMore() {
        // Load-more requests never read from cache, whatever the first refresh did.
        communityHotVM.setFromCache(false);
        communityHotVM.loadMore();
    }

    @Override
    public void onClick(@NonNull View v) {

        if (v.getId() == R.id.iv_publish) {
            // A user who is not logged in is sent to login when the fragment is attached. The
            // method then returns before super.onClick, which runs in every other case.
            if (UserSession.getUserInfo() == null) {
                if (getActivity() != null) {
                    NewsNavigator.toLogin(getActivity());
                }
                return;
            }
            // A logged-in user who is not frozen opens the new-post screen. A frozen user gets a
            // toast instead.
            if (!hasFrozen) {
                CommunityNewActivity.start(getContext());
            } else {
                ToastUtils.show("用户已冻结");
            }
        }
        super.onClick(v);
    }

    @Override
    public void refresh() {
        // The cache flag is passed before it is cleared, so the first refresh uses the cache and
        // later ones do not.
        communityHotVM.setFromCache(initLoad);
        communityHotVM.refresh();
        if (initLoad)
            initLoad = false;
        // Asks about the freeze state on every refresh. The answer updates hasFrozen through the
        // hasFrozenData observer.
        communityHotVM.judgeUserFreeze();
    }


    @Override
    public String showEmptyMsg() {
        return getString(R.string.now_no_data);
    }

    @Override
    protected String showErrorMsg() {
        return super.showErrorMsg();
    }
}
