/*
 * A full-screen vertical pager of short videos. The list starts from the items cached by
 * ListQueryParams, and the paging state in params goes to MicroVideoHomeVM, whose loadMoreData
 * results are appended. playAt owns the single playing DKVideoView. The initial post, every
 * scroll-idle event and a deferred layout listener all go through it, and it asks for more data on
 * the last item. Like, follow and comment-count updates change adapter items in place, and finish
 * returns the last played index.
 */
package com.yb.ballworld.micro_video.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.CommentBottomSheet;
import com.belnevio.sports.InformationHttpApi;
import com.belnevio.sports.ListEntry;
import com.belnevio.sports.ListQueryParams;
import com.belnevio.sports.MicroVideoBean;
import com.belnevio.sports.NewsNavigator;
import com.belnevio.sports.ParseUtils;
import com.dueeeke.videoplayer.player.DKVideoView;
import com.yb.ballworld.common.base.BaseRefreshActivity;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.ui.home.vm.CommentVM;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.micro_video.adapter.MicroVideoAdapter;
import com.yb.ballworld.micro_video.presenter.MicroVideoHomeVM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 小视频播放页：一屏一条，上下翻；翻到的那条自动播放。列表由首页缓存（ListQueryParams），
 * 翻到最后一条时按首页的分页状态接着加载。返回时把看到的位置交回首页（extra "position"）。
 */
public class MicroVideoActivity extends BaseRefreshActivity {
    private static final String KEY_PARAMS = "params";

    private RecyclerView recyclerView;
    private MicroVideoAdapter adapter;
    private LinearLayoutManager layoutManager;
    private MicroVideoHomeVM homeVM;
    private final InformationHttpApi api = new InformationHttpApi();
    private Map<String, String> params;
    /**
     * Index of the item now playing; it is -1 until playAt first succeeds and is returned as the
     * "position" result.
     */
    private int current = -1;
    /**
     * The only started player; it is released before another starts, so only one plays at a time.
     */
    private DKVideoView playing;
    private CommentBottomSheet commentSheet;
    private CommentVM commentVM;
    /** 打开评论弹窗的那一条 */
    private int commenting = -1;

