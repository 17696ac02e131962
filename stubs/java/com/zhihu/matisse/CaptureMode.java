// Stand-in for Matisse (not served): what the camera entry of the picker captures.
package com.zhihu.matisse;

public enum CaptureMode {
    Image,
    Video,
    All
}
