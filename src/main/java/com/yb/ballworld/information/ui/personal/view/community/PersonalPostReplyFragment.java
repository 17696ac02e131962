/*
 * Shows a user's community posts as a refreshable, pageable list fed by
 * PersonalPostReplyPresenter. The fragment observes the presenter's refreshData, loadMoreData and
 * postLikeResult streams and turns each result into adapter updates, placeholder pages and
 * refresh-layout state. bindEvent and initData both use mPresenter and params, and initVM is what
 * sets them. Tapping like goes through login, network and double-tap checks before postLike, and a
 * successful result updates the post locally. A bus event inserts newly published posts at the top
 * when the page belongs to the signed-in user, and item counts are reported to a parent page
 * through a second bus key.
 */
package com.yb.ballworld.information.ui.personal.view.community;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnevio.sports.NetworkUtils3;
import com.belnevio.sports.UserSession;
import com.belnevio.sports.CommunityBlockProvider;
import com.belnevio.sports.SwitchChecker;
import com.belnevio.sports.AppContext;
import com.belnevio.sports.ZoneCountEvent;
import com.belnevio.sports.ToastUtils;
import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.ParseUtils;
import com.belnevio.sports.DensityUtils3;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseRefreshFragment;
import com.yb.ballworld.common.livedata.LiveDataObserver;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.data.CommunityPost;
import com.yb.ballworld.information.data.ZoneParams;
import com.yb.ballworld.information.ui.community.data.CommunityBlockBean;
import com.yb.ballworld.information.ui.personal.adapter.community.PostReplyAdapter;
import com.yb.ballworld.information.ui.personal.vm.community.PersonalPostReplyPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * <p>社区 -- 我的帖子页面</p>
 *
 */
public class PersonalPostReplyFragment extends BaseRefreshFragment {

    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private PlaceholderView placeholder;
    private LinearLayoutManager layoutManager;
    /**
     * Backing list handed to the adapter at construction; the like-event observer inserts into
     * this list directly.
     */
    private List<CommunityPost> dataList = new ArrayList<>();


    private PostReplyAdapter adapter;
    private PersonalPostReplyPresenter mPresenter;
    /**
     * Read from the "params" argument in initVM, or a fresh ZoneParams if that is absent. Supplies
     * the user id for isMySelf and the parent hash code and index used in count events.
     */
    private ZoneParams params;
    /**
     * Shows the block menu, anchored on the tapped ivShowBlock view.
     */
    private CommunityBlockProvider blockProvider;


    @Override
    public boolean enableLazyData() {
        return true;
    }

    @Override
    protected void processClick(View view) {

    }

    /**
     * The next page is delivered asynchronously through mPresenter.loadMoreData, not returned
     * here.
     */
    @Override
    protected void onLoadMoreData() {
        super.onLoadMoreData();
        mPresenter.loadMore();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reply_post;
    }

    @Override
    protected void initView() {
        smartRefreshLayout = (SmartRefreshLayout) findView(R.id.smartRefreshLayout);
        recyclerView = (RecyclerView) findView(R.id.recyclerView);
        placeholder = (PlaceholderView) findView(R.id.placeholder);
        layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        initRefreshView();

        adapter = new PostReplyAdapter(dataList, getActivity());
        recyclerView.setAdapter(adapter);

        placeholder.setBackgroundColor(mContext.getResources().getColor(R.color.grey_f7));
        // Created with the fragment as the second argument, so it is tied to this page rather than
        // only to the activity.
        blockProvider = new CommunityBlockProvider(getActivity(),this);
    }

