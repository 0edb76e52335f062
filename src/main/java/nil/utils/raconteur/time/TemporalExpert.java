/*
 * Declares how two integer times relate and how far apart they are, and how a number of days is
 * expressed in weeks or months, with the rounding error and a chosen unit and count.
 */
package nil.utils.raconteur.time;

public interface TemporalExpert {

	public String computesRelationBetween(int timePrevious, int timeNow) ;

	public int computesDistanceBetween(int timePrevious, int timeNow) ;
	
	public int getTimeInWeeks(int days);

	public int getErrorIfTimeInWeeks(int days);

	public int getTimeInMonths(int days);

	public int getErrorIfTimeInMonths(int days);

	public String getCorrectTimeUnit(int days);

	public int getCorrectNumberOfUnits(int days);
	
}
