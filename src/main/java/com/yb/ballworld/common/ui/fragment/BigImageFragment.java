/*
 * Shows one image in a zoomable PhotoView. The image URL comes from the fragment arguments, and
 * tapping the photo closes the host activity. initView must set mIvPic before initData or
 * bindEvent use it.
 */
package com.yb.ballworld.common.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.yb.ballworld.baselib.R;
import com.yb.ballworld.common.base.BaseFragment;

public class BigImageFragment extends BaseFragment {

	PhotoView mIvPic;
	/**
	 * Argument key under which callers pass the image URL that initData reads.
	 */
	public static final String IMG_URL = "imgUrl";
	@Override
	protected void bindEvent() {
		mIvPic.setOnPhotoTapListener(new OnPhotoTapListener() {
			@Override
			public void onPhotoTap(ImageView view, float x, float y) {
				// A tap anywhere on the photo finishes the whole host activity, not only this
				// fragment.
				getActivity().finish();
			}
		});
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_big_image;
	}

	@Override
	protected void initData() {
		// With no arguments there is no URL, so nothing is loaded and the view stays empty.
		if (getArguments() == null) return;
		String imgUrl = getArguments().getString(IMG_URL);
		// A detached fragment has no activity to give the loader as context, so loading is
		// skipped.
		if (getActivity() == null) return;
		GlideImageLoader2.loadUrlNoPlaceholder(getActivity(), imgUrl, mIvPic);
	}

	@Override
	protected void initView() {
		mIvPic=findView(R.id.pv_pic);
	}

	@Override
	protected void processClick(View view) {

	}
}
