/*
 * Turns the ad-report call from the shared AdApi instance into LiveData by handing its Single to a
 * new SingleLiveDataAdapter.
 */
package app.api;

import androidx.lifecycle.LiveData;

import com.mg.base.http.http.HttpResult;
import com.mg.base.http.http.SingleLiveDataAdapter;
import com.mg.subtitle.data.result.AdReportResult;

@Deprecated
public class AdReportRepository {
    public LiveData<HttpResult<AdReportResult>> reportAd() {
        return new SingleLiveDataAdapter<AdReportResult>().setSingle(ApiServices.getInstance().getAdApi().reportAd()).toLiveData();
    }
}
