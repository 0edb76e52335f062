// Stand-in for outside code (the weaver's semantics), written from Raconteur's callers only.
package nil.generator.weaver.types.semantics;

/**
 * Builds events and referents; the two int arguments (story coordinates) are not kept.
 */
public class ConceptFactory {

	public static Event buildEvent(String id, String action, Referent agent, Referent location, int x, int y) {
		return new Event(id, action, agent, location);
	}

	public static Referent buildReferentFromNameIsa(String name, String id, String isa, String gender,
			String number, int x, int y) {
		return new Referent(name, id, isa, gender, number);
	}
}
