/*
 * Names the three language choices; the constants carry no data of their own.
 */
package app.update;

/** The app's language as the settings sheet offers it: the system's, English or Simplified Chinese. */
public enum AppLanguage {
    SYSTEM,
    ENGLISH,
    SIMPLIFIED_CHINESE
}
