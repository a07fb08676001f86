/*
 * Exposes the active station, the user's identity and that user's stream history for the station.
 * history nests two switchMaps: each station value builds a new mapping over identity, and each
 * identity value asks the stream repository for history by station and public key.
 */
package com.melvolin.commotion.ui.history;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Identity;
import com.melvolin.commotion.repositories.ConfigRepository;
import com.melvolin.commotion.repositories.IdentityRepository;
import com.melvolin.commotion.repositories.StreamRepository;

import java.util.List;

import javax.inject.Inject;

public class UserHistoryViewModel extends ViewModel {
    public final LiveData<Identity> identity;
    public final LiveData<Station> station;
    public final LiveData<Resource<List<Item>>> history;

    /**
     * Kept as a field for use inside the history mapping.
     */
    private final StreamRepository mStreamRepository;

    @Inject
    public UserHistoryViewModel(
            ConfigRepository configRepository,
            IdentityRepository identityRepository,
            StreamRepository streamRepository
    ) {

        mStreamRepository = streamRepository;

        station = configRepository.getActiveStation();
        identity = identityRepository.getIdentity();
        // History is requested only after both sources have emitted, and a new value from either
        // replaces the previous repository LiveData; for example, a station change with the
        // identity unchanged re-subscribes the inner map, which receives the current identity and
        // makes one new request.
        history = Transformations.switchMap(station, activeStation -> Transformations.switchMap(identity, userIdentity -> mStreamRepository.getUserHistory(activeStation, userIdentity.publicKey)));
    }
}
