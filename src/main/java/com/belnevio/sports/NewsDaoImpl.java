/*
 * Room data access for NewsRecord rows in the NewsEntity table. insert writes one record inside a
 * transaction through a precompiled INSERT OR ABORT, and findByNewsId reads back at most one row
 * by its newsId column. Entity getters and setters pair with columns whose names differ from
 * theirs, so the insert binding and the cursor mapping must be changed together. For example,
 * getSummary is bound to imgUrl and is read back from imgUrl through setSummary. Both helper
 * objects built in the constructor work against the same database passed in.
 */
package com.belnevio.sports;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class NewsDaoImpl implements NewsDao {
    private final RoomDatabase database;
    /**
     * Reusable insert helper. bind fills the 27 parameters in the order the columns are listed in
     * createQuery.
     */
    private final EntityInsertionAdapter<NewsRecord> insertionAdapter;
    private final SharedSQLiteStatement deleteStatement;

    public NewsDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<NewsRecord>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a bound 0 for id into SQL NULL, so a record whose getNewsId
                // is 0 is inserted with a NULL id. OR ABORT makes a constraint conflict fail the
                // statement with an exception instead of replacing or skipping the row.
                return "INSERT OR ABORT INTO `NewsEntity` (`id`,`cacheTime`,`isRead`,`newsId`,`title`,`imgUrl`,`playUrl`,`status`,`userId`,`showType`,`likeCount`,`isLike`,`isFavorites`,`mediaType`,`pageViews`,`commentCount`,`commentStatus`,`preview`,`content`,`keywords`,`nickName`,`createdDate`,`releaseSource`,`categoryId`,`webShareUrl`,`headImgUrl`,`isAttention`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, NewsRecord value) {
                // Parameter numbers are 1-based and follow the column list: 1 is id, 3 is isRead,
                // 4 is newsId, 5 is title, and so on up to 27 for isAttention.
                stmt.bindLong(1, value.getNewsId());
                stmt.bindLong(2, value.getTimestamp());
                // isVideo is written to the isRead column as 1 or 0, and findByNewsId turns any
                // nonzero value there back into true.
                stmt.bindLong(3, value.isVideo() ? 1 : 0);
                // Each nullable string gets bindNull when absent, because bindString does not
                // accept a null value.
                if (value.getHeadline() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getHeadline());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTitle());
                }
                if (value.getSummary() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getSummary());
                }
                if (value.getImageUrl() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getImageUrl());
                }
                // getViewCount goes to the status column, and findByNewsId reads status back
                // through setViewCount; the numeric columns that follow pair the same way by
                // position.
                stmt.bindLong(8, value.getViewCount());
                stmt.bindLong(9, value.getPublishTime());
                stmt.bindLong(10, value.getCommentCount());
                stmt.bindLong(11, value.getLikeCount());
                stmt.bindLong(12, (long) (value.isLiked() ? 1 : 0));
                stmt.bindLong(13, (long) (value.isFavorited() ? 1 : 0));
                stmt.bindLong(14, value.getShareCount());
                stmt.bindLong(15, value.getSortOrder());
                stmt.bindLong(16, value.getNewsType());
                stmt.bindLong(17, value.getNewsStatus());
                if (value.getAuthor() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getAuthor());
                }
                if (value.getDetailUrl() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getDetailUrl());
                }
                if (value.getCategory() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getCategory());
                }
                if (value.getSource() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getSource());
                }
                if (value.getCoverUrl() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getCoverUrl());
                }
                if (value.getTags() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getTags());
                }
                if (value.getLink() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getLink());
                }
                if (value.getDate() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getDate());
                }
                if (value.getExtra() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getExtra());
                }
                // isSelected fills isAttention, the last parameter; findByNewsId reads it back
                // through setSelected.
                stmt.bindLong(27, (long) (value.isSelected() ? 1 : 0));
            }
        };
        // Compiled once and reused. newsId is its only parameter, so every row with that newsId is
        // removed, not only the first.
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM NewsEntity WHERE newsId =?";
            }
        };
    }

    /**
     * Returns the shared immutable empty list, so callers cannot add to it.
     */
    public static List<Class<?>> emptyList() {
        return Collections.emptyList();
    }

    @Override
    public void insert(NewsRecord news) {
        // Room's guard that rejects this blocking call when it is made inside a suspending
        // transaction.
        this.database.assertNotSuspendingTransaction();
        // setTransactionSuccessful is reached only if insert returns. If insert throws,
        // endTransaction in finally rolls the insert back and the exception still reaches the
        // caller.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(news);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public NewsRecord findByNewsId(String newsId) {
        // acquire takes a pooled query object sized for one argument. release in finally hands it
        // back to the pool, so it must not be used once the method returns.
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM NewsEntity WHERE newsId = ?", 1);
        // A null newsId binds SQL NULL, and newsId = NULL is never true in SQL, so that call finds
        // no row and returns null.
        if (newsId == null) {
            sqlQuery.bindNull(1);
        } else {
            sqlQuery.bindString(1, newsId);
        }
        this.database.assertNotSuspendingTransaction();
        NewsRecord newsRecord = null;
        // maybeCopy is false, so the cursor is read directly rather than first copied into memory.
        Cursor cursor = DBUtil.query(this.database, sqlQuery, false, null);
        try {
            // Indexes are resolved by name before the cursor moves; a missing column throws
            // IllegalArgumentException rather than reading the wrong slot.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int cacheTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cacheTime");
            int isReadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isRead");
            int newsIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "newsId");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int imgUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imgUrl");
            int playUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playUrl");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int showTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "showType");
            int likeCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "likeCount");
            int isLikeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isLike");
            int isFavoritesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorites");
            int mediaTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaType");
            int pageViewsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pageViews");
            int commentCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "commentCount");
            int commentStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "commentStatus");
            int previewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "preview");
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int keywordsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "keywords");
            int nickNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nickName");
            int createdDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
            int releaseSourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "releaseSource");
            int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            int webShareUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "webShareUrl");
            int headImgUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "headImgUrl");
            int isAttentionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isAttention");
            // Only the first matching row is mapped. With no row, newsRecord stays null and null
            // is returned.
            if (cursor.moveToFirst()) {
                long cacheTime = cursor.getLong(cacheTimeIndex);
                boolean isRead = cursor.getInt(isReadIndex) != 0;
                String newsIdValue = cursor.isNull(newsIdIndex) ? null : cursor.getString(newsIdIndex);
                // The constructor takes the newsId, isRead and cacheTime columns. The rest are
                // applied with setters, several under names that differ from their columns,
                // mirroring the pairs used in bind.
                newsRecord = new NewsRecord(newsIdValue, isRead, cacheTime);
                // The id column goes to setNewsId, matching bind's use of getNewsId for parameter
                // 1.
                newsRecord.setNewsId(cursor.getInt(idIndex));
                newsRecord.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                newsRecord.setSummary(cursor.isNull(imgUrlIndex) ? null : cursor.getString(imgUrlIndex));
                newsRecord.setImageUrl(cursor.isNull(playUrlIndex) ? null : cursor.getString(playUrlIndex));
                newsRecord.setViewCount(cursor.getInt(statusIndex));
                newsRecord.setPublishTime(cursor.getLong(userIdIndex));
                newsRecord.setCommentCount(cursor.getInt(showTypeIndex));
                newsRecord.setLikeCount(cursor.getInt(likeCountIndex));
                // Flags map back with != 0, so a stored 1, or any other nonzero value such as 2,
                // gives true.
                newsRecord.setLiked(cursor.getInt(isLikeIndex) != 0);
                newsRecord.setFavorited(cursor.getInt(isFavoritesIndex) != 0);
                newsRecord.setShareCount(cursor.getInt(mediaTypeIndex));
                newsRecord.setSortOrder(cursor.getInt(pageViewsIndex));
                newsRecord.setNewsType(cursor.getInt(commentCountIndex));
                newsRecord.setNewsStatus(cursor.getInt(commentStatusIndex));
                newsRecord.setAuthor(cursor.isNull(previewIndex) ? null : cursor.getString(previewIndex));
                newsRecord.setDetailUrl(cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex));
                newsRecord.setCategory(cursor.isNull(keywordsIndex) ? null : cursor.getString(keywordsIndex));
                newsRecord.setSource(cursor.isNull(nickNameIndex) ? null : cursor.getString(nickNameIndex));
                newsRecord.setCoverUrl(cursor.isNull(createdDateIndex) ? null : cursor.getString(createdDateIndex));
                newsRecord.setTags(cursor.isNull(releaseSourceIndex) ? null : cursor.getString(releaseSourceIndex));
                newsRecord.setLink(cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex));
                newsRecord.setDate(cursor.isNull(webShareUrlIndex) ? null : cursor.getString(webShareUrlIndex));
                newsRecord.setExtra(cursor.isNull(headImgUrlIndex) ? null : cursor.getString(headImgUrlIndex));
                newsRecord.setSelected(cursor.getInt(isAttentionIndex) != 0);
            }
            return newsRecord;
        } finally {
            cursor.close();
            sqlQuery.release();
        }
    }
}
