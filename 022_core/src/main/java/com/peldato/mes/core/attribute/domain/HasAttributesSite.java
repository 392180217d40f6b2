/*
 * Pairs a HasAttributes object with a numeric site id in one immutable holder, so both travel
 * together; toString prints both values.
 */
package com.peldato.mes.core.attribute.domain;

import com.peldato.util.persistence.HasAttributes;

/**
 * Container for HasAttributes with site information
 */
public class HasAttributesSite {

	private final HasAttributes hasAttributes;
	private final long          siteId;

	public HasAttributesSite(HasAttributes aHasAttributes, long aSiteId) {
		hasAttributes = aHasAttributes;
		siteId = aSiteId;
	}

	public HasAttributes getHasAttributes() {
		return hasAttributes;
	}

	public long getSiteId() {
		return siteId;
	}	
	
	@Override
	public String toString() {
		return "HasAttributesSite{" + 
				"hasAttributes=" + hasAttributes + 
				", siteId=" + siteId + '}';
	}
}
