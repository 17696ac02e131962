package com.yb.ballworld.information.ui.community.view;

public class CommunityBaseFragment {
}
