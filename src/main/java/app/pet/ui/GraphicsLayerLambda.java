/*
 * Layer block that reads worldAlpha from the ShakeSceneTransition captured at construction and
 * passes it to c on the c1.h0_2 scope it receives. StoryBoxContent builds three of these, with
 * kinds 0, 1 and 2, for the canvas, the title card and the story card. It keeps each one
 * remembered until composer.changed(transition) reports a new transition.
 */
package app.pet.ui;

import app.update.ShakeSceneTransition;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphicsLayerLambda implements Function1 {
    public final int kind;
    public final ShakeSceneTransition transition;

    public GraphicsLayerLambda(ShakeSceneTransition transition, int kind) {
        this.kind = kind;
        this.transition = transition;
    }

    @Override
    public final Object invoke(Object p1) {
        // Kind 2 has no case of its own and runs through default; a null scope argument throws at
        // the checkNotNullParameter call in every branch.
        switch (this.kind) {
            default: {
                c1.h0_2 graphicsLayerScope = (c1.h0_2) p1;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                graphicsLayerScope.c(this.transition.worldAlpha);
                break;
            }
            case 0: {
                c1.h0_2 graphicsLayerScope = (c1.h0_2) p1;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                graphicsLayerScope.c(this.transition.worldAlpha);
                break;
            }
            case 1: {
                c1.h0_2 graphicsLayerScope = (c1.h0_2) p1;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                graphicsLayerScope.c(this.transition.worldAlpha);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
