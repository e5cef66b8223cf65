/*
 * Captures the settings values and callbacks at construction and, when invoked with a Composer,
 * passes all twelve of them unchanged to LongPressMotionKt.ActionBar, then returns Unit. The
 * constructor's trailing flags argument and invoke's second argument are both ignored, so every
 * call uses the same fixed changed-flags constant.
 */
package app.pet.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.update.AppLanguage;
import app.update.InstallSource;
import app.update.InstallState;
import app.update.PetMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsScreenLambda
implements Function2 {
    public final PetMode petMode;
    public final boolean motionSoundEnabled;
    public final AppLanguage language;
    public final InstallSource installSource;
    public final InstallState updateState;
    public final Function1 onPetModeChange;
    public final Function1 onMotionSoundChange;
    public final Function1 onLanguageChange;
    public final Function0 onCheckUpdates;
    public final Function0 onPrivacyClick;
    public final Function0 onWebsiteClick;
    public final Function0 onDismiss;

    /**
     * Field order matches the ActionBar parameter order used in invoke; the final int parameter is
     * accepted but never stored.
     */
    public SettingsScreenLambda(PetMode petMode, boolean motionSoundEnabled, AppLanguage language, InstallSource installSource, InstallState updateState, Function1 onPetModeChange, Function1 onMotionSoundChange, Function1 onLanguageChange, Function0 onCheckUpdates, Function0 onPrivacyClick, Function0 onWebsiteClick, Function0 onDismiss, int flags) {
        this.petMode = petMode;
        this.motionSoundEnabled = motionSoundEnabled;
        this.language = language;
        this.installSource = installSource;
        this.updateState = updateState;
        this.onPetModeChange = onPetModeChange;
        this.onMotionSoundChange = onMotionSoundChange;
        this.onLanguageChange = onLanguageChange;
        this.onCheckUpdates = onCheckUpdates;
        this.onPrivacyClick = onPrivacyClick;
        this.onWebsiteClick = onWebsiteClick;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // The constant goes through updateChangedFlags rather than being used raw, so ActionBar
        // receives whatever that runtime function derives from it, independent of the caller's
        // changed value.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1769473);
        LongPressMotionKt.ActionBar(this.petMode, this.motionSoundEnabled, this.language, this.installSource, this.updateState, this.onPetModeChange, this.onMotionSoundChange, this.onLanguageChange, this.onCheckUpdates, this.onPrivacyClick, this.onWebsiteClick, this.onDismiss, composer, flags);
        return Unit.INSTANCE;
    }
}
