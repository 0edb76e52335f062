package nil.generator.raconteur.example;

import java.util.LinkedList;
import java.util.List;

import nil.generator.raconteur.factory.RaconteurServer;
import nil.generator.raconteur.realizer.SpanRealizer;
import nil.generator.raconteur.spanner.SpannerFactory;
import nil.types.raconteur.narrativeSpan.NarrativeSpan;
import nil.types.raconteur.yarns.Distaff;
import nil.types.raconteur.yarns.EventDescription;
import nil.types.raconteur.yarns.FactPredicateFactory;
import nil.types.raconteur.yarns.Fibre;
import nil.types.raconteur.yarns.Yarn;

/**
 * A caller of the library: a rook and a bishop perceive a short game over some days, and the
 * story of both is told from their fibres. An argument (e.g. Spanish) sets the language.
 */
public class ChessStoryExample {

	public static void main(String[] args) {
		FactPredicateFactory facts = RaconteurServer.getFactPredicateFactory();
		Distaff distaff = RaconteurServer.getFibreFactory().buildDistaff();

		// moves_to(piece, destination, start); seen facts name the square they happen on
		distaff.add(facts.buildPredicate("rook", "moves_to", "a4", "a1"), "rook", 1);
		distaff.add(facts.buildPredicate("bishop", "leaves_from", "f8"), "rook", 2);
		distaff.add(facts.buildPredicate("rook", "moves_to", "d4", "a4"), "rook", 4);
		distaff.add(facts.buildPredicate("bishop", "arrives_at", "e7"), "rook", 6);
		distaff.add(facts.buildPredicate("rook", "moves_to", "d6", "d4"), "rook", 7);
		distaff.add(facts.buildPredicate("rook", "moves_to", "f6", "d6"), "rook", 10);
		distaff.add(facts.buildPredicate("rook", "captures", "bishop", "f6"), "rook", 10);

		distaff.add(facts.buildPredicate("bishop", "moves_to", "c5", "f8"), "bishop", 2);
		distaff.add(facts.buildPredicate("rook", "arrives_at", "d4"), "bishop", 4);
		distaff.add(facts.buildPredicate("bishop", "moves_to", "d6", "c5"), "bishop", 5);
		distaff.add(facts.buildPredicate("bishop", "moves_to", "e7", "d6"), "bishop", 6);
		distaff.add(facts.buildPredicate("bishop", "moves_to", "f6", "e7"), "bishop", 9);
		distaff.add(facts.buildPredicate("rook", "captures", "bishop", "f6"), "bishop", 10);

		// the cast follows the story in time order
		List<EventDescription> descriptions = new LinkedList<EventDescription>();
		for (Fibre fibre : distaff.getSetOfFibres())
			descriptions.addAll(fibre.getMoves());
		descriptions.sort((first, second) -> first.getTime() - second.getTime());
		for (EventDescription description : descriptions)
			RaconteurServer.getCast().processEvent(description);

		Yarn yarn = RaconteurServer.getTwisterFactory().getTwoFibreSpliceTwister().twist(distaff.getSetOfFibres());
		NarrativeSpan span = SpannerFactory.getSpanConstructor().constructSpanStructure(yarn);

		SpanRealizer realizer = RaconteurServer.getSpanRealizerFactory().getRealizer();
		if (args.length > 0)
			realizer.setTargetLanguage(args[0]);
		System.out.println("=== The story ===");
		System.out.print(realizer.realize(span));
	}
}
