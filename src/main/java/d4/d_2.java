package d4;

import com.google.android.datatransport.cct.internal.LogRequest;

import java.util.List;

/**
 * The value class of j_2, as AutoValue would generate it: holds the list that j_2.a is given.
 */
final class d_2 extends j_2 {
    private final List<LogRequest> list;

    d_2(List<LogRequest> list) {
        this.list = list;
    }

    @Override
    public List<LogRequest> c() {
        return list;
    }
}
