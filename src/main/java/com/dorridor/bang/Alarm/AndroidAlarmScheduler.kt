/*
 * Schedules one exact wake-up alarm per prayer of a Prayer row through AlarmManager, each aimed at
 * AlarmReceiver with the localized prayer name as an extra. scheduleAlarm skips prayers switched
 * off in the "bang" preferences. It places each "hour:minute" string on the day of
 * targetTimestamp, lets getAmPm decide whether to add 12 hours, and rolls to the next day if that
 * time has passed. cancelAlarm rebuilds the same request codes to cancel those alarms.
 */
package com.dorridor.bang.Alarm

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.dorridor.bang.R
import com.dorridor.bang.data.Prayer
import java.util.Calendar

class AndroidAlarmScheduler(
    private val context: Context,
) : AlarmScheduler {

    private val alarmManager = context.getSystemService(AlarmManager::class.java)

    @SuppressLint("ScheduleExactAlarm")
    override fun scheduleAlarm(item: Prayer, targetTimestamp: Long) {

        val prayerTimes = listOf(
            "bayani" to item.bayani,
            "niwaro" to item.niwaro,
            "asr" to item.asr,
            "eywara" to item.eywara,
            "esha" to item.esha
        )
        val prayerNameMap = mapOf(
            "bayani" to context.getString(R.string.pBayani),
            "niwaro" to context.getString(R.string.pNiwaro),
            "asr" to context.getString(R.string.pAsr),
            "eywara" to context.getString(R.string.pShewan),
            "esha" to context.getString(R.string.pXewtnan)
        )
        // NotificationMute keeps "0" under a prayer's key when that prayer is switched off.
        val muted = context.getSharedPreferences("bang", Context.MODE_PRIVATE)
        // Maps scheduling keys to preference keys; "eywara" and "esha" are stored under different
        // names.
        val muteKeys = mapOf(
            "bayani" to "bayani", "niwaro" to "niwaro", "asr" to "asr",
            "eywara" to "shewan", "esha" to "xewtnan"
        )
        for (prayer in prayerTimes) {
            val prayerName = prayer.first
            val prayerTime = prayer.second
            // A missing preference reads as "" and keeps the prayer scheduled; only the exact
            // value "0" skips it.
            if (muted.getString(muteKeys[prayerName], "") == "0") continue
            val amPm = getAmPm(prayerName, prayerTime)

            val intent = Intent(context, AlarmReceiver::class.java).apply {
                putExtra("prayer", prayerTime)
                putExtra("prayer_name", prayerNameMap[prayerName])
            }

            // From Android 12 a PendingIntent must state its mutability; FLAG_UPDATE_CURRENT puts
            // the new extras into an existing matching PendingIntent.
            val pendingIntentFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
            // The request code is item.ID plus the key's hashCode, which keeps the five alarms of
            // one row apart; cancelAlarm must compute the same value to find them.
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                item.ID + prayerName.hashCode(), // Unique request code for each prayer
                intent,
                pendingIntentFlag
            )

            val calendar = Calendar.getInstance().apply {
                timeInMillis = targetTimestamp
                val (hour, minute) = prayerTime.split(":").map { it.toInt() }
                // Examples: asr "3:30" is PM and below 12, so it becomes 15:30; niwaro "13:05"
                // stays 13:05; bayani "4:50" stays 4:50.
                val adjustedHour = if (amPm == "PM" && hour < 12) {
                    hour + 12  // Convert PM hour to 24-hour format
                } else {
                    hour
                }
                set(Calendar.HOUR_OF_DAY, adjustedHour)
                set(Calendar.MINUTE, minute)
                set(Calendar.SECOND, 0)

                // Check if the calculated time is before the current time
                if (before(Calendar.getInstance())) {
                    // If it is, set the alarm for the next day
                    add(Calendar.DAY_OF_YEAR, 1)
                }
            }

            // setExactAndAllowWhileIdle fires even in Doze; if alarmManager is null, nothing is
            // scheduled.
            alarmManager?.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                pendingIntent
            )
        }
    }
    /**
     * Only niwaro is judged from its hour, with 12 or later counting as PM; asr, eywara and esha
     * are always PM, and anything else, including bayani, is AM.
     */
    fun getAmPm(prayerName: String, prayerTime: String): String {
        return when (prayerName) {
            "eywara", "asr", "esha" -> "PM"
            "niwaro" -> {
                val hour = prayerTime.split(":")[0].toInt()
                if (hour >= 12) "PM" else "AM"
            }
            else -> "AM"
        }
    }
        /**
         * Cancels all five keys whatever the mute settings. The Intent carries no extras, which
         * does not matter because PendingIntent matching ignores extras and compares the target
         * component and request code.
         */
        override fun cancelAlarm(item: Prayer) {
            val prayerNames = listOf("bayani", "niwaro", "asr", "eywara", "esha")

            for (prayerName in prayerNames) {
                val intent = Intent(context, AlarmReceiver::class.java)

                val pendingIntentFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
                val pendingIntent = PendingIntent.getBroadcast(
                    context,
                    item.ID + prayerName.hashCode(), // Use the same unique request code as when scheduling
                    intent,
                    pendingIntentFlag
                )

                alarmManager?.cancel(pendingIntent)
            }
        }
    }
