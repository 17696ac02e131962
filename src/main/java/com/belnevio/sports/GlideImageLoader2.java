/*
 * Static helpers that display images in an ImageView through Glide, each choosing a placeholder,
 * transformation, target size and fade for one kind of picture; no state is kept between calls.
 * All ImageView loads except loadWithListener end in loadInternal. Methods that go through
 * loadWhenReady post to the view first, so the URL is resized from the laid-out view by
 * ImageUrlUtils; the rest load at once, some after resizing to a width and height the caller
 * gives. loadInternal resolves String URLs carrying secret params through UrlParamParser, sends
 * GIF-looking strings down a bare path, and uses a CustomViewTarget for non-GIF loads whose
 * placeholder id is 0.
 */
package com.belnevio.sports;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.Transition;
import com.yb.ballworld.baselib.R;
import com.yb.ballworld.skin.SkinManager;

import java.io.File;

/**
 * 图片加载封装类，所有方法均为 static
 */
public class GlideImageLoader2 {

    // ==================== 基础加载方法 ====================

    /**
     * 加载URL图片到ImageView（无占位图，无动画）
     *
     * @param context   Context
     * @param imageUrl  图片URL
     * @param imageView 目标ImageView
     */
    public static void loadUrlNoPlaceholder(@NonNull Context context,
            @NonNull String imageUrl,
            @NonNull ImageView imageView) {
        // Loads at once with no placeholder and no fade; with placeholder 0 and a non-GIF model,
        // loadInternal draws through its CustomViewTarget.
        loadInternal(context, imageUrl, imageView, 0, null, false);
    }

    /**
     * 加载URL图片到ImageView（带占位图）
     *
     * @param context       Context
     * @param imageUrl      图片URL
     * @param imageView     目标ImageView
     * @param placeholderId 占位图资源ID
     */
    public static void loadWithPlaceholder(@NonNull Context context,
            @NonNull String imageUrl,
            @NonNull ImageView imageView,
            @DrawableRes int placeholderId) {
        // Loads at once without waiting for layout, with the placeholder also used as the error
        // image and, for non-GIF URLs, a 300 ms fade.
        loadInternal(context, imageUrl, imageView, placeholderId, null, true);
    }

    /**
     * 带图片参数计算的加载方法，避免调用方计算图片参数
     *
     * @param context   Context
     * @param imageUrl  图片URL
     * @param imageView 目标ImageView
     * @param width     期望宽度
     * @param height    期望高度
     */
    public static void loadWithImageParams(@NonNull Context context,
            @NonNull String imageUrl,
            @NonNull ImageView imageView,
            int width, int height) {
        // The resize parameters come from the given width and height, not from the view, so the
        // load does not wait for layout.
        String url = ImageUrlUtils.buildResizedUrl(imageUrl, width, height);
        loadInternal(context, url, imageView, 0, null, true);
    }

    /**
     * 按指定尺寸加载图片（带占位图）
     *
     * @param context       Context
     * @param imageUrl      图片URL
     * @param imageView     目标ImageView
     * @param placeholderId 占位图资源ID
     * @param width         期望宽度
     * @param height        期望高度
     */
    public static void loadThumbnail(@NonNull Context context,
            @Nullable String imageUrl,
            @NonNull ImageView imageView,
            @DrawableRes int placeholderId,
            int width, int height) {
        String url = ImageUrlUtils.buildResizedUrl(imageUrl, width, height);
        // Resized from the given size and loaded immediately; the sized avatar and match-event
        // loaders reuse this path.
        loadInternal(context, url, imageView, placeholderId, null, true);
    }

    // ==================== 便捷加载方法 ====================

    /**
     * 加载用户头像（带用户默认占位图）
     *
     * @param context   Context
     * @param avatarUrl 头像URL
     * @param imageView 目标ImageView
     */
    public static void loadUserAvatar(@NonNull Context context,
            @Nullable String avatarUrl,
            @NonNull ImageView imageView) {
        // Goes through loadWhenReady, so the URL is sized from the view after layout, with
        // ic_user_default as placeholder and error image.
        loadWithPlaceholderId(context, avatarUrl, imageView, R.drawable.ic_user_default);
    }

