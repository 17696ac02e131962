/*
 * Binds one row per DataTrackingBean: a master switch shows or hides a group of three filter
 * checkboxes, and each toggle is written to the bean and the whole list saved through
 * DataTrackingProvider. Turning the switch on selects all three filters and turning it off clears
 * them; clearing the last checked filter turns the switch off. Filters are read at indexes 0 to 2
 * directly, so every bean needs at least three entries.
 */
package com.yb.ballworld.score.ui.match.score.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.Analytics;
import com.yb.ballworld.baselib.api.data.DataTrackingBean;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ui.match.scorelist.ui.football.DataTrackingProvider;

import java.util.List;

public class DatatrackingAdapter extends BaseQuickAdapter<DataTrackingBean, BaseViewHolder> {
    public DatatrackingAdapter(List<DataTrackingBean> data) {
        super(R.layout.item_data_tracking, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DataTrackingBean bean, int position) {
        baseViewHolder.setText(R.id.tv_title, bean.getFilterTitle());

        ((CheckBox) baseViewHolder.getView(R.id.redYellowSwitch)).setOnCheckedChangeListener(null);
        baseViewHolder.setChecked(R.id.redYellowSwitch, bean.isOpen());
        View llGroup = baseViewHolder.getView(R.id.ll_group);
        if (bean.isOpen()) {
            llGroup.setVisibility(View.VISIBLE);
        } else {
            llGroup.setVisibility(View.GONE);
        }
        ((CheckBox) baseViewHolder.getView(R.id.redYellowSwitch)).setOnCheckedChangeListener((v, open) -> {
            Analytics.INSTANCE.trackEvent();
            bean.setOpen(open);
            if (open) {
                llGroup.setVisibility(View.VISIBLE);
            } else {
                llGroup.setVisibility(View.GONE);
            }
            // Checking ck_1 to ck_3 here fires their own listeners when their state changes, which
            // write the same true flags back and save again.
            if (open) {
                bean.getFilterList().get(0).setSelect(true);
                bean.getFilterList().get(1).setSelect(true);
                bean.getFilterList().get(2).setSelect(true);
                baseViewHolder.setChecked(R.id.ck_1, bean.getFilterList().get(0).isSelect());
                baseViewHolder.setChecked(R.id.ck_2, bean.getFilterList().get(1).isSelect());
                baseViewHolder.setChecked(R.id.ck_3, bean.getFilterList().get(2).isSelect());
            } else {
                bean.getFilterList().get(0).setSelect(false);
                bean.getFilterList().get(1).setSelect(false);
                bean.getFilterList().get(2).setSelect(false);
            }
            // getData() passes the full list, so every row's state is persisted together, not just
            // this bean.
            DataTrackingProvider.INSTANCE.save(getData());
        });

        baseViewHolder.setText(R.id.ck_1, bean.getFilterList().get(0).getFilterDesc());
        baseViewHolder.setText(R.id.ck_2, bean.getFilterList().get(1).getFilterDesc());
        baseViewHolder.setText(R.id.ck_3, bean.getFilterList().get(2).getFilterDesc());

        ((CheckBox) baseViewHolder.getView(R.id.ck_1)).setOnCheckedChangeListener(null);
        ((CheckBox) baseViewHolder.getView(R.id.ck_2)).setOnCheckedChangeListener(null);
        ((CheckBox) baseViewHolder.getView(R.id.ck_3)).setOnCheckedChangeListener(null);
        baseViewHolder.setChecked(R.id.ck_1, bean.getFilterList().get(0).isSelect());
        baseViewHolder.setChecked(R.id.ck_2, bean.getFilterList().get(1).isSelect());
        baseViewHolder.setChecked(R.id.ck_3, bean.getFilterList().get(2).isSelect());
        ((CheckBox) baseViewHolder.getView(R.id.ck_1)).setOnCheckedChangeListener((v, isShow) -> {
            bean.getFilterList().get(0).setSelect(isShow);

            // When all three filters are off, setChecked on the switch fires its listener with
            // open false, which closes the bean, clears all flags and saves; the group is also
            // hidden here directly.
            if (!bean.getFilterList().get(0).isSelect() && !bean.getFilterList().get(1).isSelect() && !bean.getFilterList().get(2).isSelect()) {
                baseViewHolder.setChecked(R.id.redYellowSwitch, false);
                llGroup.setVisibility(View.GONE);
            }
            DataTrackingProvider.INSTANCE.save(getData());
        });
        ((CheckBox) baseViewHolder.getView(R.id.ck_2)).setOnCheckedChangeListener((v, isShow) -> {
            bean.getFilterList().get(1).setSelect(isShow);
            if (!bean.getFilterList().get(0).isSelect() && !bean.getFilterList().get(1).isSelect() && !bean.getFilterList().get(2).isSelect()) {
                baseViewHolder.setChecked(R.id.redYellowSwitch, false);
                llGroup.setVisibility(View.GONE);
            }
            DataTrackingProvider.INSTANCE.save(getData());
        });
        ((CheckBox) baseViewHolder.getView(R.id.ck_3)).setOnCheckedChangeListener((v, isShow) -> {
            bean.getFilterList().get(2).setSelect(isShow);
            if (!bean.getFilterList().get(0).isSelect() && !bean.getFilterList().get(1).isSelect() && !bean.getFilterList().get(2).isSelect()) {
                baseViewHolder.setChecked(R.id.redYellowSwitch, false);
                llGroup.setVisibility(View.GONE);
            }
            DataTrackingProvider.INSTANCE.save(getData());
        });
    }
}
