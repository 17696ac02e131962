/*
 * Binds a list of news items to several card layouts chosen by item view type: plain image cards,
 * image-gallery cards built through InfoListZoneItemView, and video cards built through
 * InfoVideoListZoneItemView. convert first runs the binder for the view type, then the steps
 * shared by every row: audit badge, like-button visibility, top spacing and hiding the divider.
 * Whether a row belongs to the signed-in user is decided in one place, isSelf, and that single
 * answer drives the audit badge, the hidden like button, the blocked share and the extra video
 * margin. Like, play and image clicks go to listeners the host sets; detail and profile screens
 * are opened here.
 */
package com.yb.ballworld.information.ui.personal.adapter.info;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.DataHolder;
import com.belnevio.sports.DateUtils;
import com.belnevio.sports.DensityUtils;
import com.belnevio.sports.CommentCountBinder;
import com.belnevio.sports.DebouncedClickListener;
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.NewsDetail;
import com.belnevio.sports.NewsNavigator;
import com.belnevio.sports.OnElementClickListener;
import com.belnevio.sports.OnFaceClickListener;
import com.belnevio.sports.OnFunctionClickListener;
import com.belnevio.sports.OnViewClickListener;
import com.belnevio.sports.ShareContent;
import com.belnevio.sports.TaskExecutor;
import com.belnevio.sports.UserSession;
import com.yb.ballworld.common.sharesdk.ShareLauncher;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.data.InfoNews;
import com.yb.ballworld.information.data.InfoNewsImags;
import com.yb.ballworld.information.data.InformationItemData;
import com.yb.ballworld.information.ui.personal.view.InformationPersonalActivityNew;
import com.yb.ballworld.information.ui.personal.view.info.InfoAuditActivity;
import com.yb.ballworld.information.widget.InfoListZoneItemView;
import com.yb.ballworld.information.widget.InfoVideoListZoneItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * Every binding is redone on each convert call because row views are recycled, so each branch
 * resets visibility and listeners rather than relying on defaults.
 */
public class InfoZonePublishAdapter extends BaseMultiItemQuickAdapter<InfoNews, BaseViewHolder> {

    /**
     * Kept alongside the base class's mContext; toDetail, the profile links and sharing use
     * mContext, while the image loader and the audit screen use this field.
     */
    private Context context;

    /**
     * 是否是动态数据
     */
    private boolean isDynamic;
    /**
     * Rows whose author id equals this uid do not open a profile when the avatar or name is
     * tapped; with the shorter constructor it stays null.
     */
    private String personalUid;

    public InfoZonePublishAdapter(Context context, List<InfoNews> data) {
        super(data);
        this.context = context;
        // Types 2 to 4 share one layout and types 5 and 6 share another; convert tells them apart
        // by the argument it passes to the binder.
        addItemType(1, R.layout.item_info_type_img2);
        addItemType(2, R.layout.item_info_type_imgs_just_one2);
        addItemType(3, R.layout.item_info_type_imgs_just_one2);
        addItemType(4, R.layout.item_info_type_imgs_just_one2);
        addItemType(5, R.layout.item_info_type_video2);
        addItemType(6, R.layout.item_info_type_video2);
    }

    /**
     * When isDynamic is true, isSelf always returns false, so no row shows the audit badge, every
     * like button stays visible and sharing is never blocked.
     */
    public InfoZonePublishAdapter(Context context, List<InfoNews> data, boolean isDynamic, String personalUid) {
        this(context, data);
        this.isDynamic = isDynamic;
        this.personalUid = personalUid;
    }

