/*
 * Declares the Retrofit calls for accounts, login, invite and benefit codes, version checks, ad
 * activation and key retrieval, each returned as an RxJava Single wrapping an HttpResult.
 * Parameters travel in one of three ways: none at all, a query map of string pairs, or a prebuilt
 * RequestBody that the caller must already have serialized.
 */
package app.api;

import com.mg.base.http.http.HttpResult;
import com.mg.base.vo.ApiKeyVO;
import com.mg.subtitle.data.result.FulimaResult;
import com.mg.subtitle.data.result.UpdateResult;
import com.mg.subtitle.data.result.UserLoginResult;

import io.reactivex.Single;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface UserApi {

    /**
     * 登录
     */
    @POST("zmfy/api/user/login")
    Single<HttpResult<UserLoginResult>> login();

    /**
     * 获取用户信息
     */
    @POST("zmfy/api/user/info")
    Single<HttpResult<UserLoginResult>> fetchUserInfo();

    /**
     * 获取最新版本的服务器升级接口
     */
    @GET("zmfy/api/app/versionUpdate")
    Single<HttpResult<UpdateResult>> checkVersionUpdate();

    /**
     * Ad activation lives here rather than in AdApi; the Void payload means only the HttpResult
     * wrapper carries information.
     */
    @GET("zmfy/api/ad/active")
    Single<HttpResult<Void>> activeAd(@QueryMap Map<String, String> mdlMap);

    /**
     * 用户手机号登录接口
     */
    @Deprecated
    @POST("zmfy/api/user/loginByPhone")
    Single<HttpResult<UserLoginResult>> loginByPhone(@Body RequestBody body);

    /**
     * 绑定第三方平台账号
     */
    @POST("zmfy/api/user/bind")
    Single<HttpResult<UserLoginResult>> bindUser(@Body RequestBody body);

    /**
     * 第三方平台登录
     */
    @POST("zmfy/api/user/loginByOther")
    Single<HttpResult<UserLoginResult>> loginByOther(@Body RequestBody body);

    /**
     * Like the other body-taking calls, this sends the RequestBody as given, so its content type
     * comes from the caller.
     */
    @POST("zmfy/api/user/loginByObjectId")
    Single<HttpResult<UserLoginResult>> loginByObjectId(@Body RequestBody body);

    @POST("zmfy/api/user/cancelUser")
    Single<HttpResult<Void>> cancelUser();

    @GET("zmfy/api/user/useInviteCode")
    Single<HttpResult<FulimaResult>> useInviteCode(@QueryMap Map<String, String> mdlMap);

    @POST("zmfy/api/user/benefit/bind")
    Single<HttpResult<FulimaResult>> bindBenefit(@Body RequestBody body);

    @POST("zmfy/api/environment/getAllKey")
    Single<HttpResult<ApiKeyVO>> getAllKeys();
}
