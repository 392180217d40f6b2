/*
 * Reflection helpers for entities: copying column fields between instances or into history
 * entities, reading primary and unique keys and mapping collections by them, field-by-field
 * equality through getters, a string form for logging, and checks of values against column limits
 * and required columns. Field lookups go through one static cache that every instance and static
 * method shares. The format checks depend on the static testEnabled switch, which starts off, so
 * they do nothing until setTestEnabled(true) is called. The short form of toString calls back into
 * getPrimaryKey and getUniqueKey.
 */
package com.peldato.util.persistence;

import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.cache.FieldCache;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.PersistenceException;
import javax.persistence.Table;
import javax.persistence.Transient;

public class DataObjectUtility {

	/**
	 * Global switch read by every seven-argument testFormat call; because it is static, changing
	 * it affects all callers in the process at once.
	 */
	private static boolean testEnabled = false;

	/**
	 * Shared lookup of fields by name or annotation, used instead of scanning classes directly by
	 * the copy, history, key and check methods.
	 */
	private static final FieldCache fieldCache = new FieldCache();

	/**
	 * Columns that exist only on history entities. The history conversion skips them when copying
	 * from the original and then sets change user, stamp and comment itself, so deletedStamp keeps
	 * whatever value the new instance holds.
	 */
	private static final Set<String> histColumns = new TreeSet<String>(Arrays.asList(new String[] { "changeUserId", "changeStamp",
		"changeComment", "deletedStamp" }));

	/**
	 * Value kinds for testFormat, picked by matching the constant name case-insensitively against
	 * the value's simple class name. An Integer maps to INTEGER, and any class without a matching
	 * constant stays UNKNOWN, which skips the format check.
	 */
	protected enum DataType {
		INTEGER("Integer"),
		LONG("Long"),
		FLOAT("Float"),
		DOUBLE("Double"),
		BOOLEAN("Boolean"),
		STRING("String"),
		DATE("java.util.Date"),
		BLOB("java.sql.Blob"),
		CLOB("java.sql.Clob"),
		UNKNOWN("Object");

		private static final long serialVersionUID = 282493663707137296L;

		private final String javaClassName;

		DataType(String aClassName) {
			this.javaClassName = aClassName;
		}

		public String getJavaClassName() {
			return this.javaClassName;
		}
	}

	/**
	 * Builds a new instance of the same class through its no-argument constructor and copies every
	 * cached Column field except those marked Id, so the copy keeps the id values of a fresh
	 * instance. Field values are assigned by reference, and reflection failures are rethrown
	 * unchecked.
	 */
	@SuppressWarnings("unchecked")
	public <T extends DO> T createNewCopy(T original) {
		T copy = null;

		try {
			Class<T> clazz = (Class<T>) original.getClass();
			copy = clazz.newInstance();

			List<Field> columnFields = fieldCache.getFields(clazz, Column.class);

			for (Field columnField : columnFields) {
				if (!columnField.isAnnotationPresent(Id.class)) {
					columnField.set(copy, columnField.get(original));
				}
			}

			return copy;

		}
		catch (InstantiationException iex) {
			throw new RuntimeException(iex);
		}
		catch (IllegalAccessException iaex) {
			throw new RuntimeException(iaex);
		}
	}

	/**
	 * Copies each Column field declared directly on the original's class (inherited fields are not
	 * included) into the same-named field declared on histClass, making both accessible first. A
	 * column with no counterpart is logged at debug level and skipped, so the history instance
	 * keeps its default for it.
	 */
	public static <T extends DO, Z extends DO> T toHist(Class<T> histClass, Z original) {
		T hist = null;
		try {
			hist = histClass.newInstance();
			for (Field of : original.getClass().getDeclaredFields()) {
				Column col = of.getAnnotation(Column.class);
				if (col != null) {
					try {
						Field hf = histClass.getDeclaredField(of.getName());
						if (!hf.isAccessible()) {
							hf.setAccessible(true);
						}
						if (!of.isAccessible()) {
							of.setAccessible(true);
						}
						hf.set(hist, of.get(original));
					}
					catch (NoSuchFieldException e) {
						LogHandler.debug("No corresponding Field found in " + histClass.getSimpleName()
															+ " for Field " + of.getName() + " in "
															+ original.getClass().getSimpleName()
															+ ": Unable to set value.");
					}
				}
			}
		}
		catch (InstantiationException iex) {
			throw new RuntimeException(iex);
		}
		catch (IllegalAccessException iaex) {
			throw new RuntimeException(iaex);
		}
		return hist;
	}

