/*
 * Turns an object graph into indented XML by reflection, writing StAX events into a StringWriter,
 * or plain "name: value" text when the XML flag is off. serialize opens the root element.
 * writeStructure then collects the object's fields through allClassFields, filters them by
 * transient flag and declared type name, and hands each value to writeObject. writeObject picks
 * text, date, array, list, enum or nested output, and recurses back into writeStructure. All
 * output goes through writeStart, writeText, writeTypeAttribute and writeEnd, which share the
 * per-call writers and the indentation level, so each start call needs a matching end call with
 * the same indenting flag.
 */
package com.peldato.mes.datainterface.data.xml;

import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.stream.XMLEventFactory;
import javax.xml.stream.XMLEventWriter;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;

public class XmlSerializer {

	/**
	 * Both factories are static, so every serializer instance builds its events and event writers
	 * from the same pair.
	 */
	private static XMLEventFactory eventFactory = XMLEventFactory.newInstance();
	private static XMLOutputFactory factory = XMLOutputFactory.newInstance();

	/**
	 * indentStrings[i] holds i * indentationWidth spaces, so with 15 entries and width 2 they run
	 * from 0 to 28 spaces.
	 */
	private static int MAX_INDENT_LEVEL = 15;
	private static int indentationWidth = 2;
	private static String[] indentStrings;

	/**
	 * A value whose runtime class is in this set is written as its toString text instead of being
	 * walked field by field; the same test is used for array and list entries.
	 */
	private static Set<Class<?>> objectClasses;
	/**
	 * Exact type names kept by shouldSkipField even when they match an excluded prefix, such as
	 * java.util.Date against java.util.
	 */
	private static Set<String> includeTypeName;
	/**
	 * Prefixes are matched with startsWith against a field's declared type name; the set is public
	 * and static, so entries added from outside affect every instance.
	 */
	public static Set<String> excludeTypeName;

	static {
		XmlSerializer.indentStrings = new String[MAX_INDENT_LEVEL];
		for (int i = 0; i < MAX_INDENT_LEVEL; i++) {
			StringBuilder indentBuffer = new StringBuilder();
			for (int j = 0, limit = (i * indentationWidth); j < limit; j++) {
				indentBuffer.append(' ');
			}
			XmlSerializer.indentStrings[i] = indentBuffer.toString();
		}
		XmlSerializer.objectClasses = new HashSet<Class<?>>();
		XmlSerializer.objectClasses.add(String.class);
		XmlSerializer.objectClasses.add(Boolean.class);
		XmlSerializer.objectClasses.add(Integer.TYPE);
		XmlSerializer.objectClasses.add(Long.TYPE);
		XmlSerializer.objectClasses.add(Short.TYPE);
		XmlSerializer.objectClasses.add(Byte.TYPE);
		XmlSerializer.objectClasses.add(Integer.class);
		XmlSerializer.objectClasses.add(Long.class);
		XmlSerializer.objectClasses.add(Short.class);
		XmlSerializer.objectClasses.add(Byte.class);
		XmlSerializer.objectClasses.add(Double.TYPE);
		XmlSerializer.objectClasses.add(Float.TYPE);
		XmlSerializer.objectClasses.add(Double.class);
		XmlSerializer.objectClasses.add(Float.class);

		XmlSerializer.objectClasses.add(char[].class);
		XmlSerializer.objectClasses.add(Character.class); 

		XmlSerializer.excludeTypeName = new HashSet<String>();
		XmlSerializer.excludeTypeName.add("java.lang.");
		XmlSerializer.excludeTypeName.add("javax.");
		XmlSerializer.excludeTypeName.add("java.security.");
		XmlSerializer.excludeTypeName.add("com.sun.");
		XmlSerializer.excludeTypeName.add("java.io.");
		XmlSerializer.excludeTypeName.add("java.net.");
		XmlSerializer.excludeTypeName.add("java.util.");

		XmlSerializer.includeTypeName = new HashSet<String>();
		XmlSerializer.includeTypeName.add("java.lang.String");
		XmlSerializer.includeTypeName.add("java.util.Date");
		XmlSerializer.includeTypeName.add("int");
		XmlSerializer.includeTypeName.add("long");
		XmlSerializer.includeTypeName.add("boolean");
		XmlSerializer.includeTypeName.add("char");
		XmlSerializer.includeTypeName.add("short");
		XmlSerializer.includeTypeName.add("byte");
		XmlSerializer.includeTypeName.add("double");
		XmlSerializer.includeTypeName.add("float");
	}

