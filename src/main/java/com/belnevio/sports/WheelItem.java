package com.belnevio.sports;

/**
 * Supplies the text a wheel picker shows for one entry.
 */
public interface WheelItem {

    /**
     * @return 供滚轮显示的文本
     */
    String getWheelText();
}
