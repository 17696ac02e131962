package com.belnevio.sports;

public class LayoutManagerUtil {
}
