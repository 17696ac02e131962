package com.yb.ballworld.information.ui.detail;

public class CommentImgQuickAdapter {
}
