/*
 * Bottom popup that shows conversion progress for one file as a bar and a status text, driven by
 * integer file states. Callers set the file with setFilePath, which resets progress when the path
 * changes. They then either push a state with setProgressBar(int) or store one with setFileState
 * for beforeShow to apply. Each new state jumps the bar to a fixed value and animates it up to 30
 * points further over 1500 ms. The status text is refreshed when the bar reaches its maximum or a
 * final state arrives.
 */
package com.kb.cebfiledata_module.ui.dialog;

import android.animation.ValueAnimator;
import android.content.Context;

import androidx.annotation.NonNull;

import com.kb.cebfiledata_module.R;
import com.kb.cebfiledata_module.databinding.DialogCovertProgressBinding;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.Objects;

public class CovertProgressDialog extends BottomPopupView {
    private DialogCovertProgressBinding binding;
    /**
     * curFileState is the last state drawn and newFileState the latest one received; comparing
     * them stops a repeated state from restarting the animation.
     */
    private int curFileState;
    private int newFileState;
    private ValueAnimator valueAnimator;
    private String filePath;

    public CovertProgressDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Maps a state to the starting bar value: -1, 2 and 32 give 100, 31 gives 30, 3 gives 60, and
     * any other value gives 0.
     */
    private static int getProgress(int fileState) {
        int progress = 0;
        switch (fileState) {
            case -1:
            case 2:
                progress = 100;
                break;
            case 31:
                progress = 30;
                break;
            case 32:
                progress = 100;
                break;
            case 3:
                progress = 60;
                break;
            default:
                progress = 0;
                break;
        }
        return progress;
    }

    private void setProgressBar() {
        // State 2 is handled before the change check, so it fills the bar even when it was already
        // the current state.
        if (2 == newFileState) {
            //转换完成，进度条直接设为最大值
            stopAnim();
            binding.progressBar.setProgress(binding.progressBar.getMax());
            setTvState();
        } else if (curFileState != newFileState) {
            curFileState = newFileState;
            //取消之前的动画
            stopAnim();
            //设置当前值，再用动画向前推进进度
            int progress = getProgress(newFileState);
            int max = binding.progressBar.getMax();
            binding.progressBar.setProgress(progress);
            if (progress >= max) {
                setTvState();
                return;
            }
            // For state 31 the bar starts at 30 and animates to 60; for state 3 it goes from 60 to
            // 90. Math.min keeps the end at max when progress plus 30 would exceed it.
            valueAnimator = ValueAnimator.ofInt(progress, Math.min((progress + 30), max));
            valueAnimator.setDuration(1500);
            valueAnimator.addUpdateListener(animation -> {
                int currentValue = (Integer) animation.getAnimatedValue();
                binding.progressBar.setProgress(currentValue);
                // Because each animation starts below max and moves at most 30 points, this only
                // matches when the target was capped at max; otherwise the text stays on the
                // in-progress wording.
                if (currentValue == max) {
                    setTvState();
                }
            });
            valueAnimator.start();
        }
    }

    private void setTvState() {
        // Failure and oversize states take priority over the bar value, so their text shows even
        // at a full bar.
        if (newFileState == -1 || newFileState == 32) {
            binding.tvState.setText(newFileState == -1 ? "转换失败" : "文件过大");
        } else if (binding.progressBar.getProgress() == binding.progressBar.getMax()) {
            binding.tvState.setText("转换完成");
        } else {
            binding.tvState.setText("转换中...");
        }
    }

    private void stopAnim() {
        if (null != valueAnimator) {
            valueAnimator.removeAllListeners();
            valueAnimator.cancel();
            valueAnimator = null;
        }
    }

    public void setProgressBar(int fileState) {
        this.newFileState = fileState;
        setProgressBar();
    }

    public void setFileState(int fileState) {
        this.newFileState = fileState;
    }

    //文件变化时清除状态
    public void setFilePath(String filePath) {
        // Objects.equals treats two null paths as equal, so passing null again keeps the current
        // state.
        if (!Objects.equals(this.filePath, filePath)) {
            this.filePath = filePath;
            curFileState = 0;
            newFileState = 0;
            stopAnim();
            // binding is null before onCreate or after onDestroy; the bar reset is then skipped,
            // and beforeShow redraws from the zeroed states.
            if (null != binding) {
                binding.progressBar.setProgress(0);
            }
        }
    }

    public String getFilePath() {
        return filePath;
    }

    @Override
    public void beforeShow() {
        super.beforeShow();
        setProgressBar();
        setTvState();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_covert_progress;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = DialogCovertProgressBinding.bind(getPopupImplView());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;

        stopAnim();
    }
}
