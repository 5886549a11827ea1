// Stand-in for DivKit (not served by any registry here): plain holders, no rendering.
package util

object Maps {
    @JvmStatic
    fun <K, V> newMap(): MutableMap<K, V> = HashMap()
}
