/*
 * No-argument action with two behaviours chosen by kind. Kind 0 ends a drag: if the flag is set,
 * it reports a release with zero velocities and true as the last argument, then clears the flag,
 * zeroes the lean and moves the gesture from DRAG back to NONE. Any other kind writes the saver,
 * registry, key, this.flag and inputs into the holder. When the registry or the key changed and an
 * entry exists, it calls y() on that entry, nulls the field and calls the holder's a().
 */
package app.pet.ui;

import androidx.compose.runtime.MutableState;
import app.update.PetCharacter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class PetStateAction implements Function0 {
    public final int kind;
    public final Object holder;
    public final Object config;
    public final Object newValue;
    public final Object text;
    public final Object flag;
    public final Object state;

    /**
     * For kind 0, arguments are used by position: flag, character, position ref, release handler,
     * lean state, gesture-mode state.
     */
    public PetStateAction(Object dragFlag, Object character, Object dragSpot, Object onRelease, Object lean, Object gesture, int kind) {
        this.kind = kind;
        this.holder = dragFlag;
        this.config = character;
        this.newValue = dragSpot;
        this.text = onRelease;
        this.flag = lean;
        this.state = gesture;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return releaseDrag((BooleanRef) this.holder, (PetCharacter) this.config, (ObjectRef) this.newValue, (MutableState) this.text, (MutableState) this.flag, (MutableState) this.state);
            default:
                return updateSaveableHolder((s0.a_2) this.holder, (s0.f_2) this.config, (s0.b_2) this.newValue, (String) this.text, (Object[]) this.state);
        }
    }

    private Unit releaseDrag(BooleanRef dragFlag, PetCharacter character, ObjectRef dragSpot, MutableState onRelease, MutableState lean, MutableState gesture) {
        // One boxed zero is shared by both velocities and the lean value.
        Float zero = 0.0F;
        boolean needsRelease = dragFlag.element;
        if (needsRelease) {
            ((Function5) onRelease.getValue()).invoke(
                character,
                dragSpot.element,
                zero,
                zero,
                Boolean.TRUE
            );
        }
        // The flag is cleared unconditionally, so repeating the action reports nothing.
        dragFlag.element = false;
        lean.setValue(zero);
        DragState currentState = (DragState) gesture.getValue();
        if (currentState == DragState.DRAG) {
            gesture.setValue(DragState.NONE);
        }
        return Unit.INSTANCE;
    }

    private Object updateSaveableHolder(s0.a_2 saveableHolder, s0.f_2 saver, s0.b_2 registry, String key, Object[] inputs) {
        s0.b_2 currentRegistry = saveableHolder.e_2;
        boolean registryChanged;
        if (currentRegistry != registry) {
            saveableHolder.e_2 = registry;
            registryChanged = true;
        } else {
            registryChanged = false;
        }
        // dataChanged ends true when the key changed, and otherwise equals registryChanged. For
        // example, the same key with a new registry gives true, and the same key with the same
        // registry gives false.
        boolean dataChanged = true;
        if (!Intrinsics.areEqual(saveableHolder.f, key)) {
            saveableHolder.f = key;
        } else {
            dataChanged = registryChanged;
        }
        // The saver, this.flag (the fifth constructor argument) and the inputs are written on
        // every call, whether anything changed or not.
        saveableHolder.d = saver;
        saveableHolder.g_2 = this.flag;
        saveableHolder.h = inputs;
        e1.b_2 entry = saveableHolder.i;
        // Re-register only when the registry or the key changed
        if (entry != null && dataChanged) {
            entry.y();
            // The field is set to null before a() runs.
            saveableHolder.i = null;
            saveableHolder.a();
        }
        return Unit.INSTANCE;
    }
}
