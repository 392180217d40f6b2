/*
 * Serializes collections as code 22. The element count and each element are written as objects
 * before the fields handled by ObjectDeSerializer. On reading, the elements are added into the
 * collection that already exists. Lists from Arrays.asList skip the element part and go through
 * their fields only.
 */
package com.peldato.artes.ihap.serialize;

import java.io.IOException;
import java.util.Collection;

public class CollectionDeSerializer extends ObjectDeSerializer {

	public CollectionDeSerializer(final ProtocolMapping protocolMapping,
			final Class cl) {
		super(protocolMapping, cl);
	}

	@Override
	protected void writeCode(final IhapDataWriter out) throws IOException {
		out.write(22);
	}

	@Override
	protected void writeFields(final Object obj, final IhapDataWriter out)
			throws IOException {
		if (!isNoRealCollection()) {
			final Collection collection = (Collection) obj;
			out.writeInt(collection.size());
			for (final Object element : collection) {
				out.writeObject(element);
			}
		}
		super.writeFields(obj, out);
	}

	@Override
	protected void readFields(final Object obj, final IhapDataReader in)
			throws IOException {
		if (!isNoRealCollection()) {
			final Collection collection = (Collection) obj;
			// Elements are added in stream order, so a list keeps their order while a set applies
			// its own rules, e.g. dropping duplicates.
			final int colSize = in.readInt();
			for (int i = 0; i < colSize; i++) {
				final Object element = in.readObject();
				collection.add(element);
			}
		}
		super.readFields(obj, in);
	}

	/**
	 * Fields are used for Arrays.asList lists and for classes outside packages starting with
	 * "java"; other JDK collections rely on the element list alone.
	 */
	@Override
	protected boolean useFields(final Class actClass) {
		return actClass != null
				&& (isNoRealCollection() || !actClass.getPackage().getName()
						.startsWith("java"));
	}

	@Override
	protected boolean checkJavaSerialization() {
		return false;
	}

	// lists created by Arrays.asList are transferred through their fields
	private boolean isNoRealCollection() {
		return _serializingClass.getName().equals("java.util.Arrays$ArrayList");
	}
}
