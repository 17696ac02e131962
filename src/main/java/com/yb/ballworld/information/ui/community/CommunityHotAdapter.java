/*
 * Multi-type feed adapter in which convert switches on getItemType. Type 0 binds a scrolling strip
 * of hot circles, type 1 binds a best-posts banner, and type 2 binds a post. Each type is bound
 * only when the item is also of the matching class, so a mismatched item leaves its row unbound.
 * Post rows wire text expand, image preview, video, vote and child-click ids. Events leave through
 * the vote and play listeners and the holder's child clicks. The admin flag controls the block
 * icon, and subclasses extend bindPostContent.
 */
package com.yb.ballworld.information.ui.community;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.CircleInfo;
import com.belnevio.sports.DebouncedClickListener;
import com.belnevio.sports.ItemTypeProvider2;
import com.belnevio.sports.LayoutManagerUtil;
import com.belnevio.sports.NewsNavigator;
import com.belnevio.sports.OnFaceClickListener;
import com.belnevio.sports.OnVoteItemClickListener;
import com.belnevio.sports.StringUtils5;
import com.yb.ballworld.circle.ui.activity.CircleDetailActivity;
import com.yb.ballworld.circle.ui.adapter.CircleHotAdapter;
import com.yb.ballworld.common.data.bean.Vote;
import com.yb.ballworld.common.data.bean.VoteItem;
import com.yb.ballworld.common.widget.textview.ExpandableTextView;
import com.yb.ballworld.common.widget.textview.StatusType;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.data.CommunityPost;
import com.yb.ballworld.information.ui.community.data.CommunityBestPostList;
import com.yb.ballworld.information.ui.community.data.CommunityHotCircle;
import com.yb.ballworld.information.ui.community.view.TopicDetailActivity;
import com.yb.ballworld.information.widget.BestPostsItemView;
import com.yb.ballworld.information.widget.CommunityContentView;
import com.yb.ballworld.information.widget.VoteLayout;

import java.util.List;

public class CommunityHotAdapter extends BaseMultiItemQuickAdapter<ItemTypeProvider2, BaseViewHolder> {
    /**
     * Gets the owning post rather than the Vote, see the wrapper in bindPostContent.
     */
    private OnVoteItemClickListener<CommunityPost> voteListener;
    private OnPlayItemClickListener mOnPlayItemChildClickListener;
    /**
     * Read on every post bind, so rows already on screen keep their old block-icon state until
     * they are bound again.
     */
    private boolean isCommunityAdmin = false;

    /**
     * Must equal what the data items return from getItemType, or convert skips them.
     */
    private final int TOP_CIRCLE = 0, TOP_TOPIC = 1, CONTENT = 2;
    private final int leftV=1;
    public CommunityHotAdapter(List<ItemTypeProvider2> data) {
        super(data);
        addItemType(TOP_CIRCLE, R.layout.item_circle_hot_layout);
        addItemType(TOP_TOPIC, R.layout.item_community_best_topic_new);
        addItemType(CONTENT, R.layout.item_community_content_new);
    }

