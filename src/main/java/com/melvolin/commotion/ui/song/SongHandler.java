/*
 * Click callbacks the song layout binds to; SongActivity implements all five and receives the
 * tapped view.
 */
package com.melvolin.commotion.ui.song;

import android.view.View;

public interface SongHandler {
    void onClickLike(View view);
    void onClickDislike(View view);
    void onClickFavorite(View view);
    void onClickPreview(View view);
    void onClickReadMore(View view);
}
