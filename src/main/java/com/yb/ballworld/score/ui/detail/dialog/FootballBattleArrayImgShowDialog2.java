/*
 * Builds a match lineup share card from FootballBattleArrayShareData, renders it off the view tree
 * into a bitmap, writes it as a PNG to external storage and then offers the file for sharing.
 * onCreate sizes the window and calls initView, which binds every view and then calls setData.
 * setData fills the header, sets flWidth and calls setBattleArray to lay out players row by row
 * from each formation string, then draws the QR code. It then renders the root view with
 * generateBitmap and saves it with saveBitmap. After 200 ms it calls showShareDialog, which either
 * hands the file to the system share sheet or opens a ShareImageDialog.
 */
package com.yb.ballworld.score.ui.detail.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belnevio.sports.DensityUtils;
import com.belnevio.sports.DimenUtils;
import com.belnevio.sports.ShareImageDialog;
import com.belnevio.sports.DisplayUtils2;
import com.belnevio.sports.AppContext;
import com.belnevio.sports.ShareManager;
import com.belnevio.sports.SystemShareHelper;
import com.belnevio.sports.StringUtils6;
import com.belnevio.sports.ToastUtils;
import com.belnevio.sports.DateUtils;
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.ParseUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.yb.ballworld.baselib.api.data.FootballBattleArrayShareData;
import com.yb.ballworld.baselib.api.data.MatchLineupItemBean;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ui.detail.widget.FootballLineupShareView;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class FootballBattleArrayImgShowDialog2 extends Dialog {

    /**
     * The Activity is used for image loading, new player views, the media-scan broadcast and both
     * share paths.
     */
    private Activity context;
    private FootballBattleArrayShareData shareData;
    private ImageView ivHostLogo;
    private TextView tvHostName;
    private TextView tvLeague;
    private TextView tvVs;
    private TextView tvTime;
    private ImageView ivGuestLogo;
    private TextView tvGuestName;
    private ImageView ivQrCode;
    private TextView tvHostCoach;
    private TextView tvHostFormation;
    private TextView tvGuestCoach;
    private TextView tvGuestFormation;
    private FootballLineupShareView fpyHostPos0;
    private FootballLineupShareView fpyGuestPos0;
    private FlexboxLayout flFpyHost;
    private FlexboxLayout flFpyGuest;

    private TextView tvRefereeName;

    private ImageView ivHostLogo2;
    private ImageView ivGuestLogo2;

    /**
     * Pixel width available to one formation row. setData computes it as screen width minus 114 dp
     * before calling setBattleArray, which divides it among a row's players. It is 0 until then.
     */
    private int flWidth;
    /**
     * Overwritten for every player view added, so it only ever holds the most recent one.
     */
    private FlexboxLayout.LayoutParams layoutParams;


    public FootballBattleArrayImgShowDialog2(@NonNull Activity context, FootballBattleArrayShareData shareData) {
        super(context, R.style.common_dialog);
        this.context = context;
        this.shareData = shareData;
    }

    /**
     * 生成Bitmap
     */
    private Bitmap generateBitmap(View v, int w, int h) {
        // EXACTLY specs force the view to w by h. Measuring and laying out here gives getWidth and
        // getHeight real values even though setData runs from onCreate, before any normal layout
        // pass. Without this the width and height could be 0, which createBitmap rejects.
        v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A white fill first, so areas the layout leaves transparent come out white in the PNG.
        canvas.drawColor(Color.WHITE);
        v.draw(canvas);
        return bitmap;
    }

    /**
     * The inflated root view, set in initView and rendered into the share bitmap by setData.
     */
    private View view;

    private void initView() {
        ivHostLogo = findViewById(R.id.iv_host_logo);
        tvHostName = findViewById(R.id.tv_host_name2);
        tvLeague = findViewById(R.id.tv_league);
        tvVs = findViewById(R.id.tv_vs);
        tvTime = findViewById(R.id.tv_time);
        ivGuestLogo = findViewById(R.id.iv_guest_logo);
        tvGuestName = findViewById(R.id.tv_guest_name);
        ivQrCode = findViewById(R.id.iv_qr_code);
        tvHostCoach = findViewById(R.id.tvCoachNickNameHost);
        tvHostFormation = findViewById(R.id.tvHostFormation);
        tvGuestCoach = findViewById(R.id.tvCoachNickNameAway);
        tvGuestFormation = findViewById(R.id.tvFormationAway);
        fpyHostPos0 = findViewById(R.id.fpyHostPos0);
        fpyGuestPos0 = findViewById(R.id.fpyGuestPos0);
        flFpyHost = findViewById(R.id.flHost);
        flFpyGuest = findViewById(R.id.flAway);

        tvRefereeName = findViewById(R.id.tv_referee_name);

        ivHostLogo2 = findViewById(R.id.iv_host_logo_2);
        ivGuestLogo2 = findViewById(R.id.iv_guest_logo_2);
        View rootView = findViewById(R.id.root_view);
        view = rootView;
        View parent = (View) rootView.getParent();
        // The listener sits on the root view's parent, so taps around the card close the dialog.
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Must come last, since setData reads every view bound above.
        setData();
    }

    /**
     * Sends the scan broadcast so the saved file is picked up by the media store. It does nothing
     * if either the file or the activity is null.
     */
    private void refreshMediaLib(File file) {
        if (file == null || context == null) {
            return;
        }
        //保存图片后发送广播通知更新数据库
        Uri uri = Uri.fromFile(file);
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
        context.sendBroadcast(intent);
    }

    /**
     * Writes the bitmap as PNG to a fixed folder under external storage, named image_ plus a
     * second-resolution timestamp. Two saves in the same second reuse one name and overwrite it.
     * Any exception is printed and null is returned.
     */
    private File saveBitmap(Bitmap bitmap) {
        File file;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "douqiu";
            File dir = new File(path);
            if (!dir.exists()) {
                // mkdir creates only this last level and its result is ignored. If it fails,
                // opening the stream below throws, and that lands in the catch.
                dir.mkdir();
            }
            file = new File(dir, "image_" + sdf.format(new Date()) + ".png");
            // try-with-resources closes the stream. The quality value of 100 has no effect on PNG
            // output.
            try (FileOutputStream fOut = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                fOut.flush();
            }
            return file;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Fills the coach and formation labels, then for each side sorts its player list and builds
     * one FlexboxLayout row per formation part. Host and guest are handled identically, except for
     * the boolean passed to setData on each player view.
     */
    private void setBattleArray(FootballBattleArrayShareData footballLineupBean) {
        String hostCoachName = footballLineupBean.getHostCoachName();
        String hostFormation = footballLineupBean.getHostFormation();
        String guestCoachName = footballLineupBean.getGuestCoachName();
        String guestFormation = footballLineupBean.getGuestFormation();
        // Empty coach names show "-"; empty formations keep the label with "-" as the value.
        tvHostCoach.setText(TextUtils.isEmpty(hostCoachName) ? "-" : hostCoachName + "");
        tvHostFormation.setText(TextUtils.isEmpty(hostFormation) ? "阵型：-" : "阵型：" + hostFormation);
        tvGuestCoach.setText(TextUtils.isEmpty(guestCoachName) ? "-" : guestCoachName + "");
        tvGuestFormation.setText(TextUtils.isEmpty(guestFormation) ? "阵型：-" : "阵型：" + guestFormation);


        List<MatchLineupItemBean> hostList = footballLineupBean.getHostList();
        if (hostList != null && !hostList.isEmpty()) {
            // Sorts the list held by shareData in place by position, ascending; players are
            // assigned to rows in this order.
            Collections.sort(hostList, (t1, t2) -> Integer.compare(t1.getPosition(), t2.getPosition()));
            MatchLineupItemBean hostPos0 = footballLineupBean.getHostPos0();
            // The separate pos0 view is filled from its own getter, not from the sorted list.
            fpyHostPos0.setData(hostPos0, true);
            fpyHostPos0.setVisibility(View.VISIBLE);
            flFpyHost.removeAllViews();
            // The grid is built only when the formation contains a dash. Otherwise only the pos0
            // view is shown and the flex box stays empty.
            if (!TextUtils.isEmpty(hostFormation) && hostFormation.contains("-")) {
                String[] hostFormationArr = hostFormation.split("-");
                int[] formation = new int[hostFormationArr.length];
                for (int i = 0; i < hostFormationArr.length; i++) {
                    // A part that is not a number throws NumberFormatException. It propagates to
                    // the catch in onCreate, so the rest of setData, including saving and sharing,
                    // is skipped.
                    formation[i] = Integer.parseInt(hostFormationArr[i]);
                }
                int row = formation.length;
                int index = 0;
                for (int value : formation) {
                    // Each row splits flWidth evenly and all rows share the 160 dp height. For
                    // example, with "4-4-2", flWidth 600 and dpToPx(160) returning 480: rows 1 and
                    // 2 get 150 px cells, row 3 gets 300 px cells, and every cell is 160 px tall.
                    int width = flWidth / value;
                    int height = DimenUtils.dpToPx(160.0F) / row;

                    for (int j = 0; j < value; j++) {
                        // The index runs across all rows, so the list must hold at least as many
                        // players as the formation parts add up to.
                        MatchLineupItemBean itemBean = hostList.get(index);
                        index++;
                        FootballLineupShareView fpyPlayer = new FootballLineupShareView(context);
                        fpyPlayer.setData(itemBean, true);
                        layoutParams = new FlexboxLayout.LayoutParams(width, height);
                        fpyPlayer.setLayoutParams(layoutParams);
                        flFpyHost.addView(fpyPlayer);
                    }
                }
            }
        }

        List<MatchLineupItemBean> guestList = footballLineupBean.getGuestList();
        if (guestList != null && !guestList.isEmpty()) {
            // Same steps as the host block, using the guest list and formation.
            Collections.sort(guestList, (t1, t2) -> Integer.compare(t1.getPosition(), t2.getPosition()));
            MatchLineupItemBean guestPos0 = footballLineupBean.getGuestPos0();
            fpyGuestPos0.setData(guestPos0, false);
            fpyGuestPos0.setVisibility(View.VISIBLE);
            flFpyGuest.removeAllViews();
            if (!TextUtils.isEmpty(guestFormation) && guestFormation.contains("-")) {
                String[] guestFormationArr = guestFormation.split("-");
                int[] formation = new int[guestFormationArr.length];
                for (int i = 0; i < guestFormationArr.length; i++) {
                    formation[i] = Integer.parseInt(guestFormationArr[i]);
                }
                int row = formation.length;
                int index = 0;
                for (int value : formation) {
                    int width = flWidth / value;
                    int height = DimenUtils.dpToPx(160.0F) / row;

                    for (int j = 0; j < value; j++) {
                        MatchLineupItemBean itemBean = guestList.get(index);
                        index++;
                        FootballLineupShareView fpyPlayer = new FootballLineupShareView(context);
                        fpyPlayer.setData(itemBean, false);
                        layoutParams = new FlexboxLayout.LayoutParams(width, height);
                        fpyPlayer.setLayoutParams(layoutParams);
                        flFpyGuest.addView(fpyPlayer);
                    }
                }
            }
        }
    }

    private void setData() {
        // With no data, only a toast appears; nothing is drawn, saved or shared.
        if (shareData == null) {
            ToastUtils.show(ResUtils.getString(R.string.score_net_exception_connect_fail));
            return;
        }
        int logoSize = (int) ResUtils.getDimension(R.dimen.dp_100);
        GlideImageLoader2.loadMatchEventIconSized(context, shareData.getHostLogo(), ivHostLogo, logoSize, logoSize);
        tvHostName.setText(shareData.getHostName());
        String league = shareData.getLeague();
        String round = shareData.getRound();
        // The round is appended straight after the league with no separator.
        league = league + round;
        tvLeague.setText(league);
        String hostTeamScore = shareData.getHostTeamScore();
        String guestTeamScore = shareData.getGuestTeamScore();
        String vsText;
        // "VS" appears only when both scores are empty. Otherwise each score goes through
        // ParseUtils.parseScore and the two are joined with "-".
        if (TextUtils.isEmpty(hostTeamScore) && TextUtils.isEmpty(guestTeamScore)) {
            vsText = "VS";
        } else {
            vsText = ParseUtils.parseScore(hostTeamScore) + "-" + ParseUtils.parseScore(guestTeamScore);
        }
        tvVs.setText(vsText);

        String time = shareData.getTime();
        time = DateUtils.formatLong(time, "MM-dd HH:mm");
        time = StringUtils6.clean(time);
        tvTime.setText(time);
        GlideImageLoader2.loadMatchEventIconSized(context, shareData.getGuestLogo(), ivGuestLogo, logoSize, logoSize);
        tvGuestName.setText(shareData.getGuestName());
        GlideImageLoader2.loadMatchEventIconSized(context, shareData.getHostLogo(), ivHostLogo2, logoSize, logoSize);
        GlideImageLoader2.loadMatchEventIconSized(context, shareData.getGuestLogo(), ivGuestLogo2, logoSize, logoSize);
        String refereeName = shareData.getRefereeName();
        tvRefereeName.setVisibility(TextUtils.isEmpty(refereeName) ? View.GONE : View.VISIBLE);
        tvRefereeName.setText(refereeName);

        // Must be set before setBattleArray, which divides this width among each row's players.
        flWidth = DisplayUtils2.getScreenWidth(AppContext.getContext()) - DensityUtils.dpToPx(114.0F);
        setBattleArray(shareData);

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes the launcher icon at its stored pixel size rather than scaling it for screen
        // density. It is then passed to CodeUtils as the QR image's logo.
        options.inScaled = false;
        Bitmap mBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher_5, options);
        int qrCodeSize = (int) ResUtils.getDimension(R.dimen.dp_72);
        Bitmap qrBitmap = CodeUtils.createImage(shareData.getAppDownloadUrl(), qrCodeSize, qrCodeSize, mBitmap);
        ivQrCode.setImageBitmap(qrBitmap);

        // The card is rendered at screen width minus 76 dp and a fixed 710 dp height, whatever its
        // content needs.
        int width = DisplayUtils2.getScreenWidth(AppContext.getContext()) - (int) context.getResources().getDimension(R.dimen.dp_76);
        int height = DimenUtils.dpToPx(710.0F);
        Bitmap bitmap = generateBitmap(view, width, height);
        // A null result from saveBitmap makes the delayed task below return without sharing.
        File file = saveBitmap(bitmap);
        // The delayed task runs 200 ms later on the looper of the thread that called setData.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (file == null || !file.exists()) {
                    return;
                }
                showShareDialog(file);
            }
        }, 200);
    }

    private ShareImageDialog shareDialog;

    /**
     * When ShareManager reports sharing as enabled, the file goes to the system share sheet.
     * Otherwise a ShareImageDialog built with the file's path is shown.
     */
    private void showShareDialog(File file) {
        if (ShareManager.getInstance().isShareEnabled()) {
            SystemShareHelper.shareFile(context, "分享到", file);
        } else {
            // The dialog is built on the first call and reused afterward. Its listener keeps the
            // file from that first call.
            if (shareDialog == null) {
                shareDialog = new ShareImageDialog(context, file.getAbsolutePath());
                shareDialog.setOnItemClickListener(new ShareImageDialog.OnItemClickListener() {
                    @Override
                    public void onClick(int result) {
                        // Only result 6 is handled: it rescans the file, closes this dialog and
                        // shows the save-success string.
                        if (6 == result) {
                            refreshMediaLib(file);
                            dismiss();
                            ToastUtils.show(ResUtils.getString(R.string.score_save_success));
                        }
                    }
                });
            }
            shareDialog.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_show_football_battle_array_img2);
        try {
            setCanceledOnTouchOutside(true);
            Window window = this.getWindow();
            // The window is set to full width and wrap-content height before initView. Any
            // exception from view setup is printed, and the dialog stays shown without a share
            // file.
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setWindowAnimations(R.style.dialog_bottom);
            initView();
        } catch (Exception e1) {
            e1.printStackTrace();
        }

    }
}
