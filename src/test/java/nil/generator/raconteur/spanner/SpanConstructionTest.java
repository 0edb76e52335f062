/*
 * Checks span construction, the cast, the relativizers, the spatial and temporal experts, event
 * descriptions and the predicate expert on small chess stories. The cast is shared, and each test
 * uses piece names of its own, so characters from one test never meet those of another. Span tests
 * build fibres through distaffs, twist them with the simplest twister and compare each beat's time
 * and place with the beat before.
 */
package nil.generator.raconteur.spanner;

import static nil.generator.raconteur.Facts.distaff;
import static nil.generator.raconteur.Facts.move;
import static nil.generator.raconteur.Facts.seen;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import nil.generator.raconteur.cast.Character;
import nil.generator.raconteur.factory.RaconteurServer;
import nil.generator.raconteur.relativizer.PredicateSpatialRelativizer;
import nil.types.raconteur.narrativeSpan.Beat;
import nil.types.raconteur.narrativeSpan.CastScene;
import nil.types.raconteur.narrativeSpan.FocalStretch;
import nil.types.raconteur.narrativeSpan.NarrativeSpan;
import nil.types.raconteur.yarns.Distaff;
import nil.types.raconteur.yarns.EventDescription;
import nil.types.raconteur.yarns.FactPredicate;
import nil.types.raconteur.yarns.FactPredicateFactory;
import nil.types.raconteur.yarns.Fibre;
import nil.utils.raconteur.domain.PredicateExpert;
import nil.utils.raconteur.space.SpatialExpert;
import nil.utils.raconteur.time.TemporalExpert;

class SpanConstructionTest {

	static FactPredicateFactory facts = RaconteurServer.getFactPredicateFactory();

	/** Each stretch as its scenes, each scene as its beats' time and place context. */
	static List<List<List<String>>> contexts(NarrativeSpan span) {
		List<List<List<String>>> stretches = new ArrayList<>();
		for (FocalStretch fs : span.getFocalStretches()) {
			List<List<String>> scenes = new ArrayList<>();
			for (CastScene cs : fs.getCastScenes()) {
				List<String> beats = new ArrayList<>();
				// A story's first beat reads nil 0 nil 0; every later beat gives the time relation
				// and its days, then the compass relation and its squares, measured from the beat
				// just before.
				for (Beat b : cs.getBeats())
					beats.add(b.getTemporalContextDirection() + " " + b.getTemporalContextDistance() + " "
							+ b.getSpatialContextDirection() + " " + b.getSpatialContextDistance());
				scenes.add(beats);
			}
			stretches.add(scenes);
		}
		return stretches;
	}

