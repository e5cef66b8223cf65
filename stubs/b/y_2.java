package b;

import java.io.File;
import kotlin.jvm.functions.Function0;

/** Stand-in for a merged lambda class under its short name; kind 6 is the store file producer, handing on to the given one. */
public final class y_2 implements Function0<File> {
    private final Function0<File> producer;

    public y_2(int kind, Function0<File> producer) { this.producer = producer; }

    @Override
    public File invoke() { return producer.invoke(); }
}
