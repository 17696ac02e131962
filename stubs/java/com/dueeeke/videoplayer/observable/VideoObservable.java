// Stand-in for the DKVideoPlayer fork (not served): hands the player view's play states to whoever registered.
package com.dueeeke.videoplayer.observable;

import java.util.ArrayList;
import java.util.List;

public class VideoObservable {

    public interface Observer {
        void onPlayStateChanged(int playState);
    }

    private final List<Observer> observers = new ArrayList<>();

    public void notifyPlayState(int playState) {
        for (Observer observer : new ArrayList<>(observers)) {
            observer.onPlayStateChanged(playState);
        }
    }
}
