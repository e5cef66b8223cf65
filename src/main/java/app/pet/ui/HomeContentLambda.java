package app.pet.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.update.CompanionMotionPlayback;
import app.update.PetCharacter;
import app.update.ShakePlayback;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of one pageContent call so the call can be replayed later with a new
 * composer.
 */
public final class HomeContentLambda implements Function2 {
    public final app.update.PetMode entry;

    public final LinkedHashMap itemStates;

    public final boolean expanded;

    public final ShakePlayback companion;

    public final ActiveLongPressInteraction resident;

    public final CompanionMotionPlayback location;

    public final PetCharacter primary;

    public final PetCharacter secondary;

    public final DragLayer sheet;

    public final boolean showDetails;

    public final Function0 topContent;

    public final Function1 onStart;

    public final Function0 bottomContent;

    public final Function1 onEnd;

    public final Function1 onMove;

    public final Function2 onDrag;

    public final Function2 onCancel;

    public final Function0 leading;

    public final Function1 onTap;

    public final Function0 trailing;

    public final Function1 onLongTap;

    public final Function2 onScrollStart;

    public final Function2 onScrollEnd;

    public final Function1 onScrollChange;

    public final Function0 header;

    public final Function0 footer;

    public final Function1 onFooter;

    public final Function0 overlay;

    public final Function0 scrim;

    public final int flags;

    /**
     * Parameter order here must match the order in which the fields are passed to pageContent.
     * Many neighbouring parameters share the types Function0 or Function1, so a swapped pair would still
     * compile but wire the wrong callback.
     */
    public HomeContentLambda(app.update.PetMode entry, LinkedHashMap itemStates, boolean expanded, ShakePlayback companion, ActiveLongPressInteraction resident, CompanionMotionPlayback location, PetCharacter primary, PetCharacter secondary, DragLayer sheet, boolean showDetails, Function0 topContent, Function1 onStart, Function0 bottomContent, Function1 onEnd, Function1 onMove, Function2 onDrag, Function2 onCancel, Function0 leading, Function1 onTap, Function0 trailing, Function1 onLongTap, Function2 onScrollStart, Function2 onScrollEnd, Function1 onScrollChange, Function0 header, Function0 footer, Function1 onFooter, Function0 overlay, Function0 scrim, int flags) {
        this.entry = entry;
        this.itemStates = itemStates;
        this.expanded = expanded;
        this.companion = companion;
        this.resident = resident;
        this.location = location;
        this.primary = primary;
        this.secondary = secondary;
        this.sheet = sheet;
        this.showDetails = showDetails;
        this.topContent = topContent;
        this.onStart = onStart;
        this.bottomContent = bottomContent;
        this.onEnd = onEnd;
        this.onMove = onMove;
        this.onDrag = onDrag;
        this.onCancel = onCancel;
        this.leading = leading;
        this.onTap = onTap;
        this.trailing = trailing;
        this.onLongTap = onLongTap;
        this.onScrollStart = onScrollStart;
        this.onScrollEnd = onScrollEnd;
        this.onScrollChange = onScrollChange;
        this.header = header;
        this.footer = footer;
        this.onFooter = onFooter;
        this.overlay = overlay;
        this.scrim = scrim;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // flags is forwarded with its lowest bit set.
        LongPressMotionKt.pageContent(this.entry, this.itemStates, this.expanded, this.companion, this.resident, this.location, this.primary, this.secondary, this.sheet, this.showDetails, this.topContent, this.onStart, this.bottomContent, this.onEnd, this.onMove, this.onDrag, this.onCancel, this.leading, this.onTap, this.trailing, this.onLongTap, this.onScrollStart, this.onScrollEnd, this.onScrollChange, this.header, this.footer, this.onFooter, this.overlay, this.scrim, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
