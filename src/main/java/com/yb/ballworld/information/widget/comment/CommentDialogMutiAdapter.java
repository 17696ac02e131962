package com.yb.ballworld.information.widget.comment;

public class CommentDialogMutiAdapter {
}
