/*
 * Stores and reads bookmark rows in the bookmarks table of a Room database. The constructor builds
 * three statement adapters that map a Bookmarks object's eight fields to SQL parameters in one
 * fixed order. insert, insertList, delete and update hand an entity to these adapters inside a
 * blocking write transaction. Reads turn each result row back into a Bookmarks object through its
 * setters, in one of three forms: a suspending list, a paged DataSource factory ordered by
 * descending id, or a LiveData flag that re-queries whenever the table changes. Bookmarks can also
 * be removed by a chapterId and chapterNum pair rather than by id.
 */
package com.cyvelio.hindibiblelite.database;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookmarksDao_Impl implements BookmarksDao {
  // Database whose connections, transactions and invalidation tracker back every adapter and query
  // in this class.
  private final RoomDatabase __db;

  private final EntityInsertAdapter<Bookmarks> __insertAdapterOfBookmarks;

  private final EntityDeleteOrUpdateAdapter<Bookmarks> __deleteAdapterOfBookmarks;

  private final EntityDeleteOrUpdateAdapter<Bookmarks> __updateAdapterOfBookmarks;

  public BookmarksDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfBookmarks = new EntityInsertAdapter<Bookmarks>() {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE removes any existing row whose key or unique value clashes and then
        // writes the new one, so re-inserting a bookmark overwrites it. nullif(?, 0) sends an id
        // of 0 as NULL, so an entity with id 0 leaves the key to the database instead of storing
        // 0. An id of 5 is kept as 5 and replaces row 5.
        return "INSERT OR REPLACE INTO `bookmarks` (`id`,`chapterName`,`chapterNum`,`chapterCount`,`chapterId`,`testament`,`note`,`chapterNameEn`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Bookmarks entity) {
        // Parameter positions must match the column list above, from 1 for id through 8 for
        // chapterNameEn. Each nullable text field is bound as SQL NULL when null, because bindText
        // takes a non-null string.
        statement.bindLong(1, entity.getId());
        if (entity.getChapterName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getChapterName());
        }
        if (entity.getChapterNum() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getChapterNum());
        }
        if (entity.getChapterCount() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getChapterCount());
        }
        if (entity.getChapterId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getChapterId());
        }
        if (entity.getTestament() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getTestament());
        }
        if (entity.getNote() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getNote());
        }
        if (entity.getChapterNameEn() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getChapterNameEn());
        }
      }
    };
    this.__deleteAdapterOfBookmarks = new EntityDeleteOrUpdateAdapter<Bookmarks>() {
      @Override
      protected String createQuery() {
        // Rows are matched only by id, so the other fields of the passed entity are ignored. If no
        // row has that id, nothing is deleted.
        return "DELETE FROM `bookmarks` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Bookmarks entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfBookmarks = new EntityDeleteOrUpdateAdapter<Bookmarks>() {
      @Override
      protected String createQuery() {
        // UPDATE OR ABORT stops the statement and undoes its own changes on a constraint
        // violation. A row is found by id only, so if no row has that id, nothing is changed.
        return "UPDATE OR ABORT `bookmarks` SET `id` = ?,`chapterName` = ?,`chapterNum` = ?,`chapterCount` = ?,`chapterId` = ?,`testament` = ?,`note` = ?,`chapterNameEn` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Bookmarks entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getChapterName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getChapterName());
        }
        if (entity.getChapterNum() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getChapterNum());
        }
        if (entity.getChapterCount() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getChapterCount());
        }
        if (entity.getChapterId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getChapterId());
        }
        if (entity.getTestament() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getTestament());
        }
        if (entity.getNote() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getNote());
        }
        if (entity.getChapterNameEn() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getChapterNameEn());
        }
        // The ninth parameter fills the WHERE clause. Because parameter 1 binds the same id, the
        // row's key stays unchanged.
        statement.bindLong(9, entity.getId());
      }
    };
  }

  @Override
  public void insert(final Bookmarks bookmarks) {
    // A null entity is rejected before any database work starts.
    if (bookmarks == null) throw new NullPointerException("Bookmarks is null");
    // Blocks the calling thread until done. The arguments mark the work as a write (not read-only)
    // run inside a transaction, and the lambda's null result is discarded.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfBookmarks.insert(_connection, bookmarks);
      return null;
    });
  }

  @Override
  public void insertList(final List<Bookmarks> bookmarks) {
    if (bookmarks == null) throw new NullPointerException("Bookmarks is null");
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // All entries are inserted within one transaction, so an exception partway through rolls
      // back the earlier rows too. An empty list inserts nothing.
      __insertAdapterOfBookmarks.insert(_connection, bookmarks);
      return null;
    });
  }

  @Override
  public void delete(final Bookmarks bookmarks) {
    if (bookmarks == null) throw new NullPointerException("Bookmarks is null");
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The count of deleted rows returned by handle is dropped, so the caller cannot tell whether
      // a row matched.
      __deleteAdapterOfBookmarks.handle(_connection, bookmarks);
      return null;
    });
  }

  @Override
  public void update(final Bookmarks bookmarks) {
    if (bookmarks == null) throw new NullPointerException("Bookmarks is null");
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfBookmarks.handle(_connection, bookmarks);
      return null;
    });
  }

  @Override
  public Object searchBookmarks(final Continuation<? super List<Bookmarks>> $completion) {
    // There is no ORDER BY, so the order of the rows is whatever SQLite returns.
    final String _sql = "SELECT * FROM bookmarks";
    // Runs read-only and without a transaction as a suspending call, delivering the list through
    // the continuation.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column indexes are looked up by name once before stepping, so the mapping does not
        // depend on the column order of SELECT *. A missing column throws before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfChapterName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapterName");
        final int _columnIndexOfChapterNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapterNum");
        final int _columnIndexOfChapterCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapterCount");
        final int _columnIndexOfChapterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapterId");
        final int _columnIndexOfTestament = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "testament");
        final int _columnIndexOfNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "note");
        final int _columnIndexOfChapterNameEn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapterNameEn");
        final List<Bookmarks> _result = new ArrayList<Bookmarks>();
        // Each successful step yields one row. An empty table returns an empty list, not null.
        while (_stmt.step()) {
          final Bookmarks _item;
          _item = new Bookmarks();
          final int _tmpId;
          // The id is read as a long and narrowed to int for the entity.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          final String _tmpChapterName;
          // Nullable columns are checked with isNull first so that a SQL NULL becomes a Java null.
          if (_stmt.isNull(_columnIndexOfChapterName)) {
            _tmpChapterName = null;
          } else {
            _tmpChapterName = _stmt.getText(_columnIndexOfChapterName);
          }
          _item.setChapterName(_tmpChapterName);
          final String _tmpChapterNum;
          if (_stmt.isNull(_columnIndexOfChapterNum)) {
            _tmpChapterNum = null;
          } else {
            _tmpChapterNum = _stmt.getText(_columnIndexOfChapterNum);
          }
          _item.setChapterNum(_tmpChapterNum);
          final String _tmpChapterCount;
          if (_stmt.isNull(_columnIndexOfChapterCount)) {
            _tmpChapterCount = null;
          } else {
            _tmpChapterCount = _stmt.getText(_columnIndexOfChapterCount);
          }
          _item.setChapterCount(_tmpChapterCount);
          final String _tmpChapterId;
          if (_stmt.isNull(_columnIndexOfChapterId)) {
            _tmpChapterId = null;
          } else {
            _tmpChapterId = _stmt.getText(_columnIndexOfChapterId);
          }
          _item.setChapterId(_tmpChapterId);
          final String _tmpTestament;
          if (_stmt.isNull(_columnIndexOfTestament)) {
            _tmpTestament = null;
          } else {
            _tmpTestament = _stmt.getText(_columnIndexOfTestament);
          }
          _item.setTestament(_tmpTestament);
          final String _tmpNote;
          if (_stmt.isNull(_columnIndexOfNote)) {
            _tmpNote = null;
          } else {
            _tmpNote = _stmt.getText(_columnIndexOfNote);
          }
          _item.setNote(_tmpNote);
          final String _tmpChapterNameEn;
          if (_stmt.isNull(_columnIndexOfChapterNameEn)) {
            _tmpChapterNameEn = null;
          } else {
            _tmpChapterNameEn = _stmt.getText(_columnIndexOfChapterNameEn);
          }
          _item.setChapterNameEn(_tmpChapterNameEn);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed in finally, even when mapping a row throws.
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public DataSource.Factory<Integer, Bookmarks> getBookmarks() {
    final String _sql = "SELECT * FROM bookmarks ORDER BY id DESC";
    // The query object is created once per getBookmarks call and is shared by every data source
    // this factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Bookmarks>() {
      @Override
      public LimitOffsetDataSource<Bookmarks> create() {
        // The data source pages by applying LIMIT and OFFSET to the query and watches the
        // bookmarks table. When the table changes it invalidates itself, and the paging library
        // then calls create() again for a fresh source.
        return new LimitOffsetDataSource<Bookmarks>(__db, _statement, false, true, "bookmarks") {
          @NonNull
          @Override
          protected List<Bookmarks> convertRows(@NonNull final SQLiteStatement statement) {
            // Receives the rows of one page and maps them to Bookmarks exactly as searchBookmarks
            // does.
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            final int _columnIndexOfChapterName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chapterName");
            final int _columnIndexOfChapterNum = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chapterNum");
            final int _columnIndexOfChapterCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chapterCount");
            final int _columnIndexOfChapterId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chapterId");
            final int _columnIndexOfTestament = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "testament");
            final int _columnIndexOfNote = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "note");
            final int _columnIndexOfChapterNameEn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chapterNameEn");
            final List<Bookmarks> _result = new ArrayList<Bookmarks>();
            while (statement.step()) {
              final Bookmarks _item;
              _item = new Bookmarks();
              final int _tmpId;
              _tmpId = (int) (statement.getLong(_columnIndexOfId));
              _item.setId(_tmpId);
              final String _tmpChapterName;
              if (statement.isNull(_columnIndexOfChapterName)) {
                _tmpChapterName = null;
              } else {
                _tmpChapterName = statement.getText(_columnIndexOfChapterName);
              }
              _item.setChapterName(_tmpChapterName);
              final String _tmpChapterNum;
              if (statement.isNull(_columnIndexOfChapterNum)) {
                _tmpChapterNum = null;
              } else {
                _tmpChapterNum = statement.getText(_columnIndexOfChapterNum);
              }
              _item.setChapterNum(_tmpChapterNum);
              final String _tmpChapterCount;
              if (statement.isNull(_columnIndexOfChapterCount)) {
                _tmpChapterCount = null;
              } else {
                _tmpChapterCount = statement.getText(_columnIndexOfChapterCount);
              }
              _item.setChapterCount(_tmpChapterCount);
              final String _tmpChapterId;
              if (statement.isNull(_columnIndexOfChapterId)) {
                _tmpChapterId = null;
              } else {
                _tmpChapterId = statement.getText(_columnIndexOfChapterId);
              }
              _item.setChapterId(_tmpChapterId);
              final String _tmpTestament;
              if (statement.isNull(_columnIndexOfTestament)) {
                _tmpTestament = null;
              } else {
                _tmpTestament = statement.getText(_columnIndexOfTestament);
              }
              _item.setTestament(_tmpTestament);
              final String _tmpNote;
              if (statement.isNull(_columnIndexOfNote)) {
                _tmpNote = null;
              } else {
                _tmpNote = statement.getText(_columnIndexOfNote);
              }
              _item.setNote(_tmpNote);
              final String _tmpChapterNameEn;
              if (statement.isNull(_columnIndexOfChapterNameEn)) {
                _tmpChapterNameEn = null;
              } else {
                _tmpChapterNameEn = statement.getText(_columnIndexOfChapterNameEn);
              }
              _item.setChapterNameEn(_tmpChapterNameEn);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public LiveData<Boolean> getBookmarkStatus(final String id, final String chapterNum) {
    // COUNT(*) always yields exactly one row, so LIMIT 1 does not change the result.
    final String _sql = "SELECT COUNT(*) FROM bookmarks WHERE chapterId = ? AND chapterNum = ? LIMIT 1";
    // The LiveData re-runs the query whenever the bookmarks table is invalidated, for example
    // after insert or deleteBookmark. The false argument runs it without a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"bookmarks"}, false,
        (_connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            // A null argument binds SQL NULL. Since a comparison with NULL is never true in SQL, a
            // null id or chapterNum always counts 0 and reports false.
            if (id == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, id);
            }
            _argIndex = 2;
            if (chapterNum == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, chapterNum);
            }
            final Boolean _result;
            if (_stmt.step()) {
              final Integer _tmp;
              if (_stmt.isNull(0)) {
                _tmp = null;
              } else {
                _tmp = (int) (_stmt.getLong(0));
              }
              final Integer _tmp_1 = _tmp;
              // A count of 0 maps to false and any other count maps to true. For example, two
              // bookmarks with chapterId "5" and chapterNum "3" count 2, which gives true.
              _result = _tmp_1 == null ? null : _tmp_1 != 0;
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
  public Object deleteBookmark(final String bookId, final String chapterNum,
      final Continuation<? super Unit> $completion) {
    // Deletes every row that matches the pair, not just one, and changes nothing when no row
    // matches.
    final String _sql = "DELETE FROM bookmarks WHERE chapterId = ? AND chapterNum = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (bookId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, bookId);
        }
        _argIndex = 2;
        if (chapterNum == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, chapterNum);
        }
        // One step executes the DELETE, which returns no rows to read.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column is plain text or an integer.
    return Collections.emptyList();
  }
}
