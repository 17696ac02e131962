// Stand-in for the SVGA player library (relocated under the app's package, not served): a decoded animation's
// canvas size, frame rate and frame count (the sprites themselves are not kept: the stand-in draws no pictures).
package com.zalmebex.sncomponent.svgalib;

public class SVGAVideoEntity {
    private final float width;
    private final float height;
    private final int fps;
    private final int frames;

    public SVGAVideoEntity(float width, float height, int fps, int frames) {
        this.width = width;
        this.height = height;
        this.fps = fps;
        this.frames = frames;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public int getFPS() {
        return fps;
    }

    public int getFrames() {
        return frames;
    }
}
