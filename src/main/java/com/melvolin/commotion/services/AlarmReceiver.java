package com.melvolin.commotion.services;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import com.melvolin.commotion.CommotionExecutors;
import com.melvolin.commotion.db.CommotionDatabase;
import com.melvolin.commotion.model.Alarm;
import com.melvolin.commotion.repositories.AlarmRepository;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * Receives the wake-up alarms AlarmRepository schedules, and the boot broadcast after which every
 * stored alarm is scheduled again. It is enabled only while at least one alarm exists.
 */
public class AlarmReceiver extends BroadcastReceiver {
    private static final String ALARM_ID = "ALARM_ID";

    @Inject
    CommotionDatabase mCommotionDatabase;
    @Inject
    CommotionExecutors mCommotionExecutors;
    @Inject
    AlarmRepository mAlarmRepository;

    @Override
    public void onReceive(Context context, Intent intent) {
        AndroidInjection.inject(this, context);

        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            // Alarms do not survive a reboot.
            EnableAlarmsJobIntentService.enqueueWork(context, new Intent(context, EnableAlarmsJobIntentService.class));
        } else {
            final long alarmId = intent.getLongExtra(ALARM_ID, -1);

            startAudio(context);

            // A scheduled alarm fires once, so the same alarm is set again for the next day. The
            // database is read on the disk executor.
            mCommotionExecutors.getDiskIO().execute(() -> {
                Alarm alarm = mCommotionDatabase.alarmDao().getAlarm(alarmId);
                if (alarm != null) {
                    mAlarmRepository.scheduleAlarm(alarm);
                }
            });
        }
    }

    private void startAudio(Context context) {
        Intent intent = new Intent(context, StreamingAudioService.class);
        intent.setAction("PLAY_AUDIO");

        // The service goes to the foreground when it handles PLAY_AUDIO.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * Switches this receiver on or off, so alarm and boot broadcasts reach it only while it is
     * enabled.
     */
    public static void enable(Context context, boolean enable) {
        ComponentName receiver = new ComponentName(context, AlarmReceiver.class);

        context.getPackageManager().setComponentEnabledSetting(
                receiver,
                enable ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                        : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
    }
}
