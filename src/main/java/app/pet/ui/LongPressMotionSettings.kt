/*
 * Shows the settings sheet and turns each choice on it into its effect. SettingsSheet builds the
 * callbacks and hands them, with the current values, to ActionBar, which wraps
 * SettingsSheetContent in the bottom sheet; ChoiceCard, ToggleCard, TitledCard and TitleText draw
 * its pieces. Mode and motion-sound choices are written to the companion store in launched
 * coroutines, so the sheet only shows a new value once its caller passes it back in. The language
 * is read from and written to the platform's per-app locales, and a local state mirrors it so the
 * sheet's mark moves at once. Each card composable passes a holder of its own arguments and
 * changed flags to endRestartGroup.
 */
@file:JvmName("LongPressMotionKt")
@file:JvmMultifileClass
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.pet.ui

import android.app.LocaleManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.LocaleList
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.update.AppLanguage
import app.update.AppUpdate
import app.update.CompanionPreferences
import app.update.DeviceSyncCoroutine
import app.update.InstallSource
import app.update.InstallState
import app.update.PetMode
import app.update.ShakeEventHandler
import app.update.UpdateChecker
import icu.caladan.pal.MainActivity
import kotlinx.coroutines.launch

// The settings sheet: the helper Content shows it through, and its composables in compiled form
// (composer and changed flags last).

/** The privacy policy and the website, opened from the sheet's About cards. */
const val PRIVACY_URL = "https://caladan.example/pal/privacy"
const val WEBSITE_URL = "https://caladan.example/pal"

/**
 * The settings sheet over the home page while showSettings holds: the stored mode and motion sound,
 * the app's language, how the app was installed and the update state, and what each choice does.
 * A choice of mode or motion sound is written to the companion store; the home page follows the
 * store. The sheet closes by setting showSettings back.
 */
internal fun SettingsSheet(
    showSettings: MutableState<Boolean>, mode: PetMode, motionSound: Boolean, updateState: InstallState,
    preferences: CompanionPreferences, composer: Composer,
) {
    val context = composer.consume(t1.e0_2.b)
    val scope = f0.p_2.rememberCoroutineScope(composer)
    // Read from the platform once, when first remembered. After that only onLanguage changes it,
    // so a locale change made outside the sheet while it stays open is not picked up here.
    val language = composer.remember { mutableStateOf(appLanguage(context)) }
    // The choice arrives as Any? and is cast, so anything but a PetMode throws ClassCastException.
    // The DeviceSyncCoroutine built from it is what the preferences DataStore's edit runs.
    val onMode = composer.remember {
        { choice: Any? ->
            @Suppress("UNCHECKED_CAST")
            val edit = DeviceSyncCoroutine(choice as PetMode, null, 0) as suspend (MutablePreferences) -> Unit
            // Launched rather than awaited, so the click returns before the write lands; the mode
            // shown comes back from the store, not from this lambda.
            scope.launch { preferences.dataStore.edit(edit) }
            Unit
        }
    }
    // The same pattern for the motion sound: the Boolean is cast, and UpdateChecker, given the
    // preferences and the value, runs inside the launched coroutine with that coroutine's scope as
    // its argument.
    val onMotionSound = composer.remember {
        { enabled: Any? -> scope.launch { UpdateChecker(preferences, enabled as Boolean, 1)(this) }; Unit }
    }
    // Applies the language to the platform first, then stores it in language so the sheet marks
    // the new choice; below Android 13 only the second step has any effect.
    val onLanguage = composer.remember {
        { choice: Any? -> applyLanguage(context, choice as AppLanguage); language.value = choice }
    }
    // The one update card installs a held release as the banner's button does, and otherwise checks.
    val onCheck = composer.remember {
        {
            // Throws ClassCastException if the sheet sits in any other activity; the activity's
            // launcher is needed for the install.
            val activity = context as MainActivity
            // With a release already held, the press installs it; with none, it starts a check,
            // passing true.
            if (AppUpdate.currentRelease() != null) {
                // ShakeEventHandler, bound to the activity's launcher and its launch method,
                // serves as the (Intent) -> Unit that AppUpdate.install is given.
                @Suppress("UNCHECKED_CAST")
                val launch = ShakeEventHandler(1, activity.launcher, f.f_2::class.java, "launch", "launch(Ljava/lang/Object;)V", 0, 0, 0) as (Intent) -> Unit
                AppUpdate.install(activity, launch)
            } else {
                AppUpdate.checkForUpdate(true)
            }
            Unit
        }
    }
    // Both About cards go through openLink with the constant addresses above.
    val onPrivacy = composer.remember { { openLink(context, PRIVACY_URL) } }
    val onWebsite = composer.remember { { openLink(context, WEBSITE_URL) } }
    val onDismiss = composer.remember { { showSettings.value = false } }
    // The install source is also read from MainActivity, so this line too needs the context to be
    // that activity.
    ActionBar(
        mode, motionSound, language.value, (context as MainActivity).installSource, updateState, onMode, onMotionSound,
        onLanguage, onCheck, onPrivacy, onWebsite, onDismiss, composer, 0,
    )
}

