/*
 * Binds KeyframeAnimation to Integer values: it passes the keyframe list to the parent
 * constructor, and createAnimation builds an IntegerKeyframeAnimation over the inherited keyframes
 * field.
 */
package com.belnevio.sports;

import java.util.List;

/**
 * 整数动画数据源工厂
 *
 * <p>创建整数类型的关键帧动画数据源，
 * 继承自KeyframeAnimation并指定Integer类型参数。
 */
public class IntegerDataSourceFactory extends KeyframeAnimation<Integer, Integer> {

    /**
     * 构造函数
     *
     * @param keyframes 整数类型的关键帧列表
     */
    public IntegerDataSourceFactory(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    /**
     * 创建整数关键帧动画数据源
     *
     * @return 返回IntegerKeyframeAnimation实例作为动画数据源
     */
    @Override
    public AnimatableValue<Integer, Integer> createAnimation() {
        // Returns a new instance on every call.
        return new IntegerKeyframeAnimation(keyframes);
    }

}
