/*
 * A LinearLayout that shows a text label beside a sort-order icon, where the state 2 and 3 icons
 * are the two sort directions. The caller sets the text, state, index, size and callback through
 * the setters and then calls init, which inflates the layout and applies those values once.
 * Setters called after init do not update the inflated views. A click on the layout switches the
 * state to 2, or from 2 to 3, and passes the new state and this view's index to the callback.
 */
package com.yb.ballworld.score.ui.detail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnevio.sports.ColorUtils2;
import com.yb.ballworld.score.R;

import kotlin.jvm.functions.Function2;

public class TextOrderView extends LinearLayout {
    //状态 1 排序 2 降序 3 升序
    int statue = 1;

    /**
     * Called with the new state and the index on each click; the Integer it returns is not used
     * here.
     */
    Function2<Integer, Integer, Integer> funClick;
    String text;
    /**
     * Target size in pixels for the inner container; 0 keeps the size given by the layout.
     */
    int width, height;
    int index = 0;//这个是内部使用，用来标识点击哪个item

    public TextOrderView(Context context) {
        this(context, null);
    }

    public TextOrderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each call inflates the layout again and attaches it to this view, so init is meant to run
     * once after all setters.
     */
    public void init() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.text_order_view, this, true);
        inflate.setOnClickListener(v -> {
            // State 1 (default) or 3 goes to 2 and state 2 goes to 3, so the first click on an
            // unsorted item selects state 2.
            if (statue == 2) {
                statue = 3;
            } else {
                statue = 2;
            }
            if (funClick != null) {
                funClick.invoke(statue, index);
            }
        });

        // Any state other than 1, 2 or 3 hides the icon completely.
        if (statue == 1) {
            ((ImageView) inflate.findViewById(R.id.icon)).setImageDrawable(ColorUtils2.getDrawable(inflate.getContext(), R.drawable.icon_paixu_moren));
        } else if (statue == 2) {
            ((ImageView) inflate.findViewById(R.id.icon)).setImageDrawable(ColorUtils2.getDrawable(inflate.getContext(), R.drawable.icon_paixu_xiashang));
        } else if (statue == 3) {
            ((ImageView) inflate.findViewById(R.id.icon)).setImageDrawable(ColorUtils2.getDrawable(inflate.getContext(), R.drawable.icon_paixu_shangxia));
        } else {
            ((ImageView) inflate.findViewById(R.id.icon)).setVisibility(GONE);
        }

        ((TextView) inflate.findViewById(R.id.content)).setText(text == null ? "" : text);

        // A width or height of 0 means "not set", so only the nonzero dimension overrides the
        // container's layout params.
        if (width != 0 || height != 0) {
            LinearLayout layout_container = inflate.findViewById(R.id.layout_container);
            ViewGroup.LayoutParams lp = layout_container.getLayoutParams();
            if (width != 0) {
                lp.width = width;
            }
            if (height != 0) {
                lp.height = height;
            }
            layout_container.setLayoutParams(lp);
        }
    }

    /**
     * Returns this so the call can be chained with setWidth and setHeight.
     */
    public TextOrderView setFunClick(Function2<Integer, Integer, Integer> funClick) {
        this.funClick = funClick;
        return this;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setStatue(int statue) {
        this.statue = statue;
    }

    public void setText(String text) {
        this.text = text;
    }

    public TextOrderView setWidth(int width) {
        this.width = width;
        return this;
    }

    public TextOrderView setHeight(int height) {
        this.height = height;
        return this;
    }
}
