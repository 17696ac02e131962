/*
 * Wires item-child click listeners onto three info-zone list adapters and runs the like, collect,
 * uncollect and share actions they trigger. Each like path first raises the item's count, sets its
 * flag and redraws the row, then calls MatchDataRequester with empty listeners, so the screen
 * changes at once and nothing reacts to the reply. Collect and uncollect wait for the server
 * before changing the favorite flag, then post the news id on LiveEventBus for any observer. Every
 * like path checks the network, the two news like paths also require a logged-in user, and
 * collecting is guarded by a fast-click check.
 */
package com.belnevio.sports;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.common.sharesdk.ShareLauncher;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.data.InfoNews;
import com.yb.ballworld.information.ui.personal.adapter.info.InfoZoneCollectionAdapter;
import com.yb.ballworld.information.ui.personal.adapter.info.InfoZoneCommentAdapter;
import com.yb.ballworld.information.ui.personal.adapter.info.InfoZonePublishAdapter;
import com.yb.ballworld.information.ui.personal.bean.info.InfoCommentBean;

/**
 * Click handling for the info zone lists (like, collect, share).
 */
public class InfoZoneActions {

    // 简单点赞，使用MatchDataRequester请求接口
    public static void bindPublishLikeClicks(InfoZonePublishAdapter adapter, MatchDataRequester dataRequester,
                                             GoodView likeAnimationView) {
        // Only exceptions thrown while installing the listener are printed and swallowed here;
        // code inside the click callback runs later, outside this try.
        try {
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                    // Only the like area reacts; other child clicks in a publish row are ignored.
                    if (view.getId() == R.id.rlLike) {
                        // A logged-out user is sent to the login screen and the item is left
                        // unchanged.
                        if (UserSession.getUserInfo() == null) {
                            ARouter.getInstance().build("/USER/LoginRegisterActivity").navigation(adapter.getContext());
                            return;
                        }
                        // 无网络时提示并拦截
                        if (!NetworkUtils3.isConnected(AppContext.getAppContext())) {
                            ToastUtils.showError(R.string.app_recycler_error);
                            return;
                        }

                        // A null item is skipped without any change or request.
                        final InfoNews news = adapter.getItem(position);
                        if (news != null) {
                            final String id = news.getId();
                            boolean isLike = news.isLike();
                            int likeCount = news.getLikeCount();

                            // An already-liked item does nothing, so likes are only ever added
                            // from this list. Example: count 7, not liked, becomes 8 and liked,
                            // the row is redrawn and both animations play before the request is
                            // sent.
                            if (!isLike) {
                                news.setLikeCount(likeCount + 1);
                                news.setLike(true);
                                adapter.changeLike(view, news);
                                likeAnimationView.show(view);
                                // 播放点赞动画效果
                                NewsNavigator.playLikeAnimation(AppContext.getAppContext(), view.findViewById(R.id.ivLike));

                                // The id goes as the string argument with 0 as the number; both
                                // listener methods are empty, so the count and flag set above stay
                                // as they are whatever the reply.
                                dataRequester.requestByIdOrKey(id, 0, new MatchEventListener() {
                                    @Override
                                    public void onTextReceived(String s) {
                                    }

                                    @Override
                                    public void onEventReceived(ApiResponse apiResponse) {
                                    }
                                });
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 评论点赞，使用MatchDataRequester请求接口
    public static void bindCommentLikeClicks(InfoZoneCommentAdapter adapter, MatchDataRequester dataRequester, GoodView likeAnimationView) {
        try {
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                    // The type check means rows that are not InfoCommentBean are ignored.
                    Object item = baseQuickAdapter.getItem(position);
                    if (item instanceof InfoCommentBean) {

                        // The network check comes before the clicked view is tested, so when
                        // offline any child click on a comment row shows the error toast.
                        if (!NetworkUtils3.isConnected(AppContext.getAppContext())) {
                            ToastUtils.showError(R.string.app_recycler_error);
                            return;
                        }

                        InfoCommentBean bean = (InfoCommentBean) item;
                        // Integer.valueOf below needs this id to be a decimal integer string and
                        // throws NumberFormatException otherwise; that exception is not caught
                        // inside this callback.
                        String id = bean.getCommentOrReplyId();
                        boolean isLike = bean.isLike();
                        int likeCount = bean.getLikeCount();
                        if (view.getId() == R.id.lyPraise) {
                            // An already-liked comment returns at once; otherwise the animation
                            // plays before the count and flag change, the reverse of the publish
                            // path.
                            if (isLike) {
                                return;
                            }
                            likeAnimationView.show(view);
                            bean.setLikeCount(likeCount + 1);
                            bean.setLike(true);
                            adapter.changedLike(bean, view);

                            // Comment likes send an empty string with the numeric id, while the
                            // news like calls send the id string with 0.
                            dataRequester.requestByIdOrKey("", Integer.valueOf(id), new MatchEventListener() {
                                @Override
                                public void onTextReceived(String s) {
                                }

                                @Override
                                public void onEventReceived(ApiResponse apiResponse) {
                                }
                            });
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 收藏列表的点赞、收藏和分享点击
    public static void bindCollectionClicks(InfoZoneCollectionAdapter adapter, MatchDataRequester dataRequester, GoodView likeAnimationView) {
        // No try wraps this binding, unlike the two methods above; only the share branch has its
        // own.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Object item = baseQuickAdapter.getItem(position);
                if (item instanceof InfoNews) {
                    final InfoNews news = (InfoNews) item;
                    // Three child views are handled: the praise area, the collect icon and the
                    // share area; any other view is ignored.
                    if (view.getId() == R.id.rl_praise_root) {
                        if (UserSession.getUserInfo() == null) {
                            ARouter.getInstance().build("/USER/LoginRegisterActivity").navigation(adapter.getContext());
                            return;
                        }
                        // The network check lives in likeNews, so it runs only after login is
                        // confirmed.
                        likeNews(news, adapter, dataRequester, position, likeAnimationView, view);
                    } else if (view.getId() == R.id.iv_collect_icon) {
                        // Repeat taps in quick succession are dropped before any request, since
                        // the favorite flag only changes once the server replies.
                        if (DensityUtils3.INSTANCE.isFastClick()) {
                            return;
                        }
                        // The current favorite flag picks the action: favorited items are
                        // uncollected, others collected.
                        if (news.isFavorite()) {
                            cancelCollectNews(news, adapter, dataRequester, view);
                        } else {
                            collectNews(news, adapter, dataRequester, view);
                        }
                    } else if (view.getId() == R.id.rl_share_root_view) {
                        try {
                            // Sharing needs an Activity; when the view's context is not one, the
                            // tap does nothing.
                            if (view.getContext() instanceof Activity) {
                                // The web share URL is passed in both the second and fifth
                                // positions.
                                ShareLauncher.shareInfo((Activity) view.getContext(), new ShareContent(
                                        news.getTitle(),
                                        news.getWebShareUrl(),
                                        news.getPreview(),
                                        news.getImgUrl(),
                                        news.getWebShareUrl(),
                                        news.getId(),
                                        "1"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * Likes a news item in the collection list after a network check; an item already flagged as
     * liked is left alone.
     */
    public static void likeNews(final InfoNews news, InfoZoneCollectionAdapter adapter, MatchDataRequester dataRequester, int position, GoodView likeAnimationView, View view) {
        final String id = news.getId();
        boolean isLike = news.isIsLike();
        int likeCount = news.getLikeCount();

        // When offline the user gets the error toast and the item is not touched.
        if (!NetworkUtils3.isConnected(AppContext.getAppContext())) {
            ToastUtils.showError(R.string.app_recycler_error);
            return;
        }

        // Example: count 3, not liked, becomes 4 and liked and the row is redrawn before the
        // request; the empty listener ignores the reply.
        if (!isLike) {
            news.setLikeCount(likeCount + 1);
            news.setIsLike(true);
            adapter.changeLike(view, news);
            dataRequester.requestByIdOrKey(id, 0, new MatchEventListener() {
                @Override
                public void onTextReceived(String s) {
                }

                @Override
                public void onEventReceived(ApiResponse apiResponse) {
                }
            });
        }
    }

    /**
     * Marks a news item as favorite only once the server answers through onResult; until then the
     * local flag is unchanged.
     */
    public static void collectNews(final InfoNews news, InfoZoneCollectionAdapter adapter, MatchDataRequester dataRequester, View view) {
        dataRequester.requestByKey(news.getId(), new DataListener() {
            @Override
            public void onResult(ApiResponse apiResponse) {
                // Flag, icon, toast and broadcast all follow the reply, so when onError fires the
                // icon keeps its old state.
                news.setFavorite(true);
                adapter.changeAttention(view, true);
                ToastUtils.show(ResUtils.getString(R.string.prompt_collectSuccess));

                // 广播收藏状态变化
                LiveEventBus.get("KEY_INFO_COLLECT").post(news.getId());
            }

            @Override
            public void onError(String s) {
                // The server's error text is shown as received.
                ToastUtils.show(s);
            }
        });
    }

    /**
     * Removes a news item from favorites; unlike collectNews, success is judged by response code
     * 200 and not just by which callback fires.
     */
    public static void cancelCollectNews(final InfoNews news, InfoZoneCollectionAdapter adapter, MatchDataRequester dataRequester, View view) {
        dataRequester.requestByCode(news.getId(), new TextResultListener() {
            @Override
            public void onText(String errorText) {
                // A text-only reply counts as failure and shows the fixed fail message, not the
                // received text.
                ToastUtils.show(ResUtils.getString(R.string.prompt_cancelCollectFail));
            }

            @Override
            public void onResult(ApiResponse response) {
                // Only code 200 clears the flag, updates the icon and broadcasts; any other code
                // shows the same fail toast as onText.
                if (response.getCode() == 200) {
                    news.setFavorite(false);
                    adapter.changeAttention(view, false);

                    // 广播取消收藏状态变化
                    LiveEventBus.get("KEY_INFO_REMOVE_COLLECT").post(news.getId());
                } else {
                    ToastUtils.show(ResUtils.getString(R.string.prompt_cancelCollectFail));
                }
            }
        });
    }
}
