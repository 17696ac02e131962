package com.belnevio.sports;

public class TopicCommentDialog {
}
