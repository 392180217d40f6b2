package com.peldato.artes.ihap.serialize;

import java.io.IOException;
import java.lang.reflect.Field;

/**
 * <p>
 * Class implements DeSerializer for exceptions.
 * ObjectDeSerializer is redefined so that the hash code
 * is not used and the code written is an explicit one.
 * Fields are written together with their names and distances.
 * 
 *
 */
public class ExceptionDeSerializer extends ObjectDeSerializer {

	/**
	 * Constructs a new DeSerializer for exceptions.
	 * @param pm
	 * @param cl
	 */
	public ExceptionDeSerializer(final ProtocolMapping pm, final Class cl) {
		super(pm, cl);
	}

	/**
	 * Writes the type code for exceptions to the communication stream.
	 * 
	 * @param out
	 * @throws IOException
	 */
	@Override
	protected void writeCode(IhapDataWriter out) throws IOException
	{
		// Exception Object needs only that explicit code
		out.write(25);
	}	

	/**
	 * Reads all member fields from communication stream object by object via 
	 * DeSerialization mechanism.
	 * 
	 * @param obj
	 * @param in
	 * @throws IOException
	 */
	@Override
	protected void readFields(Object obj, IhapDataReader in) throws IOException
	{
		// Fields in exceptions are searched for by names and numbers
		// so that backward compatibility is given!
		
		int nrFields = in.readInt();
		// Each entry is a name, an inheritance distance and a value; matching needs both name and
		// distance, since a subclass and a superclass may declare fields with the same name.
		for (int i = 0; i < nrFields; i++) {
			String fieldName = in.readString();
			int distance = in.readInt();
			
			// Search for the fieldName, which matches the remote field name.
			int cnt = searchField(fieldName, distance);

			if (cnt != -1) {
				Field field = _fields[cnt].field;
				FieldDeSerializer deserializer = _fieldSerializers[cnt];
				// A field is only set when its name and distance match, so fields reordered across
				// versions still land correctly.
				deserializer.deserialize(obj, field, in);
			} else {
				// field not existing in current version
				// read its value from the stream without setting it
				in.readObject();
			}
		}
	}
		
	/**
	 * Simple Method that search for a distinct field.
	 * 
	 * @param fieldName
	 * @param distance
	 * @return Index of the field on success. Otherwise -1.
	 */
	private int searchField(String fieldName, int distance) {
		int result = -1;
		
		// Linear search returns the first match, or -1 when no local field has that name and
		// distance.
		for (int i = 0; i < _fields.length; i++) {
			Field field = _fields[i].field;
			int dist = _fields[i].distance;
			if (field.getName().equals(fieldName) && dist == distance) {
				result = i;
				break;
			}
		}
		
		return result;
	}
	
	/**
	 * Writes all fields from given composite objects to a communication
	 * stream via SerializationMapping functionality.
	 * 
	 * @param obj Object with member fields
	 * @param out Method to write stream
	 * @throws IOException
	 */
	@Override
	protected void writeFields(Object obj, IhapDataWriter out) throws IOException
	{
		// The field count goes first so the reader knows how many name, distance and value triples
		// follow.
		out.writeInt(_fields.length);
		
		for (int i = 0; i < _fields.length; i++) {
			Field field = _fields[i].field;
			out.writeString(field.getName());
			
			int distance = _fields[i].distance;
			out.writeInt(distance);
			
			FieldDeSerializer deserializer = _fieldSerializers[i];
			deserializer.serialize(obj, field, out);
		}
	}
	

	/**
	 * Returning false here and in checkHashCode makes exceptions always use this explicit
	 * name-based field format.
	 */
	@Override
	protected boolean checkJavaSerialization()
	{
		return false;
	}
	
	// since we do not use hashcode 
	// we also donot read and write them
	@Override
	protected boolean checkHashCode()
	{
		return false;
	}
	
}
