package com.yb.ballworld.information.ui.profile.presenter;

public class PlayerVM {
}