	@Test
	void spanHasAStretchPerFibreAndAScenePerCastChange() {
		Distaff distaff = distaff();
		distaff.add(move("spanRook", "a4", "a1"), "spanRook", 1);
		distaff.add(move("spanRook", "d4", "a4"), "spanRook", 4);
		// The bishop sees the rook arrive at d4 at time 4 and leave it at time 7; both are cast
		// changes, and the second one opens a new scene.
		distaff.add(seen("spanRook", "arrives_at", "d4"), "spanBishop", 4);
		distaff.add(move("spanBishop", "d6", "c5"), "spanBishop", 6);
		distaff.add(seen("spanRook", "leaves_from", "d4"), "spanBishop", 7);
		Distaff rookLater = distaff();
		// A second rook fibre at time 5 comes after the bishop's fibre and makes a third stretch
		// that goes back in time.
		rookLater.add(move("spanRook", "d5", "d4"), "spanRook", 5);

		List<Fibre> fibres = new ArrayList<>(distaff.getSetOfFibres());
		fibres.add(rookLater.getFibre("spanRook"));
		NarrativeSpan span = SpannerFactory.getSpanConstructor()
				.constructSpanStructure(RaconteurServer.getTwisterFactory().getSimplestTwister().twist(fibres));

		// Rook: a1 at time 1 to a4 at time 4 gives later 3 north 3. Bishop: d4 at the same time 4
		// gives meanwhile 0 east 3, and c5 at time 6 gives later 2 northwest 1. The rook leaving
		// d4 at time 7 gives later 1 southeast 1 in a new scene. Rook again: d4 at time 5 gives
		// earlier 2 same 0.
		assertEquals(List.of(
				List.of(List.of("nil 0 nil 0", "later 3 north 3")),
				List.of(List.of("meanwhile 0 east 3", "later 2 northwest 1"), List.of("later 1 southeast 1")),
				List.of(List.of("earlier 2 same 0"))), contexts(span));
		for (FocalStretch fs : span.getFocalStretches()) {
			FactPredicate intro = fs.getCastScenes().get(0).getBeats().get(0).getPlotPredicates().get(0);
			assertEquals("focalizes_at", intro.getPredicate());
			assertEquals(fs.getFocalizer(), intro.getSubject());
		}
		assertEquals(List.of("spanRook", "spanBishop", "spanRook"), span.getFocalStretches().stream().map(FocalStretch::getFocalizer).toList());

		// a fibre right after one of the same focalizer opens a scene of its own
		span = SpannerFactory.getSpanConstructor().constructSpanStructure(RaconteurServer.getTwisterFactory()
				.getSimplestTwister().twist(List.of(distaff.getFibre("spanRook"), rookLater.getFibre("spanRook"))));
		// The rook's beat at time 5 on d4 follows its own beat at time 4 on a4, so it reads later
		// 1 east 3 and stands as a second stretch.
		assertEquals(List.of(List.of(List.of("nil 0 nil 0", "later 3 north 3")), List.of(List.of("later 1 east 3"))), contexts(span));
	}

	@Test
	void castTracksLocationFacingAndDeath() {
		Distaff distaff = distaff();
		distaff.add(move("castPawn", "e4", "e2"), "castPawn", 1);
		distaff.add(move("castKnight", "f5", "g7"), "castKnight", 1);
		distaff.add(move("castPawn", "f5", "e4"), "castPawn", 2);
		distaff.add(facts.buildPredicate("castPawn", "captures", "castKnight", "f5"), "castPawn", 2);
		distaff.add(facts.buildPredicate("castPawn", "captures", "castKnight", "f5"), "castKnight", 2);
		distaff.add(seen("castBishop", "arrives_at", "f5"), "castPawn", 3);
		// The loop feeds each time's descriptions to the cast in ascending time. The capture sits
		// in both fibres at time 2, so the cast processes it twice, and the knight's time of death
		// is still 2.
		for (int time = 1; time <= 3; time++)
			for (EventDescription m : distaff.getDescriptions4Event(time))
				RaconteurServer.getCast().processEvent(m);

		Character pawn = RaconteurServer.getCast().getCharacter("castPawn");
		// The location before a move is its start square, and the facing after it is the compass
		// direction from start to destination: e2 to e4 is north, and e4 to f5 is northeast.
		assertEquals("e2", pawn.getLocationBeforeMove(1));
		assertEquals("north", pawn.getDirectionFacingAfterMove(1));
		assertEquals("e4", pawn.getLocationBeforeMove(2));
		assertEquals("north", pawn.getDirectionFacingBeforeMove(2));
		assertEquals("northeast", pawn.getDirectionFacingAfterMove(2));
		// staying on its square keeps the facing it had
		assertEquals("northeast", pawn.getDirectionFacingAfterMove(3));
		// A character that is never captured has a time of death of 0.
		assertEquals(0, pawn.getTimeOfDeath());
		assertEquals(2, RaconteurServer.getCast().getCharacter("castKnight").getTimeOfDeath());
	}

