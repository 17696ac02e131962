/*
 * Composes a new post from the edit box text, an optional circle chosen in a picker screen, and an
 * optional vote built in a dialog. The circle id and vote are held in fields until publish runs.
 * publish checks the in-flight flag, login and non-empty trimmed text, then sends one request and
 * closes the screen on success. The publishing flag is cleared in both callbacks, so a failed
 * attempt can be retried.
 */
package com.yb.ballworld.information.ui.community.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belnevio.sports.CommunityRepository;
import com.belnevio.sports.NewsNavigator;
import com.belnevio.sports.ResultCallback;
import com.belnevio.sports.ToastUtils;
import com.belnevio.sports.UserSession;
import com.yb.ballworld.circle.ui.activity.CircleSelectActivity;
import com.yb.ballworld.common.base.SystemBarActivity;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.common.data.bean.Vote;
import com.yb.ballworld.common.widget.CommonTitleBar;
import com.yb.ballworld.common.widget.dialog.CreateVoteDialog;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.data.CommunityPost;
import com.yb.ballworld.information.ui.community.data.CommunityNew;

/**
 * 发帖：写内容，可选发到哪个圈子、附一个投票；发布成功后回到列表（仓库会把新帖广播给热门列表插到前面）
 */
public class CommunityNewActivity extends SystemBarActivity {
    /**
     * Request code that matches the circle picker's result in onActivityResult.
     */
    private static final int REQUEST_CIRCLE = 1001;

    private CommonTitleBar commonTitleBar;
    private EditText etContent;
    private TextView tvCircleName;
    private TextView tvPublish;
    private TextView tvVote;
    private CreateVoteDialog voteDialog;
    private Vote vote;
    /**
     * Stays 0 until a circle is picked, and publish sends 0 in that case.
     */
    private long circleId;
    /**
     * True while a publish request is running, so repeated taps send only one request.
     */
    private boolean publishing;
    private final CommunityRepository repository = new CommunityRepository();

    public static void start(Context context) {
        // A null context is ignored instead of crashing.
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, CommunityNewActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_community_new;
    }

    @Override
    protected void initView() {
        commonTitleBar = findView(R.id.commonTitleBar);
        etContent = findView(R.id.etContent);
        tvCircleName = findView(R.id.tvCircleName);
        tvPublish = findView(R.id.tvPublish);
        tvVote = findView(R.id.tvVote);
        commonTitleBar.setCenterTitle(getString(R.string.info_post_title));
    }

    @Override
    protected void bindEvent() {
        commonTitleBar.setListener((v, action, extra) -> {
            // Only the left button closes the screen; other title actions do nothing.
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        bindClick(R.id.rlCircle);
        bindClick(tvPublish, tvVote);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void processClick(View v) {
        if (v.getId() == R.id.rlCircle) {
            CircleSelectActivity.goCircleSelectActivity(this, REQUEST_CIRCLE);
        } else if (v.getId() == R.id.tvPublish) {
            publish();
        } else if (v.getId() == R.id.tvVote) {
            showVoteDialog();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a missing intent keeps the previous circle; a missing circleId
        // extra reads as 0.
        if (requestCode == REQUEST_CIRCLE && resultCode == RESULT_OK && data != null) {
            circleId = data.getLongExtra("circleId", 0);
            tvCircleName.setText(data.getStringExtra("circleName"));
        }
    }

    /** 投票框交回的投票随帖子发布，按钮上显示它的标题 */
    private void showVoteDialog() {
        // The dialog and its callback are created once and reused, so reopening passes the current
        // vote back in.
        if (voteDialog == null) {
            voteDialog = new CreateVoteDialog(this);
            voteDialog.setOnSubmitCallback(new ResultCallback<Vote>() {
                @Override
                public void onResult(Vote result) {
                    // The submitted vote replaces any earlier one.
                    vote = result;
                    tvVote.setText(result.getVoteTitle());
                    voteDialog.dismiss();
                }

                @Override
                public void cancel() {
                    voteDialog.dismiss();
                }
            });
        }
        // vote is null the first time the dialog opens.
        voteDialog.showWithVote(vote);
    }

    private void publish() {
        if (publishing) {
            return;
        }
        // Guests go to login before any validation, and publishing stays false.
        if (!NewsNavigator.isLogin()) {
            NewsNavigator.toLogin(this);
            return;
        }
        // Text that is only whitespace trims to empty and is rejected with a toast.
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(R.string.info_post_empty);
            return;
        }
        // imgUrl, the post images and videoUrl stay unset; the vote travels as a separate
        // argument.
        CommunityNew post = new CommunityNew();
        post.content = content;
        post.userId = UserSession.getUserIdString();
        post.circleId = circleId;
        // Set only after every check passes, so an early return never leaves the screen locked.
        publishing = true;
        repository.publishPost(post, vote, new LifecycleCallback<CommunityPost>(this) {
            @Override
            public void onSuccess(CommunityPost data) {
                publishing = false;
                ToastUtils.show(R.string.info_post_done);
                // finish returns to the caller; the new post is not passed back.
                finish();
            }

            @Override
            public void onFailed(int code, String msg) {
                publishing = false;
                ToastUtils.show(TextUtils.isEmpty(msg) ? getString(R.string.net_error_please_try_a_moment) : msg);
            }
        });
    }
}
