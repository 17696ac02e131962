/*
 * Drives frame-by-frame playback of an animated image. Each step advances the AnimationDecoder,
 * asks the image loader to decode the current frame into a DelayTarget, and that target posts
 * itself to a main-thread Handler at the frame's due time. When the message arrives,
 * onFrameAvailable swaps in the new frame, reports its index to the FrameReadyCallback, queues the
 * previous frame for clearing and starts the next load. isRunning and isLoadPending keep at most
 * one load in flight, start begins the chain, and destroy releases the shown frame.
 */
package com.belnevio.sports;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.hpplay.glide.load.engine.DiskCacheStrategy;

import java.security.MessageDigest;
import java.util.UUID;

class FrameLoader {
    // Handler message codes: a frame is ready to show, or a frame target should be cleared.
    private static final int MSG_FRAME = 1;
    private static final int MSG_CLEAR = 2;

    private final FrameReadyCallback frameReadyCallback;
    private final AnimationDecoder decoder;
    private final Handler handler;
    /**
     * Cleared by stop; a frame already loading still arrives, but loadNextFrame then refuses to
     * start another.
     */
    private boolean isRunning = false;
    /**
     * Set when a load is issued and cleared only in onFrameAvailable, so calling start again while
     * a load is still outstanding does not issue a second one; that frame's arrival resumes the
     * chain.
     */
    private boolean isLoadPending = false;
    /**
     * When set, an arriving frame is queued for clearing instead of being shown.
     */
    private boolean isDestroyed;
    /**
     * Holds the most recently delivered frame, whose bitmap getCurrentFrame returns.
     */
    private DelayTarget pendingFrame;
    private FrameRequestBuilder<AnimationDecoder, AnimationDecoder, Bitmap, Bitmap> requestBuilder;

    public FrameLoader(Context context, FrameReadyCallback frameReadyCallback, AnimationDecoder decoder, int targetWidth, int targetHeight) {
        this(frameReadyCallback, decoder, null /* handler */,
                buildRequestBuilder(context, decoder, targetWidth, targetHeight,
                        ImageLoader.get(context).getBitmapPool()));
    }

    FrameLoader(FrameReadyCallback frameReadyCallback, AnimationDecoder decoder, Handler handler,
                FrameRequestBuilder<AnimationDecoder, AnimationDecoder, Bitmap, Bitmap> requestBuilder) {
        Handler h = handler;
        // Without a supplied handler, one on the main looper with FrameHandlerCallback is built,
        // so frame delivery and clearing run on the main thread.
        if (h == null) {
            h = new Handler(Looper.getMainLooper(), new FrameHandlerCallback());
        }

        this.frameReadyCallback = frameReadyCallback;
        this.decoder = decoder;
        this.handler = h;
        this.requestBuilder = requestBuilder;
    }

    /**
     * Builds a request that decodes frames from the decoder itself into bitmaps of the target size
     * through a pooled FrameBitmapDecoder, with memory and disk caching turned off so each frame
     * is decoded fresh.
     */
    private static FrameRequestBuilder<AnimationDecoder, AnimationDecoder, Bitmap, Bitmap> buildRequestBuilder(
            Context context, AnimationDecoder decoder, int targetWidth, int targetHeight,
            BitmapPool2 bitmapPool) {
        FrameBitmapDecoder bitmapFactory = new FrameBitmapDecoder(bitmapPool);
        ResourceLoaderFactory resourceLoaderFactory = new ResourceLoaderFactory();

        StreamEncoder defaultEncoder = NoOpEncoder.get();
        return ImageLoader.with(context)
                .using(resourceLoaderFactory, AnimationDecoder.class)
                .load(decoder)
                .as(Bitmap.class)
                .sourceEncoder(defaultEncoder)
                .decoder(bitmapFactory)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .override(targetWidth, targetHeight);
    }

    public void setFrameTransformation(Transformer<Bitmap> transformation) {
        if (transformation == null) {
            throw new NullPointerException("Transformation must not be null");
        }

        // The builder is replaced, so the transformation applies only to frames requested after
        // this call.
        requestBuilder = requestBuilder.transform(transformation);
    }

