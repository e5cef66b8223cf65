/*
 * Five scene stages whose ordinals follow declaration order, INTRO 0 through SETTLE 4.
 */
package app.update;

public enum SceneStage {
   INTRO,
   ACTION,
   CLIMAX,
   RETURN,
   SETTLE;
}
