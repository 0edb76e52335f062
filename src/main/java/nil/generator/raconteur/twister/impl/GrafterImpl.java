package nil.generator.raconteur.twister.impl;

import java.util.LinkedList;
import java.util.List;

import nil.generator.raconteur.breakPointChooser.BreakPointChooser;
import nil.generator.raconteur.factory.RaconteurServer;
import nil.generator.raconteur.fibreEditor.FibreEditor;
import nil.generator.raconteur.twister.Grafter;
import nil.types.raconteur.yarns.Fibre;

/**
 * Grafting two fibres: the later fibre goes whole inside the earlier one, at the earlier one's
 * last break point before the later one starts.
 */
public class GrafterImpl implements Grafter {

	BreakPointChooser chooser = RaconteurServer.getBreakPointChooserFactory().getAllBreakPointChooser();
	FibreEditor editor = RaconteurServer.getFibreEditor();

	/**
	 * Returns the earlier fibre up to the graft point, the later fibre, then the rest of the
	 * earlier one, leaving out a part with no moves; with no graft point, the two fibres in time
	 * order.
	 */
	@Override
	public List<Fibre> graft(List<Fibre> inputFibres) {
		Fibre earlier = inputFibres.get(0);
		Fibre later = inputFibres.get(1);
		if (earlier.getStartTime() > later.getStartTime()) {
			earlier = inputFibres.get(1);
			later = inputFibres.get(0);
		}

		Integer graftPoint = null;
		for (Integer moment : chooser.getCandidateBreakPoints(earlier)) {
			if (moment < later.getStartTime() && (graftPoint == null || moment > graftPoint)) {
				graftPoint = moment;
			}
		}

		List<Fibre> parts = new LinkedList<Fibre>();
		if (graftPoint == null) {
			parts.add(earlier);
			parts.add(later);
			return parts;
		}
		for (Fibre part : List.of(editor.snipTo(graftPoint, earlier), later, editor.snipFrom(graftPoint, earlier))) {
			if (!part.getMoves().isEmpty()) {
				parts.add(part);
			}
		}
		return parts;
	}
}
