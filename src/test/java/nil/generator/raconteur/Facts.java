package nil.generator.raconteur;

import nil.generator.raconteur.factory.RaconteurServer;
import nil.types.raconteur.yarns.Distaff;
import nil.types.raconteur.yarns.FactPredicate;
import nil.types.raconteur.yarns.Fibre;

/**
 * Builds the facts and fibres of the tests through the library's own factories.
 */
public class Facts {

	/** moves_to(piece, to, from): the destination as object, the start square as location. */
	public static FactPredicate move(String piece, String to, String from) {
		return RaconteurServer.getFactPredicateFactory().buildPredicate(piece, "moves_to", to, from);
	}

	/** A fact with no object, such as arrives_at(piece, square). */
	public static FactPredicate seen(String piece, String predicate, String square) {
		return RaconteurServer.getFactPredicateFactory().buildPredicate(piece, predicate, square);
	}

	public static Distaff distaff() {
		return RaconteurServer.getFibreFactory().buildDistaff();
	}

	/** A fibre of one move a time, up file a from a1. */
	public static Fibre fibre(String piece, int... times) {
		Distaff distaff = distaff();
		for (int i = 0; i < times.length; i++)
			distaff.add(move(piece, "a" + (i + 2), "a" + (i + 1)), piece, times[i]);
		return distaff.getFibre(piece);
	}
}
