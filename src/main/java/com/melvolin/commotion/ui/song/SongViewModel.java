/*
 * Builds the song screen's state as a chain of LiveData. The active station and a song id set
 * through initialize feed a stream item lookup, and the song, artist profile, favorite flag and
 * the user's existing vote are each derived from it, so any upstream change flows down the chain.
 * Actions read the latest values from these fields: favorite toggling goes to the favorite
 * repository, and likes or dislikes become votes recorded with the current station and identity.
 * Until initialize runs, nothing past the station can load.
 */
package com.melvolin.commotion.ui.song;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.melvolin.commotion.model.ArtistProfile;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.ItemType;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.ResourceStatus;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.Vote;
import com.melvolin.commotion.model.stream.Song;
import com.melvolin.commotion.model.user.Identity;
import com.melvolin.commotion.repositories.ConfigRepository;
import com.melvolin.commotion.repositories.FavoriteRepository;
import com.melvolin.commotion.repositories.IdentityRepository;
import com.melvolin.commotion.repositories.StreamRepository;
import com.melvolin.commotion.repositories.VoteRepository;
import com.melvolin.commotion.util.StaticLiveData;

import javax.inject.Inject;

public class SongViewModel extends ViewModel {
	private static final String TAG = "SongViewModel";

    private final FavoriteRepository mFavoriteRepository;
    private final StreamRepository mStreamRepository;
    private final VoteRepository mVoteRepository;
    private final LiveData<Identity> mIdentityLiveData;

    /**
     * Source of the item chain; it holds no value until initialize runs, so item emits nothing
     * before then.
     */
    private MutableLiveData<String> mSongId;

	public final LiveData<Station> station;

    public final LiveData<Resource<Item>> item;
	public final LiveData<Resource<Song>> song;
	public final LiveData<Resource<ArtistProfile>> profile;
	public final LiveData<Boolean> isFavorite;
	public final LiveData<Resource<Vote>> vote;

	@Inject
	public SongViewModel(
			ConfigRepository configRepository,
			IdentityRepository identityRepository,
			VoteRepository voteRepository,
			FavoriteRepository favoriteRepository,
			StreamRepository streamRepository) {
        this.mFavoriteRepository = favoriteRepository;
        this.mStreamRepository = streamRepository;
        this.mVoteRepository = voteRepository;
        this.mIdentityLiveData = identityRepository.getIdentity();

	    mSongId = new MutableLiveData<>();

        station = configRepository.getActiveStation();

        // A new station or a new song id replaces the repository query, so item follows the latest
        // pair of station and id.
        item = Transformations.switchMap(station, station -> Transformations.switchMap(mSongId, songId -> mStreamRepository.getStreamItem(station, songId)));
        // Item types other than SONG map to a null song, which makes likeSong and dislikeSong
        // ignore taps.
        song = Resource.map(item, item -> item.type == ItemType.SONG ? (Song)item.data : null);
        profile = Transformations.switchMap(station, station -> Resource.switchMap(song, song -> mStreamRepository.getStreamArtistBio(station, song)));
        // While the item is loading or has failed, the flag is a constant false rather than a
        // repository query.
        isFavorite = Transformations.switchMap(item, resource ->
            (resource != null && resource.status == ResourceStatus.SUCCESS) ? mFavoriteRepository.isFavoriteLiveData(resource.data) : new StaticLiveData<>(false)
        );
        // Rescans the vote list whenever the votes or the item change. For example, with votes for
        // songs "a" and "b" and an item whose identifyingId is "b", the second vote is returned.
        // With no match, or no item, the vote is null.
        vote = Transformations.switchMap(mVoteRepository.getVotes(), votes -> Resource.map(item, item -> {
            if(item != null) {
                for(Vote v : votes) {
                    if(v.songId.equals(item.identifyingId)) {
                        return v;
                    }
                }
            }

            return null;
        }));
	}


    void initialize(String songId) {
        mSongId.setValue(songId);
    }

    public void toggleFavorite() {
	    // When the flag has no value yet, the tap is ignored rather than guessing which way to
	    // toggle.
	    Boolean isFav = isFavorite.getValue();

	    if(isFav != null) {
            Resource<Item> resource = item.getValue();

            if(resource != null && resource.status == ResourceStatus.SUCCESS && resource.data != null) {
                if(isFav) {
                    mFavoriteRepository.removeFavorite(resource.data);
                } else {
                    mFavoriteRepository.addFavorite(resource.data);
                }
            }
        }
    }

    private void voteForSong(Vote vote) {
        final LiveData<Resource<Void>> response = mVoteRepository.recordVote(station.getValue(), mIdentityLiveData.getValue(), vote);

        // The observer removes itself at the first status other than LOADING, so it stays attached
        // only while the request is in progress.
        response.observeForever(new Observer<Resource<Void>>() {
            @Override
            public void onChanged(Resource<Void> voidResource) {
                if(voidResource.status != ResourceStatus.LOADING) {
                    response.removeObserver(this);
                }
            }
        });
    }

    public void likeSong() {
        // The vote is built from the current item and song data, so a tap is dropped until the
        // song has loaded.
        if (Resource.getData(song) == null) return;
        voteForSong(Vote.up(Resource.getData(item), Resource.getData(song)));
    }

    public void dislikeSong() {
        if (Resource.getData(song) == null) return;
        // Same guard as likeSong, but it records a down vote instead of an up vote.
        voteForSong(Vote.down(Resource.getData(item), Resource.getData(song)));
    }
}
