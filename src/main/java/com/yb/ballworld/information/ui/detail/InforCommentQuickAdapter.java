/*
 * Binds a comment list that mixes three row kinds, told apart by item type: a header (6) with a
 * reply count and a sort selector, comment rows (1), and a footer (5). Each comment row shows
 * avatar, name, time, like state, text and either a video or up to three images, plus an optional
 * quoted parent reply. Sort mode lives in isHeat and in the header item's args. The progress bar
 * is captured only when the header is bound. Taps go out through the base child-click listener, or
 * through the element listener for media, so the listener must be set before rows bind.
 */
package com.yb.ballworld.information.ui.detail;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
import com.belnevio.sports.DensityUtils3;
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.ItemTypeProvider2;
import com.belnevio.sports.NewsDetail;
import com.belnevio.sports.NewsNavigator;
import com.belnevio.sports.OnElementClickListener;
import com.belnevio.sports.ResUtils;
import com.yb.ballworld.common.widget.Selector;
import com.yb.ballworld.common.widget.bubbleview.BubbleLinearLayout;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.data.ArticleBean;
import com.yb.ballworld.information.data.CommitBean;
import com.yb.ballworld.information.data.RootBean;
import com.yb.ballworld.information.widget.ExpandTextView;
import com.yb.ballworld.information.widget.TimerTextView;

import java.util.ArrayList;
import java.util.List;

public class InforCommentQuickAdapter extends BaseMultiItemQuickAdapter<ItemTypeProvider2, BaseViewHolder> {


    /**
     * Kept separately from the base class's mContext and used for strings, colours, inflation and
     * navigation.
     */
    private Context context;
    private boolean hasMore = false, isHeat = true;
    /**
     * Id of the comment whose parent quote is suppressed; -1 until setCommentId is called, so
     * every parent quote shows by default.
     */
    private int commentId = -1;
    /**
     * Null until the header row has been bound, so the three sort-loading methods do nothing or
     * return false before that.
     */
    private ProgressBar sortLoading;
    private OnElementClickListener mOnElementClickListener;

    public InforCommentQuickAdapter(List<ItemTypeProvider2> combineData, Context context) {
        super(combineData);
        this.context = context;
        addItemType(6, R.layout.item_comment_header);
        addItemType(1, R.layout.item_replies_layout);
        addItemType(5, R.layout.item_comment_footer);
    }

    /**
     * 是否加载更多评论
     */
    public boolean hasMore() {
        return hasMore;
    }

    /**
     * 设置加载更多评论
     */
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public boolean isHeat() {
        return isHeat;
    }

    public void setHeat(boolean heat) {
        isHeat = heat;
    }

