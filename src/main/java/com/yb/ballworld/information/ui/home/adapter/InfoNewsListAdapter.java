/*
 * Binds a mixed list of InfoNews items in a RecyclerView and picks one of three row views by item
 * type. Types 2 to 4 get a multi-image row with an author header, types 5 and 6 get a video row,
 * and any other type (1 included) gets a plain row. After binding, each row's background, padding,
 * margins and divider are set from the item's shadow type and its position. Taps are passed
 * outward: detail navigation goes through the fragment given to setFragment, like taps go to the
 * item-child listener after a login check, and video taps go to the play listener. Image taps
 * build the picture list on a background task and then open the image viewer.
 */
package com.yb.ballworld.information.ui.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MyTempView;
import com.belnevio.sports.DataHolder;
import com.belnevio.sports.DebouncedClickListener;
import com.belnevio.sports.DensityUtils;
import com.belnevio.sports.NewsNavigator;
import com.belnevio.sports.OnFunctionClickListener;
import com.belnevio.sports.OnViewClickListener;
import com.belnevio.sports.ShareContent;
import com.belnevio.sports.TaskExecutor;
import com.belnevio.sports.UserSession;
import com.dueeeke.videocontroller.component.news.NewsPrepareView;
import com.zalmebex.sncomponent.loglib.Logan;
import com.yb.ballworld.common.sharesdk.ShareLauncher;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.data.InfoNews;
import com.yb.ballworld.information.data.InfoNewsImags;
import com.yb.ballworld.information.data.InformationItemData;
import com.yb.ballworld.information.ui.home.view.BaseInfoListFragment;
import com.yb.ballworld.information.ui.home.widget.InfoNoSpecialView;
import com.yb.ballworld.information.widget.InfoListItemView;
import com.yb.ballworld.information.widget.InfoVideoListItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯
 */
public class InfoNewsListAdapter extends BaseMultiItemQuickAdapter2<InfoNews, BaseViewHolder> {
    /**
     * Receives every detail navigation. It stays null until setFragment is called, and while it is
     * null, comment, cover and body taps do nothing.
     */
    private BaseInfoListFragment mFragment;
    /**
     * A shared prepare view. Every video row's play tap writes its URL into this view's thumbnail;
     * if it is null, the tap only reaches the row's own view.
     */
    private NewsPrepareView globalNewsPrepareView = null;
    private OnInfoNewsItemChildClickListener onInfoHotItemChildClickListener;
    private InfoNewsListAdapter.OnPlayItemChildClickListener mOnPlayItemChildClickListener;
    /**
     * Compared with 2 in handleItemBg, where it decides only how the first row's 6dp top spacing
     * is rounded, or whether that spacing is zero.
     */
    private int labelType;
    private int dp5Margins;

    /**
     * Types 2 to 4 share one layout and types 5 and 6 share the video layout. Type 1 has its own
     * layout, but convert binds it through adapterItem, so that layout must hold an
     * InfoNoSpecialView with the id infoView.
     */
    public InfoNewsListAdapter(List<InfoNews> data, int labelType) {
        super(data);
        this.labelType = labelType;
        dp5Margins = DensityUtils.dp2px(2f);
        addItemType(1, R.layout.item_info_type_img_new);
        addItemType(2, R.layout.item_info_news);
        addItemType(3, R.layout.item_info_news);
        addItemType(4, R.layout.item_info_news);
        addItemType(6, R.layout.item_info_video_news);
        addItemType(5, R.layout.item_info_video_news);
    }


