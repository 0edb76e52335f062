package nil.generator.raconteur.fibreEditor.impl;

import java.util.List;

import nil.generator.raconteur.factory.RaconteurServer;
import nil.generator.raconteur.fibreEditor.FibreEditor;
import nil.types.raconteur.yarns.EventDescription;
import nil.types.raconteur.yarns.FactPredicate;
import nil.types.raconteur.yarns.Fibre;
import nil.types.raconteur.yarns.FibreFactory;

/**
 * Snips fibres at a time. The description at the snip position is split in two halves, the
 * approach and the conclusion, so that each of its facts lands in exactly one of the two fibres.
 */
public class FibreEditorImpl implements FibreEditor {

	FibreFactory fibreFactory = RaconteurServer.getFibreFactory();

	@Override
	public Fibre snipTo(int snipPosition, Fibre recipe) {
		return buildPrimaryApproachFibreFor(snipPosition, recipe);
	}

	@Override
	public Fibre snipFrom(int snipPosition, Fibre recipe) {
		return buildConclusionFibreFor(snipPosition, recipe);
	}

	/**
	 * Returns the descriptive facts and the narrative facts other than the focalizer's own move,
	 * or all of them when that would leave no narrative fact.
	 */
	@Override
	public EventDescription buildSplitApproachEvent(EventDescription contendedEvent) {
		EventDescription approach = buildEmptyDescriptionLike(contendedEvent);
		for (FactPredicate descPred : contendedEvent.getDescriptivePredicateList()) {
			approach.addDescriptiveFact(descPred);
		}
		List<FactPredicate> ownMoves = contendedEvent.getActiveEventPredicates();
		boolean onlyOwnMoves = (ownMoves.size() == contendedEvent.getNarrativePredicateList().size());
		for (FactPredicate narrPred : contendedEvent.getNarrativePredicateList()) {
			if (onlyOwnMoves || !ownMoves.contains(narrPred)) {
				approach.addNarrativeFact(narrPred);
			}
		}
		return approach;
	}

	/**
	 * Returns the narrative facts of contendedEventInTime that the first half lacks.
	 */
	@Override
	public EventDescription buildSplitConclusionEventForSnip(EventDescription contendedEvent, EventDescription contendedEventInTime) {
		EventDescription conclusion = buildEmptyDescriptionLike(contendedEventInTime);
		for (FactPredicate narrPred : contendedEventInTime.getNarrativePredicateList()) {
			if (!contendedEvent.getNarrativePredicateList().contains(narrPred)) {
				conclusion.addNarrativeFact(narrPred);
			}
		}
		return conclusion;
	}

	@Override
	public EventDescription buildSplitConclusionEvent(EventDescription contendedEvent, EventDescription contendedEventInTime) {
		return buildSplitConclusionEventForSnip(contendedEvent, contendedEventInTime);
	}

	/**
	 * Returns the moves before the snip position, then the approach half of the description at it.
	 */
	@Override
	public Fibre buildPrimaryApproachFibreFor(int snipPosition, Fibre receipt) {
		Fibre approach = receipt.buildSubFibreTo(snipPosition);
		if (receipt.haveDescription4Event(snipPosition)) {
			approach.add(buildSplitApproachEvent(receipt.getDescription4Event(snipPosition)));
		}
		return approach;
	}

	@Override
	public Fibre buildSecondaryApproachFibreFor(Fibre receipt) {
		return buildPrimaryApproachFibreFor(receipt.getEndTime(), receipt);
	}

	@Override
	public Fibre buildConclusionFibreFor(int snipPosition, Fibre receipt) {
		return buildConclusionFibreFor(snipPosition, receipt, receipt);
	}

	/**
	 * Returns the conclusion half of recipe's description at the snip position, when it holds a
	 * narrative fact, then otherRecipe's moves after it.
	 */
	@Override
	public Fibre buildConclusionFibreFor(int snipPosition, Fibre recipe, Fibre otherRecipe) {
		Fibre conclusion = fibreFactory.buildFibre(recipe.getFocalizerID());
		if (recipe.haveDescription4Event(snipPosition)) {
			EventDescription contended = recipe.getDescription4Event(snipPosition);
			EventDescription secondHalf = buildSplitConclusionEvent(buildSplitApproachEvent(contended), contended);
			if (!secondHalf.isEmpty()) {
				conclusion.add(secondHalf);
			}
		}
		for (EventDescription m : otherRecipe.buildSubFibreFrom(snipPosition).getMoves()) {
			conclusion.add(m);
		}
		return conclusion;
	}

	/**
	 * Returns a description with no facts at the same time, for the same focalizer, with the same
	 * date, perception range and facing.
	 */
	EventDescription buildEmptyDescriptionLike(EventDescription m) {
		EventDescription copy = fibreFactory.buildEventDescription(m.getTime(), m.getFocalizerID());
		copy.setDate(m.getDate());
		copy.setPerceptionRange(m.getPerceptionRange());
		copy.setDirectionFacing(m.getDirectionFacing());
		return copy;
	}
}
