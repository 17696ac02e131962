/*
 * Fills community post rows through BaseQuickAdapter's convert hook, using
 * item_community_zone_post_layout unless a constructor is given another layout. For each row,
 * convert first wires and fills the CommunityContentView, the block icon and the child click ids
 * in bindPostContent, then shows or hides the review badge in setAuditStatus; subclasses override
 * either step. isSelf compares a post's user id with the logged-in uid, and that result decides
 * both the block icon and the badge. The admin flag is read while a row binds, whereas the vote
 * listener is read when a vote is tapped.
 */
package com.yb.ballworld.information.ui.personal.adapter.community;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.OnFaceClickListener;
import com.belnevio.sports.OnVoteItemClickListener;
import com.belnevio.sports.NewsNavigator;
import com.belnevio.sports.StringUtils5;
import com.belnevio.sports.DateUtils;
import com.belnevio.sports.UserSession;
import com.yb.ballworld.common.data.bean.Vote;
import com.yb.ballworld.common.data.bean.VoteItem;
import com.yb.ballworld.common.widget.textview.ExpandableTextView;
import com.yb.ballworld.common.widget.textview.StatusType;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.data.CommunityPost;
import com.yb.ballworld.information.widget.CommunityContentView;
import com.yb.ballworld.information.widget.VoteLayout;

import java.util.List;

public class PostReleaseAdapter extends BaseQuickAdapter<CommunityPost, BaseViewHolder> {

    /**
     * Kept separately from the adapter's mContext: getContext returns this value, while the
     * image-viewer click uses mContext.
     */
    private Context context;
    private boolean isCommunityAdmin=false;
    /**
     * Receives votes together with the row's CommunityPost instead of the Vote that the vote view
     * reports.
     */
    private OnVoteItemClickListener<CommunityPost> voteListener;

    /**
     * Subclasses that use this constructor, such as the history adapter, get the same row layout.
     */
    public PostReleaseAdapter(Context context, @Nullable List<CommunityPost> data) {
        this(context, R.layout.item_community_zone_post_layout, data);
    }

    public PostReleaseAdapter(Context context, int layoutResId, @Nullable List<CommunityPost> data) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * Overridable hook for filling the content view; a null view or a null post leaves the row
     * unfilled.
     */
    protected void bindData(CommunityContentView contentView, CommunityPost item) {
        if (contentView == null || item == null) return;
        contentView.bindPost(item);
    }

