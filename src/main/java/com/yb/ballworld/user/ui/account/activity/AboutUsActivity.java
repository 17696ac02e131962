/*
 * Shows an about screen with the app name and build suffix, the version name, a customer-contact
 * value and an owner line from remote config, and links that open the user agreement and privacy
 * policy in a web page. initView must fill the view fields before bindEvent and initData use them.
 * initData shows the contact value cached in PreferenceUtils, then requests config type 3 to
 * refresh it and config type 17 for the owner line. Tapping or long-pressing the contact text
 * either copies it or fetches it again.
 */
package com.yb.ballworld.user.ui.account.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.UserRepository;
import com.belnevio.sports.WebUrlProvider;
import com.belnevio.sports.RequestBuilder2;
import com.belnevio.sports.AppContext;
import com.yb.ballworld.baselib.data.ConfigData;
import com.yb.ballworld.baselib.web.WebActivity;
import com.yb.ballworld.common.base.SystemBarActivity;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.common.widget.CommonTitleBar;
import com.yb.ballworld.user.R;

import java.util.List;

public class AboutUsActivity extends SystemBarActivity {

    private TextView fauAppNameVersion;
    private TextView tvServerQQ;
    private CommonTitleBar commonTitleBar;
    private View progressBarCheckUpdate;
    private View progressBarUploadLog;
    private ImageView fauAppIcon;
    private View rlAccountCheckUpdate;
    private View rlAccountUploadLog;
    /**
     * Placeholder shown while no contact value is cached. Both contact handlers compare the shown
     * text against it to choose between fetching and copying, so changing it affects both paths.
     */
    private String errorTip = "点击获取QQ号";
    private UserRepository userHttpApi = new UserRepository();
    private TextView tvVersions;
    private TextView tvVersionLable;
    private Handler mHandler = new Handler();
    /**
     * Counts taps on the app icon. It is never reset while this activity lives, so once the
     * threshold is passed, every later tap sets debug mode again.
     */
    private int clickCount = 0;
    private TextView tv_owner;

