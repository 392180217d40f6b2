package com.peldato.util.persistence;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Instances of this class are able to retrieve and set values of given DO's.
 * 
 * On construction time the corresponding Column-Enum-Class is being parsed to
 * allow reflective, automatical and column-based value retrievels.
 * 
 */
public class DataObjectAccessor extends DataObjectDescriptor {
	private Map<Enum, ColumnInfo> columnEnumFields;
	private List<Enum> columnEnum;

	public DataObjectAccessor(Class<? extends DO> aDataObjectClass) {
		super(aDataObjectClass);
		resolveColumnEnumFields(aDataObjectClass);
	}

	/**
	 * Tries to read additional informations to a given column-Enum out of the
	 * parsed DO's.
	 * 
	 * @param aColumnEnum
	 * @return null if no {@link ColumnInfo} could be found for
	 *         <b>aColumnEnum</b>
	 */
	public ColumnInfo getColumnInfo(Enum aColumnEnum) {
		return columnEnumFields.get(aColumnEnum);
	}

	/**
	 * Tries to read a value from a given DO.
	 * 
	 * @throws IllegalArgumentException
	 * @throws IllegalAccessException
	 * @param aDataObject
	 *            the DO to check values against
	 * @param aColumnEnum
	 *            the Enum-Value that names the corresponding Column
	 * @return null if no Value was found.
	 */
	public Object getValue(DO aDataObject, Enum aColumnEnum)
			throws IllegalArgumentException, IllegalAccessException {
		// Looks up the field by the enum constant's name, upper-cased by getField; a constant
		// without a matching column name yields a null Field and a NullPointerException, not a
		// null result.
		Object result = super.getField(aColumnEnum.name()).get(aDataObject);
		return result;
	}

	/**
	 * Sets a dedicated Value for a given Table-DO.
	 * 
	 * 
	 * @throws IllegalArgumentException
	 * @throws IllegalAccessException
	 * @param aDataObject
	 * @param aColumnEnum
	 * @param aValue
	 *            thi given value has to match wit the expected length and
	 *            precision. See method {@linkplain DataObjectUtility
	 *            #testFormat(Object, Class, String,boolean)} for details
	 */
	public void setValue(DO aDataObject, Enum aColumnEnum, Object aValue)
			throws IllegalArgumentException, IllegalAccessException {
		// Only classes carrying a Table annotation accept writes; the format check runs before the
		// field is assigned, so a rejected value leaves the DO unchanged.
		if (!super.isTable()) {
			throw new IllegalArgumentException(
					"Setting values in NON-TABLE-DO's is not supported!");
		}
		Field columnField = super.getField(aColumnEnum.name());

		// throws an IllegalArgumentException if set-Value has wrong format
		DataObjectUtility.testFormat(aValue, aDataObject.getClass(),
				columnField.getName(), true);
		columnField.set(aDataObject, aValue);
	}

	public List<Enum> getColumnEnum() {
		return columnEnum;
	}

	/**
	 * Looks for a nested class named "COLUMN" in the given DO and registers
	 * each of its enum constants as a {@linkplain ColumnInfo}.
	 * 
	 * @param aDataObjectClass
	 */
	private void resolveColumnEnumFields(Class<? extends DO> aDataObjectClass) {
		columnEnumFields = new HashMap<Enum, ColumnInfo>();
		columnEnum = new ArrayList<Enum>();
		for (Class<?> c : aDataObjectClass.getDeclaredClasses()) {
			// The match ignores case, and only the first nested class so named is used; every
			// constant must implement ColumnInfo or the cast throws ClassCastException.
			if (c.getSimpleName().equalsIgnoreCase("COLUMN")) {
				// If the nested class is not an enum, getEnumConstants returns null and this loop
				// throws a NullPointerException.
				for (Object temp : c.getEnumConstants()) {
					Enum column = (Enum) temp;
					columnEnumFields.put(column, (ColumnInfo) column);
					columnEnum.add(column);
				}
				break;
			}
		}
	}
}
