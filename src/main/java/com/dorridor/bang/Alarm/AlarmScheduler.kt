/*
 * Contract for setting and cancelling the alarms derived from one Prayer row.
 */
package com.dorridor.bang.Alarm

import com.dorridor.bang.data.Prayer

interface AlarmScheduler {
    fun scheduleAlarm(item: Prayer, targetTimestamp: Long)
    fun cancelAlarm(item: Prayer)
}
