package com.belnevio.sports;

/**
 * 关注作者的结果（作者空间页用的名字；与 AttentionResult 同一结构：是否已关注、粉丝数）。
 */
public class FollowResult extends AttentionResult {
}
