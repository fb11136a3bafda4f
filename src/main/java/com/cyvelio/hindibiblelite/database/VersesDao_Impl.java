/*
 * Maps Verses objects to and from rows of the bibleVerses table in a Room database. Three adapters
 * are built once in the constructor, and insert, delete and update run them in a blocking write
 * transaction on the shared database. Each adapter supplies an SQL string and binds a Verses field
 * by field. Reads come back as paged factories whose data sources run a bound query and turn each
 * page of rows into Verses, or as a LiveData chapter count that reruns when the table changes. Two
 * suspending updates set only the favorite column. The insert and update statements and the three
 * row readers all use the same eleven columns, so their bind positions and column lookups must
 * change together with the table.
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

/**
 * Holds the database and the three write adapters. The paged queries bind their arguments once,
 * when the method is called, while the LiveData and suspending methods prepare and bind a fresh
 * statement inside each callback.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VersesDao_Impl implements VersesDao {
  // Database that every operation runs against; the paged sources and the LiveData also use it to
  // watch bibleVerses for changes.
  private final RoomDatabase __db;

  // Writes a whole Verses row, replacing any row it conflicts with.
  private final EntityInsertAdapter<Verses> __insertAdapterOfVerses;

  // Removes a row chosen only by the entity's _id.
  private final EntityDeleteOrUpdateAdapter<Verses> __deleteAdapterOfVerses;

  // Rewrites every column of the row whose _id matches the entity.
  private final EntityDeleteOrUpdateAdapter<Verses> __updateAdapterOfVerses;

  // The adapters only hold SQL and binding code, so building them here does no database work. They
  // read the entity's fields only when a write is run.
  public VersesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfVerses = new EntityInsertAdapter<Verses>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) binds NULL instead of a zero key, so an entity whose _id was never set
        // leaves the key for the database to fill in rather than writing key 0. OR REPLACE deletes
        // any existing row that clashes on a unique or primary key and stores this one in its
        // place. The placeholders follow the column list, so positions 1 to 11 below must keep
        // that order.
        return "INSERT OR REPLACE INTO `bibleVerses` (`_id`,`id`,`chapterName`,`chapterNum`,`verseNum`,`verse`,`testament`,`favorite`,`highlight`,`favoriteDate`,`comment`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Verses entity) {
        // The key is a primitive and is always bound; nullif in the SQL handles the zero case.
        statement.bindLong(1, entity.get_id());
        // Each nullable text field is bound as SQL NULL when absent rather than as an empty
        // string, so it reads back as null.
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getId());
        }
        if (entity.getChapterName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getChapterName());
        }
        if (entity.getChapterNum() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getChapterNum());
        }
        if (entity.getVerseNum() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getVerseNum());
        }
        if (entity.getVerse() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getVerse());
        }
        if (entity.getTestament() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getTestament());
        }
        // favorite and highlight are Integer objects bound as whole numbers; a null becomes NULL
        // in the column, not 0.
        if (entity.getFavorite() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getFavorite());
        }
        if (entity.getHighlight() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getHighlight());
        }
        if (entity.getFavoriteDate() == null) {
          statement.bindNull(10);
        } else {
          // favoriteDate is stored as text, so it sorts as text in getFavoriteVerses.
          statement.bindText(10, entity.getFavoriteDate());
        }
        if (entity.getComment() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getComment());
        }
      }
    };
    this.__deleteAdapterOfVerses = new EntityDeleteOrUpdateAdapter<Verses>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the key is compared, so the other fields of the passed entity may be stale. If no
        // row has that _id, nothing is deleted and no error is raised.
        return "DELETE FROM `bibleVerses` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Verses entity) {
        statement.bindLong(1, entity.get_id());
      }
    };
    this.__updateAdapterOfVerses = new EntityDeleteOrUpdateAdapter<Verses>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The statement sets all eleven columns, including _id, and selects the row by _id. OR
        // REPLACE means a unique-constraint clash caused by the new values deletes the clashing
        // row instead of failing the update. If no row has that _id, nothing changes and no row is
        // inserted.
        return "UPDATE OR REPLACE `bibleVerses` SET `_id` = ?,`id` = ?,`chapterName` = ?,`chapterNum` = ?,`verseNum` = ?,`verse` = ?,`testament` = ?,`favorite` = ?,`highlight` = ?,`favoriteDate` = ?,`comment` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Verses entity) {
        // The same _id is bound both here, as the new key, and at position 12 in the WHERE clause,
        // so an update never moves a row to a different key.
        statement.bindLong(1, entity.get_id());
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getId());
        }
        if (entity.getChapterName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getChapterName());
        }
        if (entity.getChapterNum() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getChapterNum());
        }
        if (entity.getVerseNum() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getVerseNum());
        }
        if (entity.getVerse() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getVerse());
        }
        if (entity.getTestament() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getTestament());
        }
        if (entity.getFavorite() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getFavorite());
        }
        if (entity.getHighlight() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getHighlight());
        }
        if (entity.getFavoriteDate() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getFavoriteDate());
        }
        if (entity.getComment() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getComment());
        }
        // Twelfth placeholder: the WHERE key, taken from the same getter as position 1.
        statement.bindLong(12, entity.get_id());
      }
    };
  }

  @Override
  public void insert(final Verses verses) {
    // Throws NullPointerException for a null entity before any transaction is opened.
    verses.getClass();
    // Runs on the calling thread as a write (not read-only) inside a transaction, so it must not
    // be called where blocking is forbidden.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfVerses.insert(_connection, verses);
      return null;
    });
  }

  @Override
  public void delete(final Verses verses) {
    verses.getClass();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle runs the bound DELETE; the count of affected rows it reports is discarded here.
      __deleteAdapterOfVerses.handle(_connection, verses);
      return null;
    });
  }

  @Override
  public void update(final Verses verses) {
    verses.getClass();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Same pattern as delete, with the UPDATE statement from the update adapter.
      __updateAdapterOfVerses.handle(_connection, verses);
      return null;
    });
  }

  @Override
  public DataSource.Factory<Integer, Verses> getVerses(final String id, final String chapterNum) {
    // Both columns are compared as text with =, so chapterNum "1" does not match a stored "01".
    // The query has no ORDER BY, so rows come in whatever order the database returns them.
    final String _sql = "SELECT * FROM bibleVerses WHERE id = ? AND chapterNum= ?";
    // The query is bound once here. Every data source the returned factory creates, including the
    // new ones made after an invalidation, reuses this same bound statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null id binds SQL NULL, and "id = NULL" is never true, so a null argument yields an empty
    // list rather than all rows.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, id);
    }
    _argIndex = 2;
    if (chapterNum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, chapterNum);
    }
    return new DataSource.Factory<Integer, Verses>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<Verses> create() {
        // The data source pages the query with LIMIT and OFFSET, does not open a transaction for
        // each load, and starts watching bibleVerses at once. A change to that table invalidates
        // it, and the factory then supplies a fresh one.
        return new LimitOffsetDataSource<Verses>(__db, _statement, false, true, "bibleVerses") {
          @Override
          @NonNull
          protected List<Verses> convertRows(@NonNull final SQLiteStatement statement) {
            // Column positions are looked up by name once per page, not once per row. A missing
            // column throws instead of reading the wrong field.
            final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "_id");
            final int _cursorIndexOfId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            final int _cursorIndexOfChapterName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chapterName");
            final int _cursorIndexOfChapterNum = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chapterNum");
            final int _cursorIndexOfVerseNum = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "verseNum");
            final int _cursorIndexOfVerse = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "verse");
            final int _cursorIndexOfTestament = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "testament");
            final int _cursorIndexOfFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favorite");
            final int _cursorIndexOfHighlight = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "highlight");
            final int _cursorIndexOfFavoriteDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favoriteDate");
            final int _cursorIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "comment");
            final List<Verses> _result = new ArrayList<Verses>();
            // Each step advances one row; the loop ends when the page is used up, so an empty page
            // gives an empty list.
            while (statement.step()) {
              final Verses _item;
              _item = new Verses();
              final int _tmp;
              // The key is read as a long and narrowed to int, the type set_id takes.
              _tmp = (int) (statement.getLong(_cursorIndexOfId));
              _item.set_id(_tmp);
              final String _tmpId;
              if (statement.isNull(_cursorIndexOfId_1)) {
                _tmpId = null;
              } else {
                _tmpId = statement.getText(_cursorIndexOfId_1);
              }
              _item.setId(_tmpId);
              final String _tmpChapterName;
              if (statement.isNull(_cursorIndexOfChapterName)) {
                _tmpChapterName = null;
              } else {
                _tmpChapterName = statement.getText(_cursorIndexOfChapterName);
              }
              _item.setChapterName(_tmpChapterName);
              final String _tmpChapterNum;
              if (statement.isNull(_cursorIndexOfChapterNum)) {
                _tmpChapterNum = null;
              } else {
                _tmpChapterNum = statement.getText(_cursorIndexOfChapterNum);
              }
              _item.setChapterNum(_tmpChapterNum);
              final String _tmpVerseNum;
              if (statement.isNull(_cursorIndexOfVerseNum)) {
                _tmpVerseNum = null;
              } else {
                _tmpVerseNum = statement.getText(_cursorIndexOfVerseNum);
              }
              _item.setVerseNum(_tmpVerseNum);
              final String _tmpVerse;
              if (statement.isNull(_cursorIndexOfVerse)) {
                _tmpVerse = null;
              } else {
                _tmpVerse = statement.getText(_cursorIndexOfVerse);
              }
              _item.setVerse(_tmpVerse);
              final String _tmpTestament;
              if (statement.isNull(_cursorIndexOfTestament)) {
                _tmpTestament = null;
              } else {
                _tmpTestament = statement.getText(_cursorIndexOfTestament);
              }
              _item.setTestament(_tmpTestament);
              // favorite and highlight stay null when the column is NULL instead of defaulting to
              // 0, so callers can tell "unset" from "0".
              final Integer _tmpFavorite;
              if (statement.isNull(_cursorIndexOfFavorite)) {
                _tmpFavorite = null;
              } else {
                _tmpFavorite = (int) (statement.getLong(_cursorIndexOfFavorite));
              }
              _item.setFavorite(_tmpFavorite);
              final Integer _tmpHighlight;
              if (statement.isNull(_cursorIndexOfHighlight)) {
                _tmpHighlight = null;
              } else {
                _tmpHighlight = (int) (statement.getLong(_cursorIndexOfHighlight));
              }
              _item.setHighlight(_tmpHighlight);
              final String _tmpFavoriteDate;
              if (statement.isNull(_cursorIndexOfFavoriteDate)) {
                _tmpFavoriteDate = null;
              } else {
                _tmpFavoriteDate = statement.getText(_cursorIndexOfFavoriteDate);
              }
              _item.setFavoriteDate(_tmpFavoriteDate);
              final String _tmpComment;
              if (statement.isNull(_cursorIndexOfComment)) {
                _tmpComment = null;
              } else {
                _tmpComment = statement.getText(_cursorIndexOfComment);
              }
              _item.setComment(_tmpComment);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, Verses> getFavoriteVerses() {
    // Takes only rows whose favorite equals '1'. The DESC order compares favoriteDate as text, so
    // "9" sorts above "10". SQLite treats NULL as smaller than any value, so favorites without a
    // date come last.
    final String _sql = "SELECT * FROM bibleVerses WHERE favorite = '1' ORDER BY favoriteDate DESC";
    // There are no placeholders, so the statement is acquired with zero arguments and needs no
    // binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Verses>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<Verses> create() {
        // Watches the same table as the other paged queries, so marking or unmarking a favorite
        // refreshes this list.
        return new LimitOffsetDataSource<Verses>(__db, _statement, false, true, "bibleVerses") {
          @Override
          @NonNull
          protected List<Verses> convertRows(@NonNull final SQLiteStatement statement) {
            // Row mapping identical to getVerses; a change to the columns must be made in all
            // three readers.
            final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "_id");
            final int _cursorIndexOfId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            final int _cursorIndexOfChapterName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chapterName");
            final int _cursorIndexOfChapterNum = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chapterNum");
            final int _cursorIndexOfVerseNum = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "verseNum");
            final int _cursorIndexOfVerse = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "verse");
            final int _cursorIndexOfTestament = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "testament");
            final int _cursorIndexOfFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favorite");
            final int _cursorIndexOfHighlight = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "highlight");
            final int _cursorIndexOfFavoriteDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favoriteDate");
            final int _cursorIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "comment");
            final List<Verses> _result = new ArrayList<Verses>();
            while (statement.step()) {
              final Verses _item;
              _item = new Verses();
              final int _tmp;
              _tmp = (int) (statement.getLong(_cursorIndexOfId));
              _item.set_id(_tmp);
              final String _tmpId;
              if (statement.isNull(_cursorIndexOfId_1)) {
                _tmpId = null;
              } else {
                _tmpId = statement.getText(_cursorIndexOfId_1);
              }
              _item.setId(_tmpId);
              final String _tmpChapterName;
              if (statement.isNull(_cursorIndexOfChapterName)) {
                _tmpChapterName = null;
              } else {
                _tmpChapterName = statement.getText(_cursorIndexOfChapterName);
              }
              _item.setChapterName(_tmpChapterName);
              final String _tmpChapterNum;
              if (statement.isNull(_cursorIndexOfChapterNum)) {
                _tmpChapterNum = null;
              } else {
                _tmpChapterNum = statement.getText(_cursorIndexOfChapterNum);
              }
              _item.setChapterNum(_tmpChapterNum);
              final String _tmpVerseNum;
              if (statement.isNull(_cursorIndexOfVerseNum)) {
                _tmpVerseNum = null;
              } else {
                _tmpVerseNum = statement.getText(_cursorIndexOfVerseNum);
              }
              _item.setVerseNum(_tmpVerseNum);
              final String _tmpVerse;
              if (statement.isNull(_cursorIndexOfVerse)) {
                _tmpVerse = null;
              } else {
                _tmpVerse = statement.getText(_cursorIndexOfVerse);
              }
              _item.setVerse(_tmpVerse);
              final String _tmpTestament;
              if (statement.isNull(_cursorIndexOfTestament)) {
                _tmpTestament = null;
              } else {
                _tmpTestament = statement.getText(_cursorIndexOfTestament);
              }
              _item.setTestament(_tmpTestament);
              final Integer _tmpFavorite;
              if (statement.isNull(_cursorIndexOfFavorite)) {
                _tmpFavorite = null;
              } else {
                _tmpFavorite = (int) (statement.getLong(_cursorIndexOfFavorite));
              }
              _item.setFavorite(_tmpFavorite);
              final Integer _tmpHighlight;
              if (statement.isNull(_cursorIndexOfHighlight)) {
                _tmpHighlight = null;
              } else {
                _tmpHighlight = (int) (statement.getLong(_cursorIndexOfHighlight));
              }
              _item.setHighlight(_tmpHighlight);
              final String _tmpFavoriteDate;
              if (statement.isNull(_cursorIndexOfFavoriteDate)) {
                _tmpFavoriteDate = null;
              } else {
                _tmpFavoriteDate = statement.getText(_cursorIndexOfFavoriteDate);
              }
              _item.setFavoriteDate(_tmpFavoriteDate);
              final String _tmpComment;
              if (statement.isNull(_cursorIndexOfComment)) {
                _tmpComment = null;
              } else {
                _tmpComment = statement.getText(_cursorIndexOfComment);
              }
              _item.setComment(_tmpComment);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public LiveData<Integer> getChapterCount(final String id) {
    // CAST turns each chapterNum into a number before MAX, so "1", "2" and "10" give 10, where a
    // plain text MAX would give "2". SQLite casts text that does not start with digits to 0. The
    // aggregate always yields exactly one row, and its value is NULL when no row has that id.
    final String _sql = "SELECT MAX(CAST(chapterNum as INTEGER) ) as count FROM bibleVerses WHERE id = ?  LIMIT 1";
    // The query reruns on a background thread whenever bibleVerses changes while the LiveData is
    // observed, and it runs outside a transaction. A new statement is prepared for each run.
    return __db.getInvalidationTracker().createLiveData(new String[] {"bibleVerses"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        final Integer _result;
        // A NULL maximum (no matching rows, or a null id) and the no-row case both give a null
        // result, so observers must handle null rather than expect 0.
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            final int _tmp;
            _tmp = (int) (_stmt.getLong(0));
            _result = _tmp;
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when binding or reading throws.
        _stmt.close();
      }
    });
  }

  @Override
  public DataSource.Factory<Integer, Verses> searchVerses(final String word) {
    // The argument is used as the whole LIKE pattern, so the caller must add wildcards. "%love%"
    // finds verses containing the word, while "love" alone matches only a verse that is exactly
    // that text. SQLite LIKE ignores case only for ASCII letters.
    final String _sql = "SELECT * FROM bibleVerses WHERE verse LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, word);
    }
    return new DataSource.Factory<Integer, Verses>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<Verses> create() {
        // The search results are invalidated and reloaded like the other paged lists when the
        // table changes.
        return new LimitOffsetDataSource<Verses>(__db, _statement, false, true, "bibleVerses") {
          @Override
          @NonNull
          protected List<Verses> convertRows(@NonNull final SQLiteStatement statement) {
            // Same column lookup and row mapping as the other two paged queries.
            final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "_id");
            final int _cursorIndexOfId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            final int _cursorIndexOfChapterName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chapterName");
            final int _cursorIndexOfChapterNum = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chapterNum");
            final int _cursorIndexOfVerseNum = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "verseNum");
            final int _cursorIndexOfVerse = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "verse");
            final int _cursorIndexOfTestament = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "testament");
            final int _cursorIndexOfFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favorite");
            final int _cursorIndexOfHighlight = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "highlight");
            final int _cursorIndexOfFavoriteDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favoriteDate");
            final int _cursorIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "comment");
            final List<Verses> _result = new ArrayList<Verses>();
            while (statement.step()) {
              final Verses _item;
              _item = new Verses();
              final int _tmp;
              _tmp = (int) (statement.getLong(_cursorIndexOfId));
              _item.set_id(_tmp);
              final String _tmpId;
              if (statement.isNull(_cursorIndexOfId_1)) {
                _tmpId = null;
              } else {
                _tmpId = statement.getText(_cursorIndexOfId_1);
              }
              _item.setId(_tmpId);
              final String _tmpChapterName;
              if (statement.isNull(_cursorIndexOfChapterName)) {
                _tmpChapterName = null;
              } else {
                _tmpChapterName = statement.getText(_cursorIndexOfChapterName);
              }
              _item.setChapterName(_tmpChapterName);
              final String _tmpChapterNum;
              if (statement.isNull(_cursorIndexOfChapterNum)) {
                _tmpChapterNum = null;
              } else {
                _tmpChapterNum = statement.getText(_cursorIndexOfChapterNum);
              }
              _item.setChapterNum(_tmpChapterNum);
              final String _tmpVerseNum;
              if (statement.isNull(_cursorIndexOfVerseNum)) {
                _tmpVerseNum = null;
              } else {
                _tmpVerseNum = statement.getText(_cursorIndexOfVerseNum);
              }
              _item.setVerseNum(_tmpVerseNum);
              final String _tmpVerse;
              if (statement.isNull(_cursorIndexOfVerse)) {
                _tmpVerse = null;
              } else {
                _tmpVerse = statement.getText(_cursorIndexOfVerse);
              }
              _item.setVerse(_tmpVerse);
              final String _tmpTestament;
              if (statement.isNull(_cursorIndexOfTestament)) {
                _tmpTestament = null;
              } else {
                _tmpTestament = statement.getText(_cursorIndexOfTestament);
              }
              _item.setTestament(_tmpTestament);
              final Integer _tmpFavorite;
              if (statement.isNull(_cursorIndexOfFavorite)) {
                _tmpFavorite = null;
              } else {
                _tmpFavorite = (int) (statement.getLong(_cursorIndexOfFavorite));
              }
              _item.setFavorite(_tmpFavorite);
              final Integer _tmpHighlight;
              if (statement.isNull(_cursorIndexOfHighlight)) {
                _tmpHighlight = null;
              } else {
                _tmpHighlight = (int) (statement.getLong(_cursorIndexOfHighlight));
              }
              _item.setHighlight(_tmpHighlight);
              final String _tmpFavoriteDate;
              if (statement.isNull(_cursorIndexOfFavoriteDate)) {
                _tmpFavoriteDate = null;
              } else {
                _tmpFavoriteDate = statement.getText(_cursorIndexOfFavoriteDate);
              }
              _item.setFavoriteDate(_tmpFavoriteDate);
              final String _tmpComment;
              if (statement.isNull(_cursorIndexOfComment)) {
                _tmpComment = null;
              } else {
                _tmpComment = statement.getText(_cursorIndexOfComment);
              }
              _item.setComment(_tmpComment);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public Object markFavorite(final int favorite, final String verse,
      final Continuation<? super Unit> $completion) {
    // Runs as a write inside a transaction and suspends the caller instead of blocking it. The
    // statement is prepared on the connection inside the block and closed before it returns.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Every row whose verse text matches the LIKE pattern is updated. A pattern with wildcards
      // can change many verses, and one that matches nothing changes no row without error.
      final String _sql = "UPDATE bibleVerses SET favorite = ? WHERE verse LIKE ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The flag is bound as a whole number, so getFavoriteVerses sees a value of 1 as a
        // favorite.
        _stmt.bindLong(_argIndex, favorite);
        _argIndex = 2;
        if (verse == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, verse);
        }
        // A single step runs the UPDATE; it returns no rows, so the result is not read.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object markFavoriteByReference(final int favorite, final String id, final String chapterId,
      final String verseNum, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // All three reference columns must match as text. One book, chapter and verse normally
      // selects one row, but every row with that triple is updated.
      final String _sql = "UPDATE bibleVerses SET favorite = ? WHERE id = ? AND chapterNum = ? AND verseNum = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, favorite);
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        _argIndex = 3;
        // The chapterId argument is compared with the chapterNum column, in the same text form
        // getVerses uses.
        if (chapterId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, chapterId);
        }
        _argIndex = 4;
        // A null for any of the three reference values binds NULL, which matches no row, so
        // nothing is updated.
        if (verseNum == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, verseNum);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Every column maps straight to text or a whole number, so no type converters are needed and
    // the list is empty.
    return Collections.emptyList();
  }
}