    /**
     * Type 5 calls the video binder with 1 (author header hidden) and type 6 with 0 (header
     * shown); type 1 and any type not listed fall to adapterItem.
     */
    @Override
    protected void convert(BaseViewHolder helper, InfoNews item, int position) {
        // A null item leaves the recycled view showing whatever it last held.
        if (item == null)
            return;

        switch (helper.getItemViewType()) {
            case 2:
                adapterItemMultiImgWithHead(0, helper, item, position);
                break;
            case 3:
                adapterItemMultiImgWithHead(1, helper, item, position);
                break;
            case 4:
                adapterItemMultiImgWithHead(2, helper, item, position);
                break;
            case 5:
                adapterItemVideo(1, helper, item, position);
                break;
            case 6:
                adapterItemVideo(0, helper, item, position);
                break;
            default:
                adapterItem(helper, item, position);
                break;
        }
        // These run after the type binder for every row, so they can override visibility that the
        // binder set.
        setAuditStatus(helper, item, position);//审核状态
        setLikeVisibility(helper, item, position);//是不是自己的
        // The cast assumes RecyclerView supplies the row's layout params; for example, position 0
        // gets a top margin of 0 and position 3 gets dpToPx(10).
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        if (position == 0) {
            layoutParams.topMargin = 0;
        } else {
            layoutParams.topMargin = DensityUtils.dpToPx(10.0F);
        }

        // Only some layouts contain this divider, so the null check is required before hiding it.
        View line = helper.getView(R.id.line);
        if (line != null) {
            line.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the single-image card: title, comment count, one picture, and a tap that opens the
     * detail page.
     */
    private void adapterItem(BaseViewHolder helper, InfoNews info, int position) {
        int tag = info.getMediaType();
        final View iv_player_video = helper.getView(R.id.iv_info_player_icon);
        // A media type of 1 marks video, which also drives the player icon here and the video flag
        // that toDetail passes on.
        if (tag == 1) {
            iv_player_video.setVisibility(View.VISIBLE);
        } else {
            iv_player_video.setVisibility(View.GONE);
        }
        TextView tvTitle = helper.getView(R.id.tv_title_top);
        TextView tvShowTime = helper.getView(R.id.tv_top_tag);
        TextView tvCommentCount = helper.getView(R.id.tv_comment_count_top);
        ImageView ivImg = helper.getView(R.id.iv_img_top);
        tvShowTime.setVisibility(View.GONE);

        String imgUrl = info.getImgUrl();
        int commentCount = info.getCommentCount();
        //设置数据
        tvTitle.setText(isNotNull(info.getTitle()));

        tvCommentCount.setText(commentCount + "");

        // For non-video items the first thumbnail replaces imgUrl when its URL is non-empty; with
        // no thumbnails, or an empty first URL, the item's own imgUrl is loaded.
        if (tag == 1) {
            imgUrl = info.getImgUrl();
        } else {
            List<InfoNewsImags> infoNewsImags = info.getThumbnails();
            if (infoNewsImags != null && infoNewsImags.size() > 0) {
                String imgThumbnailUrl = infoNewsImags.get(0).getImgUrl();
                if (!TextUtils.isEmpty(imgThumbnailUrl)) {
                    imgUrl = imgThumbnailUrl;
                }
            }
        }
        GlideImageLoader2.loadInfoBallIcon(context, imgUrl, ivImg);
        //点击事件
        helper.getView(R.id.rl_root_view_img).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                toDetail(info);
            }
        });

        ImageView ivCommentIcon = helper.getView(R.id.iv_comment_icon);
        TextView tvCommentCountTop = helper.getView(R.id.tv_comment_count_top);

