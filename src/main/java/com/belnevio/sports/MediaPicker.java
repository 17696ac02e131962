/*
 * Picks videos through a headless PickFragment. pick attaches the fragment, and the fragment
 * launches the system picker itself, so the result returns to the fragment and not to the
 * activity. The fragment cuts the result down to maxCount, hands paths and uris to the callback,
 * and removes itself after every result that carries its request code.
 */
package com.belnevio.sports;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 选视频：打开系统的视频选择页（最多 maxCount 个），选好后把本地路径与 uri 交给回调，取消则回调 cancel。
 * 结果经一个不显示界面的 Fragment 收回。
 */
public final class MediaPicker {

    private static final String TAG = "MediaPicker";
    /**
     * onActivityResult compares the incoming request code with this value and ignores results with
     * any other code.
     */
    private static final int REQUEST = 0x4d50;

    private MediaPicker() {
    }

    public static void pick(AppCompatActivity activity, int maxCount, MediaPickerCallback callback) {
        PickFragment fragment = new PickFragment();
        fragment.callback = callback;
        fragment.maxCount = maxCount;
        // commitNow attaches the fragment before start() runs. With a deferred commit,
        // startActivityForResult would be called on a fragment that is not attached yet and would
        // throw.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        fragment.start();
    }

    public static class PickFragment extends Fragment {
        MediaPickerCallback callback;
        int maxCount;

        void start() {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("video/*").addCategory(Intent.CATEGORY_OPENABLE);
            // Multiple selection is turned on only when maxCount is above 1. No count is passed to
            // the picker, so the limit is applied in onActivityResult.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
            startActivityForResult(intent, REQUEST);
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                // 重建后回调已不在：不再等结果
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // callback is a plain field and is not saved, so after the activity is recreated it is
            // null and the result is dropped.
            if (requestCode != REQUEST || callback == null) {
                return;
            }
            List<Uri> uris = PickerResultHelper.obtainUris(data);
            // A cancelled pick and an OK result with no uris both go to cancel.
            if (resultCode != Activity.RESULT_OK || uris.isEmpty()) {
                callback.cancel();
            } else {
                // Keeps at most max(maxCount, 1) uris. For example, maxCount 0 still keeps 1, and
                // 5 picked with maxCount 3 keeps the first 3.
                ArrayList<Uri> picked = new ArrayList<>(uris.subList(0, Math.min(uris.size(), Math.max(maxCount, 1))));
                // Paths are cut to the same count as the uris, so obtainPaths must return at least
                // that many entries or subList throws.
                ArrayList<String> paths = new ArrayList<>(PickerResultHelper.obtainPaths(data).subList(0, picked.size()));
                callback.onMediaSelected(paths, picked, new ArrayList<>());
            }
            // Runs after both success and cancel, so each pick adds one fragment and then removes
            // it.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
