/*
 * Runs after TopicDetailBottomLayout asks the repository for the user's freeze status before
 * commenting. Only a false status with an input listener set opens comment input, passing the
 * layout's news id and reply id.
 */
package com.yb.ballworld.information.widget;

import androidx.lifecycle.LifecycleOwner;

import com.belnevio.sports.ToastUtils;
import com.belnevio.sports.ActionCallback;
import com.yb.ballworld.information.ui.home.bean.PublishCommentReqBean;

class CommentCallback extends ActionCallback<Boolean> {
    final TopicDetailBottomLayout outer;

    CommentCallback(TopicDetailBottomLayout outer, LifecycleOwner activity) {
        super(activity);
        this.outer = outer;
    }

    @Override
    public void onSuccess(Boolean isFreezing) {
        // A true result ends here silently: no input opens and no message shows.
        if (!isFreezing) {
            if (outer.inputListener != null) {
                PublishCommentReqBean reqBean = new PublishCommentReqBean();
                reqBean.setNewsId(outer.newsId);
                reqBean.setReplyId(outer.replyId);

                // The ids are read from the layout at reply time, so a bindData call made while
                // the check runs changes what is passed.
                outer.inputListener.onInput(outer.newsId, outer.replyId);
            }
        }
    }

    @Override
    public void onFailed(int errCode, String errMsg) {
        // A failure of the check shows the reported error; the input does not open.
        ToastUtils.showToast(errMsg);
    }
}
