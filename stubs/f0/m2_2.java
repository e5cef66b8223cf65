package f0;

/** Stand-in for a static ProvidableCompositionLocal under its short name. */
public class m2_2<T> extends s_2<T> {
    public m2_2(kotlin.jvm.functions.Function0<T> defaultValue) { super(defaultValue); }
}
