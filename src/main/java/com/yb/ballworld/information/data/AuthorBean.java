package com.yb.ballworld.information.data;

/**
 * 文章详情里推荐的一位作者（InforRecommAdapter 的一行；这一行还不显示任何字段）
 */
public class AuthorBean {
}
