/*
 * Saves a batch of trade items taken from a response, then sets the make status column of their
 * linked kds_make_status rows to one value with a single SQL update, and finally hands the
 * response content to the callback if there is one. It runs as a Callable so it can be submitted
 * to an executor, and the presenter argument is not kept. The item saves are flushed before the
 * raw update runs.
 */
package com.eldalin.kds.produce.dish.presenter.impl;

import com.eldalin.kds.callback.ResultCallback;
import com.eldalin.kds.db.entity.KdsMakeStatusDao;
import com.eldalin.kds.db.entity.TradeItem;
import com.eldalin.kds.db.entity.enums.MakeStatus;
import com.eldalin.kds.db.greendao.DBHelper;
import com.eldalin.kds.operates.response.ResponseObject;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * @desc 保存菜品状态的任务
 */
class 
MakeStatusUpdateTask implements Callable<Void>{


    final ResultCallback callback;
    final ResponseObject response;
    final MakeStatus status;
    
    MakeStatusUpdateTask(ProduceDishMainPresenterImpl presenter, ResultCallback callback, ResponseObject response, MakeStatus status) {
        this.callback = callback;
        this.response = response;
        this.status = status;
    }

    @Override
    public Void call() throws Exception {
    	
    	 String ids = "";
    	 
    	 List<TradeItem> items = (List<TradeItem>) response.getContent();
    	 
    	 for (int i = 0; i < items.size(); i++) {
         	DBHelper.getInstance().saveAll(TradeItem.class, items.get(i));
             // Each id has its single quotes doubled, and ids are joined with ',' so that, inside
             // the outer quotes, ids 7 and 9 become ('7','9').
             ids += String.valueOf(items.get(i).getMakeStatusId()).replace("'", "''");
             if (i >= items.size() - 1) {
                 
             } else {
                 ids += "','";
             }
         }

         DBHelper.getInstance().flushChanges();
         // update make status
         String sql = "UPDATE kds_make_status SET " + KdsMakeStatusDao.Properties.MakeStatus.columnName +
                 " = '"
                 + status.value() + "' WHERE " + KdsMakeStatusDao.Properties.Id.columnName + " in (" + "'" + ids + "'" + ");";

         DBHelper.getInstance().getDaoSession().getDatabase().execSQL(sql);

    	// The callback runs only after the items and their make status are written.
    	if( callback == null ) {
    		
    	} else {
    		callback.onSuccess(response.getContent());
    	}
        return null;
    }
}
