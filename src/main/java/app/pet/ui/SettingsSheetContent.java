/*
 * Builds the scrollable body of a modal bottom sheet as one reusable Compose node whose children
 * are section headers, option cards and texts built from R.string ids. Mode and language cards
 * each mark the option equal to the current field and get a remembered click action built from the
 * matching callback, so a new selection shows only once a new instance carries the updated field.
 * The update card's text depends on installSource and, when it is not GOOGLE_PLAY, on the current
 * InstallState. All work runs inside the composer's shouldExecute check; when it declines, the
 * group is skipped.
 */
package app.pet.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.update.AppLanguage;
import app.update.CheckFailed;
import app.update.Checking;
import app.update.Downloading;
import app.update.InstallSource;
import app.update.InstallState;
import app.update.PetMode;
import app.update.ReadyOptional;
import app.update.UpToDate;

import c0.n2_2;
import c0.t2_2;

import icu.caladan.pal.R;

import java.util.List;
import java.util.ListIterator;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsSheetContent implements Function3 {
    public final PetMode petMode;
    public final Function1 onPetModeChange;
    public final boolean motionSoundEnabled;
    public final Function1 onMotionSoundChange;
    public final AppLanguage language;
    public final Function1 onLanguageChange;
    public final InstallSource installSource;
    public final InstallState updateState;
    public final Function0 onCheckUpdates;
    public final Function0 onPrivacyClick;
    public final Function0 onWebsiteClick;

    /**
     * Parameters arrive in a different order from the field declarations, so callers must follow
     * this signature rather than the field list; for example the second argument is the
     * motion-sound callback, not the pet mode.
     */
    public SettingsSheetContent(boolean motionSoundEnabled, Function1 onMotionSoundChange, InstallSource installSource, InstallState updateState, Function0 onCheckUpdates, Function0 onPrivacyClick, Function0 onWebsiteClick, PetMode petMode, Function1 onPetModeChange, AppLanguage language, Function1 onLanguageChange) {
        this.motionSoundEnabled = motionSoundEnabled;
        this.onMotionSoundChange = onMotionSoundChange;
        this.installSource = installSource;
        this.updateState = updateState;
        this.onCheckUpdates = onCheckUpdates;
        this.onPrivacyClick = onPrivacyClick;
        this.onWebsiteClick = onWebsiteClick;
        this.petMode = petMode;
        this.onPetModeChange = onPetModeChange;
        this.language = language;
        this.onLanguageChange = onLanguageChange;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        InstallState installState;
        String stateDescription;
        String updateDescription;
        boolean selected;
        t.r_2 sheetScope = (t.r_2) scope;
        Composer composer = (Composer) composerObject;
        int flags = ((Integer) changedObject).intValue();
        Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalBottomSheet");
        // Worked bits: flags 16 (bit 4 set, bit 0 clear) makes the first argument false, while
        // 17 or 0 makes it true. The sheet body is emitted only when composer.shouldExecute returns true;
        // otherwise composer.skipToGroupEnd() runs and nothing below is emitted.
        if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            v0.l_2 fillWidth = t.i0_2.n(t.x0_2.a, t.i0_2.d);
            boolean keyChanged = composer.changed(0);
            Object scrollStateFactory = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The scroll state factory is built once and stored with composer.updateRememberedValue. It is rebuilt
            // only when composer.changed(0) reports a change or the stored slot still equals `empty`.
            // Creating it on every pass would hand s0.g.b a new factory each time.
            if (keyChanged || scrollStateFactory == empty) {
                scrollStateFactory = new a0.b_2(26);
                composer.updateRememberedValue(scrollStateFactory);
            }
            // s0.g.b receives an empty key array, p.d1_2.j and the remembered factory; its result
            // is cast to p.d1_2 and combined with fillWidth by p.n_2.j.
            v0.l_2 scrolled = p.n_2.j(fillWidth, (p.d1_2) s0.g.b(new Object[0], p.d1_2.j, (Function0) scrollStateFactory, composer, 384));
            float padding = 24;
            // padding is reused for three of the four float arguments, so changing it moves all
            // three together, while the second stays 0.
            v0.l_2 padded = t.i0_2.k(scrolled, padding, 0.0f, padding, padding, 2);
            t.m_2 verticalArrangement = t.e.a;
            t.q_2 measurePolicy = t.o_2.a(v0.a_2.o, composer, 0);
            // compositeKeyHash, localMap and materialized are read before the node is started so
            // they can be written into it by the f0.p_2 calls that follow.
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            v0.l_2 materialized = l3.d_2.E(composer, padded);
            s1.f_2.c.getClass();
            s1.w_2 nodeFactory = s1.e.b;
            // startReusableNode is paired with the endNode near the end of this branch; between
            // them createNode builds a new node on first insertion, while useNode reuses the
            // existing one on later passes.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // These five calls run while the node is current, pairing each value with one of the
            // s1.e targets; everything emitted after them becomes this node's content.
            f0.p_2.C(composer, measurePolicy, s1.e.e);
            f0.p_2.C(composer, localMap, s1.e.d);
            f0.p_2.C(composer, Integer.valueOf(compositeKeyHash), s1.e.f);
            f0.p_2.x(composer, s1.e.g);
            f0.p_2.C(composer, materialized, s1.e.c);
            String title = l3.d_2.O(R.string.settings_title, composer);
            f2.k_2 titleWeight = f2.k_2.i;
            ProvidableCompositionLocal colorSchemeLocal = c0.p_2.a;
            // Colors are read from fields of the c0.o_2 consumed from the c0.p_2.a composition
            // local, which makes this body depend on that local's current value.
            long titleColor = ((c0.o_2) composer.consume(colorSchemeLocal)).q;
            long titleSize = l3.d_2.B(22);
            v0.i_2 modifier = v0.i_2.a;
            t2_2.b(title, null, titleColor, titleSize, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            t2_2.b(l3.d_2.O(R.string.settings_description, composer), t.i0_2.k(modifier, 0.0f, 6, 0.0f, 14, 5), ((c0.o_2) composer.consume(colorSchemeLocal)).s, l3.d_2.B(14), null, 0L, null, l3.d_2.B(20), 0, false, 0, 0, null, composer, 24624, 48, 260072);
            LongPressMotionKt.TitleText(l3.d_2.O(R.string.companion_sheet_title, composer), composer, 0);
            t2_2.b(l3.d_2.O(R.string.companion_sheet_description, composer), t.i0_2.k(modifier, 0.0f, 0.0f, 0.0f, 12, 7), ((c0.o_2) composer.consume(colorSchemeLocal)).s, l3.d_2.B(13), null, 0L, null, l3.d_2.B(18), 0, false, 0, 0, null, composer, 24624, 48, 260072);
            // The replace group keyed -1564075396 wraps the mode loop so its remembered click
            // actions sit in one group; the language loop uses its own key.
            composer.startReplaceGroup(-1564075396);
            // Three modes are listed in fixed order, TOGETHER, SOFTSTONE, SHANSHI, each pairing
            // the enum value with a title and description, so the cards appear in this order
            // whatever petMode holds.
            Pair[] modeOptions = {new Pair(PetMode.TOGETHER, new Pair(l3.d_2.O(R.string.companion_mode_together_title, composer), l3.d_2.O(R.string.companion_mode_together_description, composer))), new Pair(PetMode.SOFTSTONE, new Pair(l3.d_2.O(R.string.companion_mode_softstone_title, composer), l3.d_2.O(R.string.companion_mode_softstone_description, composer))), new Pair(PetMode.SHANSHI, new Pair(l3.d_2.O(R.string.companion_mode_shanshi_title, composer), l3.d_2.O(R.string.companion_mode_shanshi_description, composer)))};
            List modeList = (List) CollectionsKt.listOf(modeOptions);
            ListIterator modeIterator = modeList.listIterator();
            while (true) {
                if (!modeIterator.hasNext()) {
                    break;
                }
                Pair option = (Pair) modeIterator.next();
                PetMode mode = (PetMode) option.getFirst();
                Pair texts = (Pair) option.getSecond();
                String optionTitle = (String) texts.getFirst();
                String optionDescription = (String) texts.getSecond();
                // One card is marked selected when petMode equals one of the three listed values;
                // if petMode is null or any other value, none is.
                if (mode == this.petMode) {
                    selected = true;
                } else {
                    selected = false;
                }
                Function1 onChange = this.onPetModeChange;
                // `|` is used instead of `||`, so both composer.changed calls run for every
                // card. The click handler is rebuilt when either the callback or the mode's
                // ordinal differs.
                boolean changed = composer.changed(onChange) | composer.changed(mode.ordinal());
                Object onClick = composer.rememberedValue();
                if (changed || onClick == empty) {
                    // The stored Function0 captures onChange and this mode with tag 4 and is
                    // passed to ChoiceCard as its click action; remembering it per card keeps the
                    // same instance across passes while callback and ordinal stay equal.
                    onClick = new app.backhandler.BackHandlerTask(4, onChange, mode);
                    composer.updateRememberedValue(onClick);
                }
                LongPressMotionKt.ChoiceCard(optionTitle, optionDescription, selected, (Function0) onClick, composer, 0);
            }
            composer.endReplaceGroup();
            // Each section after the mode list is preceded by the same c0.v1_2.b call with a
            // t.i0_2.j modifier using 10.
            c0.v1_2.b(t.i0_2.j(modifier, 0.0f, 10), 0.0f, 0L, composer, 6);
            LongPressMotionKt.TitleText(l3.d_2.O(R.string.settings_sound_title, composer), composer, 0);
            LongPressMotionKt.ToggleCard(l3.d_2.O(R.string.settings_motion_sound_title, composer), l3.d_2.O(R.string.settings_motion_sound_description, composer), this.motionSoundEnabled, this.onMotionSoundChange, composer, 0);
            c0.v1_2.b(t.i0_2.j(modifier, 0.0f, 10), 0.0f, 0L, composer, 6);
            LongPressMotionKt.TitleText(l3.d_2.O(R.string.settings_language_title, composer), composer, 0);
            t2_2.b(l3.d_2.O(R.string.settings_language_description, composer), t.i0_2.k(modifier, 0.0f, 0.0f, 0.0f, 12, 7), ((c0.o_2) composer.consume(c0.p_2.a)).s, l3.d_2.B(13), null, 0L, null, l3.d_2.B(18), 0, false, 0, 0, null, composer, 24624, 48, 260072);
            composer.startReplaceGroup(-1564012336);
            // Language options follow the mode pattern: SYSTEM, ENGLISH, SIMPLIFIED_CHINESE in
            // that order, with click actions tagged 5 and built from onLanguageChange.
            Pair[] languageOptions = {new Pair(AppLanguage.SYSTEM, new Pair(l3.d_2.O(R.string.settings_language_system_title, composer), l3.d_2.O(R.string.settings_language_system_description, composer))), new Pair(AppLanguage.ENGLISH, new Pair(l3.d_2.O(R.string.settings_language_english_title, composer), l3.d_2.O(R.string.settings_language_english_description, composer))), new Pair(AppLanguage.SIMPLIFIED_CHINESE, new Pair(l3.d_2.O(R.string.settings_language_chinese_title, composer), l3.d_2.O(R.string.settings_language_chinese_description, composer)))};
            List languageList = (List) CollectionsKt.listOf(languageOptions);
            ListIterator languageIterator = languageList.listIterator();
            while (true) {
                if (!languageIterator.hasNext()) {
                    break;
                }
                Pair languageOption = (Pair) languageIterator.next();
                AppLanguage optionLanguage = (AppLanguage) languageOption.getFirst();
                Pair languageTexts = (Pair) languageOption.getSecond();
                String languageTitle = (String) languageTexts.getFirst();
                String languageDescription = (String) languageTexts.getSecond();
                // Comparison is by enum identity, so exactly one of the three cards is selected
                // when language is one of them.
                boolean languageSelected = optionLanguage == this.language;
                Function1 onChange = this.onLanguageChange;
                boolean changed = composer.changed(onChange) | composer.changed(optionLanguage.ordinal());
                Object onClick = composer.rememberedValue();
                if (changed || onClick == empty) {
                    onClick = new app.backhandler.BackHandlerTask(5, onChange, optionLanguage);
                    composer.updateRememberedValue(onClick);
                }
                LongPressMotionKt.ChoiceCard(languageTitle, languageDescription, languageSelected, (Function0) onClick, composer, 0);
            }
            composer.endReplaceGroup();
            c0.v1_2.b(t.i0_2.j(modifier, 0.0f, 10), 0.0f, 0L, composer, 6);
            LongPressMotionKt.TitleText(l3.d_2.O(R.string.settings_updates_title, composer), composer, 0);
            String checkUpdatesTitle = l3.d_2.O(R.string.settings_check_updates_title, composer);
            // The outer group wraps the whole description choice; each branch opens its own keyed
            // group so the Play and direct paths keep separate slot positions.
            composer.startReplaceGroup(1079710643);
            // For GOOGLE_PLAY installs updateState is ignored and a fixed description is used;
            // every other source falls through to the state-based text.
            if (this.installSource == InstallSource.GOOGLE_PLAY) {
                composer.startReplaceGroup(649849272);
                updateDescription = l3.d_2.O(R.string.settings_check_updates_play_description, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(649932879);
                composer.endReplaceGroup();
                installState = this.updateState;
                // Checking and UpToDate are singletons compared with Intrinsics.areEqual;
                // Downloading, ReadyOptional and CheckFailed are matched by type; anything else,
                // including null, gets the direct-install description.
                if (Intrinsics.areEqual(installState, Checking.INSTANCE)) {
                    composer.startReplaceGroup(-1780147516);
                    stateDescription = l3.d_2.O(R.string.settings_update_checking, composer);
                    composer.endReplaceGroup();
                } else if (Intrinsics.areEqual(installState, UpToDate.INSTANCE)) {
                    composer.startReplaceGroup(-1780144829);
                    stateDescription = l3.d_2.O(R.string.settings_update_current, composer);
                    composer.endReplaceGroup();
                } else if (installState instanceof Downloading) {
                    composer.startReplaceGroup(-1780141882);
                    Downloading downloading = (Downloading) installState;
                    long progress = 100L;
                    // Integer math truncates: 512 downloaded of 2048 gives 51200 / 2048 = 25; 3000
                    // of 2048 gives 146, which the checks below clamp to 100, and a negative
                    // result becomes 0.
                    long percent = downloading.downloadedBytes * 100L / downloading.manifest.sizeBytes;
                    // keep the shown percentage within 0..100
                    if (percent < 0L) {
                        progress = 0L;
                    } else if (percent <= 100L) {
                        progress = percent;
                    }
                    // After clamping, progress lies in 0..100, so the int cast loses nothing; it
                    // is the only format argument of the downloading string.
                    stateDescription = l3.d_2.P(R.string.settings_update_downloading, new Object[]{Integer.valueOf((int) progress)}, composer);
                    composer.endReplaceGroup();
                } else if (installState instanceof ReadyOptional) {
                    composer.startReplaceGroup(-1780136794);
                    stateDescription = l3.d_2.P(R.string.settings_update_ready, new Object[]{((ReadyOptional) installState).manifest.versionName}, composer);
                    composer.endReplaceGroup();
                } else if (installState instanceof CheckFailed) {
                    composer.startReplaceGroup(-1780131838);
                    stateDescription = l3.d_2.O(R.string.settings_update_failed, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1780129771);
                    stateDescription = l3.d_2.O(R.string.settings_check_updates_direct_description, composer);
                    composer.endReplaceGroup();
                }
                // Every branch sets updateDescription before endReplaceGroup, so the card always
                // receives a text.
                updateDescription = stateDescription;
            }
            composer.endReplaceGroup();
            // The card receives onCheckUpdates whatever the install source or state; only the
            // description varies.
            LongPressMotionKt.TitledCard(checkUpdatesTitle, updateDescription, this.onCheckUpdates, composer, 0);
            c0.v1_2.b(t.i0_2.j(modifier, 0.0f, 10), 0.0f, 0L, composer, 6);
            LongPressMotionKt.TitleText(l3.d_2.O(R.string.settings_about_title, composer), composer, 0);
            v0.l_2 cardModifier = t.i0_2.k(t.x0_2.a, 0.0f, 0.0f, 0.0f, 10, 7);
            // n2_2.a gets the modifier, x.e.a(18), a color from c1.r_2.b with 0.42 over the
            // scheme's r field, and a remembered composable lambda whose body is c2.w_2 with tag
            // 10.
            n2_2.a(cardModifier, x.e.a(18), c1.r_2.b(0.42f, ((c0.o_2) composer.consume(c0.p_2.a)).r), 0L, 0.0f, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(-1588015688, true, new c2.w_2(10), composer, 0), composer, 12582918, 120);
            LongPressMotionKt.TitledCard(l3.d_2.O(R.string.settings_privacy_title, composer), l3.d_2.O(R.string.settings_privacy_description, composer), this.onPrivacyClick, composer, 0);
            LongPressMotionKt.TitledCard(l3.d_2.O(R.string.settings_website_title, composer), l3.d_2.O(R.string.settings_website_description, composer), this.onWebsiteClick, composer, 0);
            // Closes the node opened by startReusableNode; everything emitted since then, up to
            // the website card, is its content.
            composer.endNode();
        } else {
            // When shouldExecute declines, the previous output of this group is kept unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
