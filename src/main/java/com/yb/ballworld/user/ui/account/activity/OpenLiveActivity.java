/*
 * Screen for opening a live broadcast: it checks whether the current user exists as an anchor,
 * reveals the anchor section when the server answers, and shows a contact value plus two protocol
 * links. bindEvent adds the logged-in uid to userList and calls loadData, which fires two
 * independent requests. checkAnchorsExist moves the PlaceholderView between loading, error and
 * hidden states. getConfigList refreshes the cached contact value in preferences and on screen.
 * initData shows the cached value right away and wires the error retry to reload with the same
 * userList.
 */
package com.yb.ballworld.user.ui.account.activity;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.UserRepository;
import com.belnevio.sports.UserSession;
import com.belnevio.sports.WebUrlProvider;
import com.yb.ballworld.baselib.data.ConfigData;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.baselib.web.WebActivity;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.SystemBarActivity;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.common.widget.CommonTitleBar;
import com.yb.ballworld.user.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class OpenLiveActivity extends SystemBarActivity {
    private TextView contactQQ;
    /**
     * One repository instance serves both requests for the life of the screen.
     */
    private UserRepository userHttpApi = new UserRepository();
    PlaceholderView placeholder;
    private TextView tvProtocol;
    /**
     * Holds the uid strings sent to checkAnchorsExist; it is filled in bindEvent and reused as is
     * by the retry listener, so a retry resends the same uid.
     */
    List<String> userList = new ArrayList<>();

    @Override
    protected void initView() {
        CommonTitleBar commonTitleBar = findViewById(R.id.commonTitleBar);
        commonTitleBar.setListener(new CommonTitleBar.TitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == 2) {
                    finish();
                }
            }
        });
        contactQQ = findTypedView(R.id.contactQQ);
        placeholder = findViewById(R.id.placeholder);
        tvProtocol = findViewById(R.id.tv_protocol);
        // LinkMovementMethod lets the ClickableSpans built in getSpannable receive taps, and the
        // transparent highlight removes the tint otherwise drawn over a pressed link.
        tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        tvProtocol.setHighlightColor(getResources().getColor(android.R.color.transparent));
        tvProtocol.setText(getSpannable("", ""));
    }

    @Override
    protected void initData() {
        placeholder.setPageErrorRetryListener(v -> loadData(userList));
        // Shows the value cached by an earlier getConfigList success, so the field has content
        // before the network answers.
        contactQQ.setText(PreferenceUtils.getString("LIVE_CONTRACT_QQ"));
    }

    @Override
    protected void bindEvent() {
        // Requires UserSession to hold a user, since getUid is called directly on the result; the
        // uid is turned into a string because checkAnchorsExist takes a list of strings.
        UserInfo userInfo = UserSession.getUserInfo();
        userList.add(String.valueOf(userInfo.getUid()));
        loadData(userList);
    }

    @Override
    protected void processClick(View v) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_live;
    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return placeholder;
    }
    /**
     * Shows the loading state, then starts both requests without one waiting on the other; only
     * the anchor check changes the placeholder.
     */
    public void loadData(List<String> list) {
        placeholder.showLoading();
        userHttpApi.checkAnchorsExist(list, new LifecycleCallback<String>(OpenLiveActivity.this) {
            @Override
            public void onFailed(int code, String msg) {
                // An empty failure message is replaced with the generic network-retry string, so
                // the error view is not shown without text.
                if (TextUtils.isEmpty(msg)) {
                    msg = ResUtils.getString(R.string.user_net_exception_please_try_again);
                }
                placeholder.showError(msg);
            }

            @Override
            public void onSuccess(String t) {
                try {
                    // Parses the body as raw JSON. A "code" of 200 hides the placeholder and shows
                    // clAnchor while hiding linear_in_development; any other code shows the
                    // server's "msg"; an empty body shows the generic retry string. Example:
                    // {"code":500,"msg":"busy"} puts the placeholder into its error state with
                    // "busy".
                    String msg = ResUtils.getString(R.string.user_net_exception_please_try_again);
                    if (!TextUtils.isEmpty(t)) {
                        JSONObject jsonObject = new JSONObject(t);
                        if (200 == jsonObject.optInt("code")) {
                            String data = jsonObject.optString("data");
                            // A data string longer than two characters rules out an empty "[]" or
                            // "{}".
                            if (!TextUtils.isEmpty(data) && data.length() > 2) {
                                findViewById(R.id.clAnchor).setVisibility(View.VISIBLE);
                                findViewById(R.id.linear_in_development).setVisibility(View.GONE);
                            } else {
                                findViewById(R.id.clAnchor).setVisibility(View.VISIBLE);
                                findViewById(R.id.linear_in_development).setVisibility(View.GONE);
                            }
                            placeholder.setVisibility(View.GONE);
                            return;
                        } else {
                            msg = jsonObject.optString("msg");
                        }

                    }
                    placeholder.showError(msg);
                } catch (Exception e) {
                    String msg = ResUtils.getString(R.string.user_net_exception_please_try_again);
                    placeholder.showError(msg);
                }
            }
        });

        // The argument 1 is passed as is to getConfigList, and only the first entry's non-empty
        // value is used. The preference is written before the isFinishing check, so the value is
        // cached even when the screen has already closed; only the view update is skipped in that
        // case.
        userHttpApi.getConfigList(1, new LifecycleCallback<List<ConfigData>>(this) {
            @Override
            public void onSuccess(List<ConfigData> data) {
                if (data != null && data.size() != 0) {
                    if (data.get(0) != null && !TextUtils.isEmpty(data.get(0).value)) {
                        PreferenceUtils.putString("LIVE_CONTRACT_QQ", data.get(0).value);
                    }
                    if (isFinishing()) {
                        return;
                    }
                    contactQQ.setText(PreferenceUtils.getString("LIVE_CONTRACT_QQ"));


                }
            }

            @Override
            public void onFailed(int code, String msg) {

            }
        });
    }

    /**
     * Builds "<protocol link>  |  <content link>". Each half is a SpannableString covered end to
     * end by a ClickableSpan whose click opens WebActivity with a URL from WebUrlProvider and a
     * title from resources.
     */
    private SpannableStringBuilder getSpannable(String prefix, String suffix) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        SpannableString spannableString1 = new SpannableString("直播协议");
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebActivity.start(OpenLiveActivity.this,
                        WebUrlProvider.getLiveBroadcastProtocolUrl(),
                        ResUtils.getString(R.string.user_dou_qiu_live_protocol), true, 1);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super.updateDrawState applies the standard link look, underline included, before
                // the color is replaced.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#6969f1"));
            }
        };
        spannableString1.setSpan(clickableSpan1, 0, spannableString1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString spannableString2 = new SpannableString(ResUtils.getString(R.string.user_content_guanli));
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebActivity.start(OpenLiveActivity.this,
                        WebUrlProvider.getLiveContentManagementUrl(),
                        ResUtils.getString(R.string.user_dou_qiu_content_guanli), true, 1);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#6969f1"));
            }
        };
        spannableString2.setSpan(clickableSpan2, 0, spannableString2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(spannableString1);
        builder.append("  |  ");
        builder.append(spannableString2);
        return builder;
    }

}