	/**
	 * Converts an Editable-entity to it's History-Entity. The changeStamp will be set to current time.
	 * 
	 * @param original
	 * @param aChangeUserId
	 * @param aChangeComment
	 * @return Converted History-DO filled with the current DO information
	 */
	public <H extends HistoryDataObject> H toHist(HasHistory original, Long aChangeUserId, String aChangeComment) {
		// Delegates with the current time as change stamp. The cast to H is unchecked, so choosing
		// a history type other than the one the original names fails only at the caller's
		// assignment.
		return (H) toHist(original, new Date(), aChangeUserId, aChangeComment);
	}

	/**
	 * Converts an Editable-entity to it's History-Entity.
	 * 
	 * @param original
	 * @param aChangeStamp
	 * @param aChangeUserId
	 * @param aChangeComment
	 * @return Converted History-DO filled with the current DO information
	 */
	@SuppressWarnings("unchecked")
	public HistoryDataObject toHist(HasHistory original, Date aChangeStamp, Long aChangeUserId, String aChangeComment) {
		// Loops over the history class's cached Column fields rather than the original's, reading
		// each one except the four history-only columns from the same-named field of the original
		// class.
		HistoryDataObject hist = null;
		try {
			Class originalClass = original.getClass();
			Class<HistoryDataObject> historyClass = original.getHistoryDataObjectClass();

			List<Field> histColumnFields = fieldCache.getFields(historyClass, Column.class);
			hist = historyClass.newInstance();

			for (Field histColumnField : histColumnFields) {
				if (!histColumns.contains(histColumnField.getName())) {
					Field originalColumnField = fieldCache.getField(originalClass, histColumnField.getName());
					histColumnField.set(hist, originalColumnField.get(original));
				}
			}

			// Comments longer than 80 characters are cut and a warning is logged, so a
			// 95-character comment keeps its first 80 characters; a null comment is stored as
			// null.
			if ((aChangeComment != null) && (aChangeComment.length() > 80)) {
				LogHandler.warn("DataObjectUtility.makeHistEntry: ChangeComment " + aChangeComment
													+ " is to large, cutting to 80 chars!");
				aChangeComment = aChangeComment.substring(0, 80);
			}

			// These setters run after the copy loop because the loop skips exactly these columns.
			hist.setChangeComment(aChangeComment);
			hist.setChangeUserId(aChangeUserId);
			hist.setChangeStamp(aChangeStamp);

			return hist;
		}
		catch (InstantiationException iex) {
			throw new RuntimeException(iex);
		}
		catch (IllegalAccessException iaex) {
			throw new RuntimeException(iaex);
		}
	}

