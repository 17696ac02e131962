/*
 * Treats a failure as ignorable when the main code matches one value or the sub code matches any
 * of four listed values.
 */
package com.belnevio.sports;

public class ErrorCodeUtil {

    public static boolean isIgnorableError(int code, int subCode) {
        return code == 212012
                || subCode == 212001
                || subCode == 212014
                || subCode == 212013
                || subCode == 212015;
    }
}
