package com.peldato.artes.ihap.serialize;

import java.io.IOException;
import java.lang.reflect.Field;

/** 
 * Interface defines the methods a Serializer or DeSerializer
 * of member fields has to implement.
 * 
 *
 */
public interface FieldDeSerializer {

	/**
	 * Adds a member field from composite object to serialization process
	 * 
	 * @param obj Object with fild
	 * @param field Field to integrate
	 * @param out Method to write to stream
	 * @throws IOException
	 */
	void serialize(final Object obj, final Field field, final IhapDataWriter out) throws IOException;
	
	/**
	 * Adds a set a member field to previous created object 
	 * for a disserialization process
	 * 
	 * @param obj Resulting object from DeSerialization
	 * @param field Member field to be set
	 * @param in Method to read from stream
	 * @throws IOException
	 */
	void deserialize(final Object obj, final Field field, final IhapDataReader in) throws IOException;
}
