package com.yb.ballworld.information.ui.home.vm;

public class TopicPublishCommentVM {
}
