/*
 * ArrayList of pattern pieces that merges each new piece into its predecessor when they are of one
 * kind. A delimiter after a delimiter has its text appended to the earlier one, and a run after a
 * run of the same atomic symbol adds to its count. Appending only through add therefore never
 * leaves two neighbouring delimiters or two neighbouring runs of one symbol. A merge changes the
 * existing element in place and leaves the size unchanged. Element classes other than the two
 * handled throw IllegalArgumentException.
 */
package com.peldato.mes.gui.basic.datetime.gui;

import java.util.ArrayList;

public class DateTimePatternList extends ArrayList<AbstractDateTimePattern> {
	
	private static final long serialVersionUID = 8149427719763026617L;

	public DateTimePatternList() {
		super();
	}
	
	@Override
	public boolean add(AbstractDateTimePattern aElement) {
		if(aElement instanceof DelimeterDateTimePattern) {
			return addDelimeterDateTimePattern((DelimeterDateTimePattern)aElement);
		} else if (aElement instanceof DateTimePattern) {
			return addDateTimePattern((DateTimePattern)aElement);
		} else {
			throw new IllegalArgumentException("Unsupported class " + aElement.getClass());
		}
	}
	
	/**
	 * Appends on an empty list or after a non-delimiter. Otherwise the text joins the last element
	 * and true is returned although the size stays the same.
	 */
	public boolean addDelimeterDateTimePattern(DelimeterDateTimePattern aElement) {
		if(this.size() == 0) {
			return super.add(aElement);
		} else {
			AbstractDateTimePattern predecessor = this.get(this.size()-1);
			if (predecessor instanceof DelimeterDateTimePattern) {
				DelimeterDateTimePattern p = (DelimeterDateTimePattern)predecessor;
				p.add(aElement);
				return true;
			} else {
				return super.add(aElement);
			}
			
		}
	}
	
	/**
	 * Merges only with a last run of the same atomic symbol, e.g. a YEAR run of 2 followed by a
	 * YEAR run of 2 leaves one YEAR run of 4.
	 */
	public boolean addDateTimePattern(DateTimePattern aElement) {
		if(this.size() == 0) {
			return super.add(aElement);
		} else {
			AbstractDateTimePattern predecessor = this.get(this.size()-1);
			if (predecessor instanceof DateTimePattern) {
				DateTimePattern p = (DateTimePattern)predecessor;
				AtomicDateTimePatternEnum a = p.getAtomicDateTimePattern();
				if(a.equals(aElement.getAtomicDateTimePattern())) {
					p.add(aElement);
					return true;
				} else {
					return super.add(aElement);
				}
			} else {
				return super.add(aElement);
			}
		}
	}
	
	@Override
	public void add(int index, AbstractDateTimePattern aElement) {
		// Index equal to size is accepted here; the helpers below then merge with or append after
		// the last element.
		if(index > this.size() || index < 0) {
			throw new IndexOutOfBoundsException("Index: "+index+", Size: "+this.size());
		} else {
			if(aElement instanceof DelimeterDateTimePattern) {
				addDelimeterDateTimePattern(index, (DelimeterDateTimePattern)aElement);
			} else if (aElement instanceof DateTimePattern) {
				addDateTimePattern(index, (DateTimePattern)aElement);
			} else {
				throw new IllegalArgumentException("Unsupported class " + aElement.getClass());
			}
		}
	}
	
	/**
	 * Only the element before index is a merge candidate; the element already at index is never
	 * merged with. On an empty list the index is ignored and the piece is appended, and index 0
	 * always inserts without merging.
	 */
	public void addDelimeterDateTimePattern(int index, DelimeterDateTimePattern aElement) {
		if(this.size() == 0) {
			super.add(aElement);
		} else if (index == 0) {
			super.add(0, aElement);
		} else {
			// The element before index is the merge candidate.
			AbstractDateTimePattern predecessor = this.get(index - 1);
			if (predecessor instanceof DelimeterDateTimePattern) {
				DelimeterDateTimePattern p = (DelimeterDateTimePattern)predecessor;
				p.add(aElement);
			} else {
				super.add(index, aElement);
			}
			
		}
	}
	
	/**
	 * Follows the same rules as the delimiter variant, merging only with a preceding run of the
	 * same atomic symbol.
	 */
	public void addDateTimePattern(int index, DateTimePattern aElement) {
		if(this.size() == 0) {
			super.add(aElement);
		} else if (index == 0) {
			super.add(0, aElement);
		} else {
			AbstractDateTimePattern predecessor = this.get(index - 1);
			if (predecessor instanceof DateTimePattern) {
				DateTimePattern p = (DateTimePattern)predecessor;
				AtomicDateTimePatternEnum a = p.getAtomicDateTimePattern();
				if(a.equals(aElement.getAtomicDateTimePattern())) {
					p.add(aElement);
				} else {
					super.add(index, aElement);
				}
			} else {
				super.add(index, aElement);
			}
		}
	}
}
