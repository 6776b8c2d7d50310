// Compile-level stand-in for the merged measurement SDK's YouTubePlayer; reached by no job.
package com.obrazo.sdk.youtube.player;

public abstract class YouTubePlayer {
    public abstract void b();
}
