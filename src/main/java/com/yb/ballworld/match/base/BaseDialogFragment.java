package com.yb.ballworld.match.base;

/**
 * 电竞模块的对话框基类：布局、找控件、底部显示等都沿用公共的 {@link com.yb.ballworld.common.base.BaseDialogFragment}。
 */
public abstract class BaseDialogFragment extends com.yb.ballworld.common.base.BaseDialogFragment {
}
