/*
 * Keeps the preferences card in step with a station, two Boolean settings and a handler. Each
 * setter stores its variable, sets one dirty bit, notifies observers and requests a rebind.
 * executeBindings then applies only the parts whose bits are set: tint colors from the station,
 * the checked state of both checkboxes, and the manage-subscriptions click listener. User actions
 * flow the other way. Checkbox changes reach _internalCallbackOnCheckedChanged through a source
 * id, and clicks reach the handler through OnClickListenerImpl. Checked state is reported to the
 * handler but not written back into the Boolean variables.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.BR;

public class ConfigPreferencesLayoutBindingImpl extends ConfigPreferencesLayoutBinding implements com.melvolin.commotion.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView manageSubscriptionsView;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener showTriviaCheckedListener;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener autoPlayCheckedListener;
    /**
     * Created lazily on the first rebind that has a handler, then reused on later rebinds;
     * setValue swaps in the current handler each time.
     */
    private OnClickListenerImpl manageSubscriptionsClickListener;


    public ConfigPreferencesLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ConfigPreferencesLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order from mapBindings: 0 is the root card, 1 the title, 2 the autoplay checkbox, 3
        // the trivia checkbox and 4 the manage-subscriptions text.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.CheckBox) bindings[3]
            );
        this.autoplayAudioSetting.setTag(null);
        this.manageSubscriptionsView = (android.widget.TextView) bindings[4];
        this.manageSubscriptionsView.setTag(null);
        this.preferencesSettingTitle.setTag(null);
        this.profileSettingsView.setTag(null);
        this.showTriviaSetting.setTag(null);
        setRootTag(root);
        // listeners
        showTriviaCheckedListener = new com.melvolin.commotion.generated.callback.OnCheckedChangeListener(this, 2);
        autoPlayCheckedListener = new com.melvolin.commotion.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit: it matches every mask in executeBindings, and it is
                // the only bit that attaches the checked listeners.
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
        if (BR.station == variableId) {
            setStation((com.melvolin.commotion.model.Station) variable);
        }
        else if (BR.triviaEnabled == variableId) {
            setTriviaEnabled((java.lang.Boolean) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.melvolin.commotion.ui.config.ConfigPrefsHandler) variable);
        }
        else if (BR.autoPlayEnabled == variableId) {
            setAutoPlayEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStation(@Nullable com.melvolin.commotion.model.Station Station) {
        this.mStation = Station;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.station);
        // Storing the field before setting the bit guarantees that the rebind triggered by this
        // bit reads the new station.
        super.requestRebind();
    }
    @Override
    public void setTriviaEnabled(@Nullable Boolean TriviaEnabled) {
        this.mTriviaEnabled = TriviaEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.triviaEnabled);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.melvolin.commotion.ui.config.ConfigPrefsHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setAutoPlayEnabled(@Nullable Boolean AutoPlayEnabled) {
        this.mAutoPlayEnabled = AutoPlayEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.autoPlayEnabled);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags inside the lock lets setters that run during this pass set new bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.model.Station station = mStation;
        java.lang.Boolean triviaEnabled = mTriviaEnabled;
        com.melvolin.commotion.ui.config.ConfigPrefsHandler handler = mHandler;
        java.lang.Boolean autoPlayEnabled = mAutoPlayEnabled;
        java.lang.String stationTintColor = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxTriviaEnabled = false;
        android.view.View.OnClickListener handlerOnClickManageSubscriptionsAndroidViewViewOnClickListener = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAutoPlayEnabled = false;

        // Mask 0x11 is the station bit 0x1 plus the catch-all 0x10; a null station leaves
        // stationTintColor null for every tint step below.
        if ((dirtyFlags & 0x11L) != 0) {



                if (station != null) {
                    // read station.tintColor
                    stationTintColor = station.tintColor;
                }
        }
        // Mask 0x12 is triviaEnabled plus the catch-all bit. safeUnbox turns a null Boolean into
        // false, so setTriviaEnabled(null) leaves the box unchecked.
        if ((dirtyFlags & 0x12L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(triviaEnabled)
            androidxDatabindingViewDataBindingSafeUnboxTriviaEnabled = androidx.databinding.ViewDataBinding.safeUnbox(triviaEnabled);
        }
        if ((dirtyFlags & 0x14L) != 0) {



                // With no handler the listener stays null, and the later setOnClickListener step
                // clears any click listener set by an earlier rebind.
                if (handler != null) {
                    // read handler::onClickManageSubscriptions

                    handlerOnClickManageSubscriptionsAndroidViewViewOnClickListener = (((manageSubscriptionsClickListener == null) ? (manageSubscriptionsClickListener = new OnClickListenerImpl()) : manageSubscriptionsClickListener).setValue(handler));
                }
        }
        // Mask 0x18 is autoPlayEnabled plus the catch-all; as with trivia, null unboxes to false.
        if ((dirtyFlags & 0x18L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(autoPlayEnabled)
            androidxDatabindingViewDataBindingSafeUnboxAutoPlayEnabled = androidx.databinding.ViewDataBinding.safeUnbox(autoPlayEnabled);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.autoplayAudioSetting, androidxDatabindingViewDataBindingSafeUnboxAutoPlayEnabled);
        }
        // Runs only on a full rebind, since only 0x10 matches. The null InverseBindingListener
        // means toggling a box does not update triviaEnabled or autoPlayEnabled; it only reaches
        // the handler.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.autoplayAudioSetting, (android.widget.CompoundButton.OnCheckedChangeListener)autoPlayCheckedListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.showTriviaSetting, (android.widget.CompoundButton.OnCheckedChangeListener)showTriviaCheckedListener, (androidx.databinding.InverseBindingListener)null);
        }
        // Mask 0x14 is the handler bit plus the catch-all, so a handler swap replaces the click
        // listener without touching the tints.
        if ((dirtyFlags & 0x14L) != 0) {
            this.manageSubscriptionsView.setOnClickListener(handlerOnClickManageSubscriptionsAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // tint lists are only available from API 21
            if (getBuildSdkInt() >= 21) {
                this.autoplayAudioSetting.setButtonTintList(com.melvolin.commotion.ui.shared.BindingAdapters.stringToColorStateList(stationTintColor));
                this.manageSubscriptionsView.setBackgroundTintList(com.melvolin.commotion.ui.shared.BindingAdapters.stringToColorStateList(stationTintColor));
                this.showTriviaSetting.setButtonTintList(com.melvolin.commotion.ui.shared.BindingAdapters.stringToColorStateList(stationTintColor));
            }
            // These two steps run on every API level, outside the version guard, so the drawable
            // and the title are tinted even where the tint lists above are skipped.
            com.melvolin.commotion.ui.shared.BindingAdapters.setTextDrawableTint(this.manageSubscriptionsView, stationTintColor);
            this.preferencesSettingTitle.setTextColor(com.melvolin.commotion.ui.shared.BindingAdapters.stringToColorStateList(stationTintColor));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.showTriviaSetting, androidxDatabindingViewDataBindingSafeUnboxTriviaEnabled);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.melvolin.commotion.ui.config.ConfigPrefsHandler value;
        /**
         * Returns null instead of this when given a null handler, so the result can go straight to
         * setOnClickListener to clear the listener.
         */
        public OnClickListenerImpl setValue(com.melvolin.commotion.ui.config.ConfigPrefsHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickManageSubscriptions(arg0); 
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        com.melvolin.commotion.ui.config.ConfigPrefsHandler handler = mHandler;
        // Each case reads mHandler through its own local. A null handler drops the event silently.
        boolean handlerJavaLangObjectNull = false;
        com.melvolin.commotion.ui.config.ConfigPrefsHandler handler1 = mHandler;
        boolean handlerJavaLangObjectNull1 = false;



        // Any sourceId other than 1 or 2 matches no case, so the event is dropped.
        switch(sourceId) {
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onCheckShowTrivia(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 1: {
                // handler != null
                handlerJavaLangObjectNull1 = (handler1) != (null);
                if (handlerJavaLangObjectNull1) {



                    handler1.onCheckAutoPlayAudio(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): station
        flag 1 (0x2L): triviaEnabled
        flag 2 (0x4L): handler
        flag 3 (0x8L): autoPlayEnabled
        flag 4 (0x10L): null
    flag mapping end*/
}
