package a;

/** Stand-in for a merged helper under its short name: d0 formats a float with one decimal (Compose's toStringAsFixed). */
public final class a_2 {
    private a_2() {}

    /** Compose's toStringAsFixed(1): halves round up, NaN and infinities print by name. */
    public static String d0(float value) {
        if (Float.isNaN(value)) return "NaN";
        if (Float.isInfinite(value)) return value < 0f ? "-Infinity" : "Infinity";
        float shifted = value * 10f;
        float decimal = shifted - (int) shifted;
        int rounded = decimal >= 0.5f ? (int) shifted + 1 : (int) shifted;
        return String.valueOf(rounded / 10f);
    }
}
