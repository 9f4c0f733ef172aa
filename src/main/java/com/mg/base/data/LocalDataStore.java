package com.mg.base.data;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.room.Room;

import com.mg.base.AppContainer;
import com.mg.base.AppUtils;
import com.mg.base.data.dao.TranslateClassifyDao;
import com.mg.base.data.dao.TranslateResultDao;
import com.mg.base.vo.TranslateClassifyVO;
import com.mg.base.vo.TranslateResultVO;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * The translation history as the screens and services use it. Writes run on the app's background
 * executor and report through a LiveData; queries are Room LiveData that follow the tables.
 */
public class LocalDataStore {
    private static LocalDataStore instance;

    private final TranslateClassifyDao classifyDao;
    private final TranslateResultDao resultDao;

    private LocalDataStore(Context context) {
        AppDatabase database = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class,
                "translate_history.db").build();
        classifyDao = database.translateClassifyDao();
        resultDao = database.translateResultDao();
    }

    public static synchronized LocalDataStore getInstance(Context context) {
        if (instance == null) {
            instance = new LocalDataStore(context);
        }
        return instance;
    }

    private <T> LiveData<T> runInBackground(Callable<T> work) {
        MutableLiveData<T> liveData = new MutableLiveData<>();
        AppContainer.getInstance().getExecutors().getBackgroundExecutor().execute(() -> {
            try {
                liveData.postValue(work.call());
            } catch (Exception e) {
                liveData.postValue(null);
            }
        });
        return liveData;
    }

    /**
     * Starts a history group of this kind (flag), named after the time it starts, and gives its id.
     */
    public LiveData<Long> getClassId(int flag) {
        return runInBackground(() -> {
            TranslateClassifyVO classifyVO = new TranslateClassifyVO();
            classifyVO.setCurTime(System.currentTimeMillis());
            classifyVO.setName(AppUtils.formatDateMinute(classifyVO.getCurTime()));
            classifyVO.setFlag(flag);
            return classifyDao.insert(classifyVO);
        });
    }

    /**
     * Saves a result: a new one is stamped with the time and added, one read from the history
     * (it has an id) is updated.
     */
    public LiveData<Boolean> insertResult(TranslateResultVO resultVO) {
        return runInBackground(() -> {
            if (resultVO.get_id() != null) {
                resultDao.update(resultVO);
            } else {
                resultVO.setCurTime(System.currentTimeMillis());
                resultDao.insert(resultVO);
            }
            return true;
        });
    }

    public LiveData<Boolean> updateClassify(TranslateClassifyVO classifyVO) {
        return runInBackground(() -> {
            classifyDao.update(classifyVO);
            return true;
        });
    }

    /**
     * Deletes a history group of this kind with all its results.
     */
    public LiveData<Boolean> deleteClassifyHistory(Long classifyId, int flag) {
        return runInBackground(() -> {
            classifyDao.deleteByIdAndFlag(classifyId, flag);
            resultDao.deleteByClassId(classifyId);
            return true;
        });
    }

    public LiveData<Boolean> deleteResultById(long id) {
        return runInBackground(() -> {
            resultDao.deleteById(id);
            return true;
        });
    }

    public LiveData<List<TranslateClassifyVO>> queryClassifies(int flag) {
        return classifyDao.getByFlag(flag);
    }

    public LiveData<List<TranslateResultVO>> queryResults(int flag, long classId) {
        return resultDao.getByClassIdAndFlag(flag, classId);
    }
}
