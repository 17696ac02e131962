// Stand-in for the DKVideoPlayer fork (not served): the news player's title bar.
package com.dueeeke.videocontroller.component.news;

import android.content.Context;

import com.dueeeke.videocontroller.component.TitleView;

public class NewsTitleView extends TitleView {

    public NewsTitleView(Context context) {
        super(context);
    }
}
