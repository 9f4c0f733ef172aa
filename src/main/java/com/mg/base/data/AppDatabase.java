package com.mg.base.data;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.mg.base.data.dao.TranslateClassifyDao;
import com.mg.base.data.dao.TranslateResultDao;
import com.mg.base.vo.TranslateClassifyVO;
import com.mg.base.vo.TranslateResultVO;

/**
 * The translation history: groups (TranslateClassifyVO) and their results (TranslateResultVO).
 * Room builds it through AppDatabase_Impl, written by hand like the DAO Impl classes.
 */
@Database(entities = {TranslateClassifyVO.class, TranslateResultVO.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract TranslateClassifyDao translateClassifyDao();

    public abstract TranslateResultDao translateResultDao();
}
