/*
 * Composes the stored description as text in the button slot where an icon would go.
 */
package app.pet.shared;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Icon content with a description. kind 2 is the settings icon, kind 1 the reaction toggle's; with no
 * icon art in the app, the description stands in its place as the button's word.
 */
public final class DescribedContentLambda implements Function2 {
    public final int kind;
    public final String description;

    public DescribedContentLambda(int kind, String description) {
        this.kind = kind;
        this.description = description;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Low bits equal to 2 in changed mean nothing changed, the one case in which the body may
        // be skipped; the whole group is then skipped.
        if (composer.shouldExecute((((Integer) changed) & 3) != 2, ((Integer) changed) & 1)) {
            c0.t2_2.b(this.description, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