    protected void bindPostContent(BaseViewHolder helper, final CommunityPost item, final int Position) {

        // contentView and its tvTitle child are used without null checks, so any layout passed in
        // must contain both.
        final CommunityContentView contentView = helper.getView(R.id.communityContent);
        ExpandableTextView textView = contentView.findViewById(R.id.tvTitle);
        // Tapping expand or collapse on the title reaches the same item click listener as a tap on
        // the row, using the position this row was bound at.
        textView.setExpandOrContractClickListener(new ExpandableTextView.OnExpandOrContractClickListener() {
            @Override
            public void onExpandOrContractClick(StatusType type) {
                if (item!=null){
                    try {
                        if (getOnItemClickListener() != null) {
                            getOnItemClickListener().onItemClick(PostReleaseAdapter.this, helper.itemView, Position);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        },false);
        contentView.setOnFaceClickListener(new OnFaceClickListener() {
            @Override
            public void onFaceClick(int position) {
                // Here position is the tapped image's index, not the adapter position, and it
                // becomes the viewer's start image; posts with no images open nothing.
                List<String> imgLists =item.getPostImgLists();
                if (imgLists != null && !imgLists.isEmpty()) {
                    String title=item.getContent();
                    NewsNavigator.openNewsWithImages(mContext, imgLists, position,StringUtils5.truncateToSixChars(title),item.getWebShareUrl(),item.getContent(),item.getWebShareUrl(),item.id,"2");
                }
            }
        });
        contentView.getPlayerContainer();
        //绑定数据，以及事件监听
        bindData(contentView,item);

        // Storing the holder on the row view lets code that has only the view recover its holder.
        helper.itemView.setTag(helper);
        if (contentView.getNewsPrepareView() != null){
            contentView.getNewsPrepareView().setOnSimpleModeClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A simple-mode tap on the video prepare view is replayed as a click on the
                    // whole row.
                    helper.itemView.performClick();
                }
            });
        }

        if (contentView.getVoteView()!= null) {
            contentView.getVoteView().setOnItemClickListener(new OnVoteItemClickListener<Vote>() {
                @Override
                public void onVoteItemClick(VoteLayout voteLayout, Vote vote, VoteItem voteItem) {
                    // The Vote is swapped for the bound CommunityPost so the outer listener knows
                    // which post was voted on; taps are dropped while no listener is set.
                    if (voteListener != null){
                        voteListener.onVoteItemClick(voteLayout,item,voteItem);
                    }
                }
            });
        }
        // Own posts never show the block icon, even to admins; other users' posts show it only
        // when the community admin flag is set.
        if (isSelf(item.getUserId())){
            helper.setVisible(R.id.ivShowBlock,false);
        }else {
            //社区管理员拥有拉黑功能
            helper.setVisible(R.id.ivShowBlock,isCommunityAdmin);
        }
        //将控件的点击事件加入
        helper.addOnClickListener(R.id.iv_user_head_info,
                R.id.tv_name_info, R.id.tv_date_info,R.id.ivShowBlock,
                R.id.rlLike, R.id.rlShare, R.id.player_container, R.id.rlComment);

    }


    @Override
    protected void convert(BaseViewHolder helper, CommunityPost item, int position) {
        // Content and audit binding are separate overridable steps, so a subclass can replace one
        // and keep the other.
        bindPostContent(helper, item,position);
        setAuditStatus(helper,item,position);

    }


    protected void setAuditStatus(BaseViewHolder helper, CommunityPost item, int position){
        TextView tvAudit = helper.getView(R.id.tv_audit);
        // Example: an own post with status "2" shows the failure drawable, while an own post with
        // "3" or null matches no branch and falls through to be hidden.
        if (isSelf(item.getUserId())){
            tvAudit.setVisibility(View.VISIBLE);
            String reviewStatus = item.getReviewStatus();
            if ("0".equals(reviewStatus)){//审核中
                tvAudit.setBackgroundResource(R.drawable.shz);
                return;
            }else if ("2".equals(reviewStatus)){//失败
                tvAudit.setBackgroundResource(R.drawable.shsb);
                return;
            }else if ("1".equals(reviewStatus)){//通过
                tvAudit.setBackgroundResource(R.drawable.shtg);
                return;
            }
        }
        //不是用户自己的帖子或审核状态未知，需要隐藏审核
        tvAudit.setVisibility(View.GONE);
    }


    /**
     * 是否是自己
     */
    protected boolean isSelf(String userId){
        // Null or empty ids never count as the current user.
        if (TextUtils.isEmpty(userId)){
            return false;
        }
        // A uid of 0 never matches, so a post whose userId is "0" is not treated as the user's
        // own. Otherwise uid 1024 matches "1024" but not "01024", because the comparison is on the
        // decimal string.
        long uid = UserSession.getUid2();
        if (uid==0){
            return false;
        }
        return String.valueOf(uid).equals(userId);
    }

    protected String formatDate(String createAt) {
        // Output follows the yyyy-MM-dd HH:mm pattern, which is minute precision.
        return DateUtils.normalizeDate(createAt, "yyyy-MM-dd HH:mm");
    }

    public Context getContext() {
        return context;
    }

    public void setOnVoteItemClickListener(OnVoteItemClickListener<CommunityPost> voteListener) {
        // The stored listener is read when a vote is tapped, so replacing it also affects rows
        // that are already bound.
        this.voteListener = voteListener;
    }

    public void setCommunityAdmin(boolean communityAdmin) {
        // Rows that are already bound keep their current block icon visibility until they are
        // bound again.
        isCommunityAdmin = communityAdmin;
    }
}
