/*
 * Binds an audio-clip dialog layout to an AudioClipViewModel and an AudioClipDialog.Handler. It
 * shows the model's title and detail LiveData strings in two text views, hides the detail view
 * when its text is empty, colors the restart button with the model's tint and sends restart clicks
 * to the handler. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits and updates just the views whose
 * inputs changed, with the two LiveData values watched through observation slots 0 and 1.
 */
package com.melvolin.commotion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.shared.AudioClipDialog;
import com.melvolin.commotion.ui.shared.AudioClipViewModel;
import com.melvolin.commotion.ui.shared.BindingAdapters;

public class AudioDialogBindingImpl extends AudioDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the title view's id to slot 4 of the mapped view array, which the constructor
        // passes to the base class as its last text view.
        sViewsWithIds.put(R.id.title, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    private OnClickListenerImpl restartClickListener;

    // 0x1: viewModel.title, 0x2: viewModel.detail, 0x4: handler, 0x8: viewModel, 0x10: everything
    private long mDirtyFlags = -1L;

    public AudioDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-element array with one slot per view: the root at 0, the caption,
        // detail and restart button at 1 to 3, and the title at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AudioDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots this binding can observe, matching the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (Button) bindings[3]
            , (TextView) bindings[4]
            );
        // The tags were only needed to locate these views while mapping, so they are cleared once
        // the references are held.
        this.caption.setTag(null);
        this.detail.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.restartButton.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so every view is set even before any variable is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x10 bit alone is enough, because every mask tested in executeBindings
                // (0x14, 0x1b, 0x19, 0x1a, 0x18) includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes nothing.
        if (BR.handler == variableId) {
            setHandler((AudioClipDialog.Handler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((AudioClipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable AudioClipDialog.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x4 appears only in the 0x14 mask, so a new handler rebuilds the click listener and
            // leaves the texts and tint untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AudioClipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in the 0x19, 0x1a and 0x18 masks, so a new view model re-reads title, detail
            // and tint and re-registers both LiveData observers, but leaves the click listener
            // alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the title LiveData and slot 1 the detail LiveData, as registered in
        // executeBindings; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelDetail((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(LiveData<String> ViewModelTitle, int fieldId) {
        // BR._all means the LiveData value itself changed; any other id is not treated as a
        // change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for the title, but it marks bit 0x2, so only the detail text and its visibility
     * are rebound.
     */
    private boolean onChangeViewModelDetail(LiveData<String> ViewModelDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change arriving while the views update
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTintColorInt = 0;
        String viewModelDetailGetValue = null;
        String viewModelTitleGetValue = null;
        boolean viewModelDetailNotEmpty = false;
        AudioClipDialog.Handler handler = mHandler;
        OnClickListenerImpl handlerOnClickRestart = null;
        LiveData<String> viewModelTitle = null;
        AudioClipViewModel viewModel = mViewModel;
        LiveData<String> viewModelDetail = null;

        // 0x14 means the handler changed or everything is being rebound.
        if ((dirtyFlags & 0x14L) != 0) {

                if (handler != null) {
                    // read handler::onClickRestart
                    handlerOnClickRestart = (((restartClickListener == null) ? (restartClickListener = new OnClickListenerImpl()) : restartClickListener).setValue(handler));
                }
        }
        // 0x1b groups every input that comes from the view model; the inner checks narrow it down
        // per value.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Re-points slot 0 at the current model's title LiveData, or at none when the
                    // model is null, so only the current title triggers rebinds.
                    updateLiveDataRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            // Example: a detail value of null or "" gives length 0, and the detail view is hidden;
            // "Hi" gives length 2, and the view is shown.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.detail
                        viewModelDetail = viewModel.detail;
                    }
                    updateLiveDataRegistration(1, viewModelDetail);


                    if (viewModelDetail != null) {
                        // read viewModel.detail.getValue()
                        viewModelDetailGetValue = viewModelDetail.getValue();
                    }


                    // read viewModel.detail.getValue().length() > 0
                    viewModelDetailNotEmpty = (viewModelDetailGetValue != null ? viewModelDetailGetValue.length() : 0) > 0;
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    // Without a view model the tint stays 0, which setTextColor treats as a fully
                    // transparent color.
                    if (viewModel != null) {
                        // read viewModel.tintColor
                        viewModelTintColorInt = viewModel.tintColor;
                    }
            }
        }
        if ((0x19L & dirtyFlags) != 0) {

            TextViewBindingAdapter.setText(this.caption, viewModelTitleGetValue);
        }
        if ((0x1aL & dirtyFlags) != 0) {

            TextViewBindingAdapter.setText(this.detail, viewModelDetailGetValue);
            BindingAdapters.isVisible(this.detail, viewModelDetailNotEmpty);
        }
        if ((0x14L & dirtyFlags) != 0) {

            // handlerOnClickRestart is null when the handler is null, which removes any click
            // listener from the button.
            this.restartButton.setOnClickListener(handlerOnClickRestart);
        }
        if ((0x18L & dirtyFlags) != 0) {

            this.restartButton.setTextColor(viewModelTintColorInt);
        }
    }
    /**
     * A single instance is kept per binding and reused across rebinds; only its target handler is
     * swapped by setValue.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private AudioClipDialog.Handler value;
        public OnClickListenerImpl setValue(AudioClipDialog.Handler value) {
            this.value = value;
            // Returning null for a null handler lets the result go straight to setOnClickListener
            // and clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickRestart(arg0); 
        }
    }
}