    /**
     * 加载用户头像（带尺寸，带用户默认占位图）
     *
     * @param context   Context
     * @param avatarUrl 头像URL
     * @param imageView 目标ImageView
     * @param width     期望宽度（像素）
     * @param height    期望高度（像素）
     */
    public static void loadUserAvatarSized(@NonNull Context context,
            @Nullable String avatarUrl,
            @NonNull ImageView imageView,
            int width,
            int height) {
        // Fixed-size variant: the size comes from the arguments and the load is immediate.
        loadThumbnail(context, avatarUrl, imageView, R.drawable.ic_user_default, width, height);
    }

    /**
     * 加载带自定义圆角变换的图片
     *
     * @param context   Context
     * @param imageUrl  图片URL
     * @param imageView 目标ImageView
     * @param radius    圆角半径
     */
    public static void loadWithCorners(@NonNull Context context,
            @NonNull String imageUrl,
            @NonNull ImageView imageView,
            int radius) {
        // Radius is handed to CornerTransformation; with placeholder 0 the result is drawn through
        // the CustomViewTarget in loadInternal.
        loadWhenReady(context, imageUrl, imageView, 0,
                RequestOptions.bitmapTransform(new CornerTransformation(radius)), true);
    }

    /**
     * 加载横图（使用 icon_default_hor 作为占位图）
     *
     * @param context   Context
     * @param iconUrl   图标URL
     * @param imageView 目标ImageView
     */
    public static void loadHorizontalIcon(@NonNull Context context,
                                          @NonNull String iconUrl,
                                          @NonNull ImageView imageView) {
        // Waits for layout; icon_default_hor is used for both placeholder and error.
        loadWithPlaceholderId(context, iconUrl, imageView, R.drawable.icon_default_hor);
    }

    /**
     * 加载图片，占位图随皮肤变化
     *
     * @param context   Context
     * @param imageUrl  图片URL
     * @param imageView 目标ImageView
     */
    public static void loadWithSkinPlaceholder(@NonNull Context context,
            @NonNull String imageUrl,
            @NonNull ImageView imageView) {
        // Default skin picks icon_default_placeholder, any other skin the _dark variant; the
        // choice is made once, at call time.
        loadWithPlaceholderId(context, imageUrl, imageView,
                SkinManager.getInstance().isDefaultSkinApplied() ? R.drawable.icon_default_placeholder
                        : R.drawable.icon_default_placeholder_dark);
    }

    /**
     * 加载图片，默认占位图（随皮肤变化），同 loadWithSkinPlaceholder
     */
    public static void loadPlaceholder(@NonNull Context context,
            @NonNull String imageUrl,
            @NonNull ImageView imageView) {
        loadWithSkinPlaceholder(context, imageUrl, imageView);
    }

    /**
     * 加载资讯图片，占位图随皮肤变化
     *
     * @param context   Context
     * @param imageUrl  图片URL
     * @param imageView 目标ImageView
     */
    public static void loadInfoBallImage(@NonNull Context context,
            @NonNull String imageUrl,
            @NonNull ImageView imageView) {
        // Default skin picks icon_default_info_ball_dark, any other skin icon_default_info_ball.
        loadWithPlaceholderId(context, imageUrl, imageView,
                SkinManager.getInstance().isDefaultSkinApplied() ? R.drawable.icon_default_info_ball_dark
                        : R.drawable.icon_default_info_ball);
    }

    /**
     * 加载赛事图片（带赛事占位图）
     *
     * @param context   Context
     * @param imageUrl  图片URL
     * @param imageView 目标ImageView
     */
    public static void loadMatchEvent(@NonNull Context context,
            @NonNull String imageUrl,
            @NonNull ImageView imageView) {
        // Match-event images wait for layout and use ic_placeholder_match_event for both
        // placeholder and error.
        loadWithPlaceholderId(context, imageUrl, imageView, R.mipmap.ic_placeholder_match_event);
    }

    /**
     * 按指定尺寸加载赛事图片（带赛事占位图）
     *
     * @param context   Context
     * @param imageUrl  图片URL
     * @param imageView 目标ImageView
     * @param width     期望宽度
     * @param height    期望高度
     */
    public static void loadMatchEventSized(@NonNull Context context,
            @NonNull String imageUrl,
            @NonNull ImageView imageView,
            int width,
            int height) {
        // This sized variant loads immediately with the given width and height instead.
        loadThumbnail(context, imageUrl, imageView, R.mipmap.ic_placeholder_match_event, width, height);
    }

