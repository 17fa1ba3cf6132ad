/*
 * Replays the splash video every time it finishes. onDone turns the view's completion callback
 * into an Observable, and on the main thread each completion event restarts playback, with the
 * subscription tied to the view's lifecycle.
 */
package com.eldalin.kds.launcher.presenter.impl;

import com.eldalin.kds.launcher.activity.ISplashView;
import com.eldalin.kds.launcher.presenter.SimpleCallback;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @describe 启动页的presenter
 */
public class SplashPresenterImpl implements SimpleCallback {

    private ISplashView splashView;

    public SplashPresenterImpl(ISplashView splashView) {
        this.splashView = splashView;
    }

    /**
     * 视频播放完成后再次播放
     */
    @Override
    public void onDone() {
        // The emitter never completes; each completion callback from the player pushes one true,
        // so playback repeats until disposal.
        Observable<Boolean> videoCompletionObservable = Observable.create(subscriber -> {
            splashView.setCompletionListener(mp ->
                subscriber.onNext(true)
            );
        });

        // AutoDispose drops the subscription at the matching lifecycle end, which requires
        // splashView to also be a LifecycleOwner.
        videoCompletionObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(splashView)))
                .subscribe(b -> {
                    //播放视频
                    splashView.playSplashVideo();
                });
    }
}
