/*
 * Turns a null String into "" and a null Int into 0.
 */
package helpers

fun String?.textOrDefault(): String = this ?: ""

fun Int?.valueOrDefault(): Int = this ?: 0
