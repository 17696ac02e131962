package com.yb.ballworld.information.ui.community.bean;

public class PlayInfo {
}
