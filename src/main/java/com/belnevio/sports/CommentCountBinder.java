/*
 * Sets a comment icon and count label. Counts of 99 or more get the hot icon and a color resource;
 * lower counts get the plain icon and a fixed gray.
 */
package com.belnevio.sports;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.yb.ballworld.information.R;

public class CommentCountBinder {
    public static void bindCommentCount(Context context, ImageView ivIcon, TextView tvCount, int count) {
        int color;
        if (count >= 99) {
            ivIcon.setImageResource(R.drawable.icon_comment_info_hot);
            color = context.getResources().getColor(R.color.color_ef4d4d);
        } else {
            ivIcon.setImageResource(R.drawable.ic_comment_16_16);
            color = 0xFF959DB0;
        }
        tvCount.setTextColor(color);
        // A positive count is shown as digits. Zero or a negative count shows the fixed label text
        // instead.
        tvCount.setText(count > 0 ? "" + count : "评论");
    }
}
