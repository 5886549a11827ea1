package formatting

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object DataFormatter {
    /** At most two decimals, no trailing zeros: 2.5 -> "2.5", 800.0 -> "800". */
    fun formatTwoDecimals(value: Double): String =
        DecimalFormat("0.##", DecimalFormatSymbols(Locale.US)).format(value)
}
