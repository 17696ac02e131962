package com.belnevio.sports;

public class MediaFileUtils {
}
