/*
 * Checks how the adhan voice is chosen and played. fireAlarm schedules a Prayer through
 * AndroidAlarmScheduler one day ahead, fires the alarm Robolectric holds and returns the first
 * notification posted. soundOfNextAlarm reads the sound of that notification's channel. The first
 * test picks a voice in Bang_Voice, toggles the preview, saves, reopens and checks that the next
 * alarm's channel carries the new sound. The second feeds a saved voice name straight to
 * AlarmReceiver.
 */
package com.dorridor.bang;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Context;
import android.content.Intent;
import android.widget.Spinner;
import com.dorridor.bang.Alarm.AndroidAlarmScheduler;
import com.dorridor.bang.data.Prayer;
import com.dorridor.bang.ui.about.Bang_Voice;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class VoiceTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Schedules tomorrow's prayers, fires the first alarm and returns the notification it posts. */
    static Notification fireAlarm(Context context) {
        ShadowAlarmManager alarms = shadowOf(context.getSystemService(AlarmManager.class));
        new AndroidAlarmScheduler(context).scheduleAlarm(new Prayer(1, "04:30", "06:00", "12:00", "03:25",
                "06:10", "07:40", "01-01"), System.currentTimeMillis() + 86400000L);
        // The next scheduled alarm is fired directly, and idling runs the work it posts, so the
        // notification exists before it is read.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        ShadowLooper.idleMainLooper();
        // get(0) throws IndexOutOfBoundsException if the alarm posted nothing.
        return shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
    }

    private String soundOfNextAlarm() {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // On Android O and above a notification's sound belongs to its channel, so the sound is
        // read from the channel and not from the notification.
        String sound = manager.getNotificationChannel(fireAlarm(context).getChannelId()).getSound().toString();
        // This runs once before and once after the voice change. Both times exactly one channel
        // may exist, so a new voice must not leave an old channel behind.
        assertEquals(1, manager.getNotificationChannels().size());
        return sound;
    }

    @Test
    public void pickedVoiceIsPreviewedSavedShownAgainAndSoundsInTheNextAlarm() {
        // Every media source is given a length of 1000 ms and no preparation delay, so the player
        // can prepare under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        String uri = "android.resource://com.dorridor.bang/";
        // With no voice saved, the alarm sound is raw/not1.
        assertEquals(uri + R.raw.not1, soundOfNextAlarm());

        Bang_Voice voice = Robolectric.buildActivity(Bang_Voice.class).setup().get();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Spinner spinner = voice.findViewById(R.id.voices);
        // 27 voices are offered. Selecting 13 must save that item's text under "voices" in the
        // "voice" preferences right away, before the save button is pressed.
        assertEquals(27, spinner.getCount());
        spinner.setSelection(13);
        ShadowLooper.idleMainLooper();
        assertEquals(spinner.getItemAtPosition(13),
                context.getSharedPreferences("voice", Context.MODE_PRIVATE).getString("voices", null));
        // The player fails on a call out of its state, as on a device.
        shadowOf(voice.getMp()).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        // Three taps on play must start, pause and start the preview again, each without an
        // invalid-state error.
        voice.findViewById(R.id.play).performClick();
        assertTrue(voice.getMp().isPlaying());
        voice.findViewById(R.id.play).performClick();
        assertFalse(voice.getMp().isPlaying());
        voice.findViewById(R.id.play).performClick();
        assertTrue(voice.getMp().isPlaying());
        voice.findViewById(R.id.buttn).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(voice).getNextStartedActivity().getComponent().getClassName());

        Bang_Voice again = Robolectric.buildActivity(Bang_Voice.class).setup().get();
        assertEquals(13, ((Spinner) again.findViewById(R.id.voices)).getSelectedItemPosition());
        // Voice 13 maps to raw/bang2, the same sound the second test expects for "بانگ ٢".
        assertEquals(uri + R.raw.bang2, soundOfNextAlarm());

        // Saving without a preview, then coming back to it: the player still plays.
        shadowOf(again.getMp()).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        again.findViewById(R.id.buttn).performClick();
        ShadowLooper.idleMainLooper();
        again.findViewById(R.id.play).performClick();
        assertTrue(again.getMp().isPlaying());
    }

    @Test
    public void olderAlarmReceiverSoundsTheSavedVoice() {
        // commit writes at once, so onReceive reads the voice on the next line.
        context.getSharedPreferences("voice", Context.MODE_PRIVATE).edit().putString("voices", "بانگ ٢").commit();
        new com.dorridor.bang.AlarmReceiver().onReceive(context, new Intent());
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        Notification n = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("android.resource://com.dorridor.bang/" + R.raw.bang2,
                manager.getNotificationChannel(n.getChannelId()).getSound().toString());
    }
}
