package com.yb.ballworld.information.ui.personal.view;

public class InformationPersonalActivityNew {
}
