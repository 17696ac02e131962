package com.yb.ballworld.information.ui.personal.adapter.community;

public class PostReplyAdapter {
}
