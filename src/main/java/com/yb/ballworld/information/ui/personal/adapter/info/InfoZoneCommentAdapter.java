package com.yb.ballworld.information.ui.personal.adapter.info;

public class InfoZoneCommentAdapter {
}
