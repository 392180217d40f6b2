package com.peldato.util.preferences;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * filter preferences for one table column
 * 
 */
public interface TableFilterPreferences extends Serializable {

	/**
	 * A filter operator as enum for simple combo box model and simple display of name.
	 */
	enum Operator {
		/**
		 * The numeric values, not the ordinals, identify operators in stored data. Values 6 and 7
		 * are unused, and NONE uses -1.
		 */
		NONE(-1, "--"),
		EQUAL(0, "="),
		NOT_EQUAL(1, "<>"),
		GREATER(2, ">"),
		LESS(3, "<"),
		GREATER_THAN(4, ">="),
		LESS_THAN(5, "<="),
		NOP(8, "-"),
		/**
		 * The display texts are the strings returned by toString. setDisplay changes them for the
		 * whole JVM, since enum constants are shared.
		 */
		AND(9, "und"),
		OR(10, "oder");

		int value;
		String display;
		
		/** possible operations for comparing a value */
		public final static Operator[] COMPARES = { NONE, EQUAL, NOT_EQUAL, GREATER, GREATER_THAN, LESS, LESS_THAN};

		/** possible operations for combining filter conditions */
		public final static Operator[] COMBINES = { NOP, AND, OR };
		
		Operator(int value, String display){
			this.value = value;
			this.display = display;
		}
		
		public int getValue(){
			return value;
		}
		
		public void setDisplay(String display) {
			this.display = display;
		}
		
		@Override
		public String toString() {
			return display;
		}
		
		/**
		 * Searches all constants, not only COMPARES. A stored 9 therefore returns AND. Unknown
		 * values and null give NONE.
		 */
		public static Operator valueOfComparator(Integer value) {
			if (value == null){
			    return NONE;
			}
			for (Operator op : values()) {
				if (value.equals(op.getValue())) {
					return op;
				}
			}
			return NONE;
		}

		/**
		 * Searches all constants, not only COMBINES. A stored 0 therefore returns EQUAL. Unknown
		 * values and null give NOP.
		 */
		public static Operator valueOfCombinator(Integer value) {
			if (value == null) {
				return NOP;
			}
			for (Operator op : values()) {
				if (value.equals(op.getValue())) {
					return op;
				}
			}
			return NOP;
		}
	}

	/**
	 * wrapper class for filter values to make sure they can be serialized in database
	 */
	public class FilterValue implements Serializable {
		/** date format that includes seconds and milliseconds */
		public static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
		/** qualified name of the class used for this value */
		String typeName;
		/** value converted to string */
		String textValue;
		/** real value type (not serializable, used for processing) */
		transient Object realValue;
	
		/** hidden constructor for serialization */
		@SuppressWarnings("unused")
		private FilterValue() { }
		
		/**
		 * creates a new filter value and makes sure the filter can be saved (in real and in string level)
		 */
		public FilterValue(Object value){
			// Strings leave typeName null, so getRealValue later returns the text itself.
			this.realValue = value;
			if (value != null) {
				//make sure the text value is always filled if value is filled
				if (value instanceof String) {
					this.textValue = (String) value;
				} else {
					this.typeName = value.getClass().getName();
				
					if (value instanceof Date) {
						// The SimpleDateFormat instance is shared by all FilterValues and is not
						// thread-safe, so format and parse calls synchronize on it.
						synchronized (sdf) {
							this.textValue = sdf.format((Date) value);
						}
					} else if (value instanceof Enum<?>){
						// Enums are stored by name, so renaming a constant makes older stored
						// values fail to parse.
						this.textValue = ((Enum<?>)value).name();
					} else {
						this.textValue = value.toString();
					}
				}
			}
		}
		
		/** constructor used when message is received from database */
		public FilterValue(String typeName, String textValue){
			this.typeName = typeName;
			this.textValue = textValue;
		}
		
		/** database readable for type name of the filter value */
		public String getTypeName() {
			return typeName;
		}

