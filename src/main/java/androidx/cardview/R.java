package androidx.cardview;

public final class R {
    private R() {}

    public static final class attr {
        /**  Background color for CardView.
        @attr name androidx.cardview:cardBackgroundColor
    */
        public static final int cardBackgroundColor = 2130968735;
        /** Default CardView style.
@attr name androidx.cardview:cardViewStyle
     */
        public static final int cardViewStyle = 2130968742;
        /**  Corner radius for CardView.
@attr name androidx.cardview:cardCornerRadius
    */
        public static final int cardCornerRadius = 2130968736;
        /**  Elevation for CardView.
@attr name androidx.cardview:cardElevation
    */
        public static final int cardElevation = 2130968737;
        /**  Maximum Elevation for CardView.
@attr name androidx.cardview:cardMaxElevation
    */
        public static final int cardMaxElevation = 2130968739;
        /**  Add padding to CardView to prevent intersections between the Card content and rounded corners.
@attr name androidx.cardview:cardPreventCornerOverlap
    */
        public static final int cardPreventCornerOverlap = 2130968740;
        /**  Add compat padding to CardView.
@attr name androidx.cardview:cardUseCompatPadding
    */
        public static final int cardUseCompatPadding = 2130968741;
        /**  Inner padding between the edges of the Card and children of the CardView.
@attr name androidx.cardview:contentPadding
    */
        public static final int contentPadding = 2130968850;
        /**  Inner padding between the edges of the Card and children of the CardView.
@attr name androidx.cardview:contentPaddingBottom
    */
        public static final int contentPaddingBottom = 2130968851;
        /**  Inner padding between the edges of the Card and children of the CardView.
@attr name androidx.cardview:contentPaddingLeft
    */
        public static final int contentPaddingLeft = 2130968853;
        /**  Inner padding between the edges of the Card and children of the CardView.
@attr name androidx.cardview:contentPaddingRight
    */
        public static final int contentPaddingRight = 2130968854;
        /**  Inner padding between the edges of the Card and children of the CardView.
@attr name androidx.cardview:contentPaddingTop
    */
        public static final int contentPaddingTop = 2130968856;

        private attr() {}
    }

    public static final class color {
        public static final int cardview_dark_background = 2131099707;
        public static final int cardview_light_background = 2131099708;
        public static final int cardview_shadow_end_color = 2131099709;
        public static final int cardview_shadow_start_color = 2131099710;

        private color() {}
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 2131165272;
        public static final int cardview_default_elevation = 2131165273;
        public static final int cardview_default_radius = 2131165274;

        private dimen() {}
    }

    public static final class style {
        public static final int Base_CardView = 2131951635;
        public static final int CardView = 2131951853;
        public static final int CardView_Dark = 2131951854;
        public static final int CardView_Light = 2131951855;

        private style() {}

    }

