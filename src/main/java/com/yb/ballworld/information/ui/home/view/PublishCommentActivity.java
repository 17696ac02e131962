/*
 * Screen for writing a comment or a reply; checking and posting are left to PublishCommentHelper.
 * bindEvent copies the Intent extras into the helper and registers a listener that puts the
 * returned object into the result Intent and closes the screen. The send button then passes the
 * trimmed text to checkAndPublish. processClick relies on publishHelper having been created in
 * bindEvent.
 */
package com.yb.ballworld.information.ui.home.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnevio.sports.PublishCommentHelper;
import com.yb.ballworld.common.base.BaseActivity;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.data.CommunityPost;
import com.yb.ballworld.information.ui.home.bean.PublishCommentResBean;

/**
 * 写评论：资讯 id（news_id）下发表评论，或回复一条评论（reply_id）；comment_mode 为 1（默认）时是资讯评论，
 * 其他值是社区帖子的回帖。发表前先检测内容；
 * 发表成功后带着新评论（return_data）以结果码 1001 返回。
 */
@Route(path = "/INFORMATION/PublishCommentActivity")
public class PublishCommentActivity extends BaseActivity {
    /**
     * Handed to the helper as its source type. The code the screen finishes with is the resultCode
     * that the helper reports.
     */
    public static final int RESULT_PUBLISHED = 1001;

    private EditText contentView;
    private PublishCommentHelper publishHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_comment;
    }

    @Override
    protected void initView() {
        contentView = findViewById(R.id.et_comment_content);
        bindClick(findViewById(R.id.iv_publish_back), findViewById(R.id.tv_publish_send));
    }

    @Override
    protected void bindEvent() {
        Intent intent = getIntent();
        String newsId = intent.getStringExtra("news_id");
        String replyId = intent.getStringExtra("reply_id");
        publishHelper = new PublishCommentHelper(this, intent.getIntExtra("comment_mode", 1));
        publishHelper.setNewsId(newsId);
        // Empty and "0" reply ids become null. For example, "0" becomes null, while "42" is passed
        // on as "42".
        publishHelper.setReplyId(TextUtils.isEmpty(replyId) || "0".equals(replyId) ? null : replyId);
        // The int extra defaults to 1 and reaches the helper as the string "1".
        publishHelper.setType(String.valueOf(intent.getIntExtra("type", 1)));
        publishHelper.setSourceType(RESULT_PUBLISHED);
        publishHelper.setOnPublishResultListener((sourceType, resultCode, extraData) -> {
            Intent data = new Intent();
            // Only these two types are attached under return_data. Any other extra data leaves the
            // Intent without extras, but setResult and finish still run.
            if (extraData instanceof PublishCommentResBean) {
                data.putExtra("return_data", (PublishCommentResBean) extraData);
            } else if (extraData instanceof CommunityPost) {
                data.putExtra("return_data", (CommunityPost) extraData);
            }
            setResult(resultCode, data);
            finish();
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void processClick(View v) {
        if (v.getId() == R.id.iv_publish_back) {
            finish();
        } else if (v.getId() == R.id.tv_publish_send) {
            // The text is trimmed first, so a message made only of spaces reaches the helper as an
            // empty string.
            publishHelper.checkAndPublish(contentView.getText().toString().trim());
        }
    }
}
