/*
 * Holds a latitude/longitude pair and converts each value between a double and text in one of four
 * styles: plain locale number, decimal degrees, degrees and minutes, or degrees, minutes and
 * seconds. Text output and parsing both switch on the instance's style, or on a style passed to
 * the static helpers. A leading orientation letter carries the sign: N/E stand for positive values
 * and S/W for negative ones. Parsed text is split into tokens by Scanner and each number is read
 * with the default-locale NumberFormat, so the decimal separator depends on the JVM locale.
 */
package com.peldato.util.geo;

import com.peldato.util.logging.LogHandler;

import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Scanner;

public class GeoCoordinates {
	/** latitude - 'Breitenkoordinate' */
	private double latitude;
	/** longitude - 'Längenkoordinate' */
	private double longitude;
	/** style/format of coordinates */
	private Style style = Style.DECIMALDEGREE;

	/**
	 * styleString is display text only; the formatting and parsing code never reads it and chooses
	 * its behaviour from the constant itself.
	 */
	public static enum Style {
		LATITUDE_LONGITUDE("LATITUDE LONGITUDE"),
		DECIMALDEGREE("DD.DDD°"),
		DECIMALMINUTE("DD° DD.DD''"),
		DECIMALSECOND("DD° DD'' DD.D''''");

		private String styleString;

		private Style(String styleString) {
			this.styleString = styleString;
		}

		public String getStyleText() {
			return styleString;
		}

	}

	public static enum Orientation {
		NORTH("N"),
		SOUTH("S"),
		EAST("E"),
		WEST("W");

		private String shortId;

		private Orientation(String shortId) {
			this.shortId = shortId;
		}

		public String getShortId() {
			return shortId;
		}

		/**
		 * @param id short id, case-insensitive
		 * @return the matching orientation or null
		 */
		public static Orientation getByShortId(String id) {
			// The comparison ignores case, so "s" finds SOUTH. A null or unknown id matches
			// nothing and returns null, which the parse methods turn into a ParseException.
			for (Orientation o : values()) {
				if (o.getShortId().equalsIgnoreCase(id)) {
					return o;
				}
			}
			return null;
		}
	}

	public static enum AngularDistanceType {
		Latitude,
		Longitude;
	}

	/**
	 * The point (0, 0) keeps the field default style DECIMALDEGREE.
	 */
	public GeoCoordinates() {
		this(0d, 0d);
	}

	public GeoCoordinates(Style style, double latitude, double longitude) {
		// The style is assigned after delegation, so it replaces the DECIMALDEGREE default left by
		// the two-argument constructor.
		this(latitude, longitude);
		this.style = style;
	}

	public GeoCoordinates(GeoCoordinates coordinates) {
		this(coordinates.getStyle(), coordinates.getLatitude(), coordinates.getLongitude());
	}

	/**
	 * Constructor with initial values
	 * 
	 * @param latitude - 'Breitenkoordinate'
	 * @param longitude - 'Längenkoordinate'
	 */
	public GeoCoordinates(double latitude, double longitude) {
		// The setters store values without range checks. Only text parsing rejects degrees above
		// 180.
		setLatitude(latitude);
		setLongitude(longitude);
	}

	/**
	 * longitude getter
	 * 
	 * @return the longitude - 'Längenkoordinate'
	 */
	public double getLongitude() {
		return longitude;
	}

	/**
	 * longitude setter
	 * 
	 * @param longitude - 'Längenkoordinate'
	 * @return the coordinates object for chained settings
	 */
	public GeoCoordinates setLongitude(double longitude) {
		this.longitude = longitude;
		return this;
	}

	/**
	 * latitude getter
	 * 
	 * @return the latitude - 'Breitenkoordinate'
	 */
	public double getLatitude() {
		return latitude;
	}

	/**
	 * latitude setter
	 * 
	 * @param latitude - 'Breitenkoordinate'
	 * @return the coordinates object for chained settings
	 */
	public GeoCoordinates setLatitude(double latitude) {
		this.latitude = latitude;
		return this;
	}

	/**
	 * style setter
	 * 
	 * @param style
	 * @return the coordinates object for chained settings
	 */
	public GeoCoordinates setStyle(Style style) {
		this.style = style;
		return this;
	}

