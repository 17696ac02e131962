package com.yb.ballworld.information.ui.community.presenter;

public class CommunityHotVM {
}
