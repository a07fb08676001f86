/*
 * Binds one connected-account row. Setters mark dirty bits and request a rebind. executeBindings
 * sets the account image, the name and textView7's visibility from account.active. On passes
 * carrying the 0x4 bit it installs the click listener and clips the icon to its outline. Clicks go
 * through a generated OnClickListener wrapper back into _internalCallbackOnClick, which passes the
 * current account to the handler. No observable fields are registered, so only setter calls or
 * invalidateAll cause rebinds.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.BR;

public class ProfileConnectedAccountLayoutBindingImpl extends ProfileConnectedAccountLayoutBinding implements com.melvolin.commotion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed: all five views are tagged for binding and fill slots 0 to 4 from
        // mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ProfileConnectedAccountLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProfileConnectedAccountLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches onFieldChange, which ignores every change.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.imageButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.profileConnectedAccountIcon.setTag(null);
        this.profileConnectedAccountName.setTag(null);
        this.textView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that installs the click listener and clipping. In this class
                // it is set only here and by the all-ones start value.
                mDirtyFlags = 0x4L;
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
        if (BR.handler == variableId) {
            setHandler((com.melvolin.commotion.ui.profile.ProfileIdentityAdapter.ConnectedProfileHandler) variable);
        }
        else if (BR.account == variableId) {
            setAccount((com.melvolin.commotion.model.user.Account) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.melvolin.commotion.ui.profile.ProfileIdentityAdapter.ConnectedProfileHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x1 is in no mask in executeBindings. A new handler causes a rebind pass that
            // updates no views, since clicks read mHandler directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setAccount(@Nullable com.melvolin.commotion.model.user.Account Account) {
        this.mAccount = Account;
        synchronized(this) {
            // 0x2 lies in mask 0x6, so a new account refreshes the image, name and textView7.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.account);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.ui.profile.ProfileIdentityAdapter.ConnectedProfileHandler handler = mHandler;
        com.melvolin.commotion.model.user.Account account = mAccount;
        java.lang.String accountName = null;
        java.lang.Boolean accountActive = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAccountActive = false;

        // 0x6 is account (0x2) plus initial (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                if (account != null) {
                    // read account.name
                    accountName = account.name;
                    // read account.active
                    accountActive = account.active;
                }


                // read safeUnbox(account.active), null counts as false
                androidxDatabindingViewDataBindingSafeUnboxAccountActive = androidx.databinding.ViewDataBinding.safeUnbox(accountActive);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.imageButton.setOnClickListener(mCallback1);
            com.melvolin.commotion.ui.shared.BindingAdapters.setClipToOutline(this.profileConnectedAccountIcon, true);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The account is passed even when null, so setIdentityImage handles that case itself.
            com.melvolin.commotion.ui.shared.BindingAdapters.setIdentityImage(this.profileConnectedAccountIcon, account);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileConnectedAccountName, accountName);
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.textView7, (androidxDatabindingViewDataBindingSafeUnboxAccountActive));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both values are read at click time, not at bind time. A setAccount or setHandler call
        // takes effect without a rebind. sourceId is ignored because there is only one callback.
        com.melvolin.commotion.ui.profile.ProfileIdentityAdapter.ConnectedProfileHandler handler = mHandler;
        com.melvolin.commotion.model.user.Account account = mAccount;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        // With no handler set, the click is ignored.
        if (handlerJavaLangObjectNull) {




            // account may be null here if setAccount was never called or was given null.
            handler.onShowActionClick(callbackArg_0, account);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): account
        flag 2 (0x4L): null
    flag mapping end*/
}
