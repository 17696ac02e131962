/*
 * Parses one animation keyframe from a Lottie JsonReader, either as a bare value or as an object
 * with frame, start and end values, easing and path control points and a hold flag. Easing points
 * become a path interpolator cached weakly by a hash of the points and shared by later curves with
 * the same points; a hold or missing points use the shared linear interpolator.
 */
package com.belnevio.sports;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.Utils;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

class KeyframeParser2 {
    private static final Interpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    // Bezier interpolators cached by the hash of their control points
    private static SparseArrayCompat<WeakReference<Interpolator>> interpolatorCache;

    /**
     * selectName yields the matched option's position, 0 to 7, which the switch in
     * parseBezierKeyframe maps to start frame, start value, end value, two easing control points,
     * hold flag and two path control points; any other name is skipped.
     */
    static JsonReader.Options NAMES = JsonReader.Options.of(
            "", "", "", "", "", "", "", "");

    @Nullable
    private static WeakReference<Interpolator> getCachedInterpolator(int hash) {
        // The cache is created lazily inside this lock.
        synchronized (KeyframeParser2.class) {
            return getInterpolatorCache().get(hash);
        }
    }

    static <T> Keyframe<T> parseKeyframe(
            JsonReader reader,
            AnimationLogger logger,
            float scale,
            ValueParser<T> valueParser,
            boolean isBezier
    ) throws IOException {

        // The flag decides the JSON shape: true expects an object with named entries, false reads
        // the current value as a single static keyframe.
        if (isBezier) {
            return parseBezierKeyframe(logger, reader, scale, valueParser);
        } else {
            return parseValueKeyframe(reader, scale, valueParser);
        }
    }

    private static <T> Keyframe<T> parseBezierKeyframe(
            AnimationLogger logger,
            JsonReader reader,
            float scale,
            ValueParser<T> valueParser) throws IOException {
        T startValue = null;
        T endValue = null;
        Interpolator interpolator = null;
        // Entries missing from the object keep these defaults: frame 0, null values and points, no
        // hold.
        float startFrame = 0f;
        PointF cp1 = null;
        PointF cp2 = null;
        boolean hold = false;
        PointF pathCp1 = null;
        PointF pathCp2 = null;


        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    startFrame = (float) reader.nextDouble();
                    break;
                case 1:
                    startValue = valueParser.parse(reader, scale);
                    break;
                case 2:
                    endValue = valueParser.parse(reader, scale);
                    break;
                case 3:
                    cp1 = ValueParser2.parsePoint(reader, scale);
                    break;
                case 4:
                    cp2 = ValueParser2.parsePoint(reader, scale);
                    break;
                case 5:
                    hold = reader.nextInt() == 1;
                    break;
                case 6:
                    pathCp1 = ValueParser2.parsePoint(reader, scale);
                    break;
                case 7:
                    pathCp2 = ValueParser2.parsePoint(reader, scale);
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();

        // On hold, the parsed end value and control points are ignored: the end value becomes the
        // start value and the linear interpolator is used.
        if (hold) {
            endValue = startValue;
            interpolator = LINEAR_INTERPOLATOR;
        } else if (cp1 != null && cp2 != null) {
            // clampFloat gets the range plus or minus scale for x and plus or minus 100 for y
            // before hashing, so the cache key and the built curve use the same points.
            cp1.x = GeometryUtils.clampFloat(cp1.x, -scale, scale);
            cp1.y = GeometryUtils.clampFloat(cp1.y, -100, 100);
            cp2.x = GeometryUtils.clampFloat(cp2.x, -scale, scale);
            cp2.y = GeometryUtils.clampFloat(cp2.y, -100, 100);

            int hash = Utils.hashFor(cp1.x, cp1.y, cp2.x, cp2.y);
            // A cached reference may already be cleared, in which case get returns null and the
            // curve is rebuilt and cached again under the same hash.
            WeakReference<Interpolator> interpolatorRef = getCachedInterpolator(hash);
            if (interpolatorRef != null) {
                interpolator = interpolatorRef.get();
            }
            // Points are divided by scale to get the unit curve, so with scale 2 a point (1, 0.5)
            // becomes (0.5, 0.25).
            if (interpolatorRef == null || interpolator == null) {
                // values are clamped by the parser.
                interpolator = PathInterpolatorCompat.create(cp1.x / scale,
                        cp1.y / scale, cp2.x / scale, cp2.y / scale);
                try {
                    WeakReference<Interpolator> ref = new WeakReference<>(interpolator);
                    cacheInterpolator(hash, ref);
                } catch (ArrayIndexOutOfBoundsException ignored) {
                    // a failed cache write is ignored
                }
            }
        } else {
            interpolator = LINEAR_INTERPOLATOR;
        }

        // Path control points are set after construction because the constructor does not take
        // them; either may stay null.
        Keyframe<T> keyframe =
                new Keyframe<>(logger, startValue, endValue, interpolator, startFrame, null);
        keyframe.pathCp1 = pathCp1;
        keyframe.pathCp2 = pathCp2;
        return keyframe;
    }

    private static <T> Keyframe<T> parseValueKeyframe(
            JsonReader reader, float scale, ValueParser<T> valueParser) throws IOException {
        // Reads the whole current value as one item for the single-argument Keyframe constructor.
        T value = valueParser.parse(reader, scale);

        return new Keyframe<>(value);
    }

    private static SparseArrayCompat<WeakReference<Interpolator>> getInterpolatorCache() {
        if (interpolatorCache == null) {
            interpolatorCache = new SparseArrayCompat<>();
        }
        return interpolatorCache;
    }

    private static void cacheInterpolator(int hash, WeakReference<Interpolator> interpolator) {
        synchronized (KeyframeParser2.class) {
            // Uses the field directly and relies on getCachedInterpolator having created it;
            // parseBezierKeyframe always looks up before it writes.
            interpolatorCache.put(hash, interpolator);
        }
    }
}
