package com.kb.course_video_module.ui.widget;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * 播放内核：ijkplayer 不可用，使用系统 MediaPlayer（JZMediaSystem）播放
 */
public class JZMediaIjk extends JZMediaSystem {

    public JZMediaIjk(Jzvd jzvd) {
        super(jzvd);
    }
}
