package app.pet.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GraphicsLayerAlpha implements Function1 {
    public final boolean hidden;

    public GraphicsLayerAlpha(boolean hidden) {
        this.hidden = hidden;
    }

    @Override
    public final Object invoke(Object receiver) {
        c1.h0_2 layer = (c1.h0_2) receiver;
        // When hidden, alpha is 0, which hides the layer entirely. Otherwise it is 1.
        float alpha = this.hidden ? 0.0F : 1.0F;
        layer.c(alpha);
        return Unit.INSTANCE;
    }

}
