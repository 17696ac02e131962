// Stand-in for the DKVideoPlayer fork (not served): makes the engine a player view plays with.
package com.dueeeke.videoplayer.player;

import android.content.Context;

public abstract class PlayerFactory<P extends AbstractPlayer> {

    public abstract P createPlayer(Context context);
}
