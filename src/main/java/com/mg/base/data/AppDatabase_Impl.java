package com.mg.base.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.mg.base.data.dao.TranslateClassifyDao;
import com.mg.base.data.dao.TranslateClassifyDaoImpl;
import com.mg.base.data.dao.TranslateResultDao;
import com.mg.base.data.dao.TranslateResultDaoImpl;

/**
 * What Room's annotation processor would generate for AppDatabase: the schema of its two tables,
 * with the columns that the DAO Impl classes read and write.
 */
public final class AppDatabase_Impl extends AppDatabase {
    private static final String CLASSIFY_TABLE = "TranslateClassifyVO";
    private static final String RESULT_TABLE = "TranslateResultVO";

    private volatile TranslateClassifyDao classifyDao;
    private volatile TranslateResultDao resultDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        SupportSQLiteOpenHelper.Callback callback = new SupportSQLiteOpenHelper.Callback(1) {
            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `" + CLASSIFY_TABLE + "` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + " `name` TEXT, `curTime` INTEGER NOT NULL, `flag` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `" + RESULT_TABLE + "` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + " `fromCountry` TEXT, `fromContent` TEXT, `toContent` TEXT, `toCountry` TEXT,"
                        + " `flag` INTEGER NOT NULL, `curTime` INTEGER NOT NULL, `classId` INTEGER NOT NULL)");
            }

            @Override
            public void onUpgrade(@NonNull SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        };
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, CLASSIFY_TABLE, RESULT_TABLE);
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        db.execSQL("DELETE FROM `" + RESULT_TABLE + "`");
        db.execSQL("DELETE FROM `" + CLASSIFY_TABLE + "`");
    }

    @Override
    public TranslateClassifyDao translateClassifyDao() {
        if (classifyDao == null) {
            classifyDao = new TranslateClassifyDaoImpl(this);
        }
        return classifyDao;
    }

    @Override
    public TranslateResultDao translateResultDao() {
        if (resultDao == null) {
            resultDao = new TranslateResultDaoImpl(this);
        }
        return resultDao;
    }
}
