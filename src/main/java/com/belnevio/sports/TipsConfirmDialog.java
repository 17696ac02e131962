package com.belnevio.sports;

public class TipsConfirmDialog {
}
