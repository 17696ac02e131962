package com.belnevio.sports;

import static org.junit.Assert.assertTrue;

import com.airbnb.lottie.parser.moshi.JsonReader;

import org.junit.Test;

import okio.Buffer;

/**
 * Keyframes of an animated value: one whose object holds no keyframes parses to no keyframes.
 */
public class KeyframeParserTest {

    @Test
    public void animatedValueWithoutKeyframesParsesToNoKeyframes() throws Exception {
        JsonReader reader = JsonReader.of(new Buffer().writeUtf8("{}"));
        assertTrue(KeyframeParser.parseKeyframes(reader, new AnimationLogger(), 1f, ColorParser.INSTANCE).isEmpty());
    }
}
