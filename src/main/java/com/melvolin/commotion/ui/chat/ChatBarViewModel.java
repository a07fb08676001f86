/*
 * View model behind the chat bar. It exposes the active station, the identity, the active account
 * and the current attachment. Messages are sent through the stream repository using the station,
 * identity, reply context and attachment held at that moment. Camera and audio capture take two
 * steps: willAddAttachment stores the target URI, and didTakePhoto or didRecordAudio later wraps
 * it as the attachment.
 */
package com.melvolin.commotion.ui.chat;

import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.melvolin.commotion.model.Attachment;
import com.melvolin.commotion.model.ReplyContext;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.model.user.Identity;
import com.melvolin.commotion.repositories.AccountRepository;
import com.melvolin.commotion.repositories.ConfigRepository;
import com.melvolin.commotion.repositories.IdentityRepository;
import com.melvolin.commotion.repositories.StreamRepository;

import javax.inject.Inject;

public class ChatBarViewModel extends ViewModel {
    private final StreamRepository mStreamRepository;
    public final LiveData<Station> station;
    public final LiveData<Identity> identity;
    public final LiveData<Account> account;
    public final LiveData<Attachment> attachment;

    /**
     * Set by willAddAttachment and read by didTakePhoto and didRecordAudio; it is null until
     * willAddAttachment is first called.
     */
    private Uri mAttachmentFile;
    private ReplyContext mReplyContext;

    @Inject
    public ChatBarViewModel(ConfigRepository configRepository, StreamRepository streamRepository, AccountRepository accountRepository, IdentityRepository identityRepository) {
        mStreamRepository = streamRepository;

        station = configRepository.getActiveStation();
        identity = identityRepository.getIdentity();
        // Picks the first account flagged active. A null or empty list, or one with no active
        // account, gives null.
        account = Transformations.map(accountRepository.getAccounts(), accounts -> {
            if (accounts == null || accounts.size() <= 0) return null;
            for (Account account : accounts) {
                if (account.active) {
                    return account;
                }
            }
            return null;
        });
        // Held as MutableLiveData but exposed as read-only LiveData; setAttachment and
        // removeAttachment cast it back in order to write.
        MutableLiveData<Attachment> attachment = new MutableLiveData<>();
        attachment.setValue(null);
        this.attachment = attachment;
    }

    /**
     * Reads the current values, so a station or identity not yet loaded is passed as null. The
     * reply context is not cleared after sending.
     */
    public LiveData<Resource<Void>> sendMessage(String header) {
        return mStreamRepository.sendStreamMessage(
                station.getValue(),
                identity.getValue(),
                header,
                mReplyContext,
                attachment.getValue()
        );
    }

    public void willAddAttachment(Uri file) {
        mAttachmentFile = file;
    }

    public void didTakePhoto() {
        setAttachment(new Attachment(Attachment.Type.IMAGE, mAttachmentFile));
    }

    public void didRecordAudio() {
        setAttachment(new Attachment(Attachment.Type.Audio, mAttachmentFile));
    }

    public void didChooseImage(Uri fileUri) {
        setAttachment(new Attachment(Attachment.Type.IMAGE, fileUri));
    }

    public void setReplyContext(ReplyContext context) {
        mReplyContext = context;
    }

    public void setAttachment(Attachment attachment) {
        ((MutableLiveData<Attachment>) this.attachment).setValue(attachment);
    }

    public void removeAttachment() {
        ((MutableLiveData<Attachment>) attachment).setValue(null);
    }

    public boolean hasAttachment() {
        return attachment.getValue() != null;
    }
}
