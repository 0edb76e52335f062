/*
 * Turns chess-board squares into compass relations and distances, and maps a compass direction to
 * ahead, left, right or behind for someone facing another way. The string overloads check both
 * arguments with isSquare, convert each to grid x and y with getFile and getRank, and delegate to
 * the integer overloads. Input that is not a square gets a fixed fallback instead. No state is
 * kept, so calls may come in any order. The compass strings built here use the same spellings
 * getRelativeSpatialExpression tests, so one result can be passed on as the direction to describe.
 */
package nil.utils.raconteur.space.impl;

import nil.utils.raconteur.space.SpatialExpert;

/**
 * The string-location methods read squares such as e4 onto the grid (files counted from h, ranks
 * from 8) and hand them to the integer overloads below, which do the grid work with north as
 * negative y.
 */
public class SpatialExpertImpl implements SpatialExpert {

	@Override
	public String computesRelationBetween(String prevLocation, String currentLocation) {
		// Stays "<unknown>" if either argument is null or not a square. For e2 to e4, x is 3 for
		// both squares and y goes from 6 to 4, so the result is "north".
		String direction = "<unknown>";
		
		if (isSquare(prevLocation) && isSquare(currentLocation))
			direction = computesRelationBetween(getFile(prevLocation), getRank(prevLocation), getFile(currentLocation), getRank(currentLocation));
		return direction;
	}
	
	
	@Override
	public int computesDistanceBetween(String prevLocation,
			String currentLocation) {
		// A non-square argument gives 0, the same value as two identical squares, so callers
		// cannot tell the two cases apart.
		int distance = 0;
		
		if (isSquare(prevLocation) && isSquare(currentLocation))
			distance = computesDistanceBetween(getFile(prevLocation), getRank(prevLocation), getFile(currentLocation), getRank(currentLocation));
		return distance;
	}
	
	
	/**
	 * Returns whether the location is a square: a file letter a to h, then a rank 1 to 8.
	 */
	boolean isSquare(String location) {
		// matches needs the whole string to fit, so "e4 " and "E4" fail. The null check comes
		// first because matches cannot be called on null.
		return location != null && location.matches("[a-h][1-8]");
	}
	
	// x of a square, h being 0 and a 7
	int getFile(String square) {
		// Only valid after isSquare has passed, since it reads the first character directly with
		// no bounds check.
		return 'h' - square.charAt(0);
	}
	
	// y of a square, 8 being 0 and 1 7
	int getRank(String square) {
		return '8' - square.charAt(1);
	}
	
	
	// North is the negative y direction
	public String computesRelationBetween(int xPrev, int yPrev, int xNow, int yNow) {
		// Because x is 0 at h, a smaller x lies toward the a-file, which this method calls east.
		// For a1 to h8, x goes from 7 to 0 and y from 7 to 0, giving "northeast".
		StringBuffer compassPoint = new StringBuffer();

		if ((xNow == xPrev) && (yNow == yPrev)) {
			// When the squares are equal, none of the checks below fire, so the result is exactly
			// "same".
			compassPoint.append("same");
		}
		
		// The vertical part is appended before the horizontal part, giving names such as
		// "southwest". If no condition holds, the result is empty.
		if (yNow < yPrev) {
			compassPoint.append("north");
		}
		
		if (yNow > yPrev) {
			compassPoint.append("south");
		}
		
		if (xNow < xPrev) {
			compassPoint.append("east");
		}
		
		if (xNow > xPrev) {
			compassPoint.append("west");
		}

		String direction = compassPoint.toString();
		return direction;
	}
	

	/**
	 * Takes the absolute differences on each axis, then the straight-line distance. For a1 to b3
	 * the differences are 1 and 2, and sqrt(5) = 2.236 gives 2.
	 */
	public int computesDistanceBetween(int xPrev, int yPrev, int xNow, int yNow) {
		int xDiff = 0;
		int yDiff = 0;

		if (yNow < yPrev) {
			yDiff = yPrev - yNow;
		}

		if (yNow > yPrev) {
			yDiff = yNow - yPrev;
		}
		
		if (xNow < xPrev) {
			xDiff = xPrev - xNow;
		}
		
		if (xNow > xPrev) {
			xDiff = xNow - xPrev;
		}
		
		// The cast truncates, so one diagonal step, sqrt(2), counts as 1, the same as one
		// orthogonal step.
		int distance = (int) Math.sqrt((xDiff * xDiff) + (yDiff * yDiff));
		return distance;
	}

	
	
