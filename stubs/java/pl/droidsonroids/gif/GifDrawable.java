// Stand-in for android-gif-drawable (the served AAR decodes in a native library): an animated GIF drawable decoded with the served Glide GIF decoder.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.belnevio.sports.BitmapDrawer;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class GifDrawable extends Drawable implements Animatable, Runnable {

    private final StandardGifDecoder decoder;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
    private Bitmap currentFrame;
    private boolean running;
    /** 循环次数，0 为无限 */
    private int loopCount;
    private int loopsDone;
    private GifOptions options = new GifOptions();
    /** 自定义的画帧方式（替代直接画位图） */
    private BitmapDrawer bitmapDrawer;

    public GifDrawable(@NonNull Resources res, int id) throws IOException {
        this(readAll(res.openRawResource(id)));
    }

    public GifDrawable(@NonNull byte[] bytes) throws IOException {
        decoder = new StandardGifDecoder(new SimpleBitmapProvider());
        int status = decoder.read(bytes);
        if (status != GifDecoder.STATUS_OK || decoder.getFrameCount() <= 0) {
            throw new IOException("not a decodable GIF (status " + status + ")");
        }
        // loopCount stays 0 (endless) whatever loop count the GIF itself holds; the library starts
        // from the file's own count.
        decoder.advance();
        currentFrame = decoder.getNextFrame();
        // 放进视图（有了 Callback）后由 start() 开始走帧
        running = true;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    /** 回到第一帧重新播放 */
    public void reset() {
        unscheduleSelf(this);
        decoder.resetFrameIndex();
        decoder.advance();
        currentFrame = decoder.getNextFrame();
        loopsDone = 0;
        running = true;
        invalidateSelf();
        scheduleSelf(this, SystemClock.uptimeMillis() + decoder.getNextDelay());
    }

    /** 播放 loopCount 遍后停在最后一帧；0 为无限循环 */
    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    public GifOptions getOptions() {
        return options;
    }

    public void setOptions(GifOptions options) {
        // The options are only kept: inSampleSize never reaches the decoder here, so frames keep
        // full size, while the library decodes them downsampled.
        this.options = options == null ? new GifOptions() : options;
    }

    public void setBitmapDrawer(BitmapDrawer drawer) {
        bitmapDrawer = drawer;
        if (drawer != null) {
            drawer.onRectChanged(getBounds());
        }
        invalidateSelf();
    }

    /** 当前帧位图占用的字节数 */
    public long getAllocationByteCount() {
        return currentFrame == null ? 0 : currentFrame.getAllocationByteCount();
    }

    /** 停止并释放帧 */
    public void recycle() {
        stop();
        decoder.clear();
        currentFrame = null;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        if (bitmapDrawer != null) {
            bitmapDrawer.onRectChanged(bounds);
        }
    }

    @Override
    public void run() {
        if (!running || currentFrame == null) {
            return;
        }
        boolean lastFrame = decoder.getCurrentFrameIndex() == decoder.getFrameCount() - 1;
        if (lastFrame) {
            loopsDone++;
            if (loopCount > 0 && loopsDone >= loopCount) {
                running = false;
                return;
            }
        }
        decoder.advance();
        currentFrame = decoder.getNextFrame();
        invalidateSelf();
        scheduleSelf(this, SystemClock.uptimeMillis() + decoder.getNextDelay());
    }

    @Override
    public void start() {
        unscheduleSelf(this);
        running = true;
        scheduleSelf(this, SystemClock.uptimeMillis() + decoder.getNextDelay());
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(this);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (currentFrame == null) {
            return;
        }
        if (bitmapDrawer != null) {
            bitmapDrawer.drawBitmap(canvas, paint, currentFrame);
        } else {
            canvas.drawBitmap(currentFrame, null, getBounds(), paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return decoder.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return decoder.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Always TRANSLUCENT in this stub; the library reports OPAQUE for an opaque GIF drawn at
        // full alpha.
        return PixelFormat.TRANSLUCENT;
    }

    private static final class SimpleBitmapProvider implements GifDecoder.BitmapProvider {
        @NonNull
        @Override
        public Bitmap obtain(int width, int height, @NonNull Bitmap.Config config) {
            return Bitmap.createBitmap(width, height, config);
        }

        @Override
        public void release(@NonNull Bitmap bitmap) {
        }

        @NonNull
        @Override
        public byte[] obtainByteArray(int size) {
            return new byte[size];
        }

        @Override
        public void release(@NonNull byte[] bytes) {
        }

        @NonNull
        @Override
        public int[] obtainIntArray(int size) {
            return new int[size];
        }

        @Override
        public void release(@NonNull int[] array) {
        }
    }
}
