package nil.generator.raconteur.twister.impl;

import java.util.List;

import nil.generator.raconteur.twister.Twister;
import nil.types.raconteur.yarns.Fibre;
import nil.types.raconteur.yarns.Yarn;
import nil.types.raconteur.yarns.YarnFactory;

/**
 * Implementation of the simplest twister: given the fibres selected to be twisted, simply put one fibre
 * after the other.
 */
public class SimplestTwisterImpl implements Twister {

	public SimplestTwisterImpl() {
		super();
	}

	@Override
	public Yarn twist(List<Fibre> selectedFibres) {
		Yarn yarn = YarnFactory.buildYarn();
		
		// Fibres are added in list order, unchanged; an empty list gives an empty yarn.
		for (Fibre fib: selectedFibres)
			yarn.add(fib);
		
		return yarn;
		
	}

}