	@Override
	public String getRelativeSpatialExpression(String directionAmFacing, String directionToDescribe) {
		// Kept when either argument is not one of the eight compass points or "same". Both
		// arguments must be non-null, since equalsIgnoreCase is called on each of them.
		String relativeExpression = "<[SE] unknown-direction>";
		
		// "same" is returned with its original casing, because no facing block below matches it.
		if (directionToDescribe.equalsIgnoreCase("same"))
			relativeExpression = directionToDescribe;
		
		// In each facing block, the two points 45 and 90 degrees counterclockwise are left, the
		// two clockwise are right, and the three opposite points are behind. All comparisons
		// ignore case, and at most one facing block can match.
		if (directionAmFacing.equalsIgnoreCase("north")) {
			if (directionToDescribe.equalsIgnoreCase("north")) relativeExpression = "ahead";
			if (directionToDescribe.equalsIgnoreCase("northwest") || directionToDescribe.equalsIgnoreCase("west")) relativeExpression = "left";
			if (directionToDescribe.equalsIgnoreCase("northeast") || directionToDescribe.equalsIgnoreCase("east")) relativeExpression = "right";
			if (directionToDescribe.equalsIgnoreCase("southwest") || directionToDescribe.equalsIgnoreCase("south") || directionToDescribe.equalsIgnoreCase("southeast")) relativeExpression = "behind";
		}
		
		if (directionAmFacing.equalsIgnoreCase("northwest")) {
			if (directionToDescribe.equalsIgnoreCase("northwest")) relativeExpression = "ahead";
			if (directionToDescribe.equalsIgnoreCase("west") || directionToDescribe.equalsIgnoreCase("southwest")) relativeExpression = "left";
			if (directionToDescribe.equalsIgnoreCase("north") || directionToDescribe.equalsIgnoreCase("northeast")) relativeExpression = "right";
			if (directionToDescribe.equalsIgnoreCase("south") || directionToDescribe.equalsIgnoreCase("southeast")|| directionToDescribe.equalsIgnoreCase("east")) relativeExpression = "behind";
		}
		
		if (directionAmFacing.equalsIgnoreCase("west")) {
			if (directionToDescribe.equalsIgnoreCase("west")) relativeExpression = "ahead";
			if (directionToDescribe.equalsIgnoreCase("southwest") || directionToDescribe.equalsIgnoreCase("south")) relativeExpression = "left";
			if (directionToDescribe.equalsIgnoreCase("northwest") || directionToDescribe.equalsIgnoreCase("north")) relativeExpression = "right";
			if (directionToDescribe.equalsIgnoreCase("southeast") || directionToDescribe.equalsIgnoreCase("east") || directionToDescribe.equalsIgnoreCase("northeast")) relativeExpression = "behind";
		}
		
		if (directionAmFacing.equalsIgnoreCase("southwest")) {
			if (directionToDescribe.equalsIgnoreCase("southwest")) relativeExpression = "ahead";
			if (directionToDescribe.equalsIgnoreCase("south") || directionToDescribe.equalsIgnoreCase("southeast")) relativeExpression = "left";
			if (directionToDescribe.equalsIgnoreCase("west") || directionToDescribe.equalsIgnoreCase("northwest")) relativeExpression = "right";
			if (directionToDescribe.equalsIgnoreCase("east") || directionToDescribe.equalsIgnoreCase("northeast") || directionToDescribe.equalsIgnoreCase("north")) relativeExpression = "behind";
		}

		if (directionAmFacing.equalsIgnoreCase("south")) {
			if (directionToDescribe.equalsIgnoreCase("south")) relativeExpression = "ahead";
			if (directionToDescribe.equalsIgnoreCase("southeast") || directionToDescribe.equalsIgnoreCase("east")) relativeExpression = "left";
			if (directionToDescribe.equalsIgnoreCase("southwest") || directionToDescribe.equalsIgnoreCase("west")) relativeExpression = "right";
			if (directionToDescribe.equalsIgnoreCase("northeast") || directionToDescribe.equalsIgnoreCase("north") || directionToDescribe.equalsIgnoreCase("northwest")) relativeExpression = "behind";
		}

		if (directionAmFacing.equalsIgnoreCase("southeast")) {
			if (directionToDescribe.equalsIgnoreCase("southeast")) relativeExpression = "ahead";
			if (directionToDescribe.equalsIgnoreCase("east") || directionToDescribe.equalsIgnoreCase("northeast")) relativeExpression = "left";
			if (directionToDescribe.equalsIgnoreCase("south") || directionToDescribe.equalsIgnoreCase("southwest")) relativeExpression = "right";
			if (directionToDescribe.equalsIgnoreCase("north") || directionToDescribe.equalsIgnoreCase("northwest") || directionToDescribe.equalsIgnoreCase("west")) relativeExpression = "behind";
		}

		
		if (directionAmFacing.equalsIgnoreCase("east")) {
			if (directionToDescribe.equalsIgnoreCase("east")) relativeExpression = "ahead";
			// For example, facing east with the target north gives "left".
			if (directionToDescribe.equalsIgnoreCase("northeast") || directionToDescribe.equalsIgnoreCase("north")) relativeExpression = "left";
			if (directionToDescribe.equalsIgnoreCase("southeast") || directionToDescribe.equalsIgnoreCase("south")) relativeExpression = "right";
			if (directionToDescribe.equalsIgnoreCase("northwest") || directionToDescribe.equalsIgnoreCase("west") || directionToDescribe.equalsIgnoreCase("southwest")) relativeExpression = "behind";
		}

		if (directionAmFacing.equalsIgnoreCase("northeast")) {
			if (directionToDescribe.equalsIgnoreCase("northeast")) relativeExpression = "ahead";
			if (directionToDescribe.equalsIgnoreCase("north") || directionToDescribe.equalsIgnoreCase("northwest")) relativeExpression = "left";
			if (directionToDescribe.equalsIgnoreCase("east") || directionToDescribe.equalsIgnoreCase("southeast")) relativeExpression = "right";
			if (directionToDescribe.equalsIgnoreCase("west") || directionToDescribe.equalsIgnoreCase("southwest") || directionToDescribe.equalsIgnoreCase("south")) relativeExpression = "behind";
		}
		
		return relativeExpression;
	}

}
