package com.yb.ballworld.information.ui.community.adapter;

public class CommunityBlockHistoryAdapter {
}
