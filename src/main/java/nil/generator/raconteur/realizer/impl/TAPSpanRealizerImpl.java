/*
 * Realizes a narrative span as text through TAP. The span is walked from focal stretches through
 * cast scenes and beats to plot predicates. Each predicate becomes a clause through the shared
 * predicate converter, each beat becomes a clause collection, and each focal stretch becomes a
 * collection of those beat collections. TAPRealizer then renders the list, one line per focal
 * stretch, and the first clause of each beat also gets temporal and spatial framing phrases.
 */
package nil.generator.raconteur.realizer.impl;

import java.util.LinkedList;
import java.util.List;

import nil.generator.raconteur.contextualizer.Contextualizer;
import nil.generator.raconteur.factory.RaconteurServer;
import nil.generator.raconteur.realizer.Predicate2ClauseConverter;
import nil.generator.raconteur.realizer.SpanRealizer;
import nil.generator.raconteur.realizer.expressions.ReferringExpressionBuilder;
import nil.generator.tap.types.discourse.Clause;
import nil.generator.tap.types.discourse.ClauseFactory;
import nil.generator.tap.types.discourse.expressions.NPExpression;
import nil.types.raconteur.narrativeSpan.Beat;
import nil.types.raconteur.narrativeSpan.CastScene;
import nil.types.raconteur.narrativeSpan.FocalStretch;
import nil.types.raconteur.narrativeSpan.NarrativeSpan;
import nil.types.raconteur.yarns.FactPredicate;

public class TAPSpanRealizerImpl implements SpanRealizer {

	TAPRealizer realizer;

	Predicate2ClauseConverter pred2ClauseConverter;
	ReferringExpressionBuilder refExpBuilder;
	Contextualizer contextualizer;
	
	/**
	 * All collaborators except the TAP realizer come from RaconteurServer, which must be
	 * configured first.
	 */
	public TAPSpanRealizerImpl() {
		realizer = new TAPRealizer();
		pred2ClauseConverter = RaconteurServer.getPredicate2ClauseConverter();
		refExpBuilder = RaconteurServer.getReferringExpressionBuilder();
		contextualizer = RaconteurServer.getContextualizer();
	}

	/**
	 * The language is forwarded to both the TAP realizer and the predicate converter.
	 */
	@Override
	public void setTargetLanguage(String lang) {
		realizer.setTargetLanguage(lang);
		pred2ClauseConverter.setTargetLanguage(lang);
	}

	@Override
	public String realize(NarrativeSpan sp) {
		return realizer.realizeDiscourse(getDiscourses4Span(sp));
	}

	public List<Clause> getDiscourses4Span(NarrativeSpan sp) {
		List<Clause> discourses = new LinkedList<>();
		for (FocalStretch fs : sp.getFocalStretches()) {
			discourses.add(getDiscourse4FocalStretch(fs));
		}
		return discourses;
	}

	public Clause getDiscourse4FocalStretch(FocalStretch fs) {
		Clause discourse4focalStretch = ClauseFactory.buildClauseCollection();
		for (CastScene cs : fs.getCastScenes()) {
			for (Beat b : cs.getBeats()) {
				discourse4focalStretch.add(getDiscourse4Beat(b));
			}
		}
		return discourse4focalStretch;
	}

	/**
	 * core method for converting a narrative predicate into a simple clause
	 */
	public Clause getClause4Predicate(Beat b, FactPredicate pred) {
		return pred2ClauseConverter.getClause4DescriptionPredicate(pred);
	}

	public Clause getDiscourse4Beat(Beat b) {
		// The flag is reset for each beat, so framing phrases attach only to that beat's first
		// clause.
		boolean firstPredicate = true;
		String direction;
		int distance;
		
		Clause discourse4beat = ClauseFactory.buildClauseCollection();
		for (FactPredicate pred : b.getPlotPredicates()) {
			Clause clause4pred = getClause4Predicate(b, pred);
			// indicating time and place in the first predicate 
			if (firstPredicate) {
				direction = b.getTemporalContextDirection();
				distance = b.getTemporalContextDistance();
				// A temporal distance of 0 or 1 adds no phrase; from 2 upward the contextualizer
				// builds one and places it at the head of the clause.
				if (distance>1) {
					NPExpression tempNP = contextualizer.buildTemporalContextualization(direction, distance);
					tempNP.setPosition("head");
					clause4pred.addNP(tempNP);
				}
				direction = b.getSpatialContextDirection();
				distance = b.getSpatialContextDistance();
				// Direction must not be null; nil or same, in any letter case, means no spatial
				// phrase, otherwise a phrase relative to a square is built.
				if (!(direction.equalsIgnoreCase("nil") || direction.equalsIgnoreCase("same"))) {
					NPExpression spaceNP = contextualizer.buildContextualization("square", direction, distance);
					spaceNP.setPosition("head");
					clause4pred.addNP(spaceNP);
				}
				firstPredicate = false;
			}
			discourse4beat.add(clause4pred);
		}
		return discourse4beat;
	}

}
