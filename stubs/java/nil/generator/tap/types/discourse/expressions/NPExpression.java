// Stand-in for outside code (the TAP surface realizer), written from Raconteur's callers only.
package nil.generator.tap.types.discourse.expressions;

/**
 * A noun phrase: a proper name, or a common noun with number, definiteness and an optional
 * quantity word. Position "head" puts it before the subject of its clause.
 */
public class NPExpression {
	String head;
	boolean properName;
	String number;
	String gender;
	boolean definite;
	String position = "";
	String quantity;

	NPExpression(String head, boolean properName, String number, String gender, boolean definite) {
		this.head = head;
		this.properName = properName;
		this.number = number;
		this.gender = gender;
		this.definite = definite;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public String getPosition() {
		return position;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

	public String getQuantity() {
		return quantity;
	}

	public String getHead() {
		return head;
	}

	public void setHead(String head) {
		this.head = head;
	}

	public boolean isProperName() {
		return properName;
	}

	public boolean isPlural() {
		return "plural".equalsIgnoreCase(number);
	}

	public boolean isDefinite() {
		return definite;
	}
}
