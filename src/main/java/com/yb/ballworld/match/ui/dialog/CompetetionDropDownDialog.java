/*
 * Drop-down popup that lists strings and highlights the one at selectedIndex. The content view is
 * inflated in s, and v builds the adapter and its click handler, so setDataAndSelect only works
 * after v has run. A click stores the new index, reports the index and text through the listener's
 * onFailure method, calls f when d.d is set, and rebinds every row so the highlight moves. The o
 * override returns early when d.e is set; otherwise it gives w the popup background drawable, or
 * white when there is none, and sets its elevation to 0.
 */
package com.yb.ballworld.match.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.FailureListener;
import com.belnevio.sports.ResUtils;
import com.lxj.easyadapter.EasyAdapter;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;
import com.yb.ballworld.common.widget.xpopup.impl.PartShadowPopupView;
import com.yb.ballworld.match.R;

import java.util.ArrayList;
import java.util.List;

public class CompetetionDropDownDialog extends PartShadowPopupView {

    private RecyclerView recyclerView;

    private EasyAdapter<String> adapter;

    /**
     * Compared with each row's position in bind; starting at 0 highlights the first row until a
     * selection is set.
     */
    private int selectedIndex = 0;

    private FailureListener selectListener;

    public CompetetionDropDownDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * 设置数据和选中索引
     * @param datas 数据集合
     * @param testSelect 选中索引
     * @return 当前实例
     */
    public CompetetionDropDownDialog setDataAndSelect(List datas, int testSelect) {
        // adapter and recyclerView are assigned only in v, so calling this earlier throws a
        // NullPointerException.
        this.selectedIndex = testSelect;
        // The list is raw, but bind takes String, so every element must be a String.
        adapter.setData(datas);
        // Scrolls so the selected row is in view when the list opens.
        recyclerView.scrollToPosition(testSelect);
        return this;
    }

    /**
     * The listener is called with the clicked position and its text; null means clicks are not
     * reported.
     */
    public CompetetionDropDownDialog setOnSelectListener(FailureListener listener) {
        this.selectListener = listener;
        return this;
    }

    @Override
    protected void o() {
        super.o();
        if (d.e) {
            return;
        }

        if (getPopupBackground() == null) {
            this.w.setBackgroundColor(Color.WHITE);
        } else {
            this.w.setBackgroundDrawable(this.getPopupBackground());
        }
        this.w.setElevation(0);
    }

    @Override
    protected View s(LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflater.inflate(R.layout.dialog_dropdown_list, parent, false);
    }

    @Override
    protected void v(@NonNull View contentView) {
        super.v(contentView);
        recyclerView = contentView.findViewById(R.id.rv_item_contents);
        adapter = new EasyAdapter<String>(new ArrayList<>(), R.layout.item_dialog_drop_down) {

            @Override
            protected void bind(@NonNull ViewHolder holder, @NonNull String data, int position) {
                TextView content = holder.getView(R.id.tv_content);
                content.setText(data);
                // The selected row uses a fixed highlight colour, the others a colour from the
                // skin helper.
                content.setTextColor(selectedIndex == position ? ResUtils.getColor(R.color.color_67B6FF) : ColorUtils2.getInstance().getColor(R.color.skin_505B71_CCFFFFFF));
                // The last row hides its divider, so no line trails below the final entry.
                holder.getView(R.id.line).setVisibility(position == getData().size() - 1 ? View.GONE : View.VISIBLE);
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Stored before the rebind below, so bind sees the new index.
                selectedIndex = position;
                if (selectListener != null) {
                    selectListener.onFailure(position, adapter.getData().get(position));
                }
                if (d.d) {
                    f();
                }
                // A full rebind redraws both the old and the new selected row, since either may
                // have changed colour.
                adapter.notifyDataSetChanged();
            }
        });
        recyclerView.setAdapter(adapter);
    }
}
