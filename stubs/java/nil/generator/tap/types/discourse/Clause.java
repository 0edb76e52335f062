// Stand-in for outside code (the TAP surface realizer), written from Raconteur's callers only.
package nil.generator.tap.types.discourse;

import java.util.LinkedList;
import java.util.List;

import nil.generator.tap.modules.sentencePlanners.ClauseVisitor;
import nil.generator.tap.types.discourse.expressions.NPExpression;
import nil.generator.weaver.types.semantics.Referent;

/**
 * Either a simple clause (a verb with its subject and complement concepts, and the noun phrases
 * the reference composer and the callers give it) or a collection of clauses, which has no verb.
 */
public class Clause {
	String verb;
	String tense = "present";
	Referent subjectConcept;
	Referent complementConcept;
	NPExpression subject;
	NPExpression complement;
	List<NPExpression> nps = new LinkedList<NPExpression>();
	List<Clause> members = new LinkedList<Clause>();

	Clause() {
	}

	public Clause(String verb, Referent subjectConcept, Referent complementConcept) {
		this.verb = verb;
		this.subjectConcept = subjectConcept;
		this.complementConcept = complementConcept;
	}

	public boolean isCollection() {
		return verb == null;
	}

	public void setTense(String tense) {
		this.tense = tense;
	}

	public String getTense() {
		return tense;
	}

	public String getVerb() {
		return verb;
	}

	public void setVerb(String verb) {
		this.verb = verb;
	}

	/**
	 * Adds a member to a collection.
	 */
	public void add(Clause member) {
		members.add(member);
	}

	public List<Clause> getMembers() {
		return members;
	}

	public void addNP(NPExpression np) {
		nps.add(np);
	}

	public List<NPExpression> getNPs() {
		return nps;
	}

	public Referent getSubjectConcept() {
		return subjectConcept;
	}

	public Referent getComplementConcept() {
		return complementConcept;
	}

	public NPExpression getSubject() {
		return subject;
	}

	public void setSubject(NPExpression subject) {
		this.subject = subject;
	}

	public NPExpression getComplement() {
		return complement;
	}

	public void setComplement(NPExpression complement) {
		this.complement = complement;
	}

	/**
	 * Returns the clause the visitor gives back.
	 */
	public Clause acceptVisitor(ClauseVisitor visitor) {
		return visitor.visit(this);
	}
}
