// Stand-in for the B4A core library: a sound player on Android's MediaPlayer.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import anywheresoftware.b4a.BA;
import java.io.IOException;

public class MediaPlayerWrapper {
    private MediaPlayer player;

    /**
     * eventName is ignored, so no Complete event is raised when playback ends, unlike B4A's
     * MediaPlayer.
     */
    public void Initialize2(BA ba, String eventName) {
        if (player != null)
            player.release();
        player = new MediaPlayer();
    }

    /** The app loads its sounds from the assets only. */
    public void Load(String dir, String fileName) throws IOException {
        player.reset();
        try (AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(fileName)) {
            player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
        }
        player.prepare();
    }

    public void Play() {
        player.start();
    }

    public void Pause() {
        player.pause();
    }

    public boolean IsPlaying() {
        return player.isPlaying();
    }

    public void setPosition(int position) {
        player.seekTo(position);
    }

    public void SetVolume(float left, float right) {
        player.setVolume(left, right);
    }
}
