package com.yb.ballworld.information.ui.personal.adapter;

public class TipOffAdapter {
}
