/*
 * Holds one process-wide sound Uri in a static field. It stays null until setSoundUri is called.
 */
package com.dorridor.bang;

import android.net.Uri;

public class SoundManager {

    private static Uri soundUri;

    public static Uri getSoundUri() {
        return soundUri;
    }

    public static void setSoundUri(Uri soundUri) {
        SoundManager.soundUri = soundUri;
    }
}