	@Test
	void relativizersTurnCompassDescriptorsToTheFocalizersView() {
		Distaff distaff = distaff();
		distaff.add(move("relRook", "f4", "e4"), "relRook", 1);
		// This north_of has an object, so it is not descriptive, and its rebuilt form keeps
		// relKing, relRook and f4.
		distaff.add(facts.buildPredicate("relKing", "north_of", "relRook", "f4"), "relRook", 2);
		distaff.add(move("relRook", "f5", "f4"), "relRook", 2);
		Fibre rook = distaff.getFibre("relRook");
		for (EventDescription m : rook.getMoves())
			RaconteurServer.getCast().processEvent(m);

		Fibre relative = RaconteurServer.getRelativizerFactory().getRelativizer().relativizeSpatialInformation(rook);
		List<FactPredicate> atTwo = relative.getDescription4Event(2).getNarrativePredicateList();
		// After moving from e4 to f4 the rook faces east at time 2, and north seen while facing
		// east is left, so north_of becomes left_of.
		assertEquals("left_of(relKing, relRook, f4)", atTwo.get(0).toString());
		// The rook's own move is no spatial descriptor, so the very same predicate object is kept.
		assertSame(rook.getDescription4Event(2).getNarrativePredicateList().get(1), atTwo.get(1));

		PredicateSpatialRelativizer predicates = RaconteurServer.getRelativizerFactory().getPredicateRelativizer();
		FactPredicate northOf = facts.buildPredicate("relKing", "north_of", "e5");
		// With no object the fact is descriptive, so it becomes to_the_north and prints _ in the
		// object place.
		assertEquals("to_the_north(relKing, _, e5)", predicates.relativizeSpatialInformation(northOf).toString());
		// An unknown focalizer, and a time for which the cast holds no state for relRook, both
		// return the input unchanged.
		assertSame(northOf, predicates.relativizeSpatialInformation(northOf, "nobody", 2));
		assertSame(northOf, predicates.relativizeSpatialInformation(northOf, "relRook", 9));
	}

	@Test
	void spatialExpertReadsSquaresAndFacings() {
		SpatialExpert space = RaconteurServer.getSpatialExpert();
		assertEquals("north", space.computesRelationBetween("e2", "e4"));
		assertEquals(2, space.computesDistanceBetween("e2", "e4"));
		assertEquals("northeast", space.computesRelationBetween("e4", "f5"));
		assertEquals(1, space.computesDistanceBetween("e4", "f5"));
		assertEquals("southwest", space.computesRelationBetween("h8", "a1"));
		assertEquals(9, space.computesDistanceBetween("h8", "a1"));
		assertEquals("same", space.computesRelationBetween("e4", "e4"));
		// An off-board square gives the <unknown> relation, and a name that is no square, such as
		// castle, gives distance 0.
		assertEquals("<unknown>", space.computesRelationBetween("e4", "i9"));
		assertEquals(0, space.computesDistanceBetween("castle", "e4"));

		assertEquals("ahead", space.getRelativeSpatialExpression("north", "north"));
		assertEquals("left", space.getRelativeSpatialExpression("north", "northwest"));
		assertEquals("right", space.getRelativeSpatialExpression("north", "east"));
		assertEquals("behind", space.getRelativeSpatialExpression("north", "southeast"));
		assertEquals("left", space.getRelativeSpatialExpression("east", "north"));
		assertEquals("<[SE] unknown-direction>", space.getRelativeSpatialExpression("<UNKNOWN>", "north"));
	}

	@Test
	void temporalExpertMeasuresAndRoundsDays() {
		TemporalExpert time = RaconteurServer.getTemporalExpert();
		assertEquals("later", time.computesRelationBetween(3, 10));
		assertEquals("earlier", time.computesRelationBetween(10, 3));
		assertEquals("meanwhile", time.computesRelationBetween(5, 5));
		// The distance is the absolute day difference, 10 minus 3.
		assertEquals(7, time.computesDistanceBetween(10, 3));

		// The asserted values fit 7-day weeks and 30-day months. Eleven days round to 2 weeks with
		// an error of 14 minus 11, which is 3. Forty-six days round to 2 months with an error of
		// 60 minus 46, which is 14.
		assertEquals(1, time.getTimeInWeeks(10));
		assertEquals(2, time.getTimeInWeeks(11));
		assertEquals(3, time.getErrorIfTimeInWeeks(11));
		assertEquals(1, time.getTimeInMonths(45));
		assertEquals(2, time.getTimeInMonths(46));
		assertEquals(14, time.getErrorIfTimeInMonths(46));

		assertEquals("week", time.getCorrectTimeUnit(28));
		assertEquals(4, time.getCorrectNumberOfUnits(28));
		assertEquals("month", time.getCorrectTimeUnit(31));
		assertEquals(1, time.getCorrectNumberOfUnits(31));
		assertEquals("day", time.getCorrectTimeUnit(10));
		assertEquals(10, time.getCorrectNumberOfUnits(10));
	}

