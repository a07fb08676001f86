/*
 * Implements the config activity binding. It locates views and the three included section layouts,
 * then pushes view-model LiveData values and the three handlers down into those nested bindings.
 * Changes are tracked in a 12-bit mDirtyFlags mask described by the flag mapping at the end.
 * Setters and LiveData change callbacks set bits and request a rebind, and executeBindings
 * consumes the mask and updates only the targets whose bits are set. The station value fans out to
 * all three nested bindings, while each other value goes to one; nested bindings are invalidated,
 * checked, given the lifecycle owner and executed together with this one.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.BR;

public class ConfigActivityLayoutBindingImpl extends ConfigActivityLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots are used. Index 1 is the container whose includes fill slots 3, 4 and
        // 5 with the station contact, preferences and alarm bindings, matching the casts in the
        // private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"config_station_contact_layout", "config_preferences_layout", "config_alarm_layout"},
            new int[] {3, 4, 5},
            new int[] {com.melvolin.commotion.R.layout.config_station_contact_layout,
                com.melvolin.commotion.R.layout.config_preferences_layout,
                com.melvolin.commotion.R.layout.config_alarm_layout});
        // Views with ids but no binding expressions go to slots 6, 7 and 8, which become
        // appBarLayout, stationToolbarLayout and toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvolin.commotion.R.id.app_bar_layout, 6);
        sViewsWithIds.put(com.melvolin.commotion.R.id.station_toolbar_layout, 7);
        sViewsWithIds.put(com.melvolin.commotion.R.id.toolbar, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ConfigActivityLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the nine-element array that the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ConfigActivityLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields correspond to onFieldChange ids 0 to 6; ids 1, 2, 4 and 5 are the
        // LiveData registrations made in executeBindings.
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.melvolin.commotion.databinding.ConfigAlarmLayoutBinding) bindings[5]
            , (com.melvolin.commotion.databinding.ConfigPreferencesLayoutBinding) bindings[4]
            , (com.melvolin.commotion.databinding.ConfigStationContactLayoutBinding) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tags that mapBindings matched on, so the bound views keep no leftover tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the initial full-refresh state so the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x800 is bit 11 of the mapping and appears in every
                // mask tested in executeBindings, so this bit alone forces every branch to run,
                // including the version text.
                mDirtyFlags = 0x800L;
        }
        // Nested bindings are invalidated too, so the executeBindingsOn calls at the end of the
        // pass refresh every view inside them, not only the ones fed new variables.
        configStationContactLayout.invalidateAll();
        configPreferencesLayout.invalidateAll();
        configAlarmLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or any nested binding has dirty bits; the local
            // check is locked because setters update the mask under the same monitor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (configStationContactLayout.hasPendingBindings()) {
            return true;
        }
        if (configPreferencesLayout.hasPendingBindings()) {
            return true;
        }
        if (configAlarmLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown variable id so callers can tell it was not consumed; a
        // value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.aboutUsHandler == variableId) {
            setAboutUsHandler((com.melvolin.commotion.ui.config.AboutUsHandler) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.melvolin.commotion.ui.config.ConfigActivity.Handler) variable);
        }
        else if (BR.configPrefsHandler == variableId) {
            setConfigPrefsHandler((com.melvolin.commotion.ui.config.ConfigPrefsHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.melvolin.commotion.ui.config.ConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAboutUsHandler(@Nullable com.melvolin.commotion.ui.config.AboutUsHandler AboutUsHandler) {
        this.mAboutUsHandler = AboutUsHandler;
        synchronized(this) {
            // Bit 7 is tested only in the 0x880 mask, so this handler reaches the station contact
            // binding and nothing else.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.aboutUsHandler);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.melvolin.commotion.ui.config.ConfigActivity.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setConfigPrefsHandler(@Nullable com.melvolin.commotion.ui.config.ConfigPrefsHandler ConfigPrefsHandler) {
        this.mConfigPrefsHandler = ConfigPrefsHandler;
        synchronized(this) {
            // Bit 9 feeds only the 0xa00 branch, which hands this handler to the preferences
            // section.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.configPrefsHandler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melvolin.commotion.ui.config.ConfigViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 10 is in all four 0xc.. masks, so a new view model re-reads and re-registers
            // every LiveData field and pushes every value down.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to each nested binding so they are tied to the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        configStationContactLayout.setLifecycleOwner(lifecycleOwner);
        configPreferencesLayout.setLifecycleOwner(lifecycleOwner);
        configAlarmLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id. Ids 0, 3 and 6 are the nested bindings, and 1, 2, 4
        // and 5 are the view-model LiveData fields registered under those ids in executeBindings;
        // any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeConfigPreferencesLayout((com.melvolin.commotion.databinding.ConfigPreferencesLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsAutoPlayEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station>) object, fieldId);
            case 3 :
                return onChangeConfigAlarmLayout((com.melvolin.commotion.databinding.ConfigAlarmLayoutBinding) object, fieldId);
            case 4 :
                return onChangeViewModelHasAlarms((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsTriviaEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeConfigStationContactLayout((com.melvolin.commotion.databinding.ConfigStationContactLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConfigPreferencesLayout(com.melvolin.commotion.databinding.ConfigPreferencesLayoutBinding ConfigPreferencesLayout, int fieldId) {
        // Only BR._all, a whole-object change, sets a flag. Other field ids return false and
        // trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAutoPlayEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsAutoPlayEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> ViewModelStation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A station change sets bit 2, which only the 0xc04 branches test, so the new
                    // value is read and sent to all three sections without touching the other
                    // fields.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfigAlarmLayout(com.melvolin.commotion.databinding.ConfigAlarmLayoutBinding ConfigAlarmLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bits 0, 3 and 6 for the nested bindings appear in no mask in
                    // executeBindings, so such a change only leads to the executeBindingsOn calls
                    // at the end of the pass.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasAlarms(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasAlarms, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTriviaEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsTriviaEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfigStationContactLayout(com.melvolin.commotion.databinding.ConfigStationContactLayoutBinding ConfigStationContactLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so bits set by a setter while the
            // pass runs are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsAutoPlayEnabledGetValue = null;
        // Each field is read once into a local, and the whole pass works from these copies.
        com.melvolin.commotion.ui.config.AboutUsHandler aboutUsHandler = mAboutUsHandler;
        java.lang.Boolean viewModelIsTriviaEnabledGetValue = null;
        com.melvolin.commotion.ui.config.ConfigActivity.Handler handler = mHandler;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAutoPlayEnabled = null;
        com.melvolin.commotion.ui.config.ConfigPrefsHandler configPrefsHandler = mConfigPrefsHandler;
        com.melvolin.commotion.ui.config.ConfigViewModel viewModel = mViewModel;
        com.melvolin.commotion.model.Station viewModelStationGetValue = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;
        java.lang.Boolean viewModelHasAlarmsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsTriviaEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasAlarms = null;

        // 0xc36 combines bits 11, 10, 5, 4, 2 and 1: full refresh, a new view model, or any of the
        // four LiveData fields. If none of these is set, no LiveData is read.
        if ((dirtyFlags & 0xc36L) != 0) {


            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAutoPlayEnabled
                        viewModelIsAutoPlayEnabled = viewModel.isAutoPlayEnabled;
                    }
                    // Runs even when the view model is null, registering null for id 1, which
                    // drops any observer left on a previous view model's LiveData.
                    updateLiveDataRegistration(1, viewModelIsAutoPlayEnabled);


                    // A null view model or LiveData leaves the value null, and null is what the
                    // preferences binding then receives.
                    if (viewModelIsAutoPlayEnabled != null) {
                        // read viewModel.isAutoPlayEnabled.getValue()
                        viewModelIsAutoPlayEnabledGetValue = viewModelIsAutoPlayEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.station
                        viewModelStation = viewModel.station;
                    }
                    updateLiveDataRegistration(2, viewModelStation);


                    if (viewModelStation != null) {
                        // read viewModel.station.getValue()
                        viewModelStationGetValue = viewModelStation.getValue();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasAlarms
                        viewModelHasAlarms = viewModel.hasAlarms;
                    }
                    updateLiveDataRegistration(4, viewModelHasAlarms);


                    if (viewModelHasAlarms != null) {
                        // read viewModel.hasAlarms.getValue()
                        viewModelHasAlarmsGetValue = viewModelHasAlarms.getValue();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTriviaEnabled
                        viewModelIsTriviaEnabled = viewModel.isTriviaEnabled;
                    }
                    updateLiveDataRegistration(5, viewModelIsTriviaEnabled);


                    if (viewModelIsTriviaEnabled != null) {
                        // read viewModel.isTriviaEnabled.getValue()
                        viewModelIsTriviaEnabledGetValue = viewModelIsTriviaEnabled.getValue();
                    }
            }
        }
        // For example, a station LiveData update sets only bit 2; 0x4 & 0xc04 is nonzero, so this
        // branch sends the same value, possibly null, to all three sections.
        if ((dirtyFlags & 0xc04L) != 0) {

            this.configAlarmLayout.setStation(viewModelStationGetValue);
            this.configPreferencesLayout.setStation(viewModelStationGetValue);
            this.configStationContactLayout.setStation(viewModelStationGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.configAlarmLayout.setHasAlarms(viewModelHasAlarmsGetValue);
        }
        // 0x900 is the handler bit plus the full-refresh bit; the activity handler goes to the
        // alarm section only.
        if ((dirtyFlags & 0x900L) != 0) {

            this.configAlarmLayout.setHandler(handler);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            this.configPreferencesLayout.setHandler(configPrefsHandler);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            this.configPreferencesLayout.setAutoPlayEnabled(viewModelIsAutoPlayEnabledGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.configPreferencesLayout.setTriviaEnabled(viewModelIsTriviaEnabledGetValue);
        }
        if ((dirtyFlags & 0x880L) != 0) {

            this.configStationContactLayout.setAboutUsHandler(aboutUsHandler);
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // Only bit 11 triggers this, so the version text is set once per full invalidation and
            // not on later variable changes.
            com.melvolin.commotion.ui.shared.BindingAdapters.setVersionInfo(this.mboundView2, true);
        }
        // Nested passes run last, after all their variables were set above, so each one sees the
        // values of this pass in a single refresh.
        executeBindingsOn(configStationContactLayout);
        executeBindingsOn(configPreferencesLayout);
        executeBindingsOn(configAlarmLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): configPreferencesLayout
        flag 1 (0x2L): viewModel.isAutoPlayEnabled
        flag 2 (0x4L): viewModel.station
        flag 3 (0x8L): configAlarmLayout
        flag 4 (0x10L): viewModel.hasAlarms
        flag 5 (0x20L): viewModel.isTriviaEnabled
        flag 6 (0x40L): configStationContactLayout
        flag 7 (0x80L): aboutUsHandler
        flag 8 (0x100L): handler
        flag 9 (0x200L): configPrefsHandler
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
