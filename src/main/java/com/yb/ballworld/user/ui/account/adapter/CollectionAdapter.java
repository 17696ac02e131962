/*
 * Renders a mixed list of news items, community posts and micro videos with one row layout,
 * choosing title and subtitle text by the runtime type of each element. The removable flag given
 * at construction controls the remove control, whose taps go out as child clicks; idOf then maps
 * the tapped position back to an id for the caller.
 */
package com.yb.ballworld.user.ui.account.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.information.data.CommunityPost;
import com.yb.ballworld.user.R;
import com.yb.ballworld.user.entity.CollectionNews;
import com.yb.ballworld.user.entity.MicroVideoList;

import java.util.List;

/**
 * 收藏/浏览列表的行：资讯（标题、摘要）、帖子（作者、内容）或微视频（标题）；
 * removable 时行上有“取消收藏”（子控件点击交给列表页）。
 */
public class CollectionAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    /**
     * Fixed for the adapter's lifetime and applied to every row's remove control.
     */
    private final boolean removable;

    public CollectionAdapter(List<Object> data, boolean removable) {
        super(R.layout.user_item_collection, data);
        this.removable = removable;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item, int position) {
        // Empty defaults cover any other element type, and micro videos keep an empty subtitle
        // because only their title is read.
        String title = "";
        String sub = "";
        if (item instanceof CollectionNews.NewsItem) {
            CollectionNews.NewsItem news = (CollectionNews.NewsItem) item;
            title = news.getTitle();
            sub = news.getPreview();
        } else if (item instanceof CommunityPost) {
            CommunityPost post = (CommunityPost) item;
            title = post.getNickname();
            sub = post.getContent();
        } else if (item instanceof MicroVideoList) {
            title = ((MicroVideoList) item).getTitle();
        }
        helper.setText(R.id.tv_collection_title, title);
        helper.setText(R.id.tv_collection_sub, sub);
        // Visibility follows removable, but the click listener is registered either way.
        helper.setGone(R.id.tv_collection_remove, removable);
        helper.addOnClickListener(R.id.tv_collection_remove);
    }

    /** 行的 id（资讯或帖子），其他为 null */
    public String idOf(int position) {
        // An out-of-range position becomes null and falls through to the null result instead of
        // throwing; micro videos also give null, so callers that skip null ids never remove them.
        Object item = position >= 0 && position < getData().size() ? getData().get(position) : null;
        if (item instanceof CollectionNews.NewsItem) {
            return ((CollectionNews.NewsItem) item).getId();
        }
        if (item instanceof CommunityPost) {
            return ((CommunityPost) item).getId();
        }
        return null;
    }
}
