package nil.utils.raconteur.time.impl;

import nil.utils.raconteur.time.TemporalExpert;

public class TemporalExpertImpl implements TemporalExpert {

	@Override
	public String computesRelationBetween(int timePrevious, int timeNow) {
		String direction = "start";
		
		// The three tests cover every case, so the result is always "later", "earlier" or
		// "meanwhile".
		if (timePrevious < timeNow) {
			direction = "later";
		}
		
		if (timePrevious > timeNow) {
			direction = "earlier";
		}
		
		if (timePrevious == timeNow) {
			direction = "meanwhile";
		}
		
		return direction;
	}

	
	@Override
	public int computesDistanceBetween(int timePrevious, int timeNow) {
		int distance = 0;
		
		
		// Absolute difference: 3 and 10 give 7 in either order.
		if (timePrevious < timeNow) {
			distance = timeNow - timePrevious;
		}
		
		if (timePrevious > timeNow) {
			distance = timePrevious - timeNow;
		}
		
		if (timePrevious == timeNow) {
			distance = 0;
		}
			
		
		return distance;
	}
	
	
	@Override
	public int getTimeInWeeks(int days) {
		int division = days / 7; // This gives us the number of whole weeks in the days
		int remainder = (days % 7); // This gives us the fraction

		// A remainder of 4 or more rounds up: 10 days give 1 week, 11 give 2. Negative days keep a
		// negative remainder and never round.
		if (remainder > 3) division += 1; // If the period of time is in the second half of the week, we round up, else we leave it 
		return division;
	}
	
	
	// This method finds the number of days discrepancy between a time period and the nearest number of weeks
	// It therefore reports the accuracy of the answer.
	@Override
	public int getErrorIfTimeInWeeks(int days) {
		int remainder = (days % 7); // This gives us the fraction
		
		// 10 and 11 days both give 3.
		if (remainder > 3) remainder = (7-remainder); // If the period of time is in the second half of the week, the distance is to the next week
		return remainder;
	}

	
	@Override
	public int getTimeInMonths(int days) {
		int division = days / 30; // This gives us the number of whole 30-day months in the days
		int remainder = (days % 30); // This gives us the fraction

		// A remainder of 16 or more rounds up: 45 days give 1 month, 46 give 2.
		if (remainder > 15) division += 1; // If the period of time is in the second half of the month, we round up, else we leave it 
		return division;
	}
	
	// This method finds the number of days discrepancy between a time period and the nearest number of months
	// It therefore reports the accuracy of the answer.
	@Override
	public int getErrorIfTimeInMonths(int days) {
		int remainder = (days % 30); // This gives us the fraction
		
		if (remainder > 15) remainder = (30 - remainder); // If the period of time is in the second half of the month, the distance is to the next month
		return remainder;
	}
	
	
	@Override
	public String getCorrectTimeUnit(int days) {
		String unit = "day";
		
		if (days % 7 == 0) unit = "week";
		// This is checked after weeks, so 29 to 31 days read as month, while 28, 35 and 0 stay
		// week.
		if ((days > 28) && (days < 32)) unit = "month";
		
		return unit;
	}


	/**
	 * Returns the number of getCorrectTimeUnit(days) units in the days.
	 */
	@Override
	public int getCorrectNumberOfUnits(int days) {
		int number = days;
		String unit = getCorrectTimeUnit(days);
		
		if (unit.equals("week")) number = days / 7;
		if (unit.equals("month")) number = getTimeInMonths(days);
		
		return number;
	}

}
