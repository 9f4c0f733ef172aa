/*
 * Declares the Room access methods for the TranslateClassifyVO table. The SQL text and conflict
 * strategy on each annotation fix what TranslateClassifyDaoImpl runs for that call.
 */
package com.mg.base.data.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.mg.base.vo.TranslateClassifyVO;

import java.util.List;

@Dao
public interface TranslateClassifyDao {

    @Query("DELETE FROM TranslateClassifyVO")
    void deleteAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<TranslateClassifyVO> classifyVOS);

    @Query("SELECT * FROM TranslateClassifyVO WHERE flag = :flag ORDER BY _id DESC")
    LiveData<List<TranslateClassifyVO>> getByFlag(int flag);
    @Query("SELECT * FROM TranslateClassifyVO")
    List<TranslateClassifyVO> getAll();

    @Insert
    long insert(TranslateClassifyVO classifyVO);

    /**
     * Both conditions must hold, so an _id that is stored under a different flag is left in place.
     */
    @Query("DELETE FROM TranslateClassifyVO WHERE _id = :id and flag =:flag ")
    void deleteByIdAndFlag(long id,int flag);

    @Update
    void update(TranslateClassifyVO classifyVO);
}
