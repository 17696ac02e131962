/*
 * Shows one share-target row, an icon plus a label, for each InfoShareBean, choosing both from the
 * bean's id. It registers each row's root for the base adapter's child-click callback, and only
 * the last row gets a 20dp bottom margin.
 */
package com.yb.ballworld.information.ui.home.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.DimenUtils;
import com.belnevio.sports.ResUtils;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.ui.home.bean.InfoShareBean;

import java.util.List;

public class InfoShareAdapter extends BaseQuickAdapter<InfoShareBean, BaseViewHolder> {

    public InfoShareAdapter(@Nullable List<InfoShareBean> data) {
        super(R.layout.item_share_item_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InfoShareBean item, int position) {
        // A null item leaves the row exactly as it was bound before.
        if (item == null) {
            return;
        }
        int itemId = item.getId();
        ImageView iv_icon = (ImageView) helper.getView(R.id.iv_info_share_icon);
        TextView tv_type = (TextView) helper.getView(R.id.tv_info_share_type);
        // Taps on the row root reach the adapter's item-child click listener.
        helper.addOnClickListener(R.id.ll_share_root_view);
        int strId = -1;
        // Ids 1 to 4 each map to their own label and icon. Id 5 and any other id, for example 0 or
        // 7, fall through to the Weibo label and icon.
        switch (itemId) {
            case 1://微信好友
                strId = R.string.info_wechat_friend;
                iv_icon.setBackgroundResource(R.drawable.icon_info_share_weixin);
                break;
            case 2://微信朋友圈
                strId = R.string.info_wechat_friend_circle;
                iv_icon.setBackgroundResource(R.drawable.icon_info_share_friend_circle);
                break;
            case 3://QQ好友
                strId = R.string.info_qq_friend;
                iv_icon.setBackgroundResource(R.drawable.icon_info_share_qq);
                break;
            case 4://QQ空间
                strId = R.string.info_qq_space;
                iv_icon.setBackgroundResource(R.drawable.icon_info_share_zone);
                break;
            case 5://新浪微博
            default:
                strId = R.string.info_sina_com;
                iv_icon.setBackgroundResource(R.drawable.icon_info_share_weibo);
                break;
        }
        tv_type.setText(ResUtils.getString(strId));
        // The cast assumes ll_share_root_view is the item's root, laid out directly by the
        // RecyclerView.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) helper.getView(R.id.ll_share_root_view).getLayoutParams();
        // Other rows are reset to 0 explicitly, so a recycled former last row does not keep its
        // 20dp margin.
        if (position == getItemCount() - 1) {
            layoutParams.bottomMargin = DimenUtils.dp2px(20);
        } else {
            layoutParams.bottomMargin = 0;
        }
    }
}
