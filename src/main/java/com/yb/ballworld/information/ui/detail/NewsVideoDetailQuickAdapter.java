/*
 * Binds the mixed list of a news or video detail screen: the article title, related articles, a
 * comment-section header with a heat/time sort selector, single comments with optional video or
 * images, and a footer that says there are no comments or no more comments. The constructor maps
 * numeric item types to layouts, and convert sends each item by the same number to a proxy method
 * that casts it to the matching bean. The sort mode lives in isHeat, which the header's selector
 * flips before it forwards the click through the item-child-click listener; that header's progress
 * bar is kept in sortLoading for the show and hide methods. The update and changedLike methods
 * patch bean fields and, when the row can be found, its views, so like and reply counts change
 * without rebuilding the list.
 */
package com.yb.ballworld.information.ui.detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.CommonUtils;
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.ItemTypeProvider2;
import com.belnevio.sports.NewsDetail;
import com.belnevio.sports.NewsNavigator;
import com.belnevio.sports.OnElementClickListener;
import com.belnevio.sports.OnShareOrLikeClickListener;
import com.belnevio.sports.ResUtils;
import com.yb.ballworld.common.widget.Selector;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.data.ArticleBean;
import com.yb.ballworld.information.data.CommentRootBean;
import com.yb.ballworld.information.data.CommitBean;
import com.yb.ballworld.information.data.RootBean;
import com.yb.ballworld.information.widget.FlowTagLayout;
import com.yb.ballworld.information.widget.TimerTextView;

import java.util.ArrayList;
import java.util.List;

public class NewsVideoDetailQuickAdapter extends BaseMultiItemQuickAdapter<ItemTypeProvider2, BaseViewHolder> {
    private Context context;
    private boolean hasMore = false;
    private OnShareOrLikeClickListener mOnShareOrLikeClickListener;
    private FlowTagLayout.OnTagClickListener mOnTagClickListener;
    /**
     * Progress bar of the comment header that was bound most recently; it stays null until such a
     * header is bound with its selector shown.
     */
    private ProgressBar sortLoading;
    /**
     * True means heat sort. In proxyCommentHeader it maps to header args 0 and selector index 1,
     * and false maps to args 1 and index 0.
     */
    private boolean isHeat = true;
    /**
     * Number of related-news rows; proxyNews hides the divider of the row at position newsSize -
     * 1, and the value 0 turns that check off.
     */
    private int newsSize = 0;
    private OnElementClickListener mOnElementClickListener;

    /**
     * The numbers given here must match the casts in convert: an item reporting type 0 or 2 must
     * be an ArticleBean, 1 a CommitBean, 6 a CommentRootBean and 5 a RootBean, otherwise the cast
     * throws ClassCastException.
     */
    public NewsVideoDetailQuickAdapter(List data, Context context) {
        super(data);
        this.context = context;
        addItemType(2, R.layout.item_detail_header);
        addItemType(0, R.layout.item_relative_news);

        // comment
        addItemType(6, R.layout.item_detail_root2);
        addItemType(1, R.layout.item_commit_layout);
        addItemType(5, R.layout.item_comment_footer);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemTypeProvider2 item, int position) {
        // A type outside 0, 1, 2, 5 and 6 gets no binding here, only the margin reset below.
        int viewType = item.getItemType();
        if (viewType == 0) {
            proxyNews(helper, (ArticleBean) item, position);
        } else if (viewType == 1) {
            proxyComment(helper, (CommitBean) item, position);
        } else if (viewType == 2) {
            proxyNewsHeader(helper, (ArticleBean) item, position);
        } else if (viewType == 6) {
            proxyCommentHeader(helper, (CommentRootBean) item, position);
        } else if (viewType == 5) {
            proxyFooter(helper, (RootBean) item, position);
        }

        boolean hasMore = hasMore();

        // Every bound row has its bottom margin forced to 0, whatever its layout declares.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        layoutParams.bottomMargin = 0;
    }


    /**
     * One listener shared by every comment image grid: the inner adapter holds URL strings, so the
     * tapped URL, its index and the whole URL list go to the element-click listener with
     * NewsDetail.TYPE_TWO, and nothing happens if no listener is set.
     */
    private BaseQuickAdapter.OnItemClickListener onItemImgsClickListener = (adapter, view, position) -> {
        if (mOnElementClickListener != null) {
            mOnElementClickListener.onElementClick((String) adapter.getItem(position), NewsDetail.TYPE_TWO, position, adapter.getData());
        }
    };


