/*
 * Binds ResponseListBean to AttentionItem as one concrete list response type.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.data.bean.ResponseListBean;

public class ListResponseBean extends ResponseListBean<AttentionItem> {
}
