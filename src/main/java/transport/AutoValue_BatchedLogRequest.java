package transport;

import com.google.android.datatransport.cct.internal.LogRequest;

import java.util.List;

/**
 * The value class of BatchedLogRequest, as AutoValue would generate it: holds the list that BatchedLogRequest.create is given.
 */
final class AutoValue_BatchedLogRequest extends BatchedLogRequest {
    private final List<LogRequest> list;

    AutoValue_BatchedLogRequest(List<LogRequest> list) {
        this.list = list;
    }

    @Override
    public List<LogRequest> getLogRequests() {
        return list;
    }
}
