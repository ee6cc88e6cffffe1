/*
 * Shares the app's own installed APK. shareApp copies the APK off the main thread, then on the
 * main thread hides the optional loading dialog and either opens a share chooser for the copy or
 * shows the error message as a toast. The Activity and the dialog are held in fields that
 * onRelease clears. The callbacks read them through the static getters each time, so results that
 * arrive after release skip the UI work.
 */
package com.selvelio.baselibrary2.base_model.utils;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.selvelio.baselibrary2.base_model.SimpleObserver;
import com.selvelio.baselibrary2.base_model.interfaces.ICommonReleaseData;
import com.selvelio.baselibrary2.base_model.interfaces.ILoadDialog;
import com.dalbelia.basemodule.utils.DownloadUtils;
import com.dalbelia.basemodule.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class ShareAppUtil implements ICommonReleaseData {
	private ILoadDialog iLoadDialog;
	private Activity activity;

	public ShareAppUtil(Activity activity) {
		this.activity = activity;
	}

	public static File getAppApk(Context mContext, String fileName) {
		File file = null;
		String path = null;
		try {
			// sourceDir is the installed APK path; it is copied into DownloadUtils.getPath under
			// fileName plus ".apk", so a fileName of demo gives demo.apk there.
			path = mContext.getPackageManager().getApplicationInfo(mContext.getPackageName(), 0).sourceDir;
			File file1 = new File(path);
			if (file1.exists()) {
				String newPath = DownloadUtils.getPath(mContext) + File.separator + fileName + ".apk";
				if (DownloadUtils.copyFile(path, newPath)) {
					file = new File(newPath);
				}
			}
		} catch (Exception e) {
			// Any failure, including a failed copy, is logged and leads to a null return, which
			// shareApp turns into an error.
			e.printStackTrace();
		}
		return file;
	}

	public static ILoadDialog getLoadDialog(ShareAppUtil util) {
		return util.iLoadDialog;
	}

	public static Activity getActivity(ShareAppUtil util) {
		return util.activity;
	}

	@Override
	public void onRelease() {
		iLoadDialog = null;
		activity = null;
	}

	public void setLoadDialog(ILoadDialog iLoadDialog) {
		this.iLoadDialog = iLoadDialog;
	}

	public void shareApp(LifecycleOwner lifecycleOwner, final String fileName) {
		if (iLoadDialog != null) iLoadDialog.onShowLoadDialog("正在加载");
		// The activity field is read when this runs on the io thread; if onRelease has already
		// cleared it, getAppApk's catch turns the failure into a null file and the error path
		// runs. The chain is disposed at ON_STOP of lifecycleOwner, and after that neither
		// callback runs.
		Observable.create((ObservableOnSubscribe<File>) emitter -> {
			File file = getAppApk(activity, fileName);
			if (file != null) {
				emitter.onNext(file);
				emitter.onComplete();
			} else
				emitter.tryOnError(new Exception("当前设备暂不支持分享"));
		}).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_STOP)))
				.subscribe(new SimpleObserver<File>() {
					@Override
					public void onError(@NonNull Throwable e) {
						super.onError(e);
						if (getLoadDialog(ShareAppUtil.this) != null) getLoadDialog(ShareAppUtil.this).onDismissLoadDialog();
						if (getActivity(ShareAppUtil.this) != null)
							ToastUtil.showToast(e.getMessage());
					}

					@Override
					public void onNext(@NonNull File file) {
						super.onNext(file);
						if (getLoadDialog(ShareAppUtil.this) != null) getLoadDialog(ShareAppUtil.this).onDismissLoadDialog();
						if (getActivity(ShareAppUtil.this) != null)
							ShareUtils.shareFile(getActivity(ShareAppUtil.this), getActivity(ShareAppUtil.this).getPackageName(), file.getAbsolutePath(), "application/vnd.android.package-archive");
					}
				});
	}
}
