/*
 * Holds one eagerly built proxy per service interface, created by ApiServiceFactory and shared
 * with repositories through getInstance().
 */
package app.api;

import com.mg.base.http.http.ApiServiceFactory;

public class ApiServices {

    private final static ApiServices instance = new ApiServices();

    private final AdApi adApi;
    private final PayApi payApi;
    private final UserApi userApi;

    /**
     * Runs once, when the static instance is initialized; the final fields mean each getter always
     * returns the same proxy.
     */
    private ApiServices() {
        userApi = ApiServiceFactory.getInstance().create(UserApi.class);
        adApi = ApiServiceFactory.getInstance().create(AdApi.class);
        payApi = ApiServiceFactory.getInstance().create(PayApi.class);
    }

    public static ApiServices getInstance() {
        return instance;
    }

    @Deprecated
    public AdApi getAdApi() {
        return adApi;
    }

    public PayApi getPayApi() {
        return payApi;
    }

    public UserApi getUserApi() {
        return userApi;
    }
}
