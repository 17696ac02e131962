package com.belnevio.sports;

/**
 * 渠道总开关已打开（MenuConfigDialogManager 在 "KEY_SwitchOpenEvent" 上发出）
 */
public class SwitchOpenEvent {
}
