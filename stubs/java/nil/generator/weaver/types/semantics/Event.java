// Stand-in for outside code (the weaver's semantics), written from Raconteur's callers only.
package nil.generator.weaver.types.semantics;

/**
 * An action with its agent, object and location; any of the three may be absent (null).
 */
public class Event {
	String conceptID;
	String action;
	Referent agent;
	Referent object;
	Referent location;

	public Event(String conceptID, String action, Referent agent, Referent location) {
		this.conceptID = conceptID;
		this.action = action;
		this.agent = agent;
		this.location = location;
	}

	public String getAction() {
		return action;
	}

	public Referent getAgent() {
		return agent;
	}

	public Referent getObject() {
		return object;
	}

	public void setObject(Referent object) {
		this.object = object;
	}

	public Referent getLocation() {
		return location;
	}

	/**
	 * Returns action(agent, object, location) by concept id, with _ for an absent part.
	 */
	public String toString() {
		return action + "(" + idOf(agent) + ", " + idOf(object) + ", " + idOf(location) + ")";
	}

	private static String idOf(Referent referent) {
		return (referent == null) ? "_" : referent.getConceptID();
	}
}
