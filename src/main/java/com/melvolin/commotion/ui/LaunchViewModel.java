/*
 * Turns ConfigRepository state into two launch signals: readiness, which is true once a
 * configuration exists and is wrapped as a Resource, and whether a station must be picked, which
 * is true while no active station is set. retryLaunch asks the repository to reload, and both
 * signals then follow the new values.
 */
package com.melvolin.commotion.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.repositories.ConfigRepository;

import javax.inject.Inject;

public class LaunchViewModel extends ViewModel {
    public final LiveData<Resource<Boolean>> isReadyToLaunch;
    public final LiveData<Boolean> shouldSelectStation;

    private final ConfigRepository mConfigRepository;

    @Inject
    public LaunchViewModel(ConfigRepository configRepository) {
        mConfigRepository = configRepository;

        isReadyToLaunch = Resource.map(mConfigRepository.getConfiguration(), config -> {
            return config != null;
        });

        shouldSelectStation =
                Transformations.map(mConfigRepository.getActiveStation(), station -> {
                    return station == null;
                });
    }

    public void retryLaunch() {
        mConfigRepository.reload();
    }
}