	/**
	 * Returns a detailed String Representation of the given aDataObject based on its java.lang.reflect.Methods.
	 * 
	 * @param aDataObject
	 * @param trace
	 * @return Returns a detailed String Representation of the given aDataObject based on its java.lang.reflect.Methods.
	 */
	public static String toString(Object aDataObject, boolean trace) {

		// Recursion guard, active only when trace is requested and the log level is TRACE. Every
		// stack frame of this class counts, the current call included, so when getter values lead
		// back here a third time, the nested value prints as "...".
		if (trace && (LogHandler.getLogLevel() == LogLevel.TRACE)) {
			StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
			int calledTimes = 0;

			if ((stackTrace != null) && (stackTrace.length > 0)) {
				for (StackTraceElement caller : stackTrace) {
					if (caller.getClassName().equals(DataObjectUtility.class.getName())) {
						calledTimes++;

						if (calledTimes > 2) {
							return "...";
						}
					}
				}
			}
		}

		// Output starts with the simple class name. With trace, every readable property follows;
		// without trace, a DO gets its key in parentheses and any other object gets only its name.
		StringBuilder sb = new StringBuilder();
		Class<? extends Object> tableClass = aDataObject.getClass();
		sb.append(tableClass.getSimpleName());

		if (trace) {
			sb.append("(");

			// Names of DO's public methods, which are left out of the listing even when the class
			// overrides them.
			Set<String> interfaceMethodNames = new HashSet<String>();

			for (Method im : DO.class.getMethods()) {
				interfaceMethodNames.add(im.getName());
			}

			boolean appended = false;

			// Sort the methods alphabetically
			Method[] methods = tableClass.getMethods();
			// Sorting by name fixes the order: a class Foo whose getName returns "x" and whose
			// isActive returns true prints "Foo(Active = true, Name = x)".
			Arrays.sort(methods, new Comparator<Method>() {

				@Override
				public int compare(Method aMethod1, Method aMethod2) {
					return aMethod1.getName().compareTo(aMethod2.getName());
				}
			});

			// Only zero-argument get and is methods are listed, with the prefix cut off; getClass
			// is excluded so the class does not appear as a property.
			for (Method method : methods) {
				if ((method.getName().startsWith("get") || method.getName().startsWith("is"))
						&& !interfaceMethodNames.contains(method.getName())) {
					if (method.getParameterTypes().length != 0) {
						continue;
					}

					if ((method.getReturnType() == Void.class)) {
						continue;
					}

					if (method.getName().equals("getClass")) {
						continue;
					}

					Object value = null;
					try {
						// Enum values print by name. Any exception here is swallowed, including a
						// null result reaching getClass, and leaves value null, which prints as
						// null.
						value = method.invoke(aDataObject, (Object[]) null);
						if (value.getClass().isEnum()) {
							value = ((Enum<?>) value).name();
						}
					}
					catch (Exception any) {}

					if (method.getName().startsWith("get")) {
						sb.append(method.getName().substring(3));
					}
					else {
						sb.append(method.getName().substring(2));
					}

					sb.append(" = ");

					if (value == null) {
						sb.append("null");
					}
					else {
						sb.append(value);
					}

					sb.append(", ");
					appended = true;
				}
			}

			// Removes the trailing ", " after the last property, and only when at least one was
			// appended, so an empty listing prints as "Foo()".
			if (appended) {
				sb.setLength(sb.length() - 2);
			}

			sb.append(")");
		}
		else if (aDataObject instanceof DO) {
			sb.append("(");

			// Table entities show their primary key, which may be null. Other DO classes show the
			// key of the first class named in UniqueKeys, or empty parentheses if there is none.
			if (tableClass.isAnnotationPresent(Table.class)) {
				Object primaryKey = new DataObjectUtility().getPrimaryKey((DO) aDataObject);
				sb.append(primaryKey);
			}
			else {
				UniqueKeys uniqueKeys = tableClass.getAnnotation(UniqueKeys.class);
				if ((uniqueKeys != null) && (uniqueKeys.value().length > 0)) {
					Class<? extends UniqueKey> ukClass = uniqueKeys.value()[0];
					sb.append(new DataObjectUtility().getUniqueKey((DO) aDataObject, ukClass));
				}
			}

			sb.append(")");
		}

		return sb.toString();
	}

	/**
	 * Passes the field's Column length as the maximum integer or string length and its precision
	 * as the maximum fraction digits. If the field or its Column annotation cannot be found, the
	 * error is logged and the check is skipped instead of failing; this lookup runs even while
	 * testing is disabled.
	 */
	public static void testFormat(Object aValue, @SuppressWarnings("rawtypes") Class aDataObjectClass,
																String aVarName, boolean forcePrecisionCheck) {

		Column columnAnnotations;

		try {
			Field callingField = fieldCache.getField(aDataObjectClass, aVarName);
			columnAnnotations = callingField.getAnnotation(Column.class);
		}
		catch (Exception any) {
			LogHandler.error("Unable to resolve Field " + aVarName + " in Class " + aDataObjectClass.getName(),
																				any);
			return;
		}

		if (columnAnnotations == null) {
			LogHandler.error("Found no Annotations for Field " + aVarName + " in Class " + aDataObjectClass.getName()
															+ "! Unable to test Format!");
			return;
		}

		testFormat(aValue, columnAnnotations.nullable(), columnAnnotations.table(), columnAnnotations.name(),
												columnAnnotations.length(), columnAnnotations.precision(), forcePrecisionCheck);
	}

