/*
 * Shows a panel of reading settings anchored to the bottom of the screen and bound to
 * ReadSettingManager. onCreate loads each control from the stored values and only then attaches
 * its listener, so those initial setChecked, setProgress and check calls fire no handlers.
 * Brightness changes are stored and applied to the host activity's window through BrightnessUtils.
 * Text size and page style go to PageLoader2 instead of the manager, while full screen and volume
 * turning are only stored.
 */
package com.jalravik.book.ui.activity.reader.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jalravik.book.ui.activity.reader.local.ReadSettingManager;
import com.jalravik.book.ui.activity.reader.utils.BrightnessUtils;
import com.jalravik.book.ui.activity.reader.view.PageLoader2;
import com.jalravik.readerbook.R;

/**
 * Reading settings at the bottom of the screen: brightness, text size, page background, full
 * screen and volume-key turning (night mode is the reader menu's own switch). Each change is
 * stored in ReadSettingManager; the page settings go through the loader, which lays the chapter
 * out again. Full screen is read when the reader opens.
 */
public class ReadSettingDialog extends Dialog {
    /**
     * Bounds for text size; a step that would leave the 12 to 36 range is ignored.
     */
    private static final int MIN_TEXT_SIZE = 12;
    private static final int MAX_TEXT_SIZE = 36;

    private final Activity mActivity;
    private final PageLoader2 mPageLoader;

    public ReadSettingDialog(Activity activity, PageLoader2 pageLoader) {
        super(activity);
        mActivity = activity;
        mPageLoader = pageLoader;
    }

    /**
     * Whether the screen brightness follows the system setting.
     */
    public boolean isBrightFollowSystem() {
        return ReadSettingManager.getInstance().isBrightnessAuto();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, which is why the window is prepared in this order.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_read_setting);
        getWindow().setGravity(Gravity.BOTTOM);
        // Full width and content height, so the panel spans the bottom edge.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ReadSettingManager manager = ReadSettingManager.getInstance();

        SeekBar sbBrightness = findViewById(R.id.read_setting_sb_brightness);
        CheckBox cbBrightnessAuto = findViewById(R.id.read_setting_cb_brightness_auto);
        sbBrightness.setProgress(manager.getBrightness());
        cbBrightnessAuto.setChecked(manager.isBrightnessAuto());
        // Checking hands the window back to the system brightness; unchecking applies the stored
        // manual value again.
        cbBrightnessAuto.setOnCheckedChangeListener((buttonView, isChecked) -> {
            manager.setBrightnessAuto(isChecked);
            if (isChecked) {
                BrightnessUtils.setDefaultBrightness(mActivity);
            } else {
                BrightnessUtils.setBrightness(mActivity, manager.getBrightness());
            }
        });
        sbBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress set from code is ignored; only the user's drags store and apply a
                // value.
                if (!fromUser) return;
                manager.setBrightness(progress);
                // Unchecking fires the auto listener, which applies manager.getBrightness();
                // storing progress first means it already reads the new value.
                cbBrightnessAuto.setChecked(false);
                BrightnessUtils.setBrightness(mActivity, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        TextView tvFont = findViewById(R.id.read_setting_tv_font);
        // The label starts from the stored size; changeTextSize also starts from the stored size
        // rather than this label.
        tvFont.setText(String.valueOf(manager.getTextSize()));
        findViewById(R.id.read_setting_tv_font_minus).setOnClickListener(v -> changeTextSize(tvFont, -1));
        findViewById(R.id.read_setting_tv_font_plus).setOnClickListener(v -> changeTextSize(tvFont, 1));

        RadioGroup rgPageStyle = findViewById(R.id.read_setting_rg_page_style);
        // The stored style is a child position, e.g. 2 checks the group's third button, so the
        // buttons' order must match the style numbers.
        rgPageStyle.check(rgPageStyle.getChildAt(manager.getPageStyle()).getId());
        // Turns the checked id back into its child index, the same numbering getPageStyle uses.
        rgPageStyle.setOnCheckedChangeListener((group, checkedId) ->
                mPageLoader.setPageStyle(group.indexOfChild(group.findViewById(checkedId))));

        CheckBox cbFullScreen = findViewById(R.id.read_setting_cb_full_screen);
        cbFullScreen.setChecked(manager.isFullScreen());
        cbFullScreen.setOnCheckedChangeListener((buttonView, isChecked) -> manager.setFullScreen(isChecked));

        CheckBox cbVolume = findViewById(R.id.read_setting_cb_volume);
        cbVolume.setChecked(manager.isVolumeTurnPage());
        cbVolume.setOnCheckedChangeListener((buttonView, isChecked) -> manager.setVolumeTurnPage(isChecked));
    }

    private void changeTextSize(TextView tvFont, int step) {
        // Worked example: stored 18 with step -1 gives 17, which is shown and passed on; stored 36
        // with step +1 gives 37, which is out of range, so nothing changes.
        int textSize = ReadSettingManager.getInstance().getTextSize() + step;
        if (textSize < MIN_TEXT_SIZE || textSize > MAX_TEXT_SIZE) return;
        tvFont.setText(String.valueOf(textSize));
        // The new size goes only to the loader; this method never writes it to the manager.
        mPageLoader.setTextSize(textSize);
    }
}
