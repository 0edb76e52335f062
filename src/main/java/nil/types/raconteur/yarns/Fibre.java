package nil.types.raconteur.yarns;

import java.util.List;
import java.util.Set;

/**
 * A Fibre represents the set of interactions and beliefs of a particular
 * entity, either the main actor in the test world, or its perspective to those
 * in it. It represents them as a sequence or series of <i>EventDescriptions</i>, 
 * 
 * A Fibre is a component of both the Yarn and Distaff structures. In the former,
 * Fibres encapsulate the main character's perspective of all the events that 
 * happen or used to happen in the story world, whereas the latter describes the 
 * same events but from the perspective of the other characters inhabiting the story world.    
 *
 */
public interface Fibre
{
    /**
     * returns the id of the member of the cast that is focal to this Fibre
     */
    public String getFocalizerID();

    /**
     * returns the time step the story begins
     */
    public int getStartTime();

    /**
     * returns the time step the story ends
     */
    public int getEndTime();

    /**
     * returns the number of entries in this focal yarn
     */
    public int getCaliber();

    /**
     * returns true if this focal yarn has a focal description for the given
     * time, false otherwise
     * 
     * @param time
     *            the requested time
     */
    public boolean haveDescription4Event(int time);

    /**
     * returns the description from the focalizer at the given time
     * 
     * @param time
     *            the requested time
     */
    public EventDescription getDescription4Event(int time);

    /**
     * returns the earliest description from the focalizer after the given time
     * 
     * @param time
     *            the requested time
     */
    public EventDescription getDescription4EventAfter(int time);
    
    /**
     * inserts a new EventDescription within the stream of descriptions in the fibre
     * 
     * @param evdesc, the new EventDescription
     */
    public void insert(EventDescription evdesc);
    
    /**
     * returns all the events in the fibre, including duplicates due to several descriptive facts
     */
    public List<EventDescription> getMoves();

    /**
     * adds a new EventDescription to the focal yarn
     * 
     * @param ede
     *            the new EventDescription
     */
    public void add(EventDescription ede);

    /**
     * adds a descriptive predicate to the focal yarn at the specified time
     * 
     * @param np
     *            the new descriptive predicate
     * @param time
     *            the time the predicate refers to
     */
    public void addDescriptive(FactPredicate np, int time);

    /**
     * returns all the descriptive predicates within the focal yarn
     */
    public List<FactPredicate> getDescriptivePredicates();

    /**
     * adds a narrative predicate to the focal yarn at the specified time
     * 
     * @param np
     *            the new narrative predicate
     * @param time
     *            the time the predicate refers to
     */
    public void addNarrative(FactPredicate np, int time);

    /**
     * returns all the narrative predicates within the focal yarn
     */
    public List<FactPredicate> getNarrativePredicates();

    /**
     * returns true if the focal yarn contains (a) reference(s) to the invoked
     * focalizer, false otherwise
     * 
     * @param focID
     *            the target focal (spaCoder id)
     */
    public boolean appears(String focID);

    /**
     * returns true if the focal yarn refers to at least one event at the given
     * location, false otherwise
     * 
     * @param location
     *            (other than the one in which the fibre focalizer is located)
     *            the location to be checked
     */
    public boolean covers(String location);

    /**
     * returns true if the focal yarn refers to at least one event at the given
     * location for the given *time*, false otherwise
     * 
     * @param location
     *            (other than the one in which the fibre focalizer is located)
     *            the location to be checked
     * @param time
     *            the time the location should be covered
     */
    public boolean covers(String location, int time);

    /**
     * returns the set of locations/squares visited by the focal yarn
     */
    public Set<String> getSetOfLocationsVisited();

    /**
     * returns all the events for which the input focal yarn has a description
     */
    public List<Integer> getEventsCovered();

    /**
     * returns all the events for which the input focal **actually acts upon
     * them**
     */
    public Set<Integer> getSetOfActiveEvents();

    /**
     * returns all the events for which the input focal **know of their
     * existence**
     */
    public Set<Integer> getSetOfEventsSeen();
    
    /**
     * returns all the events for which the input focal **know of their
     * existence and the focal fact constitutes a full description of the event**
     */
    public Set<Integer> getSetOfFullEventsSeen();
    
    /**
     * returns all the events for which the input focal **know of their
     * start**
     */
    public Set<Integer> getSetOfEventStartsSeen();
    
    /**
     * returns all the events for which the input focal **know of their
     * end**
     */
    public Set<Integer> getSetOfEventEndsSeen();

    /**
     * returns the total of locations/squares visited by the focal yarn
     */
    public int getNumberOfLocationsVisited();
    
    /**
     * returns the total number of active events in this input focal yarn
     */
    public int getNumberOfActiveEvents();
    
    /**
     * returns the total number of events for which the input focal knows the end of their existence
     */
    public int getNumberOfEventEndsSeen();
    
    /**
     * returns the total number of events for which the input focal knows the start of their existence
     */
    public int getNumberOfEventStartsSeen();

    /**
     * returns the total number of events in this input focal yarn
     */
    public int getNumberOfEventsSeen();

    /**
     * returns all the ids of characters that appear in a descriptive or active
     * predicate within the narrative stream
     */
    public Set<String> getSetOfCharactersMentioned();
    
    /**
     * returns the subset of the current fibre starting at the given time step
     * @param fromTime
     */
    public Fibre buildSubFibreFrom(int fromTime);
    
    /**
     * returns the subset of the current fibre finishing at the given time step
     * @param toTime
     */
    public Fibre buildSubFibreTo(int toTime);
    
    /**
     * returns a deep copy of the current Fibre
     */
    public Fibre clone();
}
