/*
 * Asks the user to allow installing unknown apps, then installs a given APK. The path arrives in
 * the intent and is read in initVM. initView shows a toast and opens the system settings page for
 * this package with request code 10087. On return, if the platform is API 26 or newer and installs
 * are now allowed, the APK at a non-empty path is installed, and the activity then finishes either
 * way.
 */
package com.yb.ballworld.common.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.belnevio.sports.ApkInstaller;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.ToastUtils;
import com.yb.ballworld.baselib.R;
import com.yb.ballworld.common.base.BaseRefreshActivity;

/**
 * 安装权限页面
 */
public class InstallPermissoinActivity extends BaseRefreshActivity {

    private String apkPath;

    /**
     * The path may be null; initVM turns it into an empty string, which later skips installation.
     * NEW_TASK lets a non-activity context start this screen.
     */
    public static void startActivity(Context context, String path) {
        if (context == null) return;
        Intent intent = new Intent(context, InstallPermissoinActivity.class);
        intent.putExtra("path", path);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void doBeforeSetcontentView() {
        super.doBeforeSetcontentView();
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_install_permission_layout;
    }

    @Override
    protected void initData() {
    }

    @Override
    public void initVM() {
        Intent intent = getIntent();
        if (intent != null) {
            apkPath = intent.getStringExtra("path");
            if (apkPath == null) {
                apkPath = "";
            }
        }
    }

    @Override
    protected void initView() {

        // Tapping the container closes the screen without waiting for the settings result.
        findView(R.id.layout_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        ToastUtils.showToastLong(mContext.getString(R.string.need_open_unknow_permission));

        //注意这个是8.0新API
        Uri packageUri = Uri.parse("package:" + getPackageName());
        // The package URI points the settings page at this app's own toggle.
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
        try {
            // If no activity handles the settings intent, the exception is printed and the screen
            // finishes without installing.
            startActivityForResult(intent, 10087);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10087) {
            {
                PackageManager mPm = ResUtils.getAppContext().getPackageManager();
                // The SDK check comes first because canRequestPackageInstalls exists only from API
                // 26.
                if (Build.VERSION.SDK_INT >= 26 && mPm != null && mPm.canRequestPackageInstalls()) {
                    //获取开启允许安装软件权限返回，可继续启动安装页面
                    if (!TextUtils.isEmpty(apkPath)) {
                        ApkInstaller.getInstance().install(apkPath);
                    }
                }
            }
        }
        // Finishes for any request code, whether or not installation started.
        finish();
    }

    @Override
    protected void bindEvent() {

    }

    @Override
    protected void processClick(View v) {

    }
}
