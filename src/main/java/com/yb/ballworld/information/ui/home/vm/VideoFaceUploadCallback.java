/*
 * Handles the reply to the cover upload and chooses how the video is sent. Once a cover URL is in
 * hand, a video within 5 MB goes through PublishVideoVM.uploadVideo as one request. A larger video
 * goes through startUploadFile with a VideoFileUploadObserver, which publishes once the upload
 * finishes. The fields carry the form data through to that observer.
 */
package com.yb.ballworld.information.ui.home.vm;

import com.belnevio.sports.MediaFileUtils;
import com.belnevio.sports.OwnerRef;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.information.ui.home.bean.FileDataBean;
import com.yb.ballworld.information.ui.home.bean.InfoUploadVideoFileBean;

import java.io.File;
import java.util.ArrayList;

class VideoFaceUploadCallback extends OwnedCallback<FileDataBean> {
    final  PublishVideoVM vm;
    final File videoFIle;
    final String mediaType;
    final String title;
    final String content;
    final ArrayList tags;
    final String circleIds;


    VideoFaceUploadCallback(PublishVideoVM vm, OwnerRef ownerRef, File videoFile, String mediaType, String title, String content, ArrayList tags, String circleIds) {
        super(ownerRef);
        this.vm = vm;
        this.videoFIle = videoFile;
        this.mediaType = mediaType;
        this.title = title;
        this.content = content;
        this.tags = tags;
        this.circleIds=circleIds;
    }

    @Override
    public void onSuccess(FileDataBean data) {
        // A null reply posts nothing, and only a null cover URL, not an empty one, reports status
        // 2.
        if (data != null) {
            String defaultImg = data.getImgUrl();
            if (defaultImg != null) {
                // 小文件直接上传，大文件走分片上传
                if (MediaFileUtils.isWithinSize(MediaFileUtils.getFileSize(videoFIle), 5.0d, "M")) {
                    vm.uploadVideo(defaultImg, videoFIle, mediaType, title, content, tags,circleIds);
                } else {
                    // The flag is true above 150 MiB (157,286,400 bytes). For example, a 200 MiB
                    // video is outside the 5 MB limit and also sets the flag, while a 20 MiB video
                    // leaves it false.
                    boolean isRegularUpload = videoFIle.length() > 150 * 1024 * 1024;
                    vm.startUploadFile(videoFIle.getAbsolutePath(), isRegularUpload,
                            vm.getOwner(), new VideoFileUploadObserver(this, defaultImg));
                }
            } else {
                vm.getInfoUploadFile().setValue(new InfoUploadVideoFileBean(2, "返回视频封面为空"));
            }
        }
    }

    @Override
    public void onFailed(int errCode, String msg) {
        vm.getInfoUploadFile().setValue(new InfoUploadVideoFileBean(1, msg));
    }
}
