/*
 * Spells out integers as English words, joining groups with " and ". digitToWord splits the number
 * into millions, thousands, hundreds, tens and units. It spells the larger groups by calling
 * itself, and uses the two single-digit helpers and TEENS for the last two places.
 */
package nil.generator.raconteur.realizer.expressions;

public class NumericalExpressionBuilder {

	/**
	 * Indexed by units minus one, so index 0 is eleven; ten is absent because the tens helper
	 * supplies it.
	 */
	private static final String[] TEENS = { "eleven", "twelve", "thirteen", "fourteen", "fifteen",
			"sixteen", "seventeen", "eighteen", "nineteen" };

	/**
	 * Gives an empty string for anything outside 0 to 9.
	 */
	public static String singleDigitToWord(int digit) {
		String word = "";
		if (digit == 0)
			word = "zero";
		if (digit == 1)
			word = "one";
		if (digit == 2)
			word = "two";
		if (digit == 3)
			word = "three";
		if (digit == 4)
			word = "four";
		if (digit == 5)
			word = "five";
		if (digit == 6)
			word = "six";
		if (digit == 7)
			word = "seven";
		if (digit == 8)
			word = "eight";
		if (digit == 9)
			word = "nine";
		return word;
	}

	/**
	 * Gives an empty string for 0 or anything outside 1 to 9.
	 */
	public static String singleDigitTensToWord(int digit) {
		String word = "";
		if (digit == 1)
			word = "ten";
		if (digit == 2)
			word = "twenty";
		if (digit == 3)
			word = "thirty";
		if (digit == 4)
			word = "forty";
		if (digit == 5)
			word = "fifty";
		if (digit == 6)
			word = "sixty";
		if (digit == 7)
			word = "seventy";
		if (digit == 8)
			word = "eighty";
		if (digit == 9)
			word = "ninety";

		return word;
	}

	/**
	 * Example: 1,234,567 gives one million and two hundred and thirty-four thousand and five
	 * hundred and sixty-seven, 15 gives fifteen, 10 gives ten and 0 gives zero. A negative number
	 * gives an empty string, because every part is then zero or below.
	 */
	public static String digitToWord(int digits) {
		int millions = digits / 1000000;
		int thousands = (digits % 1000000) / 1000;
		int hundreds = (digits % 1000) / 100;
		int tens = (digits % 100) / 10;
		int units = digits % 10;
		StringBuffer out = new StringBuffer();
		if (millions > 0) {
			out.append(digitToWord(millions));
			out.append(" ");
			out.append("million");
			if (digits % 1000000 > 0)
				out.append(" and ");
		}
		if (thousands > 0) {
			out.append(digitToWord(thousands));
			out.append(" ");
			out.append("thousand");
			if (digits % 1000 > 0)
				out.append(" and ");
		}
		if (hundreds > 0) {
			out.append(digitToWord(hundreds));
			out.append(" ");
			out.append("hundred");
			if (digits % 100 > 0)
				out.append(" and ");
		}
		// Teens return at once because they use up both of the last places, while 10 falls through
		// to the tens word.
		if (tens == 1 && units > 0)
			return out.append(TEENS[units - 1]).toString();
		if (tens > 0) {
			out.append(singleDigitTensToWord(tens));
			if (units > 0)
				out.append("-");
		}
		if (units > 0 || digits ==0) {
			out.append(singleDigitToWord(units));
		}
		return out.toString();
	}
}
