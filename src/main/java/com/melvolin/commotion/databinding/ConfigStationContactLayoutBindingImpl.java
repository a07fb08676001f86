/*
 * Turns two variables, a Station and an AboutUsHandler, into view state on the contact card, using
 * a bit mask of dirty flags. Each setter stores its value, sets its own bit, notifies property
 * listeners and requests a rebind. executeBindings later takes and clears the mask under the lock,
 * reads both values and updates only the views whose bits are set. Tint work and click work are
 * gated separately, so a new handler never redoes the tint and a new station never rebuilds
 * listeners. Four small listener classes are each created once and then reused, and each forwards
 * a tap to one handler method.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.BR;

/**
 * Binds the station's contact card: the title and the rows' icons take the station's tint, and
 * each row's tap goes to the matching AboutUsHandler method.
 */
public class ConfigStationContactLayoutBindingImpl extends ConfigStationContactLayoutBinding  {

    /**
     * No included layouts, so mapBindings has nothing to merge in from other bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view carries a binding tag: 0 the card, 1 the title, 2 phone, 3 terms, 4 privacy
        // policy and 5 website.
        sViewsWithIds = null;
    }
    // views
    // variables
    private OnClickListenerImpl mAboutUsHandlerOnClickContactByPhoneAndroidViewViewOnClickListener;
    /**
     * Like the phone listener above, each of these is created the first time a handler is bound
     * and is then reused, with only its handler swapped on later rebinds.
     */
    private OnClickListenerImpl1 mAboutUsHandlerOnClickViewTOSAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mAboutUsHandlerOnClickViewPrivacyPolicyAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mAboutUsHandlerOnClickVisitWebsiteAndroidViewViewOnClickListener;