	@Override
	public String toString() {
		// With the default style, (52.5, -13.4) prints as "N 52.5°; W 13.4°".
		return MessageFormat.format("{0}; {1}", getLatitudeString(), getLongitudeString());
	}

	/**
	 * with current style and language context
	 * 
	 * @return the formatted latitude string
	 */
	public String getLatitudeString() {
		String sLatitude = "";
		// A null style makes this switch throw NullPointerException. No enum constant reaches the
		// default branch, which would return "".
		switch (style) {
			case LATITUDE_LONGITUDE:
				// The signed number is printed with no orientation letter and at most 7 fraction
				// digits, so 52.5 becomes "52,5" under a German default locale.
				NumberFormat format = NumberFormat.getInstance(Locale.getDefault());
				format.setMaximumFractionDigits(7);
				sLatitude = format.format(latitude);
				break;
			case DECIMALDEGREE:
				sLatitude = getDecimalDegree(new String[] {
						Orientation.NORTH.getShortId(), Orientation.SOUTH.getShortId()
				}, latitude);
				break;
			case DECIMALMINUTE:
				sLatitude = getDecimalMinute(new String[] {
						Orientation.NORTH.getShortId(), Orientation.SOUTH.getShortId()
				}, latitude);
				break;
			case DECIMALSECOND:
				sLatitude = getDecimalSecond(new String[] {
						Orientation.NORTH.getShortId(), Orientation.SOUTH.getShortId()
				}, latitude);
				break;
			default:
				break;
		}
		return sLatitude;
	}

	/**
	 * with current style and language context
	 * 
	 * @return the formatted longitude string
	 */
	public String getLongitudeString() {
		String sLongitude = "";
		switch (style) {
			case LATITUDE_LONGITUDE:
				NumberFormat format = NumberFormat.getInstance(Locale.getDefault());
				format.setMaximumFractionDigits(7);
				sLongitude = format.format(longitude);
				break;
			case DECIMALDEGREE:
				sLongitude = getDecimalDegree(new String[] {
						Orientation.EAST.getShortId(), Orientation.WEST.getShortId()
				}, longitude);
				break;
			case DECIMALMINUTE:
				sLongitude = getDecimalMinute(new String[] {
						Orientation.EAST.getShortId(), Orientation.WEST.getShortId()
				}, longitude);
				break;
			case DECIMALSECOND:
				sLongitude = getDecimalSecond(new String[] {
						Orientation.EAST.getShortId(), Orientation.WEST.getShortId()
				}, longitude);
				break;
			default:
				break;
		}
		return sLongitude;
	}

	/**
	 * with given style and language context
	 * 
	 * @param type latitude or longitude
	 * @param angularDistance value
	 * @param style output style
	 * @return the formatted value
	 */
	public static String asString(AngularDistanceType type, double angularDistance, Style style) {
		// This static variant formats one value without an instance. The type chooses between the
		// N/S and E/W letters.
		String s = "";
		String[] orientationDefiningStrings = getOrientationDefiningString(type);

		switch (style) {
			case LATITUDE_LONGITUDE:
				NumberFormat format = NumberFormat.getInstance(Locale.getDefault());
				format.setMaximumFractionDigits(7);
				s = format.format(angularDistance);
				break;
			case DECIMALDEGREE:
				s = getDecimalDegree(orientationDefiningStrings, angularDistance);
				break;
			case DECIMALMINUTE:
				s = getDecimalMinute(orientationDefiningStrings, angularDistance);
				break;
			case DECIMALSECOND:
				s = getDecimalSecond(orientationDefiningStrings, angularDistance);
				break;
			default:
				break;
		}
		return s;
	}

	/**
	 * @param type
	 * @return orientation ids for positive (index 0) and negative (index 1) values
	 */
	private static String[] getOrientationDefiningString(AngularDistanceType type) {
		// Index 0 holds the letter for values zero and above; index 1 holds the letter for
		// negative values. Both formatting and asString rely on this order.
		String[] orientationDefiningStrings = new String[2];
		switch (type) {
			case Latitude:
				orientationDefiningStrings[0] = Orientation.NORTH.getShortId();
				orientationDefiningStrings[1] = Orientation.SOUTH.getShortId();
				break;
			case Longitude:
				orientationDefiningStrings[0] = Orientation.EAST.getShortId();
				orientationDefiningStrings[1] = Orientation.WEST.getShortId();
				break;
			default:
				break;
		}
		return orientationDefiningStrings;
	}

