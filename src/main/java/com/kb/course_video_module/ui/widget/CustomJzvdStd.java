package com.kb.course_video_module.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.kb.course_video_module.R;
import com.dalbelia.basemodule.utils.StatusBarUtil;

import cn.jzvd.JzvdStd;

/**
 * 课程播放器：自定义布局，返回键在小屏时也显示，点击交给页面处理（setClickListener）
 */
public class CustomJzvdStd extends JzvdStd {

    private View.OnClickListener clickListener;
    private ImageView ivPlayBtn;

    public CustomJzvdStd(Context context) {
        super(context);
    }

    public CustomJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.custom_jz_layout_std;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        ivPlayBtn = findViewById(R.id.ivPlayBtn);
        ivPlayBtn.setOnClickListener(v -> startButton.performClick());
        //状态栏占位
        findViewById(R.id.statusbarutil_translucent_view).getLayoutParams().height = StatusBarUtil.getStatusBarHeight(context);
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View v) {
        // 设置了监听时返回键只交给页面（页面自己调用 Jzvd.backPress()），其余点击照常处理后再通知
        if (clickListener != null && v.getId() == R.id.back) {
            clickListener.onClick(v);
            return;
        }
        super.onClick(v);
        if (clickListener != null) {
            clickListener.onClick(v);
        }
    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        backButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateStartImage() {
        super.updateStartImage();
        ivPlayBtn.setImageResource(state == STATE_PLAYING ? R.drawable.video_zant_icon : R.drawable.video_bofang_icon);
    }
}
