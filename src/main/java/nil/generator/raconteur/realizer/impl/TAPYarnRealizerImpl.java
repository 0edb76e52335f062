package nil.generator.raconteur.realizer.impl;

import java.util.LinkedList;
import java.util.List;

import nil.generator.raconteur.realizer.YarnRealizer;
import nil.generator.tap.types.discourse.Clause;
import nil.generator.tap.types.discourse.ClauseFactory;
import nil.tools.StringToFileWriter;
import nil.types.raconteur.yarns.EventDescription;
import nil.types.raconteur.yarns.FactPredicate;
import nil.types.raconteur.yarns.Fibre;
import nil.types.raconteur.yarns.Yarn;

/**
 * This class is responsible for generating text from a yarn. It converts
 * the moves of each fibre into clause collections and realizes them as text.
 */

public class TAPYarnRealizerImpl implements YarnRealizer {

	TAPRealizer realizer;
	/**
	 * Built when the field is set, so it exists before the constructor body runs.
	 */
	Predicate2ClauseImpl converter = new Predicate2ClauseImpl();

	public TAPYarnRealizerImpl() {
		realizer = new TAPRealizer();
	}

	@Override
	public void setTargetLanguage(String lang) {
		realizer.setTargetLanguage(lang);
	}

	/**
	 * consumes a yarn, breaking up each move into a Clause and returns
	 * the realized text
	 * 
	 */
	@Override
	public String realize(Yarn y) {
		// One line of output per fibre in the yarn's sequence.
		return realizer.realizeDiscourse(getDiscourses4Moves(y));
	}


	/**
	 * discourse is a list of clause collections, a collection for each move
	 * Each collection can have more than one clause if several sentences needed
	 * to express a NSP move. Returns a Text that can be consumed externally
	 * 
	 */
	public String realizeDiscourse(List<Clause> discourse) {
		return realizer.realizeDiscourse(discourse);
	}

	/**
	 * gets a single clause and sends it off to realizer
	 * localizing lexicon if needed
	 */
	public String realizeClause(Clause clause) {
		System.out.println("[TYRI] Receiving clause to realise:\n");
		return realizer.realizeClause(clause);
	}

	public List<Clause> getDiscourses4Moves(Yarn yarn) {
		List<Clause> discourses = new LinkedList<>();
		for (Fibre fib : yarn.getSequence()) {
			discourses.add(getDiscourse4Fibre(fib));
		}
		return discourses;
	}

	public Clause getDiscourse4Fibre(Fibre fib) {
		// Nests two levels: the fibre collection holds one collection per move, and each move
		// collection holds one clause per narrative predicate.
		Clause discourse4move, discourse4fibre = ClauseFactory.buildClauseCollection();
		Clause cl;
		for (EventDescription m : fib.getMoves()) {
			discourse4move = ClauseFactory.buildClauseCollection();
			for (FactPredicate pred : m.getNarrativePredicateList()) {
				cl = converter.getClause4DescriptionPredicate(pred);
				discourse4move.add(cl);
			}
			discourse4fibre.add(discourse4move);
		}
		return discourse4fibre;
	}

	/**
	 * writes the realizer's report on look up resources to a file
	 */

	public void printReport() {
		// This relative path is resolved against the process's working directory.
		String where = "../outputs/report.txt";
		StringToFileWriter.writeStringToFile(realizer.getReport(), where);
		System.out.println("Writing report on look up resources to:");
		System.out.println(where);
	}

}
