// Stand-in for DanmakuFlameMaster (not served): measures and draws one danmaku; the proxy hears when a danmaku
// is about to be drawn and when it is released.
package master.flame.danmaku.danmaku.model.android;

import android.graphics.Canvas;
import android.text.TextPaint;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public abstract class BaseCacheStuffer {

    public abstract static class Proxy {
        public abstract void prepareDrawing(BaseDanmaku danmaku, boolean fromWorkerThread);

        public abstract void releaseResource(BaseDanmaku danmaku);
    }

    /** 量出弹幕的大小，写入 paintWidth / paintHeight */
    public void measure(BaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread) {
        String text = danmaku.text == null ? "" : danmaku.text.toString();
        paint.setTextSize(danmaku.textSize);
        danmaku.paintWidth = paint.measureText(text);
        danmaku.paintHeight = paint.getFontSpacing();
    }

    public void drawDanmaku(BaseDanmaku danmaku, Canvas canvas, float left, float top, TextPaint paint) {
        if (danmaku.text == null) {
            return;
        }
        paint.setTextSize(danmaku.textSize);
        paint.setColor(danmaku.textColor);
        paint.setShadowLayer(1, 0, 0, danmaku.textShadowColor);
        canvas.drawText(danmaku.text.toString(), left, top - paint.ascent(), paint);
    }
}