    private void proxyNews(BaseViewHolder helper, final ArticleBean newsBean, final int position) {
        helper.getView(R.id.relativeNews_title);
        BaseViewHolder gone = helper.setText(R.id.relativeNews_title, newsBean.getTitle());
        GlideImageLoader2.loadImage(mContext, newsBean.getImgUrl(), (ImageView) gone.getView(R.id.relativeNews_img));
        // The play icon is shown for any mediaType above 0 and removed from layout otherwise.
        gone.getView(R.id.relativeNews_play).setVisibility(newsBean.getMediaType() > 0 ? View.VISIBLE : View.GONE);
        View viewLineInfo = helper.getView(R.id.view_line_info);
        // Only the last related-news row loses its divider; with newsSize 3 that is the row at
        // position 2.
        if (0 < newsSize && position == newsSize - 1) {
            viewLineInfo.setVisibility(View.GONE);
        } else {
            viewLineInfo.setVisibility(View.VISIBLE);
        }

    }

    private void proxyNewsHeader(BaseViewHolder helper, final ArticleBean infoBean, final int position) {
        helper.setText(R.id.tvDetailTitle, infoBean.getTitle());
    }


    /**
     * Args 0 shows the no-comment text, 1 shows the no-more text, and any other value hides both,
     * so the footer row stays blank.
     */
    private void proxyFooter(BaseViewHolder helper, RootBean item, int position) {
        final TextView CommentGetNoMore = helper.getView(R.id.tvFinish);
        final TextView CommentGetNoItem = helper.getView(R.id.tvNoComment);

        if (item.getArgs() == 0) {
            CommentGetNoMore.setVisibility(View.GONE);
            CommentGetNoItem.setVisibility(View.VISIBLE);
        } else if (item.getArgs() == 1) {
            CommentGetNoMore.setVisibility(View.VISIBLE);
            CommentGetNoItem.setVisibility(View.GONE);
        } else {
            CommentGetNoMore.setVisibility(View.GONE);
            CommentGetNoItem.setVisibility(View.GONE);
        }
    }


    private void proxyCommentHeader(BaseViewHolder helper, final CommentRootBean item, final int position) {
        final Selector selector = helper.getView(R.id.rgCommentSwitch1);
        selector.setVisibility(item.isSelectionShow() ? View.VISIBLE : View.GONE);

        // With the selector hidden the method stops here, so the count title, cached progress bar
        // and click listener are left as the row last had them.
        if (!item.isSelectionShow()) {
            return;
        }

        // The title is rewritten only when there is at least one comment; at zero the view keeps
        // its layout text or the text of its previous binding.
        if (item.getCommentCount() > 0) {
            TextView inforDetailTitle = helper.getView(R.id.inforDetail_title);
            inforDetailTitle.setText(ResUtils.getString(R.string.info_all_notice) + CommonUtils.formatLikeCount(item.getCommentCount(), context));
        }

        sortLoading = helper.getView(R.id.progress_bar);
        // The header's args and the selector are both realigned with the adapter's isHeat on every
        // bind, so a recycled header shows the current sort mode.
        item.setArgs(isHeat ? 0 : 1);
        selector.reset();
        selector.setSelectItemNoAction(isHeat ? 1 : 0);
        selector.setOnItemClickListener(new Selector.OnItemClickListener() {
            @Override
            public void onItem(int index) {
                // The tapped index is not read: each tap toggles args between 0 and 1 and sets
                // isHeat from it. In heat mode args 0 becomes 1 and isHeat becomes false; a second
                // tap restores both. The selector view is then passed on, and getChildEventType
                // maps its id to 5.
                item.setArgs(item.getArgs() == 0 ? 1 : 0);
                setHeat(item.getArgs() == 0);
                if (getOnItemChildClickListener() != null) {
                    getOnItemChildClickListener().onItemChildClick(NewsVideoDetailQuickAdapter.this, selector, position);
                }
            }
        });
    }


    /**
     * True when at least one of the three image URL slots is non-empty.
     */
    private boolean isHasImg(CommitBean commitBean) {
        return !TextUtils.isEmpty(commitBean.getImgUrl1()) ||
                !TextUtils.isEmpty(commitBean.getImgUrl2()) ||
                !TextUtils.isEmpty(commitBean.getImgUrl3());
    }

    //1，单张或者多张图片 2，视频
    public int getMediaType(CommitBean commitBean) {
        // A video URL wins over images: a comment with both a video URL and imgUrl1 gives 2, one
        // with only images gives 1, and one with neither gives 0.
        if (!TextUtils.isEmpty(commitBean.getVideoUrl())) {
            return 2;
        }
        return isHasImg(commitBean) ? 1 : 0;
    }

