/*
 * Stores alarms in the database and schedules them with AlarmManager as exact wake-up broadcasts
 * to AlarmReceiver. addAlarm inserts through the DBCollection and passes scheduleAlarm as a
 * callback. removeAlarm deletes and passes cancelAlarm. An observer that lives as long as the
 * repository enables AlarmReceiver while any alarm exists and disables it when the list is empty.
 * Each pending intent is keyed by the alarm id narrowed to int, so scheduling and cancelling the
 * same alarm build matching intents.
 */
package com.melvolin.commotion.repositories;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LiveData;

import com.melvolin.commotion.CommotionExecutors;
import com.melvolin.commotion.db.CommotionDatabase;
import com.melvolin.commotion.db.DBCollection;
import com.melvolin.commotion.model.Alarm;
import com.melvolin.commotion.services.AlarmReceiver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AlarmRepository {

    private static final String TAG = "AlarmRepository";
    private final Context mApplicationContext;
    private final DBCollection<Alarm> mAlarms;
    private final CommotionDatabase mCommotionDatabase;

    @Inject
    public AlarmRepository(
            Application app,
            CommotionDatabase commotionDatabase,
            CommotionExecutors executors
    ) {
        mApplicationContext = app.getApplicationContext();
        mCommotionDatabase = commotionDatabase;

        mAlarms = new DBCollection<Alarm>(executors) {
            @Override
            protected List<Alarm> getValue() {
                return mCommotionDatabase.alarmDao().getAlarms();
            }

            @Override
            protected Alarm insertValue(Alarm alarm) {
                // The generated row id is written back onto the alarm, so whoever gets the
                // returned alarm sees its stored id, which the scheduling code uses as the request
                // code.
                long id = mCommotionDatabase.alarmDao().insertAlarm(alarm);
                alarm.id = id;
                return alarm;
            }

            @Override
            protected Alarm removeValue(Alarm alarm) {
                mCommotionDatabase.alarmDao().deleteAlarm(alarm);

                return alarm;
            }

            @Override
            protected void updateValue(List<Alarm> list) {
                mCommotionDatabase.alarmDao().updateAlarms(list);
            }

            @Override
            protected List<Alarm> defaultValue() {
                return new ArrayList<>();
            }
        };

        // Runs on every change of the list and is never removed. An empty list disables the
        // receiver, and one or more alarms enable it.
        mAlarms.asLiveData().observeForever(alarms -> {
            AlarmReceiver.enable(
                mApplicationContext,
                alarms.size() > 0
            );
        });
    }

    public LiveData<List<Alarm>> getAlarms() {
        return mAlarms.asLiveData();
    }

    public void removeAlarm(Alarm alarm) {
        mAlarms.remove(
            alarm,
            this::cancelAlarm
        );
    }

    public void addAlarm(Alarm alarm) {
        mAlarms.add(
            alarm,
            this::scheduleAlarm
        );
    }

    /**
     * Builds today's date at the alarm's hour and minute in the default time zone, with seconds
     * and milliseconds set to zero, even if that time has already passed. For example, 7:30 gives
     * today at 07:30:00.000.
     */
    private Calendar getCalendarForAlarm(Alarm alarm) {
        final Calendar task = Calendar.getInstance();
        task.setTimeInMillis(System.currentTimeMillis());
        task.set(Calendar.HOUR_OF_DAY, alarm.hour);
        task.set(Calendar.MINUTE, alarm.minute);
        task.set(Calendar.SECOND, 0);
        task.set(Calendar.MILLISECOND, 0);

        return task;
    }

    public void scheduleAlarm(Alarm alarm) {
        final AlarmManager alarmManager = (AlarmManager) mApplicationContext.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            final Intent intent = new Intent(mApplicationContext, AlarmReceiver.class);
            intent.putExtra("ALARM_ID", alarm.id);

            final Calendar task = getCalendarForAlarm(alarm);
            long time = task.getTimeInMillis();
            final Calendar curr = Calendar.getInstance();

            // Alarm time already passed today, so fire it tomorrow
            if (curr.after(task)) {
                // At 09:00, an alarm set for 07:30 has passed, so one day of milliseconds is added
                // and it fires tomorrow at 07:30.
                time = time + AlarmManager.INTERVAL_DAY;
            }

            // setExact fires once at the wall-clock time and wakes the device. The alarm id
            // narrowed to int is the request code, so different ids get separate pending intents.
            alarmManager.setExact(
                    AlarmManager.RTC_WAKEUP,
                    time,
                    PendingIntent.getBroadcast(
                            mApplicationContext,
                            (int) alarm.id,
                            intent,
                            0
                    )
            );
        }
    }

    public void cancelAlarm(Alarm alarm) {
        final AlarmManager alarmManager = (AlarmManager) mApplicationContext.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            final Intent intent = new Intent(mApplicationContext, AlarmReceiver.class);
            intent.putExtra("ALARM_ID", alarm.id);

            // The cancel only matches the scheduled intent when the request code and target
            // component are the same. Extras such as ALARM_ID take no part in that match.
            alarmManager.cancel(
                    PendingIntent.getBroadcast(
                            mApplicationContext,
                            (int) alarm.id,
                            intent,
                            0
                    )
            );
        }
    }
}
