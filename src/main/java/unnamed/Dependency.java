/*
 * Immutable description of one dependency: the wanted type, whether it is required, optional or a
 * set, and whether it is injected directly, as a provider or deferred. Equality and hashing cover
 * all three fields, so equal descriptions act as equal map keys.
 */
package unnamed;

public final class Dependency {
    public final QualifiedType anInterface;

    public final int type;

    public final int injection;

    /**
     * Type code 1 with injection 0, which toString prints as required and direct.
     */
    public static Dependency required(Class cls) {
        return new Dependency(1, 0, cls);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Dependency) {
            Dependency dependency = (Dependency) obj;
            if (this.anInterface.equals(dependency.anInterface) && this.type == dependency.type && this.injection == dependency.injection) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the three fields with multiplier 1000003 and an XOR after each step, e.g.
        // interface hash 5, type 1, injection 0 gives ((5 ^ 1000003) * 1000003 ^ 1) * 1000003 ^ 0,
        // wrapping on int overflow.
        return ((((this.anInterface.hashCode() ^ 1000003) * 1000003) ^ this.type) * 1000003) ^ this.injection;
    }

    @Override
    public final String toString() {
        String str;
        StringBuilder sb = new StringBuilder("Dependency{anInterface=");
        sb.append(this.anInterface);
        sb.append(", type=");
        int type = this.type;
        if (type == 1) {
            str = "required";
        } else {
            // Any type code other than 1 and 0 prints as set.
            str = type == 0 ? "optional" : "set";
        }
        sb.append(str);
        sb.append(", injection=");
        int injection = this.injection;
        if (injection != 0) {
            if (injection == 1) {
                str = "provider";
            } else {
                if (injection != 2) {
                    // Injection codes other than 0, 1 and 2 are reported through FailureLog.error,
                    // and toString yields null if that call returns.
                    FailureLog.error(KotlinUtil.concat(injection, "Unsupported injection: "));
                    return null;
                }
                str = "deferred";
            }
        } else {
            str = "direct";
        }
        return KotlinUtil.appendAndToString(sb, str, "}");
    }

    public Dependency(int type, int injection, Class cls) {
        this(QualifiedType.of(cls), type, injection);
    }

    public Dependency(QualifiedType anInterface, int type, int injection) {
        this.anInterface = anInterface;
        this.type = type;
        this.injection = injection;
    }
}
