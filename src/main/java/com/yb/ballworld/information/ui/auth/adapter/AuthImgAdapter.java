/*
 * Shows the images picked for authentication, one slot per item. An item with no image URI shows a
 * stretched placeholder and no delete icon. An item with a URI loads that image and shows the
 * delete icon. Tapping delete hands the adapter's live data list and the row position to the
 * registered listener. The adapter never removes anything itself, so the listener must change the
 * list and refresh the adapter.
 */
package com.yb.ballworld.information.ui.auth.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.AuthImageItem;
import com.belnevio.sports.DimenUtils;
import com.belnevio.sports.DisplayUtils2;
import com.belnevio.sports.AppContext;
import com.belnevio.sports.GlideImageLoader2;
import com.yb.ballworld.information.R;

import java.util.List;

public class AuthImgAdapter extends BaseQuickAdapter<AuthImageItem,BaseViewHolder> {
    /**
     * Stays null until setOnDataChangedListener is called; until then delete taps do nothing.
     */
    private OnImageDeleteListener listener = null;

    private int itemWidth=(DisplayUtils2.getScreenWidth(AppContext.getContext())-DimenUtils.dp2px(36.0F))/3;

    public AuthImgAdapter(){
        super(R.layout.item_auth_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuthImageItem item, int position) {
        ImageView ivPhoto  = helper.getView(R.id.ivAuthImg);
        ImageView ivDelete = helper.getView(R.id.ivDelete);

        // 8 and 0 are the values of View.GONE and View.VISIBLE, so the delete icon stays hidden
        // unless the branch below finds an image URI.
        int isAdd = 8;
        if(item.getImageUri() ==  null) {
            // 未添加照片 显示默认图片
           ivPhoto.setScaleType(ImageView.ScaleType.FIT_XY);
           ivPhoto.setImageResource(R.mipmap.gx_gj);
        }else{
            // 添加了照片 显示照片
            isAdd = 0;
            ivPhoto.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Passes the same placeholder resource the empty slot uses.
            GlideImageLoader2.loadUri(mContext,item.getImageUri(),ivPhoto,R.mipmap.gx_gj);
        }
        ivDelete.setVisibility(isAdd);
        ivDelete.setOnClickListener(v -> {
            // Takes the adapter's current list at tap time, so the listener sees later edits to
            // it.
            List<AuthImageItem> list = AuthImgAdapter.this.getData();
            if(null != listener){
                listener.onImageDelete(list,position);
            }
        });
    }

    /**
     * Registers the delete listener and replaces any earlier one; passing null turns delete taps
     * off again.
     */
    public void setOnDataChangedListener(OnImageDeleteListener listener){
        this.listener = listener;
    }

    public interface OnImageDeleteListener {
        void onImageDelete(List<AuthImageItem> imageItemList,int position);
    }
}
