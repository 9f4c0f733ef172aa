/*
 * Bridges an Rx Single to LiveData: setSingle stores the call and returns the adapter for
 * chaining, then toLiveData subscribes it on the io scheduler and posts one HttpResult.
 */
package com.mg.base.http.http;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a REST call on the io scheduler and hands its reply to a LiveData. A call that fails
 * (no connection, an unreadable reply) arrives as a failed HttpResult with the error's message.
 */
public class SingleLiveDataAdapter<T> {
    private Single<HttpResult<T>> single;

    public SingleLiveDataAdapter<T> setSingle(Single<HttpResult<T>> single) {
        this.single = single;
        return this;
    }

    public LiveData<HttpResult<T>> toLiveData() {
        MutableLiveData<HttpResult<T>> liveData = new MutableLiveData<>();
        // postValue is needed because both callbacks run on an io thread. String.valueOf turns a
        // null error message into the text "null". Each call subscribes anew with a fresh
        // LiveData, and setSingle must come first or single is null.
        single.subscribeOn(Schedulers.io()).subscribe(liveData::postValue,
                error -> liveData.postValue(HttpResult.failure(String.valueOf(error.getMessage()))));
        return liveData;
    }
}
