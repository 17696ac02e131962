/*
 * Binds items just like the parent adapter but with alternative layouts. After the parent
 * constructor registers its layouts, the same seven type keys are registered again here, and those
 * later entries replace the parent's.
 */
package com.yb.ballworld.information.ui.personal.adapter.info;

import android.content.Context;

import com.yb.ballworld.information.R;
import com.yb.ballworld.information.data.InfoNews;

import java.util.List;

public class InfoZoneCollectionAdapterNew extends InfoZoneCollectionAdapter {
    public InfoZoneCollectionAdapterNew(Context context, List<InfoNews> mList, String mPersonId) {
        super(context, mList, mPersonId);
        addItemType(0, R.layout.item_info_title_2);
        int layoutId = R.layout.item_collect_type_img;
        addItemType(1, layoutId);
        int typeImgs = R.layout.item_collect_type_imgs_2;
        addItemType(2, typeImgs);
        addItemType(3, typeImgs);
        addItemType(4, typeImgs);

        int itemVideo = R.layout.item_collect_type_video_2;
        addItemType(6, itemVideo);
        addItemType(5, itemVideo);
    }

}