    public static void startActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, AboutUsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void bindEvent() {
        commonTitleBar.setListener(new CommonTitleBar.TitleBarListener() {
            @Override
            public void onClicked(View v, int status, String title) {
                // Only title-bar statuses 1 and 2 close the screen. Any other status is ignored.
                if (status == 2 || status == 1) {
                    finish();
                }
            }
        });
        rlAccountCheckUpdate.setOnClickListener(v -> {
        });
        ((TextView) findViewById(R.id.tvBtn01)).getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        ((TextView) findViewById(R.id.tvBtn01)).getPaint().setAntiAlias(true);
        ((TextView) findViewById(R.id.tvBtn02)).getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        ((TextView) findViewById(R.id.tvBtn02)).getPaint().setAntiAlias(true);
        findViewById(R.id.tvBtn01).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.start(mContext, WebUrlProvider.getUserAgreementUrl(), "示例应用用户协议", true, 0);
            }
        });

        findViewById(R.id.tvBtn02).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.start(mContext, WebUrlProvider.getPrivacyPolicyUrl(), "示例应用隐私政策", true, 0);
            }
        });

        // Tapping the app icon repeatedly turns on debug mode
        fauAppIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check runs before the increment. Taps one to three see counts 0, 1 and 2 and
                // do nothing. The fourth tap sees 3 and enables debug mode, as does every tap
                // after it.
                if (clickCount > 2) {
                    RequestBuilder2.setDebugMode(true);
                }
                clickCount++;
            }
        });

        tvVersions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        tvVersionLable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    @Override
    public CommonTitleBar getCommonTitleBar() {
        return commonTitleBar;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initData() {
        // Reads the value saved by an earlier successful getQQ. It is null or empty on a first
        // launch, so the placeholder is shown.
        String ssqq = PreferenceUtils.getString("CUSTOMER_CONTRACT_QQ");
        tvServerQQ.setText(TextUtils.isEmpty(ssqq) ? errorTip : ssqq);
        // The name is followed by the suffix that AppContext builds from the build time. When the
        // meta-data is missing, getAppBuildTime passes an empty string.
        final StringBuilder tempNameVersion = new StringBuilder(getString(R.string.app_name)).append(AppContext.formatVersionSuffix(false, getAppBuildTime()));
        fauAppNameVersion.setText(tempNameVersion.toString());
        tvVersions.setText("V " + AppContext.getVersionName());
        tvServerQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the placeholder or no text means nothing usable has arrived yet, so the
                // handler asks the server again instead of copying.
                if (TextUtils.isEmpty(tvServerQQ.getText()) || errorTip.equals(tvServerQQ.getText())) {
                    getQQ();
                } else {
                    //获取剪贴板管理器：
                    ClipboardManager cm = (ClipboardManager) getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
                    // The text is trimmed before it goes to the clipboard, so stray spaces are not
                    // copied.
                    cm.setText(tvServerQQ.getText().toString().trim());
                    showToastMsgLong("已经复制");
                }

            }
        });
        // Behaves exactly like the click handler, so either gesture fetches or copies.
        tvServerQQ.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (TextUtils.isEmpty(tvServerQQ.getText()) || errorTip.equals(tvServerQQ.getText())) {
                    getQQ();
                } else {
                    //获取剪贴板管理器：
                    ClipboardManager cm = (ClipboardManager) getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setText(tvServerQQ.getText().toString().trim());
                    showToastMsgLong("已经复制");
                }
                // Returning true consumes the long click, so the click handler does not also run.
                return true;
            }
        });
        // Both requests run on every initData. A cached contact value is still refreshed, and a
        // newer server value replaces it on screen.
        getQQ();
        getOwner();
    }

    @Override
    protected void initView() {
        fauAppNameVersion = (TextView) findViewById(R.id.fauAppNameVersion);
        tvVersions = (TextView) findViewById(R.id.tvVersions);
        tvVersionLable = (TextView) findViewById(R.id.tvVersionLable);
        tvServerQQ = (TextView) findViewById(R.id.tvServerQQ);
        tv_owner = findView(R.id.tv_owner);
        commonTitleBar = (CommonTitleBar) findViewById(R.id.commonTitleBar);
        rlAccountCheckUpdate = findViewById(R.id.rlAccountCheckUpdate);
        progressBarCheckUpdate = findViewById(R.id.progressBar_CheckUpdate);

        fauAppIcon = findViewById(R.id.fauAppIcon);
        rlAccountUploadLog = findViewById(R.id.rlAccountUploadLog);

        progressBarUploadLog = findViewById(R.id.progressBar_uploadLog);
    }

    @Override
    protected void processClick(View v) {

    }

    /**
     * Reads the CURRENT_TIME meta-data string and strips underscores, so "12_34" becomes "1234".
     * Any exception, such as the package lookup failing, is logged and leaves the result as an
     * empty string.
     */
    private String getAppBuildTime() {
        String result = "";
        try {
            ApplicationInfo appInfo = getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            String time = appInfo.metaData.getString("CURRENT_TIME");
            result = TextUtils.isEmpty(time) ? time : time.replace("_", "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    private void getQQ() {
        // Requests config type 3. Failures are ignored, so the cached text or the placeholder
        // stays on screen.
        userHttpApi.getConfigList(3, new LifecycleCallback<List<ConfigData>>(AboutUsActivity.this) {
            @Override
            public void onFailed(int code, String error) {

            }

            @Override
            public void onSuccess(List<ConfigData> result) {
                // A null or empty list, a null first entry or an empty value leaves the screen
                // unchanged. Only the first entry is used.
                if (result == null || result.size() == 0 || result.get(0) == null || TextUtils.isEmpty(result.get(0).value)) {
                    return;
                }
                // The value is saved before the finishing check, so it is cached even when the
                // screen is closing and shows on the next visit.
                PreferenceUtils.saveString("CUSTOMER_CONTRACT_QQ", result.get(0).value);
                if (isFinishing()) {
                    return;
                }
                // Shows the value just saved, read back through PreferenceUtils.
                tvServerQQ.setText(PreferenceUtils.getString("CUSTOMER_CONTRACT_QQ"));
            }
        });
    }

    private void getOwner(){
        // Requests config type 17. Unlike the contact value, the result is not cached, so the
        // owner line is filled only after a successful response on each visit.
        userHttpApi.getConfigList(17, new LifecycleCallback<List<ConfigData>>(AboutUsActivity.this) {

            @Override
            public void onFailed(int code, String error) {

            }

            @Override
            public void onSuccess(List<ConfigData> result) {
                if (result == null || result.size() == 0 || result.get(0) == null || TextUtils.isEmpty(result.get(0).value)) {
                  return;
                }
                // Only the first entry's value is shown. The same empty-result checks as in getQQ
                // guard this call.
                tv_owner.setText(result.get(0).value);
            }
        });
    }

}
