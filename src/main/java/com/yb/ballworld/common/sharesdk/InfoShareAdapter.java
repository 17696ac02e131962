/*
 * Adapter for the info share panel that maps each share item's type to an icon and label, falls
 * back to a default for unknown types, and adds space below the last row. Taps on the row root go
 * to the adapter's child click listener for the host to handle.
 */
package com.yb.ballworld.common.sharesdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.AppConstants3;
import com.belnevio.sports.DimenUtils;
import com.belnevio.sports.ShareItem;
import com.yb.ballworld.baselib.R;

import java.util.List;

public class InfoShareAdapter extends BaseQuickAdapter<ShareItem, BaseViewHolder> {
    public InfoShareAdapter(@Nullable List<ShareItem> data) {
        super(R.layout.item_share_item_info,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareItem item, int position) {
        if(item==null){
            return;
        }
        int type=item.getType();
        ImageView iconIv = helper.getView(R.id.iv_info_share_icon);
        TextView nameTv = helper.getView(R.id.tv_info_share_type);
        // Registers the row root as a child click target, so taps on any part of the row reach the
        // host through the adapter.
        helper.addOnClickListener(R.id.ll_share_root_view);

        // Types 1 to 7 and 11 have their own icon and label. Any other type, for example 8, falls
        // to default and shows the zone icon with the default label.
        switch (type) {
            case 1:
                iconIv.setBackgroundResource(R.drawable.icon_info_share_weixin);
                nameTv.setText(AppConstants3.SHARE_WECHAT);
                break;
            case 2:
                iconIv.setBackgroundResource(R.drawable.icon_info_share_friend_circle);
                nameTv.setText(AppConstants3.SHARE_WECHAT_MOMENTS);
                break;
            case 3:
                iconIv.setBackgroundResource(R.drawable.icon_info_share_qq);
                nameTv.setText(AppConstants3.SHARE_QQ);
                break;
            case 4:
                iconIv.setBackgroundResource(R.drawable.icon_info_share_zone);
                nameTv.setText(AppConstants3.SHARE_QZONE);
                break;
            case 5:
                iconIv.setBackgroundResource(R.drawable.icon_info_share_weibo);
                nameTv.setText(AppConstants3.SHARE_WEIBO);
                break;
            case 6:
                iconIv.setBackgroundResource(R.drawable.mian);
                nameTv.setText(AppConstants3.SHARE_MIAN);
                break;
            case 7:
                iconIv.setBackgroundResource(R.drawable.icon_info_share_copy);
                nameTv.setText(AppConstants3.SHARE_COPY);
                break;
            case 11:
                iconIv.setBackgroundResource(R.drawable.icon_info_share_more);
                nameTv.setText(AppConstants3.SHARE_MORE);
                break;
            default:
                iconIv.setBackgroundResource(R.drawable.icon_info_share_zone);
                nameTv.setText(AppConstants3.SHARE_DEFAULT);
                break;
        }

        View rootView = helper.getView(R.id.ll_share_root_view);
        // The cast requires the row root's params to be RecyclerView.LayoutParams, so that view
        // must be the item view placed directly in the list.
        RecyclerView.LayoutParams layoutParams= (RecyclerView.LayoutParams) rootView.getLayoutParams();
        // With 8 items, only position 7 gets the 20 dp margin converted to pixels. Every other
        // position is set back to 0, because the params object moves with a recycled view.
        if(position==getItemCount()-1){
            layoutParams.bottomMargin= DimenUtils.dp2px(20.0F);
        }else {
            layoutParams.bottomMargin =0;
        }
    }
}
