/*
 * Assigns each bindable property name a fixed integer id, counting up from 0 with no gaps;
 * InnerBrLookup in DataBinderMapperImpl maps the same ids back to these names.
 */
package edu.welvivo.yalemobile;

public class BR {
  public static final int _all = 0;

  public static final int announcement = 1;

  public static final int callback = 2;

  public static final int color = 3;

  public static final int event = 4;

  public static final int filters = 5;

  public static final int icon = 6;

  public static final int news = 7;

  public static final int photo = 8;

  public static final int totalPhotos = 9;

  public static final int video = 10;
}