	/**
	 * Both are replaced at the start of each serialize call; writer is created and used only when
	 * logXmlFormat is true, otherwise output is appended straight to outWriter.
	 */
	private XMLEventWriter writer;
	private StringWriter outWriter;

	/**
	 * serialize does not reset this; matched writeStart and writeEnd calls bring it back to its
	 * starting value.
	 */
	private int indentationLevel = 0;
	private boolean serializePrivates = false;
	private boolean serializeProtecteds = false;
	private boolean serializeNulls = false;
	/**
	 * When false, no whitespace is emitted and indent and unindent leave the level unchanged.
	 */
	private boolean formatting = true;
	/**
	 * When true, each value's simple class name is added as a type attribute in XML, or as a
	 * "(Type): " prefix in text form.
	 */
	private boolean typeAttributes = false;

	/**
	 * True selects StAX XML events; false selects plain "name: value" text.
	 */
	private boolean logXmlFormat = true;

	// this is by W3C XML Schema specs
	private SimpleDateFormat w3cDateFormat = (SimpleDateFormat)SimpleDateFormat.getInstance();

	public XmlSerializer() {
		// The pattern has no time zone designator, so dates are rendered in the JVM default zone
		// to the millisecond.
		w3cDateFormat.applyPattern("yyyy-MM-dd'T'HH:mm:ss.SSS");
	}

	public XmlSerializer(boolean serializePrivates, boolean serializeProtecteds, boolean serializeNulls) {
		this();
		this.serializePrivates = serializePrivates;
		this.serializeProtecteds = serializeProtecteds;
		this.serializeNulls = serializeNulls;
	}

	/**
	 * The method is synchronized because each call replaces the shared writer and outWriter. Two
	 * calls running at once would mix their output. The source must not be null, and the XML
	 * writer is closed before the StringWriter is returned.
	 */
	public synchronized Writer serialize(Object source) throws XMLStreamException, IllegalArgumentException, IllegalAccessException {

		// A fresh StringWriter per call means the returned writer holds only this call's output.
		outWriter = new StringWriter();
		if (logXmlFormat)
			writer = factory.createXMLEventWriter(outWriter);
		outWriter.flush();

		// An array root gets no wrapper element: writeArray receives an empty name, so its entries
		// sit side by side at the top, and an empty array writes nothing.
		if (source.getClass().isArray()) {
			writeArray("", source, 0);
		} else {
			// The root element is named after the simple class name and gets no type attribute;
			// passing true puts its fields one level deeper.
			writeStart(source.getClass().getSimpleName(), true);
			writeStructure(source, 0);
			writeEnd(source.getClass().getSimpleName(), true, true);
		}

		if (logXmlFormat)
			writer.close();

		return outWriter;
	}

	/**
	 * Increase indentation level by one.
	 */
	public void indent() {
		if (formatting)
			indentationLevel++;
	}

	/**
	 * Decrease indentation level by one.
	 */
	public void unindent() {
		// The level never goes below zero, so startLine never indexes a negative entry.
		if ((formatting) && (indentationLevel > 0))
			indentationLevel--;
	}

