/*
 * Builds the information home list header. It inflates a header layout, fills a banner carousel
 * and a scrolling hot-run ticker, sets the special list's top margin depending on whether the
 * ticker is shown, and then replaces the adapter's headers. Banner taps go through
 * BannerViewHolder to BannerRouter, and ticker taps go to NewsNavigator. Any exception during
 * building is only printed.
 */
package com.belnevio.sports;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.yb.ballworld.baselib.data.live.CommonBannerInfo;
import com.yb.ballworld.common.widget.banner.MZBannerView;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.ui.home.adapter.InfoNewsListAdapter;
import com.yb.ballworld.information.ui.home.bean.hot.BulletBlocks;
import com.yb.ballworld.information.ui.home.bean.hot.SpecialBlocks;

import java.util.List;

/**
 * Builds the information home list header.
 */
public class InfoHeaderBuilder {

    public static void populateHeader(InfoNewsListAdapter adapter,
                                      Context context,
                                      List<CommonBannerInfo> banners,
                                      List<BulletBlocks> hotRuns,
                                      SpecialBlocks specialBlocks) {
        // If any lookup or cast fails before removeAllHeaderView, the adapter keeps its previous
        // header unchanged.
        try {
            View headerView = View.inflate(context, R.layout.item_head_view, null);
            bindBanner(context, banners, headerView);
            // The result decides the margin below; false means the ticker row is hidden.
            boolean hasHotRun = bindHotRun(context, hotRuns, headerView);
            View specialRecyclerView = headerView.findViewById(R.id.rv_special);
            // Assumes the special list sits in a LinearLayout. Any other parent throws
            // ClassCastException, which the catch below swallows.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) specialRecyclerView.getLayoutParams();
            layoutParams.topMargin = (int) (hasHotRun
                    ? context.getResources().getDimension(R.dimen.dp_m_2)
                    : context.getResources().getDimension(R.dimen.dp_4));
            // Old headers are cleared first so that repeated calls do not stack headers; the new
            // one goes at position 0.
            adapter.removeAllHeaderView();
            adapter.addHeaderView(headerView, 0);
            adapter.notifyDataSetChanged();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private static void bindBanner(Context context, List<CommonBannerInfo> banners, View headerView) {
        //轮播图
        MZBannerView bannerView = headerView.findViewById(R.id.convenientBanner);
        // Indicator styling is applied before the empty check, so it is set even when the banner
        // ends up hidden.
        bannerView.setIndicatorResources(R.drawable.indicator_info_hots_news_normal, R.drawable.indicator_square_selected_infor);
        bannerView.setIndicatorPadding(0, DensityUtils.dpToPx(3.0F), 0, 0);
        bannerView.setIndicatorAlign(MZBannerView.IndicatorAlign.RIGHT, (int) context.getResources().getDimension(R.dimen.dp_12));
        // A null or empty list hides the carousel and never starts it.
        if (banners == null || banners.isEmpty()) {
            bannerView.setVisibility(View.GONE);
            return;
        }
        bannerView.setVisibility(View.VISIBLE);
        bannerView.setDelayedTime(5000);
        // A single banner neither loops nor shows an indicator; both need more than one page.
        bannerView.setCanLoop(banners.size() > 1);
        bannerView.setIndicatorVisible(banners.size() > 1);
        // Each time the carousel asks for a holder, it receives a new BannerViewHolder built over
        // the same banners list.
        bannerView.setPages(banners, () -> createBannerAdapter(banners, context));
        bannerView.setIndicatorSize((int) context.getResources().getDimension(R.dimen.dp_6),
                (int) context.getResources().getDimension(R.dimen.dp_6));
        bannerView.start();
    }

    private static boolean bindHotRun(Context context, List<BulletBlocks> hotRuns, View headerView) {
        //热跑
        LinearLayout hotRunLayout = headerView.findViewById(R.id.ll_hot_run);
        ViewFlipper viewFlipper = headerView.findViewById(R.id.viewflipper);
        // The ticker is emptied before the visibility decision, so no stale items survive either
        // branch.
        viewFlipper.removeAllViews();
        if (hotRuns == null || hotRuns.isEmpty()) {
            hotRunLayout.setVisibility(View.GONE);
            return false;
        }
        hotRunLayout.setVisibility(View.VISIBLE);
        viewFlipper.requestLayout();
        // Adds one ticker item per entry, in list order; an empty or null title is shown as
        // "----".
        for (BulletBlocks bullet : hotRuns) {
            String title = bullet.getTitle();
            View flipperView = View.inflate(context, R.layout.header_view_flipper_run_item, null);
            TextView titleView = flipperView.findViewById(R.id.tv_kill_push);
            titleView.setText(TextUtils.isEmpty(title) ? "----" : title);
            viewFlipper.addView(flipperView);
            String jumpId = bullet.getJumpId();
            int jumpType = bullet.getJumpType();
            String jumpUrl = bullet.getJumpUrl();
            // The jump id is passed both as the raw string and parsed to an int, together with the
            // parsed sport id.
            int jumpIdInt = ParseUtils.toInt(bullet.getJumpId());
            int sportId = ParseUtils.toInt(bullet.getSportId());
            // All values are captured per iteration, so each item routes with its own entry's
            // data.
            flipperView.setOnClickListener(v -> onHotRunClick(context, jumpType, jumpId, jumpUrl, jumpIdInt, sportId, v));
        }
        // The ticker auto-starts only when there are at least two items to cycle.
        viewFlipper.setAutoStart(hotRuns.size() > 1);
        return true;
    }

    private static BannerHolder createBannerAdapter(List<CommonBannerInfo> banners, Context context) {
        return new BannerViewHolder(banners.size(), (view, i) -> onBannerClick(banners, context, view, i));
    }

    private static void onBannerClick(List<CommonBannerInfo> banners,
                                      Context context,
                                      View view,
                                      int position) {
        // The position indexes into the same list passed to setPages, so the positions line up
        // with the carousel pages.
        CommonBannerInfo bannerInfo = banners.get(position);
        // The cast requires the context to be an Activity. This runs at click time, outside
        // populateHeader's try block.
        BannerRouter.routeBanner((Activity) context, bannerInfo);
    }

    private static void onHotRunClick(Context context,
                                      int jumpType,
                                      String jumpId,
                                      String jumpUrl,
                                      int jumpIdInt,
                                      int sportId,
                                      View view) {
        NewsNavigator.navigate(context, jumpType, jumpId, jumpUrl, jumpIdInt, sportId);
    }

    /**
     * Banner page holder. createView stores the inflated image and title views in fields, and
     * bindView fills whatever views the most recent createView call stored, not its view argument.
     */
    public static class BannerViewHolder implements BannerHolder<CommonBannerInfo> {
        private ImageView bannerImage;
        private TextView titleView;
        private int count;
        private MZBannerView.OnItemClickListener listener;
        /**
         * The screen width is read once when the holder is created.
         */
        private int screenWidth;

        public BannerViewHolder(int count, MZBannerView.OnItemClickListener listener) {
            this.count = count;
            this.listener = listener;
            screenWidth = ScreenMetrics.getScreenWidth();
        }

        private void notifyItemClick(int position, View view) {
            if (listener != null) {
                listener.onItemClick(bannerImage, position);
            }
        }

        @Override
        public View createView(Context context, int position) {
            View view = LayoutInflater.from(context).inflate(R.layout.home_banner_item, null);
            bannerImage = view.findViewById(R.id.banner_image);
            titleView = view.findViewById(R.id.tv_banner_title);
            return view;
        }

        @Override
        public void bindView(Context context, int position, CommonBannerInfo data, View view) {
            // The width subtracts dp_24 from the screen width and truncates the result. Example: a
            // 1080 px screen with dp_24 at 72 px gives 1008.
            int imageWidth = (int) (screenWidth - ResUtils.getDimen(com.yb.ballworld.baselib.R.dimen.dp_24));
            int imageHeight = (int) ResUtils.getDimen(com.yb.ballworld.baselib.R.dimen.dp_150);
            GlideImageLoader2.loadThumbnail(context,
                    data.getImgUrl(),
                    bannerImage,
                    R.drawable.icon_default_hor,
                    imageWidth,
                    imageHeight);
            titleView.setText(data.getTitle());
            // Each bind replaces the image's click listener with one that captures this page's
            // position.
            bannerImage.setOnClickListener(v -> notifyItemClick(position, v));
        }
    }
}
