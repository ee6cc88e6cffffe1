/*
 * Shows a hint screen and, when the next button is pressed, runs the callback passed to start
 * before closing; the back button closes without running it. The callback is held in a static
 * field set by start and cleared in onDestroy, so only the callback from the most recent start
 * call is kept.
 */
package com.kb.cebfiledata_module.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.kb.cebfiledata_module.databinding.ActivityBigFileHintBinding;
import com.dalbelia.basemodule.BaseViewBindingActivity;

@Deprecated
public class BigFileHintActivity extends BaseViewBindingActivity<ActivityBigFileHintBinding> {
    private static ICallback sCallback;

    public static void start(Context context, ICallback callback) {
        sCallback = callback;
        Intent intent = new Intent(context, BigFileHintActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        binding.titleBarView.setBackClickListener(v -> finish());
        binding.btnNext.setOnClickListener(v -> {
            if (null != sCallback) {
                sCallback.onCallback();
            }
            finish();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        sCallback = null;
    }

    public interface ICallback {
        void onCallback();
    }
}
