package com.yb.ballworld.material.model.entity;

import java.util.List;

/**
 * 专家空间的战绩分析：红黑场次、连红、回报率与走势。
 */
public class SpaceAnalysisBean implements java.io.Serializable {
}