    public ConfigStationContactLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the six tagged views into an array indexed by their tag number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ConfigStationContactLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, not tag order. Tag 2 (phone) fills
        // stationInfoSetting before tag 1 (title), and tag 4 (privacy policy) comes before tag 3
        // (terms). The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared once the views are mapped. setRootTag then marks the root with this
        // binding, so a later bind() on the root finds it.
        this.stationInfo.setTag(null);
        this.stationInfoSetting.setTag(null);
        this.stationInfoTitle.setTag(null);
        this.stationPrivacyPolicy.setTag(null);
        this.stationTos.setTag(null);
        this.stationWebsite.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because both masks in executeBindings (0x5 and 0x6) include
                // it. Every view is therefore refreshed on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means views are stale, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, which tells the caller that this layout has no such
        // variable.
        if (BR.station == variableId) {
            setStation((com.melvolin.commotion.model.Station) variable);
        }
        else if (BR.aboutUsHandler == variableId) {
            setAboutUsHandler((com.melvolin.commotion.ui.config.AboutUsHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStation(@Nullable com.melvolin.commotion.model.Station Station) {
        // The value is stored before the bit is set under the lock, so the executeBindings that
        // later reads the bit also sees this value.
        this.mStation = Station;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.station);
        // Only requests a pass. Several setters called before it runs just add bits, and all of
        // them are handled in one executeBindings.
        super.requestRebind();
    }
    @Override
    public void setAboutUsHandler(@Nullable com.melvolin.commotion.ui.config.AboutUsHandler AboutUsHandler) {
        this.mAboutUsHandler = AboutUsHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.aboutUsHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared in one step. A setter called during this pass sets a fresh
        // bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.model.Station station = mStation;
        java.lang.String stationTintColor = null;
        com.melvolin.commotion.ui.config.AboutUsHandler aboutUsHandler = mAboutUsHandler;
        OnClickListenerImpl aboutUsHandlerOnClickContactByPhoneAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 aboutUsHandlerOnClickViewTOSAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 aboutUsHandlerOnClickViewPrivacyPolicyAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 aboutUsHandlerOnClickVisitWebsiteAndroidViewViewOnClickListener = null;

        // 0x5 is station (0x1) or a full refresh (0x4). A null station leaves the tint null, which
        // gives the default colour.
        if ((dirtyFlags & 0x5L) != 0) {

                if (station != null) {
                    // read station.tintColor
                    stationTintColor = station.tintColor;
                }
        }
        // 0x6 is aboutUsHandler (0x2) or a full refresh. With no handler the listeners stay null
        // and the rows are left without a click action.
        if ((dirtyFlags & 0x6L) != 0) {

                if (aboutUsHandler != null) {
                    // read aboutUsHandler::onClickContactByPhone
                    aboutUsHandlerOnClickContactByPhoneAndroidViewViewOnClickListener = (((mAboutUsHandlerOnClickContactByPhoneAndroidViewViewOnClickListener == null) ? (mAboutUsHandlerOnClickContactByPhoneAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAboutUsHandlerOnClickContactByPhoneAndroidViewViewOnClickListener).setValue(aboutUsHandler));
                    // read aboutUsHandler::onClickViewTOS
                    aboutUsHandlerOnClickViewTOSAndroidViewViewOnClickListener = (((mAboutUsHandlerOnClickViewTOSAndroidViewViewOnClickListener == null) ? (mAboutUsHandlerOnClickViewTOSAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mAboutUsHandlerOnClickViewTOSAndroidViewViewOnClickListener).setValue(aboutUsHandler));
                    // read aboutUsHandler::onClickViewPrivacyPolicy
                    aboutUsHandlerOnClickViewPrivacyPolicyAndroidViewViewOnClickListener = (((mAboutUsHandlerOnClickViewPrivacyPolicyAndroidViewViewOnClickListener == null) ? (mAboutUsHandlerOnClickViewPrivacyPolicyAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mAboutUsHandlerOnClickViewPrivacyPolicyAndroidViewViewOnClickListener).setValue(aboutUsHandler));
                    // read aboutUsHandler::onClickVisitWebsite
                    aboutUsHandlerOnClickVisitWebsiteAndroidViewViewOnClickListener = (((mAboutUsHandlerOnClickVisitWebsiteAndroidViewViewOnClickListener == null) ? (mAboutUsHandlerOnClickVisitWebsiteAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mAboutUsHandlerOnClickVisitWebsiteAndroidViewViewOnClickListener).setValue(aboutUsHandler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: setStation alone gives dirtyFlags 0x1. 0x1 & 0x5 is nonzero, so the title
            // colour and the four row drawables are updated. 0x1 & 0x6 is zero, so the listeners
            // are left as they were.
            this.stationInfoTitle.setTextColor(com.melvolin.commotion.ui.shared.BindingAdapters.stringToColorStateList(stationTintColor));
            com.melvolin.commotion.ui.shared.BindingAdapters.setTextDrawableTint(this.stationInfoSetting, stationTintColor);
            com.melvolin.commotion.ui.shared.BindingAdapters.setTextDrawableTint(this.stationTos, stationTintColor);
            com.melvolin.commotion.ui.shared.BindingAdapters.setTextDrawableTint(this.stationPrivacyPolicy, stationTintColor);
            com.melvolin.commotion.ui.shared.BindingAdapters.setTextDrawableTint(this.stationWebsite, stationTintColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null handler every listener here is null, which replaces any listener set for
            // an earlier handler.
            this.stationInfoSetting.setOnClickListener(aboutUsHandlerOnClickContactByPhoneAndroidViewViewOnClickListener);
            this.stationTos.setOnClickListener(aboutUsHandlerOnClickViewTOSAndroidViewViewOnClickListener);
            this.stationPrivacyPolicy.setOnClickListener(aboutUsHandlerOnClickViewPrivacyPolicyAndroidViewViewOnClickListener);
            this.stationWebsite.setOnClickListener(aboutUsHandlerOnClickVisitWebsiteAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.melvolin.commotion.ui.config.AboutUsHandler value;
        /**
         * Returns null for a null handler, so the caller's result is directly the listener to
         * install. Otherwise it returns itself, now holding the new handler.
         */
        public OnClickListenerImpl setValue(com.melvolin.commotion.ui.config.AboutUsHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The handler is read at click time, so a handler swapped in by a later rebind serves
            // every tap after that rebind.
            this.value.onClickContactByPhone(arg0);
        }
    }
    /**
     * Same pattern as the phone listener, forwarding to onClickViewTOS.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.melvolin.commotion.ui.config.AboutUsHandler value;
        public OnClickListenerImpl1 setValue(com.melvolin.commotion.ui.config.AboutUsHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickViewTOS(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onClickViewPrivacyPolicy.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.melvolin.commotion.ui.config.AboutUsHandler value;
        public OnClickListenerImpl2 setValue(com.melvolin.commotion.ui.config.AboutUsHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickViewPrivacyPolicy(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onClickVisitWebsite.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.melvolin.commotion.ui.config.AboutUsHandler value;
        public OnClickListenerImpl3 setValue(com.melvolin.commotion.ui.config.AboutUsHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickVisitWebsite(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): station
        flag 1 (0x2L): aboutUsHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
