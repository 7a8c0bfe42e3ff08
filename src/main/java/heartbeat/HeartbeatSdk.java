package heartbeat;

/**
 * An SDK that sends heartbeats: HeartbeatInfoImpl's component depends on the set of them.
 */
public interface HeartbeatSdk {
}
