/*
 * Maps SpeedResult to and from rows of LocalDatabase's results table. insert writes a single row.
 * results and result share one query helper that orders rows newest date first, and deleteAll
 * empties the table.
 */
package com.fx.speedtest.data.source.local

import android.content.ContentValues
import android.database.Cursor
import com.fx.speedtest.data.model.SpeedResult
import com.fx.speedtest.data.source.local.LocalDatabase.Companion.RESULTS

/** Reads and writes saved results; every value goes in as a parameter. */
class LocalDataDao(private val database: LocalDatabase) {

    fun insert(result: SpeedResult) {
        val values = ContentValues().apply {
            put("date", result.date)
            put("download", result.download)
            put("upload", result.upload)
            put("ping", result.ping)
            put("jitter", result.jitter)
            put("loss", result.loss)
            put("is_wifi", if (result.isWifi) 1 else 0)
            put("ip", result.ip)
            put("isp", result.isp)
            put("lat", result.lat)
            put("lon", result.lon)
            put("ssid", result.ssid)
        }
        // insertOrThrow raises SQLException when the insert fails, for example when a second
        // result has the same date, because date is the primary key.
        database.writableDatabase.insertOrThrow(RESULTS, null, values)
    }

    fun results(): List<SpeedResult> = query(null, null)

    /**
     * Because date is the primary key, at most one row can match. The result is null when none
     * does.
     */
    fun result(date: Long): SpeedResult? = query("date = ?", arrayOf(date.toString())).firstOrNull()

    fun deleteAll() {
        database.writableDatabase.delete(RESULTS, null, null)
    }

    /**
     * Walks the cursor until moveToNext returns false. use closes the cursor even when mapping a
     * row throws.
     */
    private fun query(selection: String?, args: Array<String>?): List<SpeedResult> =
        database.readableDatabase.query(RESULTS, null, selection, args, null, null, "date DESC").use { c ->
            generateSequence { if (c.moveToNext()) c.toResult() else null }.toList()
        }

    /**
     * Columns are found by name, so their order in the table does not matter. is_wifi reads as
     * true only when it holds 1.
     */
    private fun Cursor.toResult() = SpeedResult(
        getLong(getColumnIndexOrThrow("date")),
        getDouble(getColumnIndexOrThrow("download")),
        getDouble(getColumnIndexOrThrow("upload")),
        getDouble(getColumnIndexOrThrow("ping")),
        getDouble(getColumnIndexOrThrow("jitter")),
        getDouble(getColumnIndexOrThrow("loss")),
        getInt(getColumnIndexOrThrow("is_wifi")) == 1,
        getString(getColumnIndexOrThrow("ip")),
        getString(getColumnIndexOrThrow("isp")),
        getString(getColumnIndexOrThrow("lat")),
        getString(getColumnIndexOrThrow("lon")),
        getString(getColumnIndexOrThrow("ssid"))
    )
}
