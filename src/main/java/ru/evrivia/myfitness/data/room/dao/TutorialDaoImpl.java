/*
 * Implements TutorialDao over the tutorials table, whose only mapped column is tutorial_code.
 * Inserts go through an EntityInsertionAdapter using INSERT OR IGNORE, so a row that would break a
 * constraint, such as a duplicate key, is skipped instead of raising an error. deleteAll reuses a
 * shared DELETE statement, and both writes run inside a transaction on db. getTutorial answers
 * whether a code is stored by returning a TutorialDto built from the first matching row, or null.
 */
package ru.evrivia.myfitness.data.room.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import ru.evrivia.myfitness.data.room.entity.TutorialDto;

public class TutorialDaoImpl implements TutorialDao {
    private final RoomDatabase db;

    private final EntityInsertionAdapter insertionAdapter;

    /**
     * Compiled once and lent out by acquire; each use must release it so the next call can reuse
     * it.
     */
    private final SharedSQLiteStatement deleteStatement;

    public TutorialDaoImpl(final RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<TutorialDto>(db) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `tutorials`(`tutorial_code`) VALUES (?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final TutorialDto value) {
                // A null code is stored as NULL.
                if (value.code == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.code);
                }
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM tutorials";
                return _query;
            }
        };
    }

    @Override
    public void insert(final TutorialDto tutorial) {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls it
        // back.
        this.db.beginTransaction();
        try {
            this.insertionAdapter.insert(tutorial);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it goes back for reuse even when the delete throws.
        final SupportSQLiteStatement stmt = this.deleteStatement.acquire();
        this.db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.deleteStatement.release(stmt);
        }
    }

    @Override
    public TutorialDto getTutorial(String code) {
        final String _sql = "SELECT * from tutorials WHERE tutorial_code = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null code binds NULL, which equals no stored value, so getTutorial(null) returns null.
        if (code == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, code);
        }
        final Cursor _cursor = this.db.query(_statement);
        try {
            final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("tutorial_code");
            final TutorialDto _result;
            // Only the first row is read, and its stored code is passed to the TutorialDto
            // constructor.
            if ((_cursor.moveToFirst())) {
                final String _tmpCode;
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
                _result = new TutorialDto(_tmpCode);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
