/*
 * Renders selectable tags whose background and text color follow each bean's check state. convert
 * binds a full row, while changeCheck restyles a view that is already on screen after its check
 * state flips, without rebinding. TagSortByIndexOutSideLabelLetterAdapter creates one of these as
 * the inner list of each group.
 */
package com.yb.ballworld.information.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.DimenUtils;
import com.belnevio.sports.GlideImageLoader2;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.ui.home.bean.IndexLableLetterBean;

import java.util.List;

public class TagSortByIndexInSideLabelLetterAdapter extends BaseQuickAdapter<IndexLableLetterBean, BaseViewHolder> {
    public TagSortByIndexInSideLabelLetterAdapter(@Nullable List<IndexLableLetterBean> indexLabelLetterBeanList) {
        super(R.layout.item_tag_in_side, indexLabelLetterBeanList);
    }

    /**
     * Sets 15dp bottom, 0 top and 12dp left margins; the cast requires the tag root to be the item
     * view held directly by the RecyclerView.
     */
    private void setMargin(RelativeLayout relativeLayout) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) relativeLayout.getLayoutParams();
        layoutParams.bottomMargin = DimenUtils.dp2px(15);
        layoutParams.topMargin = 0;
        layoutParams.leftMargin = DimenUtils.dp2px(12);
    }

    /**
     * findViewById lets the caller pass the row root or any ancestor, and any view that is not
     * found is skipped. A checked tag gets the press drawable and color_ff6b00, and an unchecked
     * tag gets the normal drawable and color_4a4a4a, using the activity's resources.
     */
    public void changeCheck(AppCompatActivity activity, View view, IndexLableLetterBean match) {
        RelativeLayout rl_tag_root_view = view.findViewById(R.id.rl_tag_root_view);
        if (rl_tag_root_view != null) {
            rl_tag_root_view.setBackgroundResource(match.isCheck()
                    ? R.drawable.shape_info_sort_press
                    : R.drawable.shape_info_sort_normal);
        }
        TextView tv_title_in_side = view.findViewById(R.id.tv_title_in_side);
        if (tv_title_in_side != null) {
            tv_title_in_side.setTextColor(activity.getResources().getColor(match.isCheck()
                    ? R.color.color_ff6b00
                    : R.color.color_4a4a4a));
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexLableLetterBean bean, int position) {
        // A null bean leaves the recycled row showing its previous content.
        if (bean == null) {
            return;
        }
        RelativeLayout relative_tag = helper.getView(R.id.rl_tag_root_view);
        setMargin(relative_tag);
        TextView textView = (TextView) helper.getView(R.id.tv_title_in_side);
        textView.setText(bean.getLable());
        ImageView imageView = (ImageView) helper.getView(R.id.iv_icon_in_side);
        GlideImageLoader2.loadMatchEventIcon(mContext, bean.getPicUrl(), imageView);
        // This registers the tag root so that the child-click listener receives its taps.
        helper.addOnClickListener(R.id.rl_tag_root_view);
        // The same check-state mapping is used in changeCheck, so both must change together.
        relative_tag.setBackgroundResource(bean.isCheck()
                ? R.drawable.shape_info_sort_press
                : R.drawable.shape_info_sort_normal);
        textView.setTextColor(bean.isCheck() ? mContext.getResources().getColor(R.color.color_ff6b00) : mContext.getResources().getColor(R.color.color_4a4a4a));
    }
}
