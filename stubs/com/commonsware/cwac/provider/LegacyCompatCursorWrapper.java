// Stand-in for LegacyCompatCursorWrapper from com.commonsware.cwac:provider, written for this
// project. It only adds the "_data" and "mime_type" columns that older clients ask a
// content provider for, each holding null, when the wrapped cursor lacks them.
package com.commonsware.cwac.provider;

import android.database.Cursor;
import android.database.CursorWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LegacyCompatCursorWrapper extends CursorWrapper {

    private static final String DATA = "_data";
    private static final String MIME_TYPE = "mime_type";

    /** The wrapped cursor's columns, followed by the added ones. */
    private final String[] columnNames;
    /** How many of columnNames come from the wrapped cursor; the rest are added here. */
    private final int wrappedCount;

    public LegacyCompatCursorWrapper(Cursor cursor) {
        super(cursor);
        List<String> names = new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
        wrappedCount = names.size();
        if (cursor.getColumnIndex(DATA) < 0) {
            names.add(DATA);
        }
        if (cursor.getColumnIndex(MIME_TYPE) < 0) {
            names.add(MIME_TYPE);
        }
        columnNames = names.toArray(new String[0]);
    }

    private boolean isAdded(int columnIndex) {
        return columnIndex >= wrappedCount;
    }

    @Override
    public int getColumnCount() {
        return columnNames.length;
    }

    @Override
    public String[] getColumnNames() {
        return columnNames.clone();
    }

    @Override
    public String getColumnName(int columnIndex) {
        return isAdded(columnIndex) ? columnNames[columnIndex] : super.getColumnName(columnIndex);
    }

    @Override
    public int getColumnIndex(String columnName) {
        int index = super.getColumnIndex(columnName);
        if (index >= 0) {
            return index;
        }
        for (int i = wrappedCount; i < columnNames.length; i++) {
            if (columnNames[i].equals(columnName)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getColumnIndexOrThrow(String columnName) {
        int index = getColumnIndex(columnName);
        if (index < 0) {
            throw new IllegalArgumentException("column '" + columnName + "' does not exist");
        }
        return index;
    }

    @Override
    public String getString(int columnIndex) {
        return isAdded(columnIndex) ? null : super.getString(columnIndex);
    }

    @Override
    public int getType(int columnIndex) {
        return isAdded(columnIndex) ? Cursor.FIELD_TYPE_NULL : super.getType(columnIndex);
    }

    @Override
    public boolean isNull(int columnIndex) {
        return isAdded(columnIndex) || super.isNull(columnIndex);
    }
}
