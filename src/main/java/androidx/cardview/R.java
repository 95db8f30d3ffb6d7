package androidx.cardview;

public final class R {
  private R() {}

  public static final class attr {
    public static final int cardBackgroundColor = 0x7f0300a2;
    public static final int cardCornerRadius = 0x7f0300a3;
    public static final int cardElevation = 0x7f0300a4;
    public static final int cardMaxElevation = 0x7f0300a6;
    public static final int cardPreventCornerOverlap = 0x7f0300a7;
    public static final int cardUseCompatPadding = 0x7f0300a8;
    public static final int cardViewStyle = 0x7f0300a9;
    public static final int contentPadding = 0x7f03010a;
    public static final int contentPaddingBottom = 0x7f03010b;
    public static final int contentPaddingLeft = 0x7f03010c;
    public static final int contentPaddingRight = 0x7f03010d;
    public static final int contentPaddingTop = 0x7f03010e;

    private attr() {}
  }

  public static final class color {
    public static final int cardview_dark_background = 0x7f05002f;
    public static final int cardview_light_background = 0x7f050030;
    public static final int cardview_shadow_end_color = 0x7f050031;
    public static final int cardview_shadow_start_color = 0x7f050032;

    private color() {}
  }

  public static final class dimen {
    public static final int cardview_compat_inset_shadow = 0x7f06006c;
    public static final int cardview_default_elevation = 0x7f06006d;
    public static final int cardview_default_radius = 0x7f06006e;

    private dimen() {}
  }

  public static final class style {
    public static final int Base_CardView = 0x7f120018;
    public static final int CardView = 0x7f1200f0;
    public static final int CardView_Dark = 0x7f1200f1;
    public static final int CardView_Light = 0x7f1200f2;

    private style() {}
  }

  public static final class styleable {
    /**  <p>This symbol is the offset where the {@link android.R.attr#minHeight}
     attribute's value can be found in the {@link #CardView} array.


       */
    public static final int CardView_android_minHeight = 1;
    /**  <p>This symbol is the offset where the {@link android.R.attr#minWidth}
     attribute's value can be found in the {@link #CardView} array.


       */
    public static final int CardView_android_minWidth = 0;
    /**
       @attr name android:minWidth
       @attr name android:minHeight
       @attr name cardBackgroundColor
       @attr name cardCornerRadius
       @attr name cardElevation
       @attr name cardMaxElevation
       @attr name cardPreventCornerOverlap
       @attr name cardUseCompatPadding
       @attr name contentPadding
       @attr name contentPaddingBottom
       @attr name contentPaddingLeft
       @attr name contentPaddingRight
       @attr name contentPaddingTop
     */
    public static final int[] CardView = {
      0x0101013f, 0x01010140, 0x7f0300a2, 0x7f0300a3,
      0x7f0300a4, 0x7f0300a6, 0x7f0300a7, 0x7f0300a8,
      0x7f03010a, 0x7f03010b, 0x7f03010c, 0x7f03010d,
      0x7f03010e
    };
    /**
      <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardBackgroundColor}
      attribute's value can be found in the {@link #CardView} array.


      @attr name cardBackgroundColor
    */
    public static final int CardView_cardBackgroundColor = 2;
    /**
      <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardCornerRadius}
      attribute's value can be found in the {@link #CardView} array.


      @attr name cardCornerRadius
    */
    public static final int CardView_cardCornerRadius = 3;
    /**
      <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardElevation}
      attribute's value can be found in the {@link #CardView} array.


      @attr name cardElevation
    */
    public static final int CardView_cardElevation = 4;
    /**
      <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardMaxElevation}
      attribute's value can be found in the {@link #CardView} array.


      @attr name cardMaxElevation
    */
    public static final int CardView_cardMaxElevation = 5;
    /**
      <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardPreventCornerOverlap}
      attribute's value can be found in the {@link #CardView} array.


      @attr name cardPreventCornerOverlap
    */
    public static final int CardView_cardPreventCornerOverlap = 6;
    /**
      <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardUseCompatPadding}
      attribute's value can be found in the {@link #CardView} array.


      @attr name cardUseCompatPadding
    */
    public static final int CardView_cardUseCompatPadding = 7;
    /**
      <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPadding}
      attribute's value can be found in the {@link #CardView} array.


      @attr name contentPadding
    */
    public static final int CardView_contentPadding = 8;
    /**
      <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingBottom}
      attribute's value can be found in the {@link #CardView} array.


      @attr name contentPaddingBottom
    */
    public static final int CardView_contentPaddingBottom = 9;
    /**
      <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingLeft}
      attribute's value can be found in the {@link #CardView} array.


      @attr name contentPaddingLeft
    */
    public static final int CardView_contentPaddingLeft = 10;
    /**
      <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingRight}
      attribute's value can be found in the {@link #CardView} array.


      @attr name contentPaddingRight
    */
    public static final int CardView_contentPaddingRight = 11;
    /**
      <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingTop}
      attribute's value can be found in the {@link #CardView} array.


      @attr name contentPaddingTop
    */
    public static final int CardView_contentPaddingTop = 12;

    private styleable() {}
  }
}
