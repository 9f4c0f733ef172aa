/*
 * Reads and writes the app's user, welfare-code and configuration records in the LeanCloud backend
 * and hands each result to the UI as LiveData. Every public method builds its own query or partial
 * object, starts one background find or save through the RxJava Observer returned by the SDK, and
 * returns a new LiveData right away; the value arrives later from the callback. Lookups map the
 * first matching row into a value object. Writes to existing rows use objects created from an id,
 * so only the fields put are sent. checkUserInfo chains into createPhoneUser when no row exists,
 * and both post to the same LiveData. No state is kept between calls.
 */
package com.mg.subtitle.module;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.leancloud.LCObject;
import cn.leancloud.LCQuery;

import com.mg.base.Analytics;
import com.mg.base.AppUtils;
import com.mg.base.CryptoUtils;
import com.mg.base.Logger;
import com.mg.base.PrefsManager;
import com.mg.base.http.leancloud.ApiResponse;
import com.mg.base.http.leancloud.phone.PhoneUser;
import com.mg.base.vo.ApiKeyVO;
import com.mg.base.vo.WelfareVO;
import com.mg.subtitle.BasicApp;
import com.mg.subtitle.module.userinfo.task.DayVO;
import com.mg.subtitle.utils.AppConstants;
import com.mg.subtitle.utils.SecretStore;
import com.mg.subtitle.utils.ServerTimeUtils;
import com.mg.subtitle.utils.VipUtils;
import com.mg.translation.error.ErrorReporter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import androidx.annotation.NonNull;

/**
 * The class has no fields; each call is independent, so two calls with the same arguments run two
 * separate network requests and return two unrelated LiveData instances.
 */
