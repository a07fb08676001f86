/*
 * Combines the app configuration fetched from the API with the persisted CommotionState. The
 * configuration comes from a Request, and the lists exposed here are mapped from its LiveData. The
 * state is a DBValue backed by the CommotionState DAO, and every setter changes it through update.
 * The active station is recomputed whenever the config or the state emits. mShouldStartAutoPlay
 * lives only in memory.
 */
package com.melvolin.commotion.repositories;

import android.text.format.DateUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.CommotionExecutors;
import com.melvolin.commotion.api.Request;
import com.melvolin.commotion.api.response.ConfigResponse;
import com.melvolin.commotion.db.CommotionDatabase;
import com.melvolin.commotion.db.DBValue;
import com.melvolin.commotion.model.CommotionState;
import com.melvolin.commotion.model.Config;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.ResourceStatus;
import com.melvolin.commotion.model.SplashScreen;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.services.CommotionApiService;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ConfigRepository {

    private static final String TAG = "ConfigRepository";
    private final DBValue<CommotionState> mState;
    private final LiveData<Station> mActiveStation;
    private final Request<ConfigResponse, Config> mConfig;
    /**
     * Starts true for each new repository and is not saved with the state.
     */
    private boolean mShouldStartAutoPlay;

    @Inject
    public ConfigRepository(
            CommotionApiService commotionApi,
            CommotionExecutors executors,
            CommotionDatabase commotionDatabase
    ) {
        mConfig = commotionApi.getAppConfiguration();
        mShouldStartAutoPlay = true;

        mState = new DBValue<CommotionState>(executors) {
            @Override
            protected CommotionState getValue() {
                return commotionDatabase.commotionStateDao().getState();
            }

            @Override
            protected void updateValue(CommotionState state) {
                commotionDatabase.commotionStateDao().saveState(state);
            }

            @Override
            protected CommotionState defaultValue() {
                final CommotionState state = new CommotionState();
                // A new state schedules the first rating reminder a day after it is created.
                state.nextRatingReminder = new Date(
                    new Date().getTime() + DateUtils.DAY_IN_MILLIS
                );
                return state;
            }
        };

        // switchMap rebuilds the inner mapping for each new config resource, so the result follows
        // the latest config and every later state change. With currentStation 3 and a loaded
        // config that contains station 3, that station is emitted. While the config is loading or
        // has failed, null is emitted.
        mActiveStation = Transformations.switchMap(
            mConfig.asLiveData(),
            resourceInput ->
                Transformations.map(
                        mState.asLiveData(),
                        state ->
                            map(resourceInput, state)
                )
        );
    }

    /**
     * Reloads the general content config info.
     */
    public void reload() {
        // The new result arrives through the same LiveData that getConfiguration returns, so
        // existing observers see it.
        mConfig.reload();
    }

    /**
     * @return General content config info.
     */
    public LiveData<Resource<Config>> getConfiguration() {
        return mConfig.asLiveData();
    }

    /**
     * @return All available stations.
     */
    public LiveData<Resource<List<Station>>> getStations() {
        return Resource.map(
            mConfig.asLiveData(),
            config -> config.stations
        );
    }

    /**
     * @return Currently playing station or null if the stations aren't loaded or if no station has
     * been selected.
     */
    public LiveData<Station> getActiveStation() {
        return mActiveStation;
    }

    /**
     * @return Splash screen options.
     */
    public LiveData<Resource<List<SplashScreen>>> getSplashScreens() {
        return Resource.map(
            mConfig.asLiveData(),
            config -> config.screens
        );
    }

    /**
     * @return The current application state.
     */
    public LiveData<CommotionState> getState() {
        return mState.asLiveData();
    }

    /**
     * @param selected station to make the active one
     */
    public void setActiveStation(Station selected) {
        mState.update(state -> {
            state.currentStation = selected.id;

            // Auto-play takes the station's default only the first time any station is chosen.
            // After that, isAutoPlaySet keeps the value.
            if (!state.isAutoPlaySet) {
                state.isAutoPlayEnabled = selected.enableAutoPlay;
                state.isAutoPlaySet = true;
            }

            if (!state.isTriviaSet) {
                state.isTriviaEnabled = selected.enableNuggets;
                // Trivia is marked as set only when the station turns it off. If the first station
                // enables it, trivia is on and not set. If a later station disables it, trivia
                // goes off and is set, and stations after that no longer change it.
                state.isTriviaSet = !state.isTriviaEnabled;
            }

            return state;
        });
    }

    public LiveData<Boolean> getAutoPlay() {
        return Transformations.map(mState.asLiveData(),
                state -> state.isAutoPlayEnabled);
    }

    public void setAutoplay(boolean newValue) {
        mState.update(state -> {
            // Writes the value without touching isAutoPlaySet.
            state.isAutoPlayEnabled = newValue;
            return state;
        });
    }

    public boolean shouldStartAutoplay() {
        return mShouldStartAutoPlay;
    }

    public void setShouldStartAutoplay(boolean newValue) {
        mShouldStartAutoPlay = newValue;
    }

    public LiveData<Boolean> getDisplayTrivia() {
        return Transformations.map(mState.asLiveData(),
                state -> state.isTriviaEnabled);
    }

    public void setDisplayTrivia(boolean newValue) {
        mState.update(state -> {
            state.isTriviaEnabled = newValue;
            // The user's own choice fixes it, so no station default overrides it later.
            state.isTriviaSet = true;
            return state;
        });
    }

    /**
     * @return Date of next rating reminder
     */
    public LiveData<Date> getRatingReminder() {
        return Transformations.map(
                mState.asLiveData(),
                state -> state.nextRatingReminder
        );
    }

    /**
     * @param date Date of next rating reminder to schedule
     */
    public void setRatingReminder(Date date) {
        mState.update(state -> {
            state.nextRatingReminder = date;
            return state;
        });
    }

    /**
     * Returns null unless the config loaded successfully with data and a station's id equals
     * currentStation. The first matching station is returned.
     */
    private static Station map(
            Resource<Config> resourceInput,
            CommotionState state
    ) {
        if (resourceInput.status == ResourceStatus.SUCCESS
                && resourceInput.data != null) {
            for (Station station : resourceInput.data.stations) {
                if (station.id == state.currentStation) {
                    return station;
                }
            }
        }
        return null;
    }
}
