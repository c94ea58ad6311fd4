/*
 * Turns an alarm broadcast into a high-importance notification that plays the user's chosen sound.
 * onReceive holds a partial wake lock and resolves the "voice" preference to a raw resource. It
 * then calls deleteOldChannels before createChannel, so the channel for that sound is the only one
 * left with an "Alarm_" id. Finally it reads the channel back to log and check its sound, picks a
 * message prefix from the "lan" preference, posts under a fixed id and releases the lock.
 */
package com.dorridor.bang.Alarm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.os.PowerManager
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.dorridor.bang.R
import com.dorridor.bang.ui.about.Bang_Voice

class AlarmReceiver : BroadcastReceiver() {

    // Function to create a new notification channel
    private fun createChannel(context: Context, channelId: String,soundUri:Uri,channelName: String = "Alarm Notifications") {
        val notificationManagerCompat = NotificationManagerCompat.from(context)

        // USAGE_ALARM makes the channel's sound play as an alarm rather than as an ordinary
        // notification sound.
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_ALARM)
            .build()

        val channel = NotificationChannel(
            channelId,
            channelName,
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            setSound(soundUri, audioAttributes)
            enableVibration(true)
            enableLights(true)
        }

        // Creating a channel whose id already exists does not change its sound, which is why
        // onReceive puts the sound file name into the id.
        notificationManagerCompat.createNotificationChannel(channel)
    }

    /**
     * Removes every channel whose id starts with "Alarm_" except newChannelId, so switching sounds
     * leaves no stale alarm channels; channels without that prefix are untouched.
     */
    private fun deleteOldChannels(context: Context, newChannelId: String) {
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        val channels = notificationManagerCompat.notificationChannels
        for (channel in channels) {
            if (channel.id.startsWith("Alarm_") && channel.id != newChannelId) {
                notificationManagerCompat.deleteNotificationChannel(channel.id)
                Log.d("AlarmReceiver", "Deleted old channel: ${channel.id}")
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent?) {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        val wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "AlarmReceiver::WakeLock")
        // The timeout caps the hold at ten minutes; the lock is also released explicitly at the
        // end of onReceive.
        wakeLock.acquire(10 * 60 * 1000L /*10 minutes*/)

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        Log.d("AlarmReceiver", "Alarm triggered")

        // A missing intent or extra falls back to the generic label.
        val prayerName = intent?.getStringExtra("prayer_name") ?: "Prayer Time"

        // Fetch the selected sound from SharedPreferences
        val sharedPreferences = context.getSharedPreferences("voice", Context.MODE_PRIVATE)
        val selectedSoundKey = sharedPreferences.getString("voices", "not1")
        val soundFileName = Bang_Voice.SoundUtils.soundFileName(selectedSoundKey)
        // Looks the mapped file name up among raw resources; a name with no match yields id 0.
        val soundResId = context.resources.getIdentifier(soundFileName, "raw", context.packageName)
        // Generate the sound URI
        val soundUri = Uri.parse("android.resource://${context.packageName}/$soundResId")
        Log.d("AlarmReceiver", "Sound file: $soundFileName, Sound ID: $soundResId, Sound URI: $soundUri")
        // Example: file name "sound_a" gives channel "Alarm_sound_a"; a different sound means a
        // different channel id, since a channel's sound is fixed once created.
        val channelID = "Alarm_${soundFileName}"

        // Delete old channels and create a new one with the selected sound
        deleteOldChannels(context, channelID)
        createChannel(context, channelID, soundUri)
        // Read back the channel that was just created
      val channel = notificationManager.getNotificationChannel(channelID)

        // Log the notification channel settings
        Log.d("AlarmReceiver", "Notification Channel - ID: ${channel.id}, Name: ${channel.name}, Importance: ${channel.importance}, Sound: ${channel.sound}")

        // Check if the sound is set correctly
        if (channel.sound != soundUri) {
            // Only logs; the notification is still built and posted with soundUri.
            Log.e("AlarmReceiver", "Sound URI not set correctly in the notification channel!")
        }
        // Determine the language based on preferences
        val sharedPref = context.getSharedPreferences("lan", Context.MODE_PRIVATE)
        val lang = sharedPref.getString("language", "en") ?: "en"
        // "ku" and any other value produce the same prefix, and only "ar" differs; the prefix is
        // followed by prayerName in the content text.
        val buang = when (lang) {
            "ar" -> "حان الان موعد اذان"
            "ku" -> "ئێستا کاتی بانگی"
            else -> "ئێستا کاتی بانگی"
        }
        // Fixed notification title
        val title = "بانگ"
        // Build the notification
        val notification = NotificationCompat.Builder(context, channelID)
            .setContentTitle(title)
            .setContentText("$buang $prayerName")
            .setSmallIcon(R.drawable.small_icon_notif)
            .setSound(soundUri)
            .build()

        Log.d("AlarmReceiver", "Notification built with sound: $soundUri")

        // Id 1 is shared by every alarm, so each new prayer notification replaces any earlier one
        // still shown.
        notificationManager.notify(1, notification)

        wakeLock.release()
    }
}
