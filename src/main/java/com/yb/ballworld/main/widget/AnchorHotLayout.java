/*
 * Builds a list section with a horizontal strip of popular anchors and, for some layout types, a
 * two-column grid of rookie anchors below it. initView inflates the section, wires the strip
 * adapter and decides from layoutType whether the rookie grid exists; setHotGroup fills the strip
 * and its title, and updateRookieList fills the grid. Click listeners pass through to the
 * adapters, and rookie ones are dropped when the grid was never built.
 */
package com.yb.ballworld.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnevio.sports.TitleInfoFactory;
import com.yb.ballworld.anchor.AnchorInfo;
import com.yb.ballworld.baselib.data.live.data.entity.AnchorHotGroup;
import com.yb.ballworld.baselib.data.live.data.entity.TitleInfo;
import com.yb.ballworld.main.R;
import com.yb.ballworld.main.anchor.adapter.AnchorsAdapter;
import com.yb.ballworld.main.ui.adapter.AnchorHotAdapter;

import java.util.ArrayList;
import java.util.List;

public class AnchorHotLayout extends FrameLayout {

    private RecyclerView recyclerView;
    private RecyclerView rookieRecyclerView;

    private AnchorHotAdapter hotAdapter;
    private AnchorsAdapter rookieAdapter;

    private TextView hotNameText;
    private View layoutContent;

    private View titleLayout;
    private View titleIcon;
    private TextView titleName;

    private View rookieTitleLayout;
    private TextView rookieTitleName;
    private ImageView rookieIcon;
    private TextView moreText;

    /**
     * Set only by the (Context, String) constructor; the XML constructors leave it null, which
     * initView treats like any type without a rookie grid.
     */
    private String layoutType;

    public AnchorHotLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AnchorHotLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public AnchorHotLayout(@NonNull Context context, String layoutType) {
        super(context);
        // Must be assigned before initView, which reads it to decide whether the rookie grid is
        // built.
        this.layoutType = layoutType;
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.main_group_item_anchor_hot, this, true);
        layoutContent = findViewById(R.id.layout_content);
        recyclerView = findViewById(R.id.recyclerView);

        titleLayout = findViewById(R.id.layout_title);
        hotNameText = findViewById(R.id.tv_hot_name);
        ImageView hotIcon = findViewById(R.id.iv_icon2);
        // Looked up inside titleLayout because the rookie title uses the same iv_icon and tv_name
        // ids; a search from the root could return the rookie copies instead.
        titleName = titleLayout.findViewById(R.id.tv_name);
        titleIcon = titleLayout.findViewById(R.id.iv_icon);

        rookieTitleLayout = findViewById(R.id.layout_title_rookie);
        rookieRecyclerView = findViewById(R.id.recyclerView_rookie);
        rookieIcon = rookieTitleLayout.findViewById(R.id.iv_icon);
        rookieTitleName = rookieTitleLayout.findViewById(R.id.tv_name);
        moreText = rookieTitleLayout.findViewById(R.id.tv_more);
        moreText.setVisibility(VISIBLE);

        rookieTitleName.setText("新秀主播");
        rookieIcon.setImageResource(TitleInfoFactory.getAnchorIcon("14"));
        // Clears any background on the rookie icon so only the image resource shows.
        rookieIcon.setBackgroundResource(0);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        hotAdapter = new AnchorHotAdapter(getContext());
        recyclerView.setAdapter(hotAdapter);

        // Only layout types "1", "2" and "7" get the two-column rookie grid; any other value,
        // including null, hides the rookie section.
        if ("1".equals(layoutType) || "2".equals(layoutType) || "7".equals(layoutType)) {
            rookieRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            rookieAdapter = new AnchorsAdapter(new ArrayList<>());
            rookieRecyclerView.setAdapter(rookieAdapter);
        } else {
            // rookieAdapter stays null on this path, which updateRookieList and
            // setRookieOnItemClickListener check before use.
            hideRookieSection();
        }
    }

    private void hideRookieSection() {
        rookieTitleLayout.setVisibility(GONE);
        rookieRecyclerView.setVisibility(GONE);
        moreText.setVisibility(GONE);

        // For type "14" the strip's own name label shows the rookie title text, since the separate
        // rookie title is hidden.
        if ("14".equals(layoutType)) {
            hotNameText.setText("新秀主播");
        }
    }

    public void setHotGroup(AnchorHotGroup group) {
        // A null group or an empty or missing hot list hides layoutContent instead of showing an
        // empty strip.
        if (group == null || group.getHots() == null || group.getHots().isEmpty()) {
            layoutContent.setVisibility(GONE);
        } else {
            layoutContent.setVisibility(VISIBLE);

            TitleInfo info = group.getTitleInfo();
            // A missing title info keeps the previous title icon and name.
            if (info != null) {
                titleIcon.setBackgroundResource(info.getResId());
                titleName.setText(info.getName());
            }
            hotAdapter.setNewData(group.getHots());
        }
    }

    public void updateRookieList(List<AnchorInfo> list) {
        // The rookie title reappears only when there is data and the grid was built.
        if (list != null && !list.isEmpty() && rookieAdapter != null) {
            rookieAdapter.setNewData(list);
            rookieTitleLayout.setVisibility(VISIBLE);
            return;
        }

        // Otherwise the rookie title ends up hidden. The grid's visibility is not
        // changed here.
        rookieTitleLayout.setVisibility(GONE);
    }

    public void setMoreOnClickListener(View.OnClickListener clickListener) {
        if (moreText != null) {
            moreText.setOnClickListener(clickListener);
        }
    }

    public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener listener) {
        if (listener != null && hotAdapter != null) {
            hotAdapter.setOnItemClickListener(listener);
        }
    }

    public void setRookieOnItemClickListener(BaseQuickAdapter.OnItemClickListener listener) {
        if (listener != null && rookieAdapter != null) {
            rookieAdapter.setOnItemClickListener(listener);
        }
    }

    public void setTitleLayoutVisible(boolean visible) {
        titleLayout.setVisibility(visible ? VISIBLE : GONE);
    }
}
