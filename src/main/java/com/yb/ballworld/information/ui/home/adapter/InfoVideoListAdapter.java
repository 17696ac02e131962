/*
 * Binds each news item into a video card row with a title styled for normal or gray items, a
 * comment count, a share action, the like state and an inline video preview. Taps are routed three
 * ways: the card root goes to the adapter's item click listener, the player container goes to
 * OnPlayItemChildClickListener with the row position, and the praise area goes through the base
 * adapter's child-click mechanism. An optional shared NewsPrepareView, set through
 * setGlobalNewsPrepareView, receives the thumbnail URL when any row's play button is pressed.
 * changeLike refreshes only the like views of an already bound holder, without rebinding the row.
 */
package com.yb.ballworld.information.ui.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter2;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MyTempView;
import com.belnevio.sports.CommentCountBinder;
import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.DebouncedClickListener;
import com.belnevio.sports.DensityUtils;
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.NewsNavigator;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.ShareContent;
import com.dueeeke.videocontroller.component.news.NewsPrepareView;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.data.InfoNews;

import java.util.List;

public class InfoVideoListAdapter extends BaseQuickAdapter2<InfoNews, BaseViewHolder> {
    /**
     * Stays null until setOnPlayItemChildClickListener is called, and taps on the player container
     * are ignored while it is null.
     */
    private OnPlayItemChildClickListener mOnPlayItemChildClickListener;
    /**
     * Shared preview that play clicks forward their URL to; while it is null, play clicks update
     * nothing here.
     */
    private NewsPrepareView globalNewsPrepareView = null;


    /**
     * Every row inflates item_info_type_video_auto; the list is handed straight to the base
     * adapter.
     */
    public InfoVideoListAdapter(List<InfoNews> infoNews) {
        super(R.layout.item_info_type_video_auto, infoNews);
    }

    //改变点赞
    public void changeLike(BaseViewHolder bh, InfoNews dataBean) {
        // The null checks let this run on a holder whose layout lacks these views. The count is
        // shown as a raw number here, so 0 shows "0", whereas convert shows the info_prize string
        // for a count of 0.
        ImageView viewById = (ImageView) bh.getView(R.id.iv_praise_icon);
        TextView textView = (TextView) bh.getView(R.id.tv_praise_video);
        if (viewById != null) viewById.setSelected(dataBean.isIsLike());
        if (textView != null) {
            textView.setText(String.valueOf(dataBean.getLikeCount()));
            textView.setSelected(dataBean.isIsLike());
        }
    }

