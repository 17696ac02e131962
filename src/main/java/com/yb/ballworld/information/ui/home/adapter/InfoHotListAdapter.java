/*
 * Binds a mixed list of news items to RecyclerView rows, picking a layout from each item's view
 * type and then styling the row as a card piece based on the item's shadow type. convert sends
 * types 2 to 4 to the image-row binder with an image code of 0, 1 or 2, sends types 5 and 6 to the
 * video binder, and sends every other type, 1 included, to the topic binder; handleItemBg runs
 * after each of them. Detail navigation goes through the fragment given to setFragment, like taps
 * go to an outside listener once a login check passes, and player-area taps go to the play
 * listener. Until setFragment is called, taps that should open a detail page do nothing.
 */
package com.yb.ballworld.information.ui.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.DebouncedClickListener;
import com.belnevio.sports.DensityUtils;
import com.belnevio.sports.NewsNavigator;
import com.belnevio.sports.OnFunctionClickListener;
import com.belnevio.sports.OnViewClickListener;
import com.belnevio.sports.ShareContent;
import com.belnevio.sports.UserSession;
import com.dueeeke.videocontroller.component.news.NewsPrepareView;
import com.zalmebex.sncomponent.loglib.Logan;
import com.yb.ballworld.common.sharesdk.ShareLauncher;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.data.InfoNews;
import com.yb.ballworld.information.data.InfoNewsImags;
import com.yb.ballworld.information.data.InformationItemData;
import com.yb.ballworld.information.ui.home.view.InfoHotListFragment;
import com.yb.ballworld.information.ui.home.widget.InfoNoSpecialView;
import com.yb.ballworld.information.widget.InfoListItemView;
import com.yb.ballworld.information.widget.InfoVideoListItemView;

import java.util.ArrayList;
import java.util.List;

public class InfoHotListAdapter extends BaseMultiItemQuickAdapter<InfoNews, BaseViewHolder> {
    /**
     * Receives like taps only, and only from logged-in users; the receiver is expected to update
     * the item and can then refresh the row through changeLike.
     */
    private OnInfoHotItemChildClickListener onInfoHotItemChildClickListener;
    public void setOnInfoHotItemChildClickListener(OnInfoHotItemChildClickListener onInfoHotItemChildClickListener) {
        this.onInfoHotItemChildClickListener = onInfoHotItemChildClickListener;
    }


    /**
     * Target of every detail jump; while it is null, comment, card and simple-mode taps are
     * silently ignored.
     */
    private InfoHotListFragment mFragment;
    //做唯一的播放控制
    private NewsPrepareView globalNewsPrepareView = null;

    /**
     * Only the value 2 is checked: it gives the first row a -4dp top margin, and any other value
     * gives +4dp.
     */
    private int labelType = 1; //1热库和推荐的ui 2足球和篮球的ui

    /**
     * Types 2, 3 and 4 share one layout, and 5 and 6 share another; convert tells them apart by
     * the code it passes to the binders.
     */
    public InfoHotListAdapter(List<InfoNews> data, int labelType) {
        super( data);
        this.labelType = labelType;
        addItemType(1, R.layout.item_info_type_img_new);
        addItemType(2, R.layout.item_info_news);
        addItemType(3, R.layout.item_info_news);
        addItemType(4, R.layout.item_info_news);
        addItemType(6, R.layout.item_info_video_news);
        addItemType(5, R.layout.item_info_video_news);
    }

    /**
     * 专题 列表布局
     *
     * @param helper
     * @param item
     * @param position
     */
    private void adapterItem(BaseViewHolder helper, InfoNews item, int position) {
        // Only attaches the detail jump; this binder sets no data on the view.
        InfoNoSpecialView infoView = helper.getView(R.id.infoView);
        infoView.setOnFaceClickListener(() -> jumpDetail(mContext, item, position));
    }

