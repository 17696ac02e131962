/*
 * Combines audio progress and encode progress into one value for a ProgressListener, as their
 * plain average. setAudioProgress takes the audio fraction as given. updateEncodeProgress turns an
 * encode time into a fraction of the span from startOffset to endOffset, optionally scaled by
 * speedRatio, and clamps it to 0..1. The offsets should be set before encode updates arrive.
 */
package com.belnevio.sports;

public class ProgressTracker {
    private float encodeProgress;
    private float audioProgress;
    private int startOffset;
    private int endOffset;
    private Float speedRatio;
    private ProgressListener progressListener;

    public ProgressTracker(ProgressListener m4aConverter) {
        this.progressListener = m4aConverter;
    }

    public void setAudioProgress(float progress) {
        this.audioProgress = progress;
        ProgressListener progressListener = this.progressListener;
        if (progressListener != null) {
            // encodeProgress starts at 0, so audio alone can lift the reported value to at most
            // 0.5; the audio value itself is not clamped.
            progressListener.onProgress((this.encodeProgress + progress) / 2.0f);
        }
        TraceLogger.info("mAudioProgress:" + this.audioProgress);
    }

    public void updateEncodeProgress(long encodeTime) {
        // Without a listener the encode progress is not even stored.
        if (this.progressListener == null) {
            return;
        }
        Float speedRatio = this.speedRatio;
        // Example: time 5000, no ratio, offsets 0 and 10 give 5000 / 1000 / 10 = 0.5, and with
        // audio at 0.3 the listener gets 0.4. A ratio of 2.0 turns 5000 into 10000 and gives 1.0.
        // Equal offsets divide by zero.
        float progress = (speedRatio != null ? (long) (encodeTime * speedRatio.floatValue()) : encodeTime) / 1000.0f / (this.endOffset - this.startOffset);
        this.encodeProgress = progress;
        if (progress < 0.0f) {
            progress = 0.0f;
        }
        this.encodeProgress = progress;
        if (progress > 1.0f) {
            progress = 1.0f;
        }
        this.encodeProgress = progress;
        this.progressListener.onProgress((progress + this.audioProgress) / 2.0f);
        TraceLogger.info("mEncodeProgress:" + this.encodeProgress);
    }

    public void setEndOffset(int endOffset) {
        this.endOffset = endOffset;
    }

    public void setSpeedRatio(Float speed) {
        this.speedRatio = speed;
    }

    public void setStartOffset(int startOffset) {
        this.startOffset = startOffset;
    }
}
