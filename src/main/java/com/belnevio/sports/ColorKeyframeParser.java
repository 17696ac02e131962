/*
 * Builds a GradientColor from a flat list of numbers. The list comes from a JSON array, or from
 * the reader's current sibling values when no array starts there. Each color stop takes four
 * values: position, then red, green and blue in the 0..1 range. Any values after the color stops
 * are read as (position, opacity) pairs. parse first builds fully opaque colors, then
 * applyOpacityKeyframes sets each color's alpha from the opacity curve through interpolateAlpha.
 */
package com.belnevio.sports;

import android.graphics.Color;

import androidx.annotation.IntRange;

import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ColorKeyframeParser implements ValueParser<GradientColor> {

    /**
     * A value of -1 means the count is inferred on the first parse, as the list size divided by 4.
     * The inferred count is stored here, so later parses on this instance reuse it.
     */
    private int colorCount;

    public ColorKeyframeParser(int colorCount) {
        this.colorCount = colorCount;
    }

    private void applyOpacityKeyframes(GradientColor gradientColor, List<Float> array) {
        // Opacity pairs start right after the color block. For example, colorCount 2 means indices
        // 0..7 hold colors and opacity data begins at index 8.
        int startIndex = colorCount * 4;
        if (array.size() <= startIndex) {
            return;
        }

        // Each opacity stop takes two values. For example, a size of 12 with startIndex 8 gives 2
        // opacity stops.
        int opacityCount = (array.size() - startIndex) / 2;

        double[] opacityPositions = new double[opacityCount];
        double[] opacities = new double[opacityCount];

        for (int i = startIndex, j = 0; i < array.size(); i++) {
            // startIndex is a multiple of 4, so it is always even. Even absolute indices are
            // therefore positions and odd ones are opacities. j advances only once the opacity
            // completes a pair.
            if (i % 2 == 0) {
                opacityPositions[j] = array.get(i);
            } else {
                opacities[j] = array.get(i);
                j++;
            }
        }

        // Each color keeps its RGB, and only its alpha is replaced by the opacity curve sampled at
        // that color stop's own position.
        for (int i = 0; i < gradientColor.getSize(); i++) {
            int color = gradientColor.getColors()[i];
            int alpha = interpolateAlpha(gradientColor.getPositions()[i], opacityPositions, opacities);
            gradientColor.getColors()[i] = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
        }
    }

    /**
     * The alpha defaults to the last opacity, which covers positions past every opacity stop and a
     * curve with a single stop. Otherwise it finds the first pair of stops whose upper position
     * reaches the given position and blends between their opacities. Progress is clamped to 0..1,
     * so a position before the first stop takes the first opacity.
     */
    @IntRange(from = 0, to = 255)
    private int interpolateAlpha(double position, double[] opacityPositions, double[] opacities) {
        double alpha = opacities[opacities.length - 1];

        for (int i = 1; i < opacityPositions.length; i++) {
            double cur = opacityPositions[i - 1];
            double next = opacityPositions[i];
            if (next >= position) {
                // We found the opacity neighbors.
                double alphaProgress = Math.max(0, Math.min(1, (position - cur) / (next - cur)));
                // For example, with stops at 0.2 and 0.6 and a position of 0.3, the progress is
                // (0.3-0.2)/(0.6-0.2) = 0.25.
                alpha = GeometryUtils.lerpDouble(opacities[i - 1], opacities[i], alphaProgress);
                break;
            }
        }
        // Opacity in 0..1 is scaled to the 0..255 alpha range by truncation.
        return (int) (alpha * 255);
    }

    @Override
    public GradientColor parse(JsonReader reader, float scale) throws IOException {
        List<Float> array = new ArrayList<>();

        // Values may be wrapped in an array or not. In both cases all remaining values at this
        // level are read.
        boolean inArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;

        if (inArray) {
            reader.beginArray();
        }

        while (reader.hasNext()) {
            array.add((float) reader.nextDouble());
        }

        if (inArray) {
            reader.endArray();
        }

        // For example, 8 values with -1 give 2 color stops.
        if (colorCount == -1) {
            colorCount = array.size() / 4;
        }

        float[] positions = new float[colorCount];
        int[] colors = new int[colorCount];

        // r and g carry over between iterations of one four-value group. The color is only
        // assembled when blue, the fourth value, arrives.
        int r = 0;
        int g = 0;
        int b = 0;
        for (int i = 0; i < colorCount * 4; i++) {
            int colorIndex = i / 4;
            double value = array.get(i);

            switch (i % 4) {
                case 0:
                    positions[colorIndex] = (float) value;
                    break;
                case 1:
                    // Components are scaled by truncation, so 0.5 becomes 127 and 1.0 becomes 255.
                    r = (int) (value * 255);
                    break;
                case 2:
                    g = (int) (value * 255);
                    break;
                case 3:
                    b = (int) (value * 255);
                    // Alpha starts fully opaque here and may be rewritten by the opacity pass.
                    colors[colorIndex] = Color.argb(255, r, g, b);
                    break;
            }
        }

        GradientColor gradientColor = new GradientColor(positions, colors);
        // Opacity is applied only after every color stop exists, because it rewrites the colors
        // array in place.
        applyOpacityKeyframes(gradientColor, array);
        return gradientColor;
    }
}
