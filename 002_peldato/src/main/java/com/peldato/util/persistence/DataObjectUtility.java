/*
 * Static reflection helpers for DO entities: copying @Column field values into a new instance or a
 * history class, rendering getter values as an indented table string, checking a value against a
 * column's length and precision, comparing two DOs getter by getter, extracting primary keys, and
 * reporting unfilled required columns. Several of them walk the class chain up to, but excluding,
 * Object and read or write private fields after setAccessible(true). Format checking depends on
 * the static testEnabled switch. The switch is off by default, so testFormat returns without
 * checking until setTestEnabled(true) is called, and the setting applies to every caller in the
 * JVM.
 */
package com.peldato.util.persistence;

import com.peldato.util.logging.LogHandler;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Inheritance;

public class DataObjectUtility {
	/**
	 * While false, the seven-argument testFormat returns at once, so not even the null check runs.
	 */
	private static boolean testEnabled = false;

	private DataObjectUtility() {
		// nop
	}

	/**
	 * Resolves corresponding Java classes for Sql-SqlDataTypes
	 */
	public enum DataType {
		/**
		 * testFormat picks a constant by comparing name() with the value's simple class name,
		 * ignoring case; javaClassName plays no part in that match.
		 */
		INTEGER("Integer"), LONG("Long"), FLOAT("Float"), DOUBLE("Double"), BOOLEAN(
				"Boolean"), STRING("String"), DATE("java.util.Date"), BLOB(
				"java.sql.Blob"), CLOB("java.sql.Clob"), UNKNOWN("Object");
		private static final long serialVersionUID = 282493663707137296L;
		private String javaClassName;

		private DataType(String aClassName) {
			this.javaClassName = aClassName;
		}

		/**
		 * Returns the corresponding Java Type.
		 * 
		 * @return the corresponding Java Type
		 */
		public String getJavaClassName() {
			return javaClassName;
		}
	}

