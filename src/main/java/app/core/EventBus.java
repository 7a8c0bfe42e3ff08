/*
 * Routes published events to the handlers registered for the event's exact type. Each handler runs
 * on the executor chosen when it subscribed, or on the bus default. Until drainQueue runs, publish
 * only queues events; the drain hands them out in publish order, and from then on publish
 * dispatches at once. Subscriptions and the queue are guarded by the bus lock, while handlers are
 * dispatched outside it.
 */
package app.core;

import com.google.firebase.components.Preconditions;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.events.Publisher;
import com.google.firebase.events.Subscriber;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * A simple event bus that allows anyone to subscribe to any event type.
 */
class EventBus implements Subscriber, Publisher {
    /**
     * For each event type, every handler maps to its executor. A ConcurrentHashMap lets publish
     * iterate a type's handlers while subscribe or unsubscribe change them.
     */
    private final Map<Class<?>, ConcurrentHashMap<EventHandler<Object>, Executor>> subscribers =
            new HashMap<>();
    private final Executor executor;
    /**
     * While non-null, events are held back; drainQueue sets it to null for good.
     */
    private Queue<Event<?>> eventQueue = new ArrayDeque<>();

    /**
     * Create a new EventBus
     *
     * @param executor an executor to use if the user doesn't provide one at subscription time
     */
    EventBus(Executor executor) {
        this.executor = executor;
    }

    @SuppressWarnings("unchecked")
    private synchronized Set<Map.Entry<EventHandler<Object>, Executor>> findSubscribers(
            Event<?> event) {
        Map<EventHandler<Object>, Executor> m = subscribers.get(event.getType());
        // The lookup uses the event's type alone, with no supertype matching; a type with no
        // handlers yields an empty set.
        return m == null ? Collections.<Map.Entry<EventHandler<Object>, Executor>>emptySet() : m.entrySet();
    }

    @SuppressWarnings("unchecked")
    private static void dispatch(Map.Entry<EventHandler<Object>, Executor> e, Event<?> event) {
        ((EventHandler) e.getKey()).handle(event);
    }

    @Override
    public <T> void subscribe(Class<T> type, EventHandler<? super T> subscriber) {
        subscribe(type, this.executor, subscriber);
    }

    @Override
    public synchronized <T> void subscribe(Class<T> type, Executor executor, EventHandler<? super T> subscriber) {
        Preconditions.checkNotNull(type);
        Preconditions.checkNotNull(subscriber);
        Preconditions.checkNotNull(executor);
        if (!subscribers.containsKey(type)) {
            subscribers.put(type, new ConcurrentHashMap<EventHandler<Object>, Executor>());
        }
        // Subscribing the same handler again replaces its executor, so a handler gets at most one
        // call per event of that type.
        subscribers.get(type).put((EventHandler<Object>) subscriber, executor);
    }

    @Override
    public synchronized <T> void unsubscribe(Class<T> type, EventHandler<? super T> subscriber) {
        Map<EventHandler<Object>, Executor> m = subscribers.get(type);
        if (m != null) {
            m.remove(subscriber);
        }
    }

    /**
     * Drains the queue of events and dispatches them to the appropriate subscribers.
     *
     * <p>Only the first call has an effect; afterwards events are dispatched directly.
     */
    void drainQueue() {
        Queue<Event<?>> eventQueue;
        synchronized (this) {
            eventQueue = this.eventQueue;
            if (eventQueue != null) {
                // Cleared under the lock so that a second call or a concurrent publish no longer
                // uses the queue; the held events are then replayed outside the lock.
                this.eventQueue = null;
            }
        }
        if (eventQueue != null) {
            for (Event<?> event : eventQueue) {
                publish(event);
            }
        }
    }

    public void publish(final Event<?> event) {
        Preconditions.checkNotNull(event);
        synchronized (this) {
            if (eventQueue != null) {
                eventQueue.add(event);
                return;
            }
        }
        for (final Map.Entry<EventHandler<Object>, Executor> e : findSubscribers(event)) {
            Executor executor = e.getValue();
            // Each handler is handed to its own executor; with a synchronous executor, the handler
            // finishes before publish returns.
            executor.execute(() -> dispatch(e, event));
        }
    }
}
