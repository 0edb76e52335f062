/*
 * Checks the realizers end to end on a three-move pawn and knight story, in English and through
 * the Spanish lexicon, and then checks the number, time, quantity and context phrase builders on
 * their own. Span output opens each focal stretch with the focalizer's square and puts time and
 * place phrases before a beat that moves on from the last. Yarn output gives one plain line per
 * fibre.
 */
package nil.generator.raconteur.realizer;

import static nil.generator.raconteur.Facts.distaff;
import static nil.generator.raconteur.Facts.move;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import nil.generator.raconteur.contextualizer.Contextualizer;
import nil.generator.raconteur.factory.RaconteurServer;
import nil.generator.raconteur.realizer.expressions.NumericalExpressionBuilder;
import nil.generator.raconteur.realizer.impl.TAPYarnRealizerImpl;
import nil.generator.raconteur.spanner.SpannerFactory;
import nil.generator.tap.TAP;
import nil.generator.tap.TAPFactory;
import nil.generator.tap.types.discourse.expressions.NPExpression;
import nil.types.raconteur.narrativeSpan.NarrativeSpan;
import nil.types.raconteur.yarns.Distaff;
import nil.types.raconteur.yarns.Yarn;

class RealizerTest {

	/**
	 * The pawn's beats fall at times 1 and 4, on e2 and then e4, so the second beat opens with
	 * three days later, two squares north.
	 */
	static final String PAWN_LINE = "Pawn focalized at e2. Pawn moved to e4. Three days later, two squares north, pawn moved to e5.\n";
	static final String KNIGHT_LINE = "Three squares southeast, knight focalized at g1. Knight moved to f3.\n";

	static Yarn pawnThenKnight() {
		Distaff distaff = distaff();
		distaff.add(move("pawn", "e4", "e2"), "pawn", 1);
		distaff.add(move("pawn", "e5", "e4"), "pawn", 4);
		distaff.add(move("knight", "f3", "g1"), "knight", 5);
		return RaconteurServer.getTwisterFactory().getSimplestTwister().twist(distaff.getSetOfFibres());
	}

	static NarrativeSpan span() {
		return SpannerFactory.getSpanConstructor().constructSpanStructure(pawnThenKnight());
	}

	/**
	 * Full-sentence formatting is switched off on the TAP instance before it runs, so a noun
	 * phrase comes back as the bare words compared below.
	 */
	static String text(NPExpression np) {
		TAP tap = TAPFactory.getTap();
		tap.switchOffFormatAsFullSentence();
		return tap.run(np);
	}

	@Test
	void spanRealizesOneLinePerFocalStretchWithTimeAndPlace() {
		SpanRealizer realizer = RaconteurServer.getSpanRealizerFactory().getRealizer();
		assertEquals(PAWN_LINE + KNIGHT_LINE, realizer.realize(span()));
	}

	@Test
	void yarnRealizesOneLinePerFibre() {
		assertEquals("Pawn moved to e4. Pawn moved to e5.\nKnight moved to f3.\n", YarnRealizerFactory.getRealizer().realize(pawnThenKnight()));
	}

	@Test
	void spanRealizesInSpanishThroughTheLexiconAndReportsTheLookups() throws Exception {
		SpanRealizer realizer = RaconteurServer.getSpanRealizerFactory().getRealizer();
		realizer.setTargetLanguage("Spanish");
		try {
			// Only the verbs pass through the lexicon; character names, squares and the time and
			// place phrases stay in English.
			assertEquals("Pawn estaba en e2. Pawn se movió a e4. Three days later, two squares north, pawn se movió a e5.\n"
					+ "Three squares southeast, knight estaba en g1. Knight se movió a f3.\n", realizer.realize(span()));
		} finally {
			// English is set back in finally, so it is restored even when the assertion fails.
			realizer.setTargetLanguage("English");
		}
		new TAPYarnRealizerImpl().printReport();
		// The report is read from a path relative to the working directory, and it must list each
		// lexicon lookup as predicate, language pair and Spanish entry.
		String report = Files.readString(Paths.get("../outputs/report.txt"));
		assertTrue(report.contains("moves_to English->Spanish found se_movió_a\n"), report);
		assertTrue(report.contains("focalizes_at English->Spanish found estaba_en\n"), report);
	}

