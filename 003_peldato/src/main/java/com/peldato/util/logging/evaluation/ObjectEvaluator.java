package com.peldato.util.logging.evaluation;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Evaluates the object. Can print and evaluate individual object fields,
 * array-typed fields, and individual array items. Should handle simple values,
 * String, StringBuffer, Number types, and arrays of these as well. Structured
 * value objects are printed with field names and field type.
 */
public class ObjectEvaluator {
	/** true for one line, false for going to new line for every entry */
	public static boolean CLASSES_IN_ONE_LINE = false;

	/**
	 * Shared by every instance, so the printing flags CLASSES_IN_ONE_LINE and
	 * TypePrinter.INCLUDE_TYPE_INFO act globally.
	 */
	private static TypePrinter typePrinter = new TypePrinter();
	private static ArrayPrinter arrayPrinter = new ArrayPrinter(typePrinter);
	private static FieldPrinter fieldNamePrinter = new FieldPrinter();

	/**
	 * Appends a text form of object to sb. Null prints "null", wrapper and string values print
	 * their value, arrays go to the array printers, and anything else prints its non-private,
	 * non-protected declared fields.
	 */
	public void evaluateObject(String extFieldName, Object object, StringBuffer sb)
	    throws Throwable {
		try {
			if (object == null) {
				sb.append("null");
				return;
			}
			// Wrappers, String and StringBuffer print as a single value. A boxed object's class is
			// never primitive, so isPrimitiveClass decides this branch.
			if (object.getClass().isPrimitive()
			    || isPrimitiveClass(object.getClass()))
			{
				
				// For String or StringBuffer getSimpleTypeName returns "", so the type printer
				// gets an empty name.
				typePrinter.print(typePrinter.getSimpleTypeName( object.getClass()), sb);
				fieldNamePrinter.print(extFieldName, sb);
				// do not print passwords or other sensitive information
				if ("password".equals(extFieldName))
				{
					sb.append("*****");						
				}
				else
					sb.append(object.toString());
				return;
			}
			// Simple object or structured object
			if (object.getClass().isArray()) {
				evaluateArrayWithoutfield(object, sb);
				return;
			} else {
				// we have presumably a (value) object here
				typePrinter.print( object.getClass().getSimpleName() , sb);
				fieldNamePrinter.print(extFieldName, sb);
				// Only fields declared on the object's own class are visited. Inherited fields are
				// not printed.
				Field[] fields = object.getClass().getDeclaredFields();
				// With a single field the output stays on the field-name line.
				if (fields.length > 1) {
					sb.append('\n');
				}
				// The separator check uses the raw field index, so a skipped private field in last
				// place still leaves a trailing separator.
				for (int i = 0; i < fields.length; i++)
				{
					// heuristic, do not consider private or protected fields
					if (((fields[i].getModifiers() & Modifier.PRIVATE) == Modifier.PRIVATE)
						|| ((fields[i].getModifiers() & Modifier.PROTECTED) == Modifier.PROTECTED))
					{
						continue;
					}
					fields[i].setAccessible(true);
					Class<?> fClass = fields[i].getType();
					// The counter uses the index in getDeclaredFields, so numbering has gaps where
					// private or protected fields were skipped.
					fieldNamePrinter.printCounter(i, sb);

					if (fClass.isPrimitive()) {
						evalPrimitiveField(fields[i], object, sb, "");
					} else if (fClass == String.class
					    || fClass == StringBuffer.class)
					{
						printString(object, fields[i], sb);
					} else if (fClass.isArray()) {
						evalArray(fields[i], object, sb);
					} else if (isPrimitiveClass(fClass) || fClass.getName().startsWith("java.")) {
						// wrapper and JDK types print their value
						typePrinter.print(fClass.getSimpleName(), sb);
						fieldNamePrinter.print(fields[i].getName(), sb);
						sb.append(fields[i].get(object));
					} else {
						// structured field, kick off the evaluation
						Object sObject = fields[i].get(object);
						evalStructuredField(fields[i], sObject, sb);
					}
					if (i < fields.length - 1) {
						if (CLASSES_IN_ONE_LINE)
							// produces for example (linenumber),(linenumber),...
							sb.append(", ");
						else
							// rather skip line here
							sb.append("\n");
					}

				}
			}
		} catch (Throwable t) {
			throw t;
		}
	}

    
    
