/*
 * Tests how the Raconteur twisters join character fibres into a yarn. The checks cover the splice,
 * graft and simplest twisters, the fibre editor's snips, the break-point brokers and choosers, the
 * splicer's interleave, and the time order kept by distaff, fibre and yarn. Each test builds
 * fibres with the Facts helpers and the RaconteurServer factories. It then compares snippets by
 * focalizer and times through pieces, or by sorted predicate strings through facts. Some brokers
 * carry counters from one filterBreakPoints call to the next, so the order of calls within a test
 * matters.
 */
package nil.generator.raconteur.twister;

import static nil.generator.raconteur.Facts.distaff;
import static nil.generator.raconteur.Facts.fibre;
import static nil.generator.raconteur.Facts.move;
import static nil.generator.raconteur.Facts.seen;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import nil.generator.raconteur.breakPointBroker.BreakPointBroker;
import nil.generator.raconteur.breakPointBroker.BreakPointBrokerFactory;
import nil.generator.raconteur.breakPointChooser.BreakPointChooserFactory;
import nil.generator.raconteur.factory.RaconteurServer;
import nil.generator.raconteur.fibreEditor.FibreEditor;
import nil.generator.raconteur.twister.impl.SplicerImpl;
import nil.types.raconteur.yarns.Distaff;
import nil.types.raconteur.yarns.EventDescription;
import nil.types.raconteur.yarns.Fibre;
import nil.types.raconteur.yarns.Yarn;

class TwisterTest {

	/** Each fibre of the yarn as focalizer and times, e.g. "a[1, 3]". */
	static List<String> pieces(List<Fibre> fibres) {
		return fibres.stream().map(f -> f.getFocalizerID() + f.getEventsCovered()).collect(Collectors.toList());
	}

	/**
	 * Sorting makes the result independent of which snippet holds a fact, so a split fibre matches
	 * its source when the facts are the same. Duplicates are kept, so a fact copied into two
	 * snippets makes the lists differ.
	 */
	static List<String> facts(List<Fibre> fibres) {
		List<String> facts = new ArrayList<String>();
		for (Fibre f : fibres)
			f.getNarrativePredicates().forEach(pred -> facts.add(pred.toString()));
		Collections.sort(facts);
		return facts;
	}

	/**
	 * The result holds one list per side, and its entries are paired by position.
	 */
	static List<List<Integer>> pair(BreakPointBroker broker, List<Integer> first, List<Integer> second) {
		return broker.filterBreakPoints(List.of(first, second));
	}

	@Test
	void spliceTwisterAlternatesSnippetsAtPairedBreakPointsKeepingEveryFact() {
		Fibre a = fibre("spliceA", 1, 3, 5, 7);
		a.addNarrative(seen("spliceB", "leaves_from", "a1"), 3);
		Fibre b = fibre("spliceB", 2, 4, 6, 8);

		// The fibres are given b first, yet the expected yarn opens with spliceA.
		Yarn yarn = RaconteurServer.getTwisterFactory().getTwoFibreSpliceTwister().twist(List.of(b, a));

		// Break point 3 of spliceA pairs with 4 of spliceB. Time 3 lands in both spliceA snippets
		// because it holds a seen fact as well as the move. Time 4 of spliceB holds only its own
		// move, so it stays in the first spliceB snippet.
		assertEquals(List.of("spliceA[1, 3]", "spliceB[2, 4]", "spliceA[3, 5, 7]", "spliceB[6, 8]"), pieces(yarn.getSequence()));
		assertEquals(facts(List.of(a, b)), facts(yarn.getSequence()));
		// The seen fact stays with the approaching snippet at time 3.
		assertEquals("leaves_from", yarn.getSequence().get(0).getDescription4Event(3).getNarrativePredicateList().get(0).getPredicate());
	}

	@Test
	void graftTwisterPutsTheLaterFibreWholeAtTheEarlierOnesLastMoveBeforeIt() {
		Fibre a = fibre("graftA", 1, 2, 5, 6);
		Fibre b = fibre("graftB", 3, 4);
		Yarn yarn = RaconteurServer.getTwisterFactory().getTwoFibreGraftTwister().twist(List.of(b, a));
		// graftB starts at 3 and graftA's last time before that is 2, so graftA is cut after 2 and
		// graftB goes between the parts.
		assertEquals(List.of("graftA[1, 2]", "graftB[3, 4]", "graftA[5, 6]"), pieces(yarn.getSequence()));
		// The grafted fibre is the same object that was passed in.
		assertSame(b, yarn.getSequence().get(1));

		Fibre c = fibre("graftC", 3, 5);
		List<Fibre> noGraftPoint = RaconteurServer.getTwisterFactory().getGrafter().graft(List.of(b, c));
		// graftB and graftC both start at 3, and the list comes back in the given order.
		assertEquals(List.of(b, c), noGraftPoint);
	}