    /** 首页点开一条小视频：params 由 ListQueryParams.buildParams 打包 */
    public static void lunch(Fragment fragment, Map<String, String> params, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), MicroVideoActivity.class);
        // The map is copied into a HashMap so the extra is Serializable; a null map becomes an
        // empty one.
        intent.putExtra(KEY_PARAMS, params == null ? new HashMap<String, String>() : new HashMap<>(params));
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_micro_video;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void getIntentData() {
        // Unchecked cast of the map that lunch put in; it is null if the activity was started
        // without that extra.
        params = (Map<String, String>) getIntent().getSerializableExtra(KEY_PARAMS);
    }

    @Override
    protected void initVM() {
        homeVM = getViewModel(MicroVideoHomeVM.class);
        // Resumes at the home list's next page number and load-more flag, so loadMore continues
        // from there instead of page 1.
        homeVM.setPaging(ListQueryParams.getPageNum(params), ListQueryParams.isEnableLoadMore(params));
    }

    @Override
    protected void initView() {
        recyclerView = findView(R.id.recyclerView);
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Snapping leaves one item filling the screen when scrolling stops, which the idle handler
        // then picks as the first completely visible item.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        List<MicroVideoBean> videos = new ArrayList<>();
        // Only MicroVideoBean entries are taken from the shared cache; other entry types are
        // dropped.
        for (ListEntry entry : ListQueryParams.getCachedItems()) {
            if (entry instanceof MicroVideoBean) {
                videos.add((MicroVideoBean) entry);
            }
        }
        adapter = new MicroVideoAdapter(videos);
        recyclerView.setAdapter(adapter);
        bindClick(R.id.ivBack);
    }

    @Override
    protected void bindEvent() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // This yields -1 when no item is fully visible, and playAt ignores that.
                    playAt(layoutManager.findFirstCompletelyVisibleItemPosition());
                }
            }
        });
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> onChildClick(view, position));
        // 评论弹窗里发了评论：那一条的评论数跟着变
        LiveEventBus.get("KEY_MICVIDEO_COMMENT_COUNT", Integer.class).observe(this, count -> {
            // commenting is set when the sheet opens; the bounds check keeps a stale index from
            // touching a missing item.
            if (count != null && commenting >= 0 && commenting < adapter.getData().size()) {
                adapter.getData().get(commenting).setCommentCount(count);
                adapter.notifyItemChanged(commenting);
            }
        });
        homeVM.loadMoreData.observe(this, result -> {
            // Only successful non-null pages are appended; failures, including the no-more-pages
            // result, are ignored here.
            if (result != null && result.isSuccessed() && result.getData() != null) {
                adapter.addData(result.getData());
            }
        });
    }

    @Override
    protected void initData() {
        int position = ListQueryParams.getPosition(params);
        // A start position outside the list falls back to the first item; for example, 12 with 10
        // cached items becomes 0.
        if (position < 0 || position >= adapter.getData().size()) {
            position = 0;
        }
        layoutManager.scrollToPosition(position);
        final int start = position;
        // scrollToPosition only requests layout, so playing is posted to run after it; playAt also
        // waits for layout if the holder still does not exist.
        recyclerView.post(() -> playAt(start));
    }

    /** 播放第 position 条，停掉上一条；翻到最后一条时接着加载 */
    void playAt(int position) {
        // Ignores -1, indexes past the end, and the item already playing, so repeated idle events
        // do not restart the video.
        if (position < 0 || position >= adapter.getData().size() || position == current) {
            return;
        }
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            // 这一页还没排出来：排版后再播
            recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    playAt(position);
                }
            });
            return;
        }
        if (playing != null) {
            // The previous player is released before the new item's player is taken.
            playing.release();
            playing = null;
        }
        current = position;
        // Each item layout must contain a view with id dkVideoView.
        playing = holder.itemView.findViewById(R.id.dkVideoView);
        playing.setUrl(adapter.getData().get(position).getPlayUrl());
        playing.start();
        // Reaching the last item asks for the next page; homeVM drops the request while one is in
        // flight and posts an error when there are no more pages.
        if (position == adapter.getData().size() - 1) {
            homeVM.loadMore();
        }
    }

    public int getCurrentPosition() {
        return current;
    }

    private void onChildClick(View view, int position) {
        MicroVideoBean video = adapter.getData().get(position);
        int id = view.getId();
        // Avatar and nickname both open the author's page.
        if (id == R.id.ivAvatar || id == R.id.tvNickname) {
            NewsNavigator.openUserPage(this, video.getUser().getUserId());
        } else if (id == R.id.ivLike) {
            // Like and follow need login; a logged-out user is sent to login and the tap is
            // dropped.
            if (!NewsNavigator.isLogin()) {
                NewsNavigator.toLogin(this);
                return;
            }
            like(video, position);
        } else if (id == R.id.ivComment) {
            openComments(video, position);
        } else if (id == R.id.follow_attention) {
            if (!NewsNavigator.isLogin()) {
                NewsNavigator.toLogin(this);
                return;
            }
            follow(video, position);
        }
    }

    /** 评论弹窗：这条视频的评论与回复，可点赞、发评论 */
    private void openComments(MicroVideoBean video, int position) {
        // The sheet and its CommentVM are created on the first open and reused after that.
        if (commentSheet == null) {
            commentVM = getViewModel(CommentVM.class);
            commentSheet = new CommentBottomSheet(this);
            commentVM.setHelper(commentSheet);
        }
        // Remembers the item so comment counts arriving through LiveEventBus update that row.
        commenting = position;
        commentSheet.bindData(video.getId(), video.getCommentCount(), commentVM);
        commentSheet.show();
    }

    /** 点赞：服务端回传新的点赞数 */
    private void like(MicroVideoBean video, int position) {
        // An item already liked is left alone; there is no unlike path here.
        if (video.isLiked()) {
            return;
        }
        api.likeArticle(video.getId(), new OwnedCallback<String>(homeVM) {
            @Override
            public void onSuccess(String count) {
                video.setLiked(true);
                // The server sends the new count as a string, which is parsed to an int; position
                // is the one captured at tap time.
                video.setLikeCount(ParseUtils.toInt(count));
                adapter.notifyItemChanged(position);
            }

            @Override
            public void onFailed(int code, String message) {
                showToastMsgShort(message);
            }
        });
    }

    /** 关注 / 取消关注作者 */
    private void follow(MicroVideoBean video, int position) {
        MicroVideoBean.User user = video.getUser();
        // The request asks for the opposite of the current follow state.
        boolean follow = !user.isFollowed();
        com.belnevio.sports.ResultCallback2<Object> callback = new com.belnevio.sports.ResultCallback2<Object>() {
            @Override
            public void onSuccess(Object data) {
                // Every loaded video by the same author is updated, so repeated authors stay
                // consistent; then the whole list is redrawn.
                for (MicroVideoBean v : adapter.getData()) {
                    if (v.getUser() != null && user.getUserId().equals(v.getUser().getUserId())) {
                        v.getUser().setFollowed(follow);
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(int code, String message) {
                showToastMsgShort(message);
            }
        };
        // The bean holds the user id as a string, but the follow API takes an int.
        int userId = ParseUtils.toInt(user.getUserId());
        if (follow) {
            api.followUser(userId, callback);
        } else {
            api.unfollowUser(userId, callback);
        }
    }

    @Override
    protected void processClick(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();
        }
    }

    @Override
    public void finish() {
        // Back goes through here, so the home list always gets RESULT_OK with current, which is -1
        // if nothing ever played.
        Intent data = new Intent();
        data.putExtra("position", current);
        setResult(Activity.RESULT_OK, data);
        super.finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses but keeps the player; it is released only when another item starts or in
        // onDestroy.
        if (playing != null) {
            playing.pause();
        }
    }

    @Override
    protected void onDestroy() {
        if (playing != null) {
            playing.release();
        }
        super.onDestroy();
    }
}
