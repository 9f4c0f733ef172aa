/*
 * Bridges an Rx Observable to LiveData: each asLiveData call subscribes anew on the io scheduler
 * and posts exactly one ApiResponse.
 */
package com.mg.base.http.leancloud;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a cloud call on the io scheduler and hands its first value, or its failure, to a LiveData.
 */
public class CloudRequest<T> {
    public LiveData<ApiResponse<T>> asLiveData(Observable<T> observable) {
        MutableLiveData<ApiResponse<T>> liveData = new MutableLiveData<>();
        // firstOrError disposes the source after its first value, and an Observable that completes
        // without a value goes to the error branch.
        observable.subscribeOn(Schedulers.io()).firstOrError().subscribe(value -> {
            ApiResponse<T> response = new ApiResponse<>();
            response.setCode(200);
            response.setData(value);
            liveData.postValue(response);
        }, error -> {
            // No data is set, so getData is null on failure and the error itself is dropped.
            ApiResponse<T> response = new ApiResponse<>();
            response.setCode(-1);
            liveData.postValue(response);
        });
        return liveData;
    }
}
