package com.yb.ballworld.information;

public class HomeInformationFragment {
}
