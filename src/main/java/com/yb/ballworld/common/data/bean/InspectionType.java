/*
 * String constants naming the content category sent with text for inspection; the class cannot be
 * instantiated. Each value is the lower-case form of its constant name, so CMS_COMMENT is
 * cms_comment.
 */
package com.yb.ballworld.common.data.bean;

/**
 * 内容检测的类型（发表前送检的文字属于哪一类）。
 */
public final class InspectionType {
    /** 资讯评论 */
    public static final String CMS_COMMENT = "cms_comment";
    /** 资讯发布 */
    public static final String CMS_POST = "cms_post";
    /** 动态评论 */
    public static final String DYNAMIC_COMMENT = "dynamic_comment";
    /** 社区帖子的回复 */
    public static final String HEADLINE_COMMENT = "headline_comment";
    /** 社区发帖 */
    public static final String HEADLINE_POST = "headline_post";
    /** 料的评论 */
    public static final String MATERIAL_COMMENT = "material_comment";
    /** 发料 */
    public static final String MATERIAL_POST = "material_post";
    /** 小视频评论 */
    public static final String MICROVIDEO_COMMENT = "microvideo_comment";

    private InspectionType() {
    }
}