	@Test
	void eventDescriptionFiltersFactsByWhoActs() {
		// The facts are added out of order, and the lists group them by who acts and by kind of
		// event. The focalizer's own arrives_at falls in none of the four lists checked.
		EventDescription m = RaconteurServer.getFibreFactory().buildEventDescription(3, "filterPawn");
		FactPredicate own = move("filterPawn", "e4", "e2");
		FactPredicate otherMove = move("filterBishop", "d5", "c6");
		FactPredicate start = seen("filterRook", "leaves_from", "a3");
		FactPredicate end = seen("filterKing", "arrives_at", "e3");
		FactPredicate behind = seen("filterQueen", "is_left_behind", "e2");
		FactPredicate appears = seen("filterKnight", "appears_at", "f6");
		for (FactPredicate pred : List.of(end, own, seen("filterPawn", "arrives_at", "e4"), otherMove, start, behind, appears))
			m.addNarrativeFact(pred);

		assertEquals(List.of(own), m.getActiveEventPredicates());
		assertEquals(List.of(otherMove, start, end), m.getSeenEventPredicates());
		assertEquals(List.of(behind), m.getLeftBehindPredicates());
		assertEquals(List.of(appears), m.getSeenOnArrivalPredicates());
		// The square e3 appears only in the seen arrival; e4 is where the focalizer itself moves
		// and arrives.
		assertEquals("e3", m.getLocation());
		assertEquals("e4", m.getEndLocation());
		assertFalse(m.someoneDies());
		assertNull(m.getCharacterWhoDies());
		// A fact with no object, such as arrives_at, is descriptive; a move, which has an object,
		// is not.
		assertTrue(end.isDescriptive());
		assertFalse(own.isDescriptive());

		EventDescription seenOnly = RaconteurServer.getFibreFactory().buildEventDescription(4, "filterPawn");
		seenOnly.addNarrativeFact(otherMove);
		// When the description holds only another piece's move, the end location is that move's
		// start square, c6.
		assertEquals("c6", seenOnly.getEndLocation());
	}

	@Test
	void predicateExpertNamesCharactersAndCastChanges() {
		PredicateExpert expert = RaconteurServer.getCastTracker();
		FactPredicate capture = facts.buildPredicate("expertRook", "captures", "expertPawn", "d4");
		// captures is the only predicate whose object is added as a character, so only a capture
		// names two characters.
		assertEquals(Set.of("expertRook", "expertPawn"), expert.getSetOfCharactersMentioned(capture));
		assertEquals(Set.of("expertRook"), expert.getSetOfCharactersMentioned(move("expertRook", "d4", "d1")));
		assertEquals(Set.of("expertRook"), expert.getSetOfCharactersMentioned(seen("expertRook", "arrives_at", "d4")));

		// Cast changes follow the fixed predicate list: arrives_at, is_left_behind and captures
		// are in it, and moves_to is not.
		assertTrue(expert.involvesCastChange(capture));
		assertTrue(expert.involvesCastChange(seen("expertRook", "arrives_at", "d4")));
		assertTrue(expert.involvesCastChange(seen("expertRook", "is_left_behind", "d4")));
		assertFalse(expert.involvesCastChange(move("expertRook", "d4", "d1")));
	}
}
