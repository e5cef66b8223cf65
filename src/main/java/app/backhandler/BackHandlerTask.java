/*
 * Each task holds a kind code and two untyped objects, and invoke() switches on the kind to run
 * one small action. Most kinds return Unit, kinds 1 and 8 return true, kind 11 returns a File and
 * the fallback returns a u0.a_2. The actions forward an event to a callback, finish an
 * interaction, launch a coroutine, update Compose state, walk a hash set's slots, or search a slot
 * table for an object and build its path.
 */
package app.backhandler;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.update.AppLanguage;
import app.update.PetMode;
import app.update.PlaybackStateHolder;
import app.update.ScreenState;
import app.update.SoundStateHolder;

import c0.b1_2;
import c0.i2_2;
import c0.j2_2;
import app.gesture.j3_2;

import app.pet.ui.LongPressMotionKt;

import d0.q_2;

import f0.o_2;
import f0.s1_2;
import f0.y1_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import k.h0_2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import q1.r0_2;

import s1.f0_2;

/**
 * Runs one of many small actions chosen by kind. target and argument are cast per case, so a pair
 * of the wrong types fails with ClassCastException only when invoke() runs.
 */
public final class BackHandlerTask implements Function0 {
    /**
     * Selects the branch in invoke(). Values 0 to 13 have their own case, and every other value,
     * negative ones included, takes the default search.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public BackHandlerTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Function0 callback = (Function0) this.argument;
                ((BackHandlerState) this.target).callback = callback;
                return Unit.INSTANCE;
            }
            case 1: {
                i2_2 sheetState = (i2_2) this.target;
                CoroutineScope coroutineScope = (CoroutineScope) this.argument;
                // The confirm check is called with PartiallyExpanded, and its Boolean answer
                // decides whether the coroutine starts; the task returns true either way.
                boolean confirmed = ((Boolean) sheetState.c.d.invoke(j2_2.PartiallyExpanded)) != false;
                if (confirmed) {
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new b1_2(sheetState, null, 7));
                }
                return true;
            }
            case 2: {
                MutableState delayState = (MutableState) this.target;
                MutableState counterState = (MutableState) this.argument;
                // The delay is reset to 30000 and the counter goes up by one, for
                // example 4 becomes 5.
                delayState.setValue(30000L);
                // The counter is read as a Number and boxed back as an Integer, so it must already
                // hold a numeric value.
                counterState.setValue((Object) (((Number) counterState.getValue()).intValue() + 1));
                return Unit.INSTANCE;
            }
            case 3: {
                PlaybackStateHolder playbackStateHolder = (PlaybackStateHolder) this.target;
                MutableState state = (MutableState) this.argument;
                LongPressMotionKt.finishFocusInteraction(playbackStateHolder, state, "back");
                return Unit.INSTANCE;
            }
            case 4: {
                Function1 onEvent = (Function1) this.target;
                PetMode petMode = (PetMode) this.argument;
                // Kinds 4, 5 and 7 share one pattern: the target callback receives the argument as
                // its event, and whatever it returns is dropped.
                onEvent.invoke(petMode);
                return Unit.INSTANCE;
            }
            case 5: {
                Function1 onEvent = (Function1) this.target;
                AppLanguage language = (AppLanguage) this.argument;
                onEvent.invoke(language);
                return Unit.INSTANCE;
            }
            case 6: {
                SoundStateHolder soundStateHolder = (SoundStateHolder) this.target;
                MutableState state = (MutableState) this.argument;
                LongPressMotionKt.finishPressInteraction(soundStateHolder, state, "back");
                return Unit.INSTANCE;
            }
            case 7: {
                Function1 onEvent = (Function1) this.target;
                ScreenState screenState = (ScreenState) this.argument;
                onEvent.invoke(screenState);
                return Unit.INSTANCE;
            }
            case 8: {
                CoroutineScope coroutineScope = (CoroutineScope) this.target;
                j3_2 sheetState = (j3_2) this.argument;
                // Unlike kind 1, the coroutine is launched with no confirm check, and true is
                // returned.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new q_2(sheetState, null, 0));
                return true;
            }
            case 9: {
                e1.b_2 holder = (e1.b_2) this.target;
                s1_2 action = (s1_2) this.argument;
                // The action runs only while holder.a reads zero; any other value skips it
                // silently.
                if (((p0.a_2) holder.a).get() == 0) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                h0_2 set = (h0_2) this.target;
                o_2 observer = (o_2) this.argument;
                Object[] elements = set.b;
                long[] metadata = set.a;
                // The scan runs from word 0 through lastIndex, which is two less than the metadata
                // length. An array shorter than two words visits nothing.
                int lastIndex = metadata.length - 2;
                if (lastIndex >= 0) {
                    int index = 0;
                    // Each metadata word covers eight slots; a slot byte below 0x80 marks a full slot.
                    while (true) {
                        long slots = metadata[index];
                        // Words where every byte passes the combined mask test are skipped without
                        // reading any slot.
                        if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                            // count is 8 for every word before lastIndex and 7 on lastIndex
                            // itself: for index 2 and lastIndex 2, ~0 is -1 and -1 >>> 31 is 1,
                            // giving 7.
                            int count = 8 - (~(index - lastIndex) >>> 31);
                            for (int offset = 0; offset < count; offset++) {
                                if ((0xFFL & slots) < 128L) {
                                    // The element index is the word index times eight plus the
                                    // offset, so word 1, byte 3 reads elements[11].
                                    observer.y(elements[(index << 3) + offset]);
                                }
                                slots >>= 8;
                            }
                            // Only the lastIndex word yields a count below 8, so this ends the
                            // scan right after that word is read.
                            if (count != 8) break;
                        }
                        // Reached when a word was skipped or fully read; the scan also stops here
                        // after lastIndex when that last word was skipped.
                        if (index == lastIndex) break;
                        ++index;
                    }
                }
                return Unit.INSTANCE;
            }

            case 11: {
                Context context = (Context) this.target;
                // The result is datastore/companion.preferences_pb inside the application
                // context's files directory, built as a new File object on each call.
                String fileName = "companion".concat(".preferences_pb");
                return new File(context.getApplicationContext().getFilesDir(), "datastore/" + fileName);
            }
            case 12: {
                ((d5.g) this.target).r(this.argument);
                return Unit.INSTANCE;
            }
            case 13: {
                p.o_2 node = (p.o_2) this.target;
                f0_2 layout = (f0_2) this.argument;
                node.x = node.s.a(layout.d.d(), layout.getLayoutDirection(), layout);
                return Unit.INSTANCE;
            }
            case 14: {
                ObjectRef holder = (ObjectRef) this.target;
                // The result is written into the shared ObjectRef, so whoever holds that ref can
                // read it after invoke() returns.
                holder.element = s1.j_2.h((p.g0_2) this.argument, r0_2.a);
                return Unit.INSTANCE;
            }
            // Works in two passes. The first scans groups in order for the argument, and the
            // second rebuilds the path to the hit with a fresh reader. Each reader's c() runs in a
            // finally block, so it still runs if either pass throws.
            default: {
                u0.d_2 context = (u0.d_2) this.target;
                i0.h_2 table = context.c;
                i0.g reader = table.e();
                u0.i_2 location = null;
                // Finds the first group whose node or one of whose slots holds the argument.
                try {
                    int group = 0;
                    search:
                    while (group < table.e) {
                        // A group's node is checked before its slots, so a match on the node
                        // reports a location with a null slot.
                        if (reader.l(group)) {
                            Object node = reader.n(group);
                            boolean found = true;
                            // Matching is by identity: either the node itself, or the value
                            // returned by a y1_2 holder's a(), must be the very same object as the
                            // argument.
                            if (node != this.argument) {
                                y1_2 holder = node instanceof y1_2 ? (y1_2) node : null;
                                found = (holder != null ? holder.a() : null) == this.argument;
                            }
                            if (found) {
                                location = new u0.i_2(group, null);
                                break;
                            }
                        }
                        int[] groups = reader.b;
                        int slotStart = i0.j_2.b(groups, group);
                        int next = group + 1;
                        // The slot count is the next group's slot start, read from groups[next * 5
                        // + 4], minus this group's start. When there is no next group, reader.e is
                        // used as the end. For example, starts 10 and 14 give four slots.
                        int slotCount = (next < reader.c ? groups[next * 5 + 4] : reader.e) - slotStart;
                        for (int slot = 0; slot < slotCount; slot++) {
                            Object value = reader.h(group, slot);
                            boolean found = true;
                            if (value != this.argument) {
                                y1_2 holder = value instanceof y1_2 ? (y1_2) value : null;
                                found = (holder != null ? holder.a() : null) == this.argument;
                            }
                            if (found) {
                                location = new u0.i_2(group, slot);
                                // The labelled break leaves both loops at the first hit, so later
                                // groups are never searched.
                                break search;
                            }
                        }
                        group = next;
                    }
                }
                finally {
                    reader.c();
                }
                List list;
                // Only a hit builds a list: the path from the second reader followed by
                // context.F(). No hit gives an empty list, and context.C is attached in both
                // cases.
                if (location != null) {
                    int group = location.a;
                    Integer slot = location.b;
                    i0.g pathReader = table.e();
                    ArrayList path;
                    try {
                        path = m.h_2.Q(pathReader, group, slot);
                    }
                    finally {
                        pathReader.c();
                    }
                    list = CollectionsKt.plus(path, context.F());
                } else {
                    list = CollectionsKt.emptyList();
                }
                return new u0.a_2(list, context.C);
            }
        }
    }
}
