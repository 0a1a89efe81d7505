/*
 * Produces a value on demand, chosen by kind. Kind 0 returns a new mutable HashSet holding only
 * the NameHolder key, lower-cased with Locale.ROOT; any other kind wraps the source provider's
 * value in a new d6.ls0.
 */
package app.signals;

import java.util.HashSet;
import java.util.Locale;
import java.util.Objects;

public final class SetProvider implements d6.qd2 {
    public final java.lang.Object source;
    public final int kind;

    public SetProvider(java.lang.Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final java.lang.Object a() {
        switch (kind) {
            case 0:
                app.signals.NameHolder nameHolder = (app.signals.NameHolder) this.source;
                // A null source fails here with NullPointerException before the key is read.
                Objects.requireNonNull(nameHolder);
                HashSet set = new HashSet<>();
                set.add(nameHolder.key.toLowerCase(Locale.ROOT));
                return set;
            default:
                return new d6.ls0((d6.fo0) ((d6.yd2) this.source).a());
        }
    }
}
