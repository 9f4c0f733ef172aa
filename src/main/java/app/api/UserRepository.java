/*
 * Adapts every UserApi call into LiveData by handing the call's Single to a new
 * SingleLiveDataAdapter. Request objects reach the server in one of two forms. activate and
 * useInviteCode flatten them into query parameters with MapUtils.toMap, while the login, bind and
 * benefit methods serialize them with GsonUtil into a JSON request body. The remaining methods
 * take no arguments and forward straight to their endpoint.
 */
package app.api;

import androidx.lifecycle.LiveData;

import com.mg.base.GsonUtil;
import com.mg.base.MapUtils;
import com.mg.base.http.http.HttpResult;
import com.mg.base.http.http.SingleLiveDataAdapter;
import com.mg.base.vo.ApiKeyVO;
import com.mg.subtitle.data.req.ActiveReq;
import com.mg.subtitle.data.req.BenefitReq;
import com.mg.subtitle.data.req.BindThirdReq;
import com.mg.subtitle.data.req.LoginObjectIdReq;
import com.mg.subtitle.data.req.LoginPhoneReq;
import com.mg.subtitle.data.req.LoginThirdReq;
import com.mg.subtitle.data.req.UseInviteCodeReq;
import com.mg.subtitle.data.result.FulimaResult;
import com.mg.subtitle.data.result.UpdateResult;
import com.mg.subtitle.data.result.UserLoginResult;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UserRepository {

    /****************************** user *****************************/
    public LiveData<HttpResult<Void>> activate(ActiveReq mdl) {
        // Despite the name, this hits the ad-activation endpoint of UserApi; the request is sent
        // as query parameters.
        return new SingleLiveDataAdapter<Void>().setSingle(ApiServices.getInstance().getUserApi()
                .activeAd(MapUtils.toMap(mdl))).toLiveData();
    }

    public LiveData<HttpResult<Void>> cancelUser() {
        return new SingleLiveDataAdapter<Void>().setSingle(ApiServices.getInstance().getUserApi()
                .cancelUser())
                .toLiveData();
    }

    public LiveData<HttpResult<UserLoginResult>> loginByPhone(LoginPhoneReq mdl) {
        // OkHttp encodes the JSON string with the charset named in the media type, so the body
        // goes out as UTF-8. The same media type string is repeated in every JSON-body method
        // below, and changing one leaves the others untouched.
        return new SingleLiveDataAdapter<UserLoginResult>().setSingle(ApiServices.getInstance().getUserApi()
                .loginByPhone(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        GsonUtil.toJson(mdl))))
                .toLiveData();
    }

    /**
     * 第三方登录
     */
    public LiveData<HttpResult<UserLoginResult>> loginByThird(LoginThirdReq mdl) {
        // Sends the third-party login model to the loginByOther endpoint, so the repository name
        // and the server path differ.
        return new SingleLiveDataAdapter<UserLoginResult>().setSingle(ApiServices.getInstance().getUserApi()
                .loginByOther(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        GsonUtil.toJson(mdl)))).toLiveData();
    }

    /**
     * 绑定第三方平台账号
     */
    public LiveData<HttpResult<UserLoginResult>> bindThirdParty(BindThirdReq mdl) {
        // Binding reuses the login result type, so callers get a UserLoginResult back rather than
        // a bare status.
        return new SingleLiveDataAdapter<UserLoginResult>().setSingle(ApiServices.getInstance().getUserApi()
                .bindUser(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        GsonUtil.toJson(mdl)))).toLiveData();
    }

    public LiveData<HttpResult<UserLoginResult>> loginByObjectId(LoginObjectIdReq mdl) {
        // Same JSON-body path as the other logins, but aimed at the object-id endpoint.
        return new SingleLiveDataAdapter<UserLoginResult>().setSingle(ApiServices.getInstance().getUserApi()
                .loginByObjectId(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        GsonUtil.toJson(mdl)))).toLiveData();
    }

    public LiveData<HttpResult<UserLoginResult>> fetchUserInfo() {
        return new SingleLiveDataAdapter<UserLoginResult>()
                .setSingle(ApiServices.getInstance().getUserApi().fetchUserInfo())
                .toLiveData();
    }

    public LiveData<HttpResult<UserLoginResult>> login() {
        return new SingleLiveDataAdapter<UserLoginResult>()
                .setSingle(ApiServices.getInstance().getUserApi().login())
                .toLiveData();
    }

    /**
     * Maps onto checkVersionUpdate, a GET with no parameters.
     */
    public LiveData<HttpResult<UpdateResult>> checkUpdate() {
        return new SingleLiveDataAdapter<UpdateResult>()
                .setSingle(ApiServices.getInstance().getUserApi().checkVersionUpdate())
                .toLiveData();
    }

    public LiveData<HttpResult<FulimaResult>> useInviteCode(UseInviteCodeReq mdl) {
        // UseInviteCodeReq fields go out as query parameters on a GET, whereas bindBenefit below
        // posts its model as JSON; both yield FulimaResult.
        return new SingleLiveDataAdapter<FulimaResult>()
                .setSingle(ApiServices.getInstance().getUserApi().useInviteCode(MapUtils.toMap(mdl)))
                .toLiveData();
    }

    /**
     * 绑定福利码
     */
    public LiveData<HttpResult<FulimaResult>> bindBenefit(BenefitReq mdl) {
        return new SingleLiveDataAdapter<FulimaResult>().setSingle(ApiServices.getInstance()
                .getUserApi()
                .bindBenefit(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        GsonUtil.toJson(mdl))))
                .toLiveData();
    }

    public LiveData<HttpResult<ApiKeyVO>> getApiKeys() {
        // Fetches the key set as an ApiKeyVO through a POST with no body.
        return new SingleLiveDataAdapter<ApiKeyVO>()
                .setSingle(ApiServices.getInstance().getUserApi().getAllKeys())
                .toLiveData();
    }
}
