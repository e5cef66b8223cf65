// BaseContinuationImpl and Result.Failure are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.motion

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.os.Build
import android.util.Log
import android.view.View
import androidx.compose.runtime.Composer
import app.backhandler.BackGestureHandler
import app.backhandler.BackHandlerInfo
import app.backhandler.BackHandlerState
import app.backhandler.BackHandlerTask
import app.backhandler.LayoutInvoker
import app.update.LongPressControl
import app.update.LongPressGestureSample
import app.update.LongPressGestureTrace
import app.update.LongPressMotion
import app.update.LongPressOffset
import app.update.LongPressReleasePlan
import app.update.LongPressRoutePoint
import app.update.Orientation
import app.update.PetCharacter
import app.update.PetHomePosition
import app.update.PetMode
import app.update.RecordedRouteSample
import app.update.LongPressFrame
import app.update.SceneStage
import app.update.ShakeFrame
import app.update.ShakeImpulse
import app.update.ShakeIntensityProfile
import app.update.ShakeMotion
import app.update.ShakeStage
import app.update.ShakeTier
import b5.o_2
import b5.s_2
import b5.z_2
import c2.w_2
import g5.q_2
import i0.b_2
import i0.k_2
import i3.r_2
import icu.caladan.pal.R
import j0.k0_2
import k.g0_2
import k.h0_2
import k.n0_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import l3.d_2
import t1.e0_2
import java.io.File
import java.io.IOException
import java.util.Collections
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.sin

abstract class MotionMath {

    /**
     * Subclasses receive a slice of bytes, given by a start offset and a length, rather than a
     * whole array.
     */
    abstract fun update(bytes: ByteArray, offset: Int, length: Int)

