/*
 * Splash screen that finishes at once when its task is brought back to the front. Otherwise it
 * creates a presenter, prepares a MediaPlayer for a bundled raw video and registers a surface
 * callback. Once the surface exists, the player is pointed at it and the presenter's onDone runs.
 * setCompletionListener then starts playback, and playSplashVideo opens InitActivity and closes
 * this screen. surfaceDestroyed stops a playing player, onDestroy releases it, and the back key is
 * swallowed.
 */
package com.eldalin.kds.launcher.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import butterknife.BindView;

import app.log.Logger;

import com.eldalin.kds.BaseActivity;
import com.eldalin.kds.R;
import com.eldalin.kds.launcher.presenter.SimpleCallback;
import com.eldalin.kds.launcher.presenter.impl.SplashPresenterImpl;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * 初始化页面，现在只是播放个视频
 */
public class SplashActivity extends BaseActivity implements ISplashView {
    private static transient boolean[] $jacocoData;
    @BindView(R.id.surfaceview_splash)
    SurfaceView surfaceView;
    /**
     * Built in the constructor, before onCreate, so it already exists when setupSurface registers
     * it.
     */
    private SurfaceHolder.Callback surfaceCallback;
    /**
     * Null until setupSurface runs, and null again after onDestroy releases it. It stays null when
     * onCreate returns early.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Assigned in onCreate before setupSurface registers the callback, so surfaceCreated never
     * sees it null on the normal path.
     */
    private SimpleCallback presenter;


    public SplashActivity() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
        this.surfaceCallback = new SurfaceHolder.Callback() {
            private transient boolean[] $jacocoData;

            {
                boolean[] probes = $jacocoInit();
                probes[0] = true;
            }

            @Override // android.view.SurfaceHolder.Callback
            public void surfaceCreated(SurfaceHolder holder) {
                boolean[] probes = $jacocoInit();
                SplashActivity.this.mediaPlayer.setDisplay(SplashActivity.this.surfaceView.getHolder());
                probes[1] = true;
                SplashActivity.this.presenter.onDone();
                probes[2] = true;
            }

            @Override // android.view.SurfaceHolder.Callback
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                $jacocoInit()[3] = true;
            }

            @Override // android.view.SurfaceHolder.Callback
            public void surfaceDestroyed(SurfaceHolder holder) {
                boolean[] probes = $jacocoInit();
                if (SplashActivity.this.mediaPlayer == null) {
                    probes[4] = true;
                } else if (!SplashActivity.this.mediaPlayer.isPlaying()) {
                    probes[5] = true;
                } else {
                    probes[6] = true;
                    SplashActivity.this.mediaPlayer.stop();
                    probes[7] = true;
                }
                probes[8] = true;
            }

            private boolean[] $jacocoInit() {
                boolean[] data = this.$jacocoData;
                if (data != null) {
                    return data;
                }
                data = Offline.getProbes(167201167149811743L, "com/eldalin/kds/launcher/activity/SplashActivity$1", 9);
                this.$jacocoData = data;
                return data;
            }
        };
        probes[1] = true;
    }

    @Override
    public int getLayoutId() {
        $jacocoInit()[2] = true;
        return R.layout.activity_splash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        boolean[] probes = $jacocoInit();
        super.onCreate(savedInstanceState);
        probes[3] = true;
        // Bit 0x400000 is Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT. When it is set, this instance
        // quits without creating a presenter or player, and both stay null for onDestroy.
        if ((getIntent().getFlags() & 0x400000) != 0) {
            probes[4] = true;
            finish();
            probes[5] = true;
            Logger.systemObject("SplashActivity", "从桌面返回，不重启初始化流程");
            probes[6] = true;
            Log.e("SplashActivity", "从桌面返回，不重启初始化流程");
            probes[7] = true;
            return;
        }
        this.presenter = new SplashPresenterImpl(this);
        probes[8] = true;
        setupSurface();
        probes[9] = true;
    }

    @Override
    protected void onStart() {
        boolean[] probes = $jacocoInit();
        super.onStart();
        probes[10] = true;
    }

    @Override
    protected void onDestroy() {
        boolean[] probes = $jacocoInit();
        // Stops only if playing, then always releases and nulls the player. The null checks keep
        // the early-finish path from onCreate safe to tear down.
        if (this.mediaPlayer == null) {
            probes[11] = true;
        } else {
            probes[12] = true;
            if (!this.mediaPlayer.isPlaying()) {
                probes[13] = true;
            } else {
                probes[14] = true;
                this.mediaPlayer.stop();
                probes[15] = true;
            }
            this.mediaPlayer.release();
            this.mediaPlayer = null;
            probes[16] = true;
        }
        if (this.surfaceView == null) {
            probes[17] = true;
        } else {
            probes[18] = true;
            // Releases the holder's Surface before the base class finishes destruction.
            this.surfaceView.getHolder().getSurface().release();
            probes[19] = true;
        }
        super.onDestroy();
        probes[20] = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean[] probes = $jacocoInit();
        // Key code 4 is KEYCODE_BACK. Returning true consumes it, so back cannot leave the splash,
        // while every other key gets the default handling.
        if (keyCode == 4) {
            probes[21] = true;
            return true;
        }
        boolean onKeyDown = super.onKeyDown(keyCode, event);
        probes[22] = true;
        return onKeyDown;
    }

    private void setupSurface() {
        boolean[] probes = $jacocoInit();
        // Sets a fixed 176x144 buffer and the push-buffers surface type (3) before the callback is
        // added and the player created.
        this.surfaceView.getHolder().setFixedSize(176, 144);
        probes[23] = true;
        this.surfaceView.getHolder().setType(3);
        probes[24] = true;
        this.surfaceView.getHolder().addCallback(this.surfaceCallback);
        probes[25] = true;
        // MediaPlayer.create returns an already prepared player, and 3 selects the music audio
        // stream. Playback does not start here.
        this.mediaPlayer = MediaPlayer.create(this, R.raw.kry_logo_mv);
        probes[26] = true;
        this.mediaPlayer.setAudioStreamType(3);
        probes[27] = true;
    }

    @Override // com.eldalin.kds.launcher.activity.ISplashView
    public void playSplashVideo() {
        // Starts InitActivity and finishes this screen without touching the player; onDestroy
        // later stops and releases it.
        boolean[] probes = $jacocoInit();
        Intent mainIntent = new Intent(this, InitActivity.class);
        probes[28] = true;
        startActivity(mainIntent);
        probes[29] = true;
        finish();
        probes[30] = true;
    }

    @Override // com.eldalin.kds.launcher.activity.ISplashView
    public void setCompletionListener(MediaPlayer.OnCompletionListener listener) {
        boolean[] probes = $jacocoInit();
        this.mediaPlayer.setOnCompletionListener(listener);
        probes[31] = true;
        this.mediaPlayer.start();
        probes[32] = true;
    }

    /**
     * Lazily loads and statically caches this class's probe array. The anonymous surface callback
     * keeps a separate array in its own instance field.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = SplashActivity.$jacocoData;
        if (data != null) {
            return data;
        }
        data = Offline.getProbes(2142588701973280641L, "com/eldalin/kds/launcher/activity/SplashActivity", 35);
        SplashActivity.$jacocoData = data;
        return data;
    }
}
