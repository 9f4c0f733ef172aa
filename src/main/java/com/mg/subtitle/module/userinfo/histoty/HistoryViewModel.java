/*
 * Thin bridge from the history screens to the LocalDataStore singleton: each method gets the store
 * with the given Context and returns its LiveData unchanged, so callers observe results themselves
 * and the view model keeps no state. Classify queries and deletes are keyed by mode type; result
 * queries by mode and classify id.
 */
package com.mg.subtitle.module.userinfo.histoty;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.mg.base.data.LocalDataStore;
import com.mg.base.vo.TranslateClassifyVO;
import com.mg.base.vo.TranslateResultVO;

import java.util.List;

public class HistoryViewModel extends ViewModel {

    // 删除指定分类的翻译历史
    public LiveData<Boolean> deleteClassifyHistory(Context context, TranslateClassifyVO classifyVO, int type) {
        // Only the classify's id and the mode reach the store; no other field of classifyVO is
        // used.
        return LocalDataStore.getInstance(context).deleteClassifyHistory(classifyVO.get_id(), type);
    }

    public LiveData<Boolean> deleteResult(Context context, long resultId) {
        return LocalDataStore.getInstance(context).deleteResultById(resultId);
    }

    public LiveData<List<TranslateClassifyVO>> getClassifies(Context context, int type) {
        return LocalDataStore.getInstance(context).queryClassifies(type);
    }

    /**
     * classifyId limits the results to one classify within the given mode.
     */
    public LiveData<List<TranslateResultVO>> getResults(Context context, int type, long classifyId) {
        return LocalDataStore.getInstance(context).queryResults(type, classifyId);
    }

    public LiveData<Boolean> saveResult(Context context, TranslateResultVO vo) {
        return LocalDataStore.getInstance(context).insertResult(vo);
    }

    /**
     * The whole classify object is passed, so the store takes the edited fields from it.
     */
    public LiveData<Boolean> updateClassify(Context context, TranslateClassifyVO classifyVO) {
        return LocalDataStore.getInstance(context).updateClassify(classifyVO);
    }

}
