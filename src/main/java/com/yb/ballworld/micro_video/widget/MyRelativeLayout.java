package com.yb.ballworld.micro_video.widget;

public class MyRelativeLayout {
}
