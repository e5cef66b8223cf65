/*
 * Enumerates two install sources, GOOGLE_PLAY and DIRECT, in declaration order.
 */
package app.update;

public enum InstallSource { GOOGLE_PLAY, DIRECT }
