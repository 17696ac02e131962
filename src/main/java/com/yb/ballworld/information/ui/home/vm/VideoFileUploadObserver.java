/*
 * Receives the video URL from the large-file upload path and finishes the post with the cover URL
 * kept from the callback. It reports the same status codes as the single-request path: 0 and then
 * a publish for a URL, 5 for an empty URL, and 3 for a failure.
 */
package com.yb.ballworld.information.ui.home.vm;

import android.text.TextUtils;

import com.yb.ballworld.common.livedata.LiveDataObserver;
import com.yb.ballworld.information.ui.home.bean.InfoUploadVideoFileBean;

class VideoFileUploadObserver extends LiveDataObserver<String> {
    final  VideoFaceUploadCallback callback;
    final String faceUrl;


    VideoFileUploadObserver(VideoFaceUploadCallback videoFaceUploadCallback, String faceUrl) {
        super();
        this.callback = videoFaceUploadCallback;
        this.faceUrl = faceUrl;
    }

    @Override
    public void onSuccess(String videoUrl) {
        // Status 0 is posted before publishVideo runs, in the same order as uploadVideo.
        if (!TextUtils.isEmpty(videoUrl)) {
            callback.vm.getInfoUploadFile().setValue(new InfoUploadVideoFileBean(0, videoUrl));
            callback.vm.publishVideo(callback.title, callback.content,  faceUrl,  videoUrl, callback.tags,callback.circleIds);
        } else {
            callback.vm.getInfoUploadFile().setValue(new InfoUploadVideoFileBean(5, "返回视频url为空"));
        }
    }

    @Override
    public void onFailed(int code, String msg) {
        callback.vm.getInfoUploadFile().setValue(new InfoUploadVideoFileBean(3, msg));
    }
}
