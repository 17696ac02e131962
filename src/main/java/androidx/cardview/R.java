package androidx.cardview;

public final class R {

    private R() {
    }

    public static final class attr {
        private attr() {}
        /**
         * @attr name androidx.cardview:cardBackgroundColor
         */
        public static final int cardBackgroundColor = 0x7f040180;
        /**
         * @attr name androidx.cardview:cardCornerRadius
         */
        public static final int cardCornerRadius = 0x7f040181;
        /**
         * @attr name androidx.cardview:cardElevation
         */
        public static final int cardElevation = 0x7f040182;
        /**
         * @attr name androidx.cardview:cardMaxElevation
         */
        public static final int cardMaxElevation = 0x7f040184;
        /**
         * @attr name androidx.cardview:cardPreventCornerOverlap
         */
        public static final int cardPreventCornerOverlap = 0x7f040185;
        /**
         * @attr name androidx.cardview:cardUseCompatPadding
         */
        public static final int cardUseCompatPadding = 0x7f040186;
        /**
         * @attr name androidx.cardview:cardViewStyle
         */
        public static final int cardViewStyle = 0x7f040187;
        /**
         * @attr name androidx.cardview:contentPadding
         */
        public static final int contentPadding = 0x7f040216;
        /**
         * @attr name androidx.cardview:contentPaddingBottom
         */
        public static final int contentPaddingBottom = 0x7f040217;
        /**
         * @attr name androidx.cardview:contentPaddingLeft
         */
        public static final int contentPaddingLeft = 0x7f040218;
        /**
         * @attr name androidx.cardview:contentPaddingRight
         */
        public static final int contentPaddingRight = 0x7f040219;
        /**
         * @attr name androidx.cardview:contentPaddingTop
         */
        public static final int contentPaddingTop = 0x7f04021a;
    }
    public static final class color {
        private color() {}
        public static final int cardview_dark_background = 0x7f060050;
        public static final int cardview_light_background = 0x7f060051;
        public static final int cardview_shadow_end_color = 0x7f060052;
        public static final int cardview_shadow_start_color = 0x7f060053;
    }
    public static final class dimen {
        private dimen() {}
        public static final int cardview_compat_inset_shadow = 0x7f070056;
        public static final int cardview_default_elevation = 0x7f070057;
        public static final int cardview_default_radius = 0x7f070058;
    }
    public static final class style {
        private style() {}
        public static final int Base_CardView = 0x7f13001a;
        public static final int CardView = 0x7f1300f2;
        public static final int CardView_Dark = 0x7f1300f3;
        public static final int CardView_Light = 0x7f1300f4;
    }
    /**
     * Attributes that can be used with a CardView.
     * @see #CardView_android_minWidth
     * @see #CardView_android_minHeight
     * @see #CardView_cardBackgroundColor
     * @see #CardView_cardCornerRadius
     * @see #CardView_cardElevation
     * @see #CardView_cardMaxElevation
     * @see #CardView_cardPreventCornerOverlap
     * @see #CardView_cardUseCompatPadding
     * @see #CardView_contentPadding
     * @see #CardView_contentPaddingBottom
     * @see #CardView_contentPaddingLeft
     * @see #CardView_contentPaddingRight
     * @see #CardView_contentPaddingTop
     */
    public static final class styleable {
        private styleable() {}
        /**
         * <p>This is the offset of the framework resource attribute minWidth.
         * @attr name android:minWidth
         */
        public static final int CardView_android_minWidth = 0;
        /**
         * <p>This is the offset of the framework resource attribute minHeight.
         * @attr name android:minHeight
         */
        public static final int CardView_android_minHeight = 1;
        /**
         * <p>This is the offset of the resource attribute cardBackgroundColor.
         * @attr name androidx.cardview:cardBackgroundColor
         */
        public static final int CardView_cardBackgroundColor = 2;
        /**
         * <p>This is the offset of the resource attribute cardCornerRadius.
         * @attr name androidx.cardview:cardCornerRadius
         */
        public static final int CardView_cardCornerRadius = 3;
        /**
         * <p>This is the offset of the resource attribute cardElevation.
         * @attr name androidx.cardview:cardElevation
         */
        public static final int CardView_cardElevation = 4;
        /**
         * <p>This is the offset of the resource attribute cardMaxElevation.
         * @attr name androidx.cardview:cardMaxElevation
         */
        public static final int CardView_cardMaxElevation = 5;
        /**
         * <p>This is the offset of the resource attribute cardPreventCornerOverlap.
         * @attr name androidx.cardview:cardPreventCornerOverlap
         */
        public static final int CardView_cardPreventCornerOverlap = 6;
        /**
         * <p>This is the offset of the resource attribute cardUseCompatPadding.
         * @attr name androidx.cardview:cardUseCompatPadding
         */
        public static final int CardView_cardUseCompatPadding = 7;
        /**
         * <p>This is the offset of the resource attribute contentPadding.
         * @attr name androidx.cardview:contentPadding
         */
        public static final int CardView_contentPadding = 8;
        /**
         * <p>This is the offset of the resource attribute contentPaddingBottom.
         * @attr name androidx.cardview:contentPaddingBottom
         */
        public static final int CardView_contentPaddingBottom = 9;
        /**
         * <p>This is the offset of the resource attribute contentPaddingLeft.
         * @attr name androidx.cardview:contentPaddingLeft
         */
        public static final int CardView_contentPaddingLeft = 10;
        /**
         * <p>This is the offset of the resource attribute contentPaddingRight.
         * @attr name androidx.cardview:contentPaddingRight
         */
        public static final int CardView_contentPaddingRight = 11;
        /**
         * <p>This is the offset of the resource attribute contentPaddingTop.
         * @attr name androidx.cardview:contentPaddingTop
         */
        public static final int CardView_contentPaddingTop = 12;
        public static final int[] CardView = {
            0x0101013f, 0x01010140, 0x7f040180, 0x7f040181,
            0x7f040182, 0x7f040184, 0x7f040185, 0x7f040186,
            0x7f040216, 0x7f040217, 0x7f040218, 0x7f040219,
            0x7f04021a
        };
    }
}