	/**
	 * @param aValue
	 * @param isNullable
	 * @param tableName
	 * @param columnName
	 * @param preDecimalLength
	 * @param fractionLength
	 * @param forcePrecisionCheck
	 *          Kommt float- oder double-Wert mit mehr Nachkommastellen als fractionLength vor,
	 *          wird eine IllegalArgumentException geworfen, wenn forcePrecisionCheck= true
	 *          ist.
	 */
	public static void testFormat(Object aValue, boolean isNullable, String tableName, String columnName,
																int preDecimalLength, int fractionLength,
																boolean forcePrecisionCheck) {
		// While disabled, nothing is checked, not even nulls in non-nullable columns.
		if (!isTestEnabled()) {
			return;
		}

		// Null passes only for nullable columns; otherwise it is logged and thrown.
		if (aValue == null) {

			if (isNullable) {
				return;
			}

			StringBuilder exceptionCause = new StringBuilder();

			exceptionCause.append(" 'null' is not allowed for field ");
			exceptionCause.append(tableName).append(".").append(columnName);

			LogHandler.error(exceptionCause.toString());
			throw new IllegalArgumentException(exceptionCause.toString());

		}

		DataType dataType = DataType.UNKNOWN;

		for (DataType type : DataType.values()) {
			if (type.name().equalsIgnoreCase(aValue.getClass().getSimpleName())) {
				dataType = type;
			}
		}

		// Uses the default locale's number format. Rounding mode UNNECESSARY makes formatting
		// throw ArithmeticException whenever fraction digits would have to be dropped. The integer
		// digit limit instead drops high-order digits, which the parse-back below detects. Without
		// forcePrecisionCheck up to 100 fraction digits are allowed.
		NumberFormat numberFormat = NumberFormat.getNumberInstance();

		numberFormat.setRoundingMode(RoundingMode.UNNECESSARY);
		numberFormat.setMaximumIntegerDigits(preDecimalLength);

		if (forcePrecisionCheck) {
			numberFormat.setMaximumFractionDigits(fractionLength);
		}
		else {
			numberFormat.setMaximumFractionDigits(100);
		}

		numberFormat.setGroupingUsed(false);

		// if String will be returned, NumberFormat is moot
		String result = "";
		boolean formated = false;

		try {

			switch (dataType) {
			case STRING:
				// Strings are checked only by length, so with length 10 a 12-character string is
				// rejected.
				if (aValue.toString().length() > preDecimalLength) {
					throw new IllegalArgumentException(getTestFormatExceptionString(tableName, columnName,
																												preDecimalLength,
																												fractionLength,
																												aValue));
				}
				else {
					result = aValue.toString();
				}
				break;
			case INTEGER:
			case BOOLEAN:
				// Booleans become "1" or "0" and skip the parse-back comparison, so they always
				// pass.
				if (aValue instanceof Boolean) {
					@SuppressWarnings("boxing") boolean b = (Boolean) aValue;

					if (b) {
						result = "1";
					}
					else {
						result = "0";
					}
				}
				else {
					result = numberFormat.format(((Integer) aValue).intValue());
					formated = true;
				}
				break;
			case LONG:
				result = numberFormat.format(((Long) aValue).longValue());
				formated = true;
				break;
			case FLOAT:
				// A Float is formatted through its decimal string read as a double, so 0.1f
				// formats as 0.1 rather than the widened 0.10000000149011612.
				result = numberFormat.format(Double.parseDouble(aValue.toString()));
				formated = true;
				break;
			case DOUBLE:
				result = numberFormat.format(((Double) aValue).doubleValue());
				formated = true;
				break;
			default:
				break;
			}

			// Parses the formatted text back and compares it with the value: with length 3,
			// Integer 12345 formats as "345", parses to 345 and is rejected. Float compares as
			// float, which matches the decimal-string route above. For Float or Double a mismatch
			// throws only with forcePrecisionCheck and otherwise logs a warning; integer types
			// always throw.
			if (formated) {
				Number parsed = numberFormat.parse(result);
				if (dataType.equals(DataType.FLOAT) ? parsed.floatValue() != ((Float) aValue).floatValue()
						: parsed.doubleValue() != ((Number) aValue).doubleValue()) {
					if (dataType.equals(DataType.FLOAT) || dataType.equals(DataType.DOUBLE)) {
						if (forcePrecisionCheck) {
							throw new IllegalArgumentException(getTestFormatExceptionString(tableName, columnName,
																														preDecimalLength,
																														fractionLength,
																														aValue));
						}
						else {
							LogHandler.warn(getTestFormatExceptionString(tableName, columnName, preDecimalLength,
																												fractionLength, aValue));
						}
					}
					else {
						throw new IllegalArgumentException(getTestFormatExceptionString(tableName, columnName,
																													preDecimalLength,
																													fractionLength, aValue));
					}

				}
			}
		}
		catch (ArithmeticException aex) {
			// Rounding was needed under forcePrecisionCheck; for example Double 1.234 with
			// fraction length 2 makes formatting throw. The failure is logged and rethrown as
			// IllegalArgumentException, and a ParseException below is handled the same way.
			String temp = getTestFormatExceptionString(tableName, columnName, preDecimalLength, fractionLength,
																									aValue);
			LogHandler.error(temp);
			throw new IllegalArgumentException(temp);
		}
		catch (ParseException aex) {
			String temp = getTestFormatExceptionString(tableName, columnName, preDecimalLength, fractionLength,
																									aValue);
			LogHandler.error(temp);
			throw new IllegalArgumentException(temp);
		}
	}

