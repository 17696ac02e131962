/*
 * Turns the album list in a MatisseActivity layout into a panel that slides down from above. The
 * constructor binds the adapter and item listener and makes a tap on the container hide the panel.
 * After layout, it parks the panel off-screen above by its own height. show and hide then animate
 * translationY between 0 and that offset, over 300 ms and 200 ms.
 */
package com.belnevio.sports;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CursorAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.zhihu.matisse.R;
import com.zhihu.matisse.ui.MatisseActivity;

public class MatisseAlbumPopup {

    private ListView listView;
    private FrameLayout popupContainer;
    private CursorAdapter adapter;
    AdapterView.OnItemClickListener itemClickListener;

    public MatisseAlbumPopup(final MatisseActivity activity, CursorAdapter list, AdapterView.OnItemClickListener itemClickListener) {
        this.adapter = list;
        this.itemClickListener = itemClickListener;
        popupContainer = activity.findViewById(R.id.popupContainer);
        listView = activity.findViewById(R.id.listView);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);
        popupContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
        // Posted so it runs after the first layout pass; before that, getMeasuredHeight is 0 and
        // the panel would not move off-screen.
        popupContainer.post(new Runnable() {
            @Override
            public void run() {
                popupContainer.setTranslationY(-popupContainer.getMeasuredHeight());
                ViewGroup.LayoutParams lp = listView.getLayoutParams();
                // MATCH_PARENT (-1) and WRAP_CONTENT (-2) are negative, so either becomes 360dp in
                // pixels; a fixed height above that is kept.
                lp.height = Math.max(lp.height, DensityUtils.dp2px(activity, 360f));
                listView.setLayoutParams(lp);
            }
        });
    }

    public void hide() {
        popupContainer.animate()
                .translationY(-popupContainer.getMeasuredHeight())
                .setDuration(200)
                .start();
    }

    public void show() {
        popupContainer.animate()
                .translationY(0f)
                .setDuration(300)
                .setInterpolator(new FastOutSlowInInterpolator())
                .start();
    }
}
