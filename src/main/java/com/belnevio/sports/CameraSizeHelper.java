/*
 * Picks camera preview and picture sizes and computes the display rotation for the
 * android.hardware.Camera API, through one lazily created shared instance. Both size pickers sort
 * the caller's list by width in place with the inner comparator. They take the first entry that is
 * wider than the minimum and within 0.2 of the wanted aspect ratio, and otherwise fall back to the
 * entry with the nearest ratio. Two small list-membership helpers sit alongside.
 */
package com.belnevio.sports;

import android.content.Context;
import android.hardware.Camera;
import android.view.WindowManager;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CameraSizeHelper {
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static CameraSizeHelper instance;
    private CameraSizeHelper.SizeComparator sizeComparator = new CameraSizeHelper.SizeComparator();

    private CameraSizeHelper() {
    }

    /**
     * Width over height must lie within 0.2 of the target either way. For example, 1920x1080 gives
     * 1.78; against 4:3 (1.33) the gap is 0.44, so it is rejected, while against 16:9 it passes.
     */
    private boolean isAspectRatioClose(Camera.Size size, float targetRatio) {
        float ratio = (float)size.width / (float)size.height;
        return Math.abs(ratio - targetRatio) <= 0.2;
    }

    /**
     * Fallback when no size passes the width and ratio test: picks the smallest absolute ratio
     * gap. The strict < keeps the earliest index on ties, which means the narrowest once the list
     * is sorted. An empty list makes sizes.get(0) throw IndexOutOfBoundsException.
     */
    private Camera.Size findClosestSize(List<Camera.Size> sizes, float targetRatio) {
        float minDiff = 100.0F;
        int closestIndex = 0;

        for (int index = 0; index < sizes.size(); ++index) {
            Camera.Size size = sizes.get(index);
            float diff = targetRatio - (float)size.width / (float)size.height;
            if (Math.abs(diff) < minDiff) {
                minDiff = Math.abs(diff);
                closestIndex = index;
            }
        }

        return sizes.get(closestIndex);
    }

    public static CameraSizeHelper getInstance() {
        CameraSizeHelper helper = instance;
        if (helper == null) {
            helper = new CameraSizeHelper();
            instance = helper;
        }

        return helper;
    }

    /**
     * Maps display rotation 0..3 to 0/90/180/270 degrees and combines it with the sensor
     * orientation. For a front camera (facing 1), the sum is mirrored: orientation 270 at rotation
     * 0 gives 360-270 = 90. For a back camera it is orientation minus rotation: 90 at rotation 1
     * gives (90-90+360)%360 = 0.
     */
    public int getDisplayOrientation(Context context, int cameraId) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int rotation = ((WindowManager)context.getSystemService("window")).getDefaultDisplay().getRotation();
        int degrees = 0;
        if (rotation != 0) {
            if (rotation != 1) {
                if (rotation != 2) {
                    if (rotation == 3) {
                        degrees = 270;
                    }
                } else {
                    degrees = 180;
                }
            } else {
                degrees = 90;
            }
        }

        if (info.facing == 1) {
            degrees = (info.orientation + degrees) % 360;
            degrees = 360 - degrees;
        } else {
            degrees = info.orientation - degrees + 360;
        }

        return degrees % 360;
    }

    /**
     * Sorts the caller's list in place, ascending by width, then returns the narrowest size
     * strictly wider than minWidth whose ratio is close to targetRatio. If the loop runs to the
     * end, index equals the size and findClosestSize chooses instead.
     */
    public Camera.Size getOptimalPreviewSize(List<Camera.Size> sizes, int minWidth, float targetRatio) {
        Collections.sort(sizes, this.sizeComparator);

        int index = 0;
        for (Camera.Size size : sizes) {
            if (size.width > minWidth && this.isAspectRatioClose(size, targetRatio)) {
                break;
            }

            ++index;
        }

        return index == sizes.size() ? this.findClosestSize(sizes, targetRatio) : sizes.get(index);
    }

    /**
     * Same selection as getOptimalPreviewSize, applied to picture sizes. It also reorders the list
     * passed in.
     */
    public Camera.Size getOptimalPictureSize(List<Camera.Size> sizes, int minWidth, float targetRatio) {
        Collections.sort(sizes, this.sizeComparator);

        int index = 0;
        for (Camera.Size size : sizes) {
            if (size.width > minWidth && this.isAspectRatioClose(size, targetRatio)) {
                break;
            }

            ++index;
        }

        return index == sizes.size() ? this.findClosestSize(sizes, targetRatio) : sizes.get(index);
    }

    public boolean containsString(List<String> values, String value) {
        for(int index = 0; index < values.size(); ++index) {
            if (value.equals(values.get(index))) {
                return true;
            }
        }

        return false;
    }

    public boolean containsInt(List<Integer> values, int value) {
        for(int index = 0; index < values.size(); ++index) {
            if (value == values.get(index).intValue()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Orders sizes by width alone; two sizes of equal width compare as 0 whatever their heights.
     */
    private class SizeComparator implements Comparator<Camera.Size> {
        private SizeComparator() {
        }

        @Override
        public int compare(Camera.Size first, Camera.Size second) {
            if (first.width == second.width) {
                return 0;
            } else {
                return first.width > second.width ? 1 : -1;
            }
        }
    }
}