/** The app's own language as the platform keeps it (Android 13 on); before that the app follows the system. */
fun appLanguage(context: Context): AppLanguage {
    // LocaleManager and per-app locales exist from API 33; earlier versions always report SYSTEM,
    // whatever was picked before.
    if (Build.VERSION.SDK_INT < 33) return AppLanguage.SYSTEM
    val locales = context.getSystemService(LocaleManager::class.java)!!.applicationLocales
    return when {
        // An empty list means no app-specific locale is set, so the app follows the system.
        locales.isEmpty -> AppLanguage.SYSTEM
        // Only the first locale's language decides: "zh" with any region gives SIMPLIFIED_CHINESE,
        // and any other language, say "fr", falls to ENGLISH.
        locales[0].language == "zh" -> AppLanguage.SIMPLIFIED_CHINESE
        else -> AppLanguage.ENGLISH
    }
}

/** Makes the language the app's own (Android 13 on): the platform then shows the app in it. */
fun applyLanguage(context: Context, language: AppLanguage) {
    // Below API 33 the call does nothing, so the choice lives only in the sheet's own state.
    if (Build.VERSION.SDK_INT < 33) return
    context.getSystemService(LocaleManager::class.java)!!.applicationLocales = when (language) {
        // The empty list clears the app's own locale, which appLanguage then reads back as SYSTEM.
        AppLanguage.SYSTEM -> LocaleList.getEmptyLocaleList()
        AppLanguage.ENGLISH -> LocaleList.forLanguageTags("en")
        // Set as zh-CN; appLanguage reads any "zh" back as SIMPLIFIED_CHINESE, so the round trip
        // holds.
        AppLanguage.SIMPLIFIED_CHINESE -> LocaleList.forLanguageTags("zh-CN")
    }
}