	private void printString(Object object, Field field, StringBuffer sb)
	    throws IllegalArgumentException, IllegalAccessException
	{
		if (!CLASSES_IN_ONE_LINE) sb.append("  ");
		typePrinter.print("String", sb);
		fieldNamePrinter.print(field.getName(), sb);
		if (object == null) {
			sb.append("null");
		} else if ("password".equals(field.getName())) {
			// do not print passwords or other sensitive information
			sb.append("*****");
		} else {
			Object sObject = field.get(object);
			if (sObject == null) {
				sb.append("null");
			} else {
				sb.append(sObject.toString());
			}
		}
	}

	/**
	 * Dispatches on the exact runtime array class, because ArrayPrinter has one overload per
	 * element type.
	 */
	private void evaluateArrayWithoutfield(Object object, StringBuffer sb)
	    throws IllegalArgumentException, SecurityException, IllegalAccessException,
	    NoSuchFieldException {
		// unknown field type, so need to "downcast"
		if (object == null) {
			sb.append("null");
			return;
		}
		if (object.getClass() == long[].class)
			arrayPrinter.print(null, (long[]) object, sb);
		else if (object.getClass() == int[].class)
			arrayPrinter.print(null, (int[]) object, sb);
		else if (object.getClass() == short[].class)
			arrayPrinter.print(null, (short[]) object, sb);
		else if (object.getClass() == byte[].class)
			arrayPrinter.print(null, (byte[]) object, sb);
		else if (object.getClass() == boolean[].class)
			arrayPrinter.print(null, (boolean[]) object, sb);
		else if (object.getClass() == double[].class)
			arrayPrinter.print(null, (double[]) object, sb);
		else if (object.getClass() == float[].class)
			arrayPrinter.print(null, (float[]) object, sb);
		else if (object.getClass() == char[].class)
			arrayPrinter.print(null, (char[]) object, sb);
		// handling arrays of the standard string wrapper types
		else if (object.getClass() == String[].class)
			arrayPrinter.print(null, (String[]) object, sb);
		else if (object.getClass() == StringBuffer[].class)
			arrayPrinter.print(null, (StringBuffer[]) object, sb);
		// now we need to fall back into the wrapper stuff like Integer,Long, ...
		else if (object.getClass() == Long[].class)
			arrayPrinter.print(null, (Long[]) object, sb);
		else if (object.getClass() == Integer[].class)
			arrayPrinter.print(null, (Integer[]) object, sb);
		else if (object.getClass() == Short[].class)
			arrayPrinter.print(null, (Short[]) object, sb);
		else if (object.getClass() == Byte[].class)
			arrayPrinter.print(null, (Byte[]) object, sb);
		else if (object.getClass() == Float[].class)
			arrayPrinter.print(null, (Float[]) object, sb);
		else if (object.getClass() == Double[].class)
			arrayPrinter.print(null, (Double[]) object, sb);
		else if (object.getClass() == Boolean[].class)
			arrayPrinter.print(null, (Boolean[]) object, sb);
		else if (object.getClass() == Character[].class)
			arrayPrinter.print(null, (Character[]) object, sb);
		else {
			// to be able to evaluate any array of value objects we now need to
			// fall back on anything
			Object[] arrayC = (Object[]) object;
			// An empty object array prints nothing, not even its type or length.
			if (arrayC.length > 0) {
				evalArray(arrayC, null, sb);
			}
		}

	}

