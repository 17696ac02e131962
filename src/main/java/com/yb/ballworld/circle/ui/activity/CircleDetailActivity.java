package com.yb.ballworld.circle.ui.activity;

public class CircleDetailActivity {
}