        // Runs after the plain setText above and writes to the same count view, so whatever
        // CommentCountBinder shows is what remains.
        CommentCountBinder.bindCommentCount(mContext, ivCommentIcon, tvCommentCountTop, info.getCommentCount());
    }


    /**
     * Receives like taps from gallery cards only; video cards send likes through the base
     * adapter's item-child click listener.
     */
    private ElementLikeClickListener onElementLikeClickListener;
    /**
     * Called with the adapter position when a video card's player area is tapped.
     */
    private PlayItemChildClickListener mOnPlayItemChildClickListener;
    /**
     * Gets the tapped gallery picture along with the full list of HD picture URLs.
     */
    private OnElementClickListener mOnElementClickListener;


    /**
     * 图集
     *
     * @param tag
     * @param helper
     * @param item
     * @param position
     */
    private void adapterItemMultiImgWithHead(final int tag, BaseViewHolder helper, final InfoNews item, final int position) {

        // An item without an id hides the whole gallery view and skips all listener setup.
        if (TextUtils.isEmpty(item.getId())) {
            helper.getView(R.id.infoView).setVisibility(View.GONE);
            return;
        }
        helper.getView(R.id.infoView).setVisibility(View.VISIBLE);
        // The relative post time is written into the converted data, not into the InfoNews item,
        // and only when user info exists.
        InformationItemData data = item.toInformationItemData();
        if (data != null && data.userInfoData != null) {

            String timeStamp = DateUtils.getTimeAgo(item.getCreatedDate());
            data.userInfoData.setPostDate(timeStamp);
        }

        InfoListZoneItemView infoView = helper.getView(R.id.infoView);
        infoView.setUserClickListener(new OnViewClickListener() {
            @Override
            public void onClick(View view) {
                int viewId = view.getId();
                // Only the avatar and name views react; other views passed to this listener are
                // ignored.
                if (viewId == R.id.iv_user_head_info || viewId == R.id.tv_name_info) {
                    if (!TextUtils.equals(personalUid, item.getUserId()))
                        InformationPersonalActivityNew.startActivity(mContext, item.getUserId(), 0);
                }
            }
        });

        infoView.setOnFunctionClickListener(new OnFunctionClickListener() {
            @Override
            public void onClick(View view) {
                int viewId = view.getId();

                //评论
                if (R.id.rlComment == viewId) {
                    toDetail(item);
                }
                // With no signed-in user, a like tap goes to the login route instead of the
                // listener.
                if (R.id.rlLike == viewId) {
                    //点赞
                    if (UserSession.getUserInfo() == null) {
                        ARouter.getInstance().build("/USER/LoginRegisterActivity").navigation(view.getContext());
                    } else {
                        if (onElementLikeClickListener != null) {
                            onElementLikeClickListener.onLikeClick(InfoZonePublishAdapter.this, view, position);
                        }
                    }
                } else if (R.id.rlShare == viewId) {
                    //分享
                    try {
                        // The signed-in user's own items cannot be shared while review status is
                        // "0" or "1"; other users' items are never blocked.
                        if (isSelf(item.getUserId())) {
                            //审核中或审核失败
                            if ("0".equals(item.getReviewStatus()) || "1".equals(item.getReviewStatus())) {
                                return;
                            }
                        }
                        // The cast of mContext to Activity sits inside the try, so a non-Activity
                        // context only prints a stack trace.
                        ShareLauncher.shareInfo((Activity) mContext, new ShareContent(item.getTitle(), item.getWebShareUrl(), item.getPreview(), item.getImgUrl(), item.getWebShareUrl(), item.getId(), "1"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (R.id.baseLayout == viewId) {
                    try {
                        toDetail(item);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        infoView.setOnFaceClickListener(new OnFaceClickListener() {
            @Override
            public void onFaceClick(int index) {
                // With no element listener set, a picture tap does nothing and no background work
                // starts.
                if (mOnElementClickListener != null)
                    TaskExecutor.execute(new DataHolder<InfoNews, ArrayList<String>>(item) {

                        @Override
                        public ArrayList<String> doInThread(InfoNews rawData) {

                            // Runs off the UI thread and copies each HD picture URL in order, so
                            // list index i matches picture i.
                            List<InfoNewsImags> news = rawData.getDetailPictureHds();
                            ArrayList<String> list = new ArrayList<>();
                            for (InfoNewsImags infoNews : news) {
                                list.add(infoNews.getImgUrl());
                            }
                            return list;
                        }

                        @Override
                        public void doInUIThread(ArrayList<String> list) {
                            try {
                                // An index beyond the HD list throws inside list.get and is caught
                                // here, so the tap has no effect.
                                mOnElementClickListener.onElementClick(item, list.get(index), NewsDetail.TYPE_TWO, index, list);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
            }
        });
        infoView.setData(data);
    }

    /**
     * 视频
     *
     * @param tag
     * @param helper
     * @param item
     * @param position
     */
    private void adapterItemVideo(final int tag, BaseViewHolder helper, final InfoNews item, final int position) {

        // The same converted data object receives the showUser flag before setData, so the flag
        // must be set before the call at the end.
        InfoVideoListZoneItemView infoView = helper.getView(R.id.infoVideoView);
        InformationItemData data = item.toInformationItemData();


        RelativeLayout.LayoutParams rlLayoutParams = (RelativeLayout.LayoutParams) infoView.getLayoutParams();
        // With tag 1 and an own item, the card is pushed down by dp_20, under the same isSelf
        // condition that lets setAuditStatus show the badge.
        if (tag == 0) {
            data.showUser = true;
            rlLayoutParams.topMargin = 0;
        } else {
            data.showUser = false;
            if (isSelf(item.getUserId())) {
                rlLayoutParams.topMargin = (int) mContext.getResources().getDimension(R.dimen.dp_20);
            } else {
                rlLayoutParams.topMargin = 0;
            }
        }

        // The root uses a plain click listener, unlike the debounced listeners elsewhere, so quick
        // repeat taps can open the detail page more than once.
        helper.getView(R.id.rl_root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toDetail(item);
            }
        });
        infoView.setUserClickListener(new OnViewClickListener() {
            @Override
            public void onClick(View view) {
                int viewId = view.getId();
                if (viewId == R.id.iv_user_head_info || viewId == R.id.tv_name_info) {
                    if (!TextUtils.equals(personalUid, item.getUserId()))
                        InformationPersonalActivityNew.startActivity(mContext, item.getUserId(), 0);
                }
            }
        });

        infoView.setOnFunctionClickListener(new OnFunctionClickListener() {
            @Override
            public void onClick(View view) {
                int viewId = view.getId();
                //评论
                if (R.id.rlComment == viewId) {
                    toDetail(item);
                }
                if (R.id.rlLike == viewId) {
                    //点赞
                    if (UserSession.getUserInfo() == null) {
                        ARouter.getInstance().build("/USER/LoginRegisterActivity").navigation(view.getContext());
                    } else {
                        // Like taps on video cards go to the base adapter's item-child listener,
                        // not to onElementLikeClickListener.
                        if (getOnItemChildClickListener() != null) {
                            getOnItemChildClickListener().onItemChildClick(InfoZonePublishAdapter.this, view, position);
                        }
                    }
                } else if (R.id.rlShare == viewId) {
                    //分享
                    if (view.getContext() != null && view.getContext() instanceof Activity) {
                        // The share check matches the gallery card, but here the view's context
                        // must be an Activity or the tap is ignored.
                        if (isSelf(item.getUserId())) {
                            //审核中或审核失败
                            if ("0".equals(item.getReviewStatus()) || "1".equals(item.getReviewStatus())) {
                                return;
                            }
                        }
                        ShareLauncher.shareInfo((Activity) view.getContext(), new ShareContent(item.getTitle(), item.getWebShareUrl(), item.getPreview(), item.getImgUrl(), item.getWebShareUrl(), item.getId(), "1"));
                    }
                }
            }
        });

        // Not every video view has a player container; without one, play taps are not routed to
        // the play listener.
        if (infoView.getPlayerContainer() != null)
            infoView.getPlayerContainer().setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (mOnPlayItemChildClickListener != null) {
                        mOnPlayItemChildClickListener.onPlayItemClick(position);
                    }
                }
            });
        infoView.setData(data);
        // Stores the holder on the row view so code holding only that view can get the holder back
        // through getTag.
        helper.itemView.setTag(helper);
    }

    /**
     * Set by the host to handle like taps from gallery cards; it gets the adapter, tapped view and
     * adapter position.
     */
    public interface ElementLikeClickListener {
        void onLikeClick(BaseQuickAdapter adapter, View view, int position);
    }

    /**
     * Set by the host to handle taps on a video card's player area.
     */
    public interface PlayItemChildClickListener {
        void onPlayItemClick(int position);
    }

    /**
     * Turns null or empty titles into an empty string before display.
     */
    private String isNotNull(String s) {
        return TextUtils.isEmpty(s) ? "" : s;
    }

    /**
     * Updates only the like icon and count found inside the given view, using the item's current
     * like flag and count; either view may be missing.
     */
    public void changeLike(View view, InfoNews info) {
        ImageView ivLike = view.findViewById(R.id.ivLike);
        TextView tvLike = view.findViewById(R.id.tvLike);
        if (ivLike != null)
            ivLike.setSelected(info.isLike());

        if (tvLike != null) {
            tvLike.setText(String.valueOf(info.getLikeCount()));
            tvLike.setSelected(info.isLike());
        }
    }

    public Context getContext() {
        return context;
    }

    public ElementLikeClickListener getOnElementLikeClickListener() {
        return onElementLikeClickListener;
    }

    /**
     * Replaces any earlier listener; set it to null to stop gallery picture taps from doing
     * anything.
     */
    public void setOnElementClickListener(OnElementClickListener<InfoNews> l) {

        mOnElementClickListener = l;
    }

    public void setOnElementLikeClickListener(ElementLikeClickListener onElementLikeClickListener) {
        this.onElementLikeClickListener = onElementLikeClickListener;
    }

    public void setOnPlayItemChildClickListener(PlayItemChildClickListener onPlayItemChildClickListener) {
        mOnPlayItemChildClickListener = onPlayItemChildClickListener;
    }

    /**
     * Returns true only when dynamic mode is off, the id is non-empty, a uid is present and the
     * ids match as text; for example, uid 42 matches "42" but not "042".
     */
    private boolean isSelf(String userId) {
        if (isDynamic) {
            return false;
        }
        if (TextUtils.isEmpty(userId)) {
            return false;
        }
        // A uid of 0 is treated as nobody signed in.
        long uid = UserSession.getUid2();
        if (uid == 0) {
            return false;
        }
        return String.valueOf(uid).equals(userId);
    }

    //审核状态下，设置审核状态
    private void setAuditStatus(BaseViewHolder helper, InfoNews item, int position) {
        // Applies only to the signed-in user's own items; any other row hides the badge.
        ImageView ivAudit = helper.getView(R.id.iv_audit);
        if (isSelf(item.getUserId())) {
            ivAudit.setVisibility(View.VISIBLE);
            String reviewStatus = item.getReviewStatus();
            if ("0".equals(reviewStatus)) {
                //审核中
                ivAudit.setImageResource(R.drawable.shz);

            } else if ("1".equals(reviewStatus)) {
                //失败
                ivAudit.setImageResource(R.drawable.shsb);

            } else if ("2".equals(reviewStatus)) {
                //成功
                ivAudit.setImageResource(R.drawable.shtg);

            } else {
                // An unknown review status hides the badge, but the click setup below still runs.
                ivAudit.setVisibility(View.GONE);
            }
            //审核中，点击查看审核意见
            ivAudit.setOnClickListener("0".equals(reviewStatus) ? new DebouncedClickListener() {
                // A listener is set only for status "0"; any other status sets it to null, which
                // clears a listener left on a recycled view.
                @Override
                public void onSingleClick(View v) {
                    if (UserSession.isLogin()) {
                        InfoAuditActivity.start(context, UserSession.getUid2() + "");
                    }
                }
            } : null);
        } else {
            ivAudit.setVisibility(View.GONE);
        }
    }

    /**
     * 不让点自己的赞
     *
     * @param helper
     * @param info
     * @param position
     */
    private void setLikeVisibility(BaseViewHolder helper, InfoNews info, int position) {
        //原有动态赞
        View like = helper.getView(R.id.rlLike);
        // Layouts with no rlLike view fall back to rl_praise_root, and rows with neither are left
        // unchanged.
        if (like == null) {
            //落地刷赞布局
            like = helper.getView(R.id.rl_praise_root);
        }
        if (like != null) {
            // INVISIBLE rather than GONE keeps the like area's space, so own cards keep the same
            // layout as other cards.
            like.setVisibility(isSelf(info.getUserId()) ? View.INVISIBLE : View.VISIBLE);
        }
    }

    private void toDetail(InfoNews item) {
        try {
            // Passes the item id, whether media type is 1 (video) and its review status; any
            // exception is printed and the tap then does nothing.
            NewsNavigator.openDetail(mContext, item.getId(),
                    item.getMediaType() == 1,
                    item.getReviewStatus());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
