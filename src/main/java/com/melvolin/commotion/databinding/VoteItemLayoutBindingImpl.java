/*
 * Wires the vote item views to a Vote: setData stores the vote, sets a dirty bit and asks for a
 * rebind, and executeBindings later reads the vote's user, song and value and pushes them into the
 * views. A long of dirty bits, guarded by synchronizing on this, is shared by the setters,
 * invalidateAll and the binding pass, which takes and clears it in one step. Bit 0x1 means the
 * data changed and 0x2 means a full rebind; the pass does its work when either is set. The vote
 * value picks the status text and colour.
 */
package com.melvolin.commotion.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;

public class VoteItemLayoutBindingImpl extends VoteItemLayoutBinding {

    /**
     * Both lookups are null: there are no included layouts and no id map, so mapBindings finds the
     * six views by their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Six slots: index 0 is the root, then the child views in the order the private constructor
     * casts them.
     */
    public VoteItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order matters: 5 album art, 4 artist name, 1 user avatar, 2 user name, 3 vote text; a
     * mismatch would throw ClassCastException or bind the wrong view.
     */
    private VoteItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears each tag once the view is held, so it is not read again as a binding marker.
        this.albumArtImage.setTag(null);
        this.artistName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userAvatarImage.setTag(null);
        this.userName.setTag(null);
        this.userVote.setTag(null);
        // Marks root as belonging to this binding so a later bind call on the same view can find
        // it.
        setRootTag(root);
        // Runs after the field initializer, replacing the all-ones start value with 0x2 and
        // scheduling the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is folded into the full rebind.
                mDirtyFlags = 0x2L;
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
        if (BR.data == variableId) {
            setData((com.melvolin.commotion.model.stream.Vote) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.melvolin.commotion.model.stream.Vote Data) {
        // The field is written outside the lock; only the dirty bits are guarded.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on BR.data are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setData arriving during the pass sets
        // fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.model.stream.Vote data = mData;
        java.lang.String dataUserAvatarUrl = null;
        java.lang.String dataSongArtwork = null;
        java.lang.String dataUserName = null;
        java.lang.String dataValueLikedText = null;
        com.melvolin.commotion.model.CommotionUser dataUser = null;
        java.lang.String dataSongTitle = null;
        boolean dataValueLiked = false;
        com.melvolin.commotion.model.stream.Song dataSong = null;
        boolean dataSongArtworkNotNull = false;
        int dataValue = 0;
        int dataValueLikedColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vote, user and song stay null and value stays 0, so every text is
                // null, the artwork flag is false and the vote shows as disliked.
                if (data != null) {
                    // read data.user
                    dataUser = data.user;
                    // read data.song
                    dataSong = data.song;
                    // read data.value
                    dataValue = data.value;
                }


                // Without a user the avatar URL and name stay null, and loadImage gets a null URL
                // along with the default user drawable.
                if (dataUser != null) {
                    // read data.user.avatarUrl
                    dataUserAvatarUrl = dataUser.avatarUrl;
                    // read data.user.name
                    dataUserName = dataUser.name;
                }
                if (dataSong != null) {
                    // read data.song.artwork
                    dataSongArtwork = dataSong.artwork;
                    // read data.song.title
                    dataSongTitle = dataSong.title;
                }



                    // read data.value == 1
                    dataValueLiked = (dataValue) == (1);


                if((dirtyFlags & 0x3L) != 0) {
                    if(dataValueLiked) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                // read data.song.artwork != null
                dataSongArtworkNotNull = (dataSongArtwork) != (null);
            // read data.value == 1 ? "liked" : "disliked"
            dataValueLikedText = ((dataValueLiked) ? ("liked") : ("disliked"));


                // read data.value == 1 ? @android:color/holo_green_light : @android:color/holo_red_light
                dataValueLikedColor = ((dataValueLiked) ? (getColorFromResource(userVote, android.R.color.holo_green_light)) : (getColorFromResource(userVote, android.R.color.holo_red_light)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility follows whether the song has artwork; loadImage then gets the artwork URL
            // with no drawable argument.
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.albumArtImage, dataSongArtworkNotNull);
            com.melvolin.commotion.ui.shared.BindingAdapters.loadImage(this.albumArtImage, dataSongArtwork, (Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artistName, dataSongTitle);
            // Unlike the album art, the avatar is given ic_default_user_24dp as its drawable
            // argument.
            com.melvolin.commotion.ui.shared.BindingAdapters.loadImage(this.userAvatarImage, dataUserAvatarUrl, getDrawableFromResource(userAvatarImage, R.drawable.ic_default_user_24dp));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, dataUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userVote, dataValueLikedText);
            // The colour was resolved against userVote's resources in the read phase; for example
            // value 1 gives "liked" in holo_green_light, while 0 or 2 gives "disliked" in
            // holo_red_light.
            this.userVote.setTextColor(dataValueLikedColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
