/*
 * Builds a yarn by splicing the first two input fibres: the splicer returns snippets of both, and
 * each snippet is added to a fresh yarn in the order returned.
 */
package nil.generator.raconteur.twister.impl;

import java.util.LinkedList;
import java.util.List;

import nil.generator.raconteur.factory.RaconteurServer;
import nil.generator.raconteur.twister.Splicer;
import nil.generator.raconteur.twister.Twister;
import nil.types.raconteur.yarns.Fibre;
import nil.types.raconteur.yarns.Yarn;
import nil.types.raconteur.yarns.YarnFactory;

public class TwoFibreSpliceTwisterImpl implements Twister{
	
	/**
	 * Fetched from RaconteurServer's twister factory when this twister is constructed.
	 */
	Splicer splicer = RaconteurServer.getTwisterFactory().getSplicer();

	public TwoFibreSpliceTwisterImpl() {
		super();
	}

	@Override
	public Yarn twist(List<Fibre> selectedFibres) {
		
		// The splicer receives a new two-element list, not the caller's list, and any further
		// input fibres are dropped.
		List<Fibre> fibres = new LinkedList<Fibre>();
		fibres.add(selectedFibres.get(0));
		fibres.add(selectedFibres.get(1));
		
		List<Fibre> splicedFibres = splicer.splice(fibres);
		
		Yarn yarn = YarnFactory.buildYarn();
		
		for (Fibre fib: splicedFibres) {
			yarn.add(fib);
		}
		
		return yarn;
		
	}

}
