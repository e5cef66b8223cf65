/*
 * Supplies composable content for a download banner in one of two modes. Mode 0 draws the progress
 * text itself, while mode 1 calls showDownloadBanner again with the same Downloading value. Both
 * modes read only the stored Downloading, so the banner shows its byte counts as they are at each
 * composition.
 */
package app.pet.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.update.Downloading;
import icu.caladan.pal.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DownloadBannerContent implements Function2 {
    public final int mode;
    public final Downloading downloading;

    public DownloadBannerContent(Downloading downloading) {
        this.mode = 0;
        this.downloading = downloading;
    }

    /**
     * Selects mode 1. The changed argument is not stored, because invoke builds its own flags with
     * updateChangedFlags(1).
     */
    public DownloadBannerContent(Downloading downloading, int changed) {
        this.mode = 1;
        this.downloading = downloading;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {

        switch (mode) {
            case 0: {
                Composer composer = (Composer) composerArg;

                int changed = (Integer) changedArg;
                // Runs the body unless the changed bits say no input changed ((changed & 3) == 2)
                // and bit 0 does not force it. Otherwise the whole group is skipped.
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    break;
                }

                // Integer arithmetic truncates toward zero: 512 of 2048 bytes gives 51200 / 2048 =
                // 25. The result is then clamped to 0..100, so the banner never shows a value
                // outside that range.
                long progressPercent = downloading.downloadedBytes * 100L / downloading.manifest.sizeBytes;
                if (progressPercent < 0L) {
                    progressPercent = 0L;
                } else if (progressPercent > 100L) {
                    progressPercent = 100L;
                }

                // The clamped percent is passed as the only format argument for
                // update_download_banner.
                c0.t2_2.b(
                        l3.d_2.P(R.string.update_download_banner, new Object[]{(int) progressPercent}, composer),
                        t.i0_2.j(v0.i_2.a, 18, 12),
                        ((c0.o_2) composer.consume(c0.p_2.a)).v,
                        l3.d_2.B(14),
                        f2.k_2.h,
                        0L, null, 0L, 0, false, 0, 0, null,
                        composer, 1597488, 0, 262056);
                break;
            }
            default: {
                Composer composer = (Composer) composerArg;
                // Mode 1 passes flags derived from 1 to showDownloadBanner instead of the incoming
                // changed value.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                LongPressMotionKt.showDownloadBanner(downloading, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

}
