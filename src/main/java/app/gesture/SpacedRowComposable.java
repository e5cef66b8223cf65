/*
 * Lays out content in one node and gives it a content color and a text style. The node's modifier
 * is built from maxWidth with padding added. Inside the node, the text style is picked from the
 * style set in the composition by the ordinal of e0.k_2.d. Both locals are then provided to
 * content in one call. A skip emits nothing.
 */
package app.gesture;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Emits one node sized from maxWidth, then shows content with contentColor as a
 * color and a text style from the theme.
 */
public final class SpacedRowComposable implements Function2 {
    public final float maxWidth;
    /**
     * Wrapped in c1.r_2 only when it is provided to content.
     */
    public final long contentColor;
    /**
     * Passed to CompositionLocalProvider as its Function2 body.
     */
    public final ComposableLambda content;

    public SpacedRowComposable(float maxWidth, long contentColor, ComposableLambda content) {
        this.maxWidth = maxWidth;
        this.contentColor = contentColor;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object intValue) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) intValue).intValue();

        // The low two bits of the incoming flags, through composer.shouldExecute, decide between emitting the node
        // and skipping it with composer.skipToGroupEnd().
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // maxWidth feeds t.x0_2.g, and the padding from c0.e3_2.d is applied on top of
            // the result.
            v0.l_2 sized = t.x0_2.g(this.maxWidth);
            v0.l_2 padded = t.i0_2.h(sized, c0.e3_2.d);
            // The measure policy, key hash and composition locals are all read before
            // startReusableNode, because the setters after it apply them to the node.
            q1.i0_2 measurePolicy = t.i_2.d(v0.a_2.d, false);
            int hash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            // The padded modifier goes through l3.d_2.E with the composer, and that result, not
            // padded itself, is set on the node.
            v0.l_2 materialized = l3.d_2.E(composer, padded);

            s1.f_2.c.getClass();
            // factory is used only on the inserting path below.
            s1.w_2 factory = s1.e.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                // A new node is built from factory only while inserting. On recomposition, useNode
                // reuses the node already in place.
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            // The measure policy and locals are written on every pass, whether the node is new or
            // reused.
            f0.p_2.C(composer, measurePolicy, s1.e.e);
            f0.p_2.C(composer, locals, s1.e.d);
            s1.d_2 hashSetter = s1.e.f;
            // The hash is written only when composer.getInserting() is true or the stored value differs from it.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                composer.updateRememberedValue(hash);
                composer.apply(hash, hashSetter);
            }

            // The modifier is written last, after the key hash.
            f0.p_2.C(composer, materialized, s1.e.c);

            // styleKey comes from the static field e0.k_2.d, not from any constructor value, so
            // maxWidth, contentColor and content have no effect on which style is chosen.
            e0.s_2 styleKey = e0.k_2.d;
            // consume returns the style set provided under c0.l3_2.a nearest this point, or that
            // local's default.
            c0.k3_2 styles = (c0.k3_2) composer.consume(c0.l3_2.a);
            c2.j0_2 textStyle;
            // Ordinals do not follow the field letters: 0 to 2 pick j, k and l, 3 to 8 pick a
            // through f, 9 to 11 pick m, n and o, and 12 to 14 pick g, h and i.
            switch (styleKey.ordinal()) {
                case 0: {
                    textStyle = styles.j;
                    break;
                }
                case 1: {
                    textStyle = styles.k;
                    break;
                }
                case 2: {
                    textStyle = styles.l;
                    break;
                }
                case 3: {
                    textStyle = styles.a;
                    break;
                }
                case 4: {
                    textStyle = styles.b;
                    break;
                }
                case 5: {
                    textStyle = styles.c;
                    break;
                }
                case 6: {
                    textStyle = styles.d;
                    break;
                }
                case 7: {
                    textStyle = styles.e;
                    break;
                }
                case 8: {
                    textStyle = styles.f;
                    break;
                }
                case 9: {
                    textStyle = styles.m;
                    break;
                }
                case 10: {
                    textStyle = styles.n;
                    break;
                }
                case 11: {
                    textStyle = styles.o;
                    break;
                }
                case 12: {
                    textStyle = styles.g;
                    break;
                }
                case 13: {
                    textStyle = styles.h;
                    break;
                }
                case 14: {
                    textStyle = styles.i;
                    break;
                }
                // 15 to 17 pick y, z and A, then 18 to 23 pick p through u.
                case 15: {
                    textStyle = styles.y;
                    break;
                }
                case 16: {
                    textStyle = styles.z;
                    break;
                }
                case 17: {
                    textStyle = styles.A;
                    break;
                }
                case 18: {
                    textStyle = styles.p;
                    break;
                }
                case 19: {
                    textStyle = styles.q;
                    break;
                }
                case 20: {
                    textStyle = styles.r;
                    break;
                }
                case 21: {
                    textStyle = styles.s;
                    break;
                }
                case 22: {
                    textStyle = styles.t;
                    break;
                }
                case 23: {
                    textStyle = styles.u;
                    break;
                }
                // 24 to 26 pick B, C and D, and 27 to 29 pick v, w and x.
                case 24: {
                    textStyle = styles.B;
                    break;
                }
                case 25: {
                    textStyle = styles.C;
                    break;
                }
                case 26: {
                    textStyle = styles.D;
                    break;
                }
                case 27: {
                    textStyle = styles.v;
                    break;
                }
                case 28: {
                    textStyle = styles.w;
                    break;
                }
                case 29: {
                    textStyle = styles.x;
                    break;
                }
                // Any ordinal above 29 throws before anything is provided to content, so endNode
                // is not reached.
                default: {
                    throw new NoWhenBranchMatchedException();
                }
            }

            // Both values are provided together in one call, so content sees the color and the
            // text style in the same scope. 8 is passed on as its flags.
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{c0.u_2.a.provides(new c1.r_2(this.contentColor)), c0.t2_2.a.provides(textStyle)}, (Function2) this.content, composer, 8);
            // Closes the node opened by composer.startReusableNode() above.
            composer.endNode();
        } else {
            // On a skip neither the node nor the provider runs, and content is not invoked.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
