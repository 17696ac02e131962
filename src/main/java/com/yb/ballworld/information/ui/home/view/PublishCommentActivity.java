package com.yb.ballworld.information.ui.home.view;

public class PublishCommentActivity {
}
