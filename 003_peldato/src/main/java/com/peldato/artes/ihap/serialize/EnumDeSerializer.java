package com.peldato.artes.ihap.serialize;

import com.peldato.artes.ihap.EnumDefault;
import com.peldato.artes.ihap.IhapProtocolException;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.Adler32;

/**
 * Class implements DeSerializer for enums
 * 
 *
 */
public class EnumDeSerializer implements DeSerializer {
	private final ProtocolMapping _protocolMapping;
	private final Class _serializingClass;

	private Object _enumConstants[] = null;
	private final Map<String,Object> _enumConstantsNameApp = new HashMap<String,Object>(); 
	private long _classHashCode;
	
	private Object enumDefault = null;
	
	/**
	 * Constructs a new DeSerializer for enums.
	 * @param pm
	 * @param cl
	 */
	public EnumDeSerializer(
			final ProtocolMapping pm,
			final Class cl) {
		_protocolMapping = pm;
		_serializingClass = cl;
		
		// Non-enum classes skip this block, leaving the constant table null and the hash 0;
		// readObject then yields null instead of a constant.
		if (_serializingClass.isEnum()) {
			_enumConstants = _serializingClass.getEnumConstants();
			
			// hash over names and ordinals of all enum constants
			Adler32 enumConsantsHash = new Adler32();
			Enum enumEle = null;
			for (Object el : _enumConstants) {
				enumEle = (Enum)el;
				// The Adler32 input is each constant's name followed by its ordinal in decimal,
				// e.g. "RED0" then "GREEN1", so renaming or reordering constants changes the hash.
				enumConsantsHash.update((enumEle.name()
						+ enumEle.ordinal())
						.getBytes(Charset.forName("UTF-8")));
				
				_enumConstantsNameApp.put(enumEle.name(), el);
				
				try {
					// Only the first constant annotated with EnumDefault, in declaration order,
					// becomes the fallback for unknown names.
					if (enumDefault == null && _serializingClass
							.getDeclaredField(enumEle.name())
							.getDeclaredAnnotation(EnumDefault.class) != null) {
						enumDefault = el;
					}
				} catch (NoSuchFieldException e) { }
			}
			
			_classHashCode = enumConsantsHash.getValue();
		}
	}

	public long getClassHashCode() {
		return _classHashCode;
	}

	/**
	 * Writes an enum object to a byte array
	 * 
	 * @param obj
	 * @param out
	 * @throws IOException
	 */
	@Override
	public void writeObject(Object obj, IhapDataWriter out)
		throws IOException {

		// A repeated object is not written again; only its reference is registered, so the reader
		// must resolve it from earlier data.
		if (!out.containsRef(obj)) {
			out.write(21);
			out.writeString(_serializingClass.getName());
			out.writeLong(_classHashCode);
			
			// The reference is added before the value, matching readObject, which registers the
			// result after reading it.
			out.addRef(obj);
			
			// BINARY_HASH sends the ordinal, which depends on declaration order; the other
			// protocol type sends the name, which survives reordering.
			if (_protocolMapping.getProtocolType().equals(ProtocolType.BINARY_HASH)) {
				out.writeInt(((Enum)obj).ordinal());
			} else {
				out.writeString(((Enum)obj).name());
			}
		} else {
			out.addRef(obj);
		}
	} 

	/**
	 * Reads an enum object from a byte array
	 * 
	 * @param in
	 * @return The deserialized object
	 * @throws IOException
	 */
	@Override
	public Object readObject(int dataType, IhapDataReader in) throws IOException {
		Object result = null;
		final long remoteHashCode = in.readLong();
		
		// A hash mismatch on a real enum is rejected here, because ordinals would map to the
		// wrong local constants.
		if (_serializingClass.isEnum() 
			&& _protocolMapping.getProtocolType().equals(ProtocolType.BINARY_HASH)
			&& _classHashCode != remoteHashCode) {
			throw new IhapProtocolException("Enums are different!");
		}
		
		if (_protocolMapping.getProtocolType().equals(ProtocolType.BINARY_HASH)) {
			final int ordinal = in.readInt();
			
			if (_enumConstants != null) {
				// The ordinal is bounds-checked because a peer may declare more constants than
				// this class.
				if (ordinal < 0 || ordinal >= _enumConstants.length) {
					throw new IhapProtocolException(
							"Remote enum ordinal " + ordinal
							+ " is not supported in local enum version!");
				}
				result = _enumConstants[ordinal];
			}
		} else {
			final String name = in.readString();
			
			if (_enumConstantsNameApp != null) {
				result = _enumConstantsNameApp.get(name);
				
				// Unknown names fall back to the EnumDefault constant when one exists, so a peer
				// can add constants without breaking readers.
				if (_serializingClass.isEnum() && result == null) {
					if (enumDefault == null) {
						throw new IhapProtocolException(
								"Remote enum format (with backward compatibility) "
								+ "is not supported in local enum version!");
					} else {
						result = enumDefault;
					}
				}
			}
		}
		
		in.addRef(result);
		return result;
	} 
}
