/*
 * Puts every alarm kept in the database back on the schedule. enqueueWork hands an intent to
 * JobIntentService under a fixed job id. onCreate fills the injected database and repository.
 * onHandleWork then reads all stored alarms and passes each one to the repository to be scheduled.
 * Injection in onCreate must happen before any work is handled, because onHandleWork uses both
 * fields.
 */
package com.melvolin.commotion.services;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.melvolin.commotion.db.CommotionDatabase;
import com.melvolin.commotion.model.Alarm;
import com.melvolin.commotion.repositories.AlarmRepository;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * Schedules every stored alarm again, as after a reboot.
 */
public class EnableAlarmsJobIntentService extends JobIntentService {
    /**
     * Every call to enqueueWork passes this same id, so all queued work for this service shares
     * one job id.
     */
    private static final int JOB_ID = 1001;

    @Inject
    CommotionDatabase mCommotionDatabase;
    @Inject
    AlarmRepository mAlarmRepository;

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, EnableAlarmsJobIntentService.class, JOB_ID, work);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after super.onCreate. Without it, both @Inject fields stay null and the loop in
        // onHandleWork fails on its first dereference.
        AndroidInjection.inject(this);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // Runs on a background thread, so the database can be read here directly.
        for (Alarm alarm : mCommotionDatabase.alarmDao().getAlarms()) {
            // Called once per stored alarm, in the order the DAO returns them. An empty table
            // schedules nothing.
            mAlarmRepository.scheduleAlarm(alarm);
        }
    }
}
