/*
 * Keeps a process-wide set of observers and, on notifyChange, delivers the same collection of
 * changed URIs to every observer registered at that moment. Registration and removal go straight
 * into a synchronized, insertion-ordered set. Notification snapshots that set on the RxJava io
 * scheduler, then calls the observers one at a time on the Android main thread.
 */
package com.eldalin.kds.event;

import android.net.Uri;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class DataChangeNotifier {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance. The
     * public constructor still allows separate notifiers with their own observer sets.
     */
    static volatile DataChangeNotifier instance;
    /**
     * LinkedHashSet keeps registration order for dispatch and ignores a second add of the same
     * observer.
     */
    private final Set<DataChangeObserver> observers;

    public DataChangeNotifier() {
        observers = Collections.synchronizedSet(new LinkedHashSet<DataChangeObserver>());
    }

    public static DataChangeNotifier getInstance() {
        if (instance == null) {
            synchronized (DataChangeNotifier.class) {
                if (instance == null) {
                    instance = new DataChangeNotifier();
                }
            }
        }
        return instance;
    }

    public void addObserver(DataChangeObserver observer) {
        observers.add(observer);
    }

    public void removeObserver(DataChangeObserver observer) {
        observers.remove(observer);
    }

    /**
     * Copies the registered observers in the background and calls each of them on the main thread.
     */
    public void notifyChange(final Collection<Uri> uris) {
        Observable.create(new ObservableOnSubscribe<List<DataChangeObserver>>() {
            @Override
            public void subscribe(ObservableEmitter<List<DataChangeObserver>> e) {
                List<DataChangeObserver> temps = new ArrayList<>();
                // Iterating a synchronized set needs its lock held by hand. Copying under the lock
                // lets add or remove run during dispatch without changing who is called this
                // round.
                synchronized (observers) {
                    for (DataChangeObserver observer : observers) {
                        temps.add(observer);
                    }
                }
                e.onNext(temps);
            }
        }).flatMap(new Function<List<DataChangeObserver>, ObservableSource<DataChangeObserver>>() {
            @Override
            public ObservableSource<DataChangeObserver> apply(List<DataChangeObserver> dataChangeObservers)  {
                    return Observable.fromIterable(dataChangeObservers);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DataChangeObserver>() {
            @Override
            public void accept(DataChangeObserver observer)  {
               observer.onDataChanged(uris);
            }
        });
     }

    public interface DataChangeObserver {
        void onDataChanged(Collection<Uri> uris);
    }
}
