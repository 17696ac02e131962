// Stand-in for the DKVideoPlayer fork (not served): the news player's error layer with a retry button.
package com.dueeeke.videocontroller.component.news;

import android.content.Context;

import com.dueeeke.videocontroller.component.ErrorView;

public class NewsErrorView extends ErrorView {

    public NewsErrorView(Context context) {
        super(context);
    }
}
