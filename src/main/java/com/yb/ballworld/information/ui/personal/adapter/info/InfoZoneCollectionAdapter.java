/*
 * Binds a mixed list of news items in a personal collection screen, one layout per integer item
 * type: date headers, single-image, multi-image and video rows. convert picks the row binder by
 * type and then applies state shared by all rows: dimming and a delete button for deleted items,
 * and a bottom margin that depends on whether the next item has the same show date. The row
 * binders set up click routing in two ways. Navigation clicks go to jumpDetail or the user home.
 * Collect and praise clicks go through the library's child-click listener. Subclasses override the
 * binders and jumpDetail to change per-row behaviour.
 */
package com.yb.ballworld.information.ui.personal.adapter.info;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.ColoredSizeSpan;
import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.CommentCountBinder;
import com.belnevio.sports.DataHolder;
import com.belnevio.sports.DebouncedClickListener;
import com.belnevio.sports.DensityUtils3;
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.ImageGridAdapter;
import com.belnevio.sports.NewsNavigator;
import com.belnevio.sports.OnFaceClickListener;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.ShareContent;
import com.belnevio.sports.StringUtils5;
import com.belnevio.sports.TaskExecutor;
import com.dueeeke.videocontroller.component.news.NewsPrepareView;
import com.yb.ballworld.common.widget.multiview.NineGridView;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.data.InfoNews;
import com.yb.ballworld.information.data.InfoNewsImags;
import com.yb.ballworld.information.data.InformationItemData;
import com.yb.ballworld.information.widget.UserInfoView;

import java.util.ArrayList;
import java.util.List;

public class InfoZoneCollectionAdapter extends BaseMultiItemQuickAdapter<InfoNews, BaseViewHolder> {
    /**
     * Set from outside. It is called when the delete button of a deleted item is tapped, and a
     * null value makes that tap do nothing.
     */
    private OnItemDeleteListener onItemDeleteListener;
    private Context context;
    /**
     * Id of the profile being shown. Tapping the author of an item whose user id equals this value
     * does not navigate.
     */
    private String personId;
    /**
     * Gets the adapter position when a video row's player container is tapped, and a null value
     * ignores the tap.
     */
    private OnPlayItemChildClickListener mOnPlayItemChildClickListener;

    public InfoZoneCollectionAdapter(Context context, List<InfoNews> mList, String personId) {
        super(mList);
        this.context = context;
        this.personId = personId;
        // Each type key maps to one layout. Types 2 to 4 share the multi-image layout and types 5
        // and 6 share the video layout, so their binders must handle every view those layouts
        // contain.
        addItemType(0, R.layout.item_info_title);
        addItemType(1, R.layout.item_info_type_img);
        int typeImgs = R.layout.item_collect_type_imgs;
        addItemType(2, typeImgs);
        addItemType(3, typeImgs);
        addItemType(4, typeImgs);
        int itemVideo = R.layout.item_collect_type_video;
        addItemType(6, itemVideo);
        addItemType(5, itemVideo);
    }