	/**
	 * Prints a size header and then one line per element, capped at ArrayPrinter.MAX_ARRAY_SIZE.
	 * For example, with a limit of 100 and 250 elements, indexes 0 to 99 are printed and then the
	 * limit note.
	 */
	private void evalArray(Object[] arrayC, String tag, StringBuffer sb)
	    throws IllegalArgumentException, SecurityException, IllegalAccessException,
	    NoSuchFieldException {

		if (tag != null)
		{
			fieldNamePrinter.print(tag, sb);
			
		}
		if( arrayC == null )
		{
			sb.append("[null]\n");
			return;				
		}
		
		if (arrayC == null)
		{	
			sb.append("null");
			return;
		}			

		typePrinter.print(arrayC.getClass().getSimpleName(), sb);
		sb.append('[').append(arrayC.length).append("]\n");
		// Style: (typeOfArray)[n] followed by one entry per item,
		// with the entry index in [] counting up.

		String offset = "  ";
		for (int i = 0; i < arrayC.length; i++) {
			// The cap is checked before printing, so the note replaces element MAX_ARRAY_SIZE and
			// everything after it.
			if (i >= ArrayPrinter.MAX_ARRAY_SIZE) {
				// eliminate problems with large array, print only up to this limit
				sb.append("output limited to ").append(ArrayPrinter.MAX_ARRAY_SIZE)
				    .append(" items\n");
				break;
			}
			
			sb.append(offset).append('[').append(i).append("]");
			if (arrayC[i] == null)
			{
				sb.append(":null");				
			}
			else if (isPrimitiveClass(arrayC[i].getClass()))
			{
				// the newline at the end of the loop puts the next index on its own line.
				evalPrimitiveField(arrayC[i], sb, offset);
			} else
			{
				// generic object embedded in array
				// the declared fields include also the private ones
				Field[] fields = arrayC[i].getClass().getDeclaredFields();
				
				for (int j = 0; j < fields.length; j++)
				{
					if (j == 0) {
						if (CLASSES_IN_ONE_LINE)
							{} // no relevance here
						else
							// rather skip line here
							sb.append("\n");
					}
					if (((fields[j].getModifiers() & Modifier.PRIVATE) == Modifier.PRIVATE)
						|| ((fields[j].getModifiers() & Modifier.PROTECTED) == Modifier.PROTECTED))
					{
						// heuristic, do not consider private or protected fields
						continue;
					}
					fieldNamePrinter.printCounter(j, sb);
					if (fields[j].getType().isPrimitive() == true)
					{
							evalPrimitiveField(fields[j], arrayC[i], sb, offset);
					} else
					{
						if (fields[j].getType().isArray() == true)
						{
							evalArray(fields[j], arrayC[i], sb );							
						} else
						{
							sb.append(offset);
							// Any other non-primitive field, including a nested object, is printed
							// with printString and so shows its toString().
							printString(arrayC[i],fields[j],sb);
						}
						
					}
					if (j < fields.length - 1)
					{
						// add line, in non-compact mode only
						if (!CLASSES_IN_ONE_LINE)
							sb.append("\n");												
						else
							sb.append(", ");							
					}
				}
			}
			
			if (i < arrayC.length-1)
				sb.append('\n'); // new line only if more items to follow

		}

	}

	private void evalPrimitiveField(Object value, StringBuffer sb, String offset)
	{
		if (CLASSES_IN_ONE_LINE) {
			// nothing to do, print only value
		} else sb.append(offset).append("  ");

		if (value == null)
		{
			sb.append("null");
			return;
		}
		sb.append(value);
		// nothing else to do here
	}

	public boolean isPrimitiveClass(Class<?> clazz) {

		// TODO: besides the standard wrapper classes there are many more
		// off the shelf classes, some of which may need evaluation
		return
          clazz == Integer.class
		  || clazz == Short.class
		  || clazz == Byte.class
		  || clazz == Long.class
				|| clazz == String.class
				|| clazz == StringBuffer.class	
				|| clazz == Boolean.class
				|| clazz == Float.class
			  || clazz == Double.class
			  || clazz == Character.class ;		
		  
	}

	/**
	 * Reads field from the object value. Only field types listed below append a value, and any
	 * other type prints the name only.
	 */
	private void evalPrimitiveField(Field field, Object value, StringBuffer sb, String offset)
	    throws IllegalArgumentException, IllegalAccessException, SecurityException,
	    NoSuchFieldException
	{
		if (CLASSES_IN_ONE_LINE)
		{
			// nothing to do, print only value
		} else sb.append(offset).append("  ");

		final Class<?> fClass = field.getType();
		typePrinter.print(field.getType().getName(),sb);
		fieldNamePrinter.print(field.getName(), sb);
		// we need explicit value checks here
		Object o = field.get(value);
		// A primitive field's boxed value is never null. This guard matters only for
		// reference-typed fields.
		if (o == null)
		{
			sb.append("null");
			return;
		}
		if (fClass == Boolean.class || fClass == Boolean.TYPE)
		{
			sb.append(field.getBoolean(value));
		} else if (fClass == Integer.class || fClass == Integer.TYPE)
		{
			sb.append(field.getInt(value));
		} else if (fClass == Short.class || fClass == Short.TYPE)
		{
			sb.append(field.getShort(value));
		} else if (fClass == Byte.class || fClass == Byte.TYPE)
		{
			sb.append(field.getByte(value));
		} else if (fClass == Long.class || fClass == Long.TYPE)
		{
			sb.append(field.getLong(value));
		} else if (fClass == Character.class || fClass == Character.TYPE)
		{
			sb.append(field.getChar(value));
		} else if (fClass == Double.class || fClass == Double.TYPE)
		{
			sb.append(field.getDouble(value));
		} else if ((fClass == Float.class || fClass == Float.TYPE))
		{
			sb.append(field.getFloat(value));
		}

	}

