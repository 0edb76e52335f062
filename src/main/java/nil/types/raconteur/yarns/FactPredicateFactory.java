package nil.types.raconteur.yarns;

import nil.generator.weaver.types.semantics.Event;

/**
 * Hides which FactPredicate class is built. The overloads differ only in how much they fill in:
 * nothing, a subject-predicate-object triple, that triple plus a location, or whatever can be
 * derived from an Event.
 */
public interface FactPredicateFactory
{

    /**
     * Builds an empty predicate to be used by some representation of the focal
     * character. An empty predicate is one with all components as "_" (Stage)
     */
    public FactPredicate buildPredicate();

    /**
     * Builds a predicate with a default/basic implementation based on the
     * information received. This version of the method presupposes no location
     * needs to be added to the predicate.
     * 
     * @param s
     *            the subject of the predicate
     * @param pr
     *            the predicate term (aka verb/verb phrase)
     * @param o
     *            the object of the predicate
     */
    public FactPredicate buildPredicate(String s, String pr, String o);

    /**
     * Builds a predicate with a default/basic implementation based on the
     * information received. This version of the method presupposes a location
     * needs to be added to the predicate.
     * 
     * @param s
     *            the subject of the predicate
     * @param pr
     *            the predicate term (aka verb/verb phrase)
     * @param o
     *            the object of the predicate
     * @param l
     *            the location within the story world the predicate makes
     *            reference to
     */
    public FactPredicate buildPredicate(String s, String pr, String o, String l);

    /**
     * Builds a predicate with a default/basic implementation around the given
     * event, decoding the spatio-temporal information around the event.
     * 
     * @param ev
     *            the source Event the predicate will make reference to
     */
    public FactPredicate buildPredicate(Event ev);
}
