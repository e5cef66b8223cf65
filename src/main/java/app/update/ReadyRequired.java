/*
 * An InstallState carrying an AndroidReleaseManifest. It equals another ReadyRequired with an
 * equal manifest, but never a ReadyOptional, even one with the same manifest.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

public final class ReadyRequired implements InstallState {
   public final AndroidReleaseManifest manifest;

   public ReadyRequired(AndroidReleaseManifest manifest) {
      this.manifest = manifest;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReadyRequired)) {
         return false;
      } else {
         ReadyRequired that = (ReadyRequired) other;
         // areEqual tolerates a null manifest, but hashCode below dereferences it.
         return Intrinsics.areEqual(this.manifest, that.manifest);
      }
   }

   @Override
   public final int hashCode() {
      return this.manifest.hashCode();
   }

   @Override
   public final String toString() {
      return "ReadyRequired(manifest=" + this.manifest + ")";
   }
}