    /**
     * 使用默认加载逻辑（无占位图）
     *
     * @param context   Context
     * @param imageUrl  图片URL
     * @param imageView 目标ImageView
     */
    public static void loadDefault(@NonNull Context context,
            @NonNull String imageUrl,
            @NonNull ImageView imageView) {
        // Waits for layout, no placeholder, with fade; load and loadImage route here.
        loadWhenReady(context, imageUrl, imageView, 0, null, true);
    }

    /**
     * 带占位图的加载方法（等待布局后加载）
     *
     * @param context       Context
     * @param imageUrl      图片URL
     * @param imageView     目标ImageView
     * @param placeholderId 占位图资源ID
     */
    public static void loadWithPlaceholderId(@NonNull Context context,
            @Nullable String imageUrl,
            @NonNull ImageView imageView,
            @DrawableRes int placeholderId) {
        // loadUserAvatar, loadHorizontalIcon, the skin loaders and loadMatchEvent end here: the
        // URL is resized for the view after layout and the placeholder doubles as the error image.
        loadWhenReady(context, imageUrl, imageView, placeholderId, null, true);
    }

    /**
     * 加载图片（gx_gj 占位图）
     */
    public static void loadWithGxPlaceholder(@NonNull Context context,
            @NonNull String imageUrl,
            @NonNull ImageView imageView) {
        // Loads at once, not after layout, with gx_gj as placeholder and error image.
        loadInternal(context, imageUrl, imageView, R.mipmap.gx_gj, null, true);
    }

    /**
     * 加载头像（头像占位图）
     */
    public static void loadAvatar(@NonNull Context context,
            @NonNull String imageUrl,
            @NonNull ImageView imageView) {
        // This group (avatar, equipment, hero, league, player, skill, team) loads at once through
        // loadWithPlaceholder, without view-based resizing.
        loadWithPlaceholder(context, imageUrl, imageView, R.drawable.common_placeholder_avatar);
    }

    /**
     * 直接加载用户头像（用户默认占位图）
     */
    public static void loadUserAvatarDirect(@NonNull Context context,
            @NonNull String imageUrl,
            @NonNull ImageView imageView) {
        loadWithPlaceholder(context, imageUrl, imageView, R.drawable.ic_user_default);
    }

    /**
     * 加载装备图片
     */
    public static void loadEquipment(@NonNull Context context,
            @NonNull String imageUrl,
            @NonNull ImageView imageView) {
        loadWithPlaceholder(context, imageUrl, imageView, R.drawable.common_placeholder_equipment);
    }

    /**
     * 加载英雄图片
     */
    public static void loadHero(@NonNull Context context,
            @NonNull String imageUrl,
            @NonNull ImageView imageView) {
        loadWithPlaceholder(context, imageUrl, imageView, R.drawable.common_placeholder_hero);
    }

    /**
     * 加载联赛图片
     */
    public static void loadLeague(@NonNull Context context,
            @NonNull String imageUrl,
            @NonNull ImageView imageView) {
        loadWithPlaceholder(context, imageUrl, imageView, R.drawable.common_placeholder_league);
    }

    /**
     * 加载球员图片
     */
    public static void loadPlayer(@NonNull Context context,
            @NonNull String imageUrl,
            @NonNull ImageView imageView) {
        loadWithPlaceholder(context, imageUrl, imageView, R.drawable.common_placeholder_player);
    }

    /**
     * 加载技能图片
     */
    public static void loadSkill(@NonNull Context context,
            @NonNull String imageUrl,
            @NonNull ImageView imageView) {
        loadWithPlaceholder(context, imageUrl, imageView, R.drawable.common_placeholder_skill);
    }

    /**
     * 加载球队图片
     */
    public static void loadTeam(@NonNull Context context,
            @NonNull String imageUrl,
            @NonNull ImageView imageView) {
        loadWithPlaceholder(context, imageUrl, imageView, R.drawable.common_placeholder_team);
    }

    // ==================== RequestOptions 相关方法 ====================

    /**
     * 加载URL图片到ImageView（使用RequestOptions）
     *
     * @param context        Context
     * @param imageUrl       图片URL
     * @param imageView      目标ImageView
     * @param placeholderId  占位图资源ID
     * @param requestOptions Glide RequestOptions
     */
    public static void loadWithOptions(@NonNull Context context,
            @NonNull String imageUrl,
            @NonNull ImageView imageView,
            @DrawableRes int placeholderId,
            @NonNull RequestOptions requestOptions) {
        // Options are applied before the placeholder, so a placeholder id other than 0 overrides
        // one set in requestOptions; for GIF-looking URLs requestOptions are not applied at all.
        loadWhenReady(context, imageUrl, imageView, placeholderId, requestOptions, true);
    }

