/*
 * Stand-in for LitePal's org.litepal.FluentQuery (the library is not served here): a query
 * whose where clause and order run as SQL on the entity's table, the values as parameters.
 */
package org.litepal;

import android.database.Cursor;

import org.litepal.crud.Rows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FluentQuery {

    private final String[] conditions;
    private String orderBy;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public FluentQuery order(String column) {
        this.orderBy = column;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return query(modelClass, null);
    }

    public <T> T findFirst(Class<T> modelClass) {
        List<T> rows = query(modelClass, "1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    private <T> List<T> query(Class<T> modelClass, String limit) {
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = LitePal.getDatabase().query(Rows.tableName(modelClass), null,
                clause(conditions), args(conditions), null, null, orderBy, limit)) {
            while (cursor.moveToNext()) {
                rows.add(Rows.read(modelClass, cursor));
            }
        }
        return rows;
    }

    /**
     * Makes no check that the number of ? marks matches the values, a check real LitePal makes and
     * throws on.
     */
    static String clause(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    static String[] args(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }
}
