/*
 * Wraps a list of LogRequest values for JSON encoding: create builds the
 * AutoValue_BatchedLogRequest that stores the list, getLogRequests reads it back, and
 * createDataEncoder builds the encoder for such objects.
 */
package transport;

import com.google.android.datatransport.cct.internal.AutoBatchedLogRequestEncoder;
import com.google.android.datatransport.cct.internal.LogRequest;
import com.google.auto.value.AutoValue;
import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.util.List;

/**
 * AutoValue type holding a list. The factory create is the only shown constructor path.
 */
@AutoValue
public abstract class BatchedLogRequest {

    public static BatchedLogRequest create(List<LogRequest> list) {
        return new AutoValue_BatchedLogRequest(list);
    }

    public static DataEncoder createDataEncoder() {
        // Fields whose value is null are left out of the JSON.
        return new JsonDataEncoderBuilder().configureWith(AutoBatchedLogRequestEncoder.CONFIG).ignoreNullValues(true).build();
    }

    public abstract List<LogRequest> getLogRequests();
}
