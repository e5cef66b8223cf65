/*
 * Five shake stages, IMPACT through SETTLE, with ordinals 0 to 4 in declaration order.
 */
package app.update;

public enum ShakeStage {
   IMPACT,
   REACTION,
   REVEAL,
   RECOVERY,
   SETTLE;
}
