package com.yb.ballworld.circle.model.presenter;

public class CircleSelectVM {
}