    /**
     * Rows whose view is a MyTempView are left untouched, and that includes the background step.
     */
    @Override
    protected void convert(BaseViewHolder helper, InfoNews item, int position) {
        if (helper.itemView instanceof MyTempView) {
            return;
        }
        int itemType = item.getItemType();
        Logan.e("===z", "热门列表中的itemType = " + itemType);
        // For example, type 3 binds a multi-image row with image-jump mode 1, and type 6 binds a
        // video row with mode 0, which shows the author.
        switch (itemType) {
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
        // Runs on every bound row, so a recycled view always gets its margins and background
        // recomputed for its new item and position.
        handleItemBg(helper, item, position);
    }

    /**
     * 视频资讯
     *
     * @param type 为 0 时显示用户信息
     */
    private void adapterItemVideo(int type, BaseViewHolder holder, final InfoNews data, final int position) {
        // The click handlers capture data and position from this bind, so a tap reports the
        // position the row had when it was last bound.
        InfoVideoListItemView infoView = (InfoVideoListItemView) holder.getView(R.id.infoVideoView);
        InformationItemData informationItemData = data.toInformationItemData();
        // This is true only for item type 6, because convert passes 0 for type 6 and 1 for type 5.
        informationItemData.showUser = type == 0;
        infoView.setUserClickListener(new OnViewClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.iv_user_head_info || v.getId() == R.id.tv_name_info) {
                    NewsNavigator.navigateToUser(mContext, informationItemData.userInfoData.getId());
                }
            }
        });
        infoView.setOnFunctionClickListener(new OnFunctionClickListener() {

            @Override
            public void onClick(View v) {
                int id = v.getId();
                // This check is a separate if rather than an else-if. The ids differ, so at most
                // one branch still runs.
                if (R.id.rlComment == id) {
                    jumpDetail(mContext, data, position);
                }
                if (R.id.rlLike == id) {
                    // Liking needs a logged-in session. Without one, the login route opens and the
                    // listener is not told. The like itself is left to the item-child listener,
                    // which can then refresh the row with changeLike.
                    if (UserSession.getUserInfo() == null) {
                        ARouter.getInstance().build("/USER/LoginRegisterActivity").navigation(v.getContext());
                        return;
                    }
                    if (getInfoNewsListItemChildClickListener() != null) {
                        getInfoNewsListItemChildClickListener().onItemChildClick(InfoNewsListAdapter.this, v, position);
                    }
                } else if (R.id.rlShare == id) {//跳转分享
                    // Sharing needs an Activity for ShareLauncher. If the view's context is
                    // anything else, the tap is ignored.
                    if (v.getContext() != null && v.getContext() instanceof Activity) {
                        ShareContent shareContent = new ShareContent(data.getTitle(), data.getWebShareUrl(), data.getPreview(), data.getImgUrl(), data.getWebShareUrl(), data.getId(), "1");
                        ShareLauncher.shareInfo((Activity) v.getContext(), shareContent);
                    }
                }
            }
        });
        if (infoView.getNewsPrepareView() != null) {
            infoView.getNewsPrepareView().setOnClickPlayListener(new NewsPrepareView.OnClickPlayListener() {
                @Override
                public void onClickPlay(ImageView mView, String mUrl) {
                    // Copies the URL of the tapped row into the shared prepare view. Without a
                    // shared view this does nothing.
                    if (globalNewsPrepareView != null) {
                        globalNewsPrepareView.setThumbURL(mUrl);
                    }
                }
            });
            // In simple mode, tapping the preview opens the detail page instead of playing.
            infoView.getNewsPrepareView().setOnSimpleModeClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击图片进入详情页
                    jumpDetail(v.getContext(), data, position);
                }
            });
        }
        if (infoView.getPlayerContainer() != null) {
            // The debounced listener drops rapid repeat taps, so the play listener gets one
            // onPlayItemClick per tap burst.
            infoView.getPlayerContainer().setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (mOnPlayItemChildClickListener != null) {
                        mOnPlayItemChildClickListener.onPlayItemClick(position);
                    }
                }
            });
        }
        // Data is set after all listeners are attached to the item view.
        infoView.setData(informationItemData);
        // Tags the row view with its holder, so code that has only the view can get back to the
        // holder.
        holder.itemView.setTag(holder);
    }

    /**
     * 无头资讯列表
     */
    private void adapterItem(BaseViewHolder holder, final InfoNews data, final int position) {
        // Only the cover tap is wired here, and it opens the detail page. The plain row has no
        // author header, like or share handling.
        InfoNoSpecialView infoView = (InfoNoSpecialView) holder.getView(R.id.infoView);
        infoView.setDetailData(data);
        infoView.setOnFaceClickListener(() -> {
            //点击图片进入详情页
            jumpDetail(mContext, data, position);
        });
    }

    /**
     * Updates the like icon and count inside the given view straight from data, without rebinding
     * the row. If either view is missing, it is skipped.
     */
    public void changeLike(View view, InfoNews data) {
        //点赞
        ImageView ivLike = view.findViewById(R.id.ivLike);
        TextView tvLike = view.findViewById(R.id.tvLike);
        if (ivLike != null) {
            ivLike.setSelected(data.isLike());
        }
        if (tvLike != null) {
            tvLike.setText(String.valueOf(data.getLikeCount()));
            tvLike.setSelected(data.isLike());
        }
    }

    /**
     * 带头的多图列表
     */
    private void adapterItemMultiImgWithHead(int type, BaseViewHolder holder, final InfoNews data, final int position) {
        // type does not change how the row is bound. It is only passed on to MultiImgJump, where
        // it decides the fallback when there are no HD pictures.
        InfoListItemView infoView = (InfoListItemView) holder.getView(R.id.infoView);
        InformationItemData informationItemData = data.toInformationItemData();
        infoView.setUserClickListener(new OnViewClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.iv_user_head_info || v.getId() == R.id.tv_name_info) {
                    NewsNavigator.navigateToUser(mContext, informationItemData.userInfoData.getId());
                }
            }
        });
        infoView.setOnFunctionClickListener(new OnFunctionClickListener() {

            @Override
            public void onClick(View v) {
                int id = v.getId();
                //评论
                if (R.id.rlComment == id) {
                    jumpDetail(mContext, data, position);
                }
                //点赞
                if (R.id.rlLike == id) {
                    if (UserSession.getUserInfo() == null) {
                        ARouter.getInstance().build("/USER/LoginRegisterActivity").navigation(v.getContext());
                        return;
                    }
                    if (getInfoNewsListItemChildClickListener() != null) {
                        getInfoNewsListItemChildClickListener().onItemChildClick(InfoNewsListAdapter.this, v, position);
                    }
                } else if (R.id.rlShare == id) {//分享
                    if (v.getContext() != null && v.getContext() instanceof Activity) {
                        ShareContent shareContent = new ShareContent(data.getTitle(), data.getWebShareUrl(), data.getPreview(), data.getImgUrl(), data.getWebShareUrl(), data.getId(), "1");
                        ShareLauncher.shareInfo((Activity) v.getContext(), shareContent);
                    }
                } else if (R.id.baseLayout == id) {//跳转详情
                    try {
                        String newsNodeId = data.getId();
                        int mediaType = data.getMediaType();
                        if (mFragment != null) {
                            mFragment.navigateToDetail(newsNodeId, mediaType, position);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // i is the index of the tapped image, and the viewer opens at that index.
        infoView.setOnFaceClickListener(i -> MultiImgJump(mContext, type, data, i));
        infoView.setData(informationItemData);
    }

    private void MultiImgJump(Context context, int type, InfoNews data, int index) {//跳转图片列表
        // The URL list is built off the UI thread through TaskExecutor, and navigation runs back
        // on the UI thread. Example: with three HD pictures the list has three URLs whatever the
        // type. With no HD pictures, type 0 gives one cover URL, while types 1 and 2 give an empty
        // list.
        DataHolder<InfoNews, ArrayList<String>> dataHolder = new DataHolder<InfoNews, ArrayList<String>>(data) {
            @Override
            public ArrayList<String> doInThread(InfoNews infoNews) {
                List<InfoNewsImags> detailPictureHds = infoNews.getDetailPictureHds();
                ArrayList<String> strings = new ArrayList<>();
                if (detailPictureHds == null || detailPictureHds.size() == 0) {//没有大图地址
                    if (type == 0) {
                        strings.add(infoNews.getImgUrl());
                    }
                } else {//有大图地址
                    for (InfoNewsImags datas : detailPictureHds) {
                        strings.add(datas.getImgUrl());
                    }
                }
                return strings;
            }

            @Override
            public void doInUIThread(ArrayList<String> strings) {
                String title = data.getTitle();
                String preview = data.getPreview();
                String shareUrl = data.getWebShareUrl();
                String id = data.getId();
                // shareUrl is passed in two argument slots, the same way the share buttons pass
                // getWebShareUrl twice.
                NewsNavigator.navigateToImages(context, strings, index, title, shareUrl, preview, shareUrl, id, "1");
            }
        };

        TaskExecutor.execute(dataHolder);
    }

    /**
     * 更改不同类型 item 的背景和阴影
     */
    private void handleItemBg(BaseViewHolder helper, InfoNews data, int position) {
        // leftMargins becomes the left margin and leftPadding becomes the top margin. Both start
        // at 0, as do the right and bottom values, so the only non-zero margin here is the 6dp
        // floored top on the first row.
        View itemView = helper.itemView;
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        int leftPadding = 0;
        int leftMargins = 0;
        int paddingBottom = 0;
        int paddingDowns = 0;
        // Every row except the last takes this path.
        if (position != getItemCount() - 1) {
            if (data.getShadowType() == 1) {
                if (position != 0) {
                    leftMargins = DensityUtils.dp2px(leftPadding);
                    leftPadding = DensityUtils.dp2px(leftPadding);
                } else {
                    leftMargins = DensityUtils.dp2px(leftPadding);
                    if (labelType == 2) {
                        leftPadding = DensityUtils.dp2px(leftPadding);
                    } else {
                        // Example: with labelType 1, position 0 and shadow type 1, the margins are
                        // left 0, top dp2pxFloor(6), right 0, bottom 0.
                        leftPadding = DensityUtils.dp2pxFloor(6f);
                    }
                }
            } else if (data.getShadowType() == 2) {
                leftMargins = DensityUtils.dp2px(leftPadding);
                leftPadding = DensityUtils.dp2px(leftPadding);
            } else if (data.getShadowType() == 3) {
                leftMargins = DensityUtils.dp2px(leftPadding);
                leftPadding = DensityUtils.dp2px(leftPadding);
            } else {
                if (position != 0) {
                    leftMargins = DensityUtils.dp2px(leftPadding);
                    leftPadding = DensityUtils.dp2px(leftPadding);
                } else {
                    leftMargins = DensityUtils.dp2px(leftPadding);
                    if (labelType == 2) {
                        leftPadding = DensityUtils.dp2px(leftPadding);
                    } else {
                        leftPadding = DensityUtils.dp2pxFloor(6f);
                    }
                }
            }
            layoutParams.setMargins(leftMargins, leftPadding, DensityUtils.dp2px(paddingBottom), DensityUtils.dp2pxFloor(paddingDowns));
        } else {
            // The last row is first reset to 0dp margins. Shadow type 3 then sets the same 0dp
            // values again.
            layoutParams.setMargins(DensityUtils.dp2px(0f), DensityUtils.dp2px(0f), DensityUtils.dp2px(0f), DensityUtils.dp2pxFloor(0f));
            if (data.getShadowType() == 3) {
                leftMargins = DensityUtils.dp2px(leftPadding);
                leftPadding = DensityUtils.dp2px(leftPadding);
                layoutParams.setMargins(leftMargins, leftPadding, DensityUtils.dp2px(paddingBottom), DensityUtils.dp2pxFloor(paddingDowns));
            }
        }
        // Plain and multi-image rows hold infoView, and video rows hold infoVideoView. If neither
        // is found, the background and padding are left as they are.
        View baseLayout = helper.getView(R.id.infoView);
        if (baseLayout == null) {
            baseLayout = helper.getView(R.id.infoVideoView);
        }
        int shadeType = data.getShadowType();
        if (baseLayout != null) {
            // Shadow type 1 gets the 12-radius white shape with 6dp top padding. Type 2 gets the
            // centre white shape with 2dp top padding. Type 3 gets the same shape with 8dp bottom
            // padding and no top padding.
            if (shadeType == 1) {
                baseLayout.setBackgroundResource(R.drawable.shape_12radius_ffffff);
                baseLayout.setPadding(DensityUtils.dp2px(4f), DensityUtils.dp2px(6f), DensityUtils.dp2px(4f), 0);
            } else if (shadeType == 2) {
                baseLayout.setBackgroundResource(R.drawable.shape_bg_center_ffffff);
                baseLayout.setPadding(DensityUtils.dp2px(4f), DensityUtils.dp2px(2f), DensityUtils.dp2px(4f), 0);
            } else if (shadeType == 3) {
                baseLayout.setBackgroundResource(R.drawable.shape_bg_center_ffffff);
                baseLayout.setPadding(DensityUtils.dp2px(4f), DensityUtils.dp2px(0f), DensityUtils.dp2px(4f), DensityUtils.dp2px(8f));
            } else {
                baseLayout.setBackgroundResource(R.drawable.bg_all);
                // Only authors whose isEditor equals 1 get the 3/14/3/9dp padding. A null user
                // counts as not an editor.
                if (data.getUser() == null || data.getUser().getIsEditor() != 1) {
                    baseLayout.setPadding(DensityUtils.dp2px(4f), DensityUtils.dp2px(6f), DensityUtils.dp2px(4f), DensityUtils.dp2px(6f));
                } else {
                    baseLayout.setPadding(DensityUtils.dp2px(3f), DensityUtils.dp2px(14f), DensityUtils.dp2px(3f), DensityUtils.dp2px(9f));
                }
                // For unmatched shadow types, this replaces the margins set above: 6dp top on the
                // first row (rounded or floored depending on labelType) and 0dp otherwise.
                int marginsTop = 0;
                if (position == 0) {
                    marginsTop = labelType == 2 ? DensityUtils.dp2px(6f) : DensityUtils.dp2pxFloor(6f);
                } else {
                    marginsTop = DensityUtils.dp2px(0f);
                }
                layoutParams.setMargins(DensityUtils.dp2px(0f), marginsTop, DensityUtils.dp2px(0f), DensityUtils.dp2pxFloor(0f));
            }
        }
        // Writes the changed params back so the row is laid out again with the new margins.
        itemView.setLayoutParams(layoutParams);
        View line = helper.getView(R.id.line);
        if (line != null) {
            // The divider shows only for shadow types 1 and 2 and is hidden for every other type.
            line.setVisibility((shadeType == 1 || shadeType == 2) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Passes the item id, media type and bind-time position to the fragment. It does nothing if no
     * fragment is set.
     */
    private void jumpDetail(Context context, InfoNews data, int position) {//跳转详情
        String newsNodeId = data.getId();
        int mediaType = data.getMediaType();
        if (mFragment != null) {
            mFragment.navigateToDetail(newsNodeId, mediaType, position);
        }
    }

    /**
     * Read at each like tap, so a listener set after binding still receives later taps.
     */
    public InfoNewsListAdapter.OnInfoNewsItemChildClickListener getInfoNewsListItemChildClickListener() {
        return onInfoHotItemChildClickListener;
    }

    public void setFragment(BaseInfoListFragment mBaseFragment) {
        mFragment = mBaseFragment;
    }

    /**
     * May be left unset, in which case play taps update only the row's own view.
     */
    public void setGlobalNewsPrepareView(NewsPrepareView globalNewsPrepareView) {
        this.globalNewsPrepareView = globalNewsPrepareView;
    }

    /**
     * Receives like taps only after the login check passes.
     */
    public void setOnInfoNewsListItemChildClickListener(OnInfoNewsItemChildClickListener onInfoHotItemChildClickListener) {
        this.onInfoHotItemChildClickListener = onInfoHotItemChildClickListener;
    }

    /**
     * Called with this adapter, the tapped like view, and the row position.
     */
    public interface OnInfoNewsItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    /**
     * Called with the bind-time position of the tapped video container.
     */
    public interface OnPlayItemChildClickListener {
        void onPlayItemClick(int position);
    }

    /**
     * Replacing the listener affects rows that are already bound, since the handlers read this
     * field at tap time.
     */
    public void setOnPlayItemChildClickListener(InfoNewsListAdapter.OnPlayItemChildClickListener onPlayItemChildClickListener) {
        mOnPlayItemChildClickListener = onPlayItemChildClickListener;
    }
}