	@Test
	void simplestTwisterKeepsTheGivenOrder() {
		Fibre a = fibre("simpleA", 1, 2);
		Fibre b = fibre("simpleB", 3);
		// The simplest twister gives back the same fibre objects in the given order.
		assertEquals(List.of(b, a), RaconteurServer.getTwisterFactory().getSimplestTwister().twist(List.of(b, a)).getSequence());
	}

	@Test
	void fibreEditorSplitsTheDescriptionAtTheSnip() {
		FibreEditor editor = RaconteurServer.getFibreEditor();
		Fibre a = fibre("snipA", 1, 3, 5);
		a.addNarrative(seen("snipB", "arrives_at", "b2"), 3);

		Fibre to = editor.snipTo(3, a);
		Fibre from = editor.snipFrom(3, a);
		assertEquals(List.of(1, 3), to.getEventsCovered());
		// The approach keeps the seen fact at the snip time.
		assertEquals("[arrives_at(snipB, _, b2)]", to.getDescription4Event(3).getNarrativePredicateList().toString());
		assertEquals(List.of(3, 5), from.getEventsCovered());
		// The continuation keeps the focalizer's own move at the snip time.
		assertEquals("[moves_to(snipA, a3, a2)]", from.getDescription4Event(3).getNarrativePredicateList().toString());

		// a description of the focalizer's own move alone goes whole to the approach
		assertEquals(List.of(1, 3), editor.snipTo(3, fibre("snipC", 1, 3, 5)).getEventsCovered());
		assertEquals(List.of(5), editor.snipFrom(3, fibre("snipC", 1, 3, 5)).getEventsCovered());
	}

	@Test
	void brokersPairAsTheirRulesSay() {
		BreakPointBrokerFactory brokers = RaconteurServer.getBreakPointBrokerFactory();
		// the deviation is strict: 10 and 11 pair, 20 and 22 do not
		assertEquals(List.of(List.of(10), List.of(11)), pair(brokers.getClosestBreakPointBroker(), List.of(10, 20, 30, 99), List.of(11, 22, 40, 99)));
		// With a deviation of 0, even equal times do not pair.
		assertEquals(List.of(List.of(), List.of()), pair(brokers.getClosestBreakPointBroker(0), List.of(1, 2, 3), List.of(1, 2, 3)));

		// two new break points on each side before a pair, and the counters carry to the next call
		BreakPointBroker minSize = brokers.getClosestAndMinSizeBreakPointBroker();
		List<Integer> odd = List.of(1, 3, 5, 7, 9, 11);
		List<Integer> even = List.of(2, 4, 6, 8, 10, 12);
		assertEquals(List.of(List.of(3, 7), List.of(4, 8)), pair(minSize, odd, even));
		// The same broker, called again on the same lists, pairs nothing because its counters
		// carried over from the call above.
		assertEquals(List.of(List.of(), List.of()), pair(minSize, odd, even));
		assertEquals(List.of(List.of(7), List.of(8)), pair(brokers.getClosestAndMinSizeBreakPointBroker(2, 4), odd, even));

		assertEquals(List.of(List.of(3), List.of(4)), pair(brokers.getSnippetSizeBreakPointBroker(), List.of(1, 3, 5), List.of(2, 4, 6)));
		assertEquals(List.of(List.of(), List.of()), pair(brokers.getSnippetSizeBreakPointBroker(), List.of(1, 3), List.of(2, 4)));
		// the snip-size broker counts both sides and pairs once each has two new break points
		assertEquals(List.of(List.of(6), List.of(7)), pair(brokers.getSnipSizeBreakPointBroker(), List.of(2, 6, 10, 14), List.of(3, 7, 20)));
	}