    public static final class styleable {
        /**
         *
         * Attributes that can be used with a <code>CardView</code>.
         *
         * <p>
         * Includes the following attributes:
         *
         * <table>
         *  <colgroup align="left" />
         *  <colgroup align="left" />
         *  <tr><th>Attribute</th><th>Description</th></tr>
         *  <tr><td><code>{@link #CardView_android_minWidth android:minWidth}</code></td><td></td></tr>
         *  <tr><td><code>{@link #CardView_android_minHeight android:minHeight}</code></td><td></td></tr>
         *  <tr><td><code>{@link #CardView_cardBackgroundColor androidx.cardview:cardBackgroundColor}</code></td><td>Background color for CardView.</td></tr>
         *  <tr><td><code>{@link #CardView_cardCornerRadius androidx.cardview:cardCornerRadius}</code></td><td>Corner radius for CardView.</td></tr>
         *  <tr><td><code>{@link #CardView_cardElevation androidx.cardview:cardElevation}</code></td><td>Elevation for CardView.</td></tr>
         *  <tr><td><code>{@link #CardView_cardMaxElevation androidx.cardview:cardMaxElevation}</code></td><td>Maximum Elevation for CardView.</td></tr>
         *  <tr><td><code>{@link #CardView_cardPreventCornerOverlap androidx.cardview:cardPreventCornerOverlap}</code></td><td>Add padding to CardView to prevent intersections between the Card content and rounded corners.</td></tr>
         *  <tr><td><code>{@link #CardView_cardUseCompatPadding androidx.cardview:cardUseCompatPadding}</code></td><td>Add compat padding to CardView.</td></tr>
         *  <tr><td><code>{@link #CardView_contentPadding androidx.cardview:contentPadding}</code></td><td>Inner padding between the edges of the Card and children of the
         *  CardView.</td></tr>
         *  <tr><td><code>{@link #CardView_contentPaddingBottom androidx.cardview:contentPaddingBottom}</code></td><td>Inner padding between the edges of the Card and children of the
         *  CardView.</td></tr>
         *  <tr><td><code>{@link #CardView_contentPaddingLeft androidx.cardview:contentPaddingLeft}</code></td><td>Inner padding between the edges of the Card and children of the
         *  CardView.</td></tr>
         *  <tr><td><code>{@link #CardView_contentPaddingRight androidx.cardview:contentPaddingRight}</code></td><td>Inner padding between the edges of the Card and children of the
         *  CardView.</td></tr>
         *  <tr><td><code>{@link #CardView_contentPaddingTop androidx.cardview:contentPaddingTop}</code></td><td>Inner padding between the edges of the Card and children of the
         *  CardView.</td></tr>
         * </table>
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
        public static final int[] CardView = {
            0x0101013f, 0x01010140, 0x7f04009f, 0x7f0400a0,
            0x7f0400a1, 0x7f0400a3, 0x7f0400a4, 0x7f0400a5,
            0x7f040112, 0x7f040113, 0x7f040115, 0x7f040116,
            0x7f040118
        };
        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#minWidth}
         * attribute's value can be found in the {@link #CardView} array.
         *
         *
         * @attr name android:minWidth
         */
        public static final int CardView_android_minWidth = 0;
        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#minHeight}
         * attribute's value can be found in the {@link #CardView} array.
         *
         *
         * @attr name android:minHeight
         */
        public static final int CardView_android_minHeight = 1;
        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardBackgroundColor}
         * attribute's value can be found in the {@link #CardView} array.
         *
         * @attr name androidx.cardview:cardBackgroundColor
         */
        public static final int CardView_cardBackgroundColor = 2;
        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardCornerRadius}
         * attribute's value can be found in the {@link #CardView} array.
         *
         * @attr name androidx.cardview:cardCornerRadius
         */
        public static final int CardView_cardCornerRadius = 3;
        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardElevation}
         * attribute's value can be found in the {@link #CardView} array.
         *
         * @attr name androidx.cardview:cardElevation
         */
        public static final int CardView_cardElevation = 4;
        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardMaxElevation}
         * attribute's value can be found in the {@link #CardView} array.
         *
         * @attr name androidx.cardview:cardMaxElevation
         */
        public static final int CardView_cardMaxElevation = 5;
        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardPreventCornerOverlap}
         * attribute's value can be found in the {@link #CardView} array.
         *
         * @attr name androidx.cardview:cardPreventCornerOverlap
         */
        public static final int CardView_cardPreventCornerOverlap = 6;
        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardUseCompatPadding}
         * attribute's value can be found in the {@link #CardView} array.
         *
         * @attr name androidx.cardview:cardUseCompatPadding
         */
        public static final int CardView_cardUseCompatPadding = 7;
        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPadding}
         * attribute's value can be found in the {@link #CardView} array.
         *
         * @attr name androidx.cardview:contentPadding
         */
        public static final int CardView_contentPadding = 8;
        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingBottom}
         * attribute's value can be found in the {@link #CardView} array.
         *
         * @attr name androidx.cardview:contentPaddingBottom
         */
        public static final int CardView_contentPaddingBottom = 9;
        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingLeft}
         * attribute's value can be found in the {@link #CardView} array.
         *
         * @attr name androidx.cardview:contentPaddingLeft
         */
        public static final int CardView_contentPaddingLeft = 10;
        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingRight}
         * attribute's value can be found in the {@link #CardView} array.
         *
         * @attr name androidx.cardview:contentPaddingRight
         */
        public static final int CardView_contentPaddingRight = 11;
        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingTop}
         * attribute's value can be found in the {@link #CardView} array.
         *
         * @attr name androidx.cardview:contentPaddingTop
         */
        public static final int CardView_contentPaddingTop = 12;

        private styleable() {}

    }
}
