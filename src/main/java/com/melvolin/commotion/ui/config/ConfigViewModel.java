/*
 * Exposes the active station, the alarm list and the autoplay and trivia settings as LiveData from
 * the two repositories, plus booleans derived from them. Writes from the screen are passed
 * straight back to the repositories. All derived booleans turn a null source value into false, so
 * the layout never sees null.
 */
package com.melvolin.commotion.ui.config;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.melvolin.commotion.model.Alarm;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.repositories.AlarmRepository;
import com.melvolin.commotion.repositories.ConfigRepository;

import java.util.List;

import javax.inject.Inject;

public class ConfigViewModel extends ViewModel {
    private final ConfigRepository mConfigRepository;
    private final AlarmRepository mAlarmRepository;

    public final LiveData<Station> station;
    public final LiveData<List<Alarm>> alarms;
    public final LiveData<Boolean> hasAlarms;
    public final LiveData<Boolean> isAutoPlayEnabled;
    public final LiveData<Boolean> isTriviaEnabled;

    @Inject
    public ConfigViewModel(ConfigRepository configRepository, AlarmRepository alarmRepository) {
        mConfigRepository = configRepository;
        mAlarmRepository = alarmRepository;
        station = mConfigRepository.getActiveStation();
        alarms = mAlarmRepository.getAlarms();
        // False for both a null list and an empty one, so a list of 3 alarms gives true.
        hasAlarms = Transformations.map(alarms, (result)->result != null && result.size() > 0);
        // Each setting maps the repository state on its own. A null state reads as off.
        isAutoPlayEnabled = Transformations.map(mConfigRepository.getState(), (result)->result != null && result.isAutoPlayEnabled);
        isTriviaEnabled = Transformations.map(mConfigRepository.getState(), (result)->result != null && result.isTriviaEnabled);
    }

    public void setAutoPlay(boolean val) {
        mConfigRepository.setAutoplay(val);
    }

    public void setTriviaSetting(boolean val) {
        mConfigRepository.setDisplayTrivia(val);
    }

    public void addAlarm(int hour, int minute) {
        // hour comes from the time picker as 0–23 and minute as 0–59.
        mAlarmRepository.addAlarm(new Alarm(hour, minute));
    }

    public void removeAlarm(Alarm alarm) {
        mAlarmRepository.removeAlarm(alarm);
    }
}
