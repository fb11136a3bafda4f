/*
 * Wraps one private SharedPreferences file behind pairs of string getters and setters, and every
 * value, counts included, is stored as a String. Every setter writes through put, which uses
 * apply, so the call returns at once and the file is written later. Reads in the same process see
 * the new value immediately.
 */
package com.cyvelio.hindibiblelite.misc;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's small key-value settings, kept in one SharedPreferences file: the last chapter read
 * (for the home tab's continue button), the ad status the backend sent and the chosen theme.
 */
public class Preferencemanager {
    private static final String PREF_NAME = "hindibible_prefs";
    private static final String CHAPTER_ID = "chapterId";
    private static final String CHAPTER = "chapter";
    private static final String CHAPTER_COUNT = "chapterCount";
    private static final String CHAPTER_NAME = "chapterName";
    private static final String AD_STATUS = "adStatus";
    private static final String DARK_THEME = "darkTheme";

    private final SharedPreferences preferences;

    public Preferencemanager(Context context) {
        // Every instance opens the same named file, so separate instances share their values.
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * The chapter getters return null until their setter has run once.
     */
    public String getChapterId() { return preferences.getString(CHAPTER_ID, null); }
    public void setChapterId(String chapterId) { put(CHAPTER_ID, chapterId); }

    public String getChapter() { return preferences.getString(CHAPTER, null); }
    public void setChapter(String chapter) { put(CHAPTER, chapter); }

    public String getChapterCount() { return preferences.getString(CHAPTER_COUNT, null); }
    public void setChapterCount(String chapterCount) { put(CHAPTER_COUNT, chapterCount); }

    public String getChapterName() { return preferences.getString(CHAPTER_NAME, null); }
    public void setChapterName(String chapterName) { put(CHAPTER_NAME, chapterName); }

    /**
     * Unlike the chapter getters, this falls back to an empty string instead of null.
     */
    public String getAdStatus() { return preferences.getString(AD_STATUS, ""); }
    public void setAdStatus(String adStatus) { put(AD_STATUS, adStatus); }

    /**
     * Falls back to "default", which ThemeHelper.applyTheme treats as following the system.
     */
    public String getDarkTheme() { return preferences.getString(DARK_THEME, "default"); }
    public void setDarkTheme(String darkTheme) { put(DARK_THEME, darkTheme); }
}
