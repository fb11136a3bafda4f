/*
 * Fixes integer ids 0 to 5 for six binding variable names, the same pairs the mapper's name table
 * holds.
 */
package com.cyvelio.hindibiblelite;

public class BR {
  public static final int _all = 0;

  public static final int bookmarks = 1;

  public static final int prayerRequests = 2;

  public static final int verse = 3;

  public static final int verses = 4;

  public static final int viewmodel = 5;
}
