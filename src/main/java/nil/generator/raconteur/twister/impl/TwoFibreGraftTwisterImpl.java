/*
 * Builds a yarn by grafting two fibres: the first two input fibres are copied into a new list for
 * the grafter, and each fibre the grafter returns is added to a fresh yarn in order.
 */
package nil.generator.raconteur.twister.impl;

import java.util.LinkedList;
import java.util.List;

import nil.generator.raconteur.factory.RaconteurServer;
import nil.generator.raconteur.twister.Grafter;
import nil.generator.raconteur.twister.Twister;
import nil.types.raconteur.yarns.Fibre;
import nil.types.raconteur.yarns.Yarn;
import nil.types.raconteur.yarns.YarnFactory;

public class TwoFibreGraftTwisterImpl implements Twister {
	
	/**
	 * Fetched from RaconteurServer when the twister is built, as the splice twister's splicer.
	 */
	Grafter grafter = RaconteurServer.getTwisterFactory().getGrafter();

	@Override
	public Yarn twist(List<Fibre> selectedFibres) {
		
		// Entries beyond index 1 are ignored, and a list with fewer than two fibres makes get
		// throw IndexOutOfBoundsException.
		List<Fibre> fibres = new LinkedList<Fibre>();
		fibres.add(selectedFibres.get(0));
		fibres.add(selectedFibres.get(1));
		
		List<Fibre> graftedFibres = grafter.graft(fibres);
		
		Yarn yarn = YarnFactory.buildYarn();
		
		for (Fibre fib: graftedFibres) {
			yarn.add(fib);
		}
		
		return yarn;
	}

}
