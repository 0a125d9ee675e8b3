// Stand-in for the support library's sound player (kr.co.evnoto.wallpadsupport.WpadSound), which
// is not in the tree and whose sound files are not either: each effect or announcement id plays a
// framework tone (101, the click, a short beep; any other id a DTMF tone chosen by the id), and
// each play is logged.
package kr.co.evnoto.wallpadsupport;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.util.Log;

public class WpadSound {
    private static final String TAG = "WpadSound";
    private ToneGenerator tones;

    public WpadSound(Context context) {
        try {
            tones = new ToneGenerator(AudioManager.STREAM_SYSTEM, ToneGenerator.MAX_VOLUME);
        } catch (RuntimeException e) {
            Log.w(TAG, "no tone generator: " + e);
        }
    }

    public void Play(int soundId) {
        play("Play", soundId, 150);
    }

    public void PlayMent(int mentId) {
        play("PlayMent", mentId, 1000);
    }

    private void play(String kind, int id, int durationMs) {
        Log.i(TAG, "[" + kind + "] " + id);
        int tone = id == 101 ? ToneGenerator.TONE_PROP_BEEP
                : ToneGenerator.TONE_DTMF_0 + Math.floorMod(id, 16);
        if (tones != null) {
            tones.startTone(tone, durationMs);
        }
    }
}
