/*
 * Drives whether a TextView on the history screen is visible, based on the view model's history
 * LiveData; it is shown when the item list is null or empty. Setting the view model, or a new
 * LiveData value, sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and
 * clears the bits under the lock, registers the LiveData again, computes the size test and passes
 * the result to BindingAdapters.isVisible. The constructor maps four views into slots and starts
 * with a full refresh.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.BR;

/**
 * Shows the "nothing posted yet" note while the view model's history holds no items.
 */
public class UserHistoryActivityBindingImpl extends UserHistoryActivityBinding  {

    /**
     * Null because this layout includes no other layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids put the list at slot 2 and the toolbar at slot 3; the root and the text without
        // an id take slots 0 and 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvolin.commotion.R.id.user_history_recycler_view, 2);
        sViewsWithIds.put(com.melvolin.commotion.R.id.user_history_toolbar, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public UserHistoryActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots, which the private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserHistoryActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: viewModel.history, observed under id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the layout's binding tag from each bound view after mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Tags root with this binding, so a lookup on the same view finds it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which the 0x7 test covers, so everything is
                // recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included layouts, only this binding's own flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is left alone and reported with false.
        if (BR.viewModel == variableId) {
            setViewModel((com.melvolin.commotion.ui.history.UserHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melvolin.commotion.ui.history.UserHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 causes viewModel.history to be read again, so a new view model's LiveData gets
            // observed and the text updated.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one; other ids never mark anything.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHistory((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<java.util.List<com.melvolin.commotion.model.Item>>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHistory(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<java.util.List<com.melvolin.commotion.model.Item>>> ViewModelHistory, int fieldId) {
        // Only a new whole value (BR._all) sets 0x1 and leads to a rebind.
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
            // Takes a snapshot and clears it under the lock, so bits set during this pass wait for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.ui.history.UserHistoryViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<java.util.List<com.melvolin.commotion.model.Item>>> viewModelHistory = null;
        com.melvolin.commotion.model.Resource<java.util.List<com.melvolin.commotion.model.Item>> viewModelHistoryGetValue = null;
        java.util.List<com.melvolin.commotion.model.Item> viewModelHistoryData = null;
        boolean viewModelHistoryDataNull = false;
        int viewModelHistoryDataSizeInt0 = 0;
        boolean viewModelHistoryDataSizeInt0Int0 = false;

        // 0x7 covers a new history value, a new view model and a full refresh, so every rebind
        // takes this branch.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.history
                    viewModelHistory = viewModel.history;
                }
                // Registering with null unhooks the old LiveData when the view model or its
                // history goes away.
                updateLiveDataRegistration(0, viewModelHistory);


                if (viewModelHistory != null) {
                    // read viewModel.history.getValue()
                    viewModelHistoryGetValue = viewModelHistory.getValue();
                }


                // A missing view model, LiveData or value leaves data null, which counts as empty
                // below.
                if (viewModelHistoryGetValue != null) {
                    // read viewModel.history.getValue().data
                    viewModelHistoryData = viewModelHistoryGetValue.data;
                }

                // read viewModel.history.getValue().data == null
                viewModelHistoryDataNull = (viewModelHistoryData) == (null);
                // read (viewModel.history.getValue().data == null) ? 0 : viewModel.history.getValue().data.size()
                viewModelHistoryDataSizeInt0 = ((viewModelHistoryDataNull) ? (0) : (viewModelHistoryData.size()));
                // read ((viewModel.history.getValue().data == null) ? 0 : viewModel.history.getValue().data.size()) == 0
                viewModelHistoryDataSizeInt0Int0 = (viewModelHistoryDataSizeInt0) == (0);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives true only for a null or empty list. For example, null data counts as size 0
            // and gives true, a list of 3 items gives 3 == 0, which is false, and an empty list
            // gives true.
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.mboundView1, viewModelHistoryDataSizeInt0Int0);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.history
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