	// strings: orientation ids for positive (index 0) and negative (index 1) values
	private static String getDecimalDegree(String[] strings, double value) {
		String sOrientation = strings[0];
		// Zero counts as positive, so 0.0 prints with N or E.
		if (value < 0) {
			sOrientation = strings[1];
		}
		double dd = Math.abs(value);
		// The value is printed without its sign, because the letter already gives the direction.
		// Example: -13.4 with E/W prints "W 13.4°".
		return MessageFormat.format("{0} {1,number,##.#######}°", sOrientation, dd);
	}

	private static String getDecimalMinute(String[] strings, double value) {
		String sOrientation = strings[0];
		if (value < 0) {
			sOrientation = strings[1];
		}

		double dd = Math.abs(value); // Dezimaldrad (positive immer!)
		// Example: 52.5 gives a fraction of 0.5 and 30 minutes, printed as "N 52° 30'". In
		// MessageFormat a doubled quote emits one apostrophe.
		double nachkomma = dd - Math.floor(dd); // Anteil hinter'm Komma
		double degree = (int) Math.floor(dd); // Anteil VOR dem Komma
		double minutes = nachkomma * 60.0d; // drüber-rechnen von Grad auf Minuten

		return MessageFormat.format("{0} {1}° {2,number,00.#####}''", sOrientation, degree, minutes);
	}

	private static String getDecimalSecond(String[] strings, double value) {
		String sOrientation = strings[0];
		if (value < 0) {
			sOrientation = strings[1];
		}

		double dd = Math.abs(value);
		double nachkomma = dd - Math.floor(dd); // Anteil hinter'm Komma
		// The degrees and whole minutes are truncated separately, and only the seconds keep a
		// fraction.
		int degree = (int) Math.floor(dd); // Anteil VOR dem Komma
		double dMinutes = nachkomma * 60.0d;
		int minutes = (int) Math.floor(dMinutes);
		double nachkommaSeconds = dMinutes - minutes;
		// Example: 48.1375 gives 0.1375 × 60 = 8.25, so 8 minutes, then 0.25 × 60 = 15 seconds.
		// The output is "N 48° 08' 15''", because the quadrupled quote prints two apostrophes.
		double dSeconds = nachkommaSeconds * 60.0d;
		return MessageFormat.format("{0} {1}° {2,number,00.#####}'' {3,number,00.#####}''''", sOrientation, degree, minutes, dSeconds);
	}

	/**
	 * @param sGeoValue latitude in the current style
	 * @throws ParseException
	 */
	public GeoCoordinates setLatitudeString(String sGeoValue) throws ParseException {
		// On a ParseException the latitude stays unchanged, the error is logged and the exception
		// is rethrown. A NoSuchElementException from a string made only of separators passes
		// through without being logged.
		try {
			double d = parseGeoValue(sGeoValue);
			setLatitude(d);
			return this;
		} catch (ParseException e) {
			LogHandler.error(
					"GeoCoordinates.setLatitudeString: Parsing GeoCoordinates " + sGeoValue + " failed.",
					e);
			throw e;
		}
	}

	/**
	 * This uses the same dispatch as the static parseGeoValue but reads this instance's style.
	 * Null or empty text fails before any parsing.
	 */
	private double parseGeoValue(String sGeoValue) throws ParseException {
		if ((sGeoValue != null) && !sGeoValue.isEmpty()) {
			double d = 0d;
			switch (style) {
				case LATITUDE_LONGITUDE:
					NumberFormat format = NumberFormat.getInstance(Locale.getDefault());
					// NumberFormat.parse reads the leading number and ignores any trailing
					// characters after it.
					Number number = format.parse(sGeoValue);
					d = number.doubleValue();
					break;
				case DECIMALDEGREE:
					d = parseDecimalDegree(sGeoValue);
					break;
				case DECIMALMINUTE:
					d = parseDecimalMinute(sGeoValue);
					break;
				case DECIMALSECOND:
					d = parseDecimalSecond(sGeoValue);
					break;
				default:
					break;
			}
			return d;
		} else {
			throw new ParseException("no geoCoordinate string given", 0);
		}
	}

