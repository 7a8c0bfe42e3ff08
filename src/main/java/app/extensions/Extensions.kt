/*
 * Null-safe defaults: a null Boolean reads as false, a null Float as 0.
 */
package app.extensions

fun Boolean?.orDefault(): Boolean = this ?: false

fun Float?.toFloatOrDefault(): Float = this ?: 0f