	/**
	 * A null or empty array writes nothing, even with serializeNulls set. Scalar and enum entries
	 * become text, other entries are walked by writeStructure at the same level, and null entries
	 * become empty elements.
	 */
	private void writeArray(String fieldName, Object fieldvalue, int level) throws XMLStreamException, IllegalArgumentException,
		IllegalAccessException {
		if ((fieldvalue != null) && (Array.getLength(fieldvalue) > 0)) {
			if (!fieldName.equals("")) {
				writeStart(fieldName, true);
				writeTypeAttribute(fieldvalue.getClass().getSimpleName());
			}

			// Dropping the last two characters turns "Order[]" into "Order", so a field named
			// items holds one <Order> per entry, whatever each entry's own runtime class.
			String simpleClassName = fieldvalue.getClass().getSimpleName()
				.substring(0, fieldvalue.getClass().getSimpleName().length() - 2);
			for (int i = 0; i < Array.getLength(fieldvalue); i++) {
				if (Array.get(fieldvalue, i) != null) {
					if (objectClasses.contains(Array.get(fieldvalue, i).getClass()) || Array.get(fieldvalue, i) instanceof Enum) {
						writeStart(simpleClassName, false);
						writeText(Array.get(fieldvalue, i).toString());
						writeEnd(simpleClassName, false, false);
					} else {
						writeStart(simpleClassName, true);
						writeStructure(Array.get(fieldvalue, i), level);
						writeEnd(simpleClassName, true, false);
					}
				} else {
					writeStart(simpleClassName, false);
					writeEnd(simpleClassName, false, false);
				}
			}
			if (!fieldName.equals(""))
				writeEnd(fieldName, true, false);
		}
	}

	/**
	 * A null or empty list writes nothing. Entry i is named "index:" plus i, so the third is
	 * index:2. Unlike writeArray, enum entries go to writeStructure, which writes no fields for an
	 * enum class, and nested entries get level + 1.
	 */
	private void writeList(String fieldName, Object fieldvalue, int level) throws XMLStreamException, IllegalArgumentException,
		IllegalAccessException {
		List<?> listValue = (List)fieldvalue;
		if ((listValue != null) && (listValue.size() > 0)) {
			if (!fieldName.equals("")) {
				writeStart(fieldName, true);
				writeTypeAttribute(fieldvalue.getClass().getSimpleName());
			}

			for (int i = 0; i < listValue.size(); i++) {
				if (listValue.get(i) != null) {
					if (objectClasses.contains(listValue.get(i).getClass())) {
						writeStart("index:" + i, false);
						writeText(listValue.get(i).toString());
						writeEnd("index:" + i, false, false);
					} else {
						writeStart("index:" + i, true);
						writeStructure(listValue.get(i), level + 1);
						writeEnd("index:" + i, true, false);
					}
				} else {
					writeStart("index:" + i, false);
					writeEnd("index:" + i, false, false);
				}
			}
			if (!fieldName.equals(""))
				writeEnd(fieldName, true, false);
		}
	}

	/**
	 * Walks from clazz up through its superclasses, stopping at null, Object or an enum class. A
	 * name already in fieldsProcessedBefore is never added again, so a subclass field hides a
	 * same-named field higher up. Public non-static fields from getFields come first; declared
	 * protected, private and package-private fields follow only when either flag is set.
	 */
	protected void allClassFields(List<Field> fieldList, Class<?> clazz, Set<String> fieldsProcessedBefore) {
		if ((clazz == null) || (clazz == Object.class) || clazz.isEnum()) {
			return;
		}

		Field[] fields = clazz.getFields();

		for (Field field : fields) {
			if (((field.getModifiers() & Modifier.STATIC) != Modifier.STATIC) && (!fieldsProcessedBefore.contains(field.getName()))) {
				fieldList.add(field);
				fieldsProcessedBefore.add(field.getName());
			}
		}

		if (serializePrivates || serializeProtecteds) {
			fields = clazz.getDeclaredFields();
			for (Field field : fields) {
				if (!fieldsProcessedBefore.contains(field.getName())) {
					if (!field.getName().startsWith("$jacoco")) {
						if (((field.getModifiers() & Modifier.PROTECTED) == Modifier.PROTECTED) && serializeProtecteds) {
							fieldList.add(field);
							fieldsProcessedBefore.add(field.getName());
						} else if (((field.getModifiers() & Modifier.PRIVATE) == Modifier.PRIVATE) && serializePrivates) {
							fieldList.add(field);
							fieldsProcessedBefore.add(field.getName());
						} else if (field.getModifiers() == 0) {
							fieldList.add(field);
							fieldsProcessedBefore.add(field.getName());
						}
					}
				}
			}
		}
		allClassFields(fieldList, clazz.getSuperclass(), fieldsProcessedBefore);
	}

