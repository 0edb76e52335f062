package nil.types.raconteur.yarns;

import nil.generator.weaver.types.semantics.Event;

/**
 * One subject-predicate-object fact. It may also carry a location, an end location, and the Event
 * it was built from.
 */
public interface FactPredicate
{
    /**
     * Returns the subject of this predicate.
     * 
     * @return the subject of this predicate
     */
    public String getSubject();

    /**
     * Returns the predicate term of this predicate
     * 
     * @return the predicate term of this predicate
     */
    public String getPredicate();

    /**
     * Returns the object of this predicate
     * 
     * @return the object of this predicate
     */
    public String getObject();

    /**
     * Returns the location within the world this predicate makes reference to
     * (if applicable)
     * 
     * @return the location within the world this predicate makes reference to
     */
    public String getLocation();
    
    /**
     * Returns the end location within the world this predicate makes reference to
     * (if applicable)
     * 
     * @return the end location within the world this predicate makes reference to
     */
    public String getEndLocation();

    /**
     * True for a descriptive fact. EventDescription and Fibre keep descriptive and narrative
     * predicates in separate lists.
     */
    public boolean isDescriptive();

    /**
     * Returns the underlying event this fact (predicate) is about, if
     * applicable.
     * 
     * @return the underlying event this fact (predicate) is about, if
     *         applicable.
     */
    public Event getEvent();
}
