package com.yb.ballworld.information.ui.community;

public class UploadFileVM {
}
