package e3;

import java.io.File;
import kotlin.jvm.functions.Function0;

/** Stand-in for DataStore's OkioStorage under its short name: holds the store file's producer, which e3.a0_2 hands to the served factory. */
public final class d0_2 {
    final Function0<File> produceFile;

    public d0_2(Function0<File> produceFile) { this.produceFile = produceFile; }
}