	/**
	 * Creates a new instances of given Entity, returns it and sets all values but the id.
	 * @param <T> 
	 * @param original
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public static <T extends DO> T createNewCopy(T original)  {
		T copy = null;
		try {
			// Needs an accessible no-argument constructor; instantiation failures are rethrown
			// wrapped in RuntimeException.
			copy = (T) original.getClass().newInstance();
			Class clazz = original.getClass();
			while (true) {
				Field[] fields = clazz.getDeclaredFields();
				for (Field field : fields) {
					Column col = field.getAnnotation(Column.class);
					if (col != null) {
						try {
							// The field is looked up on the same class that declared it, so source
							// and target share one field definition.
							Field targetField = clazz.getDeclaredField(field
									.getName());
							if (!targetField.isAccessible()) {
								targetField.setAccessible(true);
							}
							
							/*
							 *  Don't copy id fields
							 */
							if(targetField.getAnnotation(Id.class) == null){
								if (!field.isAccessible()) {
									field.setAccessible(true);
								}
								targetField.set(copy, field.get(original));	
							}
							
						} catch (NoSuchFieldException e) {
							LogHandler
									.debug("No corresponding Field found in "
											+ clazz.getSimpleName()
											+ " for Field " + field.getName()
											+ " in " + clazz.getSimpleName()
											+ ": Unable to set value.");
						}
					}
				}
				// Climbing stops before Object, so mapped fields declared in every entity
				// superclass are copied too.
				if (clazz.getSuperclass() != null
						&& clazz.getSuperclass() != Object.class) {
					clazz = clazz.getSuperclass();
				} else {
					break;
				}
			}
		} catch (InstantiationException iex) {
			throw new RuntimeException(iex);
		} catch (IllegalAccessException iaex) {
			throw new RuntimeException(iaex);
		}
		return copy;
	}
	
	/**
	 * Convenience-method that copies all values from the given DO into a new Historical DO and
	 * returns it.
	 * @param <T> 
	 * @param histClass
	 * @param original
	 * @return the new History-Object-Instance
	 */
	public static <T extends DO, Z extends DO> T toHist(Class<T> histClass,	Z original) {
		T hist = null;
		try {
			hist = histClass.newInstance();
			// Unlike the HasHistory variant, only fields declared directly on the original's class
			// are read, and they are matched by name against histClass's own declared fields. A
			// missing target field is logged at debug level and skipped. A type mismatch makes
			// Field.set throw IllegalArgumentException, which is not caught here.
			Field[] fields = original.getClass().getDeclaredFields();
			for (Field field : fields) {
				Column col = field.getAnnotation(Column.class);
				if (col == null) {
					continue;
				}
				try {
					Field targetField = histClass.getDeclaredField(field.getName());
					if (!targetField.isAccessible()) {
						targetField.setAccessible(true);
					}
					if (!field.isAccessible()) {
						field.setAccessible(true);
					}
					targetField.set(hist, field.get(original));
				} catch (NoSuchFieldException e) {
					LogHandler.debug("No corresponding Field found in "
							+ histClass.getSimpleName() + " for Field "
							+ field.getName() + " in "
							+ original.getClass().getSimpleName()
							+ ": Unable to set value.");
				}
			}
		} catch (InstantiationException iex) {
			throw new RuntimeException(iex);
		} catch (IllegalAccessException iaex) {
			throw new RuntimeException(iaex);
		}
		return hist;
	}
	

	/**
	 * Convenience-method that copies all values from the given DO into a new Historical DO and
	 * returns it.
	 * @param original
	 * @param aChangeUserId
	 * @param aChangeComment
	 * @return the new History-Object-Instance
	 */
	public static HistoryDataObject toHist(HasHistory original,
			Long aChangeUserId, String aChangeComment)  {
		// Uses the current time as the change stamp.
		return toHist(original, new Date(), aChangeUserId, aChangeComment);
	}

	/**
	 * Convenience-method that copies all values from the given DO into a new Historical DO and
	 * returns it.
	 * @param original
	 * @param aChangeUserId
	 * @param aChangeComment
	 * @return the new History-Object-Instance
	 */
	public static HistoryDataObject toHist(HasHistory original,
			Date aChangeStamp,Long aChangeUserId, String aChangeComment) {
		HistoryDataObject hist = null;
		try {
			hist = (HistoryDataObject) original.getHistoryDataObjectClass().newInstance();
			// Collects the declared fields of the class and of every superclass below Object, so
			// inherited columns are copied as well. Target fields are still looked up only among
			// the history class's own declared fields.
			Set<Field> allFields =  new HashSet<Field>(Arrays.asList(original.getClass().getDeclaredFields()));
			Class clazz = original.getClass();
			while(clazz.getSuperclass() != null && clazz.getSuperclass() != Object.class){
				allFields.addAll(Arrays.asList(clazz.getSuperclass().getDeclaredFields()));
				clazz = clazz.getSuperclass();
			}
			for(Field field:allFields){
				Column col = field.getAnnotation(Column.class);
				if (col == null) {
					continue;
				}
				try {
					Field targetField = original.getHistoryDataObjectClass().getDeclaredField(field.getName());
					if (!targetField.isAccessible()) {
						targetField.setAccessible(true);
					}
					if (!field.isAccessible()) {
						field.setAccessible(true);
					}
					targetField.set(hist, field.get(original));
				} catch (NoSuchFieldException e) {
					LogHandler.debug("No corresponding Field found in "
							+ original.getHistoryDataObjectClass().getSimpleName() + " for Field "
							+ field.getName() + " in "
							+ original.getClass().getSimpleName()
							+ ": Unable to set value.");
				}
			}
			// The audit values are applied after all columns have been copied.
			hist.setChangeComment(aChangeComment);
			hist.setChangeUserId(aChangeUserId);
			hist.setChangeStamp(aChangeStamp);
		} catch (InstantiationException iex) {
			throw new RuntimeException(iex);
		} catch (IllegalAccessException iaex) {
			throw new RuntimeException(iaex);
		}
		return hist;
	}

	/**
	 * Creates a String representation of the given DO. Therefore the method
	 * iterates through all parameters and reads its Values by using invocation
	 * of getter-methods.
	 * 
	 * @param aDataObject
	 *            the DO to be stringified
	 * @param trace
	 *            if <b>true</b> then a trace of all values for their
	 *            corresponding parameter-names will be printed
	 * @return String of the given Value-Object
	 */
	public static String toString(Object aDataObject, boolean trace) {
		// Recursion guard: counts the stack frames that belong to this class. A top-level call
		// yields 1. When a printed value's toString calls back into this method, the count is 2,
		// and at a third level the method returns "..." instead. The count also sets how many " ->
		// " prefixes each row gets.
		StackTraceElement[] stackTrace = Thread.currentThread()
				.getStackTrace();
		int calledTimes = 0;
		if (stackTrace != null && stackTrace.length > 0) {
			for (StackTraceElement caller : stackTrace) {
				if (caller.getClassName().equals(
						DataObjectUtility.class.getName())) {
					calledTimes++;
					if (calledTimes > 2) {
						return "...";
					}
				}
			}
		}

		StringBuilder sb = new StringBuilder();
		sb.append(aDataObject.getClass().getSimpleName());
		if (trace) {
			sb.append("\n");
			// Three left-aligned, space-padded columns of widths 3, 30 and 30: row number,
			// property and value.
			String formatString = "%-3s : %-30s : %-30s";
			StringBuilder firstRow = new StringBuilder();
			boolean doIndent = true;
			// For calledTimes 2 the header gets one " -> " and a leading line break; at the top
			// level neither is added.
			for (int indent = 1; indent < calledTimes; indent++) {
				if (doIndent) {
					sb.append("\n");
					doIndent = false;
				}
				firstRow.append(" -> ");
			}
			firstRow.append("#");
			Object[] data = { firstRow.toString(), "Parameter", "Value" };
			sb.append(String.format(formatString, data));
			sb.append("\n");
			// Getter names declared by DO itself are skipped, so only the entity's own properties
			// are listed.
			Set<String> interfaceMethodNames = new HashSet<String>();
			for (Method im : DO.class.getDeclaredMethods()) {
				interfaceMethodNames.add(im.getName());
			}
			int i = 0;
			for (Method getMethod : aDataObject.getClass().getDeclaredMethods()) {
				if (!(getMethod.getName().startsWith("get") || getMethod.getName().startsWith("is"))
						|| interfaceMethodNames.contains(getMethod.getName())
						|| getMethod.getParameterTypes().length != 0 || getMethod.getReturnType() == Void.class) {
					continue;
				}
				Object value = null;
				try {
					// An invocation failure, or a null value that makes getClass throw, leaves
					// value null, which prints as "null". Enum values print by name().
					value = getMethod.invoke(aDataObject, (Object[]) null);
					if (value.getClass().isEnum()) {
						value = ((Enum<?>) value).name();
					}
				} catch (Exception any) {
					// nop
				}
				data[0] = i++;
				if (getMethod.getName().startsWith("get")) {
					// The property name is the method name without its prefix, e.g. getUserId
					// becomes UserId and isActive becomes Active.
					data[1] = getMethod.getName().substring(3);
				} else {
					data[1] = getMethod.getName().substring(2);
				}
				data[2] = value;
				if (data[2] == null) {
					data[2] = "null";
				}
				for (int indent = 1; indent < calledTimes; indent++) {
					sb.append(" -> ");
				}
				sb.append(String.format(formatString, data));
				data[2] = null;
				sb.append("\n");
			}
			// Only the direct superclass is listed, and only its get-prefixed methods, invoked on
			// the same object.
			if (aDataObject.getClass().getSuperclass() != null
					&& aDataObject.getClass().getSuperclass() != Object.class) {
				sb.append("Super-Class ");
				sb.append(aDataObject.getClass().getSuperclass()
						.getSimpleName());
				sb.append(" contains following data:\n");
				for (Method getMethod : aDataObject.getClass().getSuperclass()
						.getDeclaredMethods()) {
					if (!getMethod.getName().startsWith("get")
							|| interfaceMethodNames
							.contains(getMethod.getName())
							|| getMethod.getParameterTypes().length != 0
							|| getMethod.getReturnType() == Void.class) {
						continue;
					}
					Object value = null;
					try {
						value = getMethod.invoke(aDataObject, (Object[]) null);
						if (value.getClass().isEnum()) {
							value = ((Enum<?>) value).name();
						}
					} catch (Exception any) {
						// nop
					}
					data[0] = i++;
					// substring(3) is enough here because this filter admits only get-prefixed
					// methods.
					data[1] = getMethod.getName().substring(3);
					data[2] = value;
					if (data[2] == null) {
						data[2] = "null";
					}

					for (int indent = 1; indent < calledTimes; indent++) {
						sb.append(" -> ");
					}
					sb.append(String.format(formatString, data));
					data[2] = null;
					sb.append("\n");
				}
			}

		}
		return sb.toString();
	}

	public static void testFormat(Object aValue, Class aDataObjectClass,
			String aVarName, boolean forcePrecisionCheck) {
		Column columnAnnotations;
		try {
			// The field is searched only on the superclass when that superclass has @Inheritance,
			// otherwise only on the class itself. A field that cannot be resolved, or has no
			// @Column, is logged and the check is skipped without an exception.
			Inheritance inheritance = (Inheritance) aDataObjectClass
					.getSuperclass().getAnnotation(Inheritance.class);
			Field callingField;
			if (inheritance != null) {
				callingField = aDataObjectClass.getSuperclass()
						.getDeclaredField(aVarName);
			} else {
				callingField = aDataObjectClass.getDeclaredField(aVarName);
			}

			columnAnnotations = callingField.getAnnotation(Column.class);
		} catch (Exception any) {
			LogHandler.error("Unable to resolve Field " + aVarName
					+ " in Class " + aDataObjectClass.getName(), any);
			return;
		}
		if (columnAnnotations == null) {
			LogHandler.error("Found no Annotations for Field " + aVarName
					+ " in Class " + aDataObjectClass.getName()
					+ "! Unable to test Format!");
			return;
		}

		// The JPA length becomes the integer-digit limit and precision becomes the fraction limit;
		// with the annotation defaults (length 255, precision 0) a forced check rejects any Double
		// that has a fraction.
		testFormat(aValue, columnAnnotations.nullable(),
				columnAnnotations.table(), columnAnnotations.name(),
				columnAnnotations.length(), columnAnnotations.precision(),
				forcePrecisionCheck);
	}

	/**
	 * Tests if aValue matches the expected format for a dedicated column.
	 * 
	 * @param aValue
	 *            the value to test
	 * @param isNullable
	 *            if true aValue is allowed to be null
	 * @param preDecimalLength
	 *            the maximum length of aValue
	 * @param fractionLength
	 *            the maximum precision of aValue
	 * @param forcePrecisionCheck
	 *            if true precision will be forced and an exception is thrown if
	 *            precision is too long
	 * @throws IllegalArgumentException Exception
	 *             thrown if the aValues does not fit the given constraints
	 */
	public static void testFormat(Object aValue, boolean isNullable,
			String tableName, String columnName, int preDecimalLength, int fractionLength,
			boolean forcePrecisionCheck) {
		if (!isTestEnabled()) {
			return;
		}
		if (aValue == null) {
			if (!isNullable) {
				StringBuilder exceptionCause = new StringBuilder();
				exceptionCause.append(" 'null' is not allowed for field ");
				exceptionCause.append(tableName).append(".").append(columnName);
				LogHandler.error(exceptionCause.toString());
				throw new IllegalArgumentException(exceptionCause.toString());
			}
			return;
		}

		DataType dataType = DataType.UNKNOWN;
		// Exact simple-name match, e.g. Long selects LONG, while Short or BigDecimal fall to
		// UNKNOWN and are not checked.
		for (DataType type : DataType.values()) {
			if (type.name().equalsIgnoreCase(
					aValue.getClass().getSimpleName())) {
				dataType = type;
			}
		}

		// Uses the default locale for both formatting and parsing. With RoundingMode.UNNECESSARY,
		// format throws ArithmeticException when a value would need rounding to fit the fraction
		// limit, e.g. 1.234 with precision 2.
		NumberFormat numberFormat = NumberFormat.getNumberInstance();
		numberFormat.setRoundingMode(RoundingMode.UNNECESSARY);
		// Surplus high-order integer digits are dropped by the formatter, e.g. Long 12345 with
		// length 3 formats as "345"; the round-trip check below detects this.
		numberFormat.setMaximumIntegerDigits(preDecimalLength);
		if (forcePrecisionCheck) {
			numberFormat.setMaximumFractionDigits(fractionLength);
		} else {
			// Without a forced check, 100 fraction digits keep doubles from being rounded, so only
			// the integer-digit limit applies.
			numberFormat.setMaximumFractionDigits(100);
		}
		// Grouping is off so the output is plain digits that parse back to the same number.
		numberFormat.setGroupingUsed(false);
		String result = "";
		boolean formated = false;
		try {
			switch (dataType) {
			case STRING:
				// Strings are checked by character count only, e.g. length 10 rejects an
				// 11-character string.
				if(aValue.toString().length() > preDecimalLength){
					throw new IllegalArgumentException(getTestFormatExceptionString(tableName,columnName,preDecimalLength,fractionLength,aValue));
				}
				result = aValue.toString();
				break;
			case INTEGER:
			case BOOLEAN:
				// INTEGER and BOOLEAN share this case; a Boolean becomes "1" or "0" and is never
				// length-checked.
				if (aValue instanceof Boolean) {
					boolean b = ((Boolean) aValue).booleanValue();
					if (b) {
						result = "1";
					} else {
						result = "0";
					}
					break;
				}
				result = numberFormat.format(((Integer) aValue).intValue());
				formated = true;
				break;
			case LONG:
				result = numberFormat.format(((Long) aValue).longValue());
				formated = true;
				break;
			case FLOAT:
				// A Float is converted through its decimal string, so 0.1f is formatted as 0.1
				// instead of its widened binary value.
				result = numberFormat.format(Double.parseDouble(aValue.toString()));
				formated = true;
				break;
			case DOUBLE:
				result = numberFormat.format(((Double) aValue).doubleValue());
				formated = true;
				break;
			// Date, Blob, Clob and unmatched types pass without any check.
			case UNKNOWN:
				// falls through
			default:
				// do nothing
				//
				// ignore BLOB, CLOB, DATE for now
			}

			if (formated) {
				// Round trip: the formatted text is parsed back and compared with the original, as
				// float for FLOAT and as double otherwise. For 12345 with length 3, the parsed
				// value is 345, which differs from the original. Integer and Long mismatches
				// always throw; Float and Double mismatches throw only under a forced check and
				// are otherwise just logged as a warning.
				Number parsed = numberFormat.parse(result);
				if (dataType.equals(DataType.FLOAT) ? parsed.floatValue() != ((Float) aValue).floatValue()
						: parsed.doubleValue() != ((Number) aValue).doubleValue()) {
					if (dataType.equals(DataType.FLOAT)
							|| dataType.equals(DataType.DOUBLE)) {
						if(forcePrecisionCheck){
							/*
							 * if precision of Float/Double to big throw Exception!
							 */
							throw new IllegalArgumentException(getTestFormatExceptionString(tableName,columnName,preDecimalLength,fractionLength,aValue));							
						}else{
							LogHandler
							.warn(getTestFormatExceptionString(tableName,columnName,preDecimalLength,fractionLength,aValue));
						}
					} else {
						throw new IllegalArgumentException(getTestFormatExceptionString(tableName,columnName,preDecimalLength,fractionLength,aValue));
					}
				}
			}
		} catch (ArithmeticException aex) {
			String temp = getTestFormatExceptionString(tableName,columnName,preDecimalLength,fractionLength,aValue);
			LogHandler.error(temp);
			throw new IllegalArgumentException(temp);
		} catch (ParseException aex) {
			String temp = getTestFormatExceptionString(tableName,columnName,preDecimalLength,fractionLength,aValue);
			LogHandler.error(temp);
			throw new IllegalArgumentException(temp);
		}
	}

	/**
	 * Builds the Exception-String for a failed test-format.
	 * @param tableName
	 * @param columnName
	 * @param preDecimalLength
	 * @param fractionLength
	 * @param aValue
	 * @return
	 */
	private static String getTestFormatExceptionString(String tableName,
			String columnName, int preDecimalLength, int fractionLength,
			Object aValue) {
		// Produces text like "T.COL: Only values with max. length 3 and fractionLength 0
		// permitted! Given value: 12345".
		StringBuilder exceptionCause = new StringBuilder();
		exceptionCause.append(tableName);
		exceptionCause.append(".");
		exceptionCause.append(columnName);
		exceptionCause.append(": Only values with max. length ");
		exceptionCause.append(preDecimalLength);
		exceptionCause.append(" and fractionLength ");
		exceptionCause.append(fractionLength);
		exceptionCause.append(" permitted!");
		exceptionCause.append(" Given value: ");
		exceptionCause.append(String.valueOf(aValue));
		return exceptionCause.toString();
	}

	public static boolean isTestEnabled() {
		return testEnabled;
	}

	public static void setTestEnabled(boolean testEnabled) {
		DataObjectUtility.testEnabled = testEnabled;
	}

	/**
	 * compares two DO's
	 * @param aDO1
	 * @param aDO2
	 * @param columnsNotToCompare
	 * @return
	 */
	public static <T extends DO> boolean equals(T aDO1, T aDO2,String ...columnsNotToCompare) {
		// Getter names declared by DO are never compared.
		Set<String> leaveMethodNames = new HashSet<String>();
		for (Method im : DO.class.getDeclaredMethods()) {
			leaveMethodNames.add(im.getName());
		}
		
		// The getters are taken from aDO1's class and every superclass below Object and are also
		// invoked on aDO2. If aDO2's class does not have these methods, invoke fails and the
		// failure is rethrown as RuntimeException.
		Class clazz = aDO1.getClass();
		while (true) {
			for (Method getMethod : clazz.getDeclaredMethods()) {
				if (!(getMethod.getName().startsWith("get") || getMethod.getName().startsWith("is"))
						|| leaveMethodNames.contains(getMethod.getName())
						|| getMethod.getParameterTypes().length != 0 || getMethod.getReturnType() == Void.class) {
					continue;
				}
				
				boolean ignore = false;
				if(columnsNotToCompare != null){
					for(String colunnNotToCompare: columnsNotToCompare){
						// Exclusion matches the end of the getter name, ignoring case, so "id"
						// excludes both getId and getUserId.
						if(getMethod.getName().toLowerCase().endsWith(colunnNotToCompare.toLowerCase())){
							ignore = true;
							break;
						}
					}
				}
				if(ignore){
					continue;
				}
				try {
					Object value1 = getMethod.invoke(aDO1, (Object[]) null);
					Object value2 = getMethod.invoke(aDO2, (Object[]) null);
					// Two nulls count as equal. Otherwise the first difference found by equals()
					// ends the comparison with false.
					if (value1 == null && value2 == null) {
						continue;
					}else if(value1 == null || value2 == null){
						return false;
					}
					if(!value1.equals(value2)){
						return false;
					}
				} catch (Exception any) {
					throw new RuntimeException(any);
				}
			}
			if(clazz.getSuperclass() != null && clazz.getSuperclass() != Object.class){
				clazz = clazz.getSuperclass();
			}else{
				break;
			}
		}
		
		return true;
	}

	/**
	 * Resolves the PrimaryKey of the given DO
	 * @param <T>
	 * @param <Z>
	 * @param aEntity
	 * @return 
	 */
	@SuppressWarnings("unchecked")
	public static <T extends DO,Z> Z getPrimaryKey(T aEntity){
		Z pk = null;
		IdClass idClass = aEntity.getClass().getAnnotation(IdClass.class);
		Class entityClass = aEntity.getClass();
		try {
			// With @IdClass a fresh key instance is filled from the entity's @Id fields below.
			// Without it, the value of an @Id field is returned directly, or null when there is
			// none.
			if(idClass != null){
				pk = (Z) idClass.value().newInstance();
			}else{
				while (true) {
					Field[] fields = entityClass.getDeclaredFields();
					for (Field field : fields) {
						if (field.getAnnotation(Id.class) != null) {
							field.setAccessible(true);
							pk = (Z) field.get(aEntity);
							// This break only ends the current class's field loop; the walk
							// continues upward, so an @Id field found in a superclass replaces the
							// value found lower down.
							break;
						}
					}
					if (entityClass.getSuperclass() != null
							&& entityClass.getSuperclass() != Object.class) {
						entityClass = entityClass.getSuperclass();
					} else {
						break;
					}
				}
				return pk;
			}
			while (true) {
				Field[] fields = entityClass.getDeclaredFields();
				for (Field field : fields) {
					if (field.getAnnotation(Id.class) != null) {
						field.setAccessible(true);
						// Each @Id field must have a field of the same name declared directly on
						// the key class; otherwise the lookup throws and the failure is rethrown
						// with the entity name.
						Field inPk = pk.getClass().getDeclaredField(field.getName());
						inPk.setAccessible(true);
						inPk.set(pk,field.get(aEntity));
					}
				}
				if (entityClass.getSuperclass() != null
						&& entityClass.getSuperclass() != Object.class) {
					entityClass = entityClass.getSuperclass();
				} else {
					break;
				}
			}
		} catch (Exception any) {
			throw new RuntimeException("Unable to get PrimaryKey for "+aEntity.getClass().getSimpleName(), any);
		} 
		return pk;
	}
	
	/**
	 * Creates a Mapping by PrimaryKey- Value for the given DO-Collection
	 * @param aEntityCollection
	 * @return
	 */
	public static <T extends DO,Z> Map<Z,T> mapByPrimaryKey(Collection<T> aEntityCollection){
		// Entities whose keys are equal under the key's equals/hashCode overwrite each other, so
		// the last one in iteration order wins.
		Map<Z,T> result = new HashMap<Z, T>();
		for(T entity:aEntityCollection){
			result.put(DataObjectUtility.<T,Z>getPrimaryKey(entity), entity);
		}
		return result;
	}
	
	/**
	 * Asserts that all Fields marked as not nullable and without generated-values are filled and throws an 
	 * {@linkplain IllegalArgumentException} if not.
	 * @param aEntity
	 * @throws IllegalArgumentException If not all not-nullable Fields are filled.
	 */
	public static void assertAllRequiredFieldsFilled(DO aEntity)throws IllegalArgumentException{
		// Gathers fields from the class and every superclass below Object before checking them.
		Set<Field> allFields =  new HashSet<Field>(Arrays.asList(aEntity.getClass().getDeclaredFields()));
		Class clazz = aEntity.getClass();
		while(clazz.getSuperclass() != null && clazz.getSuperclass() != Object.class){
			allFields.addAll(Arrays.asList(clazz.getSuperclass().getDeclaredFields()));
			clazz = clazz.getSuperclass();
		}
		Set<String> nullFields = new TreeSet<String>();
		for(Field field:allFields){
			try {
				Column col = field.getAnnotation(Column.class);
				GeneratedValue generatedValue = field.getAnnotation(GeneratedValue.class);
				// Only non-nullable @Column fields without @GeneratedValue are checked; primitive
				// fields are read as boxed values and are never null, so they are never reported.
				if (col == null || col.nullable() || generatedValue != null) {
					continue;
				}
				field.setAccessible(true);
				if(field.get(aEntity) == null){
					// Names go into a TreeSet, so the message lists them sorted, e.g. "[AMOUNT,
					// NAME]".
					nullFields.add(col.name());
				}
			} catch (IllegalAccessException ex) {
				throw new RuntimeException(ex);
			}
		}
		if(!nullFields.isEmpty()){
			String nullFieldString = nullFields.toString();
			LogHandler.error("DataObjectUtility.assertAllRequiredFieldsFilled: "+aEntity.getClass().getSimpleName()+" not all not-nullable fields are filled! "+nullFieldString);
			throw new IllegalArgumentException(nullFieldString);
		}
		
	}
}
