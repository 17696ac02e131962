package com.belnevio.sports;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * 解析位置动画的一个关键帧：对象形式的是带控制点的运动帧，否则是一个静止的点；结果包成带路径的 PathKeyframe。
 */
class PathKeyframeParser {

    static PathKeyframe parse(JsonReader reader, AnimationLogger composition) throws IOException {
        boolean animated = reader.peek() == JsonReader.Token.BEGIN_OBJECT;
        Keyframe<PointF> keyframe = KeyframeParser2.parseKeyframe(
                reader, composition, ScreenUtils.dpScale(), PointFParser.INSTANCE, animated);
        return new PathKeyframe(composition, keyframe);
    }
}