    companion object {

        // Delegates to charactersForMode. Mode ordinal 0 accepts both characters, 1 only SOFTSTONE
        // and 2 only SHANSHI; any other ordinal throws NoWhenBranchMatchedException instead of
        // returning false.
        @JvmStatic
        fun isCharacterAvailable(mode: PetMode, character: PetCharacter): Boolean =
            charactersForMode(mode).contains(character)

        /** True unless the byte is a UTF-8 continuation byte (0x80..0xBF). */
        @JvmStatic
        fun isLeadingByte(value: Byte): Boolean = value > -65

        // Either Java test is enough. Character.isWhitespace rejects no-break spaces such as
        // U+00A0, but Character.isSpaceChar accepts them, so those count as whitespace here too.
        @JvmStatic
        fun isWhitespace(c: Char): Boolean = Character.isWhitespace(c) || Character.isSpaceChar(c)

        // The fraction is not clamped, so values outside 0..1 extrapolate. For example, start 2,
        // end 6 and fraction 0.25 give 3, while fraction 1.5 gives 8.
        @JvmStatic
        fun lerpFloat(start: Float, end: Float, fraction: Float): Float = (end - start) * fraction + start

        // Each axis is clamped to -1..1 first and then scaled: horizontal by 0.42, vertical by
        // 0.34. Horizontal 2 becomes 0.42 and vertical -0.5 becomes -0.17. routeSampleAt applies
        // the same two factors to its offsets.
        @JvmStatic
        fun toScaledOffset(control: LongPressControl): LongPressOffset =
            LongPressOffset(
                control.horizontal.coerceIn(-1f, 1f) * 0.42f,
                control.vertical.coerceIn(-1f, 1f) * 0.34f,
            )

        // Treats the element as a one-entry context. Removing its own key leaves
        // EmptyCoroutineContext, and any other key leaves the element unchanged.
        @JvmStatic
        fun minusKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext =
            if (element.key == key) EmptyCoroutineContext else element

        // The fraction is clamped before interpolating, so the result never leaves the range
        // between start and end. Going from 10 to 20 with fraction 1.3 gives 20.
        @JvmStatic
        fun lerpClamped(start: Float, end: Float, fraction: Float): Float =
            fraction.coerceIn(0f, 1f) * (end - start) + start

        /** Moves the group at [index] of [source] to the current position of [target]. */
        @JvmStatic
        fun moveGroup(
            source: k_2,
            index: Int,
            target: k_2,
            useGroupRemoval: Boolean,
            advanceTarget: Boolean,
            removeFromSource: Boolean,
        ): List<b_2> {
            // end is the index just past the moved range, and every loop and anchor lookup below
            // uses it as an exclusive bound.
            val groupSize = source.u(index)
            val end = index + groupSize
            // dataStart and dataEnd come from source.f at the two group bounds, and the slots
            // between them are copied as one block.
            val dataStart = source.f(index)
            val dataEnd = source.f(end)
            val dataLength = dataEnd - dataStart
            // Read before anything is removed from source, because the record may be gone
            // afterwards. When either bit under 0xc000000 is set in the record's second int,
            // target.T(parent) runs at the end. A negative index skips the array read.
            val hasMark = index >= 0 && (source.b[source.r(index) * 5 + 1] and 0xc000000) != 0
            // Both calls take the incoming block's sizes and run before target.b and target.c are
            // read below, so the copies use whatever arrays target holds after these calls.
            target.w(groupSize)
            target.x(dataLength, target.t)
            // source.B and source.C are called only when source.g or source.k_3 falls short of the
            // range end. Both run before source.b and source.c are read for copying.
            if (source.g < end) {
                source.B(end)
            }
            if (source.k_3 < dataEnd) {
                source.C(dataEnd, end)
            }
            val groups = target.b
            val current = target.t
            val sourceGroups = source.b
            // Each group record is five ints wide, so group g starts at g * 5. Records
            // index..end-1 are copied so that the first one begins at the target cursor.
            val groupOffset = current * 5
            sourceGroups.copyInto(groups, groupOffset, index * 5, end * 5)
            val slots = target.c
            val dataCursor = target.i
            // The slot block is copied as a whole, from dataStart in source.c to the target's data
            // cursor target.i.
            System.arraycopy(source.c, dataStart, slots, dataCursor, dataLength)
            val parent = target.v
            // Only the first copied record takes target.v directly as its third int. The nested
            // records are shifted by parentDelta in the loop below.
            groups[groupOffset + 2] = parent
            // For example, moving a group from index 10 to cursor 4 gives a delta of -6. A child
            // whose third int was 10 becomes 4, which is where its parent now sits.
            val parentDelta = current - index
            val newEnd = current + groupSize
            // dataOffset is the gap between where the slots landed and the data index target.g
            // reports for the first copied record. Adding it to each record's value rebases all of
            // them by the same amount.
            val dataOffset = dataCursor - target.g(groups, current)
            var slotsGapOwner = target.m
            val slotsGapLength = target.l_3
            val capacity = slots.size
            // For each copied record, the fifth int is recomputed by k_2.i from the rebased data
            // index, a gap start and target.l_3 and the slot capacity. The gap start is 0 for
            // groups past slotsGapOwner and target.k_3 otherwise.
            for (group in current until newEnd) {
                if (group != current) {
                    groups[group * 5 + 2] += parentDelta
                }
                val dataIndex = target.g(groups, group) + dataOffset
                val gapStart = if (slotsGapOwner < group) 0 else target.k_3
                groups[group * 5 + 4] = k_2.i(dataIndex, gapStart, slotsGapLength, capacity)
                // When the loop meets slotsGapOwner, the owner moves one group forward, so a run
                // of copied groups beginning at it carries it along. The final value is stored
                // back into target.m.
                if (group == slotsGapOwner) {
                    slotsGapOwner++
                }
            }
            target.m = slotsGapOwner
            // Both positions are looked up in source.d with the same helper and source.p(). The
            // anchors between them are the ones attached to the moved range.
            val startAnchor = i0.j_2.a(source.d, index, source.p())
            val endAnchor = i0.j_2.a(source.d, end, source.p())
            val movedAnchors: List<b_2>
            // A separate ArrayList receives the anchors, so clearing the source sublist afterwards
            // does not empty the returned list.
            if (startAnchor < endAnchor) {
                val sourceAnchors = source.d
                val moved = ArrayList<b_2>(endAnchor - startAnchor)
                movedAnchors = moved
                for (anchorIndex in startAnchor until endAnchor) {
                    val anchor = sourceAnchors[anchorIndex]
                    // Anchors are shifted by the same delta as the group records, so they keep
                    // pointing at the same groups after the move.
                    anchor.a += parentDelta
                    moved.add(anchor)
                }
                // Anchors are added to target.d at the position found for target.t before the
                // source view is cleared. Clearing the subList removes the anchors from source.d
                // itself.
                val insertAt = i0.j_2.a(target.d, target.t, target.p())
                target.d.addAll(insertAt, movedAnchors)
                sourceAnchors.subList(startAnchor, endAnchor).clear()
            } else {
                movedAnchors = emptyList()
            }
            // The per-anchor entries are transferred only when both source.e and target.e exist.
            // If either is null, nothing is moved.
            if (!movedAnchors.isEmpty()) {
                val sourceInfos = source.e
                val targetInfos = target.e
                if (sourceInfos != null && targetInfos != null) {
                    val size = movedAnchors.size
                    for (anchorIndex in 0 until size) {
                        val sourceInfo = sourceInfos[movedAnchors[anchorIndex]]
                        // The information moves with its anchor from the source to the target.
                        if (sourceInfo != null) {
                            sourceInfos.remove(movedAnchors[anchorIndex])
                            targetInfos[movedAnchors[anchorIndex]] = sourceInfo
                        }
                    }
                }
            }
            val previousParent = target.v
            target.O(parent)
            // The source parent is captured before any removal, because the removal paths below
            // use it to navigate.
            val sourceParent = source.E(source.b, index)
            val removed: Boolean
            if (!removeFromSource) {
                removed = false
            } else if (useGroupRemoval) {
                // When a parent exists, two P calls bracket the walk, and they are matched
                // afterwards by two M and j pairs in the same order.
                val hasParent = sourceParent >= 0
                if (hasParent) {
                    source.P()
                    source.a(sourceParent - source.t)
                    source.P()
                }
                source.a(index - source.t)
                removed = source.H()
                if (hasParent) {
                    source.M()
                    source.j()
                    source.M()
                    source.j()
                }
            } else {
                removed = source.I(index, groupSize)
                source.J(dataStart, dataLength, index - 1)
            }
            // The anchors were already moved to target above, so a true result from the source
            // removal is reported through f0.k_2.a.
            if (removed) {
                f0.k_2.a("Unexpectedly removed anchors")
            }
            val nodeCount = target.o
            val flags = groups[groupOffset + 1]
            // Reads the first moved record's second int. If bit 0x40000000 is set, target.o grows
            // by 1; otherwise it grows by the low 26 bits, so flags of 5 add 5.
            target.o = nodeCount + (if ((0x40000000 and flags) != 0) 1 else flags and 0x3ffffff)
            // Without advanceTarget, target.t and target.i stay at the start of the inserted
            // block.
            if (advanceTarget) {
                target.t = newEnd
                target.i = dataCursor + dataLength
            }
            if (hasMark) {
                target.T(parent)
            }
            return movedAnchors
        }

        // An empty context returns the element as is. Otherwise the context is folded with
        // w_2(17), starting from the element.
        @JvmStatic
        fun plusContext(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext {
            if (context === EmptyCoroutineContext) {
                return element
            }
            return context.fold(element, w_2(17)) as CoroutineContext
        }

        // A missing key returns false. For a single stored value, the match uses equals; for an
        // h0_2, the result of k decides the return value.
        @JvmStatic
        fun removeScopeValue(map: g0_2<Any, Any>, key: Any, value: Any): Boolean {
            val existing = map.g(key) ?: return false
            // The key is dropped only when k reports a removal and g() returns true right after
            // it.
            if (existing is h0_2<*>) {
                val scopes = existing as h0_2<Any>
                val removed = scopes.k(value)
                if (removed && scopes.g()) {
                    map.j(key)
                }
                return removed
            }
            if (existing == value) {
                map.j(key)
                return true
            }
            return false
        }

        /** Removes [value] from every entry, dropping entries that end up empty. */
        @JvmStatic
        fun removeScopeValueEverywhere(map: g0_2<Any, Any>, value: Any) {
            // The metadata is read eight bytes per Long. Because lastIndex is size - 2, an array
            // with fewer than two words is never scanned.
            val metadata = map.a
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var group = 0
                while (true) {
                    var metadataWord = metadata[group]
                    // -0x7f7f7f7f7f7f7f80L is the top bit of each byte. The word is skipped when
                    // every byte has its top bit set and its lowest bit clear; any other word is
                    // scanned byte by byte.
                    if (((metadataWord.inv() shl 7) and metadataWord and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // The count is 8 while group is below lastIndex and 7 on the last group,
                        // since (group - lastIndex).inv() is negative only when the difference is
                        // 0.
                        val count = 8 - ((group - lastIndex).inv() ushr 31)
                        for (offset in 0 until count) {
                            // Only bytes below 128 are visited. The slot index is group * 8 +
                            // offset, and shifting the word right by 8 brings the next byte into
                            // the low position.
                            if ((metadataWord and 0xffL) < 128L) {
                                val index = (group shl 3) + offset
                                val key = map.b[index]
                                val current = map.c[index]
                                val remove: Boolean
                                if (current is h0_2<*>) {
                                    val scopes = current as h0_2<Any>
                                    // The result of k is ignored. The entry is dropped whenever
                                    // g() returns true afterwards, while plain values are dropped
                                    // only when identical to the argument.
                                    scopes.k(value)
                                    remove = scopes.g()
                                } else {
                                    remove = current === value
                                }
                                if (remove) {
                                    map.k(index)
                                }
                            }
                            metadataWord = metadataWord shr 8
                        }
                        // Only the final group has a count other than 8, so returning here ends
                        // the scan after it.
                        if (count != 8) {
                            return
                        }
                    }
                    if (group == lastIndex) {
                        return
                    }
                    group++
                }
            }
        }

        // NaN throws. Otherwise Math.round rounds halves toward positive infinity, so 2.5 gives 3
        // and -2.5 gives -2, and out-of-range values saturate at Int.MIN_VALUE or Int.MAX_VALUE.
        @JvmStatic
        fun roundToInt(value: Float): Int {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return Math.round(value)
        }

        // Same rule as roundToInt for doubles: NaN throws, halves round up, and the result
        // saturates at the Long bounds.
        @JvmStatic
        fun roundToLong(value: Double): Long {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return Math.round(value)
        }

        @JvmStatic
        fun routeSampleAt(points: ArrayList<LongPressRoutePoint>, progress: Float): RecordedRouteSample {
            // With fewer than two points there is no segment, so the sample has zero offsets and a
            // unit step along the first axis.
            if (points.size < 2) {
                return RecordedRouteSample(0f, 0f, 1f, 0f)
            }
            // Clamped progress maps onto point indices. left is capped at lastIndex - 1, so
            // progress 1 lands on the last segment with fraction 1 instead of indexing past the
            // end.
            val position = progress.coerceIn(0f, 1f) * points.lastIndex
            var left = position.toInt()
            val maxLeft = points.lastIndex - 1
            if (left > maxLeft) {
                left = maxLeft
            }
            // For example, with 5 points and progress 0.6, position is 2.4, so points 2 and 3 are
            // blended with fraction 0.4.
            val fraction = position - left
            val origin = points.first()
            val from = points[left]
            val to = points[left + 1]
            val fromY = from.vertical
            val toY = to.vertical
            val dx = lerpFloat(from.horizontal, to.horizontal, fraction) - origin.horizontal
            val dy = lerpFloat(fromY, toY, fraction) - origin.vertical
            // The first two values are the interpolated offset from the first point, scaled by
            // 0.42 and 0.34. The last two are the unscaled delta of the current segment.
            return RecordedRouteSample(dx * 0.42f, dy * 0.34f, to.horizontal - from.horizontal, toY - fromY)
        }

        /** Progress → frame of the shake motion; [reducedMotion] damps the whole frame. */
        @JvmStatic
        fun buildMotionKeyframe(
            motion: ShakeMotion,
            progress: Float,
            impulse: ShakeImpulse,
            seed: Float,
            reducedMotion: Boolean,
        ): ShakeFrame {
            // All six motions read this clamped p, and each branch splits 0..1 at its own
            // breakpoints.
            val p = progress.coerceIn(0f, 1f)
            // The rebuilt impulse supplies every sign() and clampedIntensity() read below.
            val driven = ShakeImpulse(
                impulse.sign(),
                impulse.clampedIntensity(),
                impulse.verticalBias.coerceIn(-1f, 1f),
            )
            // The branch is chosen by the motion's ordinal, 0 to 5, and any other ordinal throws.
            val frame: ShakeFrame = when (motion.ordinal) {
                // Ordinal 0 has three parts: an impact for p below 0.11, a hold until 0.82, and
                // recoveryFrame for the rest. In the impact, k runs from 0 to 1.
                0 -> if (p < 0.11f) {
                    val k = p / 0.11f
                    val wave = driven.sign() * sin(k * PI * 2 + seed).toFloat()
                    val x = (driven.clampedIntensity() * 0.018f + 0.006f) * wave
                    val y = smoothstepUnit(k) * 0.045f
                    val sign = driven.sign()
                    // At the end of the impact with intensity 1 and a positive sign, rotation
                    // reaches 19 degrees and scale drops to 0.94.
                    val rotation = (driven.clampedIntensity() * 15f + 4f) * sign * smoothstepUnit(k)
                    val squash = driven.clampedIntensity() * 0.035f + 0.025f
                    val scale = 1f - smoothstepUnit(k) * squash
                    ShakeFrame(p, ShakeStage.IMPACT, x, y, rotation, scale, 1f)
                } else if (p < 0.82f) {
                    // k spans the hold from 0.11 to 0.82. The phase turns from REACTION to REVEAL
                    // at k 0.72, which is about p 0.62, and the horizontal wobble shrinks linearly
                    // to zero.
                    val k = (p - 0.11f) / 0.71f
                    val phase = if (k < 0.72f) ShakeStage.REACTION else ShakeStage.REVEAL
                    val x = (1f - k) * (driven.sign() * sin(k * PI * 4 + seed).toFloat() * 0.006f)
                    val sign = driven.sign()
                    // Rotation loses 32 percent across the hold; with intensity 1 it goes from 17
                    // to about 11.6 degrees.
                    val rotation = (driven.clampedIntensity() * 12f + 5f) * sign * (1f - 0.32f * k)
                    val scale = 0.975f - driven.clampedIntensity() * 0.025f
                    ShakeFrame(p, phase, x, 0.045f, rotation, scale, 1f)
                } else {
                    val sign = driven.sign()
                    // Recovery starts from a vertical offset of 0.045, and recoveryFrame eases
                    // that offset, the rotation and the scale back toward rest.
                    recoveryFrame(
                        p,
                        0.045f,
                        (driven.clampedIntensity() * 8.2f + 3.4f) * sign,
                        0.975f - driven.clampedIntensity() * 0.025f,
                    )
                }
                // Ordinal 1 fades linearly as 1 - p. Horizontal offset follows sin(6πp), a
                // vertical dip of at most 0.008 follows |sin(3πp)|, and rotation follows sin(5πp).
                // The phase is SETTLE from p 0.72.
                1 -> {
                    val remaining = 1f - p
                    val fade = if (!(remaining < 0f)) remaining else 0f
                    // Intensity 1 gives a horizontal amplitude of 0.034 before fading; intensity 0
                    // still gives 0.006.
                    val amplitude = driven.clampedIntensity() * 0.028f + 0.006f
                    val phase = if (p < 0.72f) ShakeStage.REACTION else ShakeStage.SETTLE
                    val sign = driven.sign()
                    val angle = p * PI
                    val offset = seed.toDouble()
                    val x = sign * sin(6 * angle + offset).toFloat() * amplitude * fade
                    val y = -abs(sin(3 * angle + offset).toFloat()) * 0.008f * fade
                    val wave = driven.sign() * sin(angle * 5 + offset).toFloat()
                    val rotation = (driven.clampedIntensity() * 6f + 2f) * wave * fade
                    ShakeFrame(p, phase, x, y, rotation, 1f, 1f)
                }
                2 -> {
                    // Ordinal 2 holds full strength until p 0.83 and then fades linearly to zero
                    // at p 1.
                    val fade = if (p < 0.83f) {
                        1f
                    } else {
                        (1f - (p - 0.83f) / 0.17f).coerceIn(0f, 1f)
                    }
                    val angle = p * PI * 4 + seed
                    val bounce = abs(sin(angle).toFloat())
                    val phase = if (p < 0.78f) ShakeStage.REACTION else ShakeStage.SETTLE
                    val x = driven.sign() * sin(angle).toFloat() * 0.009f * fade
                    // bounce is |sin| of the angle, so the vertical offset always has the sign
                    // opposite to the intensity term and repeats four times over the run when seed
                    // is 0.
                    val y = (driven.clampedIntensity() * 0.05f + 0.018f) * -bounce * fade
                    val swing = driven.sign() * bounce
                    val rotation = (driven.clampedIntensity() * 5.5f + 1.5f) * swing * fade
                    // Scale only grows with bounce. Intensity 1 peaks at 1.03.
                    val scale = (driven.clampedIntensity() * 0.018f + 0.012f) * bounce * fade + 1f
                    ShakeFrame(p, phase, x, y, rotation, scale, 1f)
                }
                // Ordinal 3 has a shorter impact (0.14). Its end values, vertical 0.04, rotation
                // (11·intensity+2)·sign and scale 0.98 - 0.04·intensity, equal the hold's values,
                // and the hold passes the same values to recoveryFrame, so those three stay
                // continuous at 0.14 and 0.82.
                3 -> if (p < 0.14f) {
                    val k = p / 0.14f
                    val x = driven.sign() * sin(k * PI * 2 + seed).toFloat() * 0.012f
                    val y = smoothstepUnit(k) * 0.04f
                    val sign = driven.sign()
                    val rotation = (driven.clampedIntensity() * 11f + 2f) * sign * smoothstepUnit(k)
                    val squash = driven.clampedIntensity() * 0.04f + 0.02f
                    val scale = 1f - smoothstepUnit(k) * squash
                    ShakeFrame(p, ShakeStage.IMPACT, x, y, rotation, scale, 1f)
                } else if (p < 0.82f) {
                    // The phase is REVEAL only for p from 0.4 to 0.68 inclusive; the rest of the
                    // hold is REACTION.
                    val phase = if (0.4f <= p && p <= 0.68f) ShakeStage.REVEAL else ShakeStage.REACTION
                    val sign = driven.sign()
                    val rotation = (driven.clampedIntensity() * 11f + 2f) * sign
                    val scale = 0.98f - driven.clampedIntensity() * 0.04f
                    ShakeFrame(p, phase, 0f, 0.04f, rotation, scale, 1f)
                } else {
                    val sign = driven.sign()
                    recoveryFrame(
                        p,
                        0.04f,
                        (driven.clampedIntensity() * 11f + 2f) * sign,
                        0.98f - driven.clampedIntensity() * 0.04f,
                    )
                }
                4 -> {
                    // Ordinal 4 fades from 1 to about 0.615 by p 0.7, then falls from 0.62 to zero
                    // at p 1.
                    val fade = if (p < 0.7f) {
                        1f - 0.55f * p
                    } else {
                        ((1f - p) / 0.3f).coerceIn(0f, 1f) * 0.62f
                    }
                    val swingRange = (driven.clampedIntensity() * 20f + 8f) * fade
                    // The vertical dip is a single sine hump between p 0.76 and 0.96 with a depth
                    // of 0.025, and is zero elsewhere.
                    val y = if (0.76f <= p && p <= 0.96f) {
                        -abs(sin((p - 0.76f) / 0.2f * PI).toFloat()) * 0.025f
                    } else {
                        0f
                    }
                    val phase = if (p < 0.72f) ShakeStage.REACTION else ShakeStage.RECOVERY
                    val sign = driven.sign()
                    val angle = p * PI * 8 + seed
                    val x = sign * sin(angle).toFloat() * 0.009f * fade
                    val rotation = swingRange * (driven.sign() * sin(angle).toFloat())
                    ShakeFrame(p, phase, x, y, rotation, 1f, 1f)
                }
                // Ordinal 5 is a side push with amplitude 0.085·intensity + 0.035, which is 0.12
                // at intensity 1.
                5 -> {
                    val sign = driven.sign()
                    val amplitude = driven.clampedIntensity() * 0.085f + 0.035f
                    // The offset reaches half the amplitude by 0.18 and full by 0.34, holds until
                    // 0.58, returns to half by 0.76, swings to -0.12 of the amplitude by 0.91 and
                    // eases back to zero at 1. With amplitude 0.12, p 0.91 gives -0.0144.
                    val x: Float = when {
                        p < 0.18f -> smoothstepUnit(p / 0.18f) * (amplitude * sign * 0.5f)
                        p < 0.34f -> (smoothstepUnit((p - 0.18f) / 0.16f) * 0.5f + 0.5f) * (amplitude * sign)
                        p < 0.58f -> sign * amplitude
                        // This branch covers p at or above 0.76, so the else branch below only
                        // handles 0.58 up to 0.76.
                        !(p < 0.76f) -> if (p < 0.91f) {
                            (0.5f - smoothstepUnit((p - 0.76f) / 0.15f) * 0.62f) * (amplitude * sign)
                        } else {
                            -sign * amplitude * 0.12f * (1f - smoothstepUnit((p - 0.91f) / 0.09f))
                        }
                        else -> (1f - smoothstepUnit((p - 0.58f) / 0.18f) * 0.5f) * (amplitude * sign)
                    }
                    val bounce = abs(sin(p * PI * 7 + seed).toFloat())
                    // The phases run REACTION until 0.34, REVEAL until 0.64, RECOVERY until 0.91,
                    // then SETTLE.
                    val phase = if (p < 0.34f) {
                        ShakeStage.REACTION
                    } else if (p < 0.64f) {
                        ShakeStage.REVEAL
                    } else if (!(p < 0.91f)) {
                        ShakeStage.SETTLE
                    } else {
                        ShakeStage.RECOVERY
                    }
                    // The bounce keeps its full depth until 0.91 and then shrinks linearly to zero
                    // at p 1.
                    val y = -bounce * 0.018f * (if (p < 0.91f) 1f else (1f - p) / 0.09f)
                    val swing = sign * bounce
                    val rotation = (driven.clampedIntensity() * 2f + 3f) * swing
                    ShakeFrame(p, phase, x, y, rotation, 1f, 1f)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            // Damps frames under reduced motion. Scale is damped around 1, so for example 0.95
            // becomes 0.985.
            if (reducedMotion) {
                // Progress, phase and alpha pass through unchanged; only the four motion channels
                // are damped.
                return ShakeFrame(
                    frame.progress,
                    frame.phase,
                    frame.translationXFraction * 0.26f,
                    frame.translationYFraction * 0.3f,
                    frame.rotationDegrees * 0.2f,
                    (frame.scale - 1f) * 0.3f + 1f,
                    frame.alpha,
                )
            }
            return frame
        }

        // Gives the value for a fade or slide between a hidden and a shown level.
        @JvmStatic
        fun transitionValue(
            entering: Boolean,
            enterProgress: Float,
            exiting: Boolean,
            exitProgress: Float,
            hidden: Float,
            shown: Float,
        ): Float {
            // entering takes priority when both flags are set. With hidden 0, shown 1 and exit
            // progress 0.25, the result is 0.75.
            if (entering) {
                return lerpClamped(hidden, shown, enterProgress)
            }
            if (exiting) {
                return lerpClamped(shown, hidden, exitProgress)
            }
            return shown
        }

        // Maps value from start..end onto 0..1 and clamps it; value 0.9 with start 0.8 and end 1
        // gives 0.5.
        @JvmStatic
        fun normalizedProgress(value: Float, start: Float, end: Float): Float =
            ((value - start) / (end - start)).coerceIn(0f, 1f)

        // The write position is stack.f minus the b field of entry stack.b - 1 in stack.a, plus
        // index, so stack.b must be at least 1.
        @JvmStatic
        fun setSlot(stack: k0_2, index: Int, value: Any?) {
            stack.e[stack.f - stack.a[stack.b - 1].b + index] = value
        }

        // Computes the same base as setSlot once and writes both values relative to it.
        @JvmStatic
        fun setSlots(stack: k0_2, firstIndex: Int, first: Any?, secondIndex: Int, second: Any?) {
            val base = stack.f - stack.a[stack.b - 1].b
            val values = stack.e
            values[firstIndex + base] = first
            values[base + secondIndex] = second
        }

        @JvmStatic
        fun recoveryFrame(progress: Float, y: Float, rotation: Float, scale: Float): ShakeFrame {
            // k maps the last stretch of progress, 0.82..1, onto 0..1, so callers use this only
            // past 0.82.
            val k = ((progress - 0.82f) / 0.18f).coerceIn(0f, 1f)
            // remaining falls from 1 to 0 along the smoothstep. At progress 0.91, k is 0.5 and
            // remaining is 0.5, so scale 0.95 becomes 0.975 and the offset and rotation are
            // halved. The phase is SETTLE once k reaches 0.72.
            val remaining = 1f - smoothstepUnit(k)
            return ShakeFrame(
                progress,
                if (k < 0.72f) ShakeStage.RECOVERY else ShakeStage.SETTLE,
                0f,
                y * remaining,
                rotation * remaining,
                1f - (1f - scale) * remaining,
                1f,
            )
        }

        // The thresholds are inclusive: intensity 0.75 is STRONG, 0.45 is CLEAR, and anything
        // lower is GENTLE.
        @JvmStatic
        fun intensityProfileFor(impulse: ShakeImpulse): ShakeIntensityProfile {
            val magnitude = impulse.clampedIntensity()
            if (magnitude >= 0.75f) {
                return ShakeIntensityProfile(ShakeTier.STRONG, 3, 12, 1.0f)
            }
            if (magnitude >= 0.45f) {
                return ShakeIntensityProfile(ShakeTier.CLEAR, 2, 6, 0.62f)
            }
            return ShakeIntensityProfile(ShakeTier.GENTLE, 1, 0, 0.3f)
        }

        // Computes 3t² - 2t³ on the clamped input, which has zero slope at both ends. For example,
        // 0.25 gives 0.15625 and 0.5 gives 0.5.
        @JvmStatic
        fun smoothstepUnit(x: Float): Float {
            val t = x.coerceIn(0f, 1f)
            return t * t * (3f - 2f * t)
        }

        // Uses the same clamp and formula as smoothstepUnit, so both return identical values.
        @JvmStatic
        fun clampedSmoothstep(x: Float): Float {
            val t = x.coerceIn(0f, 1f)
            return t * t * (3f - 2f * t)
        }

        // Runs block on the current thread with receiver first and scope second, then hands any
        // immediate result to scope.S.
        @JvmStatic
        fun runUndispatched(scope: q_2<Any?>, receiver: q_2<Any?>, block: Function2<Any?, Any?, Any?>): Any? {
            // A throw from block is not rethrown here. It is wrapped as o_2(e, false) and goes
            // through scope.S like a normal result.
            val result: Any? = try {
                block.invoke(receiver, scope)
            } catch (e: Throwable) {
                o_2(e, false)
            }
            // If block suspended, COROUTINE_SUSPENDED is returned untouched, and z_2.e coming back
            // from S also yields COROUTINE_SUSPENDED.
            var outcome: Any? = COROUTINE_SUSPENDED
            if (result !== outcome) {
                // A state of type o_2 has its a field thrown; any other state is passed through
                // z_2.t before being returned.
                val state = scope.S(result)
                if (state !== z_2.e) {
                    if (state is o_2) {
                        throw state.a
                    }
                    outcome = z_2.t(state)
                }
            }
            return outcome
        }

        // Only the standard library's internal Result.Failure throws. Every other value, null
        // included, returns normally; createFailure builds the kind of value this rejects.
        @JvmStatic
        fun throwOnFailure(value: Any?) {
            if (value is Result.Failure) {
                throw value.exception
            }
        }

        // The high 32 bits carry the x radius and the low 32 bits the y radius, both as raw float
        // bits.
        @JvmStatic
        fun cornerRadiusToString(packed: Long): String {
            val xBits = (packed shr 32).toInt()
            val x = Float.fromBits(xBits)
            val yBits = (packed and 0xffffffffL).toInt()
            // Float == decides the form. Any NaN gives the elliptical form, while 0.0 and -0.0
            // count as equal.
            if (x == Float.fromBits(yBits)) {
                return "CornerRadius.circular(" + a.a_2.d0(Float.fromBits(xBits)) + ")"
            }
            return "CornerRadius.elliptical(" + a.a_2.d0(Float.fromBits(xBits)) + ", " +
                a.a_2.d0(Float.fromBits(yBits)) + ")"
        }

        // enabled uses bits 0x6 of changed and onBack uses bits 0x30. Setting bit 1 of defaults
        // makes enabled default to true.
        @JvmStatic
        fun backHandler(enabled: Boolean, onBack: Function0<*>, composer: Composer, changed: Int, defaults: Int) {
            var enabledValue = enabled
            composer.startRestartGroup(-361453782)
            // When enabled is defaulted, its bits are forced to 6. Otherwise, unless the caller
            // already set them, they become 4 if composer.changed reports a change and 2 if not.
            val enabledDefault = defaults and 1
            var dirty: Int
            if (enabledDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (composer.changed(enabledValue)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // onBack gets 32 when changedInstance reports a new instance and 16 otherwise. These
            // bits later decide whether the callback effect is rebuilt.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onBack)) 32 else 16)
            }
            // The bits under 0x13 equal 18 only when enabled reports 2, onBack reports 16 and bit
            // 0x1 is clear; only then may the body be skipped.
            if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                if (enabledDefault != 0) {
                    enabledValue = true
                }
                // The owner search runs in order: the q3.a_2.a local, then ancestor view tags,
                // then the c.j_2.a local, then other view tags, then the Context chain. It stops
                // at the first hit.
                var owner: Any? = composer.consume(q3.a_2.a)
                if (owner == null) {
                    composer.startReplaceGroup(950836184)
                    // Walks from the consumed View up through parents that are Views, taking the
                    // first view_tree_navigation_event_dispatcher_owner tag of type p3.c_2.
                    var view: View? = composer.consume(e0_2.f) as View
                    while (true) {
                        if (view != null) {
                            val tag = view.getTag(R.id.view_tree_navigation_event_dispatcher_owner)
                            val found = if (tag is p3.c_2) tag else null
                            if (found == null) {
                                val parent = view.parent
                                view = if (parent is View) parent else null
                                continue
                            }
                            owner = found
                        } else {
                            owner = null
                        }
                        composer.endReplaceGroup()
                        break
                    }
                } else {
                    composer.startReplaceGroup(950834231)
                    composer.endReplaceGroup()
                }
                // Every branch opens exactly one replace group with its own key and closes it, so
                // the group structure lines up whichever lookup path runs.
                if (owner == null) {
                    composer.startReplaceGroup(535274673)
                    // The second search takes the c.j_2.a local, then
                    // view_tree_on_back_pressed_dispatcher_owner tags holding b.e0_2, walking up
                    // the same way as the first.
                    owner = composer.consume(c.j_2.a)
                    if (owner == null) {
                        composer.startReplaceGroup(1208426157)
                        var view: View? = composer.consume(e0_2.f) as View
                        while (true) {
                            if (view == null) {
                                owner = null
                                break
                            }
                            val tag = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner)
                            val found = if (tag is b.e0_2) tag else null
                            if (found != null) {
                                owner = found
                                break
                            }
                            val parent = view.parent
                            view = if (parent is View) parent else null
                        }
                    } else {
                        composer.startReplaceGroup(1208423708)
                    }
                    composer.endReplaceGroup()
                    // Last resort: unwrap ContextWrapper base contexts until one is a b.e0_2.
                    if (owner == null) {
                        composer.startReplaceGroup(1208428160)
                        var context: Context? = composer.consume(e0_2.b) as Context?
                        while (true) {
                            // A context that is not a ContextWrapper ends the search with null,
                            // even before its own type is checked.
                            if (context is ContextWrapper) {
                                if (context !is b.e0_2) {
                                    context = context.baseContext
                                    continue
                                }
                            } else {
                                context = null
                            }
                            owner = context
                            break
                        }
                    } else {
                        composer.startReplaceGroup(1208423789)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(535271790)
                }
                composer.endReplaceGroup()
                // Reaching here with no owner means all five lookups failed, which matches the
                // exception text.
                if (owner == null) {
                    throw IllegalStateException("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.")
                }
                // The d.c_2 input is rebuilt only for a new owner or on first composition. It
                // receives c() of a p3.c_2 owner or a() of a b.e0_2 owner, with null for whichever
                // type the owner is not.
                val ownerChanged = composer.changed(owner)
                var inputHolder = composer.rememberedValue()
                val empty = Composer.Empty
                if (ownerChanged || inputHolder === empty) {
                    val navigationOwner = if (owner is p3.c_2) owner else null
                    val backOwner = if (owner is b.e0_2) owner else null
                    inputHolder = d.c_2(navigationOwner?.c(), backOwner?.a())
                    composer.updateRememberedValue(inputHolder)
                }
                val input = inputHolder as d.c_2
                // The handler state is keyed on the composite key hash as well as the input, so a
                // change in either creates a new BackHandlerState with callback a0.b_2(2).
                val compoundKey = composer.compositeKeyHashCode
                val inputChanged = composer.changed(input) or composer.changed(compoundKey)
                var handlerHolder = composer.rememberedValue()
                if (inputChanged || handlerHolder === empty) {
                    val created = BackHandlerState(BackHandlerInfo(compoundKey, owner))
                    handlerHolder = created
                    created.callback = a0.b_2(2)
                    composer.updateRememberedValue(handlerHolder)
                }
                val handler = handlerHolder as BackHandlerState
                composer.startReplaceGroup(-585307852)
                // The BackHandlerTask is rebuilt when the handler instance changes or onBack's
                // bits are 32. It carries handler and onBack.
                val callbackChanged = composer.changedInstance(handler) or ((dirty and 0x70) == 32)
                var callbackEffect = composer.rememberedValue()
                if (callbackChanged || callbackEffect === empty) {
                    callbackEffect = BackHandlerTask(0, handler, onBack)
                    composer.updateRememberedValue(callbackEffect)
                }
                f0.p_2.h(callbackEffect as Function0<*>, composer)
                val enabledKey: Boolean = enabledValue
                val handlerChanged = composer.changedInstance(handler)
                // The enabled bits pass through unchanged as d_2.e's changed argument, and a value
                // of 4 recreates the BackGestureHandler.
                val enabledBits = dirty and 0xe
                val enabledChanged = handlerChanged or (enabledBits == 4)
                var enabledEffect = composer.rememberedValue()
                if (enabledChanged || enabledEffect === empty) {
                    enabledEffect = BackGestureHandler(handler, enabledValue)
                    composer.updateRememberedValue(enabledEffect)
                }
                d_2.e(enabledKey, handler, null, enabledEffect as Function1<*, *>, composer, enabledBits)
                // The registration is rebuilt when the input or the handler instance changes, and
                // it is passed with both to f0.p_2.c.
                val registrationChanged = composer.changedInstance(input) or composer.changedInstance(handler)
                var registration = composer.rememberedValue()
                if (registrationChanged || registration === empty) {
                    registration = c.d_2(0, input, handler)
                    composer.updateRememberedValue(registration)
                }
                f0.p_2.c(input, handler, registration as Function1<*, *>, composer)
                composer.endReplaceGroup()
            } else {
                composer.skipToGroupEnd()
            }
            // The LayoutInvoker gets enabledValue after its default has been applied, plus the
            // original changed and defaults values.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                @Suppress("UNCHECKED_CAST")
                scope.updateScope(LayoutInvoker(enabledValue, onBack, changed, defaults) as (Composer, Int) -> Unit)
            }
        }

        // Mode ordinal 0 offers both characters, 1 only SOFTSTONE and 2 only SHANSHI; any other
        // ordinal throws.
        @JvmStatic
        fun charactersForMode(mode: PetMode): List<PetCharacter> =
            when (mode.ordinal) {
                0 -> listOf(PetCharacter.SOFTSTONE, PetCharacter.SHANSHI)
                1 -> listOf(PetCharacter.SOFTSTONE)
                2 -> listOf(PetCharacter.SHANSHI)
                else -> throw NoWhenBranchMatchedException()
            }

        // Each Long packs two floats, high word first: offset holds left and top, and size holds
        // width and height. Offset (10, 20) with size (30, 40) gives 10, 20, 40, 60.
        @JvmStatic
        fun rectOf(offset: Long, size: Long): b1.c_2 {
            val xBits = (offset shr 32).toInt()
            val left = Float.fromBits(xBits)
            val yBits = (offset and 0xffffffffL).toInt()
            val top = Float.fromBits(yBits)
            val x = Float.fromBits(xBits)
            val right = Float.fromBits((size shr 32).toInt()) + x
            val y = Float.fromBits(yBits)
            val bottom = Float.fromBits((size and 0xffffffffL).toInt()) + y
            return b1.c_2(left, top, right, bottom)
        }

        // The completion is wrapped before the function is invoked directly with the receiver.
        @JvmStatic
        fun Function2<Any?, Any?, Any?>.startDirectly(receiver: Any?, completion: Continuation<Any?>): Any? {
            val context = completion.context
            // j4.d_2 handles an empty context, and j4.e gets the context as an extra argument.
            val wrapped: BaseContinuationImpl = if (context === EmptyCoroutineContext) j4.d_2(completion) else j4.e(completion, context)
            return this.invoke(receiver, wrapped)
        }

        /** Runs [runner] to collect cleanups, then runs every cleanup and rethrows the first failure. */
        @JvmStatic
        suspend fun runWithCleanups(items: List<Any?>, runner: e3.k_2) {
            // If runner.a throws, the exception propagates before any collected cleanup runs.
            val cleanups = ArrayList<suspend () -> Unit>()
            runner.a(e3.f_2(items, cleanups, null))
            // Each cleanup runs even after an earlier one throws. The first failure is rethrown,
            // and later failures are attached to it as suppressed.
            var failure: Throwable? = null
            for (cleanup in cleanups) {
                try {
                    cleanup()
                } catch (e: Throwable) {
                    val first = failure
                    if (first == null) {
                        failure = e
                    } else {
                        first.addSuppressedSafely(e)
                    }
                }
            }
            val pending = failure
            if (pending != null) {
                throw pending
            }
        }

        // Stores value under key. A second, different value turns the entry into an h0_2 holding
        // both, and an existing h0_2 just gets the value added.
        @JvmStatic
        fun addScopeValue(map: g0_2<Any, Any>, key: Any, value: Any) {
            val index = map.f(key)
            // map.f returns a negative number for a missing key; its bitwise inverse is the slot
            // to fill, so -4 means slot 3.
            val isNew = index < 0
            val existing = if (isNew) null else map.c[index]
            var stored: Any = value
            // The same instance added twice stays a single stored value, since identity is
            // compared before any h0_2 is built.
            if (existing != null) {
                if (existing is h0_2<*>) {
                    (existing as h0_2<Any>).a(value)
                    stored = existing
                } else if (existing !== value) {
                    val scopes = h0_2<Any>()
                    scopes.a(existing)
                    scopes.a(value)
                    stored = scopes
                } else {
                    stored = existing
                }
            }
            if (isNew) {
                // For a new key the slot is taken from the inverse and both arrays are written at
                // it, key and value together.
                val slot = index.inv()
                map.b[slot] = key
                map.c[slot] = stored
                return
            }
            map.c[index] = stored
        }

        // Attaches exception as suppressed on the receiver.
        @JvmStatic
        fun Throwable.addSuppressedSafely(exception: Throwable) {
            // Adding a throwable to itself is skipped, because Throwable.addSuppressed rejects
            // self-suppression with IllegalArgumentException.
            if (this !== exception) {
                val version = n4.a_2.a
                // When n4.a_2.a is null or at least 19, addSuppressed is called directly.
                // Otherwise the reflective m4.a_2.a is invoked when present, and the exception is
                // dropped when it is absent.
                if (version == null || version >= 19) {
                    addSuppressed(exception)
                    return
                }
                val method = m4.a_2.a
                if (method != null) {
                    method.invoke(this, exception)
                }
            }
        }

        // Null or any other type calls f0.k_2.b with the message, and the throw that follows
        // covers the case where that call returns.
        @JvmStatic
        fun requireAnchor(anchor: b_2?): b_2 {
            val checked = if (anchor is b_2) anchor else null
            if (checked == null) {
                f0.k_2.b("Inconsistent composition")
                throw NoWhenBranchMatchedException()
            }
            return checked
        }

        // Builds an IOException whose message carries the file's canonical path and its free space
        // in bytes, keeping the original cause.
        @JvmStatic
        fun inoperableFileException(file: File, cause: IOException): IOException {
            val builder = StringBuilder("Inoperable file:")
            // canonicalPath can itself throw IOException. Then the message notes that the metadata
            // could not be attached, and the cause is still kept.
            try {
                builder.append(" canonical[" + file.canonicalPath + "] freeSpace[" + file.freeSpace + "]")
            } catch (e: IOException) {
                builder.append(" failed to attach additional metadata")
            }
            val message = builder.toString()
            return IOException(message, cause)
        }

        // A file without a parent goes straight to inoperableFileException, without checking the
        // parent's state.
        @JvmStatic
        fun fileException(file: File, cause: IOException): IOException {
            val parentFile = file.parentFile ?: return inoperableFileException(file, cause)
            if (parentFile.exists()) {
                if (parentFile.isFile) {
                    if (parentFile.canRead()) {
                        if (parentFile.canWrite()) {
                            return inoperableFileException(file, cause)
                        }
                        return inoperableFileException(file, cause)
                    }
                    if (parentFile.canWrite()) {
                        return inoperableFileException(file, cause)
                    }
                    return inoperableFileException(file, cause)
                }
                if (parentFile.canRead()) {
                    if (parentFile.canWrite()) {
                        return inoperableFileException(file, cause)
                    }
                    return inoperableFileException(file, cause)
                }
                if (parentFile.canWrite()) {
                    return inoperableFileException(file, cause)
                }
                return inoperableFileException(file, cause)
            }
            return inoperableFileException(file, cause)
        }

        // Accepts 2 through 36 inclusive, so 1 and 37 both throw. The message shows the range as
        // 2..36.
        @JvmStatic
        fun checkRadix(radix: Int) {
            if (2 > radix || radix >= 37) {
                throw IllegalArgumentException("radix " + radix + " was not in valid range " + IntRange(2, 36))
            }
        }

        // Keeps the pet inside the screen: x and y are fractions, and width and height are its
        // size as fractions of the screen.
        @JvmStatic
        fun clampHomePosition(
            position: PetHomePosition,
            orientation: Orientation,
            width: Float,
            height: Float,
        ): PetHomePosition {
            // For example, portrait with width 0.3 and height 0.4 gives x in 0.17..0.83 and y in
            // 0.28..0.72. In landscape, y is limited to 0.48..0.6.
            val halfWidth = width.coerceIn(0f, 1f) / 2f
            val halfHeight = height.coerceIn(0f, 1f) / 2f
            val minXRaw = halfWidth + 0.02f
            val minX = if (minXRaw > 0.5f) 0.5f else minXRaw
            val maxXRaw = 1f - halfWidth - 0.02f
            val maxX = if (maxXRaw < 0.5f) 0.5f else maxXRaw
            // Portrait allows y from 0.28 to 0.72 and landscape from 0.48 to 0.6, each tightened
            // further by half the height plus a 0.02 margin.
            val portrait = Orientation.PORTRAIT
            val maxYLimit = if (orientation == portrait) 0.72f else 0.6f
            val minYRaw = Math.max(if (orientation == portrait) 0.28f else 0.48f, halfHeight + 0.02f)
            // The minimum is capped at 0.5 and the maximum floored at 0.5, so min never exceeds
            // max and coerceIn never gets an inverted range. A full-width pet is pinned at x 0.5.
            val minY = if (minYRaw > 0.5f) 0.5f else minYRaw
            val maxYRaw = Math.min(maxYLimit, 1f - halfHeight - 0.02f)
            // If the limits would leave no room, y ends at 0.5, the same rule as for x.
            val maxY = if (!(maxYRaw < 0.5f)) maxYRaw else 0.5f
            return PetHomePosition(
                position.xFraction.coerceIn(minX, maxX),
                position.yFraction.coerceIn(minY, maxY),
            )
        }

        // n0_2.a is read before the map is constructed, and the new map starts with no entries.
        @JvmStatic
        fun newScopeMap(): g0_2<Any, Any> {
            n0_2.a
            return g0_2()
        }

        // Returns null when no matching provider is found or the provider's package cannot be
        // looked up.
        @JvmStatic
        fun createEmojiFontConfig(context: Context): r_2? {
            val packageManager = context.packageManager
            m.h_2.n(packageManager, "Package manager required to locate emoji font provider")
            val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            val iterator = packageManager.queryIntentContentProviders(intent, 0).iterator()
            var info: ProviderInfo?
            while (true) {
                // Takes the first provider whose application has flag bit 1 set, which is
                // ApplicationInfo.FLAG_SYSTEM. Providers without ProviderInfo are skipped.
                if (!iterator.hasNext()) {
                    info = null
                    break
                }
                info = iterator.next().providerInfo
                if (info == null) {
                    continue
                }
                val applicationInfo = info.applicationInfo
                if (applicationInfo != null && (applicationInfo.flags and 1) == 1) {
                    break
                }
            }
            val request: x2.c_2?
            if (info != null) {
                request = try {
                    val authority = info.authority
                    val packageName = info.packageName
                    // Flag 64 is PackageManager.GET_SIGNATURES. Each signature's bytes become one
                    // certificate, and all of them go into one list wrapped as a single-element
                    // list.
                    val signatures = packageManager.getPackageInfo(packageName, 64).signatures!!
                    val certificates = ArrayList<ByteArray>()
                    val length = signatures.size
                    for (i in 0 until length) {
                        certificates.add(signatures[i].toByteArray())
                    }
                    val certificateLists = Collections.singletonList(certificates)
                    x2.c_2(authority, packageName, "emojicompat-emoji-font", certificateLists, null, null)
                } catch (e: PackageManager.NameNotFoundException) {
                    // A package that disappears between the query and the lookup is logged and
                    // yields no config instead of throwing.
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                    null
                }
            } else {
                request = null
            }
            return if (request != null) r_2(i3.q_2(context, request)) else null
        }

        // Creates a continuation for block with no dispatch interceptor attached.
        @JvmStatic
        fun createUnintercepted(
            receiver: Continuation<Any?>,
            completion: Continuation<Any?>,
            block: Function2<Any?, Any?, Any?>,
        ): Continuation<Any?> {
            // A BaseContinuationImpl block builds its own continuation through create. Any other
            // function is wrapped in j4.b_2 or j4.c_2.
            if (block is BaseContinuationImpl) {
                @Suppress("UNCHECKED_CAST")
                return block.create(receiver, completion) as Continuation<Any?>
            }
            // The two wrappers take their arguments in different orders. Only the non-empty case
            // passes the context.
            val context = completion.context
            if (context === EmptyCoroutineContext) {
                return j4.b_2(completion, receiver, block)
            }
            return j4.c_2(completion, context, block, receiver)
        }

        // Wraps the exception in the standard library's internal Result.Failure, the same type
        // throwOnFailure tests for.
        @JvmStatic
        fun createFailure(exception: Throwable): Result.Failure = Result.Failure(exception)

        // Builds an f2.e from a font loader, androidx.lifecycle.h0_2(10), and an f2.a_2
        // interceptor carrying a font weight adjustment.
        @JvmStatic
        fun createFontFamilyResolver(context: Context): f2.e {
            val fontLoader = androidx.lifecycle.h0_2(10)
            context.applicationContext
            // The adjustment is read from the context only on API 31 and above; older versions use
            // 0.
            val fontWeightAdjustment = if (Build.VERSION.SDK_INT >= 31) f2.l_2.a.a(context) else 0
            val resolveInterceptor = f2.a_2(fontWeightAdjustment)
            return f2.e(fontLoader, resolveInterceptor)
        }

        // Condenses a long-press drag trace into a release plan with velocity, travel, turning,
        // winding and a short route.
        @JvmStatic
        fun computeSwipeMotion(
            motion: LongPressMotion,
            control: LongPressControl,
            trace: LongPressGestureTrace,
        ): LongPressReleasePlan {
            // Control is normalized like toScaledOffset: axes to -1..1 and charge to 0..1.
            val sx = control.horizontal.coerceIn(-1f, 1f)
            val sy = control.vertical.coerceIn(-1f, 1f)
            val pressure = control.charge.coerceIn(0f, 1f)
            val normalized = LongPressControl(sx, sy, pressure)
            // The MAX_VALUE test drops infinite coordinates and also NaN, since any comparison
            // with NaN is false. An empty result is replaced with one sample at zero, so the code
            // below always has a last sample.
            val safeSamples = trace.samples
                .filter { abs(it.horizontal) <= Float.MAX_VALUE && abs(it.vertical) <= Float.MAX_VALUE }
                .ifEmpty { listOf(LongPressGestureSample(0f, 0f, 0L)) }

            val lastSample = safeSamples.last()
            // Velocity window: the newest sample at least 120ms older than the last one.
            val startSample = safeSamples.lastOrNull {
                lastSample.atMillis - it.atMillis >= 120L
            } ?: safeSamples.first()
            // The time step is at least 1 ms, so equal timestamps never divide by zero. If the
            // last sample is at 300 and earlier ones are at 100, 150 and 250, the window starts at
            // 150: dt is 0.15 s, and a horizontal move of 0.3 gives 2.0 per second.
            val dtMs = (lastSample.atMillis - startSample.atMillis).coerceAtLeast(1L)
            val dtSec = dtMs / 1000f
            // Velocities are clamped to ±4.2 on each axis, after the time division.
            val velocityX = ((lastSample.horizontal - startSample.horizontal) / dtSec).coerceIn(-4.2f, 4.2f)
            val velocityY = ((lastSample.vertical - startSample.vertical) / dtSec).coerceIn(-4.2f, 4.2f)

            // Adds up straight segment lengths between consecutive samples; a single sample gives
            // 0.
            var pathLength = 0.0
            for ((from, to) in safeSamples.zipWithNext()) {
                pathLength += hypot((to.horizontal - from.horizontal).toDouble(), (to.vertical - from.vertical).toDouble())
            }
            // swipeSpeed holds that summed length, clamped to 0..4, with no division by time.
            val swipeSpeed = pathLength.toFloat().coerceIn(0f, 4.0f)

            // Turning is measured as the angle of each sample's position around the origin.
            var turnAngle = 0f
            var previousAngle: Float? = null
            for (sample in safeSamples) {
                val magnitude = hypot(sample.horizontal.toDouble(), sample.vertical.toDouble()).toFloat()
                // Samples closer than 0.15 to the origin are skipped entirely, because their angle
                // swings too easily.
                if (!(magnitude < 0.15f)) {
                    val angle = atan2(sample.vertical.toDouble(), sample.horizontal.toDouble()).toFloat()
                    if (previousAngle != null) {
                        // Deltas are wrapped into -π..π, so going from 170° to -170° counts as
                        // +20°. Jumps larger than 2.261947 rad, about 129.6°, are not added, but
                        // the angle still becomes the new reference.
                        var delta = angle - previousAngle
                        while (delta > 3.1415927f) delta -= 6.2831855f
                        while (delta < -3.1415927f) delta += 6.2831855f
                        // Going from angle 0 to π/2 adds +π/2, and the opposite direction adds
                        // -π/2.
                        if (abs(delta) <= 2.261947f) {
                            turnAngle += delta
                        }
                    }
                    previousAngle = angle
                }
            }

            // Shoelace sum of consecutive cross products, so its sign follows the order in which
            // the path winds. Fewer than three samples leave it at 0.
            var signedArea = 0f
            if (safeSamples.size >= 3) {
                for ((from, to) in safeSamples.zipWithNext()) {
                    signedArea += from.horizontal * to.vertical - to.horizontal * from.vertical
                }
                // The sum is scaled by 1.8 and clamped to ±1.
                signedArea = (signedArea * 1.8f).coerceIn(-1f, 1f)
            }

            // A single sample is copied as one point. Longer traces are resampled to between 4 and
            // 6 points.
            val compact = if (safeSamples.size < 2) {
                safeSamples.mapTo(ArrayList()) { sample -> LongPressRoutePoint(sample.horizontal, sample.vertical) }
            } else {
                // Resampling is evenly spaced by sample index, not by time or distance.
                val count = safeSamples.size.coerceIn(4, 6)
                val points = ArrayList<LongPressRoutePoint>(count)
                for (i in 0 until count) {
                    // With 3 samples and 4 points, positions are 0, 0.667, 1.333 and 2.
                    val position = safeSamples.lastIndex.toFloat() * i / (count - 1)
                    var left = position.toInt()
                    val maxLeft = safeSamples.lastIndex - 1
                    // left is capped at lastIndex - 1, so position 2 uses segment 1 with fraction
                    // 1 and lands exactly on the last sample.
                    if (left > maxLeft) {
                        left = maxLeft
                    }
                    val right = left + 1
                    val fraction = position - left
                    points.add(
                        LongPressRoutePoint(
                            lerpFloat(safeSamples[left].horizontal, safeSamples[right].horizontal, fraction),
                            lerpFloat(safeSamples[left].vertical, safeSamples[right].vertical, fraction),
                        )
                    )
                }
                points
            }

            // The affordance is the normalized control through toScaledOffset, so horizontal 1
            // becomes 0.42.
            val affordance = toScaledOffset(normalized)
            return LongPressReleasePlan(
                motion,
                normalized,
                affordance.xFraction,
                affordance.yFraction,
                velocityX,
                velocityY,
                swipeSpeed,
                turnAngle,
                signedArea,
                compact,
            )
        }

        // Returns the starting home position for a character in the given mode and orientation.
        @JvmStatic
        fun layoutPositionForCharacter(
            mode: PetMode,
            orientation: Orientation,
            character: PetCharacter,
        ): PetHomePosition {
            // Mode ordinal 0 shows both characters side by side: SOFTSTONE at 0.28 and any other
            // character at the mirrored 0.72. Modes 1 and 2 center the single character, and other
            // ordinals throw.
            val xFraction = when (mode.ordinal) {
                0 -> if (character == PetCharacter.SOFTSTONE) 0.28f else 0.72f
                1, 2 -> 0.5f
                else -> throw NoWhenBranchMatchedException()
            }
            val yFraction = if (orientation == Orientation.PORTRAIT) 0.52f else 0.56f
            return PetHomePosition(xFraction, yFraction)
        }

        // Compares the raw packed bits, so two floats packed as 0.0 and -0.0 differ, while
        // identical NaN bit patterns compare equal.
        @JvmStatic
        fun packedEquals(value: Long, other: Long): Boolean = value == other

        // Builds a settle frame that wobbles and fades out over the last part of a long-press
        // animation.
        @JvmStatic
        fun settleFrame(progress: Float, start: Float, sway: Float): LongPressFrame {
            // k maps progress from start..1 onto 0..1, so before start the frame stays at its
            // initial pose.
            val k = normalizedProgress(progress, start, 1f)
            val y = sin(k * PI).toFloat() * -0.016f
            // Vertical is a single hump of 0.016 peaking at k 0.5, and the wave runs one and a
            // half sine cycles. At k 0.5 the wave is -4·sway, which halves to -2·sway after
            // multiplying by remaining.
            val wave = sway * sin(3.1415927f * k * 3f) * 4f
            val remaining = 1f - k
            return LongPressFrame(progress, SceneStage.SETTLE, 0f, y, wave * remaining, 1f, remaining, 1f)
        }

        // Treats the element as a one-entry context: it returns itself for its own key and null
        // otherwise.
        @JvmStatic
        fun getElement(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? {
            if (element.key == key) {
                return element
            }
            return null
        }

        /** Halves both floats packed into [packed]. */
        @JvmStatic
        fun halfSize(packed: Long): Long {
            // Halves each float on its own; packed (100, 50) becomes (50, 25).
            val x = Float.fromBits((packed shr 32).toInt()) / 2f
            val y = Float.fromBits((packed and 0xffffffffL).toInt()) / 2f
            val xBits = x.toRawBits().toLong()
            // The low word is masked because a negative float has its top bit set, and toLong
            // would otherwise sign-extend it into the high 32 bits.
            return (y.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32)
        }

        // Reads the platform's emoji consistency set through reflection and returns it only when
        // every item is an IntArray.
        @JvmStatic
        fun emojiConsistencySet(): Set<*> {
            try {
                val result = Class.forName("android.text.EmojiConsistency")
                    .getMethod("getEmojiConsistencySet")
                    .invoke(null)
                    ?: return Collections.EMPTY_SET
                // A missing class or method, or any other Throwable, yields an empty set. A null
                // result or a single non-IntArray item does the same.
                val set = result as Set<*>
                for (item in set) {
                    if (item !is IntArray) {
                        return Collections.EMPTY_SET
                    }
                }
                return set
            } catch (e: Throwable) {
                return Collections.EMPTY_SET
            }
        }

        // Stores the holder in the view's tag on first use, so later calls on the same view return
        // the same instance.
        @JvmStatic
        fun poolingContainerHolder(view: View): d3.a_2 {
            var holder = view.getTag(R.id.pooling_container_listener_holder_tag) as d3.a_2?
            if (holder == null) {
                holder = d3.a_2()
                view.setTag(R.id.pooling_container_listener_holder_tag, holder)
            }
            return holder
        }

        // Mode ordinal 0 uses scale 1. The single-character modes use 1.2051282 in portrait and
        // 1.1025641 otherwise, and any other ordinal throws.
        @JvmStatic
        fun scaleForMode(mode: PetMode, orientation: Orientation): Float =
            when (mode.ordinal) {
                0 -> 1.0f
                1, 2 -> if (orientation == Orientation.PORTRAIT) 1.2051282f else 1.1025641f
                else -> throw NoWhenBranchMatchedException()
            }

        // Evaluated left to right as (value shr shift) and 0x1f, so value 992 with shift 5 gives
        // 31.
        @JvmStatic
        fun fiveBitsAt(value: Int, shift: Int): Int = value shr shift and 0x1f

        /** Material3's predictive-back easing: the cubic Bézier (0.1, 0.1) (0, 1) at the progress. */
        @JvmStatic
        fun transform(progress: Float): Float {
            // 0, 1 and anything outside that range come back unchanged, and only inner values go
            // through the curve.
            if (progress <= 0f || progress >= 1f) return progress
            fun bezier(p1: Float, p2: Float, t: Float) = 3 * (1 - t) * (1 - t) * t * p1 + 3 * (1 - t) * t * t * p2 + t * t * t
            var low = 0f
            var high = 1f
            // x(t) = 0.3t(1-t)² + t³ has derivative 3.9t² - 1.2t + 0.3, which is always positive.
            // Because x rises with t, 32 halvings of 0..1 narrow t to the point where x equals
            // progress.
            repeat(32) {
                val t = (low + high) / 2
                if (bezier(0.1f, 0f, t) < progress) low = t else high = t
            }
            // The y curve is evaluated at the midpoint of the final interval, with control values
            // 0.1 and 1.
            return bezier(0.1f, 1f, (low + high) / 2)
        }

        // Only k4.c_2 continuations are intercepted; any other continuation is returned unchanged.
        @JvmStatic
        fun Continuation<Any?>.interceptedContinuation(): Continuation<Any?> {
            val impl = if (this is k4.c_2) this else null
            if (impl != null) {
                // The intercepted result is cached in f, so repeated calls return the same object
                // and the interceptor is consulted once.
                val cached = impl.f
                if (cached == null) {
                    // With no interceptor the continuation itself is cached. An interceptor that
                    // is not an s_2 makes the cast throw ClassCastException.
                    val interceptor: ContinuationInterceptor? = impl.context.get(ContinuationInterceptor.Key)
                    val created = if (interceptor != null) {
                        val dispatcher = interceptor as s_2
                        g5.f_2(dispatcher, impl)
                    } else {
                        impl
                    }
                    impl.f = created
                    return created
                }
                return cached
            }
            return this
        }
    }
}
