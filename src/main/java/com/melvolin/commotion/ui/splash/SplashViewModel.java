/*
 * Exposes one splash screen chosen at random from the repository's configured list, wrapped in the
 * same Resource type, for SplashActivity to observe.
 */
package com.melvolin.commotion.ui.splash;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.SplashScreen;
import com.melvolin.commotion.repositories.ConfigRepository;

import java.util.Random;

import javax.inject.Inject;

public class SplashViewModel extends ViewModel {
    public final LiveData<Resource<SplashScreen>> splashScreen;

    @Inject
    public SplashViewModel(ConfigRepository configRepository) {
        // pick one of the configured splash screens at random
        splashScreen = Resource.map(configRepository.getSplashScreens(), (list) -> {
            SplashScreen splashScreen = null;
            // A null or empty list yields null, which the activity reads as nothing to show. For
            // three screens, nextInt(3) returns 0, 1 or 2 with equal chance.
            if (list != null && list.size() > 0) {
                int rand = new Random().nextInt(list.size());
                splashScreen = list.get(rand);
            }

            return splashScreen;
        });
    }
}
