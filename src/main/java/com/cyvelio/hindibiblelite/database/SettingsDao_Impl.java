/*
 * Maps rows of the `settings` table to and from `AppSettings` objects for the `SettingsDao`
 * interface, running each call against the `RoomDatabase` passed to the constructor. Insert,
 * update and delete each run on a write connection inside a transaction and hand the entity to a
 * prebuilt adapter, which binds its fields to fixed SQL by position. `getSettings` returns
 * `LiveData` that reads at most one row, and `deleteSettings` is a suspending call that clears the
 * whole table.
 */
package com.cyvelio.hindibiblelite.database;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SettingsDao_Impl implements SettingsDao {
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every `insert`, so the SQL and the binding order
  // are fixed for the life of this object.
  private final EntityInsertAdapter<AppSettings> __insertAdapterOfAppSettings;

  private final EntityDeleteOrUpdateAdapter<AppSettings> __deleteAdapterOfAppSettings;

  // Binds the same ten values as the insert adapter, plus the id once more for the WHERE clause.
  private final EntityDeleteOrUpdateAdapter<AppSettings> __updateAdapterOfAppSettings;

  public SettingsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfAppSettings = new EntityInsertAdapter<AppSettings>() {
      @Override
      protected String createQuery() {
        // `nullif(?, 0)` turns an id of 0 into NULL, so an entity whose id is 0 is written with a
        // NULL key and the table's own key rules apply. OR REPLACE lets a row with an existing id
        // overwrite that row instead of failing.
        return "INSERT OR REPLACE INTO `settings` (`id`,`fontStyle`,`fontSize`,`fontColor`,`parallelReading`,`adStatus`,`adDate`,`fontSpacing`,`lineSpacing`,`pageStyle`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AppSettings entity) {
        // The id is bound with no null check, unlike every other column below.
        statement.bindLong(1, entity.getId());
        // Each nullable field takes the same path: null becomes an SQL NULL, otherwise the value
        // is bound at the slot that matches its column in the query's column list (2 = fontStyle
        // through 10 = pageStyle).
        if (entity.getFontStyle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getFontStyle());
        }
        if (entity.getFontSize() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getFontSize());
        }
        if (entity.getFontColor() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getFontColor());
        }
        if (entity.getParallelReading() == null) {
          statement.bindNull(5);
        } else {
          // The integer settings are widened to long for binding; `getSettings` narrows them back
          // with an int cast.
          statement.bindLong(5, entity.getParallelReading());
        }
        if (entity.getAdStatus() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getAdStatus());
        }
        if (entity.getAdDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getAdDate());
        }
        if (entity.getFontSpacing() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getFontSpacing());
        }
        if (entity.getLineSpacing() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getLineSpacing());
        }
        if (entity.getPageStyle() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getPageStyle());
        }
      }
    };
    this.__deleteAdapterOfAppSettings = new EntityDeleteOrUpdateAdapter<AppSettings>() {
      @Override
      protected String createQuery() {
        // Only the id is compared, so the entity's other fields have no effect on which row is
        // deleted.
        return "DELETE FROM `settings` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AppSettings entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfAppSettings = new EntityDeleteOrUpdateAdapter<AppSettings>() {
      @Override
      protected String createQuery() {
        // The SET clause writes the id back unchanged, and the row is found by the same id bound
        // again in slot 11. OR REPLACE resolves any constraint conflict by replacing the row it
        // clashes with.
        return "UPDATE OR REPLACE `settings` SET `id` = ?,`fontStyle` = ?,`fontSize` = ?,`fontColor` = ?,`parallelReading` = ?,`adStatus` = ?,`adDate` = ?,`fontSpacing` = ?,`lineSpacing` = ?,`pageStyle` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AppSettings entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getFontStyle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getFontStyle());
        }
        if (entity.getFontSize() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getFontSize());
        }
        if (entity.getFontColor() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getFontColor());
        }
        if (entity.getParallelReading() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getParallelReading());
        }
        if (entity.getAdStatus() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getAdStatus());
        }
        if (entity.getAdDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getAdDate());
        }
        if (entity.getFontSpacing() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getFontSpacing());
        }
        if (entity.getLineSpacing() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getLineSpacing());
        }
        if (entity.getPageStyle() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getPageStyle());
        }
        // Slot 11 is the WHERE id; it must match slot 1, or the update would move the row to a new
        // id.
        statement.bindLong(11, entity.getId());
      }
    };
  }

  @Override
  public void insert(final AppSettings settings) {
    // Arguments are read-only = false and in-transaction = true, so the insert runs on a writable
    // connection and blocks the calling thread until it commits.
    DBUtil.performBlocking(__db, false, true, _connection -> {
      __insertAdapterOfAppSettings.insert(_connection, settings);
      return null;
    });
  }

  @Override
  public void delete(final AppSettings settings) {
    DBUtil.performBlocking(__db, false, true, _connection -> {
      // The count of rows deleted is discarded, so deleting an entity whose id is absent does
      // nothing and raises no error.
      __deleteAdapterOfAppSettings.handle(_connection, settings);
      return null;
    });
  }

  @Override
  public void update(final AppSettings settings) {
    DBUtil.performBlocking(__db, false, true, _connection -> {
      __updateAdapterOfAppSettings.handle(_connection, settings);
      return null;
    });
  }

  @Override
  @NonNull
  public LiveData<AppSettings> getSettings() {
    // There is no ORDER BY, so when the table holds several rows SQLite decides which one is
    // returned.
    final String _sql = "SELECT * FROM settings LIMIT 1";
    // The invalidation tracker runs this query again whenever the `settings` table changes and
    // pushes the new result to observers; the `false` means the read is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"settings"}, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are found by name because the query uses `SELECT *`; any column missing from the
        // table throws here, before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfFontStyle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fontStyle");
        final int _columnIndexOfFontSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fontSize");
        final int _columnIndexOfFontColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fontColor");
        final int _columnIndexOfParallelReading = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parallelReading");
        final int _columnIndexOfAdStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adStatus");
        final int _columnIndexOfAdDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adDate");
        final int _columnIndexOfFontSpacing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fontSpacing");
        final int _columnIndexOfLineSpacing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lineSpacing");
        final int _columnIndexOfPageStyle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageStyle");
        final AppSettings _result;
        // An empty table gives no row, so the `LiveData` emits null rather than an empty
        // `AppSettings`.
        if (_stmt.step()) {
          _result = new AppSettings();
          // The stored long is cast to int, so a value above `Integer.MAX_VALUE` wraps around; for
          // example, 2147483648 becomes -2147483648.
          _result.setId((int) (_stmt.getLong(_columnIndexOfId)));
          _result.setFontStyle(_stmt.isNull(_columnIndexOfFontStyle) ? null : _stmt.getText(_columnIndexOfFontStyle));
          _result.setFontSize(_stmt.isNull(_columnIndexOfFontSize) ? null : _stmt.getText(_columnIndexOfFontSize));
          _result.setFontColor(_stmt.isNull(_columnIndexOfFontColor) ? null : _stmt.getText(_columnIndexOfFontColor));
          if (_stmt.isNull(_columnIndexOfParallelReading)) {
            _result.setParallelReading(null);
          } else {
            _result.setParallelReading((int) (_stmt.getLong(_columnIndexOfParallelReading)));
          }
          if (_stmt.isNull(_columnIndexOfAdStatus)) {
            _result.setAdStatus(null);
          } else {
            _result.setAdStatus((int) (_stmt.getLong(_columnIndexOfAdStatus)));
          }
          _result.setAdDate(_stmt.isNull(_columnIndexOfAdDate) ? null : _stmt.getText(_columnIndexOfAdDate));
          if (_stmt.isNull(_columnIndexOfFontSpacing)) {
            _result.setFontSpacing(null);
          } else {
            _result.setFontSpacing((int) (_stmt.getLong(_columnIndexOfFontSpacing)));
          }
          if (_stmt.isNull(_columnIndexOfLineSpacing)) {
            _result.setLineSpacing(null);
          } else {
            _result.setLineSpacing((int) (_stmt.getLong(_columnIndexOfLineSpacing)));
          }
          if (_stmt.isNull(_columnIndexOfPageStyle)) {
            _result.setPageStyle(null);
          } else {
            _result.setPageStyle((int) (_stmt.getLong(_columnIndexOfPageStyle)));
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Runs on success and on exception, so a column lookup that throws still releases the
        // statement.
        _stmt.close();
      }
    });
  }

  @Override
  public Object deleteSettings(final Continuation<? super Unit> $completion) {
    // `WHERE 1` is always true, so every row is removed, not only the one that `getSettings`
    // reads.
    final String _sql = "DELETE FROM settings WHERE 1";
    // Runs as a suspending call on a write connection inside a transaction; the result reaches the
    // caller through `$completion`.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step is enough to run a DELETE, since it returns no rows to iterate over.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // An empty list means no type converters are needed, because every column maps straight to text
  // or an integer.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
