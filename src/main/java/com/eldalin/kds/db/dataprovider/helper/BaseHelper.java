/*
 * Maps large key collections in fixed-size batches and regroups the fetched rows by a Long key.
 * mapInBatches runs a caller-supplied mapper on each batch and merges all batch results into one
 * list. groupByKey buckets those rows by key, and setAttributesByKey hands each bucket to the
 * value object with the same key. TradeProviderHelper chains the three in that order, and the
 * class keeps no state of its own.
 */
package com.eldalin.kds.db.dataprovider.helper;

import app.log.Logger;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public class BaseHelper {
	
	/**
	 * Fixes the batch size at 500, so 1200 keys run the mapper three times, on 500, 500 and 200
	 * keys.
	 */
	public static <T, R> List<R> mapAll(Collection<T> keys, Function<Collection<T>, Collection<? extends R>> mapper) {
		return mapInBatches(keys, 500, mapper);
	}
	
	public static <T, R> List<R> mapInBatches(Collection<T> keys,int sgmCount, final Function<Collection<T>, Collection<? extends R>> mapper){
		// Small inputs get a single mapper call. An exception is logged rather than thrown, and it
		// or a null result yields an empty list.
		if(keys.size() <= sgmCount){
			Collection<? extends R> results = null;
			try {
				results = mapper.apply(keys);
			} catch (Exception e) {
				Logger.errorCause("BaseHelper", e);
			}
			if(results != null){
				return new ArrayList<R>(results);
			} else {
				return new ArrayList<R>();
			}
		}
		// Synchronized so that the subscriber's addAll calls are guarded; this same list is
		// returned to the caller.
		final List<R> result = Collections.synchronizedList(new ArrayList<R>());
        if(keys.size() <= sgmCount) {
        	Flowable.fromIterable(keys).buffer(sgmCount).map(new Function<List<T>, Collection<? extends R>>() {
            	@Override
            	public Collection<? extends R> apply(final List<T> keys) throws Exception {
            		final Collection<? extends R> r = mapper.apply(keys);
            		return r;
            	}
            }).subscribe(new Consumer<Collection<? extends R>>() {
            	@Override
            	public void accept(Collection<? extends R> items) {
            		result.addAll(items);
            	}
            });
            return result;
        }
        else if (Runtime.getRuntime().availableProcessors() > 1) {
           // 多核时分段并行查询, 等待所有分段完成
           try {
        	   // Batch count rounded up: 1200 keys at 500 per batch gives 1200/500 = 2 plus
        	   // min(200, 1) = 1, so 3.
        	   int sgmTask = keys.size() / sgmCount+Math.min(keys.size() % sgmCount, 1);
        	   // One count per batch, so the await below returns only after every batch result is
        	   // stored or the error handler drains the count.
        	   final CountDownLatch countDownLatch = new CountDownLatch(sgmTask);
        	   Flowable.fromIterable(keys).buffer(sgmCount)
        	   .parallel().map(new Function<List<T>, Collection<? extends R>>() {
               	@Override
	           	public Collection<? extends R> apply(final List<T> keys) throws Exception {
	           		final Collection<? extends R> r = mapper.apply(keys);
	           		return r;
	           	}
           }).sequential()
           .subscribe(new Consumer<Collection<? extends R>>() {
               @Override
               public void accept(Collection<? extends R> items) {
            	   result.addAll(items);
                   // Counting down after addAll keeps await from returning before this batch's
                   // items are in the result.
                   countDownLatch.countDown();
               }
           }, new Consumer<Throwable>() {
               @Override
               public void accept(Throwable throwable) {
                   // A failed batch ends the stream: release the wait and keep what was collected.
                   Logger.errorThrowable("BaseHelper", throwable);
                   // Draining to zero releases the wait however many batches are unfinished. A
                   // mapper that throws, or returns null (which RxJava's map rejects), ends up
                   // here.
                   while (countDownLatch.getCount() > 0) {
                       countDownLatch.countDown();
                   }
               }
           });
         
               countDownLatch.await();
           } catch (InterruptedException e) {
               e.printStackTrace();
           }
        } else {
            // Single-core path. With no scheduler the stream runs on the calling thread, so every
            // batch is in result when subscribe returns. A failing batch is logged and stops the
            // rest.
            Flowable.fromIterable(keys).buffer(sgmCount).map(new Function<List<T>, Collection<? extends R>>() {
            	@Override
            	public Collection<? extends R> apply(final List<T> keys) throws Exception {
            		final Collection<? extends R> r = mapper.apply(keys);
            		return r;
            	}
            }).subscribe(new Consumer<Collection<? extends R>>() {
            	@Override
            	public void accept(Collection<? extends R> items) {
            		result.addAll(items);
            	}
            }, new Consumer<Throwable>() {
            	@Override
            	public void accept(Throwable throwable) {
            		Logger.errorThrowable("BaseHelper", throwable);
            	}
            });
        }
        return result;
	}

	/**
	 * 主键分组
	 * @param attrsList 待分组的数据
	 * @param mapKeyGetter 取分组主键, 主键为空的数据被跳过
     * @return 主键到数据列表的映射
     */
    public <T> Map<Long, List<T>> groupByKey(List<T> attrsList,
                                            KeyExtractor<T> mapKeyGetter) {

        Map<Long, List<T>> attrsMap = new HashMap<Long, List<T>>();
        for (T attr : attrsList) {
            Long id = mapKeyGetter.extractKey(attr);
            if (id == null) {
                continue;
            }
            List<T> attrList = attrsMap.get(id);
            if (attrList == null) {
                attrList = new ArrayList<T>();
            }
            // Input order is kept within each bucket: items a(1), b(2), c(1) give {1=[a, c],
            // 2=[b]}.
            attrList.add(attr);
            attrsMap.put(id, attrList);
        }
        return attrsMap;
    }

    /**
     * Keys with no value object are skipped. Value objects with no rows are left untouched rather
     * than given an empty list.
     */
    protected <T, E> void setAttributesByKey(Map<Long, E> voMap, Map<Long, List<T>> attrs,
                                          AttrSetter<T, E> attrSetter) {
        for (Long id : attrs.keySet()) {
            final E vo = voMap.get(id);
            if (vo == null) {
                continue;
            }
            attrSetter.setAttributes(vo, attrs.get(id));
        }
    }


    /**
     * Stores one key's grouped rows onto one value object.
     */
    public interface AttrSetter<T, E> {
        void setAttributes(E item, List<T> attributes);
    }

    /**
     * A null return drops the item from groupByKey.
     */
    public interface KeyExtractor<T> {
        Long extractKey(T t);
    }

}