    /**
     * Builds a new CircleHotAdapter on every bind. Tapping a circle opens its detail page by
     * circleId.
     */
    private void bindHotCircles(BaseViewHolder helper, List<CircleInfo> circleInfoList) {
        CircleHotAdapter circleAdapter;
        RecyclerView rvHotCircles = helper.getView(R.id.rvHotCircles);
        rvHotCircles.setLayoutManager(LayoutManagerUtil.createLinearLayoutManager(mContext));
        circleAdapter = new CircleHotAdapter(circleInfoList);
        rvHotCircles.setAdapter(circleAdapter);
        View rightView = helper.getView(R.id.v_right);
        View leftView = helper.getView(R.id.v_left);
        circleAdapter.setOnItemClickListener((adapter1, view1, position) -> CircleDetailActivity.launch(mContext, circleAdapter.getData().get(position).circleId));
        // The row view is recycled, so old listeners are removed first; otherwise each bind would
        // add one more, and older ones would still drive this row's edge views.
        rvHotCircles.clearOnScrollListeners();
        rvHotCircles.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //newState有三种状态，分别代表停止、拖动和惯性滑动
                int first=0,last=0;
                // The edge views are updated only when scrolling stops, so their state before the
                // first scroll comes from the layout. Example: with 5 circles and positions 0–2 on
                // screen, first is 0, so the left view hides; last is 2, not 4, so the right view
                // shows.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    first = rvHotCircles.getChildLayoutPosition(rvHotCircles.getChildAt(0));
                    last = rvHotCircles.getChildLayoutPosition(rvHotCircles.getChildAt(rvHotCircles.getChildCount()-1));
                    if (first == 0){
                        leftView.setVisibility(View.GONE);
                    }else {
                        leftView.setVisibility(View.VISIBLE);
                    }
                    if (last == rvHotCircles.getAdapter().getItemCount()-1){
                        rightView.setVisibility(View.GONE);
                    }else{
                        rightView.setVisibility(View.VISIBLE);
                    }
                }

            }
        });
    }

    private void bindBestPost(BaseViewHolder helper, CommunityBestPostList bestPostList) {
        BestPostsItemView bpiv = helper.getView(R.id.bpivBest);
        bpiv.showBanner(bestPostList.getBestPosts());
        bpiv.setOnItemClickListener((item, position) -> {
            // Null items are ignored; itemId is turned into a string for the detail page.
            if (item != null) {
                TopicDetailActivity.start(mContext, item.itemId + "");
            }
        });
    }

    /**
     * Protected so that feed subclasses can call it and then adjust the row.
     */
    protected void bindPostContent(BaseViewHolder helper, CommunityPost communityPost, int position) {
        CommunityContentView communityContentView = helper.getView(R.id.communityContent);
        //内容文本扩展收起逻辑监听
        ExpandableTextView expandableTextView = communityContentView.findViewById(R.id.tvTitle);
        // The status argument is not checked, so any expand or collapse tap on the text opens the
        // detail page.
        expandableTextView.setExpandOrContractClickListener(new ExpandableTextView.OnExpandOrContractClickListener() {
            @Override
            public void onExpandOrContractClick(StatusType status) {
                //收缩事件 跳转详情页
                TopicDetailActivity.start(mContext, communityPost.id);
            }
        }, false);
        communityContentView.setOnFaceClickListener(new OnFaceClickListener() {
            @Override
            public void onFaceClick(int position) {
                //图片点击，选择跳转到原来的图文页
                List<String> photoList = communityPost.getPostImgLists();
                // A post with no images opens no preview.
                if (photoList == null || photoList.isEmpty()){
                    return;
                }
                // Here position is the tapped image's index from onFaceClick, not the row
                // position.
                NewsNavigator.openImagePreview(mContext, photoList, position,StringUtils5.truncateToSixChars(communityPost.content), communityPost.webShareUrl, communityPost.content,communityPost.webShareUrl,communityPost.id,"2");
            }
        });
        // These ids go to the adapter's OnItemChildClickListener with the row position. circleTag
        // stays registered even where a subclass hides it.
        helper.addOnClickListener(R.id.iv_user_head_info, R.id.tv_name_info,R.id.ivShowBlock, R.id.avatar_comment, R.id.tv_name_comment, R.id.tv_attention, R.id.rlComment, R.id.rlLike, R.id.rlShare,R.id.circleTag);

        //添加视频点击事件
        if (communityContentView.getPlayerContainer() != null) {
            // Sends the row position captured at bind time to the play listener, and does nothing
            // when none is set.
            communityContentView.getPlayerContainer().setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (mOnPlayItemChildClickListener != null) {
                        mOnPlayItemChildClickListener.onPlayItemClick(position);
                    }
                }
            });
        }

        // 在这里绑定数据
        communityContentView.bindPost(communityPost);
        // set条目根布局tag
        helper.itemView.setTag(helper);
        // The simple-mode tap is replayed as a tap on the row view, so the row's own click
        // handling runs. That handler can read the holder from the tag set just above.
        if (communityContentView.getNewsPrepareView() != null){
            communityContentView.getNewsPrepareView().setOnSimpleModeClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 携带条目信息
                    helper.itemView.performClick();
                }
            });
        }

        if (communityContentView.getVoteView() != null){
            // Swaps the Vote argument for the owning post, so listeners know which post the vote
            // belongs to.
            communityContentView.getVoteView().setOnItemClickListener(new OnVoteItemClickListener<Vote>() {
                @Override
                public void onVoteItemClick(VoteLayout voteLayout, Vote data, VoteItem item) {
                    if (voteListener != null){
                        voteListener.onVoteItemClick(voteLayout, communityPost, item);
                    }
                }
            });
        }

        // Set again on every bind so that recycled rows follow the current admin flag.
        helper.setVisible(R.id.ivShowBlock, isCommunityAdmin);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemTypeProvider2 item, int position) {
        // There is no default branch, so rows of any other type are left as inflated.
        switch (item.getItemType()) {
            case TOP_CIRCLE:
                if (item instanceof CommunityHotCircle) {
                    CommunityHotCircle communityHotCircle = (CommunityHotCircle) item;
                    bindHotCircles(helper, communityHotCircle.getHotCircleList());
                }
                break;
            case TOP_TOPIC:
                if (item instanceof CommunityBestPostList) {
                    CommunityBestPostList communityBestPostList= (CommunityBestPostList) item;
                    bindBestPost(helper, communityBestPostList);
                }
                break;
            case CONTENT:
                if (item instanceof CommunityPost) {
                    CommunityPost communityPost = (CommunityPost) item;
                    bindPostContent(helper, communityPost, position);
                }
                break;
        }
    }


    public void setOnVoteItemClickListener(OnVoteItemClickListener<CommunityPost> listener){
        this.voteListener = listener;
    }

    /**
     * Replaces any earlier listener; null stops play taps from being reported.
     */
    public void setOnPlayItemChildClickListener(OnPlayItemClickListener listener) {
        this.mOnPlayItemChildClickListener = listener;
    }

    /**
     * pos is the adapter position captured when the row was bound.
     */
    public interface OnPlayItemClickListener {
        void onPlayItemClick(int pos);
    }

    public void setCommunityAdmin(boolean communityAdmin) {
        isCommunityAdmin = communityAdmin;
    }

    /**
     * Copies the follow state to every post by the same userId. For example, following author X
     * updates all rows by X. The whole list is then refreshed, even when nothing changed.
     */
    @Deprecated
    public void updateItem(CommunityPost communityPost) {
        for (int i = 0; i < getItemCount(); i++) {
            ItemTypeProvider2 item = getItem(i);
            if (item != null && item instanceof CommunityPost) {
                CommunityPost post = (CommunityPost) item;
                if (post.userId.equals(communityPost.userId) && post.isAttention != communityPost.isAttention) {
                    post.isAttention = communityPost.isAttention;
                }
            }
        }

        notifyDataSetChanged();
    }
}
