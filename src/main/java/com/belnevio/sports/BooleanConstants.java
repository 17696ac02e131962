package com.belnevio.sports;

/**
 * Shared boxed constants. Every BOOL_TRUE name is the same Boolean.TRUE instance and every
 * BOOL_FALSE name is Boolean.FALSE, so == holds between them. INT_ONE and INT_TWO are autoboxed
 * through the Integer cache, so they share instances with other boxed 1s and 2s.
 */
public final class BooleanConstants {

    /**
     * The public singleton {@code Boolean} instance representing the logical value {@code true} as a wrapper type.
     */
    public static final Boolean BOOL_TRUE = Boolean.TRUE;

    /**
     * The public singleton {@code Integer} instance representing the value {@code 1} as a wrapper type (equals to {@link Integer#valueOf(int)}).
     */
    public static final Integer INT_ONE = 1;

    /**
     * The public singleton {@code Boolean} instance representing the logical value {@code true} as a wrapper type.
     */
    public static final Boolean BOOL_TRUE_2 = BOOL_TRUE;

    /**
     * The public singleton {@code Boolean} instance representing the logical value {@code true} as a wrapper type.
     */
    public static final Boolean BOOL_TRUE_3 = BOOL_TRUE_2;

    /**
     * The public singleton {@code Integer} instance representing the value {@code 2} as a wrapper type (equals to {@link Integer#valueOf(int)}).
     */
    public static final Integer INT_TWO = 2;

    /**
     * The public singleton {@code Boolean} instance representing the logical value {@code true} as a wrapper type.
     */
    public static final Boolean BOOL_TRUE_4 = BOOL_TRUE_3;

    /**
     * The public singleton {@code Boolean} instance representing the logical value {@code false} as a wrapper type.
     */
    public static final Boolean BOOL_FALSE = Boolean.FALSE;

    /**
     * The public singleton {@code Boolean} instance representing the logical value {@code true} as a wrapper type.
     */
    public static final Boolean BOOL_TRUE_5 = BOOL_TRUE_4;

    /**
     * The public singleton {@code Boolean} instance representing the logical value {@code true} as a wrapper type.
     */
    public static final Boolean BOOL_TRUE_6 = BOOL_TRUE_5;

    /**
     * The public singleton {@code Integer} instance representing the value {@code 2} as a wrapper type (equals to {@link Integer#valueOf(int)}).
     */
    public static final Integer INT_TWO_2 = INT_TWO;

    /**
     * The public singleton {@code Boolean} instance representing the logical value {@code true} as a wrapper type.
     */
    public static final Boolean BOOL_TRUE_7 = BOOL_TRUE_6;

    /**
     * The public singleton {@code Boolean} instance representing the logical value {@code false} as a wrapper type.
     */
    public static final Boolean BOOL_FALSE_2 = BOOL_FALSE;

    /**
     * The public singleton {@code Boolean} instance representing the logical value {@code true} as a wrapper type.
     */
    public static final Boolean BOOL_TRUE_8 = BOOL_TRUE_7;

    /**
     * The public singleton {@code Boolean} instance representing the logical value {@code true} as a wrapper type.
     */
    public static final Boolean BOOL_TRUE_9 = BOOL_TRUE_8;

    /**
     * 配置编号（SportsFlags.configCode），与 INT_ONE 同为 1。
     */
    public static final Integer CONFIG_CODE = INT_ONE;
}
