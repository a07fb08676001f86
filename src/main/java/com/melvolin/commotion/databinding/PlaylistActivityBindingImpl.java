/*
 * Connects the playlist screen's views to a PlaylistViewModel. Setters and LiveData change
 * callbacks set bits in mDirtyFlags under synchronized(this) and request a rebind. executeBindings
 * later takes and clears those bits and pushes the computed values into the views. The only view
 * it drives is the empty-state text view, which is shown when the playlist resource has no data or
 * an empty list. The recycler, app bar and toolbar are only captured and handed to the superclass.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.ui.playlist.PlaylistViewModel;

public class PlaylistActivityBindingImpl extends PlaylistActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are slots in the five-element array that mapBindings fills. Slots 0 and 1 (root
        // and empty text view) are not listed here and are read directly in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.appbar_layout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final android.widget.TextView emptyTextView;

    public PlaylistActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count, matching the indexes 0 to 4 read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PlaylistActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: one observed field, the playlist LiveData registered as
        // field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag the layout used to mark this view for binding, now that the view is held
        // in a field.
        this.rootLayout.setTag(null);
        this.emptyTextView = (android.widget.TextView) bindings[1];
        this.emptyTextView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the empty view's visibility is set even before any
        // view model is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so the next executeBindings recomputes everything.
                // Plain assignment is enough because 0x4 alone already triggers all work.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows the value was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((PlaylistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PlaylistViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next rebind re-read viewModel.playlist and move the LiveData
            // registration to the new object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the playlist LiveData registered in executeBindings.
                return onChangeViewModelPlaylist((androidx.lifecycle.LiveData<Resource<java.util.List<com.melvolin.commotion.model.Item>>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlaylist(androidx.lifecycle.LiveData<Resource<java.util.List<com.melvolin.commotion.model.Item>>> ViewModelPlaylist, int fieldId) {
        // Only BR._all, a new LiveData value, marks this dirty. Returning true schedules a
        // rebind.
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
        // Flags are copied and cleared under the lock, so a change that arrives during the bind
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.ui.playlist.PlaylistViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<Resource<java.util.List<com.melvolin.commotion.model.Item>>> viewModelPlaylist = null;
        java.util.List<com.melvolin.commotion.model.Item> viewModelPlaylistData = null;
        boolean viewModelPlaylistDataSizeInt0IntegerBoolean = false;
        boolean viewModelPlaylistDataSizeInt0IntegerBooleanNot = false;
        com.melvolin.commotion.model.Resource<java.util.List<com.melvolin.commotion.model.Item>> viewModelPlaylistGetValue = null;
        int viewModelPlaylistDataSizeInt0 = 0;
        boolean viewModelPlaylistDataNull = false;

        // 0x7 covers all three flags, so any change recomputes the whole chain from view model to
        // list size.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.playlist
                    viewModelPlaylist = viewModel.playlist;
                }
                // Passing null when there is no view model detaches any LiveData observed before.
                // Otherwise the current playlist is observed, and its updates arrive through
                // onFieldChange.
                updateLiveDataRegistration(0, viewModelPlaylist);

                if (viewModelPlaylist != null) {
                    // read viewModel.playlist.getValue()
                    viewModelPlaylistGetValue = viewModelPlaylist.getValue();
                }

                if (viewModelPlaylistGetValue != null) {
                    // read viewModel.playlist.getValue().data
                    viewModelPlaylistData = viewModelPlaylistGetValue.data;
                }

                // read viewModel.playlist.getValue().data == null
                viewModelPlaylistDataNull = (viewModelPlaylistData) == (null);
                // read (viewModel.playlist.getValue().data == null) ? 0 : viewModel.playlist.getValue().data.size()
                viewModelPlaylistDataSizeInt0 = ((viewModelPlaylistDataNull) ? (0) : (viewModelPlaylistData.size()));
                // read (viewModel.playlist.getValue().data == null) ? 0 : viewModel.playlist.getValue().data.size() > 0
                viewModelPlaylistDataSizeInt0IntegerBoolean = (viewModelPlaylistDataSizeInt0) > (0);
                // read !((viewModel.playlist.getValue().data == null) ? 0 : viewModel.playlist.getValue().data.size() > 0)
                viewModelPlaylistDataSizeInt0IntegerBooleanNot = !viewModelPlaylistDataSizeInt0IntegerBoolean;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // isVisible receives true when the list is missing or empty.
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.emptyTextView, (viewModelPlaylistDataSizeInt0IntegerBooleanNot));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.playlist
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
