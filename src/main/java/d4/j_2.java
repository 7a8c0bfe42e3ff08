package d4;

import com.google.android.datatransport.cct.internal.AutoBatchedLogRequestEncoder;
import com.google.android.datatransport.cct.internal.LogRequest;
import com.google.auto.value.AutoValue;
import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.util.List;

/**
 * AutoValue type holding a list. The factory a is the only shown constructor path.
 */
@AutoValue
public abstract class j_2 {

    public static j_2 a(List<LogRequest> list) {
        return new d_2(list);
    }

    public static DataEncoder b() {
        return new JsonDataEncoderBuilder().configureWith(AutoBatchedLogRequestEncoder.CONFIG).ignoreNullValues(true).build();
    }

    public abstract List<LogRequest> c();
}
