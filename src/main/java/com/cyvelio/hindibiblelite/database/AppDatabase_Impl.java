/*
 * Implements the abstract AppDatabase: it supplies the open delegate that creates, drops and
 * validates the four tables, the invalidation tracker over them, and the DAO getters. Room drives
 * the delegate while opening the file. createAllTables builds the tables and the master row in an
 * empty file, and onValidateSchema compares an existing file with the expected columns. onOpen
 * then starts change tracking. Each DAO is built lazily on first request with this database passed
 * in and is then reused for every later call.
 */
package com.cyvelio.hindibiblelite.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What Room 2.7.0 generates for AppDatabase. The tables are the ones the checked-in *_Impl SQL
 * reads and writes; the prepackaged asset "cyvelio" (src/main/sql/cyvelio.sql) has the same schema
 * and no room_master_table, so on its first open Room validates it here and then stores the hash.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO instances; volatile so the unlocked null check in each getter sees an instance
  // another thread has fully built.
  private volatile VersesDao _versesDao;

  private volatile BookmarksDao _bookmarksDao;

  private volatile DailyVersesDao _dailyVersesDao;

  private volatile SettingsDao _settingsDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Schema version 1; Room compares the hash stored in room_master_table with the hashes given
    // here when it opens the file, and the first one is the value createAllTables writes.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "9a6c916e8efe74815453d17ec8d69ea7", "2e2ac70930f040a782550dac58d6ec7d") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // _id is the only NOT NULL column in bibleVerses; every other column may hold NULL,
        // matching the not-null flags checked in onValidateSchema.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `bibleVerses` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `chapterName` TEXT, `chapterNum` TEXT, `verseNum` TEXT, `verse` TEXT, `testament` TEXT, `favorite` INTEGER, `highlight` INTEGER, `favoriteDate` TEXT, `comment` TEXT)");
        // bookmarks keys on its own id only; the chapterId and chapterNum pair the app matches on
        // has no unique constraint, so two inserts for the same chapter give two rows.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `bookmarks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chapterName` TEXT, `chapterNum` TEXT, `chapterCount` TEXT, `chapterId` TEXT, `testament` TEXT, `note` TEXT, `chapterNameEn` TEXT)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `dailyVerses` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `verse` TEXT, `chapter` TEXT, `date` INTEGER)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fontStyle` TEXT, `fontSize` TEXT, `fontColor` TEXT, `parallelReading` INTEGER, `adStatus` INTEGER, `adDate` TEXT, `fontSpacing` INTEGER, `lineSpacing` INTEGER, `pageStyle` INTEGER)");
        // The master table holds a single row at id 42; INSERT OR REPLACE keeps it one row if this
        // runs again.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9a6c916e8efe74815453d17ec8d69ea7')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // room_master_table is not dropped here, so its row survives and is replaced by the INSERT
        // OR REPLACE when createAllTables runs again.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `bibleVerses`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `bookmarks`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `dailyVerses`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `settings`");
      }

      // Nothing extra after creation, since the tables and the master row are all made in
      // createAllTables.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Runs on every open, so the invalidation tracker watches the four tables before any query
        // is served.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Runs before migration steps; the schema created above has no FTS tables of its own.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Expected shape of bibleVerses. Each Column is name, type, not-null flag and primary-key
        // position, so _id is INTEGER, not null, at position 1, and the ten others are nullable at
        // position 0 with no default.
        final Map<String, TableInfo.Column> _columnsBibleVerses = new HashMap<String, TableInfo.Column>(11);
        _columnsBibleVerses.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleVerses.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleVerses.put("chapterName", new TableInfo.Column("chapterName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleVerses.put("chapterNum", new TableInfo.Column("chapterNum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleVerses.put("verseNum", new TableInfo.Column("verseNum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleVerses.put("verse", new TableInfo.Column("verse", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleVerses.put("testament", new TableInfo.Column("testament", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleVerses.put("favorite", new TableInfo.Column("favorite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleVerses.put("highlight", new TableInfo.Column("highlight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleVerses.put("favoriteDate", new TableInfo.Column("favoriteDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleVerses.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBibleVerses = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBibleVerses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBibleVerses = new TableInfo("bibleVerses", _columnsBibleVerses, _foreignKeysBibleVerses, _indicesBibleVerses);
        // Reads the live table's columns, foreign keys and indices through the connection; a table
        // that is absent reads back empty and fails the equals below.
        final TableInfo _existingBibleVerses = TableInfo.read(connection, "bibleVerses");
        // The first table that differs ends validation, and later tables are not checked. The
        // result carries both descriptions, so the error shows the expected and the found shape
        // side by side.
        if (!_infoBibleVerses.equals(_existingBibleVerses)) {
          return new RoomOpenDelegate.ValidationResult(false, "bibleVerses(com.cyvelio.hindibiblelite.database.Verses).\n"
                  + " Expected:\n" + _infoBibleVerses + "\n"
                  + " Found:\n" + _existingBibleVerses);
        }
        // Same check for bookmarks: id is the not-null key, and the other seven columns are
        // nullable TEXT.
        final Map<String, TableInfo.Column> _columnsBookmarks = new HashMap<String, TableInfo.Column>(8);
        _columnsBookmarks.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("chapterName", new TableInfo.Column("chapterName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("chapterNum", new TableInfo.Column("chapterNum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("chapterCount", new TableInfo.Column("chapterCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("chapterId", new TableInfo.Column("chapterId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("testament", new TableInfo.Column("testament", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("chapterNameEn", new TableInfo.Column("chapterNameEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBookmarks = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBookmarks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookmarks = new TableInfo("bookmarks", _columnsBookmarks, _foreignKeysBookmarks, _indicesBookmarks);
        final TableInfo _existingBookmarks = TableInfo.read(connection, "bookmarks");
        if (!_infoBookmarks.equals(_existingBookmarks)) {
          return new RoomOpenDelegate.ValidationResult(false, "bookmarks(com.cyvelio.hindibiblelite.database.Bookmarks).\n"
                  + " Expected:\n" + _infoBookmarks + "\n"
                  + " Found:\n" + _existingBookmarks);
        }
        // dailyVerses: id key plus nullable verse and chapter text and a nullable INTEGER date.
        final Map<String, TableInfo.Column> _columnsDailyVerses = new HashMap<String, TableInfo.Column>(4);
        _columnsDailyVerses.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyVerses.put("verse", new TableInfo.Column("verse", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyVerses.put("chapter", new TableInfo.Column("chapter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyVerses.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysDailyVerses = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesDailyVerses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyVerses = new TableInfo("dailyVerses", _columnsDailyVerses, _foreignKeysDailyVerses, _indicesDailyVerses);
        final TableInfo _existingDailyVerses = TableInfo.read(connection, "dailyVerses");
        if (!_infoDailyVerses.equals(_existingDailyVerses)) {
          return new RoomOpenDelegate.ValidationResult(false, "dailyVerses(com.cyvelio.hindibiblelite.database.DailyVerses).\n"
                  + " Expected:\n" + _infoDailyVerses + "\n"
                  + " Found:\n" + _existingDailyVerses);
        }
        // settings: id key plus nine nullable columns; parallelReading, adStatus, fontSpacing,
        // lineSpacing and pageStyle are INTEGER, and the other four are TEXT.
        final Map<String, TableInfo.Column> _columnsSettings = new HashMap<String, TableInfo.Column>(10);
        _columnsSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("fontStyle", new TableInfo.Column("fontStyle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("fontSize", new TableInfo.Column("fontSize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("fontColor", new TableInfo.Column("fontColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("parallelReading", new TableInfo.Column("parallelReading", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("adStatus", new TableInfo.Column("adStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("adDate", new TableInfo.Column("adDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("fontSpacing", new TableInfo.Column("fontSpacing", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("lineSpacing", new TableInfo.Column("lineSpacing", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("pageStyle", new TableInfo.Column("pageStyle", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSettings = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSettings = new TableInfo("settings", _columnsSettings, _foreignKeysSettings, _indicesSettings);
        final TableInfo _existingSettings = TableInfo.read(connection, "settings");
        if (!_infoSettings.equals(_existingSettings)) {
          return new RoomOpenDelegate.ValidationResult(false, "settings(com.cyvelio.hindibiblelite.database.AppSettings).\n"
                  + " Expected:\n" + _infoSettings + "\n"
                  + " Found:\n" + _existingSettings);
        }
        // Reached only when all four tables matched.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views, so the tracker watches only the four named tables.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "bibleVerses", "bookmarks", "dailyVerses", "settings");
  }

  @Override
  public void clearAllTables() {
    // Empties all four tables; false because none of them declares a foreign key, as the empty
    // foreign-key sets above show.
    super.performClear(false, "bibleVerses", "bookmarks", "dailyVerses", "settings");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO reports the type converters its queries need, keyed by its interface.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(VersesDao.class, VersesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookmarksDao.class, BookmarksDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DailyVersesDao.class, DailyVersesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SettingsDao.class, SettingsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or steps; both results are new and empty on each call.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked locking: once the DAO exists, the fast path skips the lock. Inside the lock the
  // null test repeats, so two threads that both saw null still build only one VersesDao_Impl.
  @Override
  public VersesDao versesDao() {
    if (_versesDao != null) {
      return _versesDao;
    } else {
      synchronized(this) {
        if(_versesDao == null) {
          _versesDao = new VersesDao_Impl(this);
        }
        return _versesDao;
      }
    }
  }

  // Same lazy single-instance pattern as versesDao.
  @Override
  public BookmarksDao bookmarksDao() {
    if (_bookmarksDao != null) {
      return _bookmarksDao;
    } else {
      synchronized(this) {
        if(_bookmarksDao == null) {
          _bookmarksDao = new BookmarksDao_Impl(this);
        }
        return _bookmarksDao;
      }
    }
  }

  // Same lazy single-instance pattern as versesDao.
  @Override
  public DailyVersesDao dailyVersesDao() {
    if (_dailyVersesDao != null) {
      return _dailyVersesDao;
    } else {
      synchronized(this) {
        if(_dailyVersesDao == null) {
          _dailyVersesDao = new DailyVersesDao_Impl(this);
        }
        return _dailyVersesDao;
      }
    }
  }

  // Same lazy single-instance pattern as versesDao.
  @Override
  public SettingsDao settingsDao() {
    if (_settingsDao != null) {
      return _settingsDao;
    } else {
      synchronized(this) {
        if(_settingsDao == null) {
          _settingsDao = new SettingsDao_Impl(this);
        }
        return _settingsDao;
      }
    }
  }
}
