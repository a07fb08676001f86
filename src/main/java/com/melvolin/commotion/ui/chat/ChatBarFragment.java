/*
 * Chat input bar: a fragment binds text entry, a send button and an attachment picker to a
 * ChatBarViewModel. Sending disables the input, observes the send status returned by the view
 * model, and restores the controls when it finishes. Attachments come from the camera or the
 * gallery; permission requests and activity results are routed back through fixed request codes. A
 * photo's target URI is handed to the view model before the camera starts, so the result can be
 * tied to it. A reply target set through setContextItem is kept and re-applied once the view
 * exists.
 */
package com.melvolin.commotion.ui.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.ChatBarLayoutBinding;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.ReplyContext;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.ResourceStatus;
import com.melvolin.commotion.model.stream.Message;
import com.melvolin.commotion.ui.shared.ChatBarHandler;
import com.melvolin.commotion.ui.shared.CommotionFragment;
import com.melvolin.commotion.util.CommotionViewBindings;
import com.melvolin.commotion.util.DiskStorageUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@CommotionViewBindings(layout = R.layout.chat_bar_layout, model = ChatBarViewModel.class)
public class ChatBarFragment extends CommotionFragment<ChatBarViewModel, ChatBarLayoutBinding> {
    private static final String TAG = "ChatBarFragment";
    /**
     * Each permission code leads onRequestPermissionsResult back to the action that asked for it.
     * The two result codes are matched in onActivityResult.
     */
    private static final int REQUEST_TAKE_PHOTO = 1001;
    private static final int REQUEST_TAKE_PHOTO_PERMISSIONS = 1002;
    private static final int REQUEST_PICK_PHOTO = 1003;
    private static final int REQUEST_PICK_PHOTO_PERMISSIONS = 1004;

    /**
     * Item being replied to. It is kept so it can be applied in onViewCreated when setContextItem
     * runs before the view model is available.
     */
    private Item mContextItem;

