/*
 * Contract for wheel picker entries: the text to show and an optional number that defaults to 0.
 */
package com.belnevio.sports;

public interface WheelItem {

    /**
     * @return 供滚轮显示的文本
     */
    String getWheelText();

    /**
     * @return 该项代表的数值（如禁言时长）；不带数值的项为 0
     */
    default int getValue() {
        return 0;
    }
}
