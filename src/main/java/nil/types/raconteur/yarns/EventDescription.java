package nil.types.raconteur.yarns;

import java.util.List;
import java.util.Set;

/**
 * This class forms part of the representation of a specific perspective/entity 
 *  by encapsulating in its representation a set of fact descriptions of a specific event, as received by 
 *  a member of the cast, or focalizer, at the time/location/action the event happens.
 *
 */

public interface EventDescription
{
    /**
     * returns the time step of the event described within the EventDescription
     */
    public int getTime();
    
    /**
     * returns the date of the event described within the EventDescription
     */
    public int getDate();
    
    /**
     * set the date of the event described within the EventDescription
     * @param date an integer
     */
    public void setDate(int date);
    /**
     * returns the id of the member of the cast who perceives the event described within the EventDescription
     */
    public String getFocalizerID();

    /**
     * returns the location in the virtual environment the event described within the EventDescription occurs
     */
    public String getLocation();
    /**
     * returns the end location in the virtual environment (if applicable) the event described within the EventDescription occurs
     */
    public String getEndLocation();
    
    /**
     * returns the direction the focalizer is facing
     * @return a string denoting the direction (N,S,E,W) the focalizer is facing
     */
    public String getDirectionFacing();
    /**
     * sets the direction the focalizer is facing
     * @param direction the direction (N,S,E,W) the focalizer is facing
     */
    public void setDirectionFacing(String direction);
    
    /**
     * returns the range of the focalizer's perception
     * @return the integer
     */
    public int getPerceptionRange();
    
    /**
     * sets the range of the focalizer's perception
     * @param range the range of the focalizer's perception
     */
    public void setPerceptionRange(int range);
    
    
    /**
     * returns the list of narrative facts collected at this EventDescription given a specific narrative transform
     * @return a list of FactPredicate objects grouped at this EventDescription
     */
    public List<FactPredicate> getNarrativePredicateList();
    
    /**
     * returns the list of descriptive facts collected at this EventDescription
     * @return a list of FactPredicate objects grouped at this EventDescription
     */
    public List<FactPredicate> getDescriptivePredicateList();
    
    /**
     * returns the set of locations within the environment the described event spans
     */
    public Set<String> getLocationsInvolved();
    
    /**
     * inserts a given predicate to the EventDescription
     * @param npred a FactPredicate object
     */
    public void addNarrativeFact(FactPredicate npred);
    
    
    /**
     * inserts a given predicate to the list of descriptions of the current event
     * @param npred a FactPredicate object
     */
    public void addDescriptiveFact(FactPredicate npred);
    
    /**
     * returns the subset of predicates which describe the events at the location the actor receiving the description is 
     * as indicated by the corresponding location subject or object verb argument
     * @return subset of predicates which describe the events at the location
     */
    public List<FactPredicate> getActiveEventPredicates();
    
    /**
     * returns the subset of predicates which describe the events that are at a distance as indicated by the corresponding 
     * distance subject or object verb argument, while the the actor receiving the description is
     * @return subset of predicates 
     */
    public List<FactPredicate> getSeenEventPredicates();

    /**
     * returns the subset of predicates that describe events that were not previously described but were 
     * adopted by the narrative transform
     * @return subset of predicates 
     */
    public List<FactPredicate> getSeenFullEventPredicates();

    /**
     * returns the subset of predicates which describe the start of events that started at a distance as
     * indicated by the corresponding location subject or object verb argument, while the the actor 
     * receiving the description is in another location
     * @return subset of predicates 
     */
    public List<FactPredicate> getSeenEventStartPredicates();

    /**
     * returns the subset of predicates which describe the end of events that ended at a different location 
     * as indicated by the corresponding action end location subject or object verb argument, while 
     * the the actor receiving the description is in another location
     * @return subset of predicates 
     */
    public List<FactPredicate> getSeenEventEndPredicates();

    /**
     * returns the subset of predicates which describe the start of events at a location which the actor 
     * receiving the description is going away from
     * @return subset of predicates
     */
    public List<FactPredicate> getLeftBehindPredicates();

    /**
     * returns the subset of predicates which describe the current events upon the actor
     * receiving the description's arrival at a location
     * @return subset of predicates
     */
    public List<FactPredicate> getSeenOnArrivalPredicates();

    /**
     * returns the subset of predicates that describe the effects the actions the acting verb argument has upon the 
     * overall state of the world
     * @return subset of predicates 
     */
    public List<FactPredicate> getActivePredicates();

    /**
     * returns the subset of predicates that describe the effects actions that the verb's objects receive  
     * @return subset of predicates 
     */
    public List<FactPredicate> getPassivePredicates();
    
    /**
     * returns all the ids of all characters involved in a predicate within the set of narrative descriptions 
     * @return set of all the ids of all characters involved in a predicate within the set of narrative descriptions 
     */
    public Set<String> getSetOfCharactersMentioned();

    /**
     * returns true if the EventDescription contains no facts, false otherwise
     */
    public boolean isEmpty();
    
    /**
     * returns true if one of the characters dies as a result of the focalizer's action 
     */
    public boolean someoneDies();
    
    /**
     * returns the name of the character who dies as a result of the focalizer's action
     */
    public String getCharacterWhoDies();
}