    private final ChatBarHandler mChatBarHandler = new ChatBarHandler() {
        @Override
        public void onClickAddAttachment(View view) {
            // Only one attachment at a time is allowed; a second tap shows a warning instead of
            // opening the picker.
            if (!mViewModel.hasAttachment()) {
                addAttachment();
            } else {
                Toast.makeText(view.getContext(), view.getResources().getString(R.string.chat_bar_attachment_warning), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onClickRemoveAttachment(View view) {
            mViewModel.removeAttachment();
        }

        @Override
        public void onClickSend(View view) {
            // Disable UI elements
            String text = mBinding.textInputEdit.getText().toString();
            mBinding.button.setEnabled(false);
            mBinding.textInputLayout.setEnabled(false);

            // Send Message
            LiveData<Resource<Void>> sendStatus = mViewModel.sendMessage(text);
            // The observer removes itself once the status leaves LOADING, so each send is handled
            // once. On success the button stays disabled, because clearing the text fires
            // onTextChanged with an empty string.
            sendStatus.observe(ChatBarFragment.this, resource -> {
                if (resource.status != ResourceStatus.LOADING) {
                    if (resource.status == ResourceStatus.SUCCESS) {
                        // Remove attachment and text
                        mViewModel.removeAttachment();
                        mBinding.textInputEdit.setText(null);
                    } else if (resource.status == ResourceStatus.ERROR) {
                        // Show error and re-enable the send button
                        Toast.makeText(view.getContext(), view.getResources().getString(R.string.chat_bar_message_fail_error), Toast.LENGTH_LONG).show();
                        mBinding.button.setEnabled(true);
                    }

                    // reenable text input
                    mBinding.textInputLayout.setEnabled(true);

                    // Remove Observer from send status
                    sendStatus.removeObservers(ChatBarFragment.this);
                }
            });
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Send is enabled only while the field holds text. For example, deleting the last
            // character leaves a length of 0 and disables it.
            mBinding.button.setEnabled(s.length() > 0);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.setViewModel(mViewModel);
        mBinding.setHandler(mChatBarHandler);
        // The view lifecycle owner stops binding updates once the view is destroyed, even if the
        // fragment itself lives on.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        // Re-applies a context item that was set before the view existed.
        setReplyContext(mContextItem);
    }

    public void setContextItem(Item item) {
        mContextItem = item;
        setReplyContext(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only RESULT_OK is handled, so a cancelled camera or picker leaves the attachment
        // unchanged. The camera wrote to the URI stored earlier, so only didTakePhoto is called.
        if (requestCode == REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            // Mark has taken photo
            mViewModel.didTakePhoto();
        } else if (requestCode == REQUEST_PICK_PHOTO && resultCode == Activity.RESULT_OK && intent != null) {
            // Mark has chosen photo
            mViewModel.didChooseImage(intent.getData());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An empty result means the request was cancelled
        if (grantResults.length == 0) return;

        // A single denial among several grants aborts the action. Nothing is shown and the request
        // is not repeated.
        boolean allGranted = true;
        for (int granted : grantResults) {
            if (granted == PackageManager.PERMISSION_DENIED) {
                allGranted = false;
            }
        }

        if (allGranted) {
            // On a grant the original action runs again from the start, including its own
            // permission check.
            if (requestCode == REQUEST_TAKE_PHOTO_PERMISSIONS) {
                takePhoto();
            } else if (requestCode == REQUEST_PICK_PHOTO_PERMISSIONS) {
                pickPhoto();
            }
        }
    }

    public boolean hasFocus() {
        return mBinding.textInputEdit.hasFocus();
    }

    public void clearFocus() {
        mBinding.textInputEdit.clearFocus();
        InputMethodManager imm = (InputMethodManager) mBinding.textInputEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // getView() is dereferenced here, so this must only be called while the view exists.
            imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        }
    }

    public void addAttachment() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        final String title = context.getString(R.string.chat_bar_attachment_dialog_title);
        final String takePictureLabel = context.getString(R.string.chat_bar_attachment_dialog_take_picture);
        final String choosePictureLabel = context.getString(R.string.chat_bar_attachment_dialog_choose_picture);

        final List<String> options = new ArrayList<>();
        // Take picture is offered only on devices with a camera, so the list has one or two
        // entries.
        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            options.add(takePictureLabel);
        }
        options.add(choosePictureLabel);

        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(options.toArray(new String[]{}), (dialogInterface, option) -> {
                    // The index points into options, not at a fixed position; with no camera,
                    // index 0 is choose picture, so the choice is matched by label.
                    String selection = options.get(option);
                    if (selection.equals(takePictureLabel)) {
                        takePhoto();
                    } else if (selection.equals(choosePictureLabel)) {
                        pickPhoto();
                    }
                })
                .create()
                .show();
    }

    public void pickPhoto() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        Intent pickPhotoIntent = new Intent(Intent.ACTION_PICK);
        pickPhotoIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");

        // Permission is asked first, and on a grant pickPhoto runs again to launch the picker. If
        // no app can handle the pick intent, nothing happens.
        if (DiskStorageUtils.shouldRequestReadPermissions(context)) {
            requestPermissions(DiskStorageUtils.READ_PERMISSIONS, REQUEST_PICK_PHOTO_PERMISSIONS);
        } else if (pickPhotoIntent.resolveActivity(context.getPackageManager()) != null) {
            startActivityForResult(pickPhotoIntent, REQUEST_PICK_PHOTO);
        }
    }

    public void takePhoto() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without a camera app the method does nothing; the permission check comes only after
        // that.
        if (takePhotoIntent.resolveActivity(context.getPackageManager()) != null) {
            if (DiskStorageUtils.shouldRequestWritePermissions(context)) {
                requestPermissions(DiskStorageUtils.WRITE_PERMISSIONS, REQUEST_TAKE_PHOTO_PERMISSIONS);
                return;
            }

            File imageFile;
            Uri imageUri;
            // An IOException while creating the file or its content URI abandons the capture with
            // no message.
            try {
                imageFile = DiskStorageUtils.createImageFile(context);
                imageUri = DiskStorageUtils.getContentUri(context, imageFile);
            } catch (IOException ex) {
                return;
            }

            // The camera writes the image to this URI. The view model stores it now so that
            // didTakePhoto can wrap it after the result arrives.
            takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            mViewModel.willAddAttachment(imageUri);
            startActivityForResult(takePhotoIntent, REQUEST_TAKE_PHOTO);
        }
    }

    private void setReplyContext(Item item) {
        // Only message items become a reply context: the id comes from the item instance, and the
        // caption and text from the message's user name and body. A null view model defers this to
        // the call in onViewCreated.
        if (mViewModel != null && item != null && item.data instanceof Message) {
            ReplyContext replyContext = new ReplyContext();
            replyContext.id = item.instanceId;
            replyContext.caption = ((Message) item.data).userName;
            replyContext.message = ((Message) item.data).message;
            mViewModel.setReplyContext(replyContext);
        }
    }
}
