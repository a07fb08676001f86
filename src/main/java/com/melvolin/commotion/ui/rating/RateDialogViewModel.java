package com.melvolin.commotion.ui.rating;

import android.text.format.DateUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.repositories.ConfigRepository;

import java.util.Date;

import javax.inject.Inject;

public class RateDialogViewModel extends ViewModel {

    /**
     * Delay before the next reminder, the same day a new state waits for its first one.
     */
    private static final long REMINDER_DELAY_MS = DateUtils.DAY_IN_MILLIS;

    private final ConfigRepository mConfigRepository;

    /**
     * The active station, whose tint colors the dialog.
     */
    public final LiveData<Station> station;

    @Inject
    public RateDialogViewModel(ConfigRepository configRepository) {
        mConfigRepository = configRepository;
        station = mConfigRepository.getActiveStation();
    }

    /**
     * @param remindLater true to show the rating dialog again a day from now, false to never show
     *                    it again (a null reminder date is never due)
     */
    public void setRemindLater(boolean remindLater) {
        mConfigRepository.setRatingReminder(
                remindLater ? new Date(new Date().getTime() + REMINDER_DELAY_MS) : null);
    }
}
