/*
 * Kotlin extension helpers for view visibility, turning nulls into defaults and listening for text
 * changes.
 */
package extensions

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    // GONE rather than INVISIBLE, so the view also gives up its layout space.
    visibility = View.GONE
}

fun View.visible() = show()

fun View.gone() = hide()

fun String?.orDefault(): String = this ?: ""

fun Double?.orDefault(): Double = this ?: 0.0

fun Boolean?.orDefault(): Boolean = this ?: false

fun String?.textOrDefault(): String = this ?: ""

fun Int?.intOrDefault(): Int = this ?: 0

fun Long?.longOrDefault(): Long = this ?: 0L

fun Boolean?.flagOrDefault(): Boolean = this ?: false

/**
 * Null becomes the empty string, never the text "null".
 */
fun Any?.toSafeString(): String = this?.toString() ?: ""

fun Boolean?.toSafeBoolean(): Boolean = this ?: false

/**
 * A null EditText and null text both yield the empty string.
 */
fun EditText?.textValue(): String = this?.text?.toString() ?: ""

/**
 * Only onTextChanged is forwarded; each call adds another watcher, so two calls on one view run
 * both callbacks.
 */
fun TextView.setOnTextChanged(onChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onChanged(s.toString())
        }

        override fun afterTextChanged(s: Editable?) {}
    })
}

fun Float?.orZero(): Float = this ?: 0f