private fun openLink(context: Context, url: String) {
    // Opens the address in whatever app handles ACTION_VIEW for it; with no such app,
    // startActivity throws ActivityNotFoundException.
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/**
 * The settings sheet: a modal bottom sheet, fully expanded, around SettingsSheetContent. It closes
 * through onDismiss (a tap on the scrim or back).
 */
fun ActionBar(
    petMode: PetMode, motionSoundEnabled: Boolean, language: AppLanguage, installSource: InstallSource,
    updateState: InstallState, onPetModeChange: Function1<*, *>?, onMotionSoundChange: Function1<*, *>?,
    onLanguageChange: Function1<*, *>?, onCheckUpdates: Function0<*>?, onPrivacyClick: Function0<*>?, onWebsiteClick: Function0<*>?,
    onDismiss: Function0<*>, composer0: Composer, changed: Int,
) {
    val composer = composer0.startRestartGroup(-1790543093)
    if (composer.shouldExecute(true, changed and 1)) {
        val sheetState = c0.j1_2.rememberModalBottomSheetState(true, composer)
        // The sheet's body gets every value and callback; ActionBar itself keeps only onDismiss
        // and the sheet state.
        val content = SettingsSheetContent(
            motionSoundEnabled, onMotionSoundChange, installSource, updateState, onCheckUpdates, onPrivacyClick,
            onWebsiteClick, petMode, onPetModeChange, language, onLanguageChange,
        )
        c0.j1_2.ModalBottomSheet(onDismiss, sheetState, composer.consume(c0.p_2.a).p, p0.k_2.d(-606139829, content, composer), composer)
    } else {
        composer.skipToGroupEnd()
    }
    // SettingsScreenLambda holds the same arguments and changed flags as this call.
    composer.endRestartGroup(SettingsScreenLambda(
        petMode, motionSoundEnabled, language, installSource, updateState, onPetModeChange, onMotionSoundChange,
        onLanguageChange, onCheckUpdates, onPrivacyClick, onWebsiteClick, onDismiss, changed,
    ))
}

/** A section title of the sheet. */
fun TitleText(text: String, composer: Composer, changed: Int) {
    c0.t2_2.b(
        text, t.i0_2.k(v0.i_2.a, 0f, 0f, 0f, 8f, 7), composer.consume(c0.p_2.a).a, l3.d_2.B(16), f2.k_2.i, 0L, null, 0L, 0,
        false, 0, 0, null, composer, 1597440, 0, 262058,
    )
}

/** One choice of a group (companion mode, language): a card around the radio row, highlighted while selected. */
fun ChoiceCard(title: String, description: String, selected: Boolean, onClick: Function0<*>?, composer0: Composer, changed: Int) {
    val composer = composer0.startRestartGroup(1129373524)
    if (composer.shouldExecute(true, changed and 1)) {
        val colors = composer.consume(c0.p_2.a)
        // Selected and unselected cards differ only in the colour given to the card; the row
        // inside also receives selected.
        val color = if (selected) c1.r_2.b(0.12f, colors.a) else c1.r_2.b(0.42f, colors.r)
        val row = p0.k_2.d(-2025472938, PetCardContent(selected, onClick, title, description), composer)
        c0.n2_2.a(t.i0_2.k(t.x0_2.b, 0f, 0f, 0f, 8f, 7), x.e.a(18f), color, 0L, 0f, 0f, null, row, composer, 12582918, 120)
    } else {
        composer.skipToGroupEnd()
    }
    // The restart holder is PetCardContent with last argument 1; ToggleCard uses the same class
    // with 2.
    composer.endRestartGroup(PetCardContent(title, description, selected, onClick, changed, 1))
}

/** An on/off setting: a card a person toggles, around the row of texts and its switch. */
fun ToggleCard(
    title: String, description: String, checked: Boolean, onCheckedChange: Function1<*, *>?, composer0: Composer, changed: Int,
) {
    val composer = composer0.startRestartGroup(-377125006)
    if (composer.shouldExecute(true, changed and 1)) {
        // The whole card is toggleable, so a press anywhere flips checked and reports the new
        // value to onCheckedChange. SettingsRowContent gets only the texts and checked, with no
        // callback.
        val modifier = w.b_2.toggleable(t.i0_2.k(t.x0_2.b, 0f, 0f, 0f, 8f, 7), checked, z1.h_2(1), onCheckedChange)
        val row = p0.k_2.d(1408612202, SettingsRowContent(title, description, checked), composer)
        c0.n2_2.a(modifier, x.e.a(18f), c1.r_2.b(0.42f, composer.consume(c0.p_2.a).r), 0L, 0f, 0f, null, row, composer, 12582918, 120)
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup(PetCardContent(title, description, checked, onCheckedChange, changed, 2))
}

/** A card a person presses (update check, privacy, website): its title above its description. */
fun TitledCard(title: String, description: String, onClick: Function0<*>?, composer0: Composer, changed: Int) {
    val composer = composer0.startRestartGroup(-1524802167)
    if (composer.shouldExecute(true, changed and 1)) {
        // The click covers the whole card, so a press anywhere runs onClick; a null onClick is
        // passed on as it is.
        val modifier = t.i0_2.j(p.n_2.clickable(t.i0_2.k(t.x0_2.b, 0f, 0f, 0f, 8f, 7), onClick), 16f, 13f)
        s1.Shows.around(composer, modifier) {
            c0.t2_2.b(title, null, 0L, l3.d_2.B(15), f2.k_2.h, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062)
            c0.t2_2.b(
                description, t.i0_2.k(v0.i_2.a, 0f, 2f, 0f, 0f, 13), composer.consume(c0.p_2.a).s, l3.d_2.B(13), null, 0L, null,
                0L, 0, false, 0, 0, null, composer, 24624, 0, 262120,
            )
        }
    } else {
        composer.skipToGroupEnd()
    }
    // PetGestureCallback with last argument 0 holds this call's arguments for the restart.
    composer.endRestartGroup(PetGestureCallback(title, description, onClick, changed, 0))
}
