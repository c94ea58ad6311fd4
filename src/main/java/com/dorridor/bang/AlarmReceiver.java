/*
 * Posts a high-priority notification each time the receiver gets a broadcast. It first applies the
 * saved language to the app resources. It then loads the rows for today's month-day from the
 * database and builds the title from the first row's five times, matching them against the current
 * hour. While holding a wake lock, it resolves the saved voice to a raw sound resource through
 * soundFileName and, on Android O and later, creates a new channel that uses that sound. It then
 * posts the notification, whose tap opens MainActivity.
 */
package com.dorridor.bang;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.dorridor.bang.Handlers.MyDBHandler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AlarmReceiver extends BroadcastReceiver
{
    /**
     * Filled by onReceive with five strings per cursor row, from columns 2, 4, 5, 6 and 7 in that
     * order. The title loop reads only the first five entries, which come from the first row.
     */
    public ArrayList<String> arr = new ArrayList<>();
    /**
     * Stays null when none of the five hours matches the current hour, and the notification is
     * then posted without content text.
     */
    public String notTitle;
    public int Bh;
    public MyDBHandler db;
    public SharedPreferences preff, prefs;
    private static Uri soundUri;
    int notificationId=1,id;

    @Override
    public void onReceive(Context context, Intent intent) {
        preff = context.getSharedPreferences("voice", Context.MODE_PRIVATE);
        prefs = context.getSharedPreferences("hello", Context.MODE_PRIVATE);
        // The language must be applied to the resources before any getString call below, so the
        // title is built in the saved language. An empty saved value gives the root locale.
        SharedPreferences preferences = context.getSharedPreferences("lan", Context.MODE_PRIVATE);
        String namelan = preferences.getString("language", "");
        Locale myLocale = new Locale(namelan);
        Resources res = context.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);

        db = new MyDBHandler(context,null,null,20);
        // The query key is today's month and day in MM-dd form, such as 03-07.
        Cursor c = db.load(getDate());
        while (c.moveToNext())
        {
            arr.add(c.getString(2));
            arr.add(c.getString(4));
            arr.add(c.getString(5));
            arr.add(c.getString(6));
            arr.add(c.getString(7));
        }
        c.close();
        db.close();
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // Needs at least one loaded row: with an empty cursor, arr.get(0) throws. The first two
        // characters of each entry are read as an hour, so a value starting "04" gives 4. Entries
        // 0 and 1 are compared with the hour as they are, while entries 2 to 4 have 12 added, so
        // "03" at index 2 matches hour 15. When more than one entry matches, the last match sets
        // the title.
        for (int i = 0; i<5;i++){
            Bh = Integer.parseInt(arr.get(i).substring(0,2));
            if (hour == Bh && i == 0) {
                notTitle = context.getString(R.string.notTitle) + " " + context.getString(R.string.pBayani);
            }else if(hour == Bh && i ==1){
                notTitle = context.getString(R.string.notTitle) + " " + context.getString(R.string.pNiwaro);
            }else if(hour == Bh+12 && i ==2){
                notTitle = context.getString(R.string.notTitle) + " " + context.getString(R.string.pAsr);
            }else if(hour == Bh+12 && i ==3){
                notTitle = context.getString(R.string.notTitle) + " " + context.getString(R.string.pShewan);
            }else if(hour == Bh+12 && i ==4) {
                notTitle = context.getString(R.string.notTitle) + " " + context.getString(R.string.pXewtnan);
            }
        }
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);

        // FULL_WAKE_LOCK
        PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK
                | PowerManager.ACQUIRE_CAUSES_WAKEUP, "TRAININGCOUNTDOWN");
        // The 10-minute timeout bounds the lock if onReceive throws before the release at its end.
        wl.acquire(10 * 60 * 1000L /*10 minutes*/);
        Bitmap bm = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon);
        Intent intent1 = new Intent(context, MainActivity.class);
        // Starting an activity from a receiver's context needs NEW_TASK. CLEAR_TASK makes
        // MainActivity the only activity in that task.
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // notificationId is used as the request code before it is incremented. The notify call
        // below therefore uses the incremented value, for example 1 here and 2 there.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, intent1, PendingIntent.FLAG_IMMUTABLE);
        notificationId++;

        // Generate a unique channel ID
        String channelId = generateChannelId();

        // A voice name not listed in soundFileName(), including an empty one, resolves to the
        // "not4" resource.
        id = context.getResources().getIdentifier(soundFileName(preff.getString("voices","")), "raw", context.getPackageName());
        // Builds an android.resource URI from the numeric id. getIdentifier returns 0 when no raw
        // resource has that name, and the URI then ends in /0.
        Uri sound = Uri.parse("android.resource://" + context.getPackageName() + "/" + id);
        Log.d("URI","SOUND"+soundUri);
        // Notification building
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.notif)
                .setLargeIcon(bm)
                .setContentTitle("بانگ")
                .setContentText(notTitle)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSound(sound)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Log.d("Notification", "Notification triggered with sound: " + sound);

        // The first value is the delay before vibrating and the second is how long it vibrates,
        // both in milliseconds.
        builder.setVibrate(new long[]{1000, 1000});

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(channelId);
        }

        // Notification channel creation
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android O and later the channel's sound and vibration settings are used, not the
            // builder's, so the chosen sound is set here as well.
            NotificationChannel notificationChannel = new NotificationChannel(channelId, "بانگ", NotificationManager.IMPORTANCE_HIGH);
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION) // Use USAGE_NOTIFICATION for notification sound
                    .build();
            notificationChannel.setSound(sound, audioAttributes); // Set the sound
            notificationChannel.enableVibration(true);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }

        // Notify
        notificationManager.notify(notificationId, builder.build());
        // Released right after posting, so the screen wake lasts only as long as this method.
        wl.release();
    }

    /**
     * Maps a saved voice label to a raw resource name by exact string comparison with the escaped
     * literals, so any label that differs in a single code point gets the default. A null voice
     * would throw, as a switch on a null String does; onReceive never passes one, because its
     * lookup defaults to an empty string.
     */
    public static String soundFileName(String voice)
    {
        String name = "";
        switch (voice) {
            case "\u062f\u0647\u200c\u0646\u06af \u0661":
                name = "not1";
                break;
            case "\u062f\u0647\u200c\u0646\u06af \u0662":
                name = "not2";
                break;
            case "\u062f\u0647\u200c\u0646\u06af \u0663":
                name = "not3";
                break;
            case "\u062f\u0647\u200c\u0646\u06af \u0665":
                name = "not5";
                break;
            case "\u062f\u0647\u200c\u0646\u06af \u0666":
                name = "not6";
                break;
            case "\u0628\u0627\u0646\u06af \u0661":
                name = "bang1";
                break;
            case "\u0628\u0627\u0646\u06af \u0662":
                name = "bang2";
                break;
            case "\u0628\u0627\u0646\u06af \u0663":
                name = "bang3";
                break;
            case "\u0628\u0627\u0646\u06af \u0664":
                name = "bang4";
                break;
            case "\u0628\u0627\u0646\u06af \u0665":
                name = "bang5";
                break;
            case "\u0628\u0627\u0646\u06af \u0666":
                name = "bang6";
                break;
            case "\u0628\u0627\u0646\u06af \u0667":
                name = "bang7";
                break;
            case "\u0628\u0627\u0646\u06af \u0668":
                name = "bang8";
                break;
            case "\u0628\u0627\u0646\u06af \u0669":
                name = "bang9";
                break;
            case "\u0628\u0627\u0646\u06af \u0661\u0660":
                name = "bang10";
                break;
            case "\u0628\u0627\u0646\u06af \u0661\u0661":
                name = "bang11";
                break;
            case "\u0628\u0627\u0646\u06af \u0661\u0662":
                name = "bang12";
                break;
            case "\u0628\u0627\u0646\u06af \u0661\u0663":
                name = "bang13";
                break;
            case "\u0628\u0627\u0646\u06af \u0661\u0664":
                name = "bang14";
                break;
            case "\u0628\u0627\u0646\u06af \u0661\u0665":
                name = "bang15";
                break;
            case "\u0628\u0627\u0646\u06af\u06cc \u062a\u0647\u200c\u0648\u0627\u0648 \u0661":
                name = "bangtawaw1";
                break;
            case "\u0628\u0627\u0646\u06af\u06cc \u062a\u0647\u200c\u0648\u0627\u0648 \u0662":
                name = "bangtawaw2";
                break;
            case "\u0628\u0627\u0646\u06af\u06cc \u062a\u0647\u200c\u0648\u0627\u0648 \u0663":
                name = "bangtawaw3";
                break;
            case "\u0628\u0627\u0646\u06af\u06cc \u062a\u0647\u200c\u0648\u0627\u0648 \u0664":
                name = "bangtawaw4";
                break;
            case "\u0628\u0627\u0646\u06af\u06cc \u062a\u0647\u200c\u0648\u0627\u0648 \u0665":
                name = "bangtawaw5";
                break;
            case "\u0628\u0627\u0646\u06af\u06cc \u062a\u0647\u200c\u0648\u0627\u0648 \u0666":
                name = "bangtawaw6";
                break;
            default:
                 name = "not4";
                break;
        }
        return name;
    }

    /**
     * Static, so it is kept for every later alarm in this process. It stays null until this is
     * called; the notification takes its sound from the saved voice.
     */
    public static void updateSoundSetting(Uri selectedSound) {
        soundUri = selectedSound;
    }

    private String getDate(){
        // Locale.US keeps the digits ASCII whatever the default locale is, so the key always has
        // the MM-dd form the query expects.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd", Locale.US);
        Date date = new Date();
        return sdf.format(date);
    }

    private String generateChannelId() {
        // Each call returns a new id built from the current millisecond time, so every alarm
        // creates a new channel. Because a channel's sound cannot be changed once the channel
        // exists, the new channel carries the voice that is saved when the alarm fires.
        return "com.dorridor.bang_" + System.currentTimeMillis();
    }
}
