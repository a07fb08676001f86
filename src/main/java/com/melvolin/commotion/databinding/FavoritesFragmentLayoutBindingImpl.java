/*
 * Keeps the empty-state TextView in step with the view model's hasFavorites LiveData. setViewModel
 * and LiveData changes set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * those bits, re-registers the LiveData observer, reads its current value and passes the negation
 * to BindingAdapters.isVisible. Bit 0x1 is the LiveData, 0x2 the view model and 0x4 a full
 * invalidate; any of them leads to the same single update.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.BR;

/**
 * Shows the "no favorites" note exactly while the view model's hasFavorites is not true.
 */
public class FavoritesFragmentLayoutBindingImpl extends FavoritesFragmentLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is listed here. The empty-state TextView in slot 1 is found by the
        // tag it carries, which the constructor clears after mapping.
        sViewsWithIds.put(com.melvolin.commotion.R.id.favorites_recycler_view, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FavoritesFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 1 becomes favoritesEmptyText and slot 2 favoritesRecyclerView, matching the superclass
     * parameter order.
     */
    private FavoritesFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: viewModel.hasFavorites, observed under id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.favoritesEmptyText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh; it falls inside the 0x7 mask in executeBindings, so it
                // alone re-evaluates the visibility input.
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
        // Only BR.viewModel is accepted; false tells the caller this layout has no such variable.
        // The cast throws ClassCastException for any other object type.
        if (BR.viewModel == variableId) {
            setViewModel((com.melvolin.commotion.ui.favorites.FavoritesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melvolin.commotion.ui.favorites.FavoritesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records a new model. requestRebind then schedules executeBindings, which
            // re-registers on the new model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the hasFavorites LiveData registered in executeBindings. Other ids are
        // not observed, so returning false skips the rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasFavorites((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasFavorites(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasFavorites, int fieldId) {
        // LiveData changes arrive with BR._all; setting 0x1 and returning true lets the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of the model keeps the whole pass on the same reference, even if setViewModel
        // runs meanwhile.
        com.melvolin.commotion.ui.favorites.FavoritesViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasFavorites = null;
        java.lang.Boolean viewModelHasFavoritesGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasFavoritesGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasFavoritesGetValueNot = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasFavorites
                    viewModelHasFavorites = viewModel.hasFavorites;
                }
                // Runs even when the LiveData is null, so an observer left on a previous model's
                // LiveData is dropped when the model changes or becomes null.
                updateLiveDataRegistration(0, viewModelHasFavorites);


                // With no model or no value yet, the Boolean stays null and safeUnbox turns it
                // into false.
                if (viewModelHasFavorites != null) {
                    // read viewModel.hasFavorites.getValue()
                    viewModelHasFavoritesGetValue = viewModelHasFavorites.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasFavorites.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasFavoritesGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasFavoritesGetValue);


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasFavorites.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasFavoritesGetValueNot = !androidxDatabindingViewDataBindingSafeUnboxViewModelHasFavoritesGetValue;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a value of true unboxes to true and negates to false, so isVisible receives
            // false. A value of false or null negates to true, so it receives true.
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.favoritesEmptyText, androidxDatabindingViewDataBindingSafeUnboxViewModelHasFavoritesGetValueNot);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasFavorites
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
