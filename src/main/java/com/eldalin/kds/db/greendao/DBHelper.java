/*
 * Wraps one greenDAO session over the local "kds" database and offers generic load, existence,
 * save and clear operations keyed by entity class. Saves go through saveIfNewer, which keeps a
 * stored row whose version is higher. Any class with at least one row written is registered with a
 * UriChangeNotifier, and dispatchPendingChanges later sends one content URI per changed table.
 * Registrations are per thread, so dispatch must run on the thread that saved.
 */
package com.eldalin.kds.db.greendao;

import android.net.Uri;

import com.eldalin.kds.MainApplication;
import com.eldalin.kds.db.entity.DaoMaster;
import com.eldalin.kds.db.entity.DaoSession;
import com.eldalin.kds.db.entity.base.IEntity;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import org.greenrobot.greendao.AbstractDao;

public class DBHelper {
    /**
     * Created eagerly when the class loads, so the database opens on first use of DBHelper; the
     * public constructor can still create further instances.
     */
    private static DBHelper instance = new DBHelper();
    private final AbstractChangeSupport changeSupport;


    public DBHelper() {
        DaoMaster.DevOpenHelper openHelper = new DaoMaster.DevOpenHelper(MainApplication.getContext(), "kds");
        openHelper.getReadableDatabase();
        daoSession = new DaoMaster(openHelper.getWritableDb()).newSession();
        changeSupport = new UriChangeNotifier(this);

    }

    public static DBHelper getInstance() {
        return instance;
    }

    private DaoSession daoSession;
    public <T extends IEntity<?>> T loadEntity(Class<T> entityClass, Object pk) {
        // Builds a raw WHERE on the primary-key column, binding the key as a string, and returns
        // the first match or null when there is none.
        List<?> results = daoSession.getDao(entityClass).queryRawCreate("where " + daoSession.getDao(entityClass).getPkProperty().columnName + " = ?", String.valueOf(pk)).list();
        if (!results.isEmpty()) {
            return (T) results.get(0);
        }

        return null;
    }

    /*
    * note : 确保所有的记录都存在，否则会返回false
    * */
    public <T extends IEntity<?>> boolean existsAll(Class<T> entityClass, List<Long> pks) {
        // Null or empty key lists throw rather than yield true or false.
        if (pks == null || pks.isEmpty()) {
            throw new RuntimeException("ids can't null");
        }
        AbstractDao<?, ?> dao = daoSession.getDao(entityClass);
        List<?> resultList = dao.queryBuilder()
                .where(dao.getPkProperty().in(pks))
                .list();
        // True only when the IN query returns exactly as many rows as keys given. For example,
        // keys [1,2,3] with rows 1 and 3 stored give 2 rows, so false; duplicate keys [1,1] give
        // one row, so also false.
        if (resultList.isEmpty()) {
           return false;
        } else if (pks.size() > resultList.size()) {
           return false;
        } else if (pks.size() ==  resultList.size()) {
           return true;
        }

        return false;
    }

    public <T extends IEntity<?>> List<T> loadAll(Class<T> entityClass) {
        return (List<T>) daoSession.getDao(entityClass).queryBuilder().list();
    }

    public String getTableName(Class<?> entityClass) {

        return daoSession.getDao(entityClass).getTablename();
    }

    public <T extends IEntity<?>> void saveList(Class<T> entityClass, List<T> entities) {
        if (entities == null) {
            // nothing to save
        } else if (entities.isEmpty()) {
            // nothing to save
        }else {
            // The table is registered only if at least one entity was actually written; null or
            // empty input registers nothing.
            boolean changed = false;
            for (T entity : entities) {
                if (saveIfNewer(entityClass, entity)) {
                    changed = true;
                }
            }
            if (!changed) {
                return;
            }
            changeSupport.registerTable(entityClass);
        }
    }

    public <T extends IEntity<?>> void saveAll(Class<T> entityClass, T... ts) {
        if (ts == null) {
            // nothing to save
        }else if (ts.length <= 0) {
            // do nothing
        } else {
            boolean changed = false;
            for (T entity : ts) {
                if (saveIfNewer(entityClass, entity)) {
                    changed = true;
                }
            }
            if (!changed) {
                return;
            }
            changeSupport.registerTable(entityClass);
        }
    }
    private <T extends IEntity<?>> boolean saveIfNewer(Class<T> entityClass, T entity) {
        if (entity == null) {
            return false;
        }

        // A stored row with a strictly higher version blocks the write; equal or lower versions
        // are overwritten.
        T existEntity = loadEntity(entityClass, entity.pkValue());
        if (existEntity != null && isNewerVersion(existEntity.verValue(), entity.verValue())) {
            return false;
        }

        daoSession.insertOrReplace(entity);
        // Clears the session's entity cache after each write, so later loads read the stored row
        // instead of a cached object.
        daoSession.clear();
        return true;
    }

    /**
     * Example: stored 5 and incoming 3 give true, so the write is skipped; stored 5 and incoming 5
     * give false, so it is written. A null stored version always allows the write, and a null
     * incoming version against a stored one is skipped.
     */
    private static boolean isNewerVersion(Long existVer, Long ver) {
        if (existVer == null) {
            return false;
        }
        if (ver == null) {
            return true;
        }

        return existVer > ver;
    }

    public <V> V runInTransaction(Callable<V> callable) throws Exception {
        // Commits only if the callable returns normally; its exception propagates to the caller.
        return daoSession.callInTx(callable);
    }

    /**
     * the entities maybe cached, so clear the cached first
     * */
    public DaoSession getDaoSession() {
        daoSession.clear();
        return daoSession;
    }

    public Uri getTableUri(Class<?> entityClass) {
        // The table name becomes the last path segment under a fixed content authority, giving one
        // URI per table.
        return Uri.parse("content://com.eldalin.kds.provider.Kds/" + getTableName(entityClass));
    }

    public void dispatchPendingChanges() {
        // Returns early when this thread registered nothing.
        if (!this.changeSupport.hasTables()) {
            return;
        }

        changeSupport.dispatchChanges();
    }

    public void flushChanges(){
        dispatchPendingChanges();
    }

    public void clearAllTables() {
        // Deletes every row in every table known to the session, without registering any change or
        // sending a notification.
        Collection<AbstractDao<?, ?>> daos = getDaoSession().getAllDaos();
        Iterator iterator = daos.iterator();
        while(iterator.hasNext()) {
            AbstractDao<?, ?> dao = (AbstractDao)iterator.next();
            dao.deleteAll();
        }
    }
}
