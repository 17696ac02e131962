/*
 * A RecyclerView whose setAdapter wraps the caller's adapter in an inner adapter that mirrors its
 * item counts, view types, ids and change notifications. Each row is created inside an inflated
 * swipe layout, with the caller's row placed in its content area and left and right menu views
 * built from the menu creator. Menu clicks are routed to the item menu listener with the row's
 * current adapter position, and then the row closes. The swipe-enabled flag is read at bind time,
 * so changing it triggers a full rebind.
 */
package com.yb.ballworld.common.widget.swiperecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.SwipeMenu;
import com.belnevio.sports.SwipeMenuCreator;
import com.yb.ballworld.baselib.databinding.SupportRecyclerViewItemBinding;

import java.util.List;

/**
 * 行可侧滑出菜单的 RecyclerView：setAdapter 时把每行包进 SwipeMenuLayout，菜单由 setSwipeMenuCreator 的 SwipeMenuCreator 按 viewType 建立，
 * 点菜单项回调 OnItemMenuClickListener(菜单桥, 行位置)。setSwipeItemMenuEnabled(false) 时不能侧滑。
 */
public class SwipeRecyclerView extends RecyclerView {
    private SwipeMenuCreator menuCreator;
    private OnItemMenuClickListener menuClickListener;
    private boolean swipeEnabled = true;
    private Adapter<?> originAdapter;

    public SwipeRecyclerView(@NonNull Context context) {
        super(context);
    }

    public SwipeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setSwipeMenuCreator(SwipeMenuCreator creator) {
        this.menuCreator = creator;
    }

    public void setOnItemMenuClickListener(OnItemMenuClickListener listener) {
        this.menuClickListener = listener;
    }

    public void setSwipeItemMenuEnabled(boolean enabled) {
        swipeEnabled = enabled;
        // All rows are rebound because each row reads the flag only while it is being bound.
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        originAdapter = adapter;
        // After this, getAdapter() returns the wrapper, not the adapter that was passed in.
        super.setAdapter(adapter == null ? null : new Wrapper(adapter));
    }

    /** 菜单项被点时交给监听的"桥"：知道是哪一行的第几个菜单项，并能收起该行菜单 */
    public static class SwipeMenuBridge {
        private final SwipeMenuLayout layout;
        private final int position;

        SwipeMenuBridge(SwipeMenuLayout layout, int position) {
            this.layout = layout;
            this.position = position;
        }

        /** 第几个菜单项 */
        public int getPosition() {
            return position;
        }
    }

    /**
     * menuBridge.getPosition() is the menu item index and adapterPosition is the row. Left and
     * right menu indexes both start at 0 and arrive through the same call.
     */
    public interface OnItemMenuClickListener {
        void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition);
    }

    private static class SwipeHolder extends ViewHolder {
        /**
         * The binding holds the swipe layout and both menus; inner is the wrapped adapter's own
         * holder, which is bound in place of this one.
         */
        final SupportRecyclerViewItemBinding binding;
        final ViewHolder inner;

        SwipeHolder(SupportRecyclerViewItemBinding binding, ViewHolder inner) {
            super(binding.getRoot());
            this.binding = binding;
            this.inner = inner;
        }
    }

    private class Wrapper<VH extends ViewHolder> extends Adapter<SwipeHolder> {
        private final Adapter<VH> inner;
        private final AdapterDataObserver observer;

        Wrapper(Adapter<VH> inner) {
            this.inner = inner;
            // Stable ids follow the wrapped adapter, whose ids getItemId forwards. They are set in
            // the constructor, before any observer is registered, as RecyclerView requires.
            setHasStableIds(inner.hasStableIds());
            // Each change from the wrapped adapter is re-sent as the same notification on the
            // wrapper, so positions stay one to one.
            observer = new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int start, int count) {
                    notifyItemRangeChanged(start, count);
                }

                @Override
                public void onItemRangeChanged(int start, int count, @Nullable Object payload) {
                    notifyItemRangeChanged(start, count, payload);
                }

                @Override
                public void onItemRangeInserted(int start, int count) {
                    notifyItemRangeInserted(start, count);
                }

                @Override
                public void onItemRangeRemoved(int start, int count) {
                    notifyItemRangeRemoved(start, count);
                }

                @Override
                public void onItemRangeMoved(int from, int to, int count) {
                    // notifyItemMoved moves a single item only, so a move of any count becomes a
                    // full refresh.
                    notifyDataSetChanged();
                }
            };
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            // The wrapper observes the wrapped adapter only while it is attached to a
            // RecyclerView, and unregisters on detach.
            inner.registerAdapterDataObserver(observer);
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            inner.unregisterAdapterDataObserver(observer);
        }

        @NonNull
        @Override
        public SwipeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            SupportRecyclerViewItemBinding binding = SupportRecyclerViewItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            // The wrapped adapter sees the content frame as its parent, so its layout params are
            // generated for that container.
            VH holder = inner.onCreateViewHolder(binding.swipeContent, viewType);
            binding.swipeContent.addView(holder.itemView);
            SwipeMenu leftMenu = new SwipeMenu();
            SwipeMenu rightMenu = new SwipeMenu();
            // Both menus start empty and the creator fills them by view type; with no creator,
            // both menus stay empty.
            if (menuCreator != null) {
                menuCreator.onCreateMenu(leftMenu, rightMenu, viewType);
            }
            SwipeHolder swipe = new SwipeHolder(binding, holder);
            binding.swipeLeft.createMenu(leftMenu, index -> onMenuClick(swipe, index));
            binding.swipeRight.createMenu(rightMenu, index -> onMenuClick(swipe, index));
            return swipe;
        }

        private void onMenuClick(SwipeHolder holder, int index) {
            // The position is read at click time rather than captured at creation, because rows
            // are reused. NO_POSITION skips the listener but still closes the menu.
            int position = holder.getAdapterPosition();
            if (menuClickListener != null && position != NO_POSITION) {
                menuClickListener.onItemClick(new SwipeMenuBridge(holder.binding.getRoot(), index), position);
            }
            holder.binding.getRoot().smoothCloseMenu();
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull SwipeHolder holder, int position, @NonNull List<Object> payloads) {
            // Resets a recycled row to closed and applies the current swipe flag before the
            // content is bound.
            holder.binding.getRoot().scrollTo(0, 0);
            holder.binding.getRoot().setSwipeEnable(swipeEnabled);
            // bindViewHolder records the position in the inner holder, whose getLayoutPosition the
            // wrapped adapter's clicks read; a partial update keeps its payloads
            if (payloads.isEmpty()) {
                inner.bindViewHolder((VH) holder.inner, position);
            } else {
                inner.onBindViewHolder((VH) holder.inner, position, payloads);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull SwipeHolder holder, int position) {
            holder.binding.getRoot().scrollTo(0, 0);
            holder.binding.getRoot().setSwipeEnable(swipeEnabled);
            inner.bindViewHolder((VH) holder.inner, position);
        }

        @Override
        public int getItemCount() {
            return inner.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            return inner.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            return inner.getItemId(position);
        }
    }
}
