package nil.generator.raconteur.twister.impl;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import nil.generator.raconteur.breakPointBroker.BreakPointBroker;
import nil.generator.raconteur.breakPointChooser.BreakPointChooser;
import nil.generator.raconteur.factory.RaconteurServer;
import nil.generator.raconteur.fibreEditor.FibreEditor;
import nil.generator.raconteur.twister.Splicer;
import nil.types.raconteur.yarns.Fibre;

/**
 * Splicing two fibres by giving the MOMENT properly selected on each of them
 */
public class SplicerImpl implements Splicer{

	BreakPointChooser chooser = RaconteurServer.getBreakPointChooserFactory().getAllBreakPointChooser();
	BreakPointBroker broker = RaconteurServer.getBreakPointBrokerFactory().getClosestAndMinSizeBreakPointBroker();
	FibreEditor editor = RaconteurServer.getFibreEditor();
	
	
	
	@Override
	public List<Fibre> splice(List<Fibre> inputFibres) {
		
		//which is the first and the second?
		Fibre first = inputFibres.get(0);
		Fibre second = inputFibres.get(1);
		
		//is the order correct?
		if (first.getStartTime() > second.getStartTime()) {
			first = inputFibres.get(1);
			second = inputFibres.get(0);
		}
		
		System.out.println("First identified as: " + first.getFocalizerID());
		System.out.println("Second identified as: " + second.getFocalizerID());
		
		List<Integer> candidateBreakPoints4First = chooser.getCandidateBreakPoints(first);
		List<Integer> candidateBreakPoints4Second = chooser.getCandidateBreakPoints(second);
		
		// The lists are sorted in place. Ascending order matters because each later cut is made on
		// the remainder left by the previous one.
		Collections.sort(candidateBreakPoints4First);
		Collections.sort(candidateBreakPoints4Second);
		
		System.out.println("Candidate breakpoints identified for first: " + candidateBreakPoints4First);
		System.out.println("Candidate breakpoints identified for second: " + candidateBreakPoints4Second);
		
		List<List<Integer>> listOfBreakPointSets = new LinkedList<List<Integer>>();
		listOfBreakPointSets.add(candidateBreakPoints4First);
		listOfBreakPointSets.add(candidateBreakPoints4Second);
		
		// The broker gets [first, second], and its result is read back by the same indices, so
		// that order must be kept.
		List<List<Integer>> pairedBreakPoints = broker.filterBreakPoints(listOfBreakPointSets);
		
		List<Integer> pairedBreakPoints4First = pairedBreakPoints.get(0);
		List<Integer> pairedBreakPoints4Second = pairedBreakPoints.get(1);
		
		System.out.println("Paired breakpoints identified for first: " + pairedBreakPoints4First);
		System.out.println("Paired breakpoints identified for second: " + pairedBreakPoints4Second);
		
		List<Fibre> subFibres4First = chopFibreIntoSnippets(pairedBreakPoints4First, first);
		List<Fibre> subFibres4Second = chopFibreIntoSnippets(pairedBreakPoints4Second, second);
		
		List<Fibre> splicedFibres = interleave(subFibres4First, subFibres4Second);
		
		return splicedFibres;
	}
	
	/**
	 * Interleaves the snippets of any number of fibres: while every list still has a snippet, the
	 * next of each, in list order.
	 * 
	 * @param fibres
	 * @return
	 */
	public List<Fibre> interleave(List<List<Fibre>> fibres) {
		
		List<Fibre> splice = new LinkedList<Fibre>();
		
		List<Iterator<Fibre>> iterators = new LinkedList<Iterator<Fibre>>();
		for (List<Fibre> snippets : fibres) {
			iterators.add(snippets.iterator());
		}
		
		while (!iterators.isEmpty() && iterators.stream().allMatch(Iterator::hasNext)) {
			for (Iterator<Fibre> it : iterators) {
				splice.add(it.next());
			}
		}
		
		for (int i = 0; i < iterators.size(); i++) {
			if (iterators.get(i).hasNext()) {
				System.out.println("[SplicerImpl] Spare snippet left of fibre " + (i + 1) + " after interleaving!");
			}
		}
		
		return splice;
	}
	
	/**
	 * Assuming each of its element correspond to a matching breakpoint,
	 * it interleaves snippets alternating from the first and then the second.
	 * 
	 * @param snippetsFirst
	 * @param snippetsSecond
	 * @return
	 */
	public List<Fibre> interleave(List<Fibre> snippetsFirst, List<Fibre> snippetsSecond) {
		
		List<Fibre> splice = new LinkedList<Fibre>();
		
		Iterator<Fibre> itFirst = snippetsFirst.iterator();
		Iterator<Fibre> itSecond = snippetsSecond.iterator();
		
		//While I have an hasNext in both the iterators
		while (itFirst.hasNext() && itSecond.hasNext()) {
			splice.add(itFirst.next());
			splice.add(itSecond.next());
		}
		
		if (itFirst.hasNext()) {
			System.out.println("[SplicerImpl] Spare snippet left of first fibre after interleaving!");
		}
		
		if (itSecond.hasNext()) {
			System.out.println("[SplicerImpl] Spare snippet left of second fibre after interleaving!");
		}
		
		return splice;
		
	}

	
	/**
	 * Given a fibre and a list of breakpoints, it returns the fibres as snippets
	 * @param breakPoints
	 * @param f
	 * @return
	 */
	public List<Fibre> chopFibreIntoSnippets(List<Integer> breakPoints, Fibre f) {
		
		List<Fibre> snippets = new LinkedList<Fibre>();
		
		Fibre rest = f.clone();
		
		// n breakpoints give n+1 snippets: one piece per moment, then whatever is left. For
		// example, [3, 7] gives three snippets.
		for (Integer moment: breakPoints) {
			
			snippets.add(editor.snipTo(moment, rest));
			rest = editor.snipFrom(moment, rest);
		}
		
		snippets.add(rest);
		return snippets;
	}

	

}
