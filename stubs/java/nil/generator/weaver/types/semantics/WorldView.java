// Stand-in for outside code (the weaver's semantics), written from Raconteur's callers only.
package nil.generator.weaver.types.semantics;

/**
 * What the story world holds at one moment; Raconteur only passes it along.
 */
public class WorldView {
}
