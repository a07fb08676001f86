/*
 * Binds the chat bar layout to a ChatBarViewModel and a ChatBarHandler. The handler's four
 * callbacks are wrapped in reusable listener objects attached to the add, send and remove buttons
 * and to the text field's change callback. The model's attachment LiveData enables or disables the
 * add button, shows or hides the attachment layout and fills its image and type label, while the
 * station LiveData's tintColor string colors the add button's icon and the send button's text.
 * Setters and LiveData callbacks only OR bits into mDirtyFlags, and executeBindings snapshots and
 * clears them, then updates just the views tied to the set bits.
 */
package com.melvolin.commotion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Attachment;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.chat.ChatBarViewModel;
import com.melvolin.commotion.ui.shared.BindingAdapters;
import com.melvolin.commotion.ui.shared.ChatBarHandler;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ChatBarLayoutBindingImpl extends ChatBarLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The plain view and the text input layout are found by id, into slots 8 and 9 of the
        // mapped array.
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.text_input_layout, 9);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // listeners
    private OnClickListenerImpl sendClickListener;
    /**
     * Listener wrappers are created the first time a non-null handler is bound, then reused, each
     * retargeted through setValue.
     */
    private OnTextChangedImpl textChangedListener;
    private OnClickListenerImpl1 addAttachmentClickListener;
    private OnClickListenerImpl2 removeAttachmentClickListener;

    // 0x1: viewModel.attachment, 0x2: viewModel.station, 0x4: handler, 0x8: viewModel, 0x10: everything
    private long mDirtyFlags = -1L;

    public ChatBarLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: root at 0, attachment layout at 1, imageView3 at 2, imageButton2 at 3,
        // textView8 at 4, add button at 5, text field at 6, send button at 7, and the two id-found
        // views at 8 and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ChatBarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 LiveData slots: 0 for the attachment and 1 for the station, matching onFieldChange.
        super(bindingComponent, root, 2
            , (ImageButton) bindings[5]
            , (Button) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (ImageButton) bindings[3]
            , (ImageView) bindings[2]
            , (TextInputEditText) bindings[6]
            , (TextInputLayout) bindings[9]
            , (TextView) bindings[4]
            , (View) bindings[8]
            );
        // Tags used to locate views while mapping are cleared; textInputLayout and view are not
        // touched here.
        this.addAttachmentButton.setTag(null);
        this.button.setTag(null);
        this.chatbarAttachmentLayout.setTag(null);
        this.imageButton2.setTag(null);
        this.imageView3.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textInputEdit.setTag(null);
        this.textView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, since every mask in executeBindings (0x14, 0x1b, 0x19,
                // 0x1a) includes it.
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
        // Any other id returns false.
        if (BR.handler == variableId) {
            setHandler((ChatBarHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ChatBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ChatBarHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x4 appears only in 0x14, so a new handler rewires the three click listeners and the
            // text callback and nothing else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ChatBarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in 0x19 and 0x1a, so a new model re-reads attachment and station and
            // re-registers both observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 is the attachment and 1 is
        // the station; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAttachment((LiveData<Attachment>) object, fieldId);
            case 1 :
                return onChangeViewModelStation((LiveData<Station>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAttachment(LiveData<Attachment> ViewModelAttachment, int fieldId) {
        // Only BR._all, which signals that the LiveData value itself changed, marks the attachment
        // dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStation(LiveData<Station> ViewModelStation, int fieldId) {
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
        synchronized(this) {
            // Flags are snapshotted and zeroed under the lock, so changes arriving mid-bind set
            // new bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelStationTintColor = null;
        boolean viewModelAttachmentIsNull = false;
        boolean viewModelAttachmentIsNotNull = false;
        Attachment.Type viewModelAttachmentType = null;
        Attachment viewModelAttachmentGetValue = null;
        ChatBarHandler handler = mHandler;
        OnTextChangedImpl handlerOnTextChanged = null;
        OnClickListenerImpl handlerOnClickSend = null;
        OnClickListenerImpl1 handlerOnClickAddAttachment = null;
        OnClickListenerImpl2 handlerOnClickRemoveAttachment = null;
        LiveData<Station> viewModelStation = null;
        LiveData<Attachment> viewModelAttachment = null;
        ChatBarViewModel viewModel = mViewModel;
        Station viewModelStationGetValue = null;

        // With a null handler all four listener locals stay null, so the views below lose their
        // click listeners and the text callback.
        if ((dirtyFlags & 0x14L) != 0) {

                if (handler != null) {
                    // read handler::onTextChanged
                    handlerOnTextChanged = (((textChangedListener == null) ? (textChangedListener = new OnTextChangedImpl()) : textChangedListener).setValue(handler));
                    // read handler::onClickSend
                    handlerOnClickSend = (((sendClickListener == null) ? (sendClickListener = new OnClickListenerImpl()) : sendClickListener).setValue(handler));
                    // read handler::onClickAddAttachment
                    handlerOnClickAddAttachment = (((addAttachmentClickListener == null) ? (addAttachmentClickListener = new OnClickListenerImpl1()) : addAttachmentClickListener).setValue(handler));
                    // read handler::onClickRemoveAttachment
                    handlerOnClickRemoveAttachment = (((removeAttachmentClickListener == null) ? (removeAttachmentClickListener = new OnClickListenerImpl2()) : removeAttachmentClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.attachment
                        viewModelAttachment = viewModel.attachment;
                    }
                    // Re-points slot 0 at the current model's attachment LiveData, or at none when
                    // the model is null.
                    updateLiveDataRegistration(0, viewModelAttachment);


                    if (viewModelAttachment != null) {
                        // read viewModel.attachment.getValue()
                        viewModelAttachmentGetValue = viewModelAttachment.getValue();
                    }


                    // The type stays null when there is no attachment value, and that null reaches
                    // attachmentTypeToString.
                    if (viewModelAttachmentGetValue != null) {
                        // read viewModel.attachment.getValue().type
                        viewModelAttachmentType = viewModelAttachmentGetValue.type;
                    }


                    // read viewModel.attachment.getValue() == null
                    viewModelAttachmentIsNull = (viewModelAttachmentGetValue) == (null);
                    // read viewModel.attachment.getValue() != null
                    viewModelAttachmentIsNotNull = (viewModelAttachmentGetValue) != (null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.station
                        viewModelStation = viewModel.station;
                    }
                    // Same rule as slot 0, for the station LiveData.
                    updateLiveDataRegistration(1, viewModelStation);


                    if (viewModelStation != null) {
                        // read viewModel.station.getValue()
                        viewModelStationGetValue = viewModelStation.getValue();
                    }


                    // tintColor stays null if the model, the station LiveData or its value is
                    // null, and that null is still passed to stringToColorStateList below.
                    if (viewModelStationGetValue != null) {
                        // read viewModel.station.getValue().tintColor
                        viewModelStationTintColor = viewModelStationGetValue.tintColor;
                    }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.addAttachmentButton.setOnClickListener(handlerOnClickAddAttachment);
            this.button.setOnClickListener(handlerOnClickSend);
            this.imageButton2.setOnClickListener(handlerOnClickRemoveAttachment);
            // Only the on-text-changed callback is set; the before-change, after-change and
            // inverse-binding slots get null.
            TextViewBindingAdapter.setTextWatcher(this.textInputEdit, (TextViewBindingAdapter.BeforeTextChanged) null, handlerOnTextChanged,
                    (TextViewBindingAdapter.AfterTextChanged) null, (InverseBindingListener) null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // setImageTintList exists only from API 21, so on older builds the add button's icon
            // stays untinted while the send button's text is still colored.
            if (getBuildSdkInt() >= 21) {

                this.addAttachmentButton.setImageTintList(BindingAdapters.stringToColorStateList(viewModelStationTintColor));
            }
            this.button.setTextColor(BindingAdapters.stringToColorStateList(viewModelStationTintColor));
        }
        // Example: with no attachment, isNull is true and isNotNull is false, so the add button is
        // enabled and the attachment layout hidden; any attachment reverses both.
        if ((dirtyFlags & 0x19L) != 0) {

            this.addAttachmentButton.setEnabled(viewModelAttachmentIsNull);
            BindingAdapters.isVisible(this.chatbarAttachmentLayout, viewModelAttachmentIsNotNull);
            // displayAttachment receives null when no attachment is set.
            BindingAdapters.displayAttachment(this.imageView3, viewModelAttachmentGetValue);
            TextViewBindingAdapter.setText(this.textView8, BindingAdapters.attachmentTypeToString(viewModelAttachmentType));
        }
    }
    /**
     * Forwards remove clicks to the current handler; setValue returns null for a null handler, so
     * the result can be handed straight to the view to clear it.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private ChatBarHandler value;
        public OnClickListenerImpl2 setValue(ChatBarHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickRemoveAttachment(arg0); 
        }
    }
    /**
     * Forwards add-attachment clicks to the current handler, with the same null rule in setValue.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private ChatBarHandler value;
        public OnClickListenerImpl1 setValue(ChatBarHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickAddAttachment(arg0); 
        }
    }
    /**
     * Forwards send clicks to the current handler, with the same null rule in setValue.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ChatBarHandler value;
        public OnClickListenerImpl setValue(ChatBarHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickSend(arg0); 
        }
    }
    /**
     * Adapts the handler's onTextChanged to the binding adapter's callback, passing all four
     * arguments through unchanged.
     */
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged{
        private ChatBarHandler value;
        public OnTextChangedImpl setValue(ChatBarHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
}
