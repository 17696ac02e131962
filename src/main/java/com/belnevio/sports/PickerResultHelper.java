package com.belnevio.sports;

public class PickerResultHelper {
}
