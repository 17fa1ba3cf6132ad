/*
 * Base view model that carries toast messages as a text-or-resource-id pair and, as a lifecycle
 * observer, runs create and destory when the lifecycle it is added to reaches ON_CREATE and
 * ON_DESTROY.
 */
package com.eldalin.kds.mvvm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

abstract class KdsMvvmViewModel(application: Application) : AndroidViewModel(application), LifecycleObserver {
    val messageLiveData: MutableLiveData<Pair<String?, Int?>> = MutableLiveData()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun create() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun destory() {
    }
}
