package app.update;

import java.util.List;

/**
 * Two values; name() and ordinal() follow this spelling and order.
 */
public enum PetCharacter { SOFTSTONE, SHANSHI, ;
    public static final f4.e entries = new f4.e(values());
    public static final List<PetCharacter> all = entries;
}