	/**
	 * Used by isAngularDistanceValid to check text without an instance.
	 */
	public static double parseGeoValue(String sGeoValue, Style style) throws ParseException {
		if ((sGeoValue != null) && !sGeoValue.isEmpty()) {
			double d = 0d;
			switch (style) {
				case LATITUDE_LONGITUDE:
					NumberFormat format = NumberFormat.getInstance(Locale.getDefault());
					Number number = format.parse(sGeoValue);
					d = number.doubleValue();
					break;
				case DECIMALDEGREE:
					d = parseDecimalDegree(sGeoValue);
					break;
				case DECIMALMINUTE:
					d = parseDecimalMinute(sGeoValue);
					break;
				case DECIMALSECOND:
					d = parseDecimalSecond(sGeoValue);
					break;
				default:
					break;
			}
			return d;
		} else {
			throw new ParseException("no geoCoordinate string given", 0);
		}
	}

	public static double parseDecimalDegree(String sGeoValue) throws ParseException {
		// The delimiter treats any run of degree signs, apostrophes and whitespace as one
		// separator, so "S 33.9°" splits into "S" and "33.9".
		Scanner scanner = new Scanner(sGeoValue);
		scanner.useDelimiter("[°'\\s]+");
		String id = scanner.next();
		Orientation o = Orientation.getByShortId(id);
		if (o == null) {
			scanner.close();
			throw new ParseException("no orientation parsed", 1);
		}
		double factor = 1;
		// The sign comes only from the letter, which is why a negative number after it is rejected
		// below. Example: "S 33.9" returns -33.9.
		if ((o == Orientation.SOUTH) || (o == Orientation.WEST)) {
			factor = -1;
		}

		double dDegree = 0;
		NumberFormat format = NumberFormat.getInstance(Locale.getDefault());

		if (scanner.hasNext()) {
			String sValue = scanner.next();
			Number number = format.parse(sValue);
			dDegree = number.doubleValue();
			if (dDegree < 0) {
				scanner.close();
				throw new ParseException("negative degree value", -1);
			}
			if ((dDegree < -180) || (dDegree > 180)) {
				scanner.close();
				throw new ParseException("invalid degree value (-180..180)", -1);
			}
		} else {
			scanner.close();
			throw new ParseException("missing degree value", -1);
		}
		// Any token after the degrees is rejected, so "N 10 5" fails in this style.
		if (scanner.hasNext()) {
			scanner.close();
			throw new ParseException("more data than necessary", -1);
		}
		scanner.close();
		return factor * dDegree;
	}

	public static double parseDecimalMinute(String sGeoValue) throws ParseException {
		Scanner scanner = new Scanner(sGeoValue);
		scanner.useDelimiter("[°'\\s]+");
		// Input that contains only separators makes next() throw NoSuchElementException instead of
		// ParseException.
		String id = scanner.next();
		// As in parseDecimalDegree, an unknown orientation is rejected.
		Orientation o = Orientation.getByShortId(id);
		if (o == null) {
			scanner.close();
			throw new ParseException("no orientation parsed", 1);
		}
		double factor = 1;
		if ((o == Orientation.SOUTH) || (o == Orientation.WEST)) {
			factor = -1;
		}

		double dDegree = 0;
		NumberFormat format = NumberFormat.getInstance(Locale.getDefault());

		if (scanner.hasNext()) {
			String sValue = scanner.next();
			Number number = format.parse(sValue);
			dDegree = number.doubleValue();
			if (dDegree < 0) {
				scanner.close();
				throw new ParseException("negative degree value", -1);
			}
			if ((dDegree < -180) || (dDegree > 180)) {
				scanner.close();
				throw new ParseException("invalid degree value (-180..180)", -1);
			}
		} else {
			scanner.close();
			throw new ParseException("missing degree value", -1);
		}

		double minutes = 0;
		if (scanner.hasNext()) {
			String sValue = scanner.next();
			Number number = format.parse(sValue);
			minutes = number.doubleValue();
			// Minutes must lie in the range 0 to 60 inclusive, so exactly 60 is still accepted.
			if ((minutes < 0) || (minutes > 60)) {
				scanner.close();
				throw new ParseException("invalid minutes value (0..60)", -1);
			}
		} else {
			scanner.close();
			throw new ParseException("missing minutes value", -1);
		}
		// Unlike parseDecimalDegree, this method does not check for tokens after the minutes, so
		// they are ignored.
		scanner.close();
		// Example: "S 52° 30'" returns -(52 + 30/60) = -52.5.
		return factor * (dDegree + (minutes / 60));
	}

