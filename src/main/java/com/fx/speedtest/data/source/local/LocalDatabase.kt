/*
 * SQLite helper for speedtest.db. It holds a single table, results, keyed by each test's date,
 * with speeds, ping, jitter, loss, a Wi-Fi flag stored as an integer, and optional text fields.
 */
package com.fx.speedtest.data.source.local

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class LocalDatabase(context: Context) : SQLiteOpenHelper(context, NAME, null, VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE $RESULTS (date INTEGER PRIMARY KEY, download REAL, upload REAL, ping REAL, " +
                "jitter REAL, loss REAL, is_wifi INTEGER, ip TEXT, isp TEXT, lat TEXT, lon TEXT, ssid TEXT)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Any version change drops the table together with every saved result and then recreates
        // it empty.
        db.execSQL("DROP TABLE IF EXISTS $RESULTS")
        onCreate(db)
    }

    companion object {
        const val NAME = "speedtest.db"
        const val VERSION = 1
        const val RESULTS = "results"
    }
}
