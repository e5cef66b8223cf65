/*
 * The two pets. entries is the Kotlin EnumEntries view of values(), and all is that same list, so
 * both keep declaration order.
 */
package app.update;

import java.util.List;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Two values; name() and ordinal() follow this spelling and order.
 */
public enum PetCharacter { SOFTSTONE, SHANSHI, ;
    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final List<PetCharacter> all = entries;
}
