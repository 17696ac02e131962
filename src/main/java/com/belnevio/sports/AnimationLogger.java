package com.belnevio.sports;

import com.airbnb.lottie.LottieComposition;

/**
 * 一段解析好的 Lottie 动画（解析时把警告、是否用到虚线记在上面），即 Lottie 的 LottieComposition。
 */
public class AnimationLogger extends LottieComposition {
}
