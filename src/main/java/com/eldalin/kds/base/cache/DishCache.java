/*
 * Holds an in-memory map from dish uuid to an overtime value read from the DishStrategyOvertime
 * table. initCache loads it on the io scheduler: the holder's observer is unregistered, the data
 * is fetched and set, then the observer is registered again. DishDataObserver reloads the map when
 * a change notification includes the holder's table uri and swaps in the new map. Callers read it
 * through getHolder().getDishOvertime. BasicHolder carries the shared wiring of table uris,
 * observer, map and synchronized fetch, while subclasses supply loading, relevance and name.
 */
package com.eldalin.kds.base.cache;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.util.Log;

import com.eldalin.kds.db.entity.DishStrategyOvertime;
import com.eldalin.kds.event.DataChangeNotifier;
import com.eldalin.kds.db.greendao.DBHelper;
import com.eldalin.kds.event.repository.DishStrategyRepository;
import com.eldalin.kds.provider.DishStrategyProvider;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DishCache {

    private final DishStrategyHolder holder;

    /**
     * The JVM initializes this nested class on first use of getHolder or initCache, building the
     * single DishCache exactly once.
     */
    private static class LazySingletonHolder {
        private static final DishCache instance = new DishCache();
    }

    private DishCache() {
        holder = new DishStrategyHolder();
    }

    public static DishStrategyHolder getHolder() {
        return LazySingletonHolder.instance.holder;
    }

    @SuppressLint("CheckResult")
    public synchronized static void initCache() {
        Flowable.create((FlowableOnSubscribe<String>) emitter -> {
            Log.i("DishCache", "initDish cache");
            LazySingletonHolder.instance.refresh();
            // Emits once after the refresh so the subscriber logs the loaded count; no completion
            // is signalled.
            emitter.onNext("");
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String aVoid) throws Exception {
                        LazySingletonHolder.instance.logCount();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Log.e("DishCache", "初始化缓存信息出现异常", throwable);
                    }
                });
    }


    private synchronized void refresh() {
        refreshHolder(holder);
    }

    /**
     * Unregistering before the fetch means change notices during the initial load do not start a
     * second reload; registering afterwards resumes live updates.
     */
    private void refreshHolder(BasicHolder<?, ?> holder) {
        holder.unregister();
        holder.setDataMap(holder.fetchData());
        holder.register();
    }


    /**
     * Logging failures are caught so they never reach the Rx error path.
     */
    private void logCount() {
        try {
            Log.i("DishCache", "DishStrategyHolder.count=" + holder.getSize());
        } catch (Exception e) {
            Log.e("DishCache", "checkData error!", e);
        }
    }

    public static class DishStrategyHolder extends BasicHolder<String, Long> {
        private DishStrategyRepository dataSource;

        DishStrategyHolder() {
            super(DishStrategyOvertime.class);
            dataSource = new DishStrategyProvider();
        }

        @Override
        Map<String, Long> loadData(DBHelper dbHelper) {
            return dataSource.findStrategyOvertimeMap();
        }

        @Override
        boolean isRelevant(Collection<Uri> uris) {
            // With the single table given in the constructor, this is true when the changed uris
            // include the DishStrategyOvertime table uri; a holder with several tables would need
            // all of them.
            return uris.containsAll(getUris());
        }

        @Override
        String getName() {
            return DishStrategyOvertime.class.getName();
        }

        /**
         * Unknown uuids get 2147483647L, which equals Integer.MAX_VALUE; a key mapped to null
         * returns null.
         */
        public Long getDishOvertime(String dishUuid) {
            if (getDataMap().containsKey(dishUuid)) {
                return getDataMap().get(dishUuid);
            }
            return 2147483647L;
        }
    }

    private static abstract class BasicHolder<K, V> {
        private DishDataObserver observer;
        private Map<K, V> dataMap;
        private List<Uri> uris;

        /**
         * Each class passed in becomes one table uri, which isRelevant checks change notices
         * against.
         */
        BasicHolder(Class<?>... classType) {
            uris = new ArrayList<>();
            for (Class<?> aClassType : classType) {
                uris.add(DBHelper.getInstance().getTableUri(aClassType));
            }
            observer = new DishDataObserver(this);
            dataMap = new LinkedHashMap<>();
        }

        abstract String getName();

        abstract Map<K, V> loadData(DBHelper dbHelper);

        abstract boolean isRelevant(Collection<Uri> uris);

        Map<K, V> getDataMap() {
            return dataMap;
        }

        /**
         * Unchecked cast: any map is accepted and typed as Map<K, V> without checking entries.
         */
        void setDataMap(Map<?, ?> dataMap) {
            this.dataMap = (Map<K, V>) dataMap;
        }

        int getSize() {
            // Reports 0 when no map is set.
            return getDataMap() == null ? 0 : getDataMap().size();
        }

        void register() {
            DataChangeNotifier.getInstance().addObserver(observer);
        }

        void unregister() {
            DataChangeNotifier.getInstance().removeObserver(observer);
        }

        List<Uri> getUris() {
            return uris;
        }

        /**
         * Synchronized on the holder, so the initial load and change-triggered reloads never query
         * at the same time.
         */
        synchronized Map<K, V> fetchData() {
            return loadData(DBHelper.getInstance());
        }
    }

    private static class DishDataObserver implements DataChangeNotifier.DataChangeObserver {
        private final BasicHolder<?, ?> holder;

        DishDataObserver(BasicHolder<?, ?> holder) {
            this.holder = holder;
        }

        @Override
        public void onDataChanged(Collection<Uri> uris) {
            Log.i("DishCache", "变动的uris为:" + uris);
            // The filter drops changes the holder does not care about, the map step loads fresh
            // data, and both run on the io scheduler.
            Flowable.<Collection>just(uris)
                    .filter(new Predicate<Collection>() {
                        @Override
                        public boolean test(Collection collection) throws Exception {
                            return holder.isRelevant(collection);
                        }
                    }).map(new Function<Collection, Map>() {
                @Override
                public Map apply(Collection collection) throws Exception {
                    Map map = holder.fetchData();
                    return map;
                }
            }).observeOn(Schedulers.io()).subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<Map>() {
                                   @Override
                                   public void accept(Map map) {
                                       Log.i("DishCache", holder.getName() + "表数据变动刷新缓存成功,重新设置缓存的数据");
                                       // The current map is emptied before being replaced, so any
                                       // caller still holding the old reference sees it empty.
                                       holder.getDataMap().clear();
                                       holder.setDataMap(map == null ? new LinkedHashMap() : map);
                                   }
                               },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) {
                                    Log.e("DishCache", holder.getName() + "表数据变动重新刷新数据遇到异常,不做缓存的处理" + throwable.getMessage());
                                }
                            }, new Action() {
                                @Override
                                public void run() throws Exception {
                                    Log.i("DishCache", holder.getName() + "表数据变动重新刷新数据,刷新之后缓存的大小" + holder.getSize());
                                }
                            });
        }

    }
}
