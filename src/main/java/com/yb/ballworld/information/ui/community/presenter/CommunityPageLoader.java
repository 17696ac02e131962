/*
 * Holds the page counter for a post feed and turns each server page into a LiveDataResult. Callers
 * set pageNum to 1 to refresh and check hasMore before loading further. They build request
 * parameters with params and pass the response to onPage or onFailed. The counter advances only
 * when a page carries posts.
 */
package com.yb.ballworld.information.ui.community.presenter;

import androidx.lifecycle.MutableLiveData;

import com.belnevio.sports.LiveDataResult;
import com.yb.ballworld.information.data.CommunityPost;
import com.yb.ballworld.information.ui.community.data.CommunityPostBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 社区帖子列表的分页：第一页的结果给 refresh，之后的给 loadMore（空的第一页为错误码
 * Integer.MIN_VALUE，没有下一页时为 Integer.MAX_VALUE）。
 */
final class CommunityPageLoader {
    static final int PAGE_SIZE = 15;
    final MutableLiveData<LiveDataResult<List<CommunityPost>>> refresh;
    final MutableLiveData<LiveDataResult<List<CommunityPost>>> loadMore;
    int pageNum = 1;
    private int totalPage = 1;

    CommunityPageLoader(MutableLiveData<LiveDataResult<List<CommunityPost>>> refresh,
                        MutableLiveData<LiveDataResult<List<CommunityPost>>> loadMore) {
        this.refresh = refresh;
        this.loadMore = loadMore;
    }

    boolean hasMore() {
        // pageNum is the next page to request, so it may equal totalPage. For example, totalPage 2
        // allows pageNum 1 and 2, while pageNum 3 means the feed is done.
        return pageNum <= totalPage;
    }

    Map<String, String> params() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(PAGE_SIZE));
        return map;
    }

    void onPage(CommunityPostBean bean) {
        boolean first = pageNum == 1;
        // A null bean or null list becomes an empty list, so the checks below need no null guards.
        List<CommunityPost> list = bean == null || bean.list == null ? new ArrayList<>() : bean.list;
        LiveDataResult<List<CommunityPost>> result = new LiveDataResult<>();
        if (first && list.isEmpty()) {
            result.setError(Integer.MIN_VALUE, "暂无数据");
        } else {
            result.setData(list);
        }
        // totalPage keeps its last value when the bean is null, so hasMore goes on using the last
        // known count.
        if (bean != null) {
            totalPage = bean.totalPage;
        }
        // An empty page leaves pageNum unchanged, so the next load asks for the same page again.
        if (!list.isEmpty()) {
            pageNum++;
        }
        (first ? refresh : loadMore).setValue(result);
    }

    void onFailed(int code, String message) {
        LiveDataResult<List<CommunityPost>> result = new LiveDataResult<>();
        result.setError(code, message);
        (pageNum == 1 ? refresh : loadMore).setValue(result);
    }

    /** 没有下一页时告诉 loadMore */
    void noMore() {
        LiveDataResult<List<CommunityPost>> result = new LiveDataResult<>();
        result.setError(Integer.MAX_VALUE, "已加载全部");
        loadMore.setValue(result);
    }
}
