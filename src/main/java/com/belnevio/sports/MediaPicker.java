package com.belnevio.sports;

public class MediaPicker {
}
