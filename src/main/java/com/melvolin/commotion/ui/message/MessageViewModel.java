/*
 * Holds the state for one message screen. The active station, identity and account come from
 * repositories. The message item and its replies are looked up once both a station and a message
 * id, set through init, are known. Item and replies are chained switchMaps, so a change to either
 * input replaces the underlying repository query.
 */
package com.melvolin.commotion.ui.message;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.stream.Message;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.model.user.Identity;
import com.melvolin.commotion.repositories.AccountRepository;
import com.melvolin.commotion.repositories.ConfigRepository;
import com.melvolin.commotion.repositories.IdentityRepository;
import com.melvolin.commotion.repositories.StreamRepository;
import com.melvolin.commotion.services.RealtimeService;

import java.util.List;

import javax.inject.Inject;

public class MessageViewModel extends ViewModel {

    private final StreamRepository mStreamRepository;
    private final RealtimeService mRealtimeService;
    /**
     * Stays empty until init is called, which keeps item, message and replies from emitting.
     */
    private final MutableLiveData<String> mMessageId = new MutableLiveData<>();

    public final LiveData<Station> station;
    public final LiveData<Identity> identity;
    public final LiveData<Account> activeAccount;
    public final LiveData<Resource<Item>> item;
    public final LiveData<Resource<Message>> message;
    public final LiveData<Resource<List<Item>>> replies;

    @Inject
    public MessageViewModel(final ConfigRepository configRepository,
                            final StreamRepository streamRepository,
                            final AccountRepository accountRepository,
                            final IdentityRepository identityRepository,
                            final RealtimeService realtimeService) {
        mStreamRepository = streamRepository;
        mRealtimeService = realtimeService;

        station = configRepository.getActiveStation();
        identity = identityRepository.getIdentity();
        // Picks the first account flagged active, and yields null when the list is null, is empty
        // or has no active account.
        activeAccount = Transformations.map(accountRepository.getAccounts(), (accounts) -> {
            if (accounts != null && accounts.size() > 0) {
                Account activeAccount = null;

                for (Account account : accounts) {
                    if (account.active) {
                        activeAccount = account;
                        break;
                    }
                }

                return activeAccount;
            } else {
                return null;
            }
        });

        // The outer switch follows the station and the inner one the id. For example, a new id
        // with the same station starts a fresh getStreamItem query and drops the old one.
        item = Transformations.switchMap(station, (nonNullStation) ->
                Transformations.switchMap(mMessageId, (messageId) ->
                        mStreamRepository.getStreamItem(nonNullStation, messageId)));

        // Exposes the item's payload only when it is a Message; any other payload type maps to
        // null.
        message = Resource.map(item, (item) -> {
            if (item.data instanceof Message) {
                return ((Message) item.data);
            } else {
                return null;
            }
        });

        replies = getReplyStream();
    }

    private LiveData<Resource<List<Item>>> getReplyStream() {
        return Transformations.switchMap(station, (nonNullStation) ->
                Transformations.switchMap(mMessageId, (messageId) ->
                        mStreamRepository.getStreamItemReplies(nonNullStation, messageId)));
    }

    /**
     * Uses setValue, so it must be called on the main thread, as onCreate does.
     */
    public void init(String messageId) {
        mMessageId.setValue(messageId);
    }
}
