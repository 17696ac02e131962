/*
 * Holds process-wide switches and a config code copied from BooleanConstants, plus lookups that
 * turn fixed constants and the application's config id into a platform type or an id. The static
 * fields are mutable, so an assignment anywhere changes what every reader sees.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.baseapp.BaseApplication;

public class SportsFlags {

    /**
     * These values are read from BooleanConstants once, when SportsFlags is first initialised.
     */
    public static boolean enableA = BooleanConstants.BOOL_TRUE;
    public static boolean enableK = BooleanConstants.BOOL_TRUE_7;
    public static boolean enableB = BooleanConstants.BOOL_FALSE;
    public static boolean enableC = BooleanConstants.BOOL_TRUE_2;
    public static boolean enableD = BooleanConstants.BOOL_TRUE_3;
    public static boolean enableE = BooleanConstants.BOOL_TRUE_4;
    public static int configCode = BooleanConstants.CONFIG_CODE;
    public static boolean enableF = BooleanConstants.BOOL_TRUE_5;
    public static boolean enableG = BooleanConstants.BOOL_TRUE_8;
    public static boolean enableH = BooleanConstants.BOOL_TRUE_9;

    /**
     * Compares the constant against 1, 2 and 3 to pick a BaseAccountManager platform type, and
     * returns 0 for any other value. The Integer is unboxed at each comparison, so a null constant
     * would throw NullPointerException.
     */
    public static int resolveEventType() {
        Integer broadcastId = BooleanConstants.INT_TWO;
        if (broadcastId == 1) {
            return BaseAccountManager.PLATFORM_TYPE_1;
        } else if (broadcastId == 2) {
            return BaseAccountManager.PLATFORM_TYPE_2;
        } else if (broadcastId == 3) {
            return BaseAccountManager.PLATFORM_TYPE_3;
        }

        return 0;
    }

    /**
     * Same mapping as resolveEventType, driven by a different constant; resolveAdId depends on its
     * result.
     */
    public static int resolveDisplayType() {
        Integer channelId = BooleanConstants.INT_ONE;
        if (channelId == 1) {
            return BaseAccountManager.PLATFORM_TYPE_1;
        } else if (channelId == 2) {
            return BaseAccountManager.PLATFORM_TYPE_2;
        } else if (channelId == 3) {
            return BaseAccountManager.PLATFORM_TYPE_3;
        }

        return 0;
    }


    /**
     * Picks an id from the application's config id and the display platform type.
     *
     *
     * @param mInstance application
     * @return the selected id
     */
    public static Long resolveAdId(BaseApplication mInstance) {

        // Each config id branch picks one of two constants, depending on whether
        // resolveDisplayType returns PLATFORM_TYPE_3. Config id 4 and any id outside 1 to 4 yield
        // the same pair, and ids 1 and 2 share the PLATFORM_TYPE_3 value.
        Long duplicateFlag;

        // getConfigId is called again for each branch tested, up to four times, so it needs to
        // return the same value across those calls; a null application throws NullPointerException
        // here.
        if (mInstance.getConfigId() == 1) {
            if (BaseAccountManager.PLATFORM_TYPE_3 == resolveDisplayType()) {
                duplicateFlag = 127334114L;
            } else {
                duplicateFlag = 23099246L;
            }

        } else if (mInstance.getConfigId() == 2) {
            if (BaseAccountManager.PLATFORM_TYPE_3 == resolveDisplayType()) {
                duplicateFlag = 127334114L;
            } else {
                duplicateFlag = 23099247L;
            }

        } else if (mInstance.getConfigId() == 3) {
            if (BaseAccountManager.PLATFORM_TYPE_3 == resolveDisplayType()) {
                duplicateFlag = 127320740L;
            } else {
                duplicateFlag = 23468176L;
            }
        } else if (mInstance.getConfigId() == 4) {
            if (BaseAccountManager.PLATFORM_TYPE_3 == resolveDisplayType()) {
                duplicateFlag = 127331261L;
            } else {
                duplicateFlag = 23468269L;
            }
        } else {
            if (BaseAccountManager.PLATFORM_TYPE_3 == resolveDisplayType()) {
                duplicateFlag =127331261L;
            } else {
                duplicateFlag = 23468269L;
            }
        }


        return duplicateFlag;
    }


}
