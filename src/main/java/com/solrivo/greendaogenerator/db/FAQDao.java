/*
 * Maps FAQ objects, a key plus question and answer text, to the FAQ table for greenDAO.
 * Properties, createTable, both bindValues and both readEntity all use one column order, so a
 * change to the columns has to be made in all of them at once.
 */
package com.solrivo.greendaogenerator.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.db.schema.DaoSession;
import app.db.schema.FAQ;

/**
 * DAO for table "FAQ".
 */
public class FAQDao extends AbstractDao<FAQ, Long> {

    public static final String TABLENAME = "FAQ";

    /**
     * Properties of entity FAQ. The ordinal is the column's position in createTable.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Question = new Property(1, String.class, "question", false, "QUESTION");
        public final static Property Answer = new Property(2, String.class, "answer", false, "ANSWER");
    }

    public FAQDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Passing true yields CREATE TABLE IF NOT EXISTS "FAQ" (...), which does nothing on an
        // existing table; false makes it fail there.
        db.execSQL("CREATE TABLE " + constraint + "\"FAQ\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"QUESTION\" TEXT," + // 1: question
                "\"ANSWER\" TEXT);"); // 2: answer
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table throws; with true it does nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FAQ\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FAQ entity) {
        // Bindings are cleared so that a null question or answer is stored as NULL, not as the
        // text bound for the previous entity.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id is left unbound, and AUTOINCREMENT then gives a key above every id the table
        // has used, including deleted ones.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String question = entity.getQuestion();
        if (question != null) {
            stmt.bindString(2, question);
        }

        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(3, answer);
        }
    }

    /**
     * Identical bindings for Android's SQLiteStatement; keep the two overloads matching.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FAQ entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String question = entity.getQuestion();
        if (question != null) {
            stmt.bindString(2, question);
        }

        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(3, answer);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public FAQ readEntity(Cursor cursor, int offset) {
        // Arguments follow column order (id, question, answer), and each one is null where its
        // column is NULL.
        FAQ entity = new FAQ(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // question
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // answer
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FAQ entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setQuestion(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAnswer(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(FAQ entity, long rowId) {
        // The id SQLite assigned is copied into the object, so calling save() on it afterwards
        // updates rather than inserts.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FAQ entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FAQ entity) {
        // save() uses this to choose between update and insert; a null entity throws here, unlike
        // getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
