package com.peldato.util.persistence;

import java.util.Map;

/**
 * Entity with attributes grouped by attribute code and then keyed by a String.
 */
public interface HasAttributes<
				A extends AttributeDataObject,
				C extends AttributeCodeDataObject,
				H extends HasAttributes>
		extends DO {

	/**
	 * Flag saying whether the entity has attributes at all.
	 */
	public Boolean isHasAttributes();

	/**
	 * @param aHasAttributes
	 */
	@SuppressWarnings("rawtypes")
	public HasAttributes<A, C, H> setHasAttributes(Boolean aHasAttributes);

	/**
	 * @param aAttributes
	 */
	@SuppressWarnings("rawtypes")
	public HasAttributes<A, C, H> setAttributes(Map<C, Map<String, A>> aAttributes);

	/**
	 * @return the attributes per attribute code, each keyed by a String
	 */
	public Map<C, Map<String, A>> getAttributes();
}