    @Override
    protected void convert(final BaseViewHolder holder, final InfoNews dataBean, final int position) {
        // Placeholder MyTempView rows have none of the card views, so binding stops before any
        // getView lookup.
        if (holder.itemView instanceof MyTempView) {
            return;
        }
        // The comment count and the share action are bound first; the share content passes the web
        // share URL twice, along with the constant "1".
        CommentCountBinder.bindCommentCount(
                mContext,
                (ImageView) holder.getView(R.id.iv_comment_icon),
                (TextView) holder.getView(R.id.tv_comment_count_video),
                dataBean.getCommentCount());
        //分享点击
        NewsNavigator.setShareClick(holder.getView(R.id.rl_share_root_view),
                mContext,
                new ShareContent(dataBean.getTitle(),
                        dataBean.getWebShareUrl(),
                        dataBean.getPreview(),
                        dataBean.getImgUrl(),
                        dataBean.getWebShareUrl(),
                        dataBean.getId(),
                        "1"));
        final View rootView = holder.getView(R.id.ll_root_view_video);
        // The position captured here is the one passed at bind time; the debounced listener
        // filters out rapid repeat taps before onSingleClick runs.
        rootView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (getOnItemClickListener() != null)
                    getOnItemClickListener().onItemClick(InfoVideoListAdapter.this, rootView, position);
            }
        });
        TextView textView = (TextView) holder.getView(R.id.tv_title);
        String title = dataBean.getTitle();
        // A null or empty title shows the literal text "title".
        textView.setText(TextUtils.isEmpty(title) ? "title" : title);
        int resTextStyle = R.style.skin_text_505B71_ccffffff;
        int resTextColor = R.color.skin_505B71_ccffffff;
        // Gray items swap both the text style and the text color for the dimmer pair, and
        // ColorUtils2 applies the two together.
        if (dataBean.isGray()) {
            resTextStyle = R.style.skin_text_9BA7BD_66ffffff;
            resTextColor = R.color.skin_959db0_66ffffff;
        }
        ColorUtils2.applyTextStyle(textView, resTextStyle, resTextColor);

        String imgUrl = dataBean.getImgUrl();
        final TextView tvPraise = holder.getView(R.id.tv_praise_video);
        int likeCount = dataBean.getLikeCount();
        // A count above zero shows the number (12 gives "12"), while 0 or a negative count shows
        // the info_prize string instead.
        tvPraise.setText(likeCount > 0 ? likeCount + "" : ResUtils.getString(R.string.info_prize));
        tvPraise.setSelected(dataBean.isIsLike());
        //视频播放
        NewsPrepareView newsPrepareView = holder.getView(R.id.newsPrepareView);
        // The thumb inside the preview is also loaded directly further down, in addition to the
        // controller's own loading through setThumbURL and the callback.
        ImageView bivThumb = newsPrepareView.findViewById(R.id.thumb);

        newsPrepareView.setThumbURL(imgUrl);
        // The preview view delegates its thumbnail loading to the Glide loader through this
        // callback.
        newsPrepareView.setOnLoadThumbCallback(new NewsPrepareView.OnLoadThumbCallback() {
            @Override
            public void onLoadThumb(ImageView ivControllerPrepareThumb, String url) {
                GlideImageLoader2.loadHorizontalIcon(mContext, url, ivControllerPrepareThumb);
            }
        });
        // A play click only passes the URL on to the shared preview, if one is set; nothing else
        // in this method starts playback.
        newsPrepareView.setOnClickPlayListener(new NewsPrepareView.OnClickPlayListener() {
            @Override
            public void onClickPlay(ImageView ivControllerPlay, String url) {
                if (globalNewsPrepareView != null)
                    globalNewsPrepareView.setThumbURL(url);
            }
        });
        // Simple-mode clicks are re-dispatched as a click on the whole row view, so they reach
        // whatever listener is attached to itemView.
        newsPrepareView.setOnSimpleModeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.itemView.performClick();
            }
        });
        GlideImageLoader2.loadHorizontalIcon(mContext, imgUrl, bivThumb);
        //视频点赞
        holder.addOnClickListener(R.id.rl_praise_root);
        // Taps on the player container report the bind-time position to the play listener.
        holder.getView(R.id.player_container).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mOnPlayItemChildClickListener != null)
                    mOnPlayItemChildClickListener.onPlayItemChildClick(position);
            }
        });
        //大拇指
        boolean isLike = dataBean.isIsLike();
        // The thumbs-up icon mirrors isLike, just like the praise text above it.
        ImageView ivIcon = holder.getView(R.id.iv_praise_icon);
        ivIcon.setSelected(isLike);
        //数据
        holder.itemView.setTag(holder);
        // The holder is stored as the itemView tag so that code holding only the row view can
        // recover its holder.
        View itemView = holder.itemView;
        // The cast requires the row to sit in a RecyclerView. Margins are 7dp left and right, 6dp
        // on top for position 0 only, and a bottom of 2 raw pixels, not dp.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        //参数设置
        layoutParams.setMargins(
                DensityUtils.dp2px(7),
                DensityUtils.dp2px(position == 0 ? 6 : 0),
                position == getItemCount() - 1 ? DensityUtils.dp2px(7) : DensityUtils.dp2px(7), 2);
        // Setting the params again applies the new margins.
        itemView.setLayoutParams(layoutParams);
    }

    /**
     * Passing null stops play clicks from updating any shared preview.
     */
    public void setGlobalNewsPrepareView(NewsPrepareView globalNewsPrepareView) {
        this.globalNewsPrepareView = globalNewsPrepareView;
    }

    public void setOnPlayItemChildClickListener(OnPlayItemChildClickListener onPlayItemChildClickListener) {
        mOnPlayItemChildClickListener = onPlayItemChildClickListener;
    }

    /**
     * Receives the adapter position of the row whose player container was tapped.
     */
    public interface OnPlayItemChildClickListener {
        void onPlayItemChildClick(int position);
    }
}
