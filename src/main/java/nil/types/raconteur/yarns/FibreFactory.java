package nil.types.raconteur.yarns;

import java.util.List;

import nil.generator.weaver.types.semantics.WorldView;

/**
 * Builds the yarn structures. It makes Distaffs, either empty, from a list of Fibres, or from a
 * WorldView. It makes EventDescriptions for the previous step, a single time step, or a
 * start-to-end span. It makes Fibres either from a focaliser id or from a list of descriptions,
 * and that list form takes no focaliser id of its own.
 */
public interface FibreFactory
{

    /**
     * Builds a Distaff with a default/basic implementation with no individual
     * fibres. Effects the addFibre as a means of building/adding to the Distaff
     */
    public Distaff buildDistaff();

    /**
     * Builds a Distaff with a default/basic implementation based on the
     * information received.
     * 
     * @param list
     *            the list of Fibres to populate the Distaff with
     */
    public Distaff buildDistaff(List<Fibre> list);

    /**
     * Builds a local/immutable EventDescription representation via a
     * default/basic implementation for the previous time step and location
     */
    public EventDescription buildEventDescription();

    /**
     * Builds a local/immutable a EventDescription representation via a
     * default/basic implementation for the given time step and location
     */
    public EventDescription buildEventDescription(int time, String loc);

    /**
     * Builds a local/immutable EventDescription representation via a
     * default/basic implementation for the given two-time location step
     */
    public EventDescription buildEventDescription(int start, String loc, int end);

    /**
     * Builds a fibre for the character represented by the give focalizer id.
     * Fibre is built with a default/basic implementation.
     * 
     * @param focID
     *            is the id of the character the fibre is building a screenplay
     *            for
     */
    public Fibre buildFibre(String focID);

    /**
     * Builds a fibre for the character represented by the give focalizer id.
     * Adds the descriptions on the input list to the fibre.
     * 
     * @param descs
     *            descriptions to be added to the fibre
     */
    public Fibre buildFibre(List<EventDescription> descs);

    /**
     * Builds a Distaff that encodes the description of the world with respect
     * to the given WorldView
     * 
     * @param wv
     *            the WorldView the Distaff is built from
     */
    public Distaff buildDistaff(WorldView wv);
}
