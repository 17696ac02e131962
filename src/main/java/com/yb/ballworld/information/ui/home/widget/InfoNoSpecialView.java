/*
 * Renders one news list row: thumbnail, title, a pinned tag, a play icon for video items and a
 * comment counter. setDetailData binds an InfoNews and sets the row click to open the news detail.
 * A tap on the thumbnail goes to FaceClickListener instead, because the image view handles its own
 * clicks. Text colours are applied through ColorUtils2 with skin styles, so they follow the active
 * skin.
 */
package com.yb.ballworld.information.ui.home.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.DebouncedClickListener;
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.NewsNavigator;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.Skinnable;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.data.InfoNews;
import com.yb.ballworld.information.data.InfoNewsImags;
import com.yb.ballworld.skin.SkinManager;

import java.util.List;

public class InfoNoSpecialView extends RelativeLayout implements Skinnable {

    private Context context;
    private ImageView imageView;
    private TextView titleView;
    private TextView tagView;
    private TextView commentCountView;
    private InfoNews news;
    private View rootView;
    private View playerIconView;
    private FaceClickListener faceClickListener;

    private ImageView commentIconView;

    public InfoNoSpecialView(Context context) {
        this(context, null);
    }

    public InfoNoSpecialView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public InfoNoSpecialView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        removeAllViews();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_info_type_img, this, false);
        addView(view);
        playerIconView = view.findViewById(R.id.iv_info_player_icon);
        titleView = view.findViewById(R.id.tv_title_top);
        tagView = view.findViewById(R.id.tv_top_tag);
        imageView = view.findViewById(R.id.iv_img_top);
        rootView = view.findViewById(R.id.rl_root_view_img);
        commentIconView = view.findViewById(R.id.iv_comment_icon);
        commentCountView = view.findViewById(R.id.tv_comment_count_top);
        imageView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (faceClickListener != null) {
                    faceClickListener.onFaceClick();
                }
            }
        });
    }

    /**
     * Null and empty both become "", so the title view never receives null.
     */
    private String safeText(String text) {
        return TextUtils.isEmpty(text) ? "" : text;
    }

    @Override
    public void applySkin() {
    }

    public void setDetailData(final InfoNews news) {
        // Null news is ignored, so the row keeps whatever it last showed.
        if (news == null) {
            return;
        }
        this.news = news;
        int type = news.getMediaType();

        // Media type 1 is treated as video throughout: it shows the play icon here, takes the
        // image URL straight from the news, and is passed as true to openNewsDetail on click.
        if (type == 1) {
            playerIconView.setVisibility(VISIBLE);
        } else {
            playerIconView.setVisibility(GONE);
        }

        tagView.setVisibility(news.isTop() ? VISIBLE : GONE);

        String showImgUrl = news.getImgUrl();
        String imgUrl = showImgUrl;
        // For other types the first thumbnail's URL is preferred. The news image URL is used
        // instead if the list is null or empty, or if that first URL is empty. Example: thumbnails
        // [{""}] yield getImgUrl(), while [{"a.jpg"}] yield "a.jpg".
        if (type == 1) {
            imgUrl = news.getImgUrl();
        } else {
            List<InfoNewsImags> imags = news.getThumbnails();
            if (imags != null && imags.size() > 0) {
                InfoNewsImags tem = imags.get(0);
                imgUrl = tem.getImgUrl();
                if (TextUtils.isEmpty(imgUrl)) {
                    imgUrl = showImgUrl;
                }
            }
        }

        String title1 = news.getTitle();
        this.titleView.setText(safeText(title1));
        // Gray items get the muted style pair and all others the regular pair.
        if (news.isGray()) {
            ColorUtils2.applyTextSkin(this.titleView, R.style.skin_text_9BA7BD_66ffffff, R.color.skin_959db0_66ffffff);
        } else {
            ColorUtils2.applyTextSkin(this.titleView, R.style.skin_text_505B71_ccffffff, R.color.skin_505B71_ccffffff);
        }

        // The dimensions are resolved to pixels and truncated to int to give the thumbnail's load
        // size. The dark placeholder is used when the default skin is applied, the plain one
        // otherwise.
        int w = (int) ResUtils.getDimension(R.dimen.dp_116);
        int h = (int) ResUtils.getDimension(R.dimen.dp_65);
        boolean isDark = SkinManager.getInstance().isDefaultSkinApplied();
        GlideImageLoader2.loadThumbnail(context,
                imgUrl, imageView, isDark ? R.drawable.icon_default_placeholder_dark : R.drawable.icon_default_placeholder, w, h);

        rootView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The id and media type are read at click time from the news captured by this
                // call.
                String newsId = news.getId();
                int type = news.getMediaType();
                NewsNavigator.openNewsDetail(context, newsId, type == 1);
            }
        });

        int commentCount = news.getCommentCount();
        // At 999 or more comments the hot icon and a fixed red colour are used, and below that the
        // regular icon and skin colour; so 999 is hot and 998 is regular.
        if (commentCount >= 999) {
            commentIconView.setImageResource(R.drawable.icon_comment_info_hot);
            commentCountView.setTextColor(context.getResources().getColor(R.color.color_ef4d4d));
        } else {
            commentIconView.setImageResource(R.drawable.ic_comment_16_16);
            ColorUtils2.applyTextSkin(commentCountView, R.style.skin_text_9BA7BD_66ffffff, R.color.skin_9BA7BD_66FFFFFF);
        }

        // The label is 评论 alone when the count is 0 or less; otherwise two spaces and the count
        // follow, so 1200 gives "评论  1200".
        String content = "评论";
        if(commentCount>0){
            content=content+"  "+commentCount;
        }
        commentCountView.setText(content);
    }

    public void setOnFaceClickListener(FaceClickListener faceClickListener) {
        this.faceClickListener = faceClickListener;
    }

    public interface FaceClickListener {
        void onFaceClick();
    }
}
