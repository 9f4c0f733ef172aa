/*
 * Declares the product-list, WeChat-order and Alipay-order GET calls, each sending its parameters
 * as a query map.
 */
package app.api;

import com.mg.base.http.http.HttpResult;
import com.mg.subtitle.data.result.PayWxResult;
import com.mg.subtitle.module.buy.PayVO;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * Each map entry becomes a query parameter; the Alipay payload is a plain String.
 */
public interface PayApi {
    /**
     * 获取售卖列表
     */
    @GET("zmfy/api/prod/list")
    Single<HttpResult<List<PayVO>>> fetchProductList(@QueryMap Map<String, String> mdlMap);

    /**
     * 创建微信订单
     */
    @GET("zmfy/api/wechat/createOrder")
    Single<HttpResult<PayWxResult>> createWxOrder(@QueryMap Map<String, String> mdlMap);

    /**
     * 创建支付宝订单
     */
    @GET("zmfy/api/alipay/createOrder")
    Single<HttpResult<String>> createAlipayOrder(@QueryMap Map<String, String> mdlMap);
}
