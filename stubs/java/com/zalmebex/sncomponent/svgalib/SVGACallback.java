// Stand-in for the SVGA player library (relocated under the app's package, not served): the playback callbacks of SVGAImageView.
package com.zalmebex.sncomponent.svgalib;

public interface SVGACallback {

    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
