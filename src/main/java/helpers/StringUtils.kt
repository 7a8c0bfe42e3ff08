/*
 * Sets a TextView's text to UiHelper.fromHtml applied to the given HTML.
 */
package helpers

import android.widget.TextView
import app.util.UiHelper

object StringUtils {

    fun setHtml(textView: TextView, html: String) {
        textView.text = UiHelper.fromHtml(html)
    }
}
