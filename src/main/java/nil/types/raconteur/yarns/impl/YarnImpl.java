/*
 * Holds an ordered list of fibres and finds them by focalizer ID, compared ignoring case, together
 * with a start or end time. Each lookup stops at the first fibre that matches. insertBefore and
 * insertAfter first confirm a match with hasStart or hasEnd, then find its index with whereStart
 * or whereEnd and insert beside it. When no fibre matches, the yarn is left unchanged.
 */
package nil.types.raconteur.yarns.impl;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import nil.types.raconteur.yarns.Fibre;
import nil.types.raconteur.yarns.Yarn;

public class YarnImpl implements Yarn {

	/**
	 * Kept in the order fibres were added or inserted, not sorted by time.
	 */
	List<Fibre> sequence = new LinkedList<Fibre>();

	public YarnImpl() {
	}

	@Override
	public List<Fibre> getSequence() {
		return this.sequence;
	}

	@Override
	public void add(Fibre fib) {
		this.sequence.add(fib);
	}

	@Override
	public boolean has(String id) {
		boolean has = false;
		Iterator<Fibre> it = this.sequence.iterator();
		while (it.hasNext() && !has) {
			Fibre next = it.next();
			if (next.getFocalizerID().equalsIgnoreCase(id)) {
				has = true;
			}
		}
		return has;
	}

	@Override
	public boolean has(String id, int start, int end) {
		// Matches only a fibre whose start and end times both equal the given ones exactly.
		boolean has = false;
		Iterator<Fibre> it = this.sequence.iterator();
		while (it.hasNext() && !has) {
			Fibre next = it.next();
			if (next.getFocalizerID().equalsIgnoreCase(id) 
					&& next.getStartTime() == start
					&& next.getEndTime() == end ) {
				has = true;
			}
		}
		return has;
	}


	@Override
	public boolean hasStart(String id, int start) {
		boolean has = false;
		Iterator<Fibre> it = this.sequence.iterator();
		while (it.hasNext() && !has) {
			Fibre next = it.next();
			if (next.getFocalizerID().equalsIgnoreCase(id) 
					&& next.getStartTime() == start ) {
				has = true;
			}
		}
		return has;
	}

	@Override
	public boolean hasEnd(String id, int end) {
		boolean has = false;
		Iterator<Fibre> it = this.sequence.iterator();
		while (it.hasNext() && !has) {
			Fibre next = it.next();
			if (next.getFocalizerID().equalsIgnoreCase(id) 
					&& next.getEndTime() == end ) {
				has = true;
			}
		}
		return has;
	}

	@Override
	public boolean hasBefore(String id, int start) {
		// True if any fibre of this focalizer starts strictly before start, so a fibre starting
		// exactly at start does not count.
		boolean has = false;
		Iterator<Fibre> it = this.sequence.iterator();
		while (it.hasNext() && !has) {
			Fibre next = it.next();
			if (next.getFocalizerID().equalsIgnoreCase(id) 
					&& next.getStartTime() < start ) {
				has = true;
			}
		}
		return has;
	}

	@Override
	public boolean hasAfter(String id, int end) {
		boolean has = false;
		Iterator<Fibre> it = this.sequence.iterator();
		while (it.hasNext() && !has) {
			Fibre next = it.next();
			if (next.getFocalizerID().equalsIgnoreCase(id) 
					&& next.getEndTime() > end ) {
				has = true;
			}
		}
		return has;
	}



	/**
	 * Returns the index of the first matching fibre, or the list size when none matches, which is
	 * why insertBefore checks hasStart first.
	 */
	private int whereStart(String id, int start) {
		int pos = 0;
		boolean has = false;
		Iterator<Fibre> it = this.sequence.iterator();
		while (it.hasNext() && !has) {
			Fibre next = it.next();
			if (next.getFocalizerID().equalsIgnoreCase(id) 
					&& next.getStartTime() == start ) {
				has = true;
			} else {
				pos++;
			}
		}
		return pos;
	}

	private int whereEnd(String id, int end) {
		int pos = 0;
		boolean has = false;
		Iterator<Fibre> it = this.sequence.iterator();
		while (it.hasNext() && !has) {
			Fibre next = it.next();
			if (next.getFocalizerID().equalsIgnoreCase(id) 
					&& next.getEndTime() == end ) {
				has = true;
			} else {
				pos++;
			}
		}
		return pos;
	}

	@Override
	public void insertBefore(String idWhere, int startWhen, Fibre fib) {
		if (this.hasStart(idWhere, startWhen)) {
			int where = this.whereStart(idWhere, startWhen);
			this.sequence.add(where, fib);
		}

	}

	@Override
	public void insertAfter(String idWhere, int endWhen, Fibre fib) {
		if (this.hasEnd(idWhere, endWhen)) {
			int where = this.whereEnd(idWhere, endWhen);
			// Places fib right after the matching fibre. A match at index 2 puts fib at index 3,
			// and a match at the last index appends it.
			this.sequence.add(where+1, fib);
		}
	}

	@Override
	public String toString() {
		StringBuffer out = new StringBuffer();
		out.append("Yarn made up of the following fibre snippets:");
		out.append("\n");
		for (Fibre frag : this.sequence) {
			out.append(frag.toString());
			out.append("\n");
		}
		return out.toString();
	}

}
