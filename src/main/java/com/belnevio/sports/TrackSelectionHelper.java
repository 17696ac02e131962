/*
 * Creates ExoPlayer track selections: createTrackSelections builds one per definition by giving
 * each definition's group and track indices, together with the shared bandwidth meter, to the
 * factory, and leaves the iteration to TrackSelectionUtil. The deprecated single-selection method
 * cannot be used.
 */
package com.belnevio.sports;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

/**
 * Helper associated with {@link TrackSelection}.
 */
public final class TrackSelectionHelper {

    @Deprecated
    public static TrackSelection createFixedTrackSelection(
            TrackSelection.Factory factory, TrackGroup trackGroup, BandwidthMeter bandwidthMeter,
            int... tracks) {
        // Always throws UnsupportedOperationException, whatever the arguments; only
        // createTrackSelections produces selections.
        throw new UnsupportedOperationException();
    }

    /**
     * 支持所有旧版 TrackSelection 定义类型的轨道选择创建方法
     *
     * @param factory        轨道选择器工厂
     * @param definitions    一组轨道定义（包含轨道组和轨道索引）
     * @param bandwidthMeter 带宽测量器
     * @return 创建好的轨道选择实例数组
     */
    public static TrackSelection[] createTrackSelections(
            TrackSelection.Factory factory,
            TrackSelection.Definition[] definitions,
            BandwidthMeter bandwidthMeter) {
        // 使用工具方法，为每个轨道定义创建对应的轨道选择
        return TrackSelectionUtil.createTrackSelectionsForDefinitions(
                definitions,
                definition ->
                        // 调用工厂方法创建 TrackSelection
                        factory.createTrackSelection(
                                definition.group,        // 轨道组
                                bandwidthMeter,          // 带宽测量器
                                definition.tracks));     // 该组中选中的轨道索引
    }
}
