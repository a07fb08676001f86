/*
 * Keeps the user's song votes in a stored list and in a derived map keyed by song id. Changes go
 * through add, which rewrites the whole list through the DBValue's update hook. getVoteMap
 * rebuilds the map on the disk executor every time the list emits, and a permanent empty observer
 * keeps that chain running so hasVoted can read the latest map synchronously. recordVote stores
 * the vote locally before sending it to the API.
 */
package com.melvolin.commotion.repositories;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.CommotionExecutors;
import com.melvolin.commotion.db.CommotionDatabase;
import com.melvolin.commotion.db.DBValue;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.Vote;
import com.melvolin.commotion.model.user.Identity;
import com.melvolin.commotion.services.CommotionApiService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class VoteRepository {
    private static final String TAG = VoteRepository.class.getSimpleName();

    private final CommotionApiService mCommotionApi;
    private final CommotionExecutors mExecutors;
    private final CommotionDatabase mDatabase;

    private DBValue<List<Vote>> mVotes;

    private LiveData<Map<String, Vote>> mVoteMap;

    @Inject
    public VoteRepository(CommotionApiService api, CommotionExecutors executors, CommotionDatabase database) {
        this.mCommotionApi = api;
        this.mExecutors = executors;
        this.mDatabase = database;

        this.mVotes = new DBValue<List<Vote>>(mExecutors) {
            @Override
            protected void updateValue(List<Vote> value) { mDatabase.userDao().updateVotes(value); }

            @Override
            protected List<Vote> getValue() { return mDatabase.userDao().getVotes(); }

            @Override
            protected List<Vote> defaultValue() { return new ArrayList<>(); }

        };

        this.mVoteMap = getVoteMap(mVotes.asLiveData());
        // Kept observed, so the map is built for hasVoted, which reads its value.
        this.mVoteMap.observeForever(voteMap -> { });

    }

    public void add(Vote vote) {
        // A new vote replaces the song's earlier one, and the whole list is written back.
        mVotes.update(votes -> {
            // Each stored vote needs a non-null songId, because equals is called on it. The list
            // object is changed in place and then returned as the value to write.
            votes.removeIf(v -> v.songId.equals(vote.songId));
            votes.add(vote);
            return votes;
        });
    }

    public LiveData<List<Vote>> getVotes() {
        return mVotes.asLiveData();
    }

    private LiveData<Map<String, Vote>> getVoteMap(LiveData<List<Vote>> votes) {
        return Transformations.switchMap(votes, voteList -> {
            MutableLiveData<Map<String, Vote>> mappedVotes = new MutableLiveData<>();

            // A non-empty list is turned into a map on the disk thread and posted; until that post
            // lands, mVoteMap keeps its previous map. If songIds repeat, the later vote in the
            // list wins: [v1 for a, v2 for b, v3 for a] maps a to v3.
            if (voteList.size() > 0) {
                mExecutors.getDiskIO().execute(() -> {
                    Map<String, Vote> voteMap = new HashMap<>();
                    for (int i = 0; i < voteList.size(); i++) {
                        Vote vote = voteList.get(i);
                        voteMap.put(vote.songId, vote);
                    }
                    mappedVotes.postValue(voteMap);
                });
            } else {
                // Could not map as list is empty
                mappedVotes.setValue(Collections.emptyMap());
            }

            return mappedVotes;
        });
    }

    public boolean hasVoted(Item item) {
        // The user has voted for the item if its id is a key in the current vote map.
        Map<String, Vote> votes = mVoteMap.getValue();

        // Before the first map has been emitted the value is null, and this returns false. The
        // lookup key is the item's identifyingId, compared against keys that are song ids.
        return item != null && votes != null && votes.containsKey(item.identifyingId);
    }

    public LiveData<Resource<Void>> recordVote(Station station, Identity identity, Vote vote) {
        // The local list is updated at once, before the API result returned below and whatever
        // that result is.
        add(vote);

        return mCommotionApi.voteForSong(station, identity, vote).asLiveData();
    }

}
