/*
 * Stores the reader's settings in a private SharedPreferences file, one key per setting, with a
 * default returned until a value is written. Nothing is cached: each getter reads the preferences
 * anew and each setter writes with apply, which updates the in-memory values at once, so the next
 * get in the same process already sees the new value.
 */
package com.jalravik.book.ui.activity.reader.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalravik.book.ui.App;

/**
 * 阅读设置: brightness, text size (sp), page background, night mode, full screen and volume-key
 * turning, kept in SharedPreferences.
 */
public class ReadSettingManager {
    private static final String PREF_NAME = "read_setting";
    private static final String BRIGHTNESS = "brightness";
    private static final String BRIGHTNESS_AUTO = "brightness_auto";
    private static final String TEXT_SIZE = "text_size";
    private static final String PAGE_STYLE = "page_style";
    private static final String NIGHT_MODE = "night_mode";
    private static final String FULL_SCREEN = "full_screen";
    private static final String VOLUME_TURN_PAGE = "volume_turn_page";

    private static ReadSettingManager instance;

    /**
     * Synchronized on the class so two threads cannot create two instances; the instance itself
     * holds no state.
     */
    public static ReadSettingManager getInstance() {
        synchronized (ReadSettingManager.class) {
            if (instance == null) {
                instance = new ReadSettingManager();
            }
            return instance;
        }
    }

    /**
     * Fetched on every call rather than kept in a field; the platform hands back the same
     * preferences object for the same name.
     */
    private SharedPreferences sp() {
        return App.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * On the 0-255 scale of the system setting.
     */
    public int getBrightness() {
        // Defaults to 100 on the 0-255 scale until the brightness slider is first moved.
        return sp().getInt(BRIGHTNESS, 100);
    }

    public void setBrightness(int brightness) {
        // apply writes to disk in the background, so a setter returns without waiting for storage.
        sp().edit().putInt(BRIGHTNESS, brightness).apply();
    }

    public boolean isBrightnessAuto() {
        // Defaults to true, so until the user changes it the window follows the system brightness.
        return sp().getBoolean(BRIGHTNESS_AUTO, true);
    }

    public void setBrightnessAuto(boolean auto) {
        sp().edit().putBoolean(BRIGHTNESS_AUTO, auto).apply();
    }

    public int getTextSize() {
        // Defaults to 18, inside the settings dialog's 12 to 36 range.
        return sp().getInt(TEXT_SIZE, 18);
    }

    public void setTextSize(int textSize) {
        sp().edit().putInt(TEXT_SIZE, textSize).apply();
    }

    public int getPageStyle() {
        // Index of the page background, where 0 is the first radio button in the settings dialog.
        return sp().getInt(PAGE_STYLE, 0);
    }

    public void setPageStyle(int pageStyle) {
        sp().edit().putInt(PAGE_STYLE, pageStyle).apply();
    }

    public boolean isNightMode() {
        // Defaults to false, so reading starts in day mode.
        return sp().getBoolean(NIGHT_MODE, false);
    }

    public void setNightMode(boolean nightMode) {
        sp().edit().putBoolean(NIGHT_MODE, nightMode).apply();
    }

    public boolean isFullScreen() {
        return sp().getBoolean(FULL_SCREEN, false);
    }

    public void setFullScreen(boolean fullScreen) {
        sp().edit().putBoolean(FULL_SCREEN, fullScreen).apply();
    }

    public boolean isVolumeTurnPage() {
        // Defaults to false, so volume keys do not turn pages until enabled.
        return sp().getBoolean(VOLUME_TURN_PAGE, false);
    }

    public void setVolumeTurnPage(boolean volumeTurnPage) {
        sp().edit().putBoolean(VOLUME_TURN_PAGE, volumeTurnPage).apply();
    }
}
