package com.yb.ballworld.micro_video.presenter;

public class MicroVideoHomeVM {
}
