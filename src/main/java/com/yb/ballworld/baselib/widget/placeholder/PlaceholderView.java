/*
 * Manages three overlay states (loading, empty, error) plus none, held in one state field. Every
 * public method ends in showState, which records the state, hides the whole view for STATE_NONE,
 * and shows only the matching container. Messages and the empty image are written into child views
 * found by id at call time. The retry click is routed through the listener field, so the listener
 * can be set before or after showError.
 */
package com.yb.ballworld.baselib.widget.placeholder;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.yb.ballworld.baselib.R;

/**
 * 页面占位视图：加载中、空数据、加载失败三种状态，失败时点"重新加载"回调 setPageErrorRetryListener 设的监听。
 * 子视图每次按 id 查找，子类（如 PlaceholderViewInfo）removeAllViews 后换上自己的布局，只要 id 相同即可沿用。
 * 初始什么都不显示，也不拦截点击。
 */
public class PlaceholderView extends FrameLayout {
    /**
     * State codes returned by getState; only showState changes the stored value.
     */
    public static final int STATE_NONE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_EMPTY = 2;
    public static final int STATE_ERROR = 3;

    private int state = STATE_NONE;
    private OnClickListener retryListener;
    /**
     * 0 means no image chosen, and showEmpty then leaves the layout's own image in place.
     */
    private int emptyImageRes;

    public PlaceholderView(Context context) {
        this(context, null);
    }

    public PlaceholderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlaceholderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // getLayoutId is called from the constructor, so a subclass override runs before that
        // subclass's own fields are set.
        LayoutInflater.from(context).inflate(getLayoutId(), this);
        // Starts in STATE_NONE, which sets the view GONE until a show method is called.
        showState(STATE_NONE);
    }

    /** 占位布局，子类可换 */
    protected int getLayoutId() {
        return R.layout.base_layout_place_holder;
    }

    protected int getLoadingContainerId() {
        return R.id.ll_place_holder_loading_container;
    }

    protected int getEmptyContainerId() {
        return R.id.ll_place_holder_empty_container;
    }

    protected int getErrorContainerId() {
        return R.id.ll_place_holder_error_container;
    }

    protected int getEmptyTextId() {
        return R.id.tv_place_holder_empty;
    }

    protected int getEmptyImageId() {
        return R.id.iv_place_holder_empty;
    }

    protected int getErrorTextId() {
        return R.id.tv_place_holder_error;
    }

    protected int getRetryId() {
        return R.id.tv_place_holder_retry;
    }

    public void showLoading() {
        showState(STATE_LOADING);
    }

    /** 加载中或空状态时隐藏（页面有了数据），已显示的错误状态保留 */
    public void hideLoading() {
        // An error state is left showing, so a failure is not hidden by a later hideLoading.
        if (state == STATE_LOADING || state == STATE_EMPTY) {
            hide();
        }
    }

    public void showEmpty() {
        showEmpty(null);
    }

    public void showEmpty(String msg) {
        TextView tv = findViewById(getEmptyTextId());
        if (tv != null) {
            // An empty or null message falls back to the common empty string resource.
            tv.setText(TextUtils.isEmpty(msg) ? getContext().getString(R.string.common_place_holder_empty) : msg);
        }
        ImageView iv = findViewById(getEmptyImageId());
        // The stored image is reapplied on each show.
        if (iv != null && emptyImageRes != 0) {
            iv.setImageResource(emptyImageRes);
        }
        showState(STATE_EMPTY);
    }

    public void showError() {
        showError(null);
    }

    public void showError(String msg) {
        TextView tv = findViewById(getErrorTextId());
        if (tv != null) {
            // A null or empty message falls back to the common error string resource.
            tv.setText(TextUtils.isEmpty(msg) ? getContext().getString(R.string.common_place_holder_error) : msg);
        }
        View retry = findViewById(getRetryId());
        if (retry != null) {
            // The wrapper reads retryListener at click time, so a listener set after showError
            // still receives the click, and a null one makes the click do nothing.
            retry.setOnClickListener(v -> {
                if (retryListener != null) {
                    retryListener.onClick(v);
                }
            });
        }
        showState(STATE_ERROR);
    }

    /** 内容已就绪：隐藏占位 */
    public void showContent() {
        hide();
    }

    public void hide() {
        showState(STATE_NONE);
    }

    public void setPageErrorRetryListener(OnClickListener listener) {
        this.retryListener = listener;
    }

    public void setEmptyImage(@DrawableRes int resId) {
        this.emptyImageRes = resId;
        // The image is applied right away when the view exists and is also stored for later
        // showEmpty calls.
        ImageView iv = findViewById(getEmptyImageId());
        if (iv != null) {
            iv.setImageResource(resId);
        }
    }

    /** 占位当前是否盖在页面上（加载中、空或错误） */
    public boolean checkState() {
        // Also checks visibility, so it returns false if outside code set this view hidden while a
        // state is still recorded.
        return state != STATE_NONE && getVisibility() == VISIBLE;
    }

    public int getState() {
        return state;
    }

    private void showState(int newState) {
        state = newState;
        // The whole view is GONE in STATE_NONE and VISIBLE otherwise; the three container calls
        // then show at most one container.
        setVisibility(newState == STATE_NONE ? GONE : VISIBLE);
        show(getLoadingContainerId(), newState == STATE_LOADING);
        show(getEmptyContainerId(), newState == STATE_EMPTY);
        show(getErrorContainerId(), newState == STATE_ERROR);
    }

    private void show(int id, boolean visible) {
        View v = findViewById(id);
        // Ids missing from the inflated layout are skipped, so a subclass layout without a
        // container still works.
        if (v != null) {
            v.setVisibility(visible ? VISIBLE : GONE);
        }
    }
}
