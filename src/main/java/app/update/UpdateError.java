/*
 * Seven update failure categories, from network errors to untrusted updates.
 */
package app.update;

public enum UpdateError {
  NETWORK,
  INVALID_MANIFEST,
  INVALID_APK,
  STORAGE,
  INSTALL_REJECTED,
  INSTALL_UNAVAILABLE,
  UNTRUSTED_UPDATE;
}
