/*
 * Keeps the raw GIF bytes, a decoded first frame and the frame count read from the header, and
 * plays the animation through an owned pl.droidsonroids GifDrawable. Drawing, bounds, alpha, color
 * filter and size queries are forwarded to that player; its invalidate and scheduling requests
 * come back through this class's Drawable.Callback methods. The copy constructor builds a second
 * player over the same bytes whose frames pass through a transformation before drawing. Once
 * release is called, start and draw stop using the recycled player.
 */
package com.belnevio.sports;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.gifdecoder.GifHeaderParser;

import java.io.IOException;

/**
 * GIF 动图：保存原始字节和第一帧，帧数从 GIF 头里读出，播放交给逐帧解码的 GifDrawable。
 */
public class GifDrawable2 extends AbstractAnimatedDrawable implements Drawable.Callback {

    private final byte[] bytes;
    private final Bitmap firstFrame;
    private final int frameCount;
    private final pl.droidsonroids.gif.GifDrawable player;
    private boolean released;

    public GifDrawable2(byte[] bytes) throws IOException {
        this.bytes = bytes;
        // Only the header is parsed for the frame count; no frames are decoded here.
        this.frameCount = new GifHeaderParser().setData(bytes).parseHeader().getNumFrames();
        // BitmapFactory decodes just the first frame and may return null for unreadable data,
        // which isDecodeComplete then reports as false.
        this.firstFrame = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        this.player = new pl.droidsonroids.gif.GifDrawable(bytes);
        // Lets the player's redraw and timing requests reach this drawable, which relays them to
        // its own host.
        this.player.setCallback(this);
    }

    /**
     * 变换过的副本：同一段 GIF，第一帧换成变换后的那张，播放时每一帧都先经过同一个变换再画。
     */
    public GifDrawable2(GifDrawable2 other, Bitmap transformedFirstFrame, final Transformer<Bitmap> transformation) {
        // Shares the original byte array; neither instance copies it.
        this.bytes = other.bytes;
        this.frameCount = other.frameCount;
        this.firstFrame = transformedFirstFrame;
        try {
            // A separate player, so the copy's playback state is independent of the original's.
            this.player = new pl.droidsonroids.gif.GifDrawable(bytes);
        } catch (IOException e) {
            // 原图已经解码成功过，同样的字节不会解不出来
            throw new IllegalStateException(e);
        }
        this.player.setCallback(this);
        // Target size is fixed from the transformed first frame, so every later frame is
        // transformed to the same width and height.
        final int width = transformedFirstFrame.getWidth();
        final int height = transformedFirstFrame.getHeight();
        this.player.setBitmapDrawer(new BitmapDrawer() {
            @Override
            public void drawBitmap(Canvas canvas, Paint paint, Bitmap frame) {
                // Runs for every drawn frame: the frame is wrapped as a resource, transformed,
                // then stretched into the current bounds.
                Bitmap shown = transformation.transform(BitmapResources.obtain(frame, null), width, height).get();
                canvas.drawBitmap(shown, null, getBounds(), paint);
            }

            @Override
            public void onRectChanged(Rect rect) {
            }
        });
    }

    public byte[] getBytes() {
        return bytes;
    }

    public Bitmap getFirstFrame() {
        return firstFrame;
    }

    /**
     * 单帧 GIF 当作普通图片用时取这张位图。
     */
    public Bitmap getBuffer() {
        return firstFrame;
    }

    public int getFrameCount() {
        return frameCount;
    }

    /**
     * 停止播放并放掉解出来的帧；之后不再绘制。
     */
    public void release() {
        // Set first so later start and draw calls skip the recycled player.
        released = true;
        player.stop();
        player.recycle();
    }

    @Override
    public void setLoopCount(int loopCount) {
        // -1 表示按 GIF 自己的设置，这里当作一直循环
        player.setLoopCount(Math.max(loopCount, 0));
    }

    @Override
    public boolean isDecodeComplete() {
        return firstFrame != null;
    }

    @Override
    public void start() {
        if (!released) {
            player.start();
        }
    }

    @Override
    public void stop() {
        // Not guarded by the released flag, unlike start and draw.
        player.stop();
    }

    @Override
    public boolean isRunning() {
        return player.isRunning();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Keeps the player drawing into the same rectangle as this drawable.
        player.setBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        if (!released) {
            player.draw(canvas);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return player.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return player.getIntrinsicHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        player.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        player.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return player.getOpacity();
    }

    /**
     * The three callback methods relay the player's invalidate and schedule requests as if they
     * came from this drawable, so its host view redraws and times frames.
     */
    @Override
    public void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}
