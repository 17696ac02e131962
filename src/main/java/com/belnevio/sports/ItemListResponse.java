/*
 * Binds the generic list response base to ListItem elements and adds no members.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.data.bean.ResponseListBean;

public class ItemListResponse extends ResponseListBean<ListItem> {
}
