package heartbeat;

/** Interface for Heartbeat information. */
public interface HeartbeatInfo {

  /** Heartbeat codes returned by {@link HeartbeatInfo}. */
  enum HeartbeatType {
    /** Flag for no heartbeat. */
    NONE(0),

    /** Flag for the SDK heartbeat. */
    SDK(1),

    /** Flag for the global heartbeat. */
    GLOBAL(2),

    /** Flag for combined SDK and global heartbeats. */
    COMBINED(3);

    /**
     * NONE is 0, SDK 1, GLOBAL 2 and COMBINED 3, so COMBINED equals SDK plus GLOBAL (1 + 2).
     */
    private final int code;

    HeartbeatType(int code) {
      this.code = code;
    }

    public int getCode() {
      return this.code;
    }
  }

  /**
   * Checks whether there are heartbeats for the given SDK tag and/or global heartbeats.
   */
  HeartbeatInfo.HeartbeatType checkHeartbeat(String heartbeatsTag);
}
