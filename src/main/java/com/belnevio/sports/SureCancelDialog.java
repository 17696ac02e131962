package com.belnevio.sports;

public class SureCancelDialog {
}
