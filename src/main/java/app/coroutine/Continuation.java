/*
 * Callback contract: resumeWith receives a result, and getContext exposes the coroutine context.
 */
package app.coroutine;

import kotlin.coroutines.CoroutineContext;

public interface Continuation<T> {
    void resumeWith(Object result);

    CoroutineContext getContext();

}
