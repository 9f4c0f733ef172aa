/*
 * Declares the Room access methods for the TranslateResultVO table. Rows carry a classId and a
 * flag that the read and delete queries use to pick groups of rows, and TranslateResultDaoImpl
 * implements each annotated query.
 */
package com.mg.base.data.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.mg.base.vo.TranslateResultVO;

import java.util.List;

@Dao
public interface TranslateResultDao {

    @Query("DELETE FROM TranslateResultVO")
    void deleteAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<TranslateResultVO> resultVOS);

    @Query("SELECT * FROM TranslateResultVO")
    LiveData<List<TranslateResultVO>> getAll();
    /**
     * The parameters are declared flag first, but the query binds them by name, so this order does
     * not have to match the SQL.
     */
    @Query("SELECT * FROM TranslateResultVO  WHERE classId = :classId  and flag=:flag")
    LiveData<List<TranslateResultVO>> getByClassIdAndFlag(int flag,long classId);

    @Update
    void update(TranslateResultVO resultVO);

    @Insert
    void insert(TranslateResultVO resultVO);

    @Query("DELETE FROM TranslateResultVO WHERE _id = :id")
    void deleteById(long id);

    /**
     * Removes every result row with the given classId in a single statement.
     */
    @Query("DELETE FROM TranslateResultVO WHERE classId = :classId")
    void deleteByClassId(long classId);
}
