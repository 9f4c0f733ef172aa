/*
 * Supplies network calls to the home and purchase flows as LiveData: the product list and the two
 * order-creation calls go through the pay API, wrapped by SingleLiveDataAdapter into HttpResult.
 * fetchServerTime instead reads the Date header of a connection to the homepage URL inside an
 * RxJava Observable and hands it to CloudRequest, which delivers an ApiResponse.
 */
package com.mg.subtitle.module.home;

import androidx.lifecycle.LiveData;

import com.mg.base.AppUtils;
import com.mg.base.Logger;
import com.mg.base.MapUtils;
import com.mg.base.http.http.SingleLiveDataAdapter;
import com.mg.base.http.http.HttpResult;
import com.mg.base.http.leancloud.ApiResponse;
import com.mg.base.http.leancloud.CloudRequest;
import com.mg.subtitle.data.req.PayListReq;
import com.mg.subtitle.data.req.PayParamerReq;
import com.mg.subtitle.data.result.PayWxResult;
import com.mg.subtitle.module.CloudDataViewModel;
import com.mg.subtitle.module.buy.PayVO;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

import java.net.URL;
import java.net.URLConnection;
import java.util.Date;
import java.util.List;

import app.api.ApiServices;

public class HomeViewModel extends CloudDataViewModel {
    public LiveData<HttpResult<List<PayVO>>> fetchPayList(PayListReq req) {
        return new SingleLiveDataAdapter<List<PayVO>>().setSingle(ApiServices.getInstance().getPayApi().fetchProductList(MapUtils.toMap(req))).toLiveData();
    }

    public LiveData<ApiResponse<Long>> fetchServerTime() {
        // new URL sits outside the try, but a malformed URL still reaches the subscriber as an
        // error, because Observable.create routes exceptions thrown from subscribe to onError.
        Observable<Long> observable = Observable.create(new ObservableOnSubscribe<Long>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Long> emitter) throws Exception {
                String webUrl = AppUtils.getHomepageUrl();
                URL url = new URL(webUrl);
                try {
                    URLConnection uc = url.openConnection();//生成连接对象
                    // The 2 second limit covers only the connect phase of the connection.
                    uc.setConnectTimeout(2000);
                    uc.connect(); //发出连接
                    // URLConnection.getDate returns 0 when the response has no Date header, so 0
                    // can be emitted as a timestamp rather than an error.
                    long timestamp = uc.getDate();
                    Date date = new Date(timestamp);
                    Logger.log("获取时间正常：" + date.getHours() + "时" + date.getMinutes() + "分" + date.getSeconds() + "秒\t" + timestamp);
                    emitter.onNext(timestamp);
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.log("获取时间出差:" + e.getMessage());
                    emitter.onError(e);
                }
            }

        });
        return new CloudRequest<Long>().asLiveData(observable);
    }

    public LiveData<HttpResult<PayWxResult>> createWxPay(PayParamerReq req) {
        return new SingleLiveDataAdapter<PayWxResult>().setSingle(ApiServices.getInstance().getPayApi().createWxOrder(MapUtils.toMap(req))).toLiveData();
    }

    public LiveData<HttpResult<String>> createPayOrder(PayParamerReq req) {
        return new SingleLiveDataAdapter<String>().setSingle(ApiServices.getInstance().getPayApi().createAlipayOrder(MapUtils.toMap(req))).toLiveData();
    }
}
