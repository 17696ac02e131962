/*
 * Logs the error message under a fixed tag and otherwise drops it; nothing is retried or passed
 * on.
 */
package com.belnevio.sports;

/**
 * 后台刷新社区首页缓存失败：没有等结果的页面，只记日志（缓存保持原样）。
 */
public final class RecommendErrorConsumer implements ResultConsumer {

    @Override
    public void onError(ApiError error) {
        com.zalmebex.sncomponent.loglib.Logan.e("CommunityRepository", "社区首页缓存刷新失败: " + error.getErrorMessage());
    }
}
