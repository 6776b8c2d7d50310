// Compile-level stand-in for the merged measurement SDK's YouTubePlayer (as the notes guess it); reached by no job.
package com.obrazo.sdk.youtube.player;

public abstract class YouTubePlayer {
    public abstract void b();
}