	@Test
	void choosersGiveAllMovesSeenMovesAndCaptures() {
		Distaff distaff = distaff();
		distaff.add(move("chooserPawn", "c3", "c2"), "chooserPawn", 1);
		distaff.add(seen("chooserKnight", "arrives_at", "d5"), "chooserPawn", 2);
		distaff.add(move("chooserKnight", "b4", "d5"), "chooserPawn", 4);
		distaff.add(RaconteurServer.getFactPredicateFactory().buildPredicate("chooserKnight", "captures", "chooserPawn", "b4"), "chooserPawn", 4);
		Fibre pawn = distaff.getFibre("chooserPawn");

		BreakPointChooserFactory choosers = RaconteurServer.getBreakPointChooserFactory();
		// Every time of the pawn's fibre is a candidate, whichever fact it holds.
		assertEquals(List.of(1, 2, 4), choosers.getAllBreakPointChooser().getCandidateBreakPoints(pawn));
		List<Integer> seenTimes = choosers.getMovesSeenBreakPointChooser().getCandidateBreakPoints(pawn);
		// The list is sorted before comparing, so the check does not rest on the chooser's order.
		Collections.sort(seenTimes);
		// Time 2 holds a seen fact and time 4 another figure's move, both within the pawn's fibre.
		assertEquals(List.of(2, 4), seenTimes);
		assertEquals(List.of(4), choosers.getCapturesBreakPointChooser().getCandidateBreakPoints(pawn));
	}

	@Test
	void interleaveTakesOneSnippetOfEachListWhileAllHaveOne() {
		SplicerImpl splicer = (SplicerImpl) RaconteurServer.getTwisterFactory().getSplicer();
		Fibre a1 = fibre("a1", 1), a2 = fibre("a2", 1), a3 = fibre("a3", 1);
		Fibre b1 = fibre("b1", 1), b2 = fibre("b2", 1), b3 = fibre("b3", 1);
		Fibre c1 = fibre("c1", 1), c2 = fibre("c2", 1);

		// Interleaving stops when the shorter list runs out, so a3 is dropped.
		assertEquals(List.of(a1, b1, a2, b2), splicer.interleave(List.of(a1, a2, a3), List.of(b1, b2)));
		assertEquals(List.of(a1, b1, c1, a2, b2, c2), splicer.interleave(List.of(List.of(a1, a2), List.of(b1, b2, b3), List.of(c1, c2))));
		// One empty list means no round can take a snippet from every list, so the result is
		// empty.
		assertEquals(List.of(), splicer.interleave(List.of(List.of(a1), List.of())));
	}

	@Test
	void distaffAndFibreKeepDescriptionsByTime() {
		Distaff distaff = distaff();
		distaff.add(move("orderRook", "a5", "a3"), "orderRook", 5);
		distaff.add(move("orderRook", "a3", "a1"), "orderRook", 1);
		distaff.add(seen("orderKing", "arrives_at", "b4"), "orderRook", 5);
		// Every fact is added under orderRook, so only one fibre exists.
		assertEquals(1, distaff.getSetOfFibres().size());
		Fibre rook = distaff.getFibre("orderRook");
		// Times added as 5 then 1 come back sorted.
		assertEquals(List.of(1, 5), rook.getEventsCovered());
		// Two descriptions at time 5 merge into one holding both predicates.
		assertEquals(2, rook.getDescription4Event(5).getNarrativePredicateList().size());

		EventDescription between = RaconteurServer.getFibreFactory().buildEventDescription(3, "orderRook");
		EventDescription sameTime = RaconteurServer.getFibreFactory().buildEventDescription(5, "orderRook");
		rook.insert(between);
		rook.insert(sameTime);
		assertEquals(List.of(1, 3, 5, 5), rook.getEventsCovered());
		// An insert at an existing time goes after the description already there, at index 3 and
		// not 2.
		assertSame(sameTime, rook.getMoves().get(3));

		Fibre four = fibre("subFibre", 1, 3, 5, 7);
		// Neither sub-fibre includes the cut time 5.
		assertEquals(List.of(1, 3), four.buildSubFibreTo(5).getEventsCovered());
		assertEquals(List.of(7), four.buildSubFibreFrom(5).getEventsCovered());
		// a clone takes its own move list
		four.clone().insert(between);
		assertEquals(List.of(1, 3, 5, 7), four.getEventsCovered());
	}

	@Test
	void yarnInsertsBeforeAStartAndAfterAnEndOfAFibre() {
		Fibre a = fibre("yarnA", 1, 2), b = fibre("yarnB", 3, 4), c = fibre("yarnC", 5), d = fibre("yarnD", 6);
		Yarn yarn = RaconteurServer.getTwisterFactory().getSimplestTwister().twist(List.of(a, b));
		yarn.insertBefore("yarnB", 3, c);
		yarn.insertAfter("yarnA", 2, d);
		// c lands right before yarnB and d right after yarnA.
		assertEquals(List.of(a, d, c, b), yarn.getSequence());
		yarn.insertBefore("yarnB", 4, c);
		yarn.insertAfter("nobody", 2, c);
		// Time 4 is not yarnB's start and "nobody" matches no fibre, so neither insert changes the
		// yarn.
		assertEquals(List.of(a, d, c, b), yarn.getSequence());
	}
}