    public void start() {
        if (isRunning) {
            return;
        }
        isRunning = true;
        // Resetting isDestroyed lets a destroyed loader be started again.
        isDestroyed = false;

        loadNextFrame();
    }

    public void stop() {
        isRunning = false;
    }

    public void destroy() {
        stop();
        if (pendingFrame != null) {
            // The shown frame is cleared through the loader and dropped, so getCurrentFrame
            // returns null afterwards.
            ImageLoader.clear(pendingFrame);
            pendingFrame = null;
        }
        // A load still in flight sees this flag in onFrameAvailable and is cleared rather than
        // shown.
        isDestroyed = true;
    }

    public Bitmap getCurrentFrame() {
        return pendingFrame != null ? pendingFrame.getBitmap() : null;
    }

    private void loadNextFrame() {
        if (!isRunning || isLoadPending) {
            return;
        }
        isLoadPending = true;
        decoder.advance();
        // Example: at uptime 10000 ms with a next delay of 100, the target is due at 10100 ms; a
        // decode that finishes earlier still waits until then, and one that finishes later is
        // handled at once.
        long targetTime = SystemClock.uptimeMillis() + decoder.getNextDelay();
        DelayTarget next = new DelayTarget(handler, decoder.getCurrentFrameIndex(), targetTime);
        // A fresh random UuidKey signature makes each request distinct, so an earlier frame's
        // result is not reused for the same decoder model.
        requestBuilder
                .signature(new UuidKey())
                .into(next);
    }

    void onFrameAvailable(DelayTarget frame) {
        if (isDestroyed) {
            // isLoadPending is reset but no new load is started, which ends the chain.
            handler.obtainMessage(MSG_CLEAR, frame).sendToTarget();
            isLoadPending = false;
            return;
        }

        DelayTarget previous = pendingFrame;
        pendingFrame = frame;
        // pendingFrame is updated first, so getCurrentFrame already returns the new bitmap inside
        // onFrameReady.
        frameReadyCallback.onFrameReady(frame.targetIndex);
        if (previous != null) {
            // The previous frame is cleared by a later message rather than right here.
            handler.obtainMessage(MSG_CLEAR, previous).sendToTarget();
        }

        // Must be cleared before loadNextFrame, otherwise its guard would stop the chain.
        isLoadPending = false;
        loadNextFrame();
    }

    public interface FrameReadyCallback {
        void onFrameReady(int index);
    }

    private class FrameHandlerCallback implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MSG_FRAME) {
                DelayTarget frame = (DelayTarget) msg.obj;
                onFrameAvailable(frame);
                return true;
            } else if (msg.what == MSG_CLEAR) {
                DelayTarget frame = (DelayTarget) msg.obj;
                ImageLoader.clear(frame);
            }
            return false;
        }
    }

    /**
     * Keeps the decoded bitmap and, once it is ready, posts itself as a MSG_FRAME message at its
     * precomputed uptime, so frames are shown on schedule rather than as soon as they are decoded.
     */
    static class DelayTarget extends LoadTarget<Bitmap> {
        private final Handler handler;
        private final int targetIndex;
        private final long targetTime;
        private Bitmap bitmap;

        public DelayTarget(Handler handler, int targetIndex, long targetTime) {
            this.handler = handler;
            this.targetIndex = targetIndex;
            this.targetTime = targetTime;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        @Override
        public void onResourceReady(Bitmap resource, ResourceReadyListener<? super Bitmap> transition) {
            bitmap = resource;
            Message msg = handler.obtainMessage(MSG_FRAME, this);
            handler.sendMessageAtTime(msg, targetTime);
        }
    }

    /**
     * Key identity rests only on the UUID: two keys are equal exactly when they hold equal UUIDs.
     */
    static class UuidKey implements CacheKey {
        private final UUID uuid;

        public UuidKey() {
            this(UUID.randomUUID());
        }

        UuidKey(UUID uuid) {
            this.uuid = uuid;
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof UuidKey) {
                return ((UuidKey) o).uuid.equals(uuid);
            }
            return false;
        }

        @Override
        public int hashCode() {
            return uuid.hashCode();
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            throw new UnsupportedOperationException("Not implemented");
        }
    }
}
