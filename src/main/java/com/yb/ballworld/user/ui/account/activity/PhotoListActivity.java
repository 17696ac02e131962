/*
 * Full-screen pager over a list of image strings supplied by the caller. startActivity puts the
 * list and a start index into the intent, and onBeforeCreate sets the window full screen. initView
 * creates a PhotoListAdapter with the top and bottom toolbar views and attaches it to the
 * ViewPager. initData reads the extras and passes them to setData, which fills the adapter and
 * jumps to the start page.
 */
package com.yb.ballworld.user.ui.account.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.yb.ballworld.base.user.photopreview.PhotoListAdapter;
import com.yb.ballworld.baselib.R;
import com.yb.ballworld.common.base.SystemBarActivity;

import java.util.ArrayList;
import java.util.List;

public class PhotoListActivity extends SystemBarActivity {

    
    private ViewPager mViewPager;
    private ArrayList<String> mImageArr;
    /**
     * Start page index taken from the intent; it defaults to 0 when the extra is missing.
     */
    private int position = 0;
    private PhotoListAdapter mAdapter;


    public static void startActivity(Context context, ArrayList<String> imageList, int position) {
        Intent intent = new Intent();
        intent.setClass(context, PhotoListActivity.class);
        intent.putStringArrayListExtra("image_list", imageList);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_window_photo_list;
    }

    @Override
    protected void initView() {
        // The two toolbars are passed to the adapter's constructor, and this class keeps no
        // reference to them.
        LinearLayout bottom_toolbar =  findViewById(R.id.bottom_toolbar);
        LinearLayout top_toolbar =  findViewById(R.id.top_toolbar);
        findViewById(R.id.tvBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mViewPager = (ViewPager) this.findViewById(R.id.viewpager);
        mAdapter = new PhotoListAdapter(bottom_toolbar,top_toolbar);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int position) {

            }
        });

        mViewPager.setAdapter(mAdapter);

        mViewPager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    @Override
    protected int getStatusBarColor() {
        return super.getStatusBarColor();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    protected void initData() {
        position = getIntent().getIntExtra("position",0);
        mImageArr = getIntent().getStringArrayListExtra("image_list");
        setData(mImageArr, position);
    }

    @Override
    protected void bindEvent() {
        
    }

    @Override
    protected void processClick(View v) {
        
    }

    @Override
    protected boolean onBeforeCreate(@Nullable Bundle savedInstanceState) {
        super.onBeforeCreate(savedInstanceState);
        Window window=getWindow();
        // Setting FLAG_FULLSCREEN on the window hides the status bar while the viewer is shown.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return false;
    }

    /**
     * Returns without effect if the adapter has not been created yet. The list goes to the adapter
     * first so the requested page exists when setCurrentItem runs, and false jumps there without a
     * scroll animation. Example: five images with position 3 open directly on the fourth, and an
     * index past the end is clamped by ViewPager to the last page.
     */
    public void setData(List<String> itemList, int position) {
        if (mAdapter == null) {
            return;
        }
        mAdapter.setData(itemList);
        mViewPager.setCurrentItem(position, false);
    }

}
