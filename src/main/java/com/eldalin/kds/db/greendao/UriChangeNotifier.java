/*
 * Turns a batch of changed entity classes into table content URIs via DBHelper.getTableUri, logs
 * each table name, and hands the whole list to DataChangeNotifier in a single call.
 */
package com.eldalin.kds.db.greendao;

import android.net.Uri;

import app.log.Logger;

import com.eldalin.kds.event.DataChangeNotifier;

import java.util.ArrayList;
import java.util.List;

class UriChangeNotifier extends AbstractChangeSupport {
    final DBHelper dbHelper;

    UriChangeNotifier(final DBHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    @Override
    protected void notifyTablesChanged(final Class<?>... tableArray) {

        List<Uri> notifyUris = new ArrayList<>();
        for (int i = 0; i < tableArray.length; i++) {
            Uri notifyUri = dbHelper.getTableUri(tableArray[i]);
            notifyUris.add(notifyUri);
            Logger.systemObject("DBHelper", "database notifyChange: " + tableArray[i].getSimpleName());
        }
        DataChangeNotifier.getInstance().notifyChange(notifyUris);
    }
}