	/**
	 * Writes the body of an element whose start tag the caller has already written. A null source
	 * yields indentation and empty text, a scalar yields its toString text, and any other object
	 * passes each collected field to writeObject one level deeper.
	 */
	private void writeStructure(Object source, int level) throws IllegalArgumentException, IllegalAccessException, XMLStreamException {

		// Each nested object adds two levels (writeObject at level + 1, its writeStructure at
		// level + 2). For plain nesting the check in writeObject at level 21 trips first, so an
		// object whose structure runs at level 20 comes out as an empty element.
		if (level > 20) {
			LogHandler.log(this.getClass().getSimpleName(), LogLevel.DEBUG, "reached max recursion depth of " + level);
			return;
		}

		if (source == null) {
			startLine();
			writeText("");
			return;
		}

		if (objectClasses.contains(source.getClass())) {
			startLine();
			writeText(source.toString());
			return;
		}

		List<Field> fieldList = new ArrayList<Field>();
		Set<String> alreadyPrintedFields = new HashSet<String>();
		allClassFields(fieldList, source.getClass(), alreadyPrintedFields);

		String typeName;
		for (Field field : fieldList) {
			// Needed before field.get for the private and protected fields allClassFields may
			// return.
			field.setAccessible(true);

			// Transient fields are dropped here, after collection, so no serialize flag brings
			// them back.
			if (Modifier.isTransient(field.getModifiers())) {
				LogHandler.log(this.getClass().getSimpleName(), LogLevel.DEBUG, "skip transient field " + field.getName());
				continue;
			}
			typeName = field.getType().getName();
			if (shouldSkipField(typeName))
				continue;

			Object fieldvalue = field.get(source);
			writeObject(field.getName(), fieldvalue, level + 1);
		}
	}

	/**
	 * Returns true when a field with this declared type name must not be written. For example
	 * "int" and "java.lang.String" are kept. "java.lang.Integer" matches the java.lang. prefix and
	 * is dropped. "java.util.Date" matches java.util. but is kept because it is listed in
	 * includeTypeName.
	 */
	private boolean shouldSkipField(String typeName) {
		boolean skipField = false;
		for (String excludedPrefix : excludeTypeName) {
			if (typeName.startsWith(excludedPrefix)) {
				// include field if its type is explicitly listed as serialized
				if (!includeTypeName.contains(typeName))
					skipField = true;
			}
		}
		// Any type outside the include list is skipped unless its name starts with "com.peldato." or,
		// for arrays of such types, "[Lcom.peldato.". So List fields, primitive arrays and the
		// wrapper types are never serialized as fields, even though the write methods can handle
		// them.
		if (!includeTypeName.contains(typeName) && !typeName.startsWith("com.peldato.") && !typeName.startsWith("[Lcom.peldato."))
			skipField = true;
		return skipField;
	}

	/**
	 * Dispatches on the runtime class in this order: scalar set, exact Date class, array, List,
	 * enum, then any other object as a nested element. A Date subclass instance falls through to
	 * the nested branch.
	 */
	private void writeObject(String fieldName, Object fieldvalue, int level) throws XMLStreamException, IllegalArgumentException,
		IllegalAccessException {

		if (level > 20) {
			LogHandler.log(this.getClass().getSimpleName(), LogLevel.DEBUG, "reached max recursion depth of " + level
				+ " on field " + fieldName);
			return;
		}

		// With serializeNulls on, a null becomes an empty element whose type attribute, when
		// enabled, reads String because the empty string is passed as the value.
		if (fieldvalue == null) {
			// write null value only if desired
			if (serializeNulls)
				writeString(fieldName, "");
			return;
		}

		if (objectClasses.contains(fieldvalue.getClass())) {
			writeString(fieldName, fieldvalue);
		} else if (fieldvalue.getClass() == Date.class) {
			writeDate(fieldName, (Date)fieldvalue);
		} else if (fieldvalue.getClass().isArray()) {
			writeArray(fieldName, fieldvalue, level + 1);
		} else if (fieldvalue instanceof List) {
			writeList(fieldName, fieldvalue, level + 1);
		} else if (fieldvalue.getClass().isEnum()) {
			// The value is converted with toString before the call, so with type attributes on the
			// element is labelled String, not the enum's class name.
			writeString(fieldName, fieldvalue.toString());
		} else {
			writeStart(fieldName, true);
			writeStructure(fieldvalue, level + 1);
			writeEnd(fieldName, true, false);
		}
	}