    private void proxyComment(BaseViewHolder helper, final CommitBean commitBean, final int position) {
        GlideImageLoader2.loadAvatar(mContext, commitBean.getHeadImgUrl(), (ImageView) helper.getView(R.id.singleCommit_photo));
        helper.setText(R.id.singleCommit_commiter, commitBean.getNickName());

        TimerTextView timerTextView = helper.getView(R.id.singleCommit_time);
        timerTextView.setDefiniteTime(commitBean.getCreatedTime());

        helper.setImageResource(R.id.singleCommit_like, commitBean.isLike() ? R.drawable.icon_priase_info_v1 : R.drawable.icon_praise_inactive);
        TextView likeCount = helper.getView(R.id.singleCommit_likeCount);

        int likeCountView = commitBean.getLikeCount();
        // A like count of 0 or less shows an empty string rather than a number.
        likeCount.setText(likeCountView > 0 ? CommonUtils.formatCountShort(likeCountView, context) : "");
        likeCount.setSelected(commitBean.isLike());

        // A null content becomes an empty string, so the text view is removed from layout instead
        // of showing stale or empty text.
        String content = CommonUtils.nullToEmpty(commitBean.getContent());
        boolean shouldShowCommit = content.length() > 0;
        if (shouldShowCommit) {
            helper.setText(R.id.singleCommit_text, content);
        }
        helper.setGone(R.id.singleCommit_text, shouldShowCommit);
        boolean shouldShowCommitCount = commitBean.getSonNum() > 0;
        if (shouldShowCommitCount) {
            // The reply row shows a prefix, the formatted reply count and a reply suffix, and is
            // removed from layout when sonNum is 0 or less.
            helper.setText(R.id.singleCommit_count, ResUtils.getString(R.string.info_all) + CommonUtils.formatCommentCount(commitBean.getSonNum(), context) + ResUtils.getString(R.string.info_reply));
        }
        helper.setGone(R.id.singleCommit_countLayout, shouldShowCommitCount);
        // The block icon is hidden on the current user's own comments.
        helper.getView(R.id.ivBlock).setVisibility(NewsNavigator.isSelf(commitBean.getUserId()) ? View.GONE : View.VISIBLE);
        // These clicks reach the item-child-click listener, where getChildEventType turns the view
        // id into an event code.
        helper.addOnClickListener(R.id.singleCommit_like, R.id.singleCommit_countLayout, R.id.singleCommit_photo,
                R.id.singleCommit_commiter, R.id.ivBlock);
        // The shared media frame shows a video, an image grid, or nothing, based on getMediaType.
        int mediaType = getMediaType(commitBean);
        if (mediaType == 2) {
            handleVideo(helper, commitBean);
        } else if (mediaType == 1) {
            handleImgs(helper, commitBean);
        } else {
            helper.getView(R.id.singleCommit_frameLayout).setVisibility(View.GONE);
        }

        View bottomLine = helper.getView(R.id.singleCommit_bottomLine);
        View bottomLin2 = helper.getView(R.id.singleCommit_bottomLine2);
        // The comment at this computed index gets the second bottom line instead of the first;
        // with 12 items, 1 header and 1 footer that is position 8.
        if (position == getItemCount() - 2 - getHeaderLayoutCount() - getFooterLayoutCount()) {
            bottomLine.setVisibility(View.GONE);
            bottomLin2.setVisibility(View.VISIBLE);
        } else {
            bottomLin2.setVisibility(View.GONE);
            bottomLine.setVisibility(View.VISIBLE);
        }
    }

    public int getVideoViewId() {
        return R.id.item_comment_video;
    }

