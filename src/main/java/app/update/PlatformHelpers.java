/*
 * Thin static wrappers, each making one platform call; ApkInstallJob reaches setRequireUserAction
 * only through here, behind its API 31 check.
 */
package app.update;

import android.content.pm.PackageInstaller;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

public abstract class PlatformHelpers {
    public static Font getFirstFont(PositionedGlyphs glyphRun) {
        // Index 0 is the first glyph of the run, so the run must hold at least one glyph.
        return glyphRun.getFont(0);
    }

    public static PositionedGlyphs shapeSpace(Paint paint) {
        // Shapes one space (range 0 to 1, with the same context), left to right at the origin,
        // using paint's font settings.
        return TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0f, 0f, false, paint);
    }

    public static ScrollCaptureTarget createScrollTarget(t1.s_2 view, Rect localVisibleRect,
                                                         Point positionInWindow, ScrollCaptureCallback callback) {
        return new ScrollCaptureTarget(view, localVisibleRect, positionInWindow, callback);
    }

    public static void noop() {
    }

    public static void requireUserAction(PackageInstaller.SessionParams sessionParams) {
        // USER_ACTION_REQUIRED makes the installer ask the user to confirm this session.
        sessionParams.setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_REQUIRED);
    }

    public static TranslationResponseValue getTranslatedText(ViewTranslationResponse response) {
        // Reads the same "android:text" key that setTranslatedText writes on the request side.
        return response.getValue("android:text");
    }

    public static ViewTranslationRequest.Builder newTranslationRequestBuilder(AutofillId contentId, long virtualChildId) {
        return new ViewTranslationRequest.Builder(contentId, virtualChildId);
    }

    public static void setTranslatedText(ViewTranslationRequest.Builder requestBuilder, TranslationRequestValue text) {
        requestBuilder.setValue("android:text", text);
    }
}