		/** database readable for text value of the filter value */
		public String getTextValue() {
			return textValue;
		}

		/** transforms the textual value representation into a real value if class is loaded, otherwise value = text */
		public Object getRealValue() {
			// The value is computed only once and then cached. After deserialization, the
			// transient realValue is null and is rebuilt here from the text.
			if (realValue == null && textValue != null) {
				if (typeName == null || typeName.isEmpty()){
					realValue = textValue;
				} else {
					try {
						Class type = Class.forName(typeName);
						if (type == Date.class) {
							synchronized (sdf) {
								realValue = sdf.parse(textValue);
							}
						} else if (Number.class.isAssignableFrom(type)){
							// Number types need a String constructor, as Integer and Double have.
							// Otherwise the exception falls back to the raw text.
							realValue = type.getConstructor(String.class).newInstance(textValue);
						} else if (type == Boolean.class){
							realValue = Boolean.valueOf(textValue);
						} else if (type.isEnum()) {
							realValue = Enum.valueOf(type, textValue);
						} else {
							realValue = textValue;
						}
					} catch (Exception any) {
						// Covers an unknown class, a parse error or a missing constructor. The
						// text is kept as the value.
						realValue = textValue.toString();
					}
				}
			}
			return realValue;
		}

		@Override
		public int hashCode() {
			// Uses only textValue, which stays consistent with equals, because equal objects
			// always have equal textValue.
			return textValue == null ? -1 : textValue.hashCode();
		}

		boolean equals(String s1, String s2) {
			return (s1 == null && s2 == null) || (s1 != null && s2 != null && s1.equals(s2));
		}
		
		@Override
		public boolean equals(Object obj) {
			if (obj instanceof FilterValue) {
				FilterValue other = (FilterValue) obj;
				if (equals(this.typeName, other.typeName) && equals(this.textValue, other.textValue)) {
					// When both texts are blank and the type names match, the cached real values
					// are compared instead, computing them from the text on both sides where
					// needed.
					if ((this.textValue == null || this.textValue.trim().isEmpty()) &&
						(other.textValue == null || other.textValue.trim().isEmpty())) {
						Object mine = getRealValue();
						Object theirs = other.getRealValue();
						return mine == null ? theirs == null : mine.equals(theirs);
					}
					return true;
				}
				return equals(this.typeName, other.typeName) && equals(this.textValue, other.textValue);
			}
			return false;
		}
	}

	/**
	 * get the Filter id.
	 * 
	 * @return the filter id
	 */
	Long getFilterId();

	/** the comparison operator for the filter */
    Integer getFirstOperator();

    /** the value for the first filter condition */
    Double getFirstValue();

    /**
     * Sets first comparison and first filter value.
     *
     * @param operator the operator
     * @param value the value
     * @return the table filter preferences
     */
    TableFilterPreferences setFirst(Integer operator, Double value);

    /** operator that combines the first and the second filter condition (OR / AND) */
    Integer getOperator();

    /**
     * Sets the operator that combines this filter with the next one (OR / AND)
     *
     * @param operator the operator
     * @return the table filter preferences
     */
    TableFilterPreferences setOperator(Integer operator);
    
    /** the comparison operator for the second filter condition */
	public Integer getSecondOperator();

	/** second value for this filter */
	public Double getSecondValue();
	
	/** sets the second comparison operator and second filter value */
	public TableFilterPreferences setSecond(Integer operator, Double value);

	/** the enumeration filter values */
	public FilterValue[] getFilterValues();
	
	/** set the enumeration filter values */
	public TableFilterPreferences setFilterValues(FilterValue[] filterValues);

	/** the text to filter on */
	public String getText();

	/** set the text to filter on */
	public TableFilterPreferences setText(String text);

	/** the from date to filter on */
	public Date getDateFrom();
	
	/** the to date to filter on */
	public Date getDateTo();
	
	/** set the from / to dates to filter on */
	public TableFilterPreferences setDates(Date from, Date to);

}
