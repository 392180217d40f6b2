/*
 * Writes an enum constant as code 21, the class name, a hash of the constants and the ordinal. On
 * reading, it returns the constant at that ordinal only after checking that the local hash equals
 * the one that was sent.
 */
package com.peldato.artes.ihap.serialize;

import com.peldato.artes.ihap.IhapProtocolException;

import java.io.IOException;
import java.util.zip.Adler32;

public class EnumDeSerializer implements DeSerializer {

	private final ProtocolMapping _protocolMapping;

	private final Class _serializingClass;
	
	private long _classHashCode;
	
	/**
	 * The hash is an Adler32 over each constant's name followed by its ordinal, e.g. "RED0" then
	 * "GREEN1", using the platform default charset; renaming, adding or reordering constants
	 * changes it.
	 */
	public EnumDeSerializer (final ProtocolMapping protocolMapping, final Class cl)
	{
		_protocolMapping = protocolMapping;
		_serializingClass = cl;
		final Object[] enumConstants = _serializingClass.getEnumConstants();
		final Adler32 enumConstantsHash = new Adler32();
		for (final Object element : enumConstants)
		{
			final Enum enumElement = (Enum)element;
			enumConstantsHash.update((enumElement.name() + enumElement.ordinal()).getBytes());
		}
		_classHashCode = enumConstantsHash.getValue();
	}

	public long getClassHashCode() {
		return _classHashCode;
	}

	@Override
	public void writeObject (final Object obj, final IhapDataWriter out) throws IOException
	{
		if (out.containsRef (obj))
		{
			out.addRef(obj);
		}
		else
		{
			out.write(21);
			out.writeString(_serializingClass.getName());
			out.writeLong(_classHashCode);
			out.addRef(obj);
			out.writeInt(((Enum)obj).ordinal());
		}
	}

	@Override
	public Object readObject (final int code, final IhapDataReader in) throws IOException {
		// A different hash means the two sides declare different constants, so the ordinal could
		// point to the wrong constant.
		final long remoteHashCode = in.readLong();
		if (_classHashCode != remoteHashCode)
		{
			throw new IhapProtocolException("Enums are different!");
		}
		final int ordinal = in.readInt();
		final Object[] enumConstants = _serializingClass.getEnumConstants();
		if (ordinal < 0 || ordinal >= enumConstants.length)
		{
			throw new IhapProtocolException("Invalid enum ordinal " + ordinal);
		}
		final Object result = enumConstants [ordinal];
		// Registered so that later references to the same constant in the stream resolve to it.
		in.addRef(result);
		return result;
	}

}
