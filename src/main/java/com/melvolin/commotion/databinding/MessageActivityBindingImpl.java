/*
 * Binds a message screen: a CoordinatorLayout with an app bar and toolbar, a scroll view, an
 * included item layout showing the original message, a replies list and two labels. It watches
 * five observable fields: the included binding (field 0) and four view-model LiveData values, item
 * (1), replies (2), message (3) and station (4), with dirty bits 0x1 to 0x10. The handler uses bit
 * 0x20, the view model 0x40 and full invalidation 0x80. executeBindings reads each LiveData only
 * when its own bit, the view-model bit or the full bit is set, and unwraps Resource data where
 * present. It then toggles the reply views on the reply count and pushes item, station, message
 * data and the handler into the included binding before running that binding's pass.
 */
package com.melvolin.commotion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;

public class MessageActivityBindingImpl extends MessageActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Index 1 is the LinearLayout that holds the include. The shout_item_layout binding lands
        // in slot 5 and becomes originalMessage.
        sIncludes.setIncludes(1, 
            new String[] {"shout_item_layout"},
            new int[] {5},
            new int[] {R.layout.shout_item_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_scroll_view, 6);
        sViewsWithIds.put(R.id.message_activity_toolbar_layout, 7);
        sViewsWithIds.put(R.id.message_activity_toolbar, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public MessageActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MessageActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields, matching cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.melvolin.commotion.databinding.ShoutItemLayoutBinding) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // The replies list and its header are cleared of tags here, together with the root, the
        // LinearLayout and the empty-state label in slot 3.
        this.messageHistory.setTag(null);
        this.responsesTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Full invalidation also reaches the included item layout, so its views are rewritten as
        // well.
        originalMessage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in originalMessage counts as pending here, because executeBindings runs its
        // pass.
        if (originalMessage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.handler == variableId) {
                setHandler((com.melvolin.commotion.ui.shared.ItemHandler) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((com.melvolin.commotion.ui.message.MessageViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.melvolin.commotion.ui.shared.ItemHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x20 appears only in mask 0xa0, so a handler change only pushes the handler to
            // originalMessage again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melvolin.commotion.ui.message.MessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every LiveData mask (0xc2, 0xc4, 0xc8, 0xd0), so a new view model reads
            // and registers all four LiveData fields again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding works under the same owner as this one.
        originalMessage.setLifecycleOwner(lifecycleOwner);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration (1 to 4), or 0 for
        // the included binding. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeOriginalMessage((com.melvolin.commotion.databinding.ShoutItemLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelItem((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.Item>>) object, fieldId);
            case 2 :
                return onChangeViewModelReplies((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<java.util.List<com.melvolin.commotion.model.Item>>>) object, fieldId);
            case 3 :
                return onChangeViewModelMessage((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.stream.Message>>) object, fieldId);
            case 4 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOriginalMessage(com.melvolin.commotion.databinding.ShoutItemLayoutBinding OriginalMessage, int fieldId) {
        // A change reported by the included binding sets bit 0x1. That bit is in none of the masks
        // in executeBindings, so it counts only toward hasPendingBindings and rewrites no view
        // here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * BR._all means the LiveData value changed. The same rule holds for the three handlers
     * below, each with its own bit.
     */
    private boolean onChangeViewModelItem(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.Item>> ViewModelItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReplies(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<java.util.List<com.melvolin.commotion.model.Item>>> ViewModelReplies, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.stream.Message>> ViewModelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> ViewModelStation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        com.melvolin.commotion.ui.shared.ItemHandler handler = mHandler;
        com.melvolin.commotion.ui.message.MessageViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.Item>> viewModelItem = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<java.util.List<com.melvolin.commotion.model.Item>>> viewModelReplies = null;
        boolean viewModelRepliesIsEmpty = false;
        boolean viewModelHasReplies = false;
        int viewModelRepliesSize = 0;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;
        com.melvolin.commotion.model.Item viewModelItemData = null;
        com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.Item> viewModelItemGetValue = null;
        java.util.List<com.melvolin.commotion.model.Item> viewModelRepliesData = null;
        com.melvolin.commotion.model.Resource<java.util.List<com.melvolin.commotion.model.Item>> viewModelRepliesGetValue = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.stream.Message>> viewModelMessage = null;
        com.melvolin.commotion.model.stream.Message viewModelMessageData = null;
        com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.stream.Message> viewModelMessageGetValue = null;
        com.melvolin.commotion.model.Station viewModelStationGetValue = null;

        // 0xde is 0x2|0x4|0x8|0x10|0x40|0x80, which is every bit that affects a LiveData read. 0x1
        // and 0x20 are left out, so a handler-only change skips this whole block.
        if ((dirtyFlags & 0xdeL) != 0) {


            // 0xc2 is the item bit, the view-model bit or the full bit. If only replies change
            // (0x4), this block is skipped and viewModelItemData stays null, but setItem below
            // uses the same mask, so nothing stale or null is pushed.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.item
                        viewModelItem = viewModel.item;
                    }
                    // Slot 1 is pointed at the current item LiveData, or at null when there is no
                    // view model.
                    updateLiveDataRegistration(1, viewModelItem);


                    if (viewModelItem != null) {
                        // read viewModel.item.getValue()
                        viewModelItemGetValue = viewModelItem.getValue();
                    }
                    // A Resource with no value leaves the item null, and null is then passed to
                    // originalMessage.setItem.
                    if (viewModelItemGetValue != null) {
                        // read viewModel.item.getValue().data
                        viewModelItemData = viewModelItemGetValue.data;
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.replies
                        viewModelReplies = viewModel.replies;
                    }
                    // Slot 2 follows the current replies LiveData in the same way.
                    updateLiveDataRegistration(2, viewModelReplies);


                    if (viewModelReplies != null) {
                        // read viewModel.replies.getValue()
                        viewModelRepliesGetValue = viewModelReplies.getValue();
                    }
                    if (viewModelRepliesGetValue != null) {
                        // read viewModel.replies.getValue().data
                        viewModelRepliesData = viewModelRepliesGetValue.data;
                    }


                    // If any step is missing (no LiveData, no value, or null data), the size stays
                    // 0 and the replies count as empty.
                    if (viewModelRepliesData != null) {
                        // read viewModel.replies.getValue().data.size()
                        viewModelRepliesSize = viewModelRepliesData.size();
                    }

                    // Both flags come from the same count, so exactly one of them is true. For
                    // example, 3 replies gives hasReplies true and isEmpty false, while a null
                    // data list gives isEmpty true and hasReplies false.
                    viewModelHasReplies = viewModelRepliesSize > 0;
                    viewModelRepliesIsEmpty = viewModelRepliesSize == 0;
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.message;
                    }
                    // Slot 3 follows the current message LiveData.
                    updateLiveDataRegistration(3, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read viewModel.message.getValue()
                        viewModelMessageGetValue = viewModelMessage.getValue();
                    }
                    // The message data stays null when the LiveData holds no value yet.
                    if (viewModelMessageGetValue != null) {
                        // read viewModel.message.getValue().data
                        viewModelMessageData = viewModelMessageGetValue.data;
                    }
            }
            // 0xd0 is the station bit, the view-model bit or the full bit.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.station
                        viewModelStation = viewModel.station;
                    }
                    // Slot 4 follows the current station LiveData.
                    updateLiveDataRegistration(4, viewModelStation);


                    // Station is held directly rather than wrapped in a Resource, so its getValue()
                    // is the station itself, with no .data step.
                    if (viewModelStation != null) {
                        // read viewModel.station.getValue()
                        viewModelStationGetValue = viewModelStation.getValue();
                    }
            }
        }
        // This uses the same 0xc4 mask as the replies read, so the three views are only toggled
        // with a freshly computed count. The empty label gets isEmpty, while the list and its
        // header get hasReplies.
        if ((dirtyFlags & 0xc4L) != 0) {
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.mboundView3, viewModelRepliesIsEmpty);
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.messageHistory, viewModelHasReplies);
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.responsesTextView, viewModelHasReplies);
        }
        // 0xa0 is the handler bit or the full bit.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.originalMessage.setHandler(handler);
        }
        // Each setter on originalMessage is guarded by the same mask that guarded its read above,
        // so a value is pushed only when it was computed in this pass.
        if ((dirtyFlags & 0xc2L) != 0) {
            this.originalMessage.setItem(viewModelItemData);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.originalMessage.setStation(viewModelStationGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.originalMessage.setData(viewModelMessageData);
        }
        // Runs the included binding's pending work now, so the values pushed above reach its views
        // in this same pass.
        executeBindingsOn(originalMessage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
