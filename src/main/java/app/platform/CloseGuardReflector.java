/*
 * Reaches the Android CloseGuard class through reflection, so callers can mark a resource as open
 * and later warn if it was never closed, with no compile-time dependency on that class.
 * Factory.create looks up the three methods once. open gets a guard from the static get method and
 * calls open on it. warnIfOpen calls warnIfOpen on a guard that open returned earlier. When the
 * lookup fails, both operations return null or false.
 */
package app.platform;

import java.lang.reflect.Method;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CloseGuardReflector {
    public static final Factory FACTORY = new Factory(null);
    /**
     * The static get method. Null means the lookup failed, so open returns null.
     */
    final private Method instance;

    private final Method openMethod;

    final private Method warnIfOpenMethod;

    public CloseGuardReflector(Method getMethod, Method openMethod, Method warnIfOpenMethod) {
        this.instance = getMethod;
        this.openMethod = openMethod;
        this.warnIfOpenMethod = warnIfOpenMethod;
    }

    public final Object open(String closer) {
        Intrinsics.checkNotNullParameter(closer, "closer");
        Method method = this.instance;
        if (method != null) {
            try {
                // Static method, hence the null receiver.
                Object closeGuard = method.invoke(null);
                Method openMethod = this.openMethod;
                Intrinsics.checkNotNull(openMethod);
                openMethod.invoke(closeGuard, closer);
                return closeGuard;
            } catch (Exception e) {
                // Any reflective failure yields null, and warnIfOpen then treats null as nothing
                // to warn about.
                return null;
            }
        }
        return null;
    }

    public final boolean warnIfOpen(Object obj) {
        boolean warned;
        if (obj != null) {
            try {
                Method method = this.warnIfOpenMethod;
                Intrinsics.checkNotNull(method);
                method.invoke(obj);
                // True only when the reflective call returned without throwing.
                warned = true;
            } catch (Exception e) {
                warned = false;
            }
        } else {
            warned = false;
        }
        return warned;
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final CloseGuardReflector create() {
            Method getMethod;
            Method openmethod;
            Method warnIfOpenMethod;
            // All three lookups share one try, so one missing method nulls all of them. This keeps
            // the non-null checks in open and warnIfOpen consistent: a non-null guard implies the
            // methods exist.
            try {
                Class<?> cls = Class.forName("dalvik.system.CloseGuard");
                getMethod = cls.getMethod("get");
                openmethod = cls.getMethod("open", String.class);
                warnIfOpenMethod = cls.getMethod("warnIfOpen");
            } catch (Exception e) {
                getMethod = null;
                openmethod = null;
                warnIfOpenMethod = null;
            }
            return new CloseGuardReflector(getMethod, openmethod, warnIfOpenMethod);
        }
    }
}
