/*
 * Implements BookmarkDao on top of a Room database, with blocking delete and upsert calls that
 * each run in their own transaction. It also has two Flow queries that re-run whenever the
 * bookmarks table changes. The adapters built in the constructor hold the SQL and parameter
 * binding for writes. The query methods map each cursor row to a BookmarkEntity(id, text).
 */
package io.github.ralmerex.shadowing.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.github.ralmerex.shadowing.database.model.BookmarkEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookmarkDao_Impl implements BookmarkDao {
  // Shared by every adapter and query, and used for transactions and for change tracking in the
  // flows.
  private final RoomDatabase __db;

  private final EntityDeletionOrUpdateAdapter<BookmarkEntity> __deletionAdapterOfBookmarkEntity;

  private final EntityUpsertionAdapter<BookmarkEntity> __upsertionAdapterOfBookmarkEntity;

  public BookmarkDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Binds only the id, so a delete matches rows by id alone and ignores the text.
    this.__deletionAdapterOfBookmarkEntity = new EntityDeletionOrUpdateAdapter<BookmarkEntity>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final BookmarkEntity entity) {
        statement.bindLong(1, entity.getId());
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `bookmarks` WHERE `id` = ?";
      }
    };
    // Upsert first tries the insert adapter, and if the insert hits a uniqueness conflict, Room
    // falls back to the update adapter below.
    this.__upsertionAdapterOfBookmarkEntity = new EntityUpsertionAdapter<BookmarkEntity>(new EntityInsertionAdapter<BookmarkEntity>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final BookmarkEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getText());
        }
      }

      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so SQLite assigns a fresh rowid. An entity with id 0
        // therefore becomes a new row, while id 5 is inserted as 5 or, if 5 already exists, goes
        // on to the update.
        return "INSERT INTO `bookmarks` (`id`,`text`) VALUES (nullif(?, 0),?)";
      }
    }, new EntityDeletionOrUpdateAdapter<BookmarkEntity>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final BookmarkEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getText());
        }
        // The third parameter is the WHERE key, so the row is found by the same id that is written
        // back in the first parameter.
        statement.bindLong(3, entity.getId());
      }

      @Override
      public String createQuery() {
        return "UPDATE `bookmarks` SET `id` = ?,`text` = ? WHERE `id` = ?";
      }
    });
  }

  @Override
  public int deleteBookmark(final BookmarkEntity entity) {
    // Room rejects a blocking write made while inside a suspending transaction, so the check runs
    // before this method opens its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows removed: 0 when no row has the entity's id.
      _total +=__deletionAdapterOfBookmarkEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      // If handle throws, setTransactionSuccessful is skipped, so endTransaction rolls the delete
      // back.
      __db.endTransaction();
    }
  }

  @Override
  public long insertBookmark(final BookmarkEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // On a fresh insert, the result is the id SQLite assigned, which is how a caller passing id
      // 0 learns the new id.
      long _result = __upsertionAdapterOfBookmarkEntity.upsertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<BookmarkEntity>> getBookmarkEntitiesStream() {
    final String _sql = "\n"
            + "            SELECT * FROM bookmarks ORDER BY id DESC\n"
            + "        ";
    // One statement is acquired here and reused by every re-run of the flow's query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name list tells Room which table's invalidations trigger a new query, and the
    // false flag means the query is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"bookmarks"}, new Callable<List<BookmarkEntity>>() {
      @Override
      public List<BookmarkEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so a schema without id or text fails here with an
          // exception rather than returning wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          // getCount sizes the list up front. With no rows, an empty list is emitted rather than
          // null.
          final List<BookmarkEntity> _result = new ArrayList<BookmarkEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpText;
            // A NULL text column stays null in the entity instead of being read as a string.
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _result.add(new BookmarkEntity(_tmpId, _tmpText));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released only when the callable is finalized, since every
        // emission reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<BookmarkEntity>> getSearchResultBookmark(final String keyword) {
    // The keyword is wrapped in % on both sides, so it matches anywhere in the text, for example
    // cat matches concatenate. Any % or _ inside the keyword also act as wildcards.
    final String _sql = "\n"
            + "            SELECT * FROM bookmarks WHERE text LIKE '%' || ? || '%'\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null keyword makes the whole pattern NULL in SQL, so LIKE matches no row and the flow
    // emits an empty list.
    if (keyword == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, keyword);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"bookmarks"}, new Callable<List<BookmarkEntity>>() {
      @Override
      public List<BookmarkEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final List<BookmarkEntity> _result = new ArrayList<BookmarkEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _result.add(new BookmarkEntity(_tmpId, _tmpText));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // An empty list means no Room type converters are needed for these queries.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
