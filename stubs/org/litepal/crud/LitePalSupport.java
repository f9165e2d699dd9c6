/*
 * Stand-in for LitePal's org.litepal.crud.LitePalSupport (the library is not served here): the
 * entity base class. save() inserts a new row (keeping its auto id) or updates the row that
 * this object was loaded from or saved to before.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

public class LitePalSupport {

    long baseObjId;

    public synchronized boolean save() {
        SQLiteDatabase db = LitePal.getDatabase();
        String table = Rows.tableName(getClass());
        ContentValues values = Rows.values(this);
        // Only Rows' plain-typed fields are written; LitePal also saves associations, which this
        // stub skips.
        if (baseObjId > 0 && db.update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0) {
            return true;
        }
        long id = db.insert(table, null, values);
        if (id == -1) {
            return false;
        }
        baseObjId = id;
        return true;
    }
}