	@Test
	void digitToWordSaysZeroUnitsTensAndTheGroups() {
		assertEquals("zero", NumericalExpressionBuilder.digitToWord(0));
		assertEquals("seven", NumericalExpressionBuilder.digitToWord(7));
		assertEquals("thirty", NumericalExpressionBuilder.digitToWord(30));
		assertEquals("twelve", NumericalExpressionBuilder.digitToWord(12));
		assertEquals("forty-two", NumericalExpressionBuilder.digitToWord(42));
		assertEquals("three hundred", NumericalExpressionBuilder.digitToWord(300));
		// Each group of millions, thousands and units is spoken in words, and the groups are
		// joined by and.
		assertEquals("one million and two hundred and three thousand and four hundred and five",
				NumericalExpressionBuilder.digitToWord(1203405));
	}

	@Test
	void temporalExpressionsGoMonthsWeeksFortnightThenDays() {
		List<String> sixtyDays = RaconteurServer.getTemporalExpressionBuilder().buildTemporalExpressionsforTimeSpan(60)
				.stream().map(RealizerTest::text).collect(Collectors.toList());
		// Sixty days give the rounded month phrase first and the exact day count after it.
		assertEquals(List.of("two months", "sixty days"), sixtyDays);

		List<NPExpression> thirteenDays = RaconteurServer.getTemporalExpressionBuilder().buildTemporalExpressionsforTimeSpan(13);
		// Thirteen days, one short of two weeks, give two weeks, then a fortnight, then one more
		// expression.
		assertEquals(3, thirteenDays.size());
		assertEquals("two weeks", text(thirteenDays.get(0)));
		assertEquals("a fortnight", text(thirteenDays.get(1)));
		// 16 days: two weeks are two days off, and past a fortnight
		assertEquals(1, RaconteurServer.getTemporalExpressionBuilder().buildTemporalExpressionsforTimeSpan(16).size());
		assertEquals(List.of("three days"), RaconteurServer.getTemporalExpressionBuilder().buildTemporalExpressionsforTimeSpan(3)
				.stream().map(RealizerTest::text).collect(Collectors.toList()));
	}

	@Test
	void quantityOfOneOrLessStaysSingular() {
		assertEquals("a day", text(RaconteurServer.getReferringExpressionBuilder().buildNPExpressionWithQuantity("day", 1)));
		// A quantity of zero is rendered like one, in the singular with an article.
		assertEquals("a day", text(RaconteurServer.getReferringExpressionBuilder().buildNPExpressionWithQuantity("day", 0)));
		assertEquals("three days", text(RaconteurServer.getReferringExpressionBuilder().buildNPExpressionWithQuantity("day", 3)));
	}

	@Test
	void contextualizerBuildsPhrasesFromDistanceAndDirection() {
		Contextualizer contextualizer = RaconteurServer.getContextualizer();
		// The descriptor string holds the distance first and the direction after it, as in 3
		// ahead.
		assertEquals("three weeks ahead", text(contextualizer.buildContextualization("week", "3 ahead")));
		assertEquals("one square north", contextualizer.buildStringContextualization("square", "north", 1));
		assertEquals("two squares north", contextualizer.buildStringContextualization("square", "north", 2));
		assertEquals("three days later", text(contextualizer.buildTemporalContextualization("later", 3)));
		// Fourteen days are said as two weeks.
		assertEquals("two weeks earlier", text(contextualizer.buildTemporalContextualization("earlier", 14)));
		// For 2 to Gablemondale castle, the direction comes back as to Gablemondale without the
		// last word, and the distance as the leading 2.
		assertEquals("to Gablemondale", contextualizer.getDirectionFromString("2 to Gablemondale castle"));
		assertEquals(2, contextualizer.getDistanceFromString("2 to Gablemondale castle"));
	}
}
