// Stand-in for the pingerx banner (not served): a paging banner; its pages come from the app's holders once they are set.
package com.pingerx.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belnevio.sports.BannerHolder;

import java.util.ArrayList;
import java.util.List;

public class BannerView<T> extends FrameLayout {

    /** Makes the holder of one page. */
    public interface HolderCreator<T> {
        BannerHolder<? extends T> create();
    }

    private final ViewPager viewPager;

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        viewPager.setId(generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Sets the pages: each one is laid out from a new holder's layout and bound to its data; a tap goes to the holder. */
    public void setPages(List<T> pages, HolderCreator<T> creator) {
        final List<T> data = pages == null ? new ArrayList<>() : new ArrayList<>(pages);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                @SuppressWarnings("unchecked")
                BannerHolder<T> holder = (BannerHolder<T>) creator.create();
                View page = LayoutInflater.from(container.getContext()).inflate(holder.layoutId(), container, false);
                holder.bind(page, data.get(position));
                page.setOnClickListener(v -> holder.onPageClick(v, position, data.get(position)));
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }
}