public class CloudDataViewModel extends ViewModel {
    /**
     * Looks up the PhoneUser row whose invite column equals the given code and returns only its
     * id, expiry date and VIP flag. A successful query that finds nothing still yields code 200
     * with null data, so callers must check the data as well as the code to tell "unknown code"
     * from "request failed".
     */
    public LiveData<ApiResponse<PhoneUser>> findPhoneUserByInvite(String invite) {
        MediatorLiveData<ApiResponse<PhoneUser>> userData = new MediatorLiveData<>();
        LCQuery<LCObject> query = new LCQuery<>("PhoneUser");
        query.whereEqualTo("invite", invite);
        query.findInBackground().subscribe(new Observer<List<LCObject>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull List<LCObject> lcObjects) {
                ApiResponse<PhoneUser> response = new ApiResponse<>();
                response.setCode(200);
                PhoneUser phoneUser = null;
                // Only the first row is used; if several users somehow share an invite code, the
                // rest are ignored without notice.
                if (lcObjects.size() > 0) {
                    LCObject lcObject = lcObjects.get(0);
                    phoneUser = new PhoneUser();
                    phoneUser.setObjectId(lcObject.getObjectId());
                    phoneUser.setDate(lcObject.getLong("date"));
                    phoneUser.setVip(lcObject.getBoolean("isVip"));
                }
                response.setData(phoneUser);
                // setValue is only allowed on the main thread, so this path depends on the SDK
                // delivering onNext there; the postValue calls used elsewhere in the class may run
                // from any thread.
                userData.setValue(response);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                ApiResponse<PhoneUser> response = new ApiResponse<>();
                // Code -1 with no data marks a failed request, which is distinct from the
                // 200-with-null-data case for "no match".
                response.setCode(-1);
                userData.setValue(response);
            }

            @Override
            public void onComplete() {

            }
        });
        return userData;
    }

    /**
     * Returns the stored profile for userId, and creates one if none exists, so observers get a
     * PhoneUser in both cases. The value is null only when the query or the follow-up save fails.
     * The extra arguments are used only for a new row; an existing row keeps its own nickname,
     * email and icon even if they differ.
     */
    public MediatorLiveData<PhoneUser> checkUserInfo(String userId, String email, String nickname, String iconUrl) {
        MediatorLiveData<PhoneUser> mediatorLiveData = new MediatorLiveData<>();
        LCQuery<LCObject> query = new LCQuery<>("PhoneUser");
        query.whereEqualTo("userId", userId);
        query.findInBackground().subscribe(new Observer<List<LCObject>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull List<LCObject> lcObjects) {
                // Unlike findPhoneUserByInvite, this copies every profile column, including the
                // feature flags, rate and invite counters. The column names here must match those
                // written by createPhoneUser and the update methods below.
                if (lcObjects.size() > 0) {
                    PhoneUser phoneUser = new PhoneUser();
                    LCObject lcObject = lcObjects.get(0);
                    phoneUser.setNickName(lcObject.getString("nickname"));
                    phoneUser.setIconurl(lcObject.getString("iconurl"));
                    phoneUser.setEmail(lcObject.getString("email"));
                    phoneUser.setDate(lcObject.getLong("date"));
                    phoneUser.setUserId(lcObject.getString("userId"));
                    phoneUser.setCount(lcObject.getInt("count"));
                    phoneUser.setRate(lcObject.getInt("rate"));
                    phoneUser.setChatState(lcObject.getBoolean("chatState"));
                    phoneUser.setScreenState(lcObject.getBoolean("screenState"));
                    phoneUser.setVip(lcObject.getBoolean("isVip"));
                    phoneUser.setVoiceState(lcObject.getBoolean("voiceNewState"));
                    phoneUser.setPermanent(lcObject.getBoolean("isPermanent"));
                    phoneUser.setInvite(lcObject.getString("invite"));
                    phoneUser.setInviteEd(lcObject.getString("inviteEd"));
                    phoneUser.setInviteCount(lcObject.getInt("inviteCount"));
                    phoneUser.setObjectId(lcObject.getObjectId());
                    mediatorLiveData.postValue(phoneUser);
                } else {
                    // Passes this method's LiveData on, so the new row's profile, or null on save
                    // failure, reaches the same observer that started the lookup.
                    createPhoneUser(userId, email, nickname, iconUrl, mediatorLiveData);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Logger.log("==checkUserInfo=======onError==" + e.getMessage());
                // Only the message is logged; observers see null and cannot tell a network error
                // from a failed creation.
                mediatorLiveData.postValue(null);
            }

            @Override
            public void onComplete() {

            }
        });
        return mediatorLiveData;
    }

    /**
     * Finds a redemption code in the WelfareVO table. It follows the same 200/-1 convention as
     * findPhoneUserByInvite: code 200 with null data means no such code. user_objectid is returned
     * as stored, so callers can see whether the code was already linked to a user before calling
     * updateWelfareUser.
     */
    public LiveData<ApiResponse<WelfareVO>> findWelfareByCode(String code) {
        MediatorLiveData<ApiResponse<WelfareVO>> welfareData = new MediatorLiveData<>();
        LCQuery<LCObject> query = new LCQuery<>("WelfareVO");
        query.whereEqualTo("code", code);
        query.findInBackground().subscribe(new Observer<List<LCObject>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull List<LCObject> lcObjects) {
                ApiResponse<WelfareVO> response = new ApiResponse<>();
                response.setCode(200);
                WelfareVO welfareVO = null;
                if (lcObjects.size() > 0) {
                    LCObject lcObject = lcObjects.get(0);
                    welfareVO = new WelfareVO();
                    welfareVO.setObjectId(lcObject.getObjectId());
                    welfareVO.setType(lcObject.getInt("type"));
                    welfareVO.setUser_objectid(lcObject.getString("user_objectid"));
                    welfareVO.setDay(lcObject.getInt("day"));
                }
                response.setData(welfareVO);
                welfareData.setValue(response);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                ApiResponse<WelfareVO> response = new ApiResponse<>();
                response.setCode(-1);
                welfareData.setValue(response);
            }

            @Override
            public void onComplete() {

            }
        });
        return welfareData;
    }


    /**
     * Inserts a fresh PhoneUser row and posts a PhoneUser built from the same inputs. It runs when
     * checkUserInfo finds no row, but it is public and will insert a duplicate if called for a
     * userId that already exists. The posted object comes from the arguments, not from the
     * server's copy, so fields the server may set later (count, inviteCount, flags) keep their
     * defaults here.
     */
    public void createPhoneUser(String userId, String email, String nickname, String iconUrl, MediatorLiveData<PhoneUser> liveData) {
        LCObject phoneUser = new LCObject("PhoneUser");
        phoneUser.put("nickname", nickname);
        phoneUser.put("iconurl", iconUrl);
        phoneUser.put("iconurl", iconUrl);
        phoneUser.put("email", email);
        phoneUser.put("userId", userId);
        phoneUser.put("inviteEd", "");
        phoneUser.put("isPermanent", false);
        // time stays 0 unless server time is known, and this value later decides whether the local
        // object is marked VIP and new.
        long time = 0;
        if (ServerTimeUtils.isServerTimeReady()) {
            // new users get one hour of VIP
            time = ServerTimeUtils.getServerTime() + 3600000L;
            phoneUser.put("date", time);
            phoneUser.put("isVip", true);
        } else {
            // Without trusted server time the trial is not granted: date is 0 and isVip is never
            // written, so the row gets no VIP value from this method.
            phoneUser.put("date", 0L);
        }
        // The helper must return at least two parts; their concatenation becomes the user's invite
        // code, the value that findPhoneUserByInvite later matches against.
        String[] inviteCodeParts = VipUtils.buildInviteCodeParts(userId);

        phoneUser.put("invite", inviteCodeParts[0] + inviteCodeParts[1]);

        // Version and channel are stored only on creation; no method in this class updates them
        // later.
        phoneUser.put("version", AppUtils.getVersionName(BasicApp.getInstance()));
        phoneUser.put("channel", AppUtils.getUmengChannelCached(BasicApp.getInstance()));
        // Copies time into a final local so the anonymous Observer can read it.
        final long s = time;
        phoneUser.saveInBackground().subscribe(new Observer<LCObject>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(LCObject lcObject) {
                PhoneUser phoneUser1 = new PhoneUser();
                phoneUser1.setNickName(nickname);
                phoneUser1.setIconurl(iconUrl);
                phoneUser1.setEmail(email);
                phoneUser1.setUserId(userId);
                phoneUser1.setDate(s);
                // s > 0 only when the one-hour trial was granted above, so VIP and the "new"
                // marker match what was written to the server. When s is 0, both keep the
                // PhoneUser defaults.
                if (s > 0) {
                    phoneUser1.setVip(true);
                    phoneUser1.setNew(true);
                }
                phoneUser1.setPermanent(false);
                phoneUser1.setRate(0);
                // The object id exists only after the save, so it is taken from the returned
                // LCObject. The update methods below need it.
                phoneUser1.setObjectId(lcObject.getObjectId());
                liveData.postValue(phoneUser1);

            }

            @Override
            public void onError(Throwable e) {
                // A failed insert reaches the checkUserInfo observer as null, the same as a failed
                // lookup.
                liveData.postValue(null);
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Loads the remote configuration row (service keys, version info, account lists, feature
     * switches) for this build and posts it as an ApiKeyVO. It posts null when the table is empty,
     * the request fails, or subscribing throws. The table name is derived from the app key, so
     * each build reads its own table.
     */
    public MutableLiveData<ApiKeyVO> fetchApiKeys(Context context) {
        String appCode = AppUtils.getUmengAppKey(context);
        Analytics.logEvent(context, appCode);
        // The table name is the app key hashed with itself as the key, so it has to match the name
        // the backend table was created under.
        String appName = CryptoUtils.hash(appCode, appCode);
        // A name that starts with a digit gets an "a" prefix, so a hash such as "3f..." becomes
        // "a3f...". The check is skipped for an empty name.
        if (!TextUtils.isEmpty(appName) && AppUtils.startsWithDigit(appName)) {
            appName = "a" + appName;
        }

        LCQuery<LCObject> query = new LCQuery<>(appName);
        MutableLiveData<ApiKeyVO> liveData = new MediatorLiveData<>();
        // Copies appName into a final local so the error callback can report which table failed.
        final String className = appName;
        try {
            query.findInBackground().subscribe(new Observer<List<LCObject>>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {

                }

                @Override
                public void onNext(@NonNull List<LCObject> lcObjects) {
                    Logger.log("======请求配置===onNext==:" + lcObjects.size());
                    // The load time is saved whenever the query returns, even with zero rows, so
                    // callers that throttle on this key treat an empty table as a completed load.
                    PrefsManager.getInstance(context).putLong(AppConstants.loadConfigTimeKey, System.currentTimeMillis());
                    ApiKeyVO apiKeyVO = null;
                    // Only the first row is read. Each setter maps one column, and a few column
                    // names differ from their setters: appNewSecret, splashAd, aiKey, aiSecret and
                    // isCanUserViPTranslate.
                    if (lcObjects.size() > 0) {
                        apiKeyVO = new ApiKeyVO();
                        LCObject lcObject = lcObjects.get(0);
                        apiKeyVO.setGoogleKey(lcObject.getString("googleKey"));
                        apiKeyVO.setContent(lcObject.getString("content"));
                        apiKeyVO.setVersionCode(lcObject.getInt("versionCode"));
                        apiKeyVO.setVersionName(lcObject.getString("versionName"));
                        apiKeyVO.setRapidHbbKey(lcObject.getString("rapidHbbKey"));
                        apiKeyVO.setSpaceKey(lcObject.getString("spaceKey"));
                        apiKeyVO.setFreeMicrosoftKey(lcObject.getString("freeMicrosoftKey"));
                        apiKeyVO.setMicrosoftKey(lcObject.getString("microsoftKey"));
                        apiKeyVO.setRapidNlpKey(lcObject.getString("rapidNlpKey"));
                        apiKeyVO.setRapidTransloKey(lcObject.getString("rapidTransloKey"));
                        apiKeyVO.setRapidAiKey(lcObject.getString("rapidAiKey"));
                        apiKeyVO.setRapidPlusKey(lcObject.getString("rapidPlusKey"));
                        apiKeyVO.setAppId(lcObject.getString("appId"));
                        apiKeyVO.setAppSecret(lcObject.getString("appNewSecret"));
                        apiKeyVO.setUpdate(lcObject.getBoolean("isUpdate"));
                        apiKeyVO.setAppSign(lcObject.getString("appSign"));
                        apiKeyVO.setRapidDeepKey(lcObject.getString("rapidDeepKey"));
                        apiKeyVO.setAppAccountList(lcObject.getString("appAccountList"));
                        apiKeyVO.setAiAccountList(lcObject.getString("aiAccountList"));
                        apiKeyVO.setSpeedAccountList(lcObject.getString("speedAccountList"));
                        apiKeyVO.setRapidDevKey(lcObject.getString("rapidDevKey"));
                        apiKeyVO.setSplashAdKey(lcObject.getString("splashAd"));
                        apiKeyVO.setYouDaoAppId(lcObject.getString("youDaoAppId"));
                        apiKeyVO.setYouDaoAppSecret(lcObject.getString("youDaoAppSecret"));
                        apiKeyVO.setRapidAibitKey(lcObject.getString("rapidAibitKey"));
                        apiKeyVO.setRapidMohammedbitKey(lcObject.getString("rapidMohammedbitKey"));
                        apiKeyVO.setRapidJustMobitKey(lcObject.getString("rapidJustMobitKey"));
                        apiKeyVO.setRapidUnderGroundKey(lcObject.getString("rapidUnderGroundKey"));
                        apiKeyVO.setAiOcrKey(lcObject.getString("aiKey"));
                        apiKeyVO.setAiOcrSecret(lcObject.getString("aiSecret"));
                        apiKeyVO.setIsCanUseVip(lcObject.getString("isCanUserViPTranslate"));
                        apiKeyVO.setWebSitePlus(lcObject.getString("webSitePlus"));
                        apiKeyVO.setCanUserFreeGoogleApiKey(lcObject.getBoolean("isCanUserFreeGoogleApiKey"));
                        apiKeyVO.setTranslateType(lcObject.getInt("translateType"));
                        Logger.log("======请求配置===完成==");
                    }
                    // null here means the table exists but is empty; observers receive the same
                    // null for errors.
                    liveData.postValue(apiKeyVO);
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    Logger.log("======请求配置===onError==" + e.getMessage());
                    // Error code 9000 is reported with the table name, the app key and the stored
                    // sign, so a failed lookup can be traced to the derived table name.
                    ErrorReporter.getInstance().saveError(context, 9000, className, AppUtils.getUmengAppKey(context), SecretStore.getInstance(context).getString(SecretStore.appSign));
                    liveData.postValue(null);
                }

                @Override
                public void onComplete() {
                    Logger.log("=====onComplete========");
                }
            });
        } catch (Exception e) {
            ErrorReporter.getInstance().reportErrorWithMessage(context, 1000, appName);
            liveData.postValue(null);
        }
        return liveData;
    }

    /**
     * Like checkUserInfo's lookup, but it never creates a row and always wraps the result. On
     * success the ApiResponse is posted with no code set and data that is null when no row
     * matches. On failure the LiveData itself receives null, so observers must null-check the
     * response before the data.
     */
    public MediatorLiveData<ApiResponse<PhoneUser>> findPhoneUserById(String userId) {

        MediatorLiveData<ApiResponse<PhoneUser>> userData = new MediatorLiveData<>();
        LCQuery<LCObject> query = new LCQuery<>("PhoneUser");
        query.whereEqualTo("userId", userId);
        query.findInBackground().subscribe(new Observer<List<LCObject>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull List<LCObject> lcObjects) {
                int size = lcObjects.size();
                ApiResponse<PhoneUser> response = new ApiResponse<>();
                if (size > 0) {
                    PhoneUser phoneUser = new PhoneUser();
                    LCObject lcObject = lcObjects.get(0);
                    phoneUser.setNickName(lcObject.getString("nickname"));
                    phoneUser.setIconurl(lcObject.getString("iconurl"));
                    phoneUser.setEmail(lcObject.getString("email"));
                    phoneUser.setDate(lcObject.getLong("date"));
                    phoneUser.setUserId(lcObject.getString("userId"));
                    phoneUser.setCount(lcObject.getInt("count"));
                    phoneUser.setRate(lcObject.getInt("rate"));
                    phoneUser.setChatState(lcObject.getBoolean("chatState"));
                    phoneUser.setScreenState(lcObject.getBoolean("screenState"));
                    phoneUser.setVip(lcObject.getBoolean("isVip"));
                    phoneUser.setVoiceState(lcObject.getBoolean("voiceNewState"));
                    phoneUser.setPermanent(lcObject.getBoolean("isPermanent"));
                    phoneUser.setInvite(lcObject.getString("invite"));
                    phoneUser.setInviteEd(lcObject.getString("inviteEd"));
                    phoneUser.setInviteCount(lcObject.getInt("inviteCount"));
                    phoneUser.setObjectId(lcObject.getObjectId());
                    response.setData(phoneUser);
                }

                // Posted for both found and not-found cases; only the data field tells them apart.
                userData.postValue(response);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // This method posts null rather than the code -1 response used by the invite and
                // welfare lookups.
                userData.postValue(null);
            }

            @Override
            public void onComplete() {

            }
        });
        return userData;
    }


    /**
     * Applies a task reward to an existing user. Type "6" sets rate to 1. Type "2" turns on one
     * feature flag, chosen by the package name in the task's download URL. Any other type or URL
     * leaves the object without changes, but it is still saved and posts true. getType() must
     * return a String; a numeric 6 would match nothing.
     */
    public MediatorLiveData<Boolean> updatePhoneUserPermission(String objectId, DayVO dayVO) {
        MediatorLiveData<Boolean> liveData = new MediatorLiveData<>();
        // An object created from an id sends only the fields put on it, so other columns of the
        // row stay as they are.
        LCObject phoneUser = LCObject.createWithoutData("PhoneUser", objectId);
        if ("6".equals(dayVO.getType())) {
            phoneUser.put("rate", 1);
        } else if ("2".equals(dayVO.getType())) {

            if ("com.screen.translate.google".equals(dayVO.getDownUrl())) {
                phoneUser.put("screenState", true);
            } else if ("com.mg.chat".equals(dayVO.getDownUrl())) {
                phoneUser.put("chatState", true);
            } else if ("com.subtitle.voice".equals(dayVO.getDownUrl())) {
                phoneUser.put("voiceNewState", true);
            }

        }

        phoneUser.saveInBackground().subscribe(new Observer<LCObject>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LCObject lcObject) {
                // This reads rate from the save result. It shows 1 only if the response includes
                // the field that was just written.
                System.out.println("保存成功：" + lcObject.getInt("rate"));
                liveData.postValue(true);
            }

            @Override
            public void onError(Throwable e) {
                System.out.println("保存失败！");
                e.printStackTrace();
                liveData.postValue(false);
            }

            @Override
            public void onComplete() {

            }
        });
        return liveData;
    }


    /**
     * Overwrites the user's invite code. Nothing here checks that the code is unique;
     * findPhoneUserByInvite would silently pick one of the duplicates.
     */
    public LiveData<Boolean> updateInviteCode(String objectId, String invite) {
        MediatorLiveData<Boolean> liveData = new MediatorLiveData<>();
        LCObject phoneUser = LCObject.createWithoutData("PhoneUser", objectId);
        phoneUser.put("invite", invite);
        phoneUser.saveInBackground().subscribe(new Observer<LCObject>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LCObject lcObject) {
                liveData.postValue(true);
            }

            @Override
            public void onError(Throwable e) {
                liveData.postValue(false);
            }

            @Override
            public void onComplete() {

            }
        });
        return liveData;
    }

    /**
     * Extends VIP for the user row with id day_objectid after an invite. For the newly invited
     * user (isNewPeople), userId is recorded as inviteEd. For the inviter, inviteCount goes up. In
     * both cases date is set to v and isVip to true in one save.
     */
    public LiveData<Boolean> applyInviteReward(String day_objectid, String userId, long v, boolean isNewPeople) {
        final MutableLiveData<Boolean> liveData = new MediatorLiveData<>();
        LCObject phoneUser = LCObject.createWithoutData("PhoneUser", day_objectid);
        if (isNewPeople) {
            phoneUser.put("inviteEd", userId);
        } else {
            // Uses the SDK's server-side increment by one instead of reading and writing the
            // count, so concurrent rewards are not lost. The invited user's record is not touched
            // in this branch.
            phoneUser.increment("inviteCount");
        }
        // v is an absolute expiry timestamp, not a duration; the caller must add any reward time
        // before calling.
        phoneUser.put("date", v);
        phoneUser.put("isVip", true);
        phoneUser.saveInBackground().subscribe(new Observer<LCObject>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull LCObject lcObject) {
                // As in findPhoneUserByInvite, setValue requires the save callback to arrive on
                // the main thread.
                liveData.setValue(true);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                liveData.setValue(false);
            }

            @Override
            public void onComplete() {

            }
        });
        return liveData;
    }

    /**
     * Sets only the expiry timestamp and leaves isVip unchanged, so callers that extend or end a
     * subscription must update the VIP flag separately with updateVipState or activateVip.
     */
    public MediatorLiveData<Boolean> updateExpireDate(String objectId, long expireTimestamp) {
        MediatorLiveData<Boolean> liveData = new MediatorLiveData<>();
        LCObject phoneUser = LCObject.createWithoutData("PhoneUser", objectId);
        phoneUser.put("date", expireTimestamp);
        phoneUser.saveInBackground().subscribe(new Observer<LCObject>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LCObject lcObject) {
                System.out.println("保存成功");
                liveData.postValue(true);
            }

            @Override
            public void onError(Throwable e) {
                System.out.println("保存失败！");
                e.printStackTrace();
                liveData.postValue(false);
            }

            @Override
            public void onComplete() {

            }
        });
        return liveData;
    }

    /**
     * Changes only the VIP flag, leaving date as it is. It posts true or false for save success or
     * failure.
     */
    public LiveData<Boolean> updateVipState(String objectId, boolean vip) {
        MutableLiveData<Boolean> liveData = new MediatorLiveData<>();
        LCObject phoneUser = LCObject.createWithoutData("PhoneUser", objectId);
        phoneUser.put("isVip", vip);
        phoneUser.saveInBackground().subscribe(new Observer<LCObject>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LCObject lcObject) {
                liveData.postValue(true);
            }

            @Override
            public void onError(Throwable e) {
                liveData.postValue(false);
            }

            @Override
            public void onComplete() {

            }
        });
        return liveData;
    }

    /**
     * Writes a new expiry and sets isVip to true in one save, so the two fields cannot be
     * half-updated. It uses setValue, which again requires main-thread callbacks.
     */
    public LiveData<Boolean> activateVip(String userObjectId, long v) {
        MutableLiveData<Boolean> result = new MediatorLiveData<>();
        LCObject lcObject = LCObject.createWithoutData("PhoneUser", userObjectId);
        lcObject.put("date", v);
        lcObject.put("isVip", true);
        lcObject.saveInBackground().subscribe(new Observer<LCObject>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull LCObject lcObject) {
                result.setValue(true);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                result.setValue(false);
            }

            @Override
            public void onComplete() {

            }
        });
        return result;
    }

    /**
     * Links a redemption code row to a user by storing that user's object id in user_objectid,
     * which findWelfareByCode returns to later callers. It overwrites any existing link without
     * checking, so callers must check before calling.
     */
    public LiveData<Boolean> updateWelfareUser(String objectId, String user_objectId) {
        MutableLiveData<Boolean> result = new MediatorLiveData<>();
        LCObject lcObject = LCObject.createWithoutData("WelfareVO", objectId);
        lcObject.put("user_objectid", user_objectId);
        lcObject.saveInBackground().subscribe(new Observer<LCObject>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull LCObject lcObject) {
                result.setValue(true);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                result.setValue(false);
            }

            @Override
            public void onComplete() {

            }
        });
        return result;
    }


}
