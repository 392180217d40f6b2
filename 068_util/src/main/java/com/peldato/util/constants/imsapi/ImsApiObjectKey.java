/*
 * Holds a key with a resource number and a version; the one-argument constructor uses resource 0
 * and the latest version.
 */
package com.peldato.util.constants.imsapi;

public class ImsApiObjectKey {

	Object key;
	int resource;
	ImsApiVersion version;

	public ImsApiObjectKey(final Object aKey) {
		this(aKey,0,ImsApiVersion.LATEST);
	}

	public ImsApiObjectKey(final Object aKey, final int aResource, final ImsApiVersion aVersion) {
		key = aKey;
		resource = aResource;
		version = aVersion;
	}

	public Object getKey() {
		return key;
	}

	public int getResource() {
		return resource;
	}

	public ImsApiVersion getVersion() {
		return version;
	}

	@Override
	public String toString() {
		// Delegates to the key, so this throws NullPointerException when the key is null.
		return key.toString();
	}
}