    /**
     * 头像图片列表布局
     * 图片数   1、全图，2、长图，3、 三图
     *
     * @param helper
     * @param item
     * @param position
     */
    private void adapterItemMultiImgWithHead(int multiImg, BaseViewHolder helper, InfoNews item, int position) {
        InfoListItemView infoView = helper.getView(R.id.infoView);
        // Converted once per bind, so the user-click closure below opens the user id captured at
        // this moment.
        InformationItemData itemData = item.toInformationItemData();
        infoView.setUserClickListener(new OnViewClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.iv_user_head_info || id == R.id.tv_name_info) {
                    NewsNavigator.openUserHome(mContext, itemData.userInfoData.getId());
                }
            }
        });
        infoView.setOnFunctionClickListener(new OnFunctionClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                // This check stands outside the else-if chain below, but the ids differ, so a tap
                // still runs at most one branch.
                if (R.id.rlComment == id) {
                    jumpDetail(mContext, item, position);
                }
                if (R.id.rlLike == id) {
                    // With no logged-in user the login screen opens and the return keeps the like
                    // listener from being told.
                    if (UserSession.getUserInfo() == null) {
                        ARouter.getInstance().build("/USER/LoginRegisterActivity").navigation(v.getContext());
                        return;
                    }
                    if (getOnInfoHotItemChildClickListener() != null) {
                        getOnInfoHotItemChildClickListener().onItemChildClick(InfoHotListAdapter.this, v, position);
                    }
                } else if (R.id.rlShare == id) {
                    if (v.getContext() != null && v.getContext() instanceof Activity) {
                        // Sharing needs an Activity, so taps whose view context is not an Activity
                        // are dropped; the constant "1" is the news media type noted below.
                        ShareLauncher.shareInfo((Activity) v.getContext(), new ShareContent(
                                item.getTitle(),
                                item.getWebShareUrl(),
                                item.getPreview(),
                                item.getImgUrl(),
                                item.getWebShareUrl(),
                                item.getId(),
                                //资讯的mediaType 前端对应1
                                "1"
                        ));
                    }
                } else if (R.id.baseLayout == id) {
                    // Does the same navigation as jumpDetail, but any exception is caught and
                    // printed so the tap cannot crash the list.
                    try {
                        String id1 = item.getId();
                        int type = item.getMediaType();
                        if (mFragment != null) {
                            mFragment.navigateToDetail(id1, type, position);
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }

                }
            }
        });
        // The callback passes the index of the tapped image, which becomes the preview's starting
        // page.
        infoView.setOnFaceClickListener(iNewsImage -> {
            MultiImgJump(mContext, multiImg, item, iNewsImage);
        });
        infoView.setData(itemData);
    }

    /**
     * Builds the preview URL list from the detail pictures. When there are none, only the
     * full-image layout (multiImg 0) falls back to the cover image; for example, a three-image row
     * (multiImg 2) with an empty list returns without opening anything.
     */
    private void MultiImgJump(Context context, int multiImg, InfoNews item, int iNewsImage) {
        List<InfoNewsImags> detailPictureHds = item.getDetailPictureHds();
        ArrayList<String> imageUrls = new ArrayList<>();
        //将九宫格数据 和视频帖子中的封面图URL 进行统一
        if (detailPictureHds == null || detailPictureHds.size() == 0) {
            //没有切图时 只有全图布局拿单图去显示
            if (multiImg != 0) {
                return;
            }
            imageUrls.add(item.getImgUrl());
        } else {
            for (InfoNewsImags iNewsImags : detailPictureHds) {
                imageUrls.add(iNewsImags.getImgUrl());
            }
        }
        String title = item.getTitle();
        String desc = item.getPreview();
        String webShareUrl = item.getWebShareUrl();
        String id = item.getId();
        // The share URL is passed in two slots and "1" marks the news media type, matching the
        // share call in the binders.
        NewsNavigator.openImagePreview(context, imageUrls, iNewsImage, title, webShareUrl, desc, webShareUrl, id, "1");
    }

    /**
     * 视频列表布局
     *
     * @param helper
     * @param item
     * @param position
     */
    private void adapterItemVideo(int v_h_type, BaseViewHolder helper, InfoNews item, int position) {
        InfoVideoListItemView infoView = helper.getView(R.id.infoVideoView);
        InformationItemData itemData = item.toInformationItemData();
        // Only type 6 (vertical, code 0) shows the author; type 5 passes 1, so its author block is
        // hidden.
        itemData.showUser = v_h_type == 0;
        infoView.setUserClickListener(new OnViewClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.iv_user_head_info || id == R.id.tv_name_info) {
                    NewsNavigator.openUserHome(mContext, itemData.userInfoData.getId());
                }
            }
        });
        infoView.setOnFunctionClickListener(new OnFunctionClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (R.id.rlComment == id) {
                    jumpDetail(mContext, item, position);
                }
                if (R.id.rlLike == id) {
                    // Same login gate as the image rows: no user means the login screen opens and
                    // the listener is skipped.
                    if (UserSession.getUserInfo() == null) {
                        ARouter.getInstance().build("/USER/LoginRegisterActivity").navigation(v.getContext());
                        return;
                    }
                    if (getOnInfoHotItemChildClickListener() != null) {
                        getOnInfoHotItemChildClickListener().onItemChildClick(InfoHotListAdapter.this, v, position);
                    }
                } else if (R.id.rlShare == id) {
                    if (v.getContext() != null && v.getContext() instanceof Activity) {
                        ShareLauncher.shareInfo((Activity) v.getContext(), new ShareContent(
                                item.getTitle(),
                                item.getWebShareUrl(),
                                item.getPreview(),
                                item.getImgUrl(),
                                item.getWebShareUrl(),
                                item.getId(),
                                //资讯的mediaType 前端对应1
                                "1"
                        ));
                    }
                }
            }
        });
        // Each row's prepare view forwards the tapped thumbnail URL to the single shared prepare
        // view, so one player shows the cover of whichever row was played; before
        // setGlobalNewsPrepareView is called, the tap changes nothing.
        if (infoView.getNewsPrepareView() != null) {
            //做唯一的播放控制
            final NewsPrepareView prepareView = infoView.getNewsPrepareView();
            prepareView.setOnClickPlayListener(new NewsPrepareView.OnClickPlayListener() {
                @Override
                public void onClickPlay(ImageView view, String url) {
                    if (globalNewsPrepareView != null) {
                        globalNewsPrepareView.setThumbURL(url);
                    }
                }
            });
            prepareView.setOnSimpleModeClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the tapped view's context, not mContext; the context is not used by
                    // jumpDetail anyway.
                    jumpDetail(v.getContext(), item, position);
                }
            });
        }

        if (infoView.getPlayerContainer() != null) {
            // Debounced so quick repeat taps send one event; only the position goes to the play
            // listener, which decides how playback starts.
            infoView.getPlayerContainer().setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (mOnPlayItemChildClickListener != null) {
                        mOnPlayItemChildClickListener.onPlayItemChildClick(position);
                    }
                }
            });
        }
        infoView.setData(itemData);
        // Stores the holder on the row view so code holding only the view can get the holder back.
        helper.itemView.setTag(helper);
    }

    /**
     * 处理独立卡片模式的  底和分割线 和 边距
     *
     * @param item
     */
    private void handleItemBg(BaseViewHolder helper, InfoNews item, int position) {
        // Margins are set first and the background next, and the default branch may overwrite
        // margins again. Shadow types 1, 2 and 3 are the top, middle and bottom parts of a grouped
        // card; any other value is a standalone card.
        View view = helper.itemView;
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // The last row is checked first, so its margins ignore the shadow-type rules: 6dp top and
        // 2dp bottom, or 0dp top when it is a bottom piece (type 3).
        if (position == getItemCount() - 1){
            //最后一个设置bottom边距
            layoutParams.setMargins(DensityUtils.dp2px(1),DensityUtils.dp2px(6),DensityUtils.dp2px(1),DensityUtils.dip2px(2));
            if (item.getShadowType() == 3) {
                layoutParams.setMargins(DensityUtils.dp2px(1),DensityUtils.dp2px(0),DensityUtils.dp2px(1),DensityUtils.dip2px(2));
            }
        }else {
            // Negative top margins (-10dp, or -4dp on row 0 when labelType is 2) pull a card up
            // over the gap left by the row above. For example, row 0 of type 1 with labelType 1
            // gets a +4dp top margin.
            if (item.getShadowType() == 1) {
                if (position == 0) {
                    layoutParams.setMargins(DensityUtils.dp2px(1),
                            labelType == 2 ? DensityUtils.dp2px(-4) : DensityUtils.dip2px(4),
                            DensityUtils.dp2px(1), 0);
                } else {
                    layoutParams.setMargins(DensityUtils.dp2px(1),
                            DensityUtils.dp2px(-10),
                            DensityUtils.dp2px(1), 0);
                }
            } else if (item.getShadowType() == 2) {
                layoutParams.setMargins(DensityUtils.dp2px(1), position == 0 ? DensityUtils.dp2px(3) : DensityUtils.dp2px(0), DensityUtils.dp2px(1), 0);
            } else if (item.getShadowType() == 3) {
                layoutParams.setMargins(DensityUtils.dp2px(1),
                        position == 0 ? DensityUtils.dp2px(3) : DensityUtils.dp2px(0),
                        DensityUtils.dp2px(1),
                        position == 0 ? DensityUtils.dip2px(0) : -DensityUtils.dip2px(0));
            } else {
                if (position == 0) {
                    layoutParams.setMargins(DensityUtils.dp2px(1),labelType == 2 ? DensityUtils.dp2px(-4) : DensityUtils.dip2px(4), DensityUtils.dp2px(1), -DensityUtils.dip2px(0));
                } else {
                    layoutParams.setMargins(DensityUtils.dp2px(1),DensityUtils.dp2px(-10), DensityUtils.dp2px(1), -DensityUtils.dip2px(0));
                }

            }
        }
        // Image and topic layouts use infoView and video layouts use infoVideoView, so this falls
        // back to find the view that gets the background.
        View viewBg = helper.getView(R.id.infoView);
        if (viewBg == null) {
            viewBg = helper.getView(R.id.infoVideoView);
        }
        //底和分割线
        int shadowType = item.getShadowType();
        if (viewBg != null) {
            if (shadowType == 1) {
                viewBg.setBackgroundResource(R.drawable.bg_top);
                viewBg.setPadding(DensityUtils.dp2px(10), DensityUtils.dp2px(8), DensityUtils.dp2px(10), 0);
            } else if (shadowType == 2) {
                viewBg.setBackgroundResource(R.drawable.bg_center);
                viewBg.setPadding(DensityUtils.dp2px(10), 0, DensityUtils.dp2px(10), 0);
            } else if (shadowType == 3) {
                viewBg.setBackgroundResource(R.drawable.bg_bottom);
                viewBg.setPadding(DensityUtils.dp2px(10), 0, DensityUtils.dp2px(10), DensityUtils.dp2px(16));
            } else {//默认都是综合类型
                // A standalone card gets full padding and sets its margins again here; the last
                // row keeps the margins from the block above.
                viewBg.setBackgroundResource(R.drawable.bg_all);
                viewBg.setPadding(DensityUtils.dp2px(10), DensityUtils.dp2px(5), DensityUtils.dp2px(10), DensityUtils.dp2px(16));
                if (position == 0) {
                    layoutParams.setMargins(DensityUtils.dp2px(1), labelType == 2 ? DensityUtils.dp2px(-4) : DensityUtils.dip2px(4), DensityUtils.dp2px(1), -DensityUtils.dip2px(0));
                } else if (position != getItemCount() - 1) {
                    layoutParams.setMargins(DensityUtils.dp2px(1), DensityUtils.dp2px(-10), DensityUtils.dp2px(1), -DensityUtils.dip2px(0));
                }
            }
        }
        // The edited params must be set back on the view, or the new margins are not applied.
        view.setLayoutParams(layoutParams);
        View v_line = helper.getView(R.id.line);
        if (v_line != null) {
            // The divider shows only on top and middle pieces, which are followed by another part
            // of the same card.
            v_line.setVisibility(shadowType == 1 || shadowType == 2 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The context argument is not used; the result depends only on the fragment being set.
     */
    private void jumpDetail(Context context, InfoNews item, int position) {
        String id = item.getId();
        int type = item.getMediaType();
        if (mFragment != null) {
            mFragment.navigateToDetail(id, type, position);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, InfoNews item, int position) {
        // The type comes from the holder, which is the type the row's layout was inflated for.
        int type = helper.getItemViewType();
        Logan.e("===z", "热门列表中的itemType = " + type);
        switch (type) {
            case 2: //整通图布局
                adapterItemMultiImgWithHead(0, helper, item, position);
                break;
            case 3: //上图下长图布局
                adapterItemMultiImgWithHead(1, helper, item, position);
                break;
            case 4: //三图布局
                adapterItemMultiImgWithHead(2, helper, item, position);
                break;
            case 5: //横板视频
                adapterItemVideo(1, helper, item, position);
                break;
            case 6: //竖板视频
                adapterItemVideo(0, helper, item, position);
                break;
            case 1: //专题
            default:
                adapterItem(helper, item, position);
                break;
        }
        // Runs after every binder, so all row types get their margins, background and divider.
        handleItemBg(helper, item, position);
    }

    /**
     * Reads like state from the item, so the caller must update the item first; views missing from
     * the given row are skipped.
     */
    public void changeLike(View parentView, InfoNews item) {
        ImageView ivLike = parentView.findViewById(R.id.ivLike);
        TextView tvLike = parentView.findViewById(R.id.tvLike);
        if (ivLike != null) ivLike.setSelected(item.isLike());
        if (tvLike != null) {
            tvLike.setText(String.valueOf(item.getLikeCount()));
            tvLike.setSelected(item.isLike());
        }
    }

    public OnInfoHotItemChildClickListener getOnInfoHotItemChildClickListener() {
        return onInfoHotItemChildClickListener;
    }

    public void setFragment(InfoHotListFragment fragmentHot) {
        this.mFragment = fragmentHot;
    }

    /**
     * The shared prepare view that gets each played row's thumbnail URL; it can stay null.
     */
    public void setGlobalNewsPrepareView(NewsPrepareView globalNewsPrepareView) {
        this.globalNewsPrepareView = globalNewsPrepareView;
    }


    /**
     * Called for like taps with this adapter, the tapped view and the row position.
     */
    public interface OnInfoHotItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    /**
     * Gets only the row position of a debounced tap on a video row's player area.
     */
    public interface OnPlayItemChildClickListener {
        void onPlayItemChildClick(int position);
    }

    private OnPlayItemChildClickListener mOnPlayItemChildClickListener;

    public void setOnPlayItemChildClickListener(OnPlayItemChildClickListener onPlayItemChildClickListener) {
        mOnPlayItemChildClickListener = onPlayItemChildClickListener;
    }
}
