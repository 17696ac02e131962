/*
 * Requests runtime permissions on API 23 and later. An activity that implements
 * RequestCodeValidator first gets to check the request code.
 */
package com.belnevio.sports;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.M)
class PermissionRequestHelper {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // Activities without the validator skip the check and request the permissions directly.
        if (activity instanceof RequestCodeValidator) {
            ((RequestCodeValidator) activity).validateRequestPermissionsRequestCode(requestCode);
        }
        activity.requestPermissions(permissions, requestCode);
    }

    public interface RequestCodeValidator {
        void validateRequestPermissionsRequestCode(int requestCode);
    }
}
