/*
 * Plays a raw-resource video in a supplied VideoView, starting once it is prepared and starting
 * again each time it completes, so it loops. pauseVideo and resumeVideo control playback, and
 * onRelease drops both references, after which they do nothing.
 */
package com.torsalin.reader.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.VideoView;

import androidx.annotation.RawRes;

import com.selvelio.baselibrary2.base_model.interfaces.ICommonReleaseData;

public class InputFileVideoUtil implements ICommonReleaseData {

    private Context context;
    private VideoView videoView;

    public InputFileVideoUtil(Context context, VideoView videoView) {
        this.context = context;
        this.videoView = videoView;
    }

    public void initAndPlayerVideo(@RawRes int videoId) {
        Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + videoId);
        videoView.setVideoURI(uri);
        videoView.setOnCompletionListener(mediaPlayer ->
                resumeVideo());
        videoView.setOnPreparedListener(mediaPlayer ->
                videoView.start());
    }

    @Override
    public void onRelease() {
        // initAndPlayerVideo must be called before this, since it uses both fields without null
        // checks.
        context = null;
        videoView = null;
    }

    /**
     * 暂停视频播放
     */
    public void pauseVideo() {
        if (videoView != null) {
            videoView.pause();
        }
    }

    /**
     * 继续播放视频
     */
    public void resumeVideo() {
        if (videoView != null) {
            videoView.start();
        }
    }
}
