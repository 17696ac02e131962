package com.yb.ballworld.information.widget;

public class CircleTag {
}
