/*
 * Drives a two-step ban flow for a community author. show asks the repository for the author's ban
 * state, and showBlockDialog builds the duration choices only when that reply is not already
 * banned. Confirming writes the chosen duration and ban type into the same bean before banUser
 * sends it. Both server calls go through a LifecycleCallback bound to owner, and each request
 * failure ends in toastError.
 */
package com.belnevio.sports;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.data.SelectData;
import com.yb.ballworld.information.ui.community.data.CommunityBlockBean;
import com.yb.ballworld.information.ui.community.data.CommunityBlockPop;
import com.yb.ballworld.information.ui.community.view.CommunityBlockHistoryActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区管理员的封禁入口：先问服务端该作者是否已被封禁，已封禁只提示；
 * 否则弹出封禁时长选择框，确定后封禁，也可以查看该作者的封禁记录。
 */
public class CommunityBlockProvider {

    private final Activity activity;
    private final LifecycleOwner owner;
    private final CommunityRepository repository = new CommunityRepository();

    public CommunityBlockProvider(Activity activity, LifecycleOwner owner) {
        this.activity = activity;
        this.owner = owner;
    }

    /**
     * @param bean   被封禁的用户（userId、昵称）
     * @param anchor 点中的封禁图标
     */
    public void show(CommunityBlockBean bean, View anchor) {
        // Returns without any request when either argument is null.
        if (bean == null || anchor == null) {
            return;
        }
        repository.fetchBlockPopup(bean.getUserId(), new LifecycleCallback<CommunityBlockPop>(owner) {
            @Override
            public void onSuccess(CommunityBlockPop pop) {
                // A null reply counts as not banned, so the dialog still opens.
                if (pop != null && pop.isBanned()) {
                    ToastUtils.show(R.string.info_block_banned_already);
                    return;
                }
                showBlockDialog(bean);
            }

            @Override
            public void onFailed(int code, String msg) {
                toastError(msg);
            }
        });
    }

    private void showBlockDialog(CommunityBlockBean bean) {
        // The reply can arrive after the screen has started closing, so the dialog is skipped
        // rather than shown on a finishing activity.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // List order is the index the dialog reports back. Values are days, with -1 for the
        // permanent option, e.g. index 1 sends "7".
        List<SelectData> durations = new ArrayList<>();
        durations.add(new SelectData(activity.getString(R.string.info_block_one_day), 1));
        durations.add(new SelectData(activity.getString(R.string.info_block_seven_days), 7));
        durations.add(new SelectData(activity.getString(R.string.info_block_thirty_days), 30));
        durations.add(new SelectData(activity.getString(R.string.info_block_forever_short), -1));
        CommunityBlockDialog dialog = new CommunityBlockDialog(activity, durations, bean.getNickName());
        dialog.setListener(new CommunityBlockDialog.OnBlockActionListener() {
            @Override
            public void onCancel(int index) {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(int index) {
                dialog.dismiss();
                // The value is looked up by the dialog's index, so it must stay in step with the
                // list above. It is sent as text.
                bean.setDayNum(String.valueOf(durations.get(index).getValue()));
                bean.setBannedType("1");
                repository.banUser(bean, new LifecycleCallback<String>(owner) {
                    @Override
                    public void onSuccess(String data) {
                        // 封号接口回的是原样的应答体：code 为 200 才算封禁成功，否则提示服务端的原因
                        JSONObject body = null;
                        try {
                            // A null reply is parsed as empty text, which throws and leaves body
                            // null, so it falls into the error toast.
                            body = new JSONObject(data == null ? "" : data);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // optInt gives 0 when code is absent, so a reply without a code is treated
                        // as a failure.
                        if (body != null && body.optInt("code") == 200) {
                            ToastUtils.show(R.string.info_block_done);
                        } else {
                            // With no parsable body, or with an empty msg, toastError shows the
                            // generic retry text instead.
                            toastError(body == null ? null : body.optString("msg"));
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        toastError(msg);
                    }
                });
            }

            @Override
            public void onHistory(int index) {
                dialog.dismiss();
                CommunityBlockHistoryActivity.lunch(activity, bean);
            }
        });
        dialog.show();
    }

    private void toastError(String msg) {
        // An empty or null message falls back to the generic network error string from the
        // activity's resources.
        ToastUtils.show(TextUtils.isEmpty(msg) ? activity.getString(R.string.net_error_please_try_a_moment) : msg);
    }
}
