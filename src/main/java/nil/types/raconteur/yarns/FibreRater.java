package nil.types.raconteur.yarns;

import java.util.List;

/**
 * The FibreRater class collates all metrics related to the evaluation of the
 * quality of a set of Fibres within a candidate Distaff.
 * <p>
 * This includes both metrics related to the amount of coverage of the original
 * Fibre or its number of move descriptions and capture descriptions or
 * references, the cohesion of the overall set of fibres (in terms of the number
 * of such references stated more than once among all fibres within a candidate
 * Distaff), and the grade of "correctness" of the description of such moves.
 * 
 *
 */

public interface FibreRater
{
  /**
   * sets the total number of expected moves
   * @param moves the total number of expected moves
   */
  public void setNumberOfMoves(int moves);
  
  /**
   * sets the total number of anticipated captures
   * @param captures the total number of anticipated captures
   */
  public void setNumberOfCaptures(int captures);
  
  
  /**
   * determines the total number of moves actually reported within the Distaff
   * @param distaff a list of Fibres
   * @return the total number of moves actually reported within the Distaff
   */
  public int getNumberOfMovesMade(List<Fibre> distaff);
  
  
  /**
   * determines the total number of moves seen by any of the focalizers within 
   * the Fibres within the Distaff
   * @param distaff a list of Fibres
   * @return the total number of moves seen by any of the focalizers within 
   * the Fibres within the Distaff
   */
  public int getNumberOfMovesSeen(List<Fibre> distaff);
  
  /**
   * determines the total number of move beginnings seen by any of the
   * focalizers within the Fibres within the Distaff
   * 
   * @param distaff
   *          a list of Fibres
   * @return the total number of move beginnings seen by any of the focalizers within the
   *         Fibres within the Distaff
   */
  public int getNumberOfMovesStarted(List<Fibre> distaff);
  
  /**
   *  determines the total number of move endings seen by any of the focalizers within 
   * the Fibres within the Distaff
   * @param distaff a list of Fibres
   * @return the total number of move endings seen by any of the focalizers within 
   * the Fibres within the Distaff
   */
  public int getNumberOfMovesEnded(List<Fibre> distaff);
  
  /**
   * determines the total number of captures actually reported within the Distaff
   * @param distaff a list of Fibres
   * @return the total number of captures actually reported within the Distaff
   */
  public int getNumberOfCapturesMade(List<Fibre> distaff);
  
  /**
   * determines the total number of captures seen by all the focalizers involved in them within 
   * the Fibres within the Distaff
   * @param distaff a list of Fibres
   * @return the total number of captures seen by any of the focalizers within 
   * the Fibres within the Distaff
   */
  public int getNumberOfCapturesSeen(List<Fibre> distaff);
  
  
  /**
   * determines the total number of squares/locations visited by the fibres within the Distaff
   * @param distaff a list of Fibres
   * @return the total number of squares/locations visited by the fibres within the Distaff
   */
  public int getNumberOfSquaresVisited(List<Fibre> distaff);
  
  /**
   * determines the completion grade the candidate fibre has in relation to its number of moves
   * @param candFibre 
   * @return a double representing the completion of the candidate fibre in relation to its number of moves
   */
  public double getFullMoveCoverage (Fibre candFibre);
  
  /**
   * determines the partial completion grade the candidate fibre has in relation to its number of moves
   * @param candFibre 
   * @return a double representing the partial completion of the candidate fibre in relation to its number of moves
   */
  public double getPartialMoveCoverage (Fibre candFibre);

  /**
   * determines the completion grade the candidate fibre has in relation to
   * the starts of its number of moves
   * 
   * @param candFibre
   * @return a double representing the completion of the candidate fibre in
   *         relation to the starts of its number of moves
   */
  public double getMoveStartCoverage(Fibre candFibre);

  /**
   * determines the completion grade the candidate fibre has in relation to
   * the ends of its number of moves
   * 
   * @param candFibre
   * @return a double representing the completion of the candidate fibre in
   *         relation to the ends of its number of moves
   */
  public double getMoveEndCoverage(Fibre candFibre);

  
  /**
   * determines the completion grade the candidate fibre has in relation to its number of captures
   * @param candFibre 
   * @return a double representing the completion of the candidate fibre in relation to its number of captures
   */
  public double getFullCaptureCoverage (Fibre candFibre);
  
  /**
   * determines the partial completion grade the candidate fibre has in relation to its number of captures
   * @param candFibre 
   * @return a double representing the partial completion of the candidate fibre in relation 
   * to its number of captures
   */
  public double getPartialCaptureCoverage (Fibre candFibre);

  /**
   * determines the completion grade the candidate fibre has in relation to the starts of 
   * its number of captures
   * 
   * @param candFibre
   * @return a double representing the completion of the candidate fibre in
   *         relation to the starts of its number of captures
   */
  public double getCaptureStartCoverage(Fibre candFibre);

  /**
   * determines the completion grade the candidate fibre has in relation to the ends of 
   * its number of captures
   * 
   * @param candFibre
   * @return a double representing the completion of the candidate fibre in
   *         relation to the ends of its number of captures
   */
  public double getCaptureEndCoverage(Fibre candFibre);
  
  
  /**
   * determines the total count of moves that occur more than once within the Distaff
   * @param distaff a list of Fibres
   * @return the total amount of redundancy of anticipated moves in the input distaff
   */
  public int getAbsoluteFullMoveRedundancyCount (List<Fibre> distaff);
  
  /**
   * determines the normalized count of moves that occur more than once within the Distaff, i.e. the
   * raw number of duplicates are normalized by the maximum "achievable" value of duplicates with respect
   * to the maximum number of moves within the distaff
   * @param distaff
   * @return the normalized total amount of redundancy of anticipated moves in the input distaff
   */
  public int getNormalisedFullMoveRedundancyCount (List<Fibre> distaff);
  
  
  /**
   * determines the total count of captures that occur more than once within the Distaff
   * @param distaff a list of Fibres
   * @return the total number of redundancy of captures in the input distaff
   */
  public int getAbsoluteFullCaptureRedundancyCount (List<Fibre> distaff);
  

  /**
   * determines the normalized count of captures that occur more than once within the Distaff, i.e. the
   * raw number of duplicates are normalized by the maximum "achievable" value of duplicates with respect
   * to the maximum number of captures within the distaff
   * @param distaff
   * @return the normalized total amount of redundancy of anticipated captures in the input distaff
   */
  public int getNormalisedFullCaptureRedundancyCount (List<Fibre> distaff);
  

  /**
   * determines the overall agreement number for move references for all the Fibres within the Distaff
   * @param distaff
   * @return the overall agreement number for move references for all the Fibres within the Distaff
   */
  public int getCrossFibreMoveCohesion (List<Fibre> distaff);
  
  /**
   * determines the overall agreement number for capture references for all the Fibres within the Distaff
   * @param distaff
   * @return the overall agreement number for capture references for all the Fibres within the Distaff
   */
  public int getCrossFibreCaptureCohesion(List<Fibre> distaff);
}