    /**
     * The frame is shared by the video and image layouts, so on a recycled row every child except
     * the video view is removed. The loop runs backwards so that a removal does not shift the
     * children it has not visited yet.
     */
    private void handleVideo(BaseViewHolder helper, CommitBean commitBean) {
        ViewGroup frameLayout = helper.getView(R.id.singleCommit_frameLayout);
        frameLayout.setVisibility(View.VISIBLE);
        if (frameLayout.getChildCount() > 0) {
            int childCount = frameLayout.getChildCount();
            for (int i = childCount - 1; i >= 0; i--) {
                View child = frameLayout.getChildAt(i);
                if (child.getId() != R.id.view_video) {
                    frameLayout.removeView(child);
                }
            }
        }
        //只更新有必要更新的部分
        View viewVideo = helper.getView(R.id.view_video);
        // The video layout is inflated into the frame only when no video view is there, so it is
        // reused across rebinds.
        if (viewVideo == null) {
            LayoutInflater.from(context).inflate(R.layout.item_comment_video, helper.getView(R.id.singleCommit_frameLayout), true);
        }
        ImageView tvVideo = helper.getView(R.id.iv_video_thumb);
        // The cover frame is loaded only when a cover URL exists; otherwise the thumbnail keeps
        // whatever it showed before.
        if (!TextUtils.isEmpty(commitBean.getVideoCoverUrl())) {
            //用来加载首帧
            GlideImageLoader2.loadVideoFrame(context, commitBean.getVideoCoverUrl(), tvVideo);
        }
        if (tvVideo != null) {
            tvVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the thumbnail plays the comment's video URL, with an empty string as
                    // the second argument, and does nothing when the URL is empty.
                    if (commitBean != null && !TextUtils.isEmpty(commitBean.getVideoUrl())) {
                        NewsNavigator.playVideo(context, commitBean.getVideoUrl(), "");
                    }
                }
            });
        }
    }

    private void handleImgs(BaseViewHolder helper, CommitBean commitBean) {
        ViewGroup frameLayout = helper.getView(R.id.singleCommit_frameLayout);
        frameLayout.setVisibility(View.VISIBLE);
        if (frameLayout.getChildCount() > 0) {
            int childCount = frameLayout.getChildCount();
            for (int i = childCount - 1; i >= 0; i--) {
                View child = frameLayout.getChildAt(i);
                // Mirrors handleVideo: every child except the image list is removed, then the
                // image list layout is inflated only if it is missing.
                if (child.getId() != R.id.recycle_imgs) {
                    frameLayout.removeView(child);
                }
            }
        }
        //只更新有必要更新的部分
        View viewImgs = helper.getView(R.id.recycle_imgs);
        if (viewImgs == null) {
            LayoutInflater.from(context).inflate(R.layout.item_comment_imglist, helper.getView(R.id.singleCommit_frameLayout), true);
        }
        RecyclerView recyclerView = helper.getView(R.id.recycle_imgs);
        // A new image adapter is made on every bind and filled through autoFit with at most three
        // URLs, then wired to the shared image click listener.
        CommentImgQuickAdapter mImgsQuickAdapter = new CommentImgQuickAdapter(null);
        recyclerView.setAdapter(mImgsQuickAdapter);
        List<String> imgsList = getImgList(commitBean);
        mImgsQuickAdapter.autoFit(recyclerView, imgsList);
        mImgsQuickAdapter.setOnItemClickListener(onItemImgsClickListener);
    }

    /**
     * Keeps slot order and skips empty slots; a comment with only imgUrl1 and imgUrl3 set gives a
     * two-item list.
     */
    public List<String> getImgList(CommitBean commitBean) {
        List<String> imgList = new ArrayList<>();
        String imgUrl1 = commitBean.getImgUrl1();
        if (!TextUtils.isEmpty(imgUrl1)) {
            imgList.add(imgUrl1);
        }
        String imgUrl2 = commitBean.getImgUrl2();
        if (!TextUtils.isEmpty(imgUrl2)) {
            imgList.add(imgUrl2);
        }

        String imgUrl3 = commitBean.getImgUrl3();
        if (!TextUtils.isEmpty(imgUrl3)) {
            imgList.add(imgUrl3);
        }
        return imgList;
    }

    /**
     * Maps clicked child ids to event codes: avatar and nickname share 6, the reply row gives 7,
     * like gives 3, the sort selector gives 5, block gives 8, and any other id gives 0.
     */
    public int getChildEventType(View child) {
        int childId = child.getId();
        if (childId == R.id.singleCommit_photo || childId == R.id.singleCommit_commiter) {
            return 6;
        } else if (childId == R.id.singleCommit_countLayout) {
            return 7;
        } else if (childId == R.id.singleCommit_like) {
            return 3;
        } else if (childId == R.id.rgCommentSwitch1) {
            return 5;
        } else if (childId == R.id.ivBlock) {
            return 8;
        }
        return 0;
    }

    /**
     * True only after a header has been bound with its selector shown and its progress bar is
     * visible.
     */
    public boolean isSortLoading() {
        return sortLoading != null && sortLoading.getVisibility() == View.VISIBLE;
    }

    public void hideSortLoading() {
        // INVISIBLE rather than GONE keeps the bar's space, so the header does not shift when
        // loading stops.
        if (sortLoading != null)
            sortLoading.setVisibility(View.INVISIBLE);
    }

    public void showSortLoading() {
        if (sortLoading != null)
            sortLoading.setVisibility(View.VISIBLE);
    }

    public boolean hasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }


    public boolean isHeat() {
        return isHeat;
    }

    public void setHeat(boolean heat) {
        isHeat = heat;
    }

    public void setOnShareOrLikeClickListener(OnShareOrLikeClickListener onShareClickListener) {
        mOnShareOrLikeClickListener = onShareClickListener;
    }

    public void setOnTagClickListener(FlowTagLayout.OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }


    /**
     * 更新评论的回复数量
     */
    public void updateCommentCount(int position, int count) {
        // The bean is updated first, so an off-screen row shows the new sonNum on its next bind;
        // the view lookup adds the header count to reach the adapter position.
        ItemTypeProvider2 item = getItem(position);
        if (item != null && item instanceof CommitBean) {
            ((CommitBean) item).setSonNum(count);
        }
        View view3 = getViewByPosition(position + getHeaderLayoutCount(), R.id.singleCommit_countLayout);
        if (view3 != null) {
            // A count of 0 or less hides the whole reply row, the same rule proxyComment applies.
            boolean countLayout = count > 0;
            if (countLayout) {
                ((TextView) view3.findViewById(R.id.singleCommit_count)).setText("共" + CommonUtils.formatCommentCount(count, context) + ResUtils.getString(R.string.info_reply));
            }
            view3.setVisibility(countLayout ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 更新评论的点赞数量
     */
    public void updateCommentLike(int position, boolean likeStatus) {
        // Acts only when the comment turns from not liked to liked: the count goes up by one (9
        // becomes 10) and the icon and count view are updated. A call with false, or for a comment
        // already liked, changes nothing. Any exception is caught and printed.
        try {
            ItemTypeProvider2 item = getItem(position);
            if (item == null || !(item instanceof CommitBean)) {
                return;
            }
            //点赞才更新点赞数目
            //如果点赞状态和数据不等才去更新
            if (likeStatus && !((CommitBean) item).isLike()) {
                ((CommitBean) item).setLike(likeStatus);
                int tempLikeCount = ((CommitBean) item).getLikeCount();
                ((CommitBean) item).setLikeCount(tempLikeCount + 1);
                ImageView likeView = (ImageView) getViewByPosition(position + getHeaderLayoutCount(), R.id.singleCommit_like);
                TextView countView = (TextView) getViewByPosition(position + getHeaderLayoutCount(), R.id.singleCommit_likeCount);
                likeView.setImageResource(likeStatus ? R.drawable.icon_priase_info_v1 : R.drawable.icon_praise_inactive);
                if (countView != null) {
                    int likeCount = ((CommitBean) item).getLikeCount();
                    countView.setText(likeCount > 0 ? CommonUtils.formatCountShort(likeCount, context) : "");
                    countView.setSelected(likeStatus);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Redraws the like icon and count from the bean without changing its data, and plays the like
     * animation only when the bean is liked.
     */
    public void changedLike(CommitBean commitBean, BaseViewHolder helper) {
        ImageView likeView = helper.getView(R.id.singleCommit_like);
        if (likeView != null) {
            likeView.setImageResource(commitBean.isLike() ? R.drawable.icon_priase_info_v1 : R.drawable.icon_praise_inactive);
            if (commitBean.isLike()) {
                NewsNavigator.startLikeAnimation(likeView.getContext(), likeView);
            }
        }
        TextView likeCount = helper.getView(R.id.singleCommit_likeCount);
        if (likeCount != null) {
            int likeCountView = commitBean.getLikeCount();
            likeCount.setText(likeCountView > 0 ? CommonUtils.formatCountShort(likeCountView, context) : "");
            likeCount.setSelected(commitBean.isLike());
        }
    }

    /**
     * 文章点赞状态，数量处理
     *
     * @param isLike   是否点赞
     * @param position
     */
    public void changedLike(boolean isLike, int position) {
        // Adds one to the article's like count and stores isLike whatever its value, then rebinds
        // the row at position plus the header count; any exception is caught and printed.
        try {
            ItemTypeProvider2 item = getItem(position);
            if (item instanceof ArticleBean) {
                ArticleBean attentionBean = (ArticleBean) item;
                if (attentionBean != null) {
                    attentionBean.setLikeCount(attentionBean.getLikeCount() + 1);
                    attentionBean.setLike(isLike);
                    notifyItemChanged(position + getHeaderLayoutCount());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnElementClickListener(OnElementClickListener onElementClickListener) {
        mOnElementClickListener = onElementClickListener;
    }

    public void setNewsSize(int newsSize) {
        this.newsSize = newsSize;
    }
}
