/*
 * Follows wake-up alarms end to end. The first test adds an alarm through the settings screen's
 * time picker, checks its row, its AlarmManager entry and the enabled receiver, fires it, follows
 * the PLAY_AUDIO service it starts, then removes it. The second test stores alarms through an
 * injected AlarmReceiver's repository, clears AlarmManager, delivers BOOT_COMPLETED and runs the
 * job it schedules. assertScheduled is the check both tests use on each AlarmManager entry.
 */
package com.melvolin.commotion.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.TimePickerDialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.CommotionHost;
import com.melvolin.commotion.R;
import com.melvolin.commotion.StandInRule;
import com.melvolin.commotion.model.Alarm;
import com.melvolin.commotion.ui.config.ConfigActivity;
import com.melvolin.commotion.ui.config.ConfigActivityTest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import dagger.android.AndroidInjection;

/** Wake-up alarms: set in the settings screen, fired by AlarmManager, set again after a reboot. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class WakeUpAlarmTest {
    /**
     * Milliseconds in a day: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    @Rule
    public final StandInRule standIn = new StandInRule();

    @Before
    public void clockAtTheRealTime() {
        // The app reads the time both through System.currentTimeMillis (Robolectric's clock) and
        // Calendar.getInstance (the real one): the two must agree.
        SystemClock.setCurrentTimeMillis(new Date().getTime());
    }

    @Test
    public void alarmIsAddedListedScheduledFiredAndRemoved() throws Exception {
        ConfigActivity config = ConfigActivityTest.openSettings(new CommotionHost(), 1);
        Application app = RuntimeEnvironment.getApplication();
        RecyclerView list = config.findViewById(R.id.profile_alarm_recycler_view);
        // With no alarms the list holds only the add row at position 0.
        assertEquals("Add a wake-up alarm", ((TextView) list.getChildAt(0)).getText().toString());

        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Picking 7:05 should show as "7:05 AM" in the list.
        picker.updateTime(7, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Two children: the new alarm's row at position 0 and the add row after it.
        StandInRule.idleUntil(() -> list.getChildCount() == 2);
        assertEquals("7:05 AM", ((TextView) list.getChildAt(0).findViewById(R.id.profile_alarm_item_text))
                .getText().toString());
        ScheduledAlarm alarm = alarms().getScheduledAlarms().get(0);
        assertScheduled(alarm, 7, 5);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, receiverState());

        // The alarm goes off: the station plays, and the alarm is set again.
        shadowOf(app).clearStartedServices();
        alarms().fireAlarm(alarm);
        // Firing takes the entry out of the shadow's list, so a count of one again means the app
        // set the same alarm for its next 7:05.
        StandInRule.idleUntil(() -> alarms().getScheduledAlarms().size() == 1);
        assertScheduled(alarms().getScheduledAlarms().get(0), 7, 5);
        Intent play = shadowOf(app).getNextStartedService();
        assertEquals(StreamingAudioService.class.getName(), play.getComponent().getClassName());
        assertEquals("PLAY_AUDIO", play.getAction());
        // Building with the alarm's intent and running create then startCommand lets the service
        // post its foreground notification.
        StreamingAudioService service = Robolectric.buildService(StreamingAudioService.class, play)
                .create().startCommand(0, 1).get();
        Notification playing = shadowOf(service).getLastForegroundNotification();
        assertEquals("Harbour Radio", playing.extras.getString(Notification.EXTRA_TITLE));
        // The first action showing the pause icon means the station is playing.
        assertEquals(R.drawable.ic_pause_black_24dp, playing.actions[0].getIcon().getResId());

        list.getChildAt(0).findViewById(R.id.profile_alarm_item_remove).performClick();
        StandInRule.idleUntil(() -> list.getChildCount() == 1);
        // Removing the last alarm cancels its entry and disables the receiver again.
        assertTrue(alarms().getScheduledAlarms().isEmpty());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, receiverState());
    }

    @Test
    public void afterARebootTheStoredAlarmsAreSetAgainForTheirNextOccurrence() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AlarmReceiver receiver = new AlarmReceiver();
        AndroidInjection.inject(receiver, app);
        // One alarm whose time passed a minute ago (next: tomorrow), one an hour ahead (today).
        Calendar now = Calendar.getInstance();
        // Clones keep now unchanged for the check at the end.
        Calendar past = (Calendar) now.clone();
        past.add(Calendar.MINUTE, -1);
        Calendar ahead = (Calendar) now.clone();
        ahead.add(Calendar.HOUR_OF_DAY, 1);
        receiver.mAlarmRepository.addAlarm(new Alarm(past.get(Calendar.HOUR_OF_DAY), past.get(Calendar.MINUTE)));
        receiver.mAlarmRepository.addAlarm(new Alarm(ahead.get(Calendar.HOUR_OF_DAY), ahead.get(Calendar.MINUTE)));
        // Adding an alarm schedules it at once, so both show up before the reboot is simulated.
        StandInRule.idleUntil(() -> alarms().getScheduledAlarms().size() == 2);
        // A reboot clears AlarmManager.
        for (ScheduledAlarm alarm : alarms().getScheduledAlarms()) {
            ((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).cancel(alarm.operation);
        }

        // On BOOT_COMPLETED the receiver is expected to enqueue EnableAlarmsJobIntentService
        // rather than reschedule alarms itself.
        receiver.onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        List<JobInfo> jobs = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs();
        assertEquals(EnableAlarmsJobIntentService.class.getName(), jobs.get(0).getService().getClassName());
        EnableAlarmsJobIntentService job = Robolectric.buildService(EnableAlarmsJobIntentService.class).create().get();
        // The work runs on another thread and is joined, so all of its scheduling is done before
        // the checks.
        Thread worker = new Thread(() -> job.onHandleWork(new Intent()));
        worker.start();
        worker.join();

        List<ScheduledAlarm> scheduled = alarms().getScheduledAlarms();
        assertEquals(2, scheduled.size());
        for (ScheduledAlarm alarm : scheduled) {
            // The past alarm's next time is about 23 h 59 min ahead (~86,340,000 ms) and the one
            // ahead is about 1 h (~3,600,000 ms), so half a day (43,200,000 ms) tells them apart.
            Calendar at = alarm.triggerAtTime - now.getTimeInMillis() > DAY / 2 ? past : ahead;
            assertScheduled(alarm, at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE));
        }
    }

    private static ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
    }

    private static int receiverState() {
        Application app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getComponentEnabledSetting(new ComponentName(app, AlarmReceiver.class));
    }

    /** An exact wake-up at the next hour:minute to come, sent to AlarmReceiver. */
    private static void assertScheduled(ScheduledAlarm alarm, int hour, int minute) {
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        // The alarm must fire later than now, and at most one day later.
        long in = alarm.triggerAtTime - new Date().getTime();
        assertTrue("fires in " + in + " ms", in > 0 && in <= DAY);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        // Compared as minutes since midnight, e.g. 7:05 is 7 × 60 + 5 = 425.
        assertEquals(hour * 60 + minute, at.get(Calendar.HOUR_OF_DAY) * 60 + at.get(Calendar.MINUTE));
        // The trigger must fall on the start of the minute, with zero seconds and milliseconds.
        assertEquals(0, at.get(Calendar.SECOND) * 1000 + at.get(Calendar.MILLISECOND));
        Intent intent = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), intent.getComponent().getClassName());
        // The PendingIntent's request code must equal the ALARM_ID extra, so each alarm's entry is
        // tied to its own row id.
        assertEquals(shadowOf(alarm.operation).getRequestCode(), intent.getLongExtra("ALARM_ID", -1));
    }
}
