@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines

import app.coroutine.a_2
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("UNCHECKED_CAST")
fun <T> a_2<in T>.intercept(): a_2<T> {
    val c = this as? ContinuationImpl
    return (c?.intercepted() as a_2<T>?) ?: this as a_2<T>
}
