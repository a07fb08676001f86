/*
 * Reports ad views and ad clicks to the API for a station and identity. Each method stops early
 * when the station, identity or ad is null, or when the ad's instanceId is "bootstrap_ad".
 * Otherwise it builds the request and observes its LiveData without a lifecycle owner. The
 * observer removes itself once the request leaves LOADING. The outcome is not passed on to
 * callers.
 */
package com.melvolin.commotion.repositories;

import androidx.lifecycle.Observer;

import com.melvolin.commotion.api.Request;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.ResourceStatus;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Identity;
import com.melvolin.commotion.services.CommotionApiService;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AdRepository {

    private static final String TAG = "AdRepository";
    private final CommotionApiService mCommotionApi;

    @Inject
    public AdRepository(
        CommotionApiService api
    ) {
        mCommotionApi = api;
    }

    public void recordAdView(Station station, Identity identity, Item ad) {
        if (station == null) {
            return;
        }

        if (identity == null) {
            return;
        }

        if (ad == null) {
            return;
        }

        // Ads with the instance id "bootstrap_ad" are never reported.
        if (ad.instanceId.equals("bootstrap_ad")) {
            return;
        }

        final Request request = mCommotionApi.recordAdView(station, identity, ad);

        // observeForever has no owner to end it, so the observer detaches itself on the first
        // status other than LOADING, whether that is success or error.
        request.asLiveData().observeForever(new Observer<Resource<Void>>() {
            @Override
            public void onChanged(Resource<Void> voidResource) {
                if (voidResource.status != ResourceStatus.LOADING) {
                    request.asLiveData().removeObserver(this);
                }
            }
        });
    }

    public void recordAdClick(Station station, Identity identity, Item ad) {
        if (station == null) {
            return;
        }

        if (identity == null) {
            return;
        }

        if (ad == null) {
            return;
        }

        if (ad.instanceId.equals("bootstrap_ad")) {
            return;
        }

        final Request request = mCommotionApi.recordAdClick(station, identity, ad);

        request.asLiveData().observeForever(new Observer<Resource<Void>>() {
            @Override
            public void onChanged(Resource<Void> voidResource) {
                if (voidResource.status == ResourceStatus.SUCCESS) {

                } else if (voidResource.status == ResourceStatus.ERROR) {

                }

                // As in recordAdView, the observer is removed on any final status so it is not
                // kept after the request finishes.
                if (voidResource.status != ResourceStatus.LOADING) {
                    request.asLiveData().removeObserver(this);
                }
            }
        });
    }
}