    @Override
    protected void bindEvent() {
        initDataObserver();
        initReLoadEvent();
        // One listener handles both the praise button and the block icon, told apart by the
        // clicked view's id.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
                Object object = adapter.getItem(position);
                if (object instanceof CommunityPost) {
                    final CommunityPost CommunityPost = (CommunityPost) object;
                    // A post whose id parses to 0 is rejected with a like-failed toast before
                    // either button is checked, so the block menu is not shown for such a post
                    // either.
                    if (ParseUtils.toInt(CommunityPost.getId())==0){
                        ToastUtils.showToast(ResUtils.getString(R.string.prompt_likeFailed));
                        return;
                    }
                    boolean curLiked = CommunityPost.isLike();
                    if (view.getId() == R.id.rl_praise_root) {
                        // A user who is not signed in is routed to the login screen and nothing is
                        // sent.
                        if (UserSession.getUserInfo()==null){
                            ARouter.getInstance().build("/USER/LoginRegisterActivity").navigation(getContext());
                            return;
                        }
                        if (!NetworkUtils3.isNetworkAvailable()) {
                            ToastUtils.showToast(R.string.app_recycler_error);
                            return;
                        }
                        // Repeated taps within the helper's fast-click window are dropped, so one
                        // like request goes out per burst of taps.
                        if (DensityUtils3.clickHelper.isFastClick()) {
                            return;
                        }

                        // Only a not-yet-liked post sends a request; tapping an already liked post
                        // does nothing, because there is no unlike path.
                        if (!curLiked) {
                            mPresenter.postLike(CommunityPost, position);
                        }
                    }else if (view.getId() == R.id.ivShowBlock) {
                        // getViewByPosition returns null when the row is not currently laid out,
                        // and the menu needs a real view to anchor to.
                        View target = adapter.getViewByPosition(recyclerView, position, R.id.ivShowBlock);
                        if (target != null) {
                            CommunityBlockBean bean = new CommunityBlockBean();
                            bean.setUserId(String.valueOf(CommunityPost.getUserId()));
                            bean.setNickName(CommunityPost.getNickname());
                            // The block target is the post's reply id, not the id checked above.
                            bean.setPostId(CommunityPost.getReplyId() + "");
                            blockProvider.show(bean, target);
                        }
                    }
                }
            }
        });

        // Receives a newly published post on the shared bus while this fragment's lifecycle is
        // active.
        LiveEventBus.get("KEY_TOPIC_LIKE_PUBLIC_COMMENT", CommunityPost.class).observe(this, new Observer<CommunityPost>() {
            @Override
            public void onChanged(@Nullable CommunityPost CommunityPost) {
                if (CommunityPost != null) {
                    if (isMySelf()) {
                        // Picks the row layout: 2 when the post has a video URL, 1 otherwise.
                        if (!TextUtils.isEmpty(CommunityPost.getVideoUrl())) {
                            CommunityPost.setItemViewType(2);
                        } else {
                            CommunityPost.setItemViewType(1);
                        }
                        dataList.add(0, CommunityPost);
                        adapter.notifyDataSetChanged();
                        // Keeps the presenter's total in step with the insert, then tells the
                        // parent page. For example, a total of 7 becomes 8 and ZoneCountEvent(8,
                        // index) is posted.
                        mPresenter.setTotalCount(mPresenter.getTotalCount() + 1);
                        LiveEventBus.get("KEY_EVENT_COMMUNITY_ZONE_COUNT__" + params.getParentHashCode(), ZoneCountEvent.class)
                                .post(new ZoneCountEvent(mPresenter.getTotalCount(), params.getIndex()));
                    }

                }
            }
        });

        // The success payload string is ignored; the liked post and its row come from the map
        // returned by getTag().
        mPresenter.postLikeResult.observe(this, new LiveDataObserver<String>() {
            @Override
            public void onFailed(int errorCode, String errorMsg) {
                postLikeFail(errorMsg);
            }

            @Override
            public void onSuccess(String s) {
                Object object = getTag();
                if(object instanceof Map) {
                    Map<String, Object> map = (Map<String, Object>) object;
                    Object objBean = map.get("KEY_BEAN");
                    Object objPs = map.get("KEY_POSITION");
                    // If either entry is missing or has the wrong type, the success is silently
                    // dropped and the row is not updated.
                    if(objBean instanceof CommunityPost && objPs instanceof Integer) {
                        CommunityPost CommunityPost = (CommunityPost) objBean;
                        int position = (int) objPs;
                        postLikeSuccess(CommunityPost, position);
                    }
                }
            }
        });
    }


    /**
     * 点赞成功刷新数据
     *
     * @param CommunityPost
     */
    public void postLikeSuccess(CommunityPost CommunityPost, int position) {
        // Updates the post in memory instead of reloading. For example, a count of 5 becomes 6,
        // and only that row is rebound.
        CommunityPost.setLike(true);
        CommunityPost.setLikeCount(CommunityPost.getLikeCount() + 1);
        adapter.notifyItemChanged(position);
    }

    public void postLikeFail(String errorMsg) {
        ToastUtils.showToast(errorMsg);
    }

    private void initDataObserver() {
        // Refresh results are handled here; load-more results use a separate observer below.
        mPresenter.refreshData.observe(this, new Observer<LiveDataResult>() {
            @Override
            public void onChanged(LiveDataResult wl) {
                onDataLoadComplete();
                //通知父页面更新数量
                LiveEventBus.get("KEY_EVENT_COMMUNITY_ZONE_COUNT__" +  params.getParentHashCode(), ZoneCountEvent.class)
                        .post(new ZoneCountEvent(mPresenter.getTotalCount(),params.getIndex()));
                if (wl == null) {
                    return;
                }

                if (wl.isSuccessed()) {
                    List<CommunityPost> list = (List<CommunityPost>) wl.getData();
                    // An empty page leaves the adapter's existing rows in place, so hasData can
                    // still be true from an earlier load.
                    if (list != null && list.size() > 0) {
                        // Filtering removes items from the same list in place before the adapter
                        // receives it. If all three posts of a page are in a guess circle, the
                        // list becomes empty, the adapter is cleared, and the empty page is shown.
                        handlerFilterData((List) wl.getData());
                        adapter.setNewData(list);
                    }
                    boolean hasData = false;
                    if (adapter.getData() != null && adapter.getData().size() > 0) {
                        hasData = true;
                    }
                    enableLoadMore(hasData);
                    if(hasData){
                        return;
                    }
                } else if (wl.getErrorCode() == Integer.MIN_VALUE) {
                    adapter.setNewData(new ArrayList<CommunityPost>());
                    enableLoadMore(false);
                } else {
                    // When offline, the error page is shown and the current rows are kept. When
                    // online, any other failure clears the list and shows the empty page.
                    if (!NetworkUtils3.isConnected(AppContext.getContext())) {
                        showPageError(wl.getErrorMsg());
                        return;
                    }
                    adapter.setNewData(new ArrayList<CommunityPost>());
                    enableLoadMore(false);
                }
                // Reached for a success that left no rows, for MIN_VALUE, and for online failures.
                showPageEmpty(ResUtils.getString(R.string.info_place_holder_no_data));

            }
        });
        mPresenter.loadMoreData.observe(this, new Observer<LiveDataResult>() {
            @Override
            public void onChanged(LiveDataResult wl) {
                // Stops both the refresh and load-more spinners whatever the result.
                onDataLoadComplete();
                if (wl == null) {
                    return;
                }
                if (wl.isSuccessed()) {
                    List<CommunityPost> list = (List<CommunityPost>) wl.getData();
                    if (list != null && list.size() > 0) {
                        // Filtering happens before appending, so a page whose items are all
                        // filtered out adds nothing.
                        handlerFilterData((List) wl.getData());
                        if (adapter.getData() == null) {
                            adapter.replaceData(list);
                        } else {
                            adapter.getData().addAll(list);
                            adapter.notifyDataSetChanged();
                        }
                        return;
                    }
                } else if (wl.getErrorCode() == Integer.MAX_VALUE) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                return;
            }
        });
    }

    /**
     * Removes items through the iterator, so datas must support removal. An exception is printed,
     * and items not yet visited stay in the list.
     */
    private void handlerFilterData(List datas) {
        //开关开启时不做过滤
        if (SwitchChecker.isSwitchWOn()) {
            return;
        }

        //如果没开启开关，把圈子名包含 info_guess 文案的帖子过滤
        try {
            Iterator<Object> each = datas.iterator();
            while (each.hasNext()) {
                Object object = each.next();
                if (object != null && object instanceof CommunityPost) {
                    CommunityPost CommunityPost = (CommunityPost) object;
                    // Compares against the localized info_guess string, so what gets filtered
                    // depends on the current locale's text.
                    if (!TextUtils.isEmpty(CommunityPost.circleName) && CommunityPost.circleName.contains(ResUtils.getString(R.string.info_guess))) {
                        each.remove();
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        // The loading page stays visible until the first refreshData result calls
        // onDataLoadComplete.
        showPageLoading();
        mPresenter.refresh();
        // Always turns admin mode off in the adapter for this page.
        adapter.setCommunityAdmin(false);
    }

    /**
     * Shared by both result observers so that no spinner is left running after any outcome.
     */
    private void onDataLoadComplete(){
        hidePageLoading();
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
    }

    @Override
    protected void onRefreshData() {
        super.onRefreshData();
        mPresenter.refresh();
    }

    private void initReLoadEvent() {
        // Retry reloads without showing the loading page first.
        placeholder.setPageErrorRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.refresh();
            }
        });
    }

    @Override
    protected void initVM() {
        super.initVM();
        Bundle bundle = getArguments();
        if (bundle != null) {
            Serializable serializable = bundle.getSerializable("params");
            // Any argument other than a ZoneParams is ignored, and a default instance is used
            // instead, so params is never null after this method.
            if (serializable != null && (serializable instanceof ZoneParams)) {
                params = (ZoneParams) serializable;
            }
        }
        if (params == null) {
            params = new ZoneParams();
        }
        // The presenter must receive params here because its requests and the count events depend
        // on them.
        mPresenter = getViewModel(PersonalPostReplyPresenter.class);
        mPresenter.setZoneParams(params);
    }

    //判断是否是自己
    private boolean isMySelf() {
        // Compares both ids as strings, so a numeric session uid matches a string user id with the
        // same digits.
        return String.valueOf(UserSession.getUid2()).equals(String.valueOf(params.getUserId()));
    }

    /**
     * Passes params as a Serializable argument so that initVM can restore it when the fragment is
     * recreated.
     */
    public static PersonalPostReplyFragment newInstance(ZoneParams params) {
        PersonalPostReplyFragment fragment = new PersonalPostReplyFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("params",params);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return smartRefreshLayout;
    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return placeholder;
    }
}
