#!/usr/bin/env python3
"""Build the bundled prayer-time databases for the app.

Writes src/main/assets/database/bangv21.sqlite (opened by Room via createFromAsset) and
src/main/assets/bangv17.sqlite (opened by Handlers/MyDBHandler). Both hold one table per city,
named exactly as HomeFragment.tableName / BangTime.tableName return it, with 366 rows (ID 1..366, D = "MM-dd"
over the leap year 2024). Run from the repository root:  python3 scripts/make_prayer_db.py
Times: Muslim World League angles (fajr 18 deg, isha 17 deg), Shafi'i asr (shadow factor 1),
maghrib = sunset, local time UTC+3 (Iraq, no DST), written "hh:mm" on a 12-hour clock.
"""
import datetime
import math
import os
import sqlite3

TZ = 3.0
FAJR_ANGLE, ISHA_ANGLE, HORIZON = 18.0, 17.0, 0.833  # sunrise/sunset: refraction + solar radius
YEAR = 2024  # leap year, so 02-29 gets a row

# Room schema (must match data/PrayerTimesDatabase_Impl.java).
ROOM_VERSION = 5
ROOM_HASH = "0d5df2bb076b40520940b4f0cae77e25"
ROOM_PRAYER_DDL = ("CREATE TABLE IF NOT EXISTS `Prayer` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                   "`bayani` TEXT NOT NULL, `xorhalatn` TEXT NOT NULL, `niwaro` TEXT NOT NULL, "
                   "`asr` TEXT NOT NULL, `eywara` TEXT NOT NULL, `esha` TEXT NOT NULL, `D` TEXT NOT NULL)")

# Table name -> (latitude N, longitude E), approximate town centres.
# BangTime.tableName spells Mosul as "mosul"; SQLite table names are case-insensitive, so "Mosul" serves both.
CITIES = {
    "Hawler": (36.191, 44.009),      "Slemany": (35.557, 45.435),     "Duhok": (36.867, 42.988),
    "Kirkuk": (35.468, 44.392),      "Halabja": (35.178, 45.986),     "Soran": (36.653, 44.544),
    "Koya": (36.083, 44.628),        "Akre": (36.741, 43.893),        "Chamchamal": (35.533, 44.830),
    "Qaladze": (36.181, 45.127),     "Ranya": (36.255, 44.883),       "Kfri": (34.690, 44.962),
    "Kalar": (34.629, 45.318),       "Zaxo": (37.144, 42.682),        "Darbandixan": (35.113, 45.693),
    "Mosul": (36.340, 43.130),       "tuzxurmatu": (34.886, 44.632),  "Amedi": (37.092, 43.487),
    "SaidSadiq": (35.354, 45.866),   "Penjuin": (35.623, 45.942),     "HalabjaN": (35.230, 45.830),
    "Arbat": (35.428, 45.582),       "Piramagrun": (35.780, 45.200),  "Tasluja": (35.600, 45.300),
    "Bazyan": (35.600, 45.140),      "Dukan": (35.955, 44.953),       "Takya": (35.560, 45.020),
    "HajiAwa": (36.330, 44.900),     "Xalakan": (35.900, 44.900),     "TaqTaq": (35.887, 44.588),
    "Barznja": (35.400, 45.700),     "Qaradax": (35.300, 45.380),     "QadirKaram": (35.220, 44.900),
    "Xanaqin": (34.349, 45.391),     "Chwarta": (35.720, 45.570),     "qasre": (36.430, 44.550),
}


def sun_position(jd):
    """Declination (deg) and equation of time (hours) for Julian day jd (low-precision USNO)."""
    d = jd - 2451545.0
    g = math.radians((357.529 + 0.98560028 * d) % 360)
    q = (280.459 + 0.98564736 * d) % 360
    lam = math.radians((q + 1.915 * math.sin(g) + 0.020 * math.sin(2 * g)) % 360)
    e = math.radians(23.439 - 0.00000036 * d)
    decl = math.degrees(math.asin(math.sin(e) * math.sin(lam)))
    ra = math.degrees(math.atan2(math.cos(e) * math.sin(lam), math.cos(lam))) / 15.0
    eqt = q / 15.0 - ra % 24
    return decl, (eqt + 12) % 24 - 12


def hour_angle(angle, decl, lat):
    """Hours from solar noon until the sun is `angle` degrees below the horizon."""
    dr, lr = math.radians(decl), math.radians(lat)
    c = (-math.sin(math.radians(angle)) - math.sin(dr) * math.sin(lr)) / (math.cos(dr) * math.cos(lr))
    return math.degrees(math.acos(max(-1.0, min(1.0, c)))) / 15.0


def day_times(day, lat, lon):
    """Local clock times (float hours) of fajr, sunrise, dhuhr, asr, maghrib, isha."""
    jd0 = day.toordinal() + 1721424.5 - TZ / 24.0  # Julian day at local midnight (UTC+3)
    times = [5.0, 6.0, 12.0, 13.0, 18.0, 18.0]  # first guesses; refined below
    for _ in range(2):
        suns = [sun_position(jd0 + t / 24.0) for t in times]
        noon = [12 + TZ - lon / 15.0 - eqt for _, eqt in suns]
        asr_angle = [-math.degrees(math.atan(1.0 / (1 + math.tan(math.radians(abs(lat - dec))))))
                     for dec, _ in suns]
        times = [noon[0] - hour_angle(FAJR_ANGLE, suns[0][0], lat),
                 noon[1] - hour_angle(HORIZON, suns[1][0], lat),
                 noon[2],
                 noon[3] + hour_angle(asr_angle[3], suns[3][0], lat),
                 noon[4] + hour_angle(HORIZON, suns[4][0], lat),
                 noon[5] + hour_angle(ISHA_ANGLE, suns[5][0], lat)]
    return times


def hhmm(hours):
    """Round to the minute and write as 12-hour "hh:mm" (13:05 -> "01:05", 12:05 stays "12:05")."""
    total = int(math.floor(hours * 60 + 0.5)) % (24 * 60)
    h, m = divmod(total, 60)
    return "%02d:%02d" % ((h - 1) % 12 + 1, m)


def rows_for(lat, lon):
    start = datetime.date(YEAR, 1, 1)
    for i in range(366):
        day = start + datetime.timedelta(days=i)
        yield (i + 1, day.strftime("%m-%d"), *[hhmm(t) for t in day_times(day, lat, lon)])


def build(path, room):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    if os.path.exists(path):
        os.remove(path)
    db = sqlite3.connect(path)
    for name, (lat, lon) in CITIES.items():
        db.execute('CREATE TABLE "%s" (ID INTEGER PRIMARY KEY, D TEXT NOT NULL, bayani TEXT NOT NULL, '
                   'xorhalatn TEXT NOT NULL, niwaro TEXT NOT NULL, asr TEXT NOT NULL, '
                   'eywara TEXT NOT NULL, esha TEXT NOT NULL)' % name)
        db.executemany('INSERT INTO "%s" VALUES (?,?,?,?,?,?,?,?)' % name, rows_for(lat, lon))
    if room:
        db.execute(ROOM_PRAYER_DDL)
        db.execute("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execute("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", (ROOM_HASH,))
        db.execute("PRAGMA user_version = %d" % ROOM_VERSION)
    db.commit()
    db.execute("VACUUM")
    db.close()
    print("wrote", path, os.path.getsize(path), "bytes")


if __name__ == "__main__":
    build("src/main/assets/database/bangv21.sqlite", room=True)
    build("src/main/assets/bangv17.sqlite", room=False)
