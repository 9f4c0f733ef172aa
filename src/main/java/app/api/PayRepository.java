/*
 * Wraps the three PayApi calls as LiveData: each request object is flattened with MapUtils.toMap
 * into query parameters and passed to the matching PayApi method. The resulting Single is then
 * handed to a new SingleLiveDataAdapter.
 */
package app.api;

import androidx.lifecycle.LiveData;

import com.mg.base.MapUtils;
import com.mg.base.http.http.HttpResult;
import com.mg.base.http.http.SingleLiveDataAdapter;
import com.mg.subtitle.data.req.PayListReq;
import com.mg.subtitle.data.req.PayParamerReq;
import com.mg.subtitle.data.result.PayWxResult;
import com.mg.subtitle.module.buy.PayVO;

import java.util.List;

public class PayRepository {
    public LiveData<HttpResult<List<PayVO>>> fetchPayList(PayListReq mdl) {
        return new SingleLiveDataAdapter<List<PayVO>>()
                .setSingle(ApiServices.getInstance().getPayApi().fetchProductList(MapUtils.toMap(mdl))).toLiveData();
    }

    /**
     * createWxOrder gets a typed PayWxResult, while createAlipayOrder below yields the raw String
     * from the server.
     */
    public LiveData<HttpResult<PayWxResult>> createWxOrder(PayParamerReq mdl) {
        return new SingleLiveDataAdapter<PayWxResult>()
                .setSingle(ApiServices.getInstance().getPayApi().createWxOrder(MapUtils.toMap(mdl))).toLiveData();
    }

    public LiveData<HttpResult<String>> createAlipayOrder(PayParamerReq mdl) {
        return new SingleLiveDataAdapter<String>()
                .setSingle(ApiServices.getInstance().getPayApi().createAlipayOrder(MapUtils.toMap(mdl))).toLiveData();
    }
}
