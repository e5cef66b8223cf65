package s0;

/**
 * Stand-in for rememberSaveable's SaveableHolder under its short name: e_2 the registry, f the key, d the saver,
 * g_2 the value, h the inputs, i the registry entry; a() registers the value with the registry.
 */
public abstract class a_2 {
    public b_2 e_2;
    public String f;
    public f_2 d;
    public Object g_2;
    public Object[] h;
    public e1.b_2 i;

    public abstract void a();
}
