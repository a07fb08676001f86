/*
 * Drives the settings screen: the user's alarm list, the autoplay and trivia switches, a
 * subscriptions button and the station's contact and policy links. onCreate builds a
 * ConfigAlarmAdapter that shares the activity's Handler, binds the handlers and view model into
 * the layout, and observes the station and alarm LiveData so the toolbar tint and rows follow
 * repository data. Adding an alarm runs from onAddItem through AlarmDialogFragment's time picker
 * to onTimeSet, which passes hour and minute to the view model. Removing an alarm goes straight to
 * the view model.
 */
package com.melvolin.commotion.ui.config;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.transition.Slide;
import android.transition.Transition;
import android.view.MenuItem;
import android.view.View;
import android.widget.TimePicker;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.DialogFragment;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.ConfigActivityLayoutBinding;
import com.melvolin.commotion.model.Alarm;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionActivity;
import com.melvolin.commotion.ui.shared.InsetLineItemDecoration;
import com.melvolin.commotion.ui.shared.OnAddItemHandler;
import com.melvolin.commotion.ui.subscription.SubscriptionActivity;
import com.melvolin.commotion.util.CommotionViewBindings;
import com.melvolin.commotion.util.Util;

import java.util.Calendar;

@CommotionViewBindings(
        layout= R.layout.config_activity_layout,
        model= ConfigViewModel.class
)
public class ConfigActivity extends CommotionActivity<ConfigViewModel, ConfigActivityLayoutBinding> {
    private static final String TAG = "ConfigActivity";

    /**
     * Created in onCreate; the station and alarm observers push their values into it.
     */
    private ConfigAlarmAdapter mAlarmAdapter;
    /**
     * One Handler is shared by the layout and every adapter row. It is an inner class, so it
     * reaches this activity's view model and fragment manager. It is created with the activity,
     * before onCreate hands it to the adapter.
     */
    private Handler mHandler = new Handler();

    /**
     * Switch changes are forwarded to the view model unchanged. The subscriptions button opens
     * SubscriptionActivity with a plain intent.
     */
    private ConfigPrefsHandler mPrefsHandler = new ConfigPrefsHandler() {
        @Override
        public void onCheckAutoPlayAudio(View view, boolean isChecked) {
            mViewModel.setAutoPlay(isChecked);
        }

        @Override
        public void onCheckShowTrivia(View view, boolean isChecked) {
            mViewModel.setTriviaSetting(isChecked);
        }

        @Override
        public void onClickManageSubscriptions(View view) {
            Intent intent = new Intent(view.getContext(), SubscriptionActivity.class);
            startActivity(intent);
        }
    };

    /**
     * Each click reads the station's current value at click time. Nothing happens while the
     * station is still null or the needed field is missing.
     */
    private AboutUsHandler mAboutUsHandler = new AboutUsHandler() {
        private Station getStation() {
            return mViewModel.station.getValue();
        }

        @Override
        public void onClickContactByPhone(View view) {
            Station station = getStation();
            if(station != null && station.contactPhone != null && !station.contactPhone.isEmpty()) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri uri = Uri.parse("tel://"+station.contactPhone);
                intent.setData(uri);
                startActivity(intent);
            }
        }

        @Override
        public void onClickViewTOS(View view) {
            Station station = getStation();
            if(station != null && Util.notNullOrEmpty(station.termsOfService)) {
                Util.startWebViewActivity(view.getContext(), Uri.parse(station.termsOfService));
            }
        }

        @Override
        public void onClickViewPrivacyPolicy(View view) {
            Station station = getStation();
            if(station != null && Util.notNullOrEmpty(station.privacyPolicy)) {
                Util.startWebViewActivity(view.getContext(), Uri.parse(station.privacyPolicy));
            }
        }

        @Override
        public void onClickVisitWebsite(View view) {
            Station station = getStation();
            if(station != null && station.contactWebsite != null && !station.contactWebsite.isEmpty()) {
                Util.startWebViewActivity(view.getContext(), Uri.parse(station.contactWebsite));
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Passing the shared handler lets each alarm row's remove action and the add row reach
        // this activity.
        mAlarmAdapter = new ConfigAlarmAdapter(this, mHandler);

        // A lifecycle owner is needed for LiveData used in layout expressions, such as hasAlarms,
        // to update the views.
        mBinding.setLifecycleOwner(this);
        mBinding.setHandler(mHandler);
        mBinding.setAboutUsHandler(mAboutUsHandler);
        mBinding.setConfigPrefsHandler(mPrefsHandler);
        mBinding.setViewModel(mViewModel);

        mBinding.configAlarmLayout.profileAlarmRecyclerView.setAdapter(mAlarmAdapter);
        mBinding.configAlarmLayout.profileAlarmRecyclerView.addItemDecoration(
                new InsetLineItemDecoration(this, 56, 1));

        setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Station values that are null are skipped. Each non-null value re-tints the toolbar and
        // is handed to the adapter.
        mViewModel.station.observe(this, station->{
            if(station != null) {
                applyToolbarTint(mBinding.toolbar, station.tintColor);
                // setStation rebinds the rows with the new station.
                mAlarmAdapter.setStation(station);
            }
        });

        // Every change to the alarm list replaces the adapter's contents.
        mViewModel.alarms.observe(this, mAlarmAdapter::setContents);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            // Closing through supportFinishAfterTransition lets the Slide return transition play
            // instead of ending at once.
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected Transition getEnterTransition() {
        return new Slide();
    }

    @Override
    protected Transition getReturnTransition() {
        return new Slide();
    }

    /**
     * Shows a time picker that starts at the current time and uses the device's 12/24-hour
     * setting. The choice goes to whatever listener was set before show().
     */
    public static class AlarmDialogFragment extends DialogFragment {
        private TimePickerDialog.OnTimeSetListener mTimeSetListener;

        public void setTimeSetListener(TimePickerDialog.OnTimeSetListener timeSetListener) {
            mTimeSetListener = timeSetListener;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            boolean is24 = DateFormat.is24HourFormat(getActivity());

            // mTimeSetListener must be set before the dialog is created, or the chosen time
            // reaches no one.
            TimePickerDialog dialog = new TimePickerDialog(getActivity(), mTimeSetListener, hour, minute, is24);
            dialog.setTitle(R.string.config_activity_alarm_dialog);
            return dialog;
        }
    }

    /**
     * Links the add row, the alarm rows and the time picker to the view model.
     */
    public class Handler implements TimePickerDialog.OnTimeSetListener, OnAddItemHandler {
        @Override
        public void onAddItem() {
            AlarmDialogFragment fragment = new AlarmDialogFragment();
            fragment.setTimeSetListener(this);
            // The listener is this Handler, so a confirmed time arrives in onTimeSet below.
            fragment.show(getSupportFragmentManager(), "AlarmDialogFragment");
        }

        public void onRemoveAlarm(Alarm alarm) {
            mViewModel.removeAlarm(alarm);
        }

        @Override
        public void onTimeSet(TimePicker timePicker, int hour, int minute) {
            // TimePickerDialog reports the hour as 0–23, whatever the display format.
            mViewModel.addAlarm(hour, minute);
        }
    }
}
