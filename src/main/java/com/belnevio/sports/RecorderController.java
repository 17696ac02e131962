/*
 * Abstract contract for a camera and screen recorder. It covers attaching to an Activity's view;
 * setting orientation, quality, size, camera, zoom and flash; and starting a preview or a screen
 * capture. It also covers composing frames from raw data and bitmaps on numbered layers, and
 * controlling recording, output location and image adjustments. Every member is abstract, so all
 * behaviour comes from subclasses.
 */
package com.belnevio.sports;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;

public abstract class RecorderController {
    public abstract void attachToView(Activity activity, View view);
    public abstract void setListener(FrameListener listener);
    public abstract void setOrientation(int orientation);
    public abstract void setQuality(int preset);
    /**
     * Bounds the output size, while the two flags choose whether the aspect ratio is kept and
     * whether rotation is applied.
     */
    public abstract void configureSize(int maxWidth,int maxHeight, boolean keepAspectRatio,boolean applyRotation);

    public abstract void startPreview();
    public abstract void switchCamera();
    public abstract void setZoom(int scale);
    public abstract void setFlashEnabled(boolean enable);
    public abstract boolean isFlashOn();

    public abstract void release();
    public abstract void startCapture(Context context,ProjectionListener listener);
    public abstract void overlayBitmap(Bitmap mediaFrame,Bitmap overlay);
    public abstract void setOutputPath(String path);
    public abstract String getOutputName();
    public abstract String getOutputPath();
    public abstract int getVideoHeight();
    public abstract int getVideoWidth();

    public abstract void setMuted(boolean mute);
    public abstract boolean isRecording();
    public abstract void pauseRecording();
    public abstract void resumeRecording();
    public abstract void stopRecording();

    public abstract boolean handleIntent(Intent data);
    /**
     * Raw-byte frame input, given the frame's type, width and height, a layer id and a priority.
     */
    public abstract void feedFrameData(int type,int width,int height,byte[] data,int layerId,int priority);
    /**
     * Draws a region of a bitmap at (x, y) on a numbered layer, the bitmap counterpart of
     * feedFrameData.
     */
    public abstract void drawBitmap(Bitmap mediaFrame, Rect intervalSelection,float x,float y, int layerId);

    public abstract void setAudioEnabled(boolean enable);
    public abstract void setSpeed(int level);
    public abstract void setBeautyLevel(int level);

    public abstract void setBrightness(int level);

    public abstract void setRange(int x, int y, boolean normalize);

    public abstract void setFocus(int manualFocusLevel,boolean autoFocus);

}
