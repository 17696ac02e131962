/*
 * Supplies a single TextView tip for a ViewPager edge pull. createView inflates the tip and keeps
 * it, bindView shows it reading "查看更多", attachView hides it, and transformPage swaps the text as
 * the drag grows. Until createView has run, the other calls do nothing.
 */
package com.belnevio.sports;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yb.ballworld.baselib.R;

public class HorizontalRefreshHeader implements ViewPagerAdapterHelper {
    private final Context context;
    private TextView tipView;

    public HorizontalRefreshHeader(Context context){
        this.context=context;
    }

    @Override
    public void transformPage(float translation, float position, View page) {
        if (tipView != null) {
            // The text change is posted to the tip's message queue, and tipView is checked again
            // when the runnable runs.
            tipView.post(new Runnable() {
                @Override
                public void run() {
                    if (tipView != null) {
                        // Example: a 120-pixel-wide tip with translation -130 shows "松开查看", and at
                        // -80 it shows "查看更多". The drag's sign is ignored.
                        if (Math.abs(translation) >= tipView.getWidth()) {
                            tipView.setText("松开查看");
                        } else {
                            tipView.setText("查看更多");
                        }
                    }
                }
            });
        }
    }

    @Override
    public void attachView(View view) {
        if (tipView != null)
        tipView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void detachView(View view) {
        
    }

    @Override
    public View createView(ViewGroup parent) {
        tipView = (TextView) LayoutInflater.from(context).inflate(R.layout.horizental_refresh_head, parent, false);
        return tipView;
    }

    @Override
    public void bindView(int position, View view) {
        if (tipView != null) {
            tipView.setVisibility(View.VISIBLE);
            tipView.setText("查看更多");
        }
    }

}
