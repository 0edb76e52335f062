// Stand-in for outside code (the weaver's semantics), written from Raconteur's callers only.
package nil.generator.weaver.types.semantics;

/**
 * A named concept of the story world: a character or a place.
 */
public class Referent {
	String name;
	String conceptID;
	String isa;
	String gender;
	String number;

	public Referent(String name, String conceptID, String isa, String gender, String number) {
		this.name = name;
		this.conceptID = conceptID;
		this.isa = isa;
		this.gender = gender;
		this.number = number;
	}

	public String getConceptID() {
		return conceptID;
	}

	public String getName() {
		return name;
	}

	public String getGender() {
		return gender;
	}

	public String getNumber() {
		return number;
	}
}
