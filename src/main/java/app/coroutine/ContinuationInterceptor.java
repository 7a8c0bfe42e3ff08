/*
 * A coroutine context element that wraps continuations through interceptContinuation and releases
 * them through releaseInterceptedContinuation. It is looked up in a context under the single
 * shared Key instance.
 */
package app.coroutine;

import kotlin.coroutines.CoroutineContext;

public interface ContinuationInterceptor extends CoroutineContext.Element {
    Key key = Key.INSTANCE;
    <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation);

    void releaseInterceptedContinuation(Continuation<?> continuation);

    final class Key implements CoroutineContext.Key<ContinuationInterceptor> {
        static final Key INSTANCE = new Key();

        private Key() {
        }
    }
}
