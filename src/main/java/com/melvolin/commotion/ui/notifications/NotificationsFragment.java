/*
 * Lists the active station's notifications. onCreate builds the adapter and feeds it station and
 * notification updates from the view model, and onViewCreated binds the layout and attaches the
 * adapter with a divider. One handler serves both the layout's sign-up button, which opens the
 * subscription screen, and each row's remove action, which deletes through the view model.
 */
package com.melvolin.commotion.ui.notifications;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.NotificationsFragmentBinding;
import com.melvolin.commotion.model.Notification;
import com.melvolin.commotion.ui.shared.CommotionFragment;
import com.melvolin.commotion.ui.subscription.SubscriptionActivity;
import com.melvolin.commotion.util.CommotionViewBindings;

@CommotionViewBindings(layout = R.layout.notifications_fragment, model = NotificationsViewModel.class)
public class NotificationsFragment extends CommotionFragment<NotificationsViewModel, NotificationsFragmentBinding> {

    private static final String TAG = "NotificationsFrag";

    private NotificationsAdapter mNotificationsAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mNotificationsAdapter = new NotificationsAdapter();
        mNotificationsAdapter.setHandler(mNotificationsHandler);

        // Observing in onCreate with the fragment as owner keeps the adapter and its contents when
        // the view is recreated, and avoids registering these observers again for each new view.
        mViewModel.station.observe(this, mNotificationsAdapter::setStation);
        mViewModel.notifications.observe(this, mNotificationsAdapter::setContents);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.setViewModel(mViewModel);
        mBinding.setHandler(mNotificationsHandler);
        // The view lifecycle owner stops the layout's bound LiveData once the view is destroyed.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());

        final RecyclerView notificationsRecyclerView = mBinding.notificationsRecyclerView;
        // With no context the list gets no divider; if the drawable cannot be loaded, the
        // decoration keeps its default divider.
        final Context context = getContext();
        if (context != null) {
            final DividerItemDecoration decoration =
                    new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            final Drawable divider = context.getDrawable(R.drawable.content_divider);
            if (divider != null) {
                decoration.setDrawable(divider);
            }
            notificationsRecyclerView.addItemDecoration(decoration);
        }

        notificationsRecyclerView.setAdapter(mNotificationsAdapter);
    }

    /**
     * Created during construction, so it already exists when onCreate hands it to the adapter.
     */
    private NotificationsHandler mNotificationsHandler = new NotificationsHandler() {
        @Override
        public void onClickSignUpButton(final View view) {
            startActivity(new Intent(getContext(), SubscriptionActivity.class));
        }

        @Override
        public void onClickRemoveNotification(final Notification notification) {
            mViewModel.deleteNotification(notification);
        }
    };
}
