package com.yb.ballworld.information.ui.profile.view.fragments;

public class RvBaseFragment {
}
