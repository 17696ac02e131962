package com.belnevio.sports;

/**
 * 主播申请 H5 页面在 H5 站点下的路径（接在 NetworkApi.getH5url() 之后，以 / 开头）。
 */
public class AnchorApplyPaths {

    /** 认证信息（申请主播）页面 */
    public static String getAuthPath() {
        return "/h5/anchor/apply";
    }
}
