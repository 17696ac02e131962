package com.belnevio.sports;

/**
 * <pre>
 * 组件点击事件传递
 * </pre>
 *
 */

public interface ItemActionListener {

    /**
     * Receives the position of the item acted on and its data object.
     */
    void onAction(int position,Object data);
}