	/**
	 * Like writeString, but the text comes from the constructor's date pattern and the type
	 * attribute reads Date.
	 */
	private void writeDate(String fieldName, Date fieldvalue) throws XMLStreamException {
		writeStart(fieldName, false);
		writeTypeAttribute(fieldvalue.getClass().getSimpleName());
		writeText(w3cDateFormat.format(fieldvalue));
		writeEnd(fieldName, false, false);
	}

	/**
	 * writeStart is called without indenting, so the value stays on the tag's line and writeEnd
	 * then ends that line.
	 */
	private void writeString(String fieldName, Object fieldValue) throws XMLStreamException {
		writeStart(fieldName, false);
		writeTypeAttribute(fieldValue.getClass().getSimpleName());
		writeText(fieldValue.toString());
		writeEnd(fieldName, false, false);
	}

	private void writeText(String stringValue) throws XMLStreamException {
		if (logXmlFormat)
			writer.add(eventFactory.createCharacters(stringValue));
		else
			outWriter.append(stringValue);
	}

	/**
	 * In text mode the type lands between the label and the value, as in "count: (Integer): 5".
	 */
	private void writeTypeAttribute(String simpleName) throws XMLStreamException {
		if (typeAttributes) {
			if (logXmlFormat)
				writer.add(eventFactory.createAttribute("type", simpleName));
			else
				outWriter.append("(").append(simpleName).append("): ");
		}

	}

	/**
	 * Containers pass true so their children start on a new line one level deeper; scalars pass
	 * false so their text follows on the same line.
	 */
	private void writeStart(String fieldName, boolean endLineAndIndent) throws XMLStreamException {
		startLine();
		if (logXmlFormat)
			writer.add(eventFactory.createStartElement("", "", fieldName));
		else {
			outWriter.append(fieldName);
			outWriter.append(": ");
		}
		if (endLineAndIndent) {
			endLine();
			indent();
		}

	}

	/**
	 * indenting must match the flag given to the matching writeStart, since it undoes that indent
	 * before the closing tag. For a root Order with an int field id = 5 in XML mode, the output is
	 * <Order>, a newline, two spaces, <id>5</id>, a newline, then </Order> and a newline. newLine
	 * only matters in text mode, where it adds a blank line after the root.
	 */
	private void writeEnd(String fieldName, boolean indenting, boolean newLine) throws XMLStreamException {
		if (logXmlFormat) {
			if (indenting) {
				unindent();
				startLine();
			}
			writer.add(eventFactory.createEndElement("", "", fieldName));
			endLine();
		} else {
			if (indenting)
				unindent();
			else
				endLine();
			if (newLine)
				endLine();
		}
	}

	private void endLine() throws XMLStreamException {
		if (formatting) {
			if (logXmlFormat)
				writer.add(eventFactory.createIgnorableSpace("\n"));
			else
				outWriter.append('\n');
		}
	}

	/**
	 * The level is clamped to MAX_INDENT_LEVEL - 1, so every element nested deeper than 14 levels
	 * gets the same 28-space prefix.
	 */
	private void startLine() throws XMLStreamException {
		if (formatting) {
			if (logXmlFormat)
				writer.add(eventFactory.createIgnorableSpace(indentStrings[Math.min(indentationLevel, (MAX_INDENT_LEVEL - 1))]));
			else
				outWriter.append(indentStrings[Math.min(indentationLevel, (MAX_INDENT_LEVEL - 1))]);
		}
	}

}
