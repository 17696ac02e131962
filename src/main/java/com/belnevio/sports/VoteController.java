/*
 * Keeps the vote state of adapter items in sync across screens and submits a user's vote. For the
 * owner's lifecycle, the constructor subscribes to two events: a logout event that clears each
 * item's voted flag, and a vote event that replaces the vote of the item whose parent id matches.
 * When no user is logged in, vote starts a login for result with request code 10086 and remembers
 * the layout, vote and item weakly; onActivityResult then replays them through submitVote.
 * submitVote sends the vote, applies the returned vote to the item and layout, and rebroadcasts it
 * with ignoreNextVote set so that this controller's own observer skips it.
 */
package com.belnevio.sports;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.common.data.bean.Vote;
import com.yb.ballworld.common.data.bean.VoteContainer;
import com.yb.ballworld.common.data.bean.VoteItem;
import com.yb.ballworld.common.data.bean.VoteResult;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.widget.VoteLayout;

import java.lang.ref.WeakReference;
import java.util.List;

public class VoteController<T extends VoteContainer> {

    protected CommunityRepository api = new CommunityRepository();
    protected BaseQuickAdapter adapter;
    private WeakReference<VoteLayout> layoutRef;
    private WeakReference<T> voteRef;
    private WeakReference<VoteItem> itemRef;
    private LifecycleOwner owner;
    /**
     * Set just before this controller posts a vote event; the next event its own observer receives
     * is dropped, and the flag is cleared.
     */
    private boolean ignoreNextVote;
    public VoteController(LifecycleOwner owner, BaseQuickAdapter adapter) {
        this.adapter = adapter;
        this.owner = owner;
        observeEvents();
    }

    protected void observeEvents() {
        LiveEventBus.get("KEY_LogoutEvent", Reserved.class).observe(owner, new Observer<Reserved>() {
            @Override
            public void onChanged(Reserved o) {
                if (o == null) return;
                try {
                    if (adapter == null) return;
                    List<T> items = adapter.getData();
                    for (T item : items) {
                        if (item == null) continue;
                        if (item.getVote() == null) continue;
                        // Clearing the flag lets submitVote send again, since it returns early for
                        // a vote already cast.
                        item.getVote().setVote(false);
                    }
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        LiveEventBus.get("KEY_EVENT_TOPIC_DETIAL_VOTE__", Vote.class).observe(owner, new Observer<Vote>() {

            @Override
            public void onChanged(Vote vote) {
                // skip the event this controller posted itself
                if (ignoreNextVote) {

                    ignoreNextVote = false;
                    return;
                }
                try {
                    if (vote == null) return;
                    if (adapter == null) return;
                    List<T> items = adapter.getData();
                    if (items == null) return;
                    if (items.isEmpty()) return;
                    for (int i = 0; i < items.size(); i++) {
                        T item = items.get(i);
                        if (item == null) continue;
                        String postId = item.getParentId();
                        if (TextUtils.isEmpty(postId)) continue;
                        // Only the first item with a matching post id is updated before the method
                        // returns, and items with an empty parent id are skipped.
                        if (vote.getPostId().equals(postId)) {
                            item.setVote(vote);
                            adapter.notifyDataSetChanged();
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Nothing happens unless the result carries 10086, a user is now logged in and all three
        // weak references are still alive.
        if (requestCode == 10086 && UserSession.isLogin()) {
            if (layoutRef != null && layoutRef.get() != null && voteRef != null && voteRef.get() != null && itemRef != null && itemRef.get() != null) {
                submitVote(layoutRef.get(), voteRef.get(), itemRef.get());
                return;
            }
        }
    }

    public void vote(VoteLayout layout, T vote, VoteItem item) {
        try {
            if (!UserSession.isLogin()) {
                // A null provider ends the call without starting login or remembering anything.
                UserInfoApi api = (UserInfoApi) ARouter.getInstance().build("/USER/info_http_api_provider").navigation();
                if (api != null) {
                    if (owner instanceof Fragment) {
                        api.loginFromFragment((Fragment) owner
                                , new Intent()
                                , 10086
                        );
                    } else if (owner instanceof Activity) {
                        api.loginFromActivity((Activity) owner
                                , new Intent()
                                , 10086
                        );
                    } else {
                        // An owner that is neither a Fragment nor an Activity gets no login
                        // screen, and nothing is remembered.
                        return;
                    }
                    // Weak references let the views and data be collected while login runs; if any
                    // of them is collected, the vote is not replayed.
                    layoutRef = new WeakReference<>(layout);
                    voteRef = new WeakReference<>(vote);
                    itemRef = new WeakReference<>(item);
                }
                return;
            }
            submitVote(layout, vote, item);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void submitVote(VoteLayout layout, T vote, VoteItem item) {
        try {
            // A poll already voted or expired sends nothing.
            if (vote.getVote().isVote()) return;
            if (vote.getVote().isExpire()) {
                return;
            }
            String uid = "";

            // Without user info the uid stays empty; otherwise it is the uid turned into text by
            // concatenation.
            if (UserSession.getUserInfo() != null) {
                uid = uid + UserSession.getUserInfo().getUid();
            }
            api.votePost(uid, vote.getVote().getId()
                    , item.getId()
                    , new LifecycleCallback<VoteResult>(owner) {

                        @Override
                        public void onSuccess(VoteResult data) {
                            if (data != null) {
                                // A returned vote is applied even with an error code: code 500
                                // with a vote updates the item, rebroadcasts it, then shows a
                                // toast.
                                if (data.getDate() != null) {
                                    try {
                                        vote.setVote(data.getDate());
                                        layout.bindVote(vote.getVote());
                                        // Must be set before post, so the flag is in place when
                                        // this controller's own observer receives the event.
                                        ignoreNextVote = true;
                                        LiveEventBus.get("KEY_EVENT_TOPIC_DETIAL_VOTE__", Vote.class).post(vote.getVote());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        // A failure while applying the vote shows a toast, and the
                                        // code check below still runs.
                                        onFailed(-1, "");
                                    }
                                }
                                if (data.getCode() == 200 || data.getCode() == 0) {
                                    return;
                                }
                                onFailed(data.getCode(), data.getMsg());
                                return;
                            }
                            // Null data is reported as code -1 with an empty message.
                            onFailed(-1, "");
                        }

                        @Override
                        public void onFailed(int errCode, String errMsg) {
                            // An empty message falls back to the info_refresh_no_net string.
                            ToastUtils.showToast(TextUtils.isEmpty(errMsg) ? ResUtils.getString(R.string.info_refresh_no_net) : errMsg);
                        }
                    }
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
