/*
 * Reuses the parent's message list but replaces its VM with MySystemMessageVM, fixed to type 1 for
 * the current user with likeMe off, so the fragment arguments are ignored.
 */
package com.yb.ballworld.user.ui.account.fragment;

import com.belnevio.sports.UserSession;
import com.yb.ballworld.user.ui.presenter.MySystemMessageVM;

/**
 * 我的消息的“系统”页：MySystemMessageVM 取 type 1 的消息（不是点赞），同一列表与刷新。
 */
public class MySystemMessageFragment extends MyMessageFragment {

    @Override
    protected void initVM() {
        MySystemMessageVM messageVM = getViewModel(MySystemMessageVM.class);
        messageVM.setDataParam(1, String.valueOf(UserSession.getUid2()));
        messageVM.setLikeMe(false);
        vm = messageVM;
    }
}
