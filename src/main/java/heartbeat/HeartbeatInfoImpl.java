/*
 * Reports whether an SDK heartbeat, a global heartbeat, both or neither is due, by asking a
 * HeartbeatStorage with the current time. The storage is reached through a lazy provider, so
 * building the component opens no storage until the first check. createComponent registers a
 * factory that pulls a Context and the set of HeartbeatSdk entries from the component container.
 */
package heartbeat;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;
import app.core.LazyProvider;

import android.content.Context;

import com.google.firebase.inject.Provider;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class HeartbeatInfoImpl implements HeartbeatInfo {
  private static final ThreadFactory THREAD_FACTORY =
      runnable -> HeartbeatInfoImpl.newHeartbeatThread(runnable);

  private Provider<HeartbeatStorage> store;
  private final Set<HeartbeatSdk> sdks;
  private final Executor executor;

  private HeartbeatInfoImpl(Context applicationContext, Set<HeartbeatSdk> sdks) {
    // The executor keeps no core threads and at most one worker, which ends after 30 idle seconds.
    // Extra tasks wait in an unbounded queue, so tasks run one at a time in order.
    this(
        new LazyProvider(() -> createStorage(applicationContext)),
        sdks,
        new ThreadPoolExecutor(
            0 /* Core Pool (number of threads) */,
            1 /* Max Pool (number of threads) */,
            30L /* time to keep additional threads alive */,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(),
            THREAD_FACTORY));
  }

  /**
   * Takes the storage provider and executor directly, so code in this package can supply its own
   * in place of the lazy storage and thread pool.
   */
  HeartbeatInfoImpl(
      Provider<HeartbeatStorage> storage,
      Set<HeartbeatSdk> sdks,
      Executor backgroundExecutor) {
    this.store = storage;
    this.sdks = sdks;
    this.executor = backgroundExecutor;
  }

  public static Component<HeartbeatInfo> createComponent() {
    return Component.builder(HeartbeatInfo.class)
        .add(Dependency.required(Context.class))
        .add(Dependency.setOf(HeartbeatSdk.class))
        .factory(container -> HeartbeatInfoImpl.createInstance(container))
        .build();
  }

  private static HeartbeatInfo createInstance(ComponentContainer container) {
    return new HeartbeatInfoImpl(
        container.get(Context.class), container.setOf(HeartbeatSdk.class));
  }

  private static HeartbeatStorage createStorage(Context applicationContext) {
    return HeartbeatStorage.getInstance(applicationContext);
  }

  private static Thread newHeartbeatThread(Runnable runnable) {
    return new Thread(runnable, "heartbeat-information-executor");
  }

  @Override
  public HeartbeatInfo.HeartbeatType checkHeartbeat(String heartbeatTag) {
    long currentTimeMillis = System.currentTimeMillis();
    // 检查该 SDK 标识符的心跳以及全局心跳。
    boolean hasSdkHeartbeat = store.get().shouldSendSdkHeartbeat(heartbeatTag, currentTimeMillis);
    boolean hasGlobalHeartbeat = store.get().shouldSendGlobalHeartbeat(currentTimeMillis);
    // COMBINED must be tested before the single cases, or a tag with both due would return GLOBAL.
    // For example, both true gives COMBINED with code 3, and only the SDK flag true gives SDK with
    // code 1.
    if (hasSdkHeartbeat && hasGlobalHeartbeat) {
      return HeartbeatInfo.HeartbeatType.COMBINED;
    }
    if (hasGlobalHeartbeat) {
      return HeartbeatInfo.HeartbeatType.GLOBAL;
    }
    if (hasSdkHeartbeat) {
      return HeartbeatInfo.HeartbeatType.SDK;
    }
    return HeartbeatInfo.HeartbeatType.NONE;
  }
}
