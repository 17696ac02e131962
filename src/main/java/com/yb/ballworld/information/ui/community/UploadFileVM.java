/*
 * Uploads a file in parts from a ViewModel. startUploadFile checks the path, takes a suffix and
 * asks the repository for an upload id. uploadPart then calls itself once per part: each call cuts
 * one slice into the cache directory, sends it and deletes it before moving on. Once the offset
 * passes the end of the file, finish asks the server to complete the upload and delivers the URL.
 * Every outcome goes through the one LiveDataWrap created per call.
 */
package com.yb.ballworld.information.ui.community;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.belnevio.sports.ActionCallback;
import com.belnevio.sports.CommunityRepository;
import com.belnevio.sports.ErrorInfo;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.livedata.LiveDataObserver;
import com.yb.ballworld.common.livedata.LiveDataWrap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;

/**
 * 大文件分片上传：先取上传 id，再按顺序一片一片传（CommunityRepository.uploadPart），最后合并取回文件地址。
 * 结果（地址或错误）交给 startUploadFile 的 observer。超大文件（isRegularUpload）用大分片以减少片数。
 */
public class UploadFileVM extends BaseViewModel {

    /**
     * Default part size, 5 MiB. A 12 MiB file goes up as parts of 5, 5 and 2 MiB.
     */
    private static final long PART_SIZE = 5L * 1024 * 1024;
    /**
     * Used when isRegularUpload is true. The same 12 MiB file then goes up as a single part.
     */
    private static final long LARGE_PART_SIZE = 20L * 1024 * 1024;

    private final CommunityRepository uploadApi = new CommunityRepository();

    public UploadFileVM(@NonNull Application application) {
        super(application);
    }

    public void startUploadFile(String path, boolean isRegularUpload, LifecycleOwner owner, LiveDataObserver<String> observer) {
        LiveDataWrap<String> result = new LiveDataWrap<>();
        // The observer is attached before any check, so even the missing-file error reaches it.
        result.observe(owner, observer);
        File file = new File(path);
        if (!file.exists()) {
            result.setError(-1, "文件不存在");
            return;
        }
        String name = file.getName();
        // The suffix is the text after the last dot, so clip.final.mov gives mov. A name with no
        // dot is sent as mp4.
        String suffix = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "mp4";
        long partSize = isRegularUpload ? LARGE_PART_SIZE : PART_SIZE;
        uploadApi.requestUploadId(suffix, new ActionCallback<String>(owner) {
            @Override
            public void onSuccess(String uploadId) {
                // Parts are numbered from 1, which the offset formula in uploadPart relies on.
                uploadPart(file, uploadId, partSize, 1, owner, result);
            }

            @Override
            public void onFailed(int code, String msg) {
                result.setError(code, msg);
            }
        });
    }

    /** 传第 partNumber 片（从 1 起）；传完最后一片后合并 */
    private void uploadPart(File file, String uploadId, long partSize, int partNumber, LifecycleOwner owner, LiveDataWrap<String> result) {
        // The offset of part n is (n-1) times partSize, computed as a long. Part 3 with 5 MiB
        // parts starts at 10 MiB.
        long offset = (partNumber - 1) * partSize;
        // This is the recursion's exit. A zero-length file reaches finish at once without sending
        // any part.
        if (offset >= file.length()) {
            finish(uploadId, owner, result);
            return;
        }
        File part;
        // The last part may be shorter: for a 12 MiB file with 5 MiB parts, part 3 gets 2 MiB.
        long len = Math.min(partSize, file.length() - offset);
        try {
            part = slice(file, offset, len, partNumber);
        } catch (Exception e) {
            result.setError(-1, "读取文件失败");
            return;
        }
        // The next part starts only after this one succeeds, so parts go strictly in order, one at
        // a time. Any failure stops the chain.
        uploadApi.uploadPart(part, len, "", partNumber, uploadId).subscribe(bean -> {
            // The slice file is deleted on both success and error, so slices do not pile up in the
            // cache.
            part.delete();
            uploadPart(file, uploadId, partSize, partNumber + 1, owner, result);
        }, new com.belnevio.sports.Consumer2() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                part.delete();
                result.setError(errorInfo.getErrorCode(), errorInfo.getErrorMsg());
            }
        });
    }

    private void finish(String uploadId, LifecycleOwner owner, LiveDataWrap<String> result) {
        uploadApi.finishUpload(new ArrayList<>(), uploadId, new ActionCallback<String>(owner) {
            @Override
            public void onSuccess(String url) {
                result.setData(url);
            }

            @Override
            public void onFailed(int code, String msg) {
                result.setError(code, msg);
            }
        });
    }

    private File slice(File file, long offset, long len, int partNumber) throws Exception {
        // The part number and source name are part of the file name, so slices of the same file
        // get distinct names.
        File part = new File(getApplication().getCacheDir(), "upload_part_" + partNumber + "_" + file.getName());
        try (RandomAccessFile in = new RandomAccessFile(file, "r"); FileOutputStream out = new FileOutputStream(part)) {
            in.seek(offset);
            byte[] buf = new byte[8192];
            long left = len;
            while (left > 0) {
                // Reads no more than the smaller of the buffer size and the bytes left, so at most
                // len bytes are copied.
                int n = in.read(buf, 0, (int) Math.min(buf.length, left));
                // A negative count means end of file, and the copy loop ends there.
                if (n < 0) {
                    break;
                }
                out.write(buf, 0, n);
                left -= n;
            }
        }
        return part;
    }
}
