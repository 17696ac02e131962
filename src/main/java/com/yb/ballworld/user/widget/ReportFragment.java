/*
 * A feedback form. `submit` rejects empty content, then disables the button while
 * `UserRepository.submitFeedback` runs. Both callbacks re-enable the button. Success clears both
 * fields and shows a toast. Failure shows the server's message, or the connection-failure text
 * when that message is empty. `bindEvent` relies on `initView` having found the views first.
 */
package com.yb.ballworld.user.widget;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.belnevio.sports.ResultCallback2;
import com.belnevio.sports.ToastUtils;
import com.belnevio.sports.UserRepository;
import com.yb.ballworld.common.base.BaseRefreshFragment;
import com.yb.ballworld.user.R;

/**
 * 意见反馈：写下意见（必填）与联系方式（可空）后提交到服务器；提交成功清空输入。
 */
public class ReportFragment extends BaseRefreshFragment {
    private EditText etContent;
    private EditText etContact;
    private View btSubmit;
    /**
     * The repository is created once per fragment instance and reused for every submit.
     */
    private final UserRepository userHttpApi = new UserRepository();

    @Override
    protected int getLayoutId() {
        return R.layout.user_fragment_report;
    }

    @Override
    protected void initView() {
        etContent = findView(R.id.et_feedback_content);
        etContact = findView(R.id.et_feedback_contact);
        btSubmit = findView(R.id.bt_feedback_submit);
    }

    @Override
    protected void bindEvent() {
        btSubmit.setOnClickListener(v -> submit());
    }

    private void submit() {
        String content = etContent.getText().toString().trim();
        // The content is trimmed first, so input of only spaces counts as empty and no request is
        // sent.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(getString(R.string.user_feedback_empty));
            return;
        }
        // The button stays disabled until a callback runs, which blocks duplicate submissions
        // while a request is pending.
        btSubmit.setEnabled(false);
        // The contact is trimmed and may be "", because only the content is checked.
        userHttpApi.submitFeedback(content, etContact.getText().toString().trim(), new ResultCallback2<String>(this) {
            @Override
            public void onSuccess(String data) {
                btSubmit.setEnabled(true);
                etContent.setText("");
                etContact.setText("");
                ToastUtils.show(getString(R.string.user_feedback_done));
            }

            @Override
            public void onFailed(int code, String message) {
                btSubmit.setEnabled(true);
                ToastUtils.show(TextUtils.isEmpty(message) ? getString(R.string.user_net_error_connect_fail) : message);
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void processClick(View view) {
    }
}
