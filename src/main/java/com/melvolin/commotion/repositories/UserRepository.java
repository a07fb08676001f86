/*
 * Sends the user's presence to the API service and hands back the result as LiveData. The presence
 * is built from the station, identity and account plus the identity's push endpoint.
 */
package com.melvolin.commotion.repositories;

import androidx.lifecycle.LiveData;

import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.model.user.Identity;
import com.melvolin.commotion.services.CommotionApiService;

import javax.inject.Inject;

public class UserRepository {
    private CommotionApiService mCommotionApiService;

    @Inject
    public UserRepository(CommotionApiService service) {
        mCommotionApiService = service;
    }

    public LiveData<Resource<Void>> updateUserPresence(Station station, Identity identity, Account account) {
        if (station == null || identity == null || account == null) {
            // A null argument gives a LiveData that sets an error Resource each time it gains its
            // first active observer, and no API call is made.
            return new LiveData<Resource<Void>>() {
                @Override
                protected void onActive() {
                    super.onActive();
                    setValue(Resource.error("Invalid arguments provided", null));
                }
            };
        }

        return mCommotionApiService.updateUserProfile(station, identity, account, identity.awsSnsEndpoint).asLiveData();
    }
}
