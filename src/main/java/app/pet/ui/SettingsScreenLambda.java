package app.pet.ui;

import app.update.AppLanguage;
import app.update.InstallSource;
import app.update.InstallState;
import app.update.PetMode;
import kotlin.Unit;

/**
 * This class holds every settings value and callback plus onDismiss, and forwards them unchanged
 * to LongPressMotionKt.ActionBar.
 */
public final class SettingsScreenLambda
implements r4.e {
    public final PetMode petMode;
    public final boolean motionSoundEnabled;
    public final AppLanguage language;
    public final InstallSource installSource;
    public final InstallState updateState;
    public final r4.c_2 onPetModeChange;
    public final r4.c_2 onMotionSoundChange;
    public final r4.c_2 onLanguageChange;
    public final r4.a_2 onCheckUpdates;
    public final r4.a_2 onPrivacyClick;
    public final r4.a_2 onWebsiteClick;
    public final r4.a_2 onDismiss;

    /**
     * The flags argument is not stored.
     */
    public SettingsScreenLambda(PetMode petMode, boolean motionSoundEnabled, AppLanguage language, InstallSource installSource, InstallState updateState, r4.c_2 onPetModeChange, r4.c_2 onMotionSoundChange, r4.c_2 onLanguageChange, r4.a_2 onCheckUpdates, r4.a_2 onPrivacyClick, r4.a_2 onWebsiteClick, r4.a_2 onDismiss, int flags) {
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
    public final Object e(Object composerObject, Object changedObject) {
        ((Integer) changedObject).intValue();
        f0.g0_2 composer = (f0.g0_2) composerObject;
        // ActionBar always receives flags computed from the constant 1769473, never from the
        // caller's changed value.
        int flags = f0.p_2.D(1769473);
        LongPressMotionKt.ActionBar(this.petMode, this.motionSoundEnabled, this.language, this.installSource, this.updateState, this.onPetModeChange, this.onMotionSoundChange, this.onLanguageChange, this.onCheckUpdates, this.onPrivacyClick, this.onWebsiteClick, this.onDismiss, composer, flags);
        return Unit.INSTANCE;
    }
}
