/*
 * Splash screen contract: plays the intro video and takes a listener for when it completes.
 */
package com.eldalin.kds.launcher.activity;

import android.media.MediaPlayer;

import androidx.lifecycle.LifecycleOwner;

public interface ISplashView extends LifecycleOwner {
    void playSplashVideo();
    void setCompletionListener(MediaPlayer.OnCompletionListener listener);
}
