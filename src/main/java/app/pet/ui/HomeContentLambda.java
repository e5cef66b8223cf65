package app.pet.ui;

import app.update.CompanionMotionPlayback;
import app.update.PetCharacter;
import app.update.ShakePlayback;

import java.util.LinkedHashMap;

import kotlin.Unit;

/**
 * Holds every argument of one pageContent call so the call can be replayed later with a new
 * composer.
 */
public final class HomeContentLambda implements r4.e {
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

    public final r4.a_2 topContent;

    public final r4.c_2 onStart;

    public final r4.a_2 bottomContent;

    public final r4.c_2 onEnd;

    public final r4.c_2 onMove;

    public final r4.e onDrag;

    public final r4.e onCancel;

    public final r4.a_2 leading;

    public final r4.c_2 onTap;

    public final r4.a_2 trailing;

    public final r4.c_2 onLongTap;

    public final r4.e onScrollStart;

    public final r4.e onScrollEnd;

    public final r4.c_2 onScrollChange;

    public final r4.a_2 header;

    public final r4.a_2 footer;

    public final r4.c_2 onFooter;

    public final r4.a_2 overlay;

    public final r4.a_2 scrim;

    public final int flags;

    /**
     * Parameter order here must match the order in which the fields are passed to pageContent.
     * Many neighbouring parameters share the types r4.a_2 or r4.c_2, so a swapped pair would still
     * compile but wire the wrong callback.
     */
    public HomeContentLambda(app.update.PetMode entry, LinkedHashMap itemStates, boolean expanded, ShakePlayback companion, ActiveLongPressInteraction resident, CompanionMotionPlayback location, PetCharacter primary, PetCharacter secondary, DragLayer sheet, boolean showDetails, r4.a_2 topContent, r4.c_2 onStart, r4.a_2 bottomContent, r4.c_2 onEnd, r4.c_2 onMove, r4.e onDrag, r4.e onCancel, r4.a_2 leading, r4.c_2 onTap, r4.a_2 trailing, r4.c_2 onLongTap, r4.e onScrollStart, r4.e onScrollEnd, r4.c_2 onScrollChange, r4.a_2 header, r4.a_2 footer, r4.c_2 onFooter, r4.a_2 overlay, r4.a_2 scrim, int flags) {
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
    public final Object e(Object composer, Object changed) {
        ((Number) changed).intValue();
        // flags is forwarded with its lowest bit set.
        LongPressMotionKt.pageContent(this.entry, this.itemStates, this.expanded, this.companion, this.resident, this.location, this.primary, this.secondary, this.sheet, this.showDetails, this.topContent, this.onStart, this.bottomContent, this.onEnd, this.onMove, this.onDrag, this.onCancel, this.leading, this.onTap, this.trailing, this.onLongTap, this.onScrollStart, this.onScrollEnd, this.onScrollChange, this.header, this.footer, this.onFooter, this.overlay, this.scrim, (f0.g0_2) composer, f0.p_2.D(this.flags | 1));
        return Unit.INSTANCE;
    }
}
