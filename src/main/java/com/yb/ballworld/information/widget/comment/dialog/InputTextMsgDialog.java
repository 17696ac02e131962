package com.yb.ballworld.information.widget.comment.dialog;

public class InputTextMsgDialog {
}
