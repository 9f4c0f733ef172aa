/*
 * Declares two bodiless Retrofit POST calls, an ad report and an ad-config fetch, each returning
 * an RxJava Single of the wrapped result.
 */
package app.api;

import com.mg.base.http.http.HttpResult;
import com.mg.subtitle.data.result.AdReportResult;
import com.mg.subtitle.data.result.AdVO;

import io.reactivex.Single;

import retrofit2.http.POST;

@Deprecated
public interface AdApi {

    /**
     * 上报广告
     */
    @POST("zmfy/api/ad/report")
    Single<HttpResult<AdReportResult>> reportAd();

    /**
     * 获取远程广告配置
     */
    @POST("zmfy/api/ad/getConfig")
    Single<HttpResult<AdVO>> fetchAdConfig();
}
