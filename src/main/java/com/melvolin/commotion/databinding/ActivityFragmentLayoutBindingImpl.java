/*
 * Keeps the root layout's bottom padding in step with the view model's station: the padding is the
 * audio control height when the station has a non-empty stream URL, and no margin otherwise.
 * Setters and LiveData changes set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and applies the padding. The station LiveData is
 * observed as local field 0, so a new station value sets bit 0x1 and goes through the same path.
 */
package com.melvolin.commotion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.activity.ActivityStreamViewModel;
import com.melvolin.commotion.util.Util;

public class ActivityFragmentLayoutBindingImpl extends ActivityFragmentLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the RecyclerView is mapped by id, to slot 1; slot 0 is the root ConstraintLayout,
        // which is why mapBindings is asked for 2 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_stream_view, 1);
    }

    public ActivityFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the station LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[1]
            );
        this.activityFragmentLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies the padding even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag bit with no variable behind it; on its own it still passes the
                // 0x7 mask in executeBindings, so a full pass reruns.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still pending, including the all-ones starting
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only viewModel is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ActivityStreamViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ActivityStreamViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records a new view model; the next pass re-reads viewModel.station and moves
            // the LiveData registration to the new instance.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the station LiveData registered by
                // updateLiveDataRegistration(0, ...).
                return onChangeViewModelStation((LiveData<Station>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStation(LiveData<Station> ViewModelStation, int fieldId) {
        switch (fieldId) {
            // Every change of the station LiveData arrives as BR._all; it sets bit 0x1 and returns
            // true so that a rebind is scheduled.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means that changes arriving during this pass set
            // fresh bits and cause another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Station> viewModelStation = null;
        boolean viewModelStationStreamUrlNotNullOrEmpty = false;
        Station viewModelStationGetValue = null;
        float activityFragmentLayoutAndroidDimenAudioControlHeightActivityFragmentLayoutAndroidDimenMarginNone = 0;
        ActivityStreamViewModel viewModel = mViewModel;
        String viewModelStationStreamUrl = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.station
                    viewModelStation = viewModel.station;
                }
                // Runs even when viewModelStation is null, so clearing the view model also drops
                // the observer on the old station.
                updateLiveDataRegistration(0, viewModelStation);

                if (viewModelStation != null) {
                    // read viewModel.station.getValue()
                    viewModelStationGetValue = viewModelStation.getValue();
                }
                // If the view model, its station, the station's value or the URL is null, the URL
                // stays null and the check below yields false, which gives margin_none padding.
                if (viewModelStationGetValue != null) {
                    // read viewModel.station.getValue().streamUrl
                    viewModelStationStreamUrl = viewModelStationGetValue.streamUrl;
                }

                // read Util.notNullOrEmpty(viewModel.station.getValue().streamUrl)
                viewModelStationStreamUrlNotNullOrEmpty = Util.notNullOrEmpty(viewModelStationStreamUrl);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelStationStreamUrlNotNullOrEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read viewModelStationStreamUrlNotNullOrEmpty ? @dimen/audio_control_height : @dimen/margin_none
                activityFragmentLayoutAndroidDimenAudioControlHeightActivityFragmentLayoutAndroidDimenMarginNone = ((viewModelStationStreamUrlNotNullOrEmpty) ? (activityFragmentLayout.getResources().getDimension(R.dimen.audio_control_height)) : (activityFragmentLayout.getResources().getDimension(R.dimen.margin_none)));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Applied whenever bit 0x1, 0x2 or 0x4 is set; for example, a station change alone
            // (0x1) recomputes the dimension and reapplies it.
            ViewBindingAdapter.setPaddingBottom(this.activityFragmentLayout, activityFragmentLayoutAndroidDimenAudioControlHeightActivityFragmentLayoutAndroidDimenMarginNone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.station
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): Util.notNullOrEmpty(viewModel.station.getValue().streamUrl) ? @dimen/audio_control_height : @dimen/margin_none
        flag 4 (0x10L): Util.notNullOrEmpty(viewModel.station.getValue().streamUrl) ? @dimen/audio_control_height : @dimen/margin_none
    flag mapping end*/
}