    @Override
    protected void convert(BaseViewHolder helper, InfoNews e, int position) {
        // Type 1 and any unregistered type fall through to adapterItem. Types 2, 3 and 4 pass 0, 1
        // and 2 as the binder's type argument. Video type 5 passes 1, which hides the author, and
        // type 6 passes 0, which shows it.
        switch (helper.getItemViewType()) {
            case 0:
                // Header rows show the show date with every hyphen turned into a dot.
                helper.setText(R.id.tvTitle, e.getShowDate().replace("-", "."));
                break;
            case 2:
                adapterItemMultiImgWithHead(0, helper, e, position);
                break;
            case 3:
                adapterItemMultiImgWithHead(1, helper, e, position);
                break;
            case 4:
                adapterItemMultiImgWithHead(2, helper, e, position);
                break;
            case 5:
                adapterItemVideo(1, helper, e, position);
                break;
            case 6:
                adapterItemVideo(0, helper, e, position);
                break;
            default:
                adapterItem(helper, e, position);
                break;
        }

        // Holders are recycled, so alpha is reset to 1 for items that are not deleted. Without
        // that, a reused view could stay dimmed at 0.2.
        View llContentRoot = helper.getView(R.id.llContentRoot);
        if (e.getIsDelete() == 1 && llContentRoot != null) {
            llContentRoot.setAlpha(0.2f);
        } else if (llContentRoot != null) {
            llContentRoot.setAlpha(1f);
        }

        View rlDeleteLayout = helper.getView(R.id.rlDeleteLayout);
        // The delete listener is attached on every bind, so a recycled view always acts on the
        // item it is currently bound to.
        if (e.getIsDelete() == 1 && rlDeleteLayout != null && rlDeleteLayout instanceof RelativeLayout) {
            rlDeleteLayout.setVisibility(View.VISIBLE);
            RelativeLayout deleteItem = helper.getView(R.id.rlDelete);
            deleteItem.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (onItemDeleteListener != null) {
                        onItemDeleteListener.onItemDelete(e);
                    }
                }
            });
        } else if (rlDeleteLayout != null) {
            rlDeleteLayout.setVisibility(View.GONE);
        }
        // The divider is hidden on every row type that has one.
        View line = helper.getView(R.id.line);
        if (line != null) {
            line.setVisibility(View.GONE);
        }

        try {
            boolean isHasInternal = false;
            // Compares with the next item to find a date-group boundary. For example, at position
            // 3 in a list of 5, item 4 is checked. If its show date differs, the margin is 0. The
            // last item has no next item, so it keeps the dp_5 margin.
            if (getData() != null && getData().size() > position + 1) {
                InfoNews nextItem = getData().get(position + 1);
                if (nextItem != null) {
                    isHasInternal = !nextItem.getShowDate().equals(e.getShowDate());
                }
            }
            // The margin is set on every bind because recycled views keep their old layout params.
            // Any failure, such as a header row without a show date, is logged and the margin is
            // left unchanged.
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
            if (isHasInternal) {
                lp.bottomMargin = 0;
            } else {
                lp.bottomMargin = (int) helper.itemView.getResources().getDimension(R.dimen.dp_5);
            }
            helper.itemView.setLayoutParams(lp);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * 默认文章类型
     */

    protected void adapterItem(BaseViewHolder helper, InfoNews e, int position) {
        int mediaType = e.getMediaType();
        View ivPlayerIconInfo = helper.getView(R.id.iv_info_player_icon);
        // mediaType 1 marks a video item, which gets a play icon overlay and keeps its own imgUrl
        // as the cover.
        if (mediaType == 1) {
            ivPlayerIconInfo.setVisibility(View.VISIBLE);
        } else {
            ivPlayerIconInfo.setVisibility(View.GONE);
        }

        TextView tvTitle = helper.getView(R.id.tv_title_top);
        TextView tvTopTag = helper.getView(R.id.tv_top_tag);
        ImageView ivImgTop = helper.getView(R.id.iv_img_top);//头像/单图
        tvTopTag.setVisibility(View.GONE);

        String imgUrl = e.getImgUrl();
        tvTitle.setText(isNotNull(e.getTitle()));
        if (mediaType == 1) {
            imgUrl = e.getImgUrl();
        } else {
            // Non-video items prefer the first thumbnail's URL and fall back to imgUrl when there
            // are no thumbnails or the first URL is empty.
            List<InfoNewsImags> imgsList = e.getThumbnails();
            if (imgsList != null && imgsList.size() > 0) {
                String webUrl = imgsList.get(0).getImgUrl();
                if (!TextUtils.isEmpty(webUrl)) {
                    imgUrl = webUrl;
                }
            }
        }

        GlideImageLoader2.loadInfoBallIcon(context, imgUrl, ivImgTop);
        helper.getView(R.id.rl_root_view_img).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                //资讯被删除---不可点击
                if (e.getIsDelete() == 1) {
                    return;
                }
                e.getId();
                jumpDetail(e, e.getMediaType() == 1);
            }
        });

        int ivCollectIconId = R.id.iv_collect_icon;
        ImageView ivAttentionIcon = helper.getView(ivCollectIconId);
        ivAttentionIcon.setVisibility(View.VISIBLE);
        ivAttentionIcon.setSelected(e.isFavorite());
        // Enlarges the collect icon's touch area. addOnClickListener then sends its taps to the
        // adapter's item child-click listener, where the collect toggle is handled outside this
        // class.
        DensityUtils3.touchHelper.expandTouchArea(helper.getView(ivCollectIconId));
        helper.addOnClickListener(ivCollectIconId);

        ImageView ivCommentIcon = helper.getView(R.id.iv_comment_icon);
        TextView tvCommentCount = helper.getView(R.id.tv_comment_count_top);
        CommentCountBinder.bindCommentCount(mContext, ivCommentIcon, tvCommentCount, e.getCommentCount());
    }

    /**
     * Returns an empty string for null or empty input so setText never receives null.
     */
    private String isNotNull(String s) {
        return TextUtils.isEmpty(s) ? "" : s;
    }

    /**
     * 多图
     */

    protected void adapterItemMultiImgWithHead(int type, BaseViewHolder helper, InfoNews e, int position) {
        UserInfoView userInfoView = helper.getView(R.id.userInfoView);
        TextView tvTitle = helper.getView(R.id.tvTitle);
        NineGridView gridView = helper.getView(R.id.nineGridView);

        // Every field shown in the row, such as the author, title, top flag, gray flag and images,
        // is read from the converted item data, not from the InfoNews directly.
        InformationItemData data = e.toInformationItemData();
        userInfoView.setData(data.userInfoData);
        if (data.showUser) {
            userInfoView.setVisibility(View.VISIBLE);
        } else {
            userInfoView.setVisibility(View.GONE);
        }
        if (data.isTop) {
            setTitleShowTag(tvTitle, data.title);
        } else {
            tvTitle.setText(isNotNull(data.title));
        }
        int textStyle;
        int textColorId;
        // Gray items use the dimmer style and colour pair. Other items use the normal pair.
        if (data.gray) {
            textStyle = R.style.skin_text_9BA7BD_66ffffff;
            textColorId = R.color.skin_959db0_66ffffff;
        } else {
            textStyle = R.style.skin_text_505B71_ccffffff;
            textColorId = R.color.skin_505B71_ccffffff;
        }
        ColorUtils2.applyTextSkin(tvTitle, textStyle, textColorId);

        //处理gridView
        ImageGridAdapter adapter = new ImageGridAdapter(getContext(), data.newsImgs);
        adapter.setListener(new OnFaceClickListener() {
            @Override
            public void onFaceClick(int index) {
                scanPics(e, index);
            }
        });
        gridView.setAdapter(adapter);

        userInfoView.setOnClickListeners(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int i = view.getId();
                // Only the avatar or name opens the author's home page. A missing user, an empty
                // user id or the profile owner's own id stops navigation.
                if (i == R.id.iv_user_head_info
                        || i == R.id.tv_name_info) {
                    if (null != e.getUser()) {
                        String gotoUseId = e.getUser().getId();
                        if (TextUtils.isEmpty(gotoUseId)) {
                            return;
                        }
                        if (gotoUseId.equals(personId)) {
                            return;
                        }
                        NewsNavigator.openUserHome(mContext, e.getUser().getId());


                    }
                }
            }
        });
        //点击人以外部分---跳资讯详情
        helper.getView(R.id.ll_root_view_multi).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                //资讯被删除---不可点击
                if (e.getIsDelete() == 1) {
                    return;
                }

                jumpDetail(e, e.getMediaType() == 1);

            }
        });

        ImageView ivCommentIcon = helper.getView(R.id.iv_comment_icon);
        TextView tvCommentCount = helper.getView(R.id.tv_comment_count);
        CommentCountBinder.bindCommentCount(mContext, ivCommentIcon, tvCommentCount, e.getCommentCount());

        TextView tvPraiseInfo = helper.getView(R.id.tv_praise_info);
        boolean isMeLike = e.isIsLike();
        int likeCount = e.getLikeCount();
        // A like count above 0 is shown as a number. A count of 0 or less shows the praise label
        // string, and the selected state reflects whether the current user has liked the item.
        String txt = likeCount > 0 ? likeCount + "" : ResUtils.getString(R.string.info_prize);
        tvPraiseInfo.setText(txt);
        tvPraiseInfo.setSelected(isMeLike);
        helper.getView(R.id.iv_praise_icon).setSelected(isMeLike);
        helper.addOnClickListener(R.id.rl_praise_root);

        int rlShareId = R.id.rl_share_root_view;
        // Share is hidden in this adapter. InfoAuditAdapter shows it again after this method
        // returns.
        helper.getView(rlShareId).setVisibility(View.GONE);
        int ivCollectIconId = R.id.iv_collect_icon;
        ImageView ivAttentionIcon = helper.getView(ivCollectIconId);
        ivAttentionIcon.setVisibility(View.VISIBLE);
        ivAttentionIcon.setSelected(e.isFavorite());
        DensityUtils3.touchHelper.expandTouchArea(helper.getView(ivCollectIconId));
        helper.addOnClickListener(ivCollectIconId);
    }

    /**
     * 视频
     */

    protected void adapterItemVideo(final int type, BaseViewHolder helper, final InfoNews e, final int position) {
        UserInfoView userInfoView = helper.getView(R.id.userInfoView);
        TextView tvTitle = helper.getView(R.id.tvTitle);
        FrameLayout playerContainer = helper.getView(R.id.player_container);
        NewsPrepareView newsPrepareView = helper.getView(R.id.newsPrepareView);

        InformationItemData data = e.toInformationItemData();

        // Type 0 (item type 6) shows the author header. Any other value (item type 5) hides it
        // without setting its data.
        if (type == 0) {
            userInfoView.setData(data.userInfoData);
            userInfoView.setVisibility(View.VISIBLE);
        } else {
            userInfoView.setVisibility(View.GONE);
        }

        if (data.isTop) {
            setTitleShowTag(tvTitle, data.title);
        } else {
            tvTitle.setText(data.title);
        }

        int textStyle;
        int textColorId;
        if (data.gray) {
            textStyle = R.style.skin_text_9BA7BD_66ffffff;
            textColorId = R.color.skin_959db0_66ffffff;
        } else {
            textStyle = R.style.skin_text_505B71_ccffffff;
            textColorId = R.color.skin_505B71_ccffffff;
        }
        ColorUtils2.applyTextSkin(tvTitle, textStyle, textColorId);

        userInfoView.setOnClickListeners(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int i = view.getId();
                if (i == R.id.iv_user_head_info
                        || i == R.id.tv_name_info) {
                    if (null != e.getUser()) {
                        String gotoUseId = e.getUser().getId();
                        if (TextUtils.isEmpty(gotoUseId)) {
                            return;
                        }
                        if (gotoUseId.equals(personId)) {
                            return;
                        }
                        NewsNavigator.openUserHome(mContext, e.getUser().getId());

                    }
                }
            }
        });


        //处理player
        playerContainer.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mOnPlayItemChildClickListener != null) {
                    mOnPlayItemChildClickListener.onPlayItemChildClick(position);
                }
            }
        });

        // Stores the holder on the item view, so code that only has the row view can get its
        // holder back.
        helper.itemView.setTag(helper);
        ImageView thumb = newsPrepareView.findViewById(com.yb.ballworld.baselib.R.id.thumb);
        // The thumbnail is loaded now and also through the callback, so the prepare view can
        // reload it when it asks for the URL again.
        newsPrepareView.setThumbURL(data.imgUrl);
        newsPrepareView.setOnLoadThumbCallback(new NewsPrepareView.OnLoadThumbCallback() {
            @Override
            public void onLoadThumb(ImageView thumb, String url) {
                GlideImageLoader2.loadHorizontalIcon(getContext(), url, thumb);
            }
        });
        GlideImageLoader2.loadHorizontalIcon(getContext(), data.imgUrl, thumb);

        //点击非视图部分---跳资讯详情
        helper.getView(R.id.ll_root_view_video).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                //资讯被删除---不可点击
                if (e.getIsDelete() == 1) {
                    return;
                }

                // Video rows always open the detail page as a video, whatever the item's
                // mediaType.
                jumpDetail(e, true);

            }
        });

        ImageView ivCommentIcon = helper.getView(R.id.iv_comment_icon);
        TextView tvCommentCount = helper.getView(R.id.tv_comment_count);
        CommentCountBinder.bindCommentCount(mContext, ivCommentIcon, tvCommentCount, e.getCommentCount());

        TextView tvPraiseInfo = helper.getView(R.id.tv_praise_info);
        int likeCount = e.getLikeCount();
        boolean isMeLike = e.isIsLike();
        String txt = likeCount > 0 ? likeCount + "" : ResUtils.getString(R.string.info_prize);

        tvPraiseInfo.setText(txt);
        tvPraiseInfo.setSelected(isMeLike);
        helper.getView(R.id.iv_praise_icon).setSelected(isMeLike);
        helper.addOnClickListener(R.id.rl_praise_root);

        int rlShareId = R.id.rl_share_root_view;
        // The share click is bound before the share view is hidden, so it works once a subclass
        // makes the view visible.
        NewsNavigator.bindShareClick(helper.getView(rlShareId), mContext, new ShareContent(e.getTitle(), e.getWebShareUrl(), e.getPreview(), e.getImgUrl(), e.getWebShareUrl(), e.getId(), "1"));
        helper.getView(rlShareId).setVisibility(View.GONE);
        int ivCollectIconId = R.id.iv_collect_icon;
        ImageView ivAttentionIcon = helper.getView(ivCollectIconId);
        ivAttentionIcon.setVisibility(View.VISIBLE);
        ivAttentionIcon.setSelected(e.isFavorite());
        DensityUtils3.touchHelper.expandTouchArea(helper.getView(ivCollectIconId));
        helper.addOnClickListener(ivCollectIconId);
    }

    /**
     * Puts the top-tag string and an ideographic space before the title. A ColoredSizeSpan covers
     * characters 0 to 2 with a size 8 px below the title's text size. For example, a 42 px title
     * gives the tag 34 px. A null title is treated as empty.
     */
    private void setTitleShowTag(TextView tvTitle, String title) {
        if (tvTitle == null) {
            return;
        }
        title = title == null ? "" : title;
        int textSize = (int) tvTitle.getTextSize();
        String topTag = ResUtils.getString(R.string.info_set_top);
        SpannableString spannableString = new SpannableString(topTag + "\u3000" + title);
        spannableString.setSpan(new ColoredSizeSpan(textSize - 8), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTitle.setText(spannableString);
    }


    /**
     * The default detail navigation. Subclasses override it to open a different screen.
     */
    protected void jumpDetail(InfoNews item, boolean isVideo) {
        NewsNavigator.openInfoDetail(mContext, item.getId(), isVideo);
    }

    /**
     * Builds the list of high-definition picture URLs on a background task. Back on the UI thread,
     * it opens the image preview at the tapped index with a shortened title, the share URL and the
     * item id. Preview failures are logged.
     */
    private void scanPics(InfoNews rankModel, int position) {
        TaskExecutor.execute(new DataHolder<InfoNews, ArrayList<String>>(rankModel) {
            @Override
            public ArrayList<String> doInThread(InfoNews gifEntity) {
                List<InfoNewsImags> list = gifEntity.getDetailPictureHds();
                ArrayList<String> imgGifList = new ArrayList<>();
                for (InfoNewsImags imgsInfo : list) {
                    imgGifList.add(imgsInfo.getImgUrl());
                }
                return imgGifList;
            }

            @Override
            public void doInUIThread(ArrayList<String> imgGifList) {
                try {
                    NewsNavigator.openImagePreview(InfoZoneCollectionAdapter.this.getContext(), imgGifList, position, StringUtils5.truncateToSixChars(rankModel.getTitle()), rankModel.getWebShareUrl(), rankModel.getTitle(),
                            rankModel.getWebShareUrl(), rankModel.getId(), "1");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public interface OnItemDeleteListener {
        void onItemDelete(InfoNews e);
    }

    public interface OnPlayItemChildClickListener {
        void onPlayItemChildClick(int position);
    }

    /**
     * Updates only the collect icon inside the given row view, so the collect state changes
     * without rebinding the row.
     */
    public void changeAttention(View view, boolean isMeAttention) {

        ImageView ivAttentionIcon = view.findViewById(R.id.iv_collect_icon);

        ivAttentionIcon.setSelected(isMeAttention);
    }

    /**
     * Updates the praise icon and count in place and plays the like animation. Unlike binding, a
     * count of 0 is shown as "0" and not as the praise label. A view missing from the row is
     * skipped.
     */
    public void changeLike(View view, InfoNews result) {
        ImageView ivPraiseIcon = view.findViewById(R.id.iv_praise_icon);

        TextView tvPraiseInfo = view.findViewById(R.id.tv_praise_info);

        if (ivPraiseIcon != null) {

            ivPraiseIcon.setSelected(result.isIsLike());

            NewsNavigator.playLikeAnimation(ivPraiseIcon.getContext(), ivPraiseIcon);
        }

        if (tvPraiseInfo != null) {

            int likeCount = result.getLikeCount();

            tvPraiseInfo.setText(String.valueOf(likeCount));

            tvPraiseInfo.setSelected(result.isIsLike());
        }
    }

    public void setOnPlayItemChildClickListener(OnPlayItemChildClickListener listener) {
        this.mOnPlayItemChildClickListener = listener;
    }

    public void setOnItemDeleteListener(OnItemDeleteListener listener) {
        this.onItemDeleteListener = listener;
    }

    /**
     * Returns the context passed to the constructor. Image loading and the preview use it.
     */
    public Context getContext() {
        return context;
    }
}