    /**
     * 解析URL后加载图片（使用RequestOptions）
     *
     * @param context        Context
     * @param imageUrl       图片URL（可能包含参数）
     * @param imageView      目标ImageView
     * @param placeholderId  占位图资源ID
     * @param requestOptions Glide RequestOptions
     * @param withCrossFade  是否启用动画
     */
    public static void loadResolved(@NonNull Context context,
            @NonNull String imageUrl,
            @NonNull ImageView imageView,
            @DrawableRes int placeholderId,
            @NonNull RequestOptions requestOptions,
            boolean withCrossFade) {
        // Resolves the URL itself, so loadInternal receives a non-String model and skips both its
        // own parsing and the GIF check, always applying options and fade.
        if (context == null || imageView == null) {
            return;
        }
        // URLs with secret params are parsed by UrlParamParser; all others are wrapped in
        // SafeGlideUrl.
        Object resolvedUrl = UrlParamParser.hasSecretParams(imageUrl)
                ? UrlParamParser.parseUrlParams(imageUrl)
                : new SafeGlideUrl(imageUrl);

        // A parse that yields null ends the call with no load and no placeholder shown.
        if (resolvedUrl == null) {
            return;
        }

        loadInternal(context, resolvedUrl, imageView, placeholderId, requestOptions, withCrossFade);
    }

    // ==================== 圆角加载方法 ====================

    /**
     * 加载圆角图片
     * ImageView 的 ScaleType 为 CENTER_CROP 时同时应用 CenterCrop
     *
     * @param context       Context
     * @param imageUrl      图片URL
     * @param imageView     目标ImageView（ScaleType 会影响是否应用 CenterCrop）
     * @param placeholderId 占位图资源ID
     * @param radius        圆角半径（像素）
     * @param withCrossFade 是否启用动画
     */
    public static void loadRoundedCorners(@NonNull Context context,
            @NonNull String imageUrl,
            @NonNull ImageView imageView,
            @DrawableRes int placeholderId,
            int radius,
            boolean withCrossFade) {
        // Radius is in pixels and is shared by both transform lists below.
        RoundedCorners roundedCorners = new RoundedCorners(radius);

        // By default only the rounded-corner transform applies.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(roundedCorners);

        // 圆角与 CenterCrop 需一起设置
        if (imageView.getScaleType() == ImageView.ScaleType.CENTER_CROP) {
            // Replaces the transform list: CenterCrop runs first, then the corners, so they are
            // cut on the cropped bounds.
            requestOptions.transform(new CenterCrop(), roundedCorners);
        }

        loadWhenReady(context, imageUrl, imageView, placeholderId, requestOptions, withCrossFade);
    }

    /**
     * 加载横图卡片：宽度为屏宽扣除间距后的一半，圆角，占位图随皮肤变化
     *
     * @param context   Context
     * @param imageUrl  图片URL
     * @param imageView 目标ImageView
     */
    public static void loadHorizontalCard(@NonNull Context context,
            @NonNull String imageUrl,
            @NonNull ImageView imageView) {
        // An empty or null URL returns without touching the view, so any old image stays.
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }

        BaseRequestOptions<?> roundedOptions;
        int defaultPlaceholderId;
        int screenWidth = DensityUtils.getScreenWidth(context);
        int margin = DensityUtils.dp2px(12.0f);
        int innerPadding = margin * 3;
        // Example: a 1080 px screen where dp2px(12) gives 36 yields innerPadding 108 and
        // targetWidth (1080 - 108) / 2 = 486.
        int targetWidth = (screenWidth - innerPadding) / 2; // 宽度

        // Both branches build the same corner and border transform; only the placeholder differs,
        // icon_default_hor_dark for the default skin and icon_default_hor otherwise.
        if (SkinManager.getInstance().isDefaultSkinApplied()) {
            roundedOptions = RequestOptions.bitmapTransform(
                    new MultiTransformation<>(
                            new CornerTransformation(25, 2),
                            new BorderDrawable(0x29000000)
                    )
            );
            defaultPlaceholderId = R.drawable.icon_default_hor_dark;
        } else {
            roundedOptions = RequestOptions.bitmapTransform(
                    new MultiTransformation<>(
                            new CornerTransformation(25, 2),
                            new BorderDrawable(0x29000000)
                    )
            );
            defaultPlaceholderId = R.drawable.icon_default_hor;
        }
        // Square target: the override below is targetWidth by targetWidth, 486 x 486 in the
        // example above.
        int targetHeight = targetWidth; // 高度计算（targetWidth 已是像素）

