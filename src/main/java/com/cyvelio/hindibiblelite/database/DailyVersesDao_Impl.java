/*
 * Stores a verse per day in the dailyVerses table, looked up by an integer date. Inserts, updates
 * and deletes of whole entities go through three adapters built in the constructor and run as
 * blocking write transactions that match rows by id. getDailyVerse observes the row for one date
 * as LiveData. updateDailyVerse rewrites the verse and chapter for a date from a coroutine,
 * matching rows by date instead of id.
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
public final class DailyVersesDao_Impl implements DailyVersesDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<DailyVerses> __insertAdapterOfDailyVerses;

  private final EntityDeleteOrUpdateAdapter<DailyVerses> __deleteAdapterOfDailyVerses;

  private final EntityDeleteOrUpdateAdapter<DailyVerses> __updateAdapterOfDailyVerses;

  public DailyVersesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDailyVerses = new EntityInsertAdapter<DailyVerses>() {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so the database supplies the key. INSERT OR
        // REPLACE overwrites a row whose key already exists.
        return "INSERT OR REPLACE INTO `dailyVerses` (`id`,`verse`,`chapter`,`date`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DailyVerses entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getVerse() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getVerse());
        }
        if (entity.getChapter() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getChapter());
        }
        // A null date is stored as NULL. Such a row is never found by getDailyVerse or
        // updateDailyVerse, because date = ? is not true for NULL.
        if (entity.getDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getDate());
        }
      }
    };
    this.__deleteAdapterOfDailyVerses = new EntityDeleteOrUpdateAdapter<DailyVerses>() {
      @Override
      protected String createQuery() {
        return "DELETE FROM `dailyVerses` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DailyVerses entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfDailyVerses = new EntityDeleteOrUpdateAdapter<DailyVerses>() {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `dailyVerses` SET `id` = ?,`verse` = ?,`chapter` = ?,`date` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DailyVerses entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getVerse() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getVerse());
        }
        if (entity.getChapter() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getChapter());
        }
        if (entity.getDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getDate());
        }
        // Parameter 5 fills the WHERE clause, so the id locates the row and keeps its value.
        statement.bindLong(5, entity.getId());
      }
    };
  }

  @Override
  public void insert(final DailyVerses dailyVerses) {
    if (dailyVerses == null) throw new NullPointerException("DailyVerses is null");
    // Blocks the caller while running as a write inside a transaction.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfDailyVerses.insert(_connection, dailyVerses);
      return null;
    });
  }

  @Override
  public void insertList(final List<DailyVerses> dailyVerses) {
    if (dailyVerses == null) throw new NullPointerException("DailyVerses is null");
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The whole list is inserted in one transaction, so a failure partway through rolls back the
      // earlier rows.
      __insertAdapterOfDailyVerses.insert(_connection, dailyVerses);
      return null;
    });
  }

  @Override
  public void delete(final DailyVerses dailyVerses) {
    if (dailyVerses == null) throw new NullPointerException("DailyVerses is null");
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfDailyVerses.handle(_connection, dailyVerses);
      return null;
    });
  }

  @Override
  public void update(final DailyVerses dailyVerses) {
    if (dailyVerses == null) throw new NullPointerException("DailyVerses is null");
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfDailyVerses.handle(_connection, dailyVerses);
      return null;
    });
  }

  @Override
  public LiveData<DailyVerses> getDailyVerse(final int date) {
    final String _sql = "SELECT * FROM dailyVerses WHERE date = ?";
    // The query re-runs whenever dailyVerses is invalidated, so a call to updateDailyVerse or
    // insert makes the LiveData emit again.
    return __db.getInvalidationTracker().createLiveData(new String[] {"dailyVerses"}, false,
        (_connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, date);
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfVerse = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verse");
            final int _columnIndexOfChapter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter");
            final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
            final DailyVerses _result;
            // Only the first matching row is read, so later rows with the same date are ignored.
            // When no row has the date, the LiveData emits null.
            if (_stmt.step()) {
              _result = new DailyVerses();
              final int _tmpId;
              _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
              _result.setId(_tmpId);
              final String _tmpVerse;
              if (_stmt.isNull(_columnIndexOfVerse)) {
                _tmpVerse = null;
              } else {
                _tmpVerse = _stmt.getText(_columnIndexOfVerse);
              }
              _result.setVerse(_tmpVerse);
              final String _tmpChapter;
              if (_stmt.isNull(_columnIndexOfChapter)) {
                _tmpChapter = null;
              } else {
                _tmpChapter = _stmt.getText(_columnIndexOfChapter);
              }
              _result.setChapter(_tmpChapter);
              final Integer _tmpDate;
              if (_stmt.isNull(_columnIndexOfDate)) {
                _tmpDate = null;
              } else {
                // A stored date is read as a long and narrowed to the entity's Integer.
                _tmpDate = (int) (_stmt.getLong(_columnIndexOfDate));
              }
              _result.setDate(_tmpDate);
            } else {
              _result = null;
            }
            return _result;
          } finally {
            _stmt.close();
          }
        });
  }

  @Override
  public Object updateDailyVerse(final String verse, final String chapter, final int date,
      final Continuation<? super Unit> $completion) {
    // Updates every row with that date and never inserts. If no row has the date, nothing changes
    // and getDailyVerse keeps emitting null.
    final String _sql = "UPDATE  dailyVerses SET verse = ?, chapter = ?  WHERE date = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (verse == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, verse);
        }
        _argIndex = 2;
        if (chapter == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, chapter);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, date);
        // One step executes the UPDATE, and the number of changed rows is not read.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because the columns are plain text and integers.
    return Collections.emptyList();
  }
}