    public void hideSortLoading() {
        if (sortLoading != null) {
            sortLoading.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Reports loading while the bar is GONE, the state that showSortLoading sets.
     */
    public boolean isSortLoading() {
        if (sortLoading != null) {
            return sortLoading.getVisibility() == View.GONE;
        }
        return false;
    }

    public void showSortLoading() {
        if (sortLoading != null) {
            sortLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Shared by every nested image adapter; forwards the tapped URL, its index and that adapter's
     * whole URL list.
     */
    private BaseQuickAdapter.OnItemClickListener onItemImgsClickListener = (adapter, view, position) -> {
        if (mOnElementClickListener != null) {
            String url = (String) adapter.getItem(position);
            mOnElementClickListener.onElementClick(url, NewsDetail.TYPE_TWO, position, adapter.getData());
        }
    };

    @Override
    protected void convert(BaseViewHolder helper, ItemTypeProvider2 item, int position) {
        // Casts by item type, so an item reporting 1 must be a CommitBean and one reporting 6 or 5
        // a RootBean; other types bind nothing.
        switch (item.getItemType()) {
            case 1:
                proxyComment(helper, (CommitBean) item, position);
                break;
            case 6:
                proxyCommentHeader(helper, (RootBean) item, position);
                break;
            case 5:
                proxyFooter(helper, (RootBean) item, position);
                break;
        }
    }

    private void proxyComment(BaseViewHolder helper, CommitBean item, int position) {
        GlideImageLoader2.loadUserAvatar(mContext, item.getHeadImgUrl(), ((ImageView) helper.getView(R.id.singleCommit_photo)));
        helper.setText(R.id.singleCommit_commiter, item.getNickName());
        ((TimerTextView) helper.getView(R.id.singleCommit_time)).setDefiniteTime(item.getCreatedTime());
        helper.setImageResource(R.id.singleCommit_like, item.isLike() ? R.drawable.icon_priase_info_v1 : R.drawable.icon_praise_inactive);
        TextView txtLike = helper.getView(R.id.singleCommit_likeCount);
        // A count of zero or less leaves the label empty, not "0".
        txtLike.setText(item.getLikeCount() > 0 ? CommonUtils.formatCountShort(item.getLikeCount(), context) : "");
        txtLike.setSelected(item.isLike());
        String commentText = CommonUtils.nullToEmpty(item.getContent());
        boolean hasTxt = commentText.length() > 0;
        if (hasTxt) {
            helper.setText(R.id.singleCommit_text, commentText);
        }
        // Hides the text view for null or empty content so no blank line is reserved.
        helper.setGone(R.id.singleCommit_text, hasTxt);
        helper.addOnClickListener(R.id.singleCommit_like, R.id.singleCommit_countLayout, R.id.singleCommit_photo, R.id.singleCommit_commiter, R.id.ivBlock);
        // The block button stays hidden on the first row; on later rows it is shown unless the
        // comment belongs to the current user.
        helper.setGone(R.id.ivBlock, position != 0);
        if (position > 0) {
            helper.getView(R.id.ivBlock).setVisibility(NewsNavigator.isCurrentUser(item.getUserId()) ? View.GONE : View.VISIBLE);
        }
        //多媒体处理
        int mediaType = getMediaType(item);
        if (mediaType == 2) {
            handleVideo(helper, item);
        } else if (mediaType == 1) {
            handleImgs(helper, item);
        } else {
            helper.getView(R.id.singleCommit_frameLayout).setVisibility(View.GONE);
        }

        //回复
        CommitBean parentItem = item.getParent();
        // The parent quote shows only on rows after the first, and only when the parent's id
        // differs from commentId. Example: with commentId 42, a reply to comment 42 shows no
        // quote.
        boolean showTo = parentItem != null && parentItem.getId() != getCommentId() && position > 0;
        helper.setGone(R.id.singleCommit_countLayout, showTo);
        if (showTo) {
            BubbleLinearLayout bubbleLayout = helper.getView(R.id.singleCommit_countLayout);
            bubbleLayout.setVisibility(View.VISIBLE);
            boolean hsaContent = !TextUtils.isEmpty(parentItem.getContent());
            helper.setGone(R.id.singleCommit_Content, hsaContent);
            ExpandTextView viewContent = helper.getView(R.id.singleCommit_Content);
            if (hsaContent) {
                String prefix = context.getString(R.string.func_commentParent, "", CommonUtils.nullToEmpty(parentItem.getNickName()));
                Spannable span = new SpannableString(prefix);
                ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(context.getResources().getColor(R.color.color_ff333333));
                span.setSpan(colorSpan1, 0, span.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                // The expandable quote is capped at 259dp wide and three lines; its collapsed text
                // is the formatted nickname prefix followed by the parent content.
                viewContent.initWidth(DensityUtils3.dpToPxInt(259)); //设置最大宽度
                viewContent.setMaxLines(3); //最大展示行
                viewContent.setCloseText(prefix + parentItem.getContent());
                helper.setText(R.id.singleCommit_Content, parentItem.getContent());
            }
            int parentMediaType = getMediaType(parentItem);
            boolean showMeida = parentMediaType != 0;
            helper.setGone(R.id.singleCommit_Link, showMeida);
            if (showMeida) {
                helper.setText(R.id.singleCommit_Link, getMediaPrompt(parentItem, parentMediaType));
                // Images open at index 0 with the full list as type 2. Otherwise the parent's
                // video URL is sent as type 3 with no list. The list cannot be empty here, because
                // type 1 means at least one image URL is set.
                helper.getView(R.id.singleCommit_Link).setOnClickListener(v -> {
                    if (mOnElementClickListener != null) {
                        if (parentMediaType == 1) { // imgs
                            List<String> datas = getImgList(parentItem);
                            mOnElementClickListener.onElementClick(datas.get(0), 2, 0, datas);
                        } else { //vedio
                            mOnElementClickListener.onElementClick(parentItem.getVideoUrl(), 3, 0, null);
                        }
                    }
                });
            }
        }
        View bottomLine = helper.getView(R.id.singleCommit_bottomLine);
        View bottomLine2 = helper.getView(R.id.singleCommit_bottomLine2);
        //第一个和最后一个显示长线
        if (position == 0 || position == getItemCount() - 2 - getHeaderLayoutCount() - getFooterLayoutCount()) {
            bottomLine.setVisibility(View.GONE);
            bottomLine2.setVisibility(View.VISIBLE);
        } else {
            bottomLine2.setVisibility(View.GONE);
            bottomLine.setVisibility(View.VISIBLE);
        }
    }

    private void proxyCommentHeader(BaseViewHolder helper, RootBean item, int position) {
        TextView tvTitle = helper.getView(R.id.inforDetail_title);
        tvTitle.setText(item.getCommentSize() + ResUtils.getString(R.string.info_num_reply));
        // Syncs args with isHeat, giving args 0 for heat and 1 otherwise; the selector's initial
        // index is the reverse, 1 for heat and 0 otherwise.
        item.setArgs(isHeat ? 0 : 1);
        sortLoading = helper.getView(R.id.progress_bar);
        final Selector selector = helper.getView(R.id.rgCommentSwitch1);
        selector.reset();
        selector.setSelectItemNoAction(isHeat ? 1 : 0);
        selector.setOnItemClickListener(new Selector.OnItemClickListener() {
            @Override
            public void onItem(int index) {
                // Each tap flips args between 0 and 1 and derives isHeat from it, whatever index
                // was tapped. The selector is then passed as the child view, which
                // getChildEventType maps to 5.
                item.setArgs(item.getArgs() == 0 ? 1 : 0);
                setHeat(item.getArgs() == 0);
                if (getOnItemChildClickListener() != null) {
                    getOnItemChildClickListener().onItemChildClick(InforCommentQuickAdapter.this, selector, position);
                }
            }
        });
        getItemCount();
        selector.setVisibility(View.INVISIBLE);
    }

    private void proxyNews(BaseViewHolder helper, ArticleBean item, int position) {
        TextView tvTitle = helper.getView(R.id.relativeNews_title);
        tvTitle.setText(item.getTitle());

        GlideImageLoader2.loadInfoBallIcon(mContext, item.getImgUrl(), ((ImageView) helper.getView(R.id.relativeNews_img)));
        helper.getView(R.id.relativeNews_play).setVisibility(item.getMediaType() > 0 ? View.VISIBLE : View.GONE);
    }

    private void proxyFooter(BaseViewHolder helper, RootBean item, int position) {
        View llFooterRoot = helper.getView(R.id.llFooterRoot);
        TextView tvFinish = helper.getView(R.id.tvFinish);
        TextView tvNoComment = helper.getView(R.id.tvNoComment);
        // args 0 shows the no-comment text, 1 the finished text, and any other value hides both.
        if (item.getArgs() == 0) {
            tvFinish.setVisibility(View.GONE);
            tvNoComment.setVisibility(View.VISIBLE);
        } else if (item.getArgs() == 1) {
            tvFinish.setVisibility(View.VISIBLE);
            tvNoComment.setVisibility(View.GONE);
        } else {
            tvFinish.setVisibility(View.GONE);
            tvNoComment.setVisibility(View.GONE);
        }
        // The root is collapsed to zero height after the labels are set, so the footer takes no
        // space either way.
        llFooterRoot.setVisibility(View.GONE);
        llFooterRoot.getLayoutParams().height = 0;
    }

    private boolean isHasImg(CommitBean commitBean) {
        return !TextUtils.isEmpty(commitBean.getImgUrl1()) || !TextUtils.isEmpty(commitBean.getImgUrl2())
                || !TextUtils.isEmpty(commitBean.getImgUrl3());
    }

    /**
     * Holders are recycled, so any child other than the video view, such as an earlier image list,
     * is removed. The video layout is inflated only if absent.
     */
    private void handleVideo(BaseViewHolder helper, CommitBean commitBean) {
        ViewGroup container = helper.getView(R.id.singleCommit_frameLayout);
        container.setVisibility(View.VISIBLE);
        if (container.getChildCount() > 0) {
            for (int j = container.getChildCount() - 1; j >= 0; j--) {
                View child = container.getChildAt(j);
                if (child.getId() == R.id.view_video) {
                    continue;
                }
                container.removeView(child);
            }
        }
        if (helper.getView(R.id.view_video) == null) {
            LayoutInflater.from(context).inflate(R.layout.item_comment_video, container, true);
        }
        ImageView load_view = helper.getView(R.id.iv_video_thumb);
        if (!TextUtils.isEmpty(commitBean.getVideoUrl())) {
            GlideImageLoader2.loadDefault(context, commitBean.getVideoUrl(), load_view);
        }
        if (load_view != null) {
            load_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commitBean != null && !TextUtils.isEmpty(commitBean.getVideoUrl())) {
                        NewsNavigator.openVideoPlayer(context, commitBean.getVideoUrl(), "");
                    }
                }
            });
        }

    }

    public int getVideoViewId() {
        return R.id.item_comment_video;
    }

    /**
     * Maps a clicked child view to an event code: avatar or name 6, quote bubble 7, like 3, sort
     * selector 5, block 8. Any other view gives 0.
     */
    public int getChildEventType(View view) {
        int r = 0;
        int id = view.getId();
        if (id == R.id.singleCommit_photo || id == R.id.singleCommit_commiter) {
            r = 6;
        } else if (id == R.id.singleCommit_countLayout) {
            r = 7;
        } else if (id == R.id.singleCommit_like) {
            r = 3;
        } else if (id == R.id.rgCommentSwitch1) {
            r = 5;
        } else if (id == R.id.ivBlock) {
            r = 8;
        }
        return r;
    }


    /**
     * Mirrors handleVideo: children other than the image list are removed, and the list layout is
     * inflated only once per holder. A fresh CommentImgQuickAdapter is still attached on every
     * bind.
     */
    private void handleImgs(BaseViewHolder helper, CommitBean item) {
        ViewGroup container = helper.getView(R.id.singleCommit_frameLayout);
        container.setVisibility(View.VISIBLE);
        if (container.getChildCount() > 0) {
            for (int j = container.getChildCount() - 1; j >= 0; j--) {
                View child = container.getChildAt(j);
                if (child.getId() == R.id.recycle_imgs) {
                    continue;
                }
                container.removeView(child);
            }
        }
        if (helper.getView(R.id.recycle_imgs) == null) {
            LayoutInflater.from(context).inflate(R.layout.item_comment_imglist, helper.getView(R.id.singleCommit_frameLayout), true);
        }
        RecyclerView recyclerView = helper.getView(R.id.recycle_imgs);
        CommentImgQuickAdapter imgQuickAdapter = new CommentImgQuickAdapter(null);
        recyclerView.setAdapter(imgQuickAdapter);
        imgQuickAdapter.autoFit(recyclerView, getImgList(item));
        imgQuickAdapter.setOnItemClickListener(onItemImgsClickListener);
    }



    /**
     * 点赞情况
     */
    public void changedLike(CommitBean commitBean, BaseViewHolder helper) {
        ImageView like = helper.getView(R.id.singleCommit_like);
        if (like != null) {
            like.setImageResource(commitBean.isLike() ? R.drawable.icon_priase_info_v1 : R.drawable.icon_praise_inactive);
            if (commitBean.isLike()) {
                NewsNavigator.playLikeAnimation(like.getContext(), like);
            }
        }
        TextView likeCount = helper.getView(R.id.singleCommit_likeCount);
        if (likeCount != null) {
            likeCount.setText(commitBean.getLikeCount() > 0 ? CommonUtils.formatCountShort(commitBean.getLikeCount(), context) : "");
            likeCount.setSelected(commitBean.isLike());
        }
    }


    /**
     * For images the prompt depends on the count. Three URLs give the count string formatted with
     * 3, while one URL gives the single-image string.
     */
    private String getMediaPrompt(CommitBean item, int type) {
        switch (type) {
            case 0:
                return "";
            case 2:
                return context.getString(R.string.func_commentVideo);
            case 1:
                int size = getImgList(item).size();
                return size > 1 ? context.getString(R.string.func_commentImgCount, size) : context.getString(R.string.func_commentImg);
        }
        return "";
    }



    /**
     * Keeps the order image 1, 2, 3 and skips null or empty URLs, so the list holds zero to three
     * entries.
     */
    public List<String> getImgList(CommitBean commitBean) {
        List<String> list = new ArrayList<>();
        String imgUrl1 = commitBean.getImgUrl1();
        if (!TextUtils.isEmpty(imgUrl1)) {
            list.add(imgUrl1);
        }
        String imgUrl2 = commitBean.getImgUrl2();
        if (!TextUtils.isEmpty(imgUrl2)) {
            list.add(imgUrl2);
        }
        String imgUrl3 = commitBean.getImgUrl3();
        if (!TextUtils.isEmpty(imgUrl3)) {
            list.add(imgUrl3);
        }
        return list;
    }

    /**
     * 多媒体显示类型
     */
    public int getMediaType(CommitBean commitBean) {
        if (!TextUtils.isEmpty(commitBean.getVideoUrl())) {
            return 2;
        }
        if (isHasImg(commitBean)) {
            return 1;
        }
        return 0;
    }


    public void setOnElementClickListener(OnElementClickListener onElementClickListener) {
        mOnElementClickListener = onElementClickListener;
    }



    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

}
