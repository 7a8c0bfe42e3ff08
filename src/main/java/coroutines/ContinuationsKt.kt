/*
 * Exposes the stdlib-internal intercepted() on app.coroutine.Continuation, so a continuation can
 * be run through its context's interceptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines

import app.coroutine.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("UNCHECKED_CAST")
fun <T> Continuation<in T>.intercept(): Continuation<T> {
    // Only stdlib ContinuationImpl instances can be intercepted. Any other receiver, or a null
    // result, falls back to returning the receiver unchanged.
    val c = this as? ContinuationImpl
    return (c?.intercepted() as Continuation<T>?) ?: this as Continuation<T>
}