	/**
	 * Expects a letter followed by degrees, minutes and seconds, so this method reads three number
	 * tokens.
	 */
	public static double parseDecimalSecond(String sGeoValue) throws ParseException {
		Scanner scanner = new Scanner(sGeoValue);
		scanner.useDelimiter("[°'\\s]+");
		String id = scanner.next();
		Orientation o = Orientation.getByShortId(id);
		if (o == null) {
			scanner.close();
			throw new ParseException("no orientation parsed", 1);
		}
		double factor = 1;
		if ((o == Orientation.SOUTH) || (o == Orientation.WEST)) {
			factor = -1;
		}

		NumberFormat format = NumberFormat.getInstance(Locale.getDefault());
		double dDegree = 0;
		if (scanner.hasNext()) {
			String sValue = scanner.next();
			Number number = format.parse(sValue);
			dDegree = number.doubleValue();
			if (dDegree < 0) {
				scanner.close();
				throw new ParseException("negative degree value", -1);
			}
			if ((dDegree < -180) || (dDegree > 180)) {
				scanner.close();
				throw new ParseException("invalid degree value (-180..180)", -1);
			}
		} else {
			scanner.close();
			throw new ParseException("negative degree value", -1);
		}

		double minutes = 0;
		if (scanner.hasNext()) {
			String sValue = scanner.next();
			Number number = format.parse(sValue);
			minutes = number.doubleValue();
			if ((minutes < 0) || (minutes > 60)) {
				scanner.close();
				throw new ParseException("invalid minutes value (0..60)", -1);
			}
		} else {
			scanner.close();
			throw new ParseException("missing minutes value", -1);
		}
		double seconds = 0;
		if (scanner.hasNext()) {
			String sValue = scanner.next();
			Number number = format.parse(sValue);
			seconds = number.doubleValue();
			if ((seconds < 0) || (seconds > 60)) {
				scanner.close();
				throw new ParseException("invalid seconds value (0..60)", -1);
			}
		} else {
			scanner.close();
			throw new ParseException("missing seconds value", -1);
		}
		scanner.close();
		// Example: "N 48 8 15" returns 48 + 8/60 + 15/3600 = 48.1375. As in the minute variant,
		// tokens after the seconds are not checked.
		return factor * (dDegree + (minutes / 60) + (seconds / 3600));
	}

	/**
	 * @param sGeoValue longitude in the current style
	 * @throws ParseException
	 */
	public GeoCoordinates setLongitudeString(String sGeoValue) throws ParseException {
		try {
			// The longitude is parsed with the instance style. On failure the longitude stays
			// unchanged and the exception is rethrown after logging.
			double d = parseGeoValue(sGeoValue);
			setLongitude(d);
			return this;
		} catch (ParseException e) {
			LogHandler.error(
					"GeoCoordinates.setLatitudeString: Parsing GeoCoordinates " + sGeoValue + " failed.",
					e);
			throw e;
		}
	}

	public Style getStyle() {
		return style;
	}

	/**
	 * @param angularDistance
	 * @param style
	 * @return whether the value can be parsed in the given style
	 */
	public static boolean isAngularDistanceValid(String angularDistance, Style style) {
		// A result of true means only that parsing succeeded. The NoSuchElementException branch
		// covers non-empty text with no tokens, such as " " or "°".
		try {
			parseGeoValue(angularDistance, style);
			return true;
		} catch (ParseException e) {
			return false;
		} catch (NoSuchElementException e) {
			return false;
		}
	}

}
