package com.peldato.mes.gui.basic.datetime;

import com.peldato.resource.ResourcePool;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Vector;

/**
 * This class takes care of Date/Time formatting. It has mechanisms that add/remove elements from the format string.
 */
public class DateTimeFormatter {

	// format elements in order
	private Vector elements = new Vector();

	// registered property change listeners
	private ArrayList propertyChangeListeners = new ArrayList();

	// Escape notation for a literal
	private static final char literalchar = "'".charAt(0);

	/**
	 * Source of the known format symbols used while parsing.
	 */
	private DateTimeBuilder dateTimeFactory = new DateTimeBuilder();

	public DateTimeFormatter() {
	}

	/**
	 * parses the formatstring and divides it into single elements.
	 */
	public void parse(String formatString) {
		// Every parse starts from an empty list, and listeners are told even when the input is
		// empty or null.
		elements.clear();
		if (formatString == null || formatString.length() == 0) {
			firePropertyChangeEvent();
			return;
		}

		int startIndex = 0;
		int endIndex = 0;
		while (endIndex < formatString.length()) {
			// take each character from the string, starting with the first one
			endIndex = startIndex;
			char startChar = formatString.charAt(startIndex);
			// a quoted literal, including its quotation marks, becomes a single element
			if (startChar == literalchar) {
				// Skips the opening quote; two quotes in a row inside a literal count as an
				// escaped quote and do not end it. Example: "'o''clock'" stays one element.
				endIndex++;
				boolean ended = false;
				while (!ended) {
					while (endIndex < formatString.length() && formatString.charAt(endIndex) != literalchar) {
						endIndex++;
					}
					// Near the end of the string the literal is closed without checking for a
					// doubled quote.
					if (endIndex + 2 < formatString.length()) {
						ended = endIndex >= formatString.length() || formatString.charAt(endIndex + 1) != literalchar;
					} else {
						ended = true;
					}
					if (!ended) {
						endIndex += 2;
					}
				}
				// Takes in the closing quote; if there is none, endIndex runs to the string length
				// and the rest of the string becomes the literal.
				if (endIndex < formatString.length()) {
					endIndex++;
				}
				String text = formatString.substring(startIndex, endIndex);
				startIndex = endIndex;
				DateTimeElement newElement = new DateTimeElement(0, text, ResourcePool.getInstance().getString(71191));
				elements.add(newElement);
				continue;
			}
			// A run of consecutive non-letter, non-digit characters such as ". " becomes one
			// punctuation element.
			if (!Character.isLetterOrDigit(startChar)) { // punctuation characters
				while (endIndex < formatString.length() && !Character.isLetterOrDigit(formatString.charAt(endIndex))) {
					endIndex++;
				}
				String text = formatString.substring(startIndex, endIndex);
				startIndex = endIndex;
				DateTimeElement newElement = new DateTimeElement(0, text, ResourcePool.getInstance().getString(71191));
				elements.add(newElement);
				continue;
			}
			// Groups a run of the same letter, for example "yyyy" or "MMMMM".
			while (endIndex < formatString.length() && formatString.charAt(endIndex) == startChar) {
				endIndex++;
			}
			String formatSymbol = formatString.substring(startIndex, endIndex);
			startIndex = endIndex;
			// take each letter and add to get the matched DateTimeElement from the DateTimeBuilder if any element is not found it will break
			// down the elements into individual items
			DateTimeElement newElem = dateTimeFactory.get(formatSymbol);
			if (newElem == null) {
				String testSubstring = formatSymbol;
				// An unknown run is split from the right by longest matching suffix. Example:
				// "yyy" has no entry, so "y" is tried, then "yy"; parts matching nothing, like
				// unknown letters, are dropped.
				for (int i = testSubstring.length() - 1; i >= 0; --i) {
					DateTimeElement fubar = dateTimeFactory.get(testSubstring.substring(i));
					if (fubar != null) {
						elements.add(fubar);
						testSubstring = testSubstring.substring(0, i);
					}
				}
			} else
				elements.add(newElem);
		}
		firePropertyChangeEvent();
	}

	/**
	 * number of elements in the format string
	 */
	public int size() {
		return elements.size();
	}

	public void addPropertyChangeListener(PropertyChangeListener propertyChangeListener) {
		propertyChangeListeners.add(propertyChangeListener);
	}

	public void removePropertyChangeListener(PropertyChangeListener propertyChangeListener) {
		propertyChangeListeners.remove(propertyChangeListener);
	}

	private void firePropertyChangeEvent() {
		// Every listener gets a new event with property name "neu" and null old and new values.
		if (propertyChangeListeners.size() == 0)
			return;
		for (int i = 0; i < propertyChangeListeners.size(); i++) {
			((PropertyChangeListener) propertyChangeListeners.get(i)).propertyChange(new PropertyChangeEvent(this, "neu", null, null));
		}
	}

