/*
 * Shows today's prayer times for the stored city, keeps a live clock, and drives a progress bar
 * with a countdown from the previous prayer to the next. onViewCreated reads the city and language
 * from preferences, maps the city through tableName, asks HomeViewModel for today's times and for
 * a multi-day list, and observes both LiveData results. Today's times are written into text views,
 * and updateProgressBar later reads them back from those views, so the views are the state shared
 * between the observer and the countdown. Alarms for today and the next four days go to
 * AndroidAlarmScheduler, and the widget is asked to refresh.
 */
package com.dorridor.bang.ui.home

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dorridor.bang.Alarm.AndroidAlarmScheduler
import com.dorridor.bang.Imsak
import com.dorridor.bang.PrayerTimeWidgetProvider
import com.dorridor.bang.R
import com.dorridor.bang.databinding.FragmentHomeBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

class HomeFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. The binding getter throws outside that
     * window, which is why the delayed start checks _binding directly instead.
     */
    private var _binding: FragmentHomeBinding? = null
    private val binding get() = _binding!!
    private lateinit var homeViewModel: HomeViewModel
    /**
     * The countdown that is running now. startProgressBar cancels it before creating another, so
     * at most one runs at a time.
     */
    private var timer: CountDownTimer? = null
    private var isAlarmSet: Boolean = false
    /**
     * Background java.util.Timer that drives the clock. Its task posts each update to the UI
     * thread.
     */
    private var timerClock: Timer? = null
    /**
     * Assigned in onViewCreated before either observer is registered, so both observers can use
     * it.
     */
    internal lateinit var alarmScheduler: AndroidAlarmScheduler

    companion object {
        /**
         * Lives in the companion object, so every HomeFragment instance shares it and each
         * onViewCreated overwrites it. It is null when no city is stored.
         */
        var convertedCityName: String? = null
        /**
         * Maps a stored city string to the fixed name passed to the view model. Matching is exact,
         * character for character, and any unmatched input, including an empty string, yields
         * Hawler.
         */
        fun tableName(cityName: String): String {
            return when (cityName) {
                "\u0647\u0647\u200c\u0648\u0644\u06ce\u0631" -> "Hawler"
                "\u0686\u0647\u200c\u0645\u0686\u0647\u200c\u0645\u0627\u06b5" -> "Chamchamal"
                "\u0643\u0647\u200c\u0631\u0643\u0648\u0648\u0643" -> "Kirkuk"
                "\u062a\u0648\u0632\u062e\u0648\u0631\u0645\u0627\u062a\u0648" -> "tuzxurmatu"
                "\u0628\u06d5\u0631\u0632\u0646\u062c\u06d5" -> "Barznja"
                "\u062e\u0627\u0646\u06d5\u0642\u06cc\u0646" -> "Xanaqin"
                "\u0626\u0627\u0645\u06ce\u062f\u06cc" -> "Amedi"
                "\u0628\u0627\u0632\u06cc\u0627\u0646" -> "Bazyan"
                "\u062d\u0627\u062c\u06cc \u0626\u0627\u0648\u0627" -> "HajiAwa"
                "\u062a\u06d5\u0642\u062a\u06d5\u0642" -> "TaqTaq"
                "\u0631\u0627\u0646\u06cc\u0647\u200c" -> "Ranya"
                "\u062e\u06d5\u0644\u06d5\u06a9\u0627\u0646" -> "Xalakan"
                "\u062a\u0627\u0633\u06b5\u0648\u062c\u06d5" -> "Tasluja"
                "\u0639\u06d5\u0631\u0628\u06d5\u062a" -> "Arbat"
                "\u062f\u0647\u06c6\u0643" -> "Duhok"
                "\u0632\u0627\u062e\u06c6" -> "Zaxo"
                "\u0643\u0641\u0631\u06cc" -> "Kfri"
                "\u0645\u0648\u0633\u06b5" -> "Mosul"
                "\u0633\u0644\u06ce\u0645\u0627\u0646\u06cc" -> "Slemany"
                "\u0642\u06d5\u0631\u06d5\u062f\u0627\u063a" -> "Qaradax"
                "\u0643\u0647\u200c\u0644\u0627\u0631" -> "Kalar"
                "\u0642\u0647\u200c\u06b5\u0627\u062f\u0632\u06ce" -> "Qaladze"
                "\u0647\u06d5\u06b5\u06d5\u0628\u062c\u06d5\u06cc \u062a\u0627\u0632\u06d5" -> "HalabjaN"
                "\u0633\u06d5\u06cc\u062f\u0633\u0627\u062f\u0642" -> "SaidSadiq"
                "\u0626\u0627\u0643\u0631\u06ce" -> "Akre"
                "\u062a\u06d5\u06a9\u06cc\u06d5" -> "Takya"
                "\u062f\u0648\u06a9\u0627\u0646" -> "Dukan"
                "\u0633\u06c6\u0631\u0627\u0646" -> "Soran"
                "\u0642\u0627\u062f\u0631 \u06a9\u06d5\u0631\u06d5\u0645" -> "QadirKaram"
                "\u0642\u06d5\u0633\u0631\u06ce" -> "qasre"
                "\u0643\u06c6\u06cc\u0647\u200c" -> "Koya"
                "\u067e\u06cc\u0631\u06d5\u0645\u06d5\u06af\u0631\u0648\u0646" -> "Piramagrun"
                "\u062f\u0647\u200c\u0631\u0628\u0647\u200c\u0646\u062f\u06cc\u062e\u0627\u0646" -> "Darbandixan"
                "\u067e\u06ce\u0646\u062c\u0648\u06ce\u0646" -> "Penjuin"
                "\u0686\u0648\u0627\u0631\u062a\u0627" -> "Chwarta"
                "\u0647\u0647\u200c\u06b5\u0647\u200c\u0628\u062c\u0647\u200c" -> "Halabja"
                else -> "Hawler"
            }
        }
        /**
         * The day name is always read in English so that it matches the keys of the two
         * translation tables. languageCode only picks the table: "ar" goes to translateToArabic,
         * and every other code, including the default "en", goes to translateToKurdish.
         */
        fun getLocalizedDayOfWeek(languageCode: String): String {
            val locale = Locale("en")
            val calendar = Calendar.getInstance(locale)
            val dayOfWeek = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, locale)

            return when (languageCode) {
                "ar" -> translateToArabic(dayOfWeek)
                "ku" -> translateToKurdish(dayOfWeek)
                else -> translateToKurdish(dayOfWeek)
            }
        }

        /**
         * Input that matches no key is returned unchanged, so an unexpected day name passes
         * through as it is.
         */
        fun translateToArabic(dayOfWeek: String): String {
            return when (dayOfWeek) {
                "Monday" -> "\u0627\u0644\u0627\u062b\u0646\u064a\u0646"
                "Tuesday" -> "\u0627\u0644\u062b\u0644\u0627\u062b\u0627\u0621"
                "Wednesday" -> "\u0627\u0644\u0623\u0631\u0628\u0639\u0627\u0621"
                "Thursday" -> "\u0627\u0644\u062e\u0645\u064a\u0633"
                "Friday" -> "\u0627\u0644\u062c\u0645\u0639\u0629"
                "Saturday" -> "\u0627\u0644\u0633\u0628\u062a"
                "Sunday" -> "\u0627\u0644\u0623\u062d\u062f"
                else -> dayOfWeek
            }
        }

        /**
         * Has the same lookup shape and the same pass-through for unknown names as
         * translateToArabic.
         */
        fun translateToKurdish(dayOfWeek: String): String {
            return when (dayOfWeek) {
                "Monday" -> "\u062f\u0648\u0648\u0634\u06d5\u0645\u0645\u06d5"
                "Tuesday" -> "\u0633\u06ce\u0634\u06d5\u0645\u0645\u06d5"
                "Wednesday" -> "\u0686\u0648\u0627\u0631\u0634\u06d5\u0645\u0645\u06d5"
                "Thursday" -> "\u067e\u06ce\u0646\u062c\u0634\u06d5\u0645\u0645\u06d5"
                "Friday" -> "\u0647\u06d5\u06cc\u0646\u06cc"
                "Saturday" -> "\u0634\u06d5\u0645\u0645\u06d5"
                "Sunday" -> "\u06cc\u06d5\u06a9\u0634\u06d5\u0645\u0645\u06d5"
                else -> dayOfWeek
            }
        }
    }




    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ViewModelProvider(this) scopes the view model to this fragment, so it survives
        // configuration changes and is not shared with the activity.
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)

        // The language is stored in the "lan" file under "language". Both the missing-key default
        // and the null fallback give "en".
        val sharedPreferences = requireActivity().getSharedPreferences("lan", Context.MODE_PRIVATE)
        val language = sharedPreferences.getString("language", "en") ?: "en"
        val clock = binding.clock
        val bayaniTextView = binding.bayani
        val rozhalatTextView = binding.rozhalat
        val niwaroTextView = binding.niwaro
        val asrTextView = binding.asr
        val shewanTextView = binding.shewan
        val esha = binding.xewtnan
        val dateFormat = SimpleDateFormat("M", Locale.getDefault())
        // Pattern "M" gives the month without padding, for example "3" in March, and that number
        // is appended to the imsak label.
        val monthNumber = dateFormat.format(Calendar.getInstance().time)
        val imsak = binding.imsak
        imsak.text = "${getString(R.string.imsak)} $monthNumber"
        val bayani = binding.katybayani
        val rozhlt = binding.katyrozh
        val niwaro = binding.katyniwaro
        val asr = binding.katyasr
        val shewan = binding.katyshewan
        val xewtnan = binding.katyxawtnan
        val mawna = binding.naw

        // The city comes from a separate preferences file, "hello". If it is missing, the header
        // shows the text "null" after the label, because the string template prints the null
        // value.
        val sharedPrefes = activity?.getSharedPreferences("hello", Context.MODE_PRIVATE)
        val cityName = sharedPrefes?.getString("city", null)
        mawna.text = "${getString(R.string.kati_bang)} ${cityName}"
        bayani.text = getString(R.string.bayani)
        rozhlt.text = getString(R.string.rozhalat)
        niwaro.text = getString(R.string.niwaro)
        asr.text = getString(R.string.asr)
        shewan.text = getString(R.string.shewan)
        xewtnan.text = getString(R.string.xewtnan)
        // Tapping the imsak label opens the Imsak activity.
        imsak.setOnClickListener {
            val intent = Intent(context, Imsak::class.java)
            startActivity(intent)
        }
        // Initialize convertedCityName
        convertedCityName = cityName?.let { tableName(it) }

        // Locale.ENGLISH keeps the digits ASCII whatever the device locale is. monthDay is the key
        // for today's lookup.
        val monthDayFormat = SimpleDateFormat("MM-dd", Locale.ENGLISH)
        val monthDay = monthDayFormat.format(Calendar.getInstance().time)

        val fullDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val date = fullDateFormat.format(Calendar.getInstance().time)
        val rozh = binding.rozh
        // Shows the translated weekday followed by the date in yyyy-MM-dd form.
        rozh.text = "${getLocalizedDayOfWeek(language)} $date"
        alarmScheduler = AndroidAlarmScheduler(requireContext())


        timerClock = Timer()
        // Fires at once and then every 1000 ms on the Timer's own thread. View changes must
        // therefore go through runOnUiThread, and activity is null-checked because it is null once
        // the fragment is detached.
        timerClock!!.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                activity?.runOnUiThread {
                    // hh is the 12-hour field and no AM/PM marker is printed, so 14:05:09 shows as
                    // 02:05:09.
                    clock.text = SimpleDateFormat("hh:mm:ss", Locale.getDefault()).format(Date())
                }
            }
        }, 0, 1000)

        // The observer is bound to viewLifecycleOwner, so it stops with the view. A null value is
        // only logged.
        homeViewModel.getPrayerTimesToday().observe(viewLifecycleOwner) { prayer ->
            try {
                if (prayer != null) {
                    bayaniTextView.text = prayer.bayani
                    rozhalatTextView.text = prayer.xorhalatn
                    niwaroTextView.text = prayer.niwaro
                    asrTextView.text = prayer.asr
                    shewanTextView.text = prayer.eywara
                    esha.text = prayer.esha
                    // The times may arrive after the one-second start below, so the countdown is
                    // set up again from them.
                    setupTimer()

                    FirebaseCrashlytics.getInstance().log("Prayer times fetched successfully for today")


                    // Epoch milliseconds of today's midnight in the system time zone, passed as
                    // the day to schedule.
                    val currentTime = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
                    // cancelAlarm runs for the same prayer object before scheduleAlarm, and every
                    // new emission repeats both calls in that order.
                    alarmScheduler.cancelAlarm(prayer)
                    alarmScheduler.scheduleAlarm(prayer, currentTime)
                } else {
                    Log.d("HomeFragment", "No prayer times found for today")
                    FirebaseCrashlytics.getInstance().log("No prayer times found for today")
                }
            } catch (e: Exception) {
                // Any exception while filling the views or scheduling is recorded to Crashlytics
                // and logged, so one bad emission does not end the fragment.
                FirebaseCrashlytics.getInstance().recordException(e)
                Log.e("HomeFragment", "Error updating prayer times", e)
            }
        }

        // If no city is stored, convertedCityName is null and toString() passes the text "null".
        // The value monthDay has the form "MM-dd", for example "03-07".
        homeViewModel.fetchPrayerTimesForDay(convertedCityName.toString(), monthDay)
        // Also uses the converted name. The result arrives through getPrayerTimes below.
        homeViewModel.fetchPrayerTimesForFiveDays(convertedCityName.toString())


        // Uses only the first four entries. Entry i gets the midnight of today plus i+1 days, so
        // entry 0 is tomorrow and entry 3 is four days ahead. A list shorter than four schedules
        // nothing.
        homeViewModel.getPrayerTimes().observe(viewLifecycleOwner) { prayerTimesList ->
            if (prayerTimesList.size >= 4) { // Ensure there's data for the next 4 days
                val today = LocalDate.now()
                val zoneId = ZoneId.systemDefault()

                for (i in 0..3) { // Schedule for the next 4 days
                    val prayerTimes = prayerTimesList[i]
                    val nextTime = today.plusDays((i + 1).toLong())
                        .atStartOfDay(zoneId).toInstant().toEpochMilli()

                    alarmScheduler.scheduleAlarm(prayerTimes, nextTime)
                }
            }
        }
        // Runs once per view creation, before any prayer data has arrived.
        updateWidget()
        // updateProgressBar reads prayer times from the text views that the observer above fills
        // in. It runs one second after this point and again whenever today's times arrive; if
        // another tab has replaced this one by then, its view is gone and it is skipped.
        Handler(Looper.getMainLooper()).postDelayed({
            if (_binding != null) setupTimer()
        }, 1000)
    }

    /**
     * Sends the standard update broadcast to PrayerTimeWidgetProvider with the id of every widget
     * placed for it. With no widgets placed, the array is empty.
     */
    private fun updateWidget() {
        val intent = Intent(requireContext(), PrayerTimeWidgetProvider::class.java).apply {
            action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        }
        val ids = AppWidgetManager.getInstance(requireContext()).getAppWidgetIds(
            ComponentName(requireContext(), PrayerTimeWidgetProvider::class.java)
        )
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
        requireContext().sendBroadcast(intent)
    }

    /**
     * Single entry point for the observer and the delayed start. It only forwards to
     * updateProgressBar.
     */
    private fun setupTimer() {
        updateProgressBar()
    }

    // Function to update the progress bar
    private fun updateProgressBar() {
        val bayaniTextView = binding.bayani
        val niwaroTextView = binding.niwaro
        val asrTextView = binding.asr
        val shewanTextView = binding.shewan
        val esha = binding.xewtnan

        val now = Calendar.getInstance().time
        // Same time of day one day ahead and one day back. Only their dates are used, to build
        // tomorrow's fajr and yesterday's isha.
        val nextDayFajr = Calendar.getInstance().apply {
            add(Calendar.DATE, 1)
        }.time
        val previousDayIsha = Calendar.getInstance().apply {
            add(Calendar.DATE, -1)
        }.time

        // sdf has hh plus an AM/PM marker, so each prayer's half of the day comes from the suffix
        // appended below, not from the text. sdf2 gives just the date part.
        val sdf = SimpleDateFormat("dd.MM.yyyy, hh:mm:ss aa", Locale.US)
        val sdf2 = SimpleDateFormat("dd.MM.yyyy", Locale.US)
        // Now is formatted and then parsed back with sdf, so it has the same whole-second
        // precision as the prayer times it is compared with.
        val formattedDate = sdf.format(now)


        // Get prayer times from TextViews
        val fajrTime = bayaniTextView.text?.toString() ?: "06:00"
        // Text is taken as shown. If a view is still empty, the time part is blank, the composed
        // string cannot be parsed, and the catch below only logs the error, leaving the bar
        // unchanged.
        val dhuhrTime = niwaroTextView.text?.toString() ?: "12:00"
        val asrTime = asrTextView.text?.toString() ?: "15:00"
        val maghribTime = shewanTextView.text?.toString() ?: "18:00"
        val ishaTime = esha.text?.toString() ?: "20:00"

        // Parse the prayer times with current date
        val fajrDateTime = "${sdf2.format(now)}, $fajrTime:00 AM"
        // Fajr is always read as AM, and asr, maghrib and isha always as PM. Dhuhr is AM only when
        // its text starts with "11": "11:55" becomes 11:55 AM, and "12:10" becomes 12:10 PM, which
        // hh reads as ten past noon.
        val dhuhrDateTime = if (dhuhrTime.startsWith("11")) {
            "${sdf2.format(now)}, $dhuhrTime:00 AM"
        } else {
            "${sdf2.format(now)}, $dhuhrTime:00 PM"
        }
        val asrDateTime = "${sdf2.format(now)}, $asrTime:00 PM"
        val maghribDateTime = "${sdf2.format(now)}, $maghribTime:00 PM"
        val ishaDateTime = "${sdf2.format(now)}, $ishaTime:00 PM"
        // Tomorrow's fajr reuses today's fajr text, and yesterday's isha reuses today's isha text.
        val nextDayFajrDateTime = "${sdf2.format(nextDayFajr)}, $fajrTime:00 AM"
        val previousDayIshaDateTime = "${sdf2.format(previousDayIsha)}, $ishaTime:00 PM"

        try {
            val currentTime = sdf.parse(formattedDate)
            // These vals shadow the string times above with their parsed Dates.
            val maghribTime = sdf.parse(maghribDateTime)
            val fajrTime = sdf.parse(fajrDateTime)
            val asrTime = sdf.parse(asrDateTime)
            val ishaTime = sdf.parse(ishaDateTime)
            val dhuhrTime = sdf.parse(dhuhrDateTime)
            val previousDayIshaTime = sdf.parse(previousDayIshaDateTime)
            val nextDayFajrTime = sdf.parse(nextDayFajrDateTime)

            val previousPrayerTime: Date
            val nextPrayerTime: Date
            val nextPrayerName: String

            // Branches are tried in order. After isha runs to tomorrow's fajr, before fajr runs
            // from yesterday's isha, and the rest are open intervals between consecutive prayers.
            // For example, at 14:00 with dhuhr at 12:20 and asr at 15:40, the asr branch matches
            // and the interval is 12:20 to 15:40. The else branch catches, among other cases, the
            // exact second of a prayer time, which the strict before and after tests skip.
            when {
                currentTime.after(ishaTime) && currentTime.before(nextDayFajrTime) -> {
                    nextPrayerName = getString(R.string.bayani)
                    previousPrayerTime = ishaTime
                    nextPrayerTime = nextDayFajrTime
                }
                currentTime.before(fajrTime) -> {
                    nextPrayerName = getString(R.string.bayani)
                    previousPrayerTime = previousDayIshaTime
                    nextPrayerTime = fajrTime
                }
                currentTime.after(fajrTime) && currentTime.before(dhuhrTime) -> {
                    nextPrayerName = getString(R.string.niwaro)
                    previousPrayerTime = fajrTime
                    nextPrayerTime = dhuhrTime
                }
                currentTime.after(dhuhrTime) && currentTime.before(asrTime) -> {
                    nextPrayerName = getString(R.string.asr)
                    previousPrayerTime = dhuhrTime
                    nextPrayerTime = asrTime
                }
                currentTime.after(asrTime) && currentTime.before(maghribTime) -> {
                    nextPrayerName = getString(R.string.shewan)
                    previousPrayerTime = asrTime
                    nextPrayerTime = maghribTime
                }
                currentTime.after(maghribTime) && currentTime.before(ishaTime) -> {
                    nextPrayerName = getString(R.string.xewtnan)
                    previousPrayerTime = maghribTime
                    nextPrayerTime = ishaTime
                }
                else -> {
                    nextPrayerName = getString(R.string.bayani)
                    previousPrayerTime = previousDayIshaTime
                    nextPrayerTime = fajrTime
                }
            }
            Log.d("HomeFragment", "Previous Prayer: $previousPrayerTime, Next Prayer: $nextPrayerTime, Next Prayer Name: $nextPrayerName")
            // The countdown and progress go to the binding's progress bar and its dateee text
            // view.
            startProgressBar(previousPrayerTime, nextPrayerTime, nextPrayerName, binding.progress, binding.dateee)

        } catch (e: Exception) {
            Log.e("HomeFragment", "Error parsing date: ${e.message}")
        }
    }

    /**
     * Sets the bar from the share of the interval already elapsed, then counts down to
     * nextPrayerTime each second. For example, from 12:00 to 15:00 at 13:30, total is 10,800,000
     * ms and elapsed is 5,400,000 ms, so progress is 50.
     */
    private fun startProgressBar(previousPrayerTime: Date, nextPrayerTime: Date, nextPrayerName: String, progressBar: ProgressBar, timeLeftTextView: TextView) {
        val currentTime = Date()
        val totalTime = nextPrayerTime.time - previousPrayerTime.time
        val elapsedTime = currentTime.time - previousPrayerTime.time
        Log.d("HomeFragment", "Total Time: $totalTime ms, Elapsed Time: $elapsedTime ms")

        val initialProgress = (elapsedTime.toDouble() / totalTime * 100).toInt()
        progressBar.progress = initialProgress
        Log.d("HomeFragment", "Initial Progress: $initialProgress%")

        val remainingTimeMillis = nextPrayerTime.time - currentTime.time

        // Cancelling before the remaining-time check means a nextPrayerTime already in the past
        // leaves no countdown running.
        timer?.cancel() // Cancel any existing timer

        if (remainingTimeMillis > 0) {
            timer = object : CountDownTimer(remainingTimeMillis, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val newCurrentTime = Date()
                    val newElapsedTime = newCurrentTime.time - previousPrayerTime.time
                    // Recomputed from the wall clock on each tick rather than from
                    // millisUntilFinished, so the bar follows real time.
                    val progress = (newElapsedTime.toDouble() / totalTime * 100).toInt()

                    progressBar.progress = progress
                    progressBar.visibility = View.VISIBLE

                    val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                    // Only hours and minutes are shown. 5,430,000 ms gives 1 hour and 90 minutes,
                    // and 90 % 60 makes it 01:30; seconds are dropped.
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
                    timeLeftTextView.text = "$nextPrayerName (${String.format("%02d:%02d", hours, minutes)})"

                    Log.d("HomeFragment", "Progress: $progress%, Time Left: ${String.format("%02d:%02d", hours, minutes)}")
                }

                // Shows a full bar and zero time left. Nothing here starts the next interval, so
                // the bar stays full until setupTimer runs again.
                override fun onFinish() {
                    progressBar.progress = 100
                    timeLeftTextView.text = "$nextPrayerName: 00:00"
                }
            }

            timer!!.start()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The countdown and the clock hold direct references to their views, so both are stopped
        // before the binding is dropped; the next view starts its own.
        timer?.cancel()
        timerClock?.cancel()
        _binding = null
    }
}