	/**
	 * Unlike evaluateObject, this prints private and protected fields too, by making them
	 * accessible. Each visited field is printed with no separator between fields.
	 */
	private void evalStructuredField(Field field, Object value, StringBuffer sb)
	    throws IllegalArgumentException, SecurityException, IllegalAccessException,
	    NoSuchFieldException {
		String offset = "  "; // evaluation offset of structured fields

		if (value == null)
		{
			// structured field is null, do not follow further
			sb.append("null");
			return;
		}
		Field[] fields = value.getClass().getDeclaredFields();

		for (int i = 0; i < fields.length; i++)
		{
			if (((fields[i].getModifiers() & Modifier.PRIVATE) == Modifier.PRIVATE)
			    || ((fields[i].getModifiers() & Modifier.PROTECTED) == Modifier.PROTECTED))
			{
				// make private and protected fields readable
				fields[i].setAccessible(true);
			}
			if (fields[i].getType().isPrimitive() == true)
			{
				evalPrimitiveField(fields[i], value, sb, offset);
			} else if (fields[i].getType().isArray() == true)
			{
				evalArray(fields[i], value, sb);
			} 
			else if( fields[i].getType().equals(String.class)
					   || fields[i].getType().equals(StringBuffer.class) )
			{
				printString(value,fields[i],sb);
			}		
			// other field types are not handled
		}

	}

	/**
	 * The value parameter is the owner object, not the array. A null owner prints "null" without
	 * reading the field.
	 */
	private void evalArray(Field field, Object value, StringBuffer sb)
	    throws IllegalArgumentException, IllegalAccessException, SecurityException,
	    NoSuchFieldException {
		// case 1: array is null
		if (value == null) {
			sb.append("null");
			return;
		}

		String name = field.getName();
		try {
			//get array of unknown type===
			Object object = field.get(value);

			// A null array field makes getClass throw. The catch below turns that into the "failed
			// to evaluate" message instead of propagating.
			Class<?> objectClass = object.getClass();
			if( objectClass ==  int[].class )
			{
				arrayPrinter.print(name, (int[])object, sb);
				return;
			}
			if( objectClass == long[].class )
			{
				arrayPrinter.print(name, (long[])object, sb);
				return;
			}
			if( objectClass == short[].class )
			{
				arrayPrinter.print(name, (short[])object, sb);
				return;
			}
			if( objectClass == byte[].class )
			{
				arrayPrinter.print(name, (byte[])object, sb);
				return;
			}
			if( objectClass == float[].class )
			{
				arrayPrinter.print(name, (float[])object, sb);
				return;
			}
			if( objectClass == double[].class )
			{
				arrayPrinter.print(name, (double[])object, sb);
				return;
			}

			
			if( objectClass == boolean[].class )
			{
				arrayPrinter.print(name, (boolean[])object, sb);
				return;
			}
			if( objectClass == char[].class )
			{
				arrayPrinter.print(name, (char[])object, sb);
				return;
			}

			
			//now assume we have "generic" java value objects handled in the array
			//==case 2:the unknown array is an array of objects we already know about===
			Object[] data = (Object[]) object;
			evalArray(data, name, sb);

		} catch (Exception e) {
			// Any failure, including a ClassCastException, is reduced to a message so that one bad
			// field does not abort the whole log line.
			sb.append("failed to evaluate data for field ").append(name);
		}

	}

}