	/**
	 * Gets a String that represents the format string.
	 */
	public String getFormatString() {
		// Joins the element texts back into a string; for a freshly parsed string this returns the
		// input minus any dropped unknown letters.
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < elements.size(); i++) {
			DateTimeElement dte = (DateTimeElement) elements.get(i);
			if (dte != null) {
				sb.append(dte.getFormatterText());
			}
		}
		return sb.toString();
	}

	/**
	 * returns the category of the format string
	 */
	public int getCategory() {
		// 0 is returned for an empty list; once elements of two different non-zero categories
		// appear the result is 3. Punctuation seen first is overridden by the next category.
		int category = 0;
		if (elements.size() == 0) {
			return category;
		}
		for (int i = 0; i < elements.size(); i++) {
			DateTimeElement element = get(i);
			if (category == 0) {
				category = element.getCategory();
			} else if (element.getCategory() != 0 && element.getCategory() != category) {
				if (category != 3) {
					category = 3;
				}
			}
		}
		return category;
	}

	/**
	 * @param index
	 *            gets a format element by index
	 */
	public DateTimeElement get(int index) {
		return (DateTimeElement) elements.get(index);
	}

	/**
	 * @param dateTimeElement
	 *            Element to add to the end of the format string
	 */
	public void add(DateTimeElement dateTimeElement) {
		if (dateTimeElement == null) {
			return;
		}
		elements.add(dateTimeElement);
		firePropertyChangeEvent();
	}

	/**
	 * inserts a new element into the format string
	 * 
	 * @param pos
	 *            insertion position
	 * @param dateTimeElement
	 *            Element to add to format string
	 */
	public void insertAt(DateTimeElement dateTimeElement, int pos) {
		// pos is a character offset in the format string, not an element index.
		if (pos < 0) {
			throw new IndexOutOfBoundsException();
		}
		if (dateTimeElement == null) {
			return;
		}

		int index = 0;
		if (elements.size() == 0) {

			elements.addElement(dateTimeElement);
			firePropertyChangeEvent();

			return;
		}
		for (int i = 0; i < elements.size(); i++) {
			DateTimeElement element = get(i);
			int elemLength = element.getFormatterText().length();
			if (pos >= index && pos < (index + elemLength)) {

				boolean insert = true;
				// The element is not inserted when it starts with the same letter as its left or
				// right neighbour, which keeps runs like "dd" and "d" from merging into a
				// different symbol; listeners are still notified.
				if (i > 0) {
					if (((DateTimeElement) elements.elementAt(i - 1)).getFormatterText().charAt(0) == dateTimeElement
							.getFormatterText().charAt(0)) {
						insert = false;
					}
				}
				if (i < elements.size()) {
					if (((DateTimeElement) elements.elementAt(i)).getFormatterText().charAt(0) == dateTimeElement.getFormatterText()
							.charAt(0)) {
						insert = false;
					}
				}

				if (insert) {
					elements.insertElementAt(dateTimeElement, i);
				}

				firePropertyChangeEvent();
				return;
			}
			index += elemLength;
		}

		// A position past the end appends, under the same same-letter rule against the last
		// element.
		if (((DateTimeElement) elements.elementAt(elements.size() - 1)).getFormatterText().charAt(0) != dateTimeElement
				.getFormatterText().charAt(0)) {
			elements.addElement(dateTimeElement);
		}

		firePropertyChangeEvent();
	}

	public DateTimeElement getElementAtPos(int pos) {
		if (pos < 0) {
			throw new IndexOutOfBoundsException();
		}
		int index = 0;
		for (int i = 0; i < elements.size(); i++) {
			DateTimeElement element = get(i);
			int elemLength = element.getFormatterText().length();
			if (pos >= index && pos < (index + elemLength)) {
				return element;
			}
			index += elemLength;
		}
		return null;
	}

	/**
	 * removes the elements in the selection, or the element at the caret if there is no selection
	 */
	public boolean removeSelectionOrElement(int selectionStart, int selectionEnd, int selectionPos) {

		// With no real selection only the element under the caret is removed; otherwise every
		// element from the selection start through the last selected character is removed.
		if (selectionStart == -1 || selectionEnd == -1 || selectionStart == selectionEnd) {
			selectionStart = selectionEnd = findElementAtPos(selectionPos);
		} else {
			selectionStart = findElementAtPos(selectionStart);
			selectionEnd = findElementAtPos(selectionEnd - 1);
		}

		// count runs from end minus start down to 0, so one element more than the difference is
		// removed; with an empty list the index is -1 and remove throws.
		int count = selectionEnd - selectionStart;
		while (count >= 0) {
			elements.remove(selectionStart);
			count--;
		}

		firePropertyChangeEvent();

		return true;
	}

	/**
	 * find a element by position
	 */
	public int findElementAtPos(int pos) {
		int index = 0;
		for (int i = 0; i < elements.size(); i++) {
			DateTimeElement element = get(i);
			int elemLength = element.getFormatterText().length();
			if (pos >= index && pos < (index + elemLength)) {
				return i;
			}
			index += elemLength;
		}
		// A position past the end maps to the last element, or -1 when the list is empty.
		return elements.size() - 1;
	}

	public void updated() {
		firePropertyChangeEvent();
	}
}
