package com.jalravik.book.ui.ad.gdt;

import android.view.View;
import android.widget.TextView;

import com.jalravik.book.ui.base.BaseActivity;
import com.jalravik.readerbook.R;

/**
 * 激励视频. The ad SDK here plays no video: the reward counts as earned at once, so the screen
 * returns RESULT_OK when closed.
 */
public class RewardgdtVideoActivity extends BaseActivity {

    @Override
    protected int getContentId() {
        return R.layout.activity_reward_video;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initWidget() {
        super.initWidget();
        setResult(RESULT_OK);
        TextView text_reward = findViewById(R.id.text_reward);
        text_reward.setText("观看完成，已获得奖励：" + getIntent().getStringExtra("rewardName"));
        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
