package d4;

import com.google.auto.value.AutoValue;

import java.util.List;

/**
 * AutoValue type holding a list. The factory a is the only shown constructor path.
 */
@AutoValue
public abstract class j_2 {

    public static j_2 a(List<m_2> list) {
        return new d_2(list);
    }

    public static u7.a_2 b() {
        return new w7.d_2().j(b_2.a).k(true).i();
    }

    public abstract List<m_2> c();
}
