package com.yb.ballworld.material.model.entity;

import java.util.List;

/**
 * 一场比赛的赔率行（每种玩法一行）。
 */
public class MaterialDetailResBean implements java.io.Serializable {
}