	/**
	 * Message shared by every format failure, naming table.column, both limits and the given
	 * value.
	 */
	private static String getTestFormatExceptionString(String tableName, String columnName, int preDecimalLength,
																										int fractionLength, Object aValue) {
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
	 * Compares two entities through every zero-argument get or is method declared on the first
	 * one's class and its superclasses, skipping names declared on DO. Values are compared with
	 * equals, and two nulls count as equal. The first difference is logged at debug level and
	 * returns false. Invocation failures, such as the second object not being an instance of the
	 * declaring class, are rethrown unchecked.
	 */
	public <T extends DO> boolean equals(T aDO1, T aDO2, String... columnsNotToCompare) {
		Set<String> leaveMethodNames = new HashSet<String>();

		for (Method im : DO.class.getDeclaredMethods()) {
			leaveMethodNames.add(im.getName());
		}

		Class<?> clazz = aDO1.getClass();

		while (true) {
			for (Method getMethod : clazz.getDeclaredMethods()) {
				if ((getMethod.getName().startsWith("get") || getMethod.getName().startsWith("is"))
						&& !leaveMethodNames.contains(getMethod.getName())) {
					if (getMethod.getParameterTypes().length != 0) {
						continue;
					}

					if ((getMethod.getReturnType() == Void.class)) {
						continue;
					}

					boolean ignore = false;
					if (columnsNotToCompare != null) {
						for (String colunnNotToCompare : columnsNotToCompare) {
							// Exclusion matches the end of the getter name case-insensitively, so
							// "stamp" skips both getStamp and getChangeStamp.
							if (getMethod.getName().toLowerCase().endsWith(colunnNotToCompare.toLowerCase())) {
								ignore = true;
								break;
							}
						}
					}

					if (ignore) {
						continue;
					}

					Object value1;
					Object value2;
					try {
						value1 = getMethod.invoke(aDO1, (Object[]) null);
						value2 = getMethod.invoke(aDO2, (Object[]) null);

						if ((value1 == null) && (value2 == null)) {
							continue;
						}
						else if ((value1 == null) || (value2 == null)) {
							LogHandler.debug("DataObjectUtility.equals: Not equal:" + aDO1.getClass().getSimpleName()
																+ "." + getMethod.getName() + "(): " + "value1 = "
																+ value1 + ", value2 = " + value2);
							return false;
						}
						else if (!value1.equals(value2)) {
							LogHandler.debug("DataObjectUtility.equals: Not equal: " + aDO1.getClass().getSimpleName()
																+ "." + getMethod.getName() + "(): " + "value1 = "
																+ value1 + ", value2 = " + value2);
							return false;
						}
					}
					catch (Exception any) {
						throw new RuntimeException(any);
					}
				}
			}

			// Stops before Object, so Object's methods are never compared.
			if ((clazz.getSuperclass() == null) || (clazz.getSuperclass() == Object.class)) {
				break;
			}

			clazz = clazz.getSuperclass();
		}

		return true;
	}

	/**
	 * Reads the primary key from the {@link Id} fields of the entity's class. With an {@link IdClass} a key instance
	 * is built, which is null if one of the id values is null.
	 * 
	 * @param <T>
	 * @param aEntity
	 * @return the primary key, or null for a null entity
	 */
	@SuppressWarnings("unchecked")
	public <T extends DO, Z> Z getPrimaryKey(T aEntity) {
		Z pk = null;

		if (aEntity != null) {
			Class<? extends DO> entityClass = aEntity.getClass();

			// Non-table classes get a PersistenceException directly, outside the wrapping below.
			if (!entityClass.isAnnotationPresent(Table.class)) {
				throw new PersistenceException("Unable to get PrimaryKey ! " + entityClass.getSimpleName()
																				+ " is not a" + Table.class.getSimpleName()
																				+ "!");
			}

			IdClass idClass = entityClass.getAnnotation(IdClass.class);
			Field pkField = null;

			try {
				if (idClass != null) {
					pk = (Z) idClass.value().newInstance();

					List<Field> idFields = fieldCache.getFields(entityClass, Id.class);
					// Each Id field is copied into the same-named declared field of the key class.
					// The first null id value discards the key, so a composite key with one of two
					// ids unset yields null.
					for (Field idField : idFields) {
						pkField = pk.getClass().getDeclaredField(idField.getName());
						pkField.setAccessible(true);

						Object keyValue = idField.get(aEntity);

						if (keyValue != null) {
							pkField.set(pk, keyValue);
						}
						else {
							LogHandler.trace("DataObjectUtility.getPrimaryKey: For Class " + aEntity.getClass() + ", "
																+ "PK-Class " + idClass + "." + "Value of ID-Field "
																+ idField + " in given Entity is NULL! "
																+ "Unable to create a PK!");

							pk = null;
							break;
						}
					}
				}
				else {
					// Without IdClass the key is the value of the single field found by the Id
					// annotation and the name id.
					Field pkField2 = fieldCache.getField(entityClass, Id.class, "id");
					pk = (Z) pkField2.get(aEntity);
				}
			}
			catch (Exception any) {
				// Any reflective failure, including a key class lacking a same-named field, is
				// rethrown unchecked and names the entity class.
				throw new RuntimeException("Unable to get PrimaryKey for " + aEntity.getClass().getSimpleName(), any);
			}
		}

		return pk;
	}

	/**
	 * Later entities with the same key replace earlier ones in the HashMap. Entities whose key is
	 * null all share the single null key, so only the last of them remains; a null entity is
	 * stored under null as well.
	 */
	public <T extends DO, Z> Map<Z, T> mapByPrimaryKey(Collection<T> aEntityCollection) {
		Map<Z, T> result = new HashMap<Z, T>();
		for (T entity : aEntityCollection) {
			result.put(getPrimaryKey(entity), entity);
		}
		return result;
	}

	/**
	 * Collects the Column names of non-nullable, non-GeneratedValue column fields that hold null,
	 * then logs and throws with the names sorted, for example "[CODE, NAME]". Primitive fields can
	 * never hold null, so they are never reported.
	 */
	public void assertAllRequiredFieldsFilled(DO aEntity) throws IllegalArgumentException {
		List<Field> allFields = fieldCache.getFields(aEntity.getClass(), Column.class);
		Set<String> nullFields = new TreeSet<String>();

		for (Field field : allFields) {
			try {
				Column col = field.getAnnotation(Column.class);
				if (!col.nullable() && !field.isAnnotationPresent(GeneratedValue.class)) {
					if (field.get(aEntity) == null) {
						nullFields.add(col.name());
					}
				}
			}
			catch (IllegalAccessException ex) {
				throw new RuntimeException(ex);
			}
		}

		if (!nullFields.isEmpty()) {
			String nullFieldString = nullFields.toString();

			LogHandler.error("DataObjectUtility.assertAllRequiredFieldsFilled: "
												+ aEntity.getClass().getSimpleName() + " not all not-nullable "
												+ "fields are filled! " + nullFieldString);

			throw new IllegalArgumentException(nullFieldString);
		}
	}

	/**
	 * Builds a unique key by copying the entity's fields of the same name into the non-final, non-{@link Transient}
	 * fields of a new aUniqueKeyClass instance.
	 * 
	 * @param <T>
	 * @param aEntity
	 * @param aUniqueKeyClass
	 * @return the filled unique key
	 */
	public <T extends DO, K extends UniqueKey> K getUniqueKey(T aEntity, Class<K> aUniqueKeyClass) {
		K uk = null;
		Class<? extends DO> entityClass = aEntity.getClass();

		try {
			uk = aUniqueKeyClass.newInstance();

			Field[] ukFields = aUniqueKeyClass.getDeclaredFields();

			for (Field ukField : ukFields) {
				if (!ukField.isAnnotationPresent(Transient.class)) {
					if (!Modifier.isFinal(ukField.getModifiers())) {
						ukField.setAccessible(true);

						// The entity field is found by name through the cache; any failure,
						// including a missing field, is wrapped with the key class and entity
						// name.
						Field ukFieldInEntity = fieldCache.getField(entityClass, ukField.getName());
						Object keyValue = ukFieldInEntity.get(aEntity);

						ukField.set(uk, keyValue);
					}
				}
			}

			return uk;
		}
		catch (Exception any) {
			throw new RuntimeException("Unable to get UniqueKey " + aUniqueKeyClass + " for "
																+ aEntity.getClass().getSimpleName(), any);
		}
	}

	/**
	 * Grouping depends on the key class's equals and hashCode; among entities with equal keys only
	 * the last is kept.
	 */
	public <T extends DO, K extends UniqueKey> Map<K, T> mapByUniqueKey(Collection<T> aEntityCollection,
																																			Class<K> aUniqueKeyClass) {
		Map<K, T> result = new HashMap<K, T>();
		for (T entity : aEntityCollection) {
			result.put(getUniqueKey(entity, aUniqueKeyClass), entity);
		}
		return result;
	}

	/**
	 * Creates the target through its no-argument constructor and copies each source column field
	 * to the same-named target field, skipping target fields marked Id and names the target lacks.
	 * Exceptions are logged, not thrown, so the caller gets null if instantiation failed, or
	 * otherwise an instance filled up to the failing field.
	 */
	public <B extends DO, C extends DO> C copy(B aCopyFrom, Class<C> aCopyToClass) {
		C result = null;

		try {
			result = aCopyToClass.newInstance();

			for (Field copyFromField : fieldCache.getFields(aCopyFrom.getClass(), Column.class)) {
				Field copyToField = fieldCache.getField(aCopyToClass, copyFromField.getName());
				if (copyToField != null && !copyToField.isAnnotationPresent(Id.class)) {
					copyToField.set(result, copyFromField.get(aCopyFrom));
				}
			}
		}
		catch (Exception e) {
			LogHandler.error("DataObjectUtility.copy: Exception on copy " + aCopyFrom + " to " + aCopyToClass, e);
		}

		return result;
	}
}