        // Placeholder id 0 is passed because placeholder and error image travel inside the
        // options; loadInternal therefore uses its CustomViewTarget, which still shows them.
        loadWhenReady(context, imageUrl, imageView, 0,
                ((RequestOptions) roundedOptions.placeholder(defaultPlaceholderId))
                        .error(defaultPlaceholderId)
                        .override(targetWidth, targetHeight), true);
    }

    // ==================== 特殊场景方法 ====================

    /**
     * 加载资源图片到ImageView（无占位图，无动画）
     *
     * @param context         Context
     * @param resourceId      资源ID
     * @param imageView       目标ImageView
     */
    public static void loadResource(@NonNull Context context,
            @DrawableRes int resourceId,
            @NonNull ImageView imageView) {
        // An int model is a resource id; isGif is false for it, so it takes the non-GIF path and,
        // with placeholder 0, the CustomViewTarget.
        loadInternal(context, resourceId, imageView, 0, null, false);
    }

    /**
     * 加载资源图片到ImageView（带占位图）
     *
     * @param context         Context
     * @param resourceId      资源ID
     * @param imageView       目标ImageView
     * @param placeholderId   占位图资源ID
     */
    public static void loadResourceWithPlaceholder(@NonNull Context context,
            @DrawableRes int resourceId,
            @NonNull ImageView imageView,
            @DrawableRes int placeholderId) {
        // Resource loads with a placeholder go straight into the ImageView with a fade.
        loadInternal(context, resourceId, imageView, placeholderId, null, true);
    }

    /**
     * 加载Uri资源到ImageView
     *
     * @param context       Context
     * @param uri          图片Uri
     * @param imageView    目标ImageView
     * @param placeholderId 占位图资源ID
     */
    public static void loadUri(@NonNull Context context,
                               @NonNull Uri uri,
                               @NonNull ImageView imageView,
                               int placeholderId) {
        // Uri models skip URL parsing and the GIF check and load at once.
        loadInternal(context, uri, imageView, placeholderId, null, true);
    }

    /**
     * 加载File资源到ImageView
     */
    public static void loadFile(@NonNull Context context,
                                @NonNull File file,
                                @NonNull ImageView imageView,
                                int placeholderId) {
        // File loads behave like Uri loads: immediate, with the placeholder doubling as error
        // image.
        loadInternal(context, file, imageView, placeholderId, null, true);
    }

    /**
     * 获取图片并通过回调返回，保存目录为图片目录
     *
     * @param context  Context
     * @param url      图片地址
     * @param callback 回调
     */
    public static void loadWithCallback(@NonNull Context context,
                                        @NonNull String url,
                                        @NonNull SaveCallback callback) {
        // A null context or empty URL returns without calling the callback.
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        // Download is delegated to ImageFetcher with the images directory from ImageFileUtils as
        // destination.
        ImageFetcher.download(context, url, ImageFileUtils.getImagesDir(context), callback);
    }

    /**
     * 加载图片到ImageView并通过监听器回调
     *
     * @param url       图片地址
     * @param imageView 目标ImageView
     * @param listener  加载监听
     */
    public static void loadWithListener(String url, ImageView imageView, ImageLoadListener listener) {
        // No null checks or placeholder logic here; everything is left to ImageFetcher.
        ImageFetcher.load(url, imageView, listener);
    }

    // ==================== 私有辅助方法 ====================

    /**
     * 判断是否是 GIF 图片
     *
     * @param model 图片URL（String）
     * @return true 表示是 GIF 图片，false 表示不是
     */
    private static boolean isGif(@Nullable Object model) {
        // Only String models can count as GIFs; Uri, File, resource ids and the SafeGlideUrl from
        // loadResolved all return false.
        if (model instanceof String) {
            String imageUrl = (String) model;
            // Blank strings count as not GIF.
            if (imageUrl.trim().length() == 0) {
                return false;
            }

            // 查询参数后缀
            int indexOf = imageUrl.indexOf("?");
            // With a query, ".gif" may appear anywhere before the "?": "x/a.GIF?w=1" lowercases to
            // "x/a.gif" and returns true.
            if (indexOf != -1) {
                String tempUrl = imageUrl.substring(0, indexOf).toLowerCase();
                return tempUrl.contains(".gif");
            }
            String tempUrl = imageUrl.toLowerCase();
            // Without a query the lowercased URL must end in .gif, so "x/a.gif" is true and
            // "x/a.png" false.
            return tempUrl.endsWith(".gif");
        }
        return false;
    }

    /**
     * 内部加载方法
     * 当 placeholderId 为 0 时通过 CustomViewTarget 直接设置图片
     *
     * @param context        Context
     * @param model         图片Url地址或资源
     * @param imageView      目标ImageView
     * @param placeholderId 占位图资源ID（0 表示不设置占位图）
     * @param requestOptions Glide RequestOptions
     * @param withCrossFade  是否启用动画
     */
    @SuppressLint("CheckResult")
    private static void loadInternal(@NonNull Context context,
                                     @NonNull Object model,
                                     @NonNull ImageView imageView,
                                     @DrawableRes int placeholderId,
                                     @Nullable RequestOptions requestOptions,
                                     boolean withCrossFade) {
        // All ImageView loads except loadWithListener reach this point; returning here shows
        // nothing and leaves the view unchanged.
        if (context == null || imageView == null) {
            return;
        }

        //页面已结束时不再加载
        boolean hasDestroyed = false;
        if (context instanceof Activity) {
            // Only Activity contexts are checked; an application or other context passes this
            // test.
            hasDestroyed = ((Activity) context).isFinishing();
        }

        if (hasDestroyed) {
            return;
        }

        // isGif below checks the original model, while Glide loads targetModel, which may be the
        // parsed form.
        Object targetModel = model;
        try {
            RequestManager requestManager = Glide.with(context);
            // 带参数的 URL 先解析
            if (model instanceof String) {
                String imageUrl = (String) model;
                if (UrlParamParser.hasSecretParams(imageUrl)) {
                    // Only String models are parsed, and only when UrlParamParser reports secret
                    // params.
                    targetModel = UrlParamParser.parseUrlParams(imageUrl);
                }
            }

            RequestBuilder<Drawable> requestBuilder = requestManager.load(targetModel);
            // A null builder ends the load quietly.
            if (requestBuilder == null) {
                return;
            }
            // GIF branch: requestOptions, fade and the custom target are all skipped, and the load
            // goes straight into the ImageView.
            if (isGif(model)) {
                // GIF 图片只设置占位图和错误图
                requestBuilder = (RequestBuilder<Drawable>) requestBuilder
                        .placeholder(placeholderId)
                        .error(placeholderId);
            } else {
                // 设置 RequestOptions（如果提供）
                if (requestOptions != null) {
                    // Options go first so the placeholder below can override theirs.
                    requestBuilder.apply(requestOptions);
                }
                // Placeholder 0 sets no placeholder here and selects the CustomViewTarget below.
                if (placeholderId != 0) {
                    // One id serves as both placeholder and error image.
                    requestBuilder.placeholder(placeholderId).error(placeholderId);
                }
                // withCrossFade false skips the transition, so the image appears without a fade.
                if (withCrossFade) {
                    // 300 ms fade; with cross-fade enabled the placeholder fades out while the
                    // image fades in.
                    requestBuilder.transition(DrawableTransitionOptions.with(
                            new DrawableCrossFadeFactory.Builder(300)
                                    .setCrossFadeEnabled(true)
                                    .build()
                    ));
                }

                // 当 placeholderId 为 0 时，直接使用 CustomViewTarget
                if (placeholderId == 0) {
                    // This target is bound to the view, so a later load into the same
                    // ImageView cancels it. The size comes from the override or the view's layout.
                    requestBuilder.into(new CustomViewTarget<ImageView, Drawable>(imageView) {
                        @Override
                        protected void onResourceLoading(@Nullable Drawable placeholder) {
                            // Shows the placeholder while loading; with placeholder 0 this is
                            // whatever the supplied options set, or null.
                            view.setImageDrawable(placeholder);
                        }

                        @Override
                        public void onResourceReady(@NonNull Drawable resource,
                                                   @Nullable Transition<? super Drawable> transition) {
                            // Sets the drawable directly, so the fade carried by the transition
                            // argument is not run by this target.
                            view.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // Shows the error drawable from the options, or null when none was
                            // set.
                            view.setImageDrawable(errorDrawable);
                        }

                        @Override
                        protected void onResourceCleared(@Nullable Drawable placeholder) {
                            // Resets to the placeholder when Glide clears the request, so a reused
                            // view does not keep a drawable Glide has released.
                            view.setImageDrawable(placeholder);
                        }
                    });
                    // Stops the plain into(imageView) below from starting a second request.
                    return;
                }
            }

            // 执行加载
            requestBuilder.into(imageView);
        } catch (Exception e) {
            // Any exception, such as Glide.with on a destroyed Activity, is printed and the load
            // is dropped without notifying anyone.
            e.printStackTrace();
        }
    }

    /**
     * 等ImageView布局后按其尺寸计算图片参数再加载
     */
    public static void loadWhenReady(@NonNull Context context,
            @Nullable String imageUrl,
            @NonNull ImageView imageView,
            @DrawableRes int placeholderId,
            @Nullable RequestOptions requestOptions,
            boolean withCrossFade) {
        // Null context or view returns before anything is posted.
        if (context == null || imageView == null) {
            return;
        }

        // Built now but run later; imageUrl, options and flags are captured as given.
        Runnable loadTask = () -> {
            // 在加载前计算图片参数
            String url = ImageUrlUtils.buildResizedUrlForView(imageUrl, imageView);
            // The URL is resized from the view's size at run time, after it has been laid out.
            loadInternal(context, url, imageView, placeholderId, requestOptions, withCrossFade);
        };

        // 延迟到布局完成后执行
        imageView.post(loadTask);
    }

    // ==================== 同一方法在调用处的其它写法 ====================

    public static void loadMatchEventIcon(@NonNull Context context, String imageUrl, @NonNull ImageView imageView) {
        loadMatchEvent(context, imageUrl, imageView);
    }

    public static void loadInfoBallIcon(@NonNull Context context, String imageUrl, @NonNull ImageView imageView) {
        // Same as loadInfoBallImage, including its skin-dependent placeholder.
        loadInfoBallImage(context, imageUrl, imageView);
    }

    public static void loadGxPlaceholder(@NonNull Context context, String imageUrl, @NonNull View imageView) {
        // The cast requires an ImageView; any other View throws ClassCastException.
        loadWithGxPlaceholder(context, imageUrl, (ImageView) imageView);
    }

    public static void load(@NonNull Context context, String imageUrl, @NonNull ImageView imageView) {
        // Same as loadDefault: waits for layout, no placeholder, with fade.
        loadDefault(context, imageUrl, imageView);
    }

    /** 模糊处理后加载（radius 为模糊半径） */
    public static void loadTransformed(@NonNull Context context, String imageUrl, @NonNull ImageView imageView, int radius) {
        // Radius goes to BlurTransformation; with placeholder 0 the blurred result is drawn
        // through the CustomViewTarget.
        loadWhenReady(context, imageUrl, imageView, 0, RequestOptions.bitmapTransform(new BlurTransformation(context, radius, 1)), true);
    }

    public static void loadImage(@NonNull Context context, String imageUrl, @NonNull ImageView imageView) {
        loadDefault(context, imageUrl, imageView);
    }

    public static void loadMatchEventIconSized(@NonNull Context context, String imageUrl, @NonNull ImageView imageView, int width, int height) {
        // Same as loadMatchEventSized: sized from the arguments and loaded immediately.
        loadMatchEventSized(context, imageUrl, imageView, width, height);
    }

    /** 按给定宽高加载（专家头像等） */
    public static void loadImageSized(@NonNull Context context, @Nullable String imageUrl, @NonNull ImageView imageView, int width, int height) {
        // Routes to the user-avatar path, so ic_user_default is the placeholder and error image.
        loadUserAvatarSized(context, imageUrl, imageView, width, height);
    }

    /** 视频封面：取地址所指视频（或封面图）的第一帧，不改地址 */
    public static void loadVideoFrame(@NonNull Context context, @Nullable String videoUrl, @NonNull ImageView imageView) {
        // frameOf(0) asks Glide for the frame at time 0; the load is immediate with no
        // placeholder, and a URL that looks like a GIF skips these options.
        loadInternal(context, videoUrl, imageView, 0, RequestOptions.frameOf(0), true);
    }
}
