package com.peldato.mes.gui.basic.datetime;

import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

import java.util.ArrayList;
import java.util.List;

/**
 * erzeugt elemente der Klasse DateTimeElements
 */
public class DateTimeBuilder implements Resources.Basic {

	// ArrayList the DateTimeElements
	private ArrayList<DateTimeElement> supportedItems = new ArrayList<DateTimeElement>();

	/**
	 * Builds the fixed catalogue of format elements: category 0 for punctuation, 1 for date and 2
	 * for time symbols.
	 */
	public DateTimeBuilder() {
		ResourcePool resourcePool = ResourcePool.getInstance();

		// add each DateTimeElement to the list
		supportedItems.add(new DateTimeElement(0, ".", resourcePool.getString(71191))); // punctuation
		// The letters follow the SimpleDateFormat pattern letters, so the order of this list
		// decides which element get(String) finds first.
		supportedItems.add(new DateTimeElement(1, "dd", resourcePool.getString(71197))); // day in month (number)
		supportedItems.add(new DateTimeElement(1, "MM", resourcePool.getString(71194))); // month in year (number)
		supportedItems.add(new DateTimeElement(1, "MMM", resourcePool.getString(71195))); // month in year (abbreviated text)
		supportedItems.add(new DateTimeElement(1, "MMMM", resourcePool.getString(71196))); // month in year (long text)
		supportedItems.add(new DateTimeElement(1, "yy", resourcePool.getString(71193))); // year (2-digit)
		supportedItems.add(new DateTimeElement(1, "yyyy", resourcePool.getString(71192))); // year (4-digit)
		supportedItems.add(new DateTimeElement(1, "w", resourcePool.getString(71341))); // week in year
		supportedItems.add(new DateTimeElement(1, "W", resourcePool.getString(71342))); // week in month
		supportedItems.add(new DateTimeElement(1, "D", resourcePool.getString(71343))); // day in year
		supportedItems.add(new DateTimeElement(1, "ww", resourcePool.getString(73670))); // week in year (2-digits)
		supportedItems.add(new DateTimeElement(1, "DDD", resourcePool.getString(73669))); // day in year (number with up to 3 digits)
		supportedItems.add(new DateTimeElement(1, "E", resourcePool.getString(83745))); // day of week

		supportedItems.add(new DateTimeElement(2, "HH", resourcePool.getString(71186))); // hour in day (0-23)
		supportedItems.add(new DateTimeElement(2, "H", resourcePool.getString(71188))); // hour in day (0-23) single digit
		supportedItems.add(new DateTimeElement(2, "hh", resourcePool.getString(71190))); // hour in am/pm (1-12)
		supportedItems.add(new DateTimeElement(2, "h", resourcePool.getString(71189))); // hour in am/pm (1-12) single digit
		supportedItems.add(new DateTimeElement(2, "mm", resourcePool.getString(71198))); // minute in hour
		supportedItems.add(new DateTimeElement(2, "ss", resourcePool.getString(71199))); // second in minute
		supportedItems.add(new DateTimeElement(2, "S", resourcePool.getString(71200))); // milisecond
		supportedItems.add(new DateTimeElement(2, "a", resourcePool.getString(71187))); // am/pm marker
	}

	// getFormatter returns list of containing DateTimeElement based on current category
	public List<DateTimeElement> getFormatter(int category) {
		// Category 3 returns every element; any other category returns its own elements plus the
		// punctuation entry. Each result is a clone, so callers can change them without touching
		// the catalogue.
		ArrayList ret = new ArrayList();
		for (int i = 0; i < supportedItems.size(); i++) {
			if (category == 3 || supportedItems.get(i).getCategory() == category || supportedItems.get(i).getCategory() == 0) {
				ret.add(supportedItems.get(i).clone());
			}
		}
		return ret;
	}

	// returns a copy of the element with the given format text, or null if there is none
	public DateTimeElement get(String format) {
		// Matching uses the whole format text, so "MMM" finds only the abbreviated month and never
		// "MM"; a null format throws.
		for (int i = 0; i < supportedItems.size(); i++) {
			DateTimeElement element = supportedItems.get(i);
			if (element.getFormatterText().equals(format)) {
				return (DateTimeElement) element.clone();
			}
		}
		return null;
	}
}
