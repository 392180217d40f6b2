/*
 * Pairs each attribute with the entity that owns it, so a flat list of attributes can still be
 * traced back to its owner. build(H) reads the entity's attribute map, whose values are themselves
 * maps, and wraps every inner value together with that entity. build(Collection) does the same for
 * each entity and concatenates the lists in iteration order.
 */
package com.peldato.mes.gui.basic.attribute;

import com.peldato.util.persistence.AttributeDataObject;
import com.peldato.util.persistence.HasAttributes;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class AttributeEntityWrapper<A extends AttributeDataObject, H extends HasAttributes<A, ?, ?>> {

	private final A attribute;
	private final H entity;
	
	public static <A extends AttributeDataObject, H extends HasAttributes<A, ?, ?>> List<AttributeEntityWrapper<A, H>> build(Collection<H> hasAttributesCollection) {
		return hasAttributesCollection.stream()
				.map(hasAttribute -> AttributeEntityWrapper.build(hasAttribute))
				.flatMap(Collection::stream)
				.collect(Collectors.toList());
	}
	
	public static <A extends AttributeDataObject, H extends HasAttributes<A, ?, ?>> List<AttributeEntityWrapper<A, H>> build(H hasAttributes) {
		return hasAttributes.getAttributes().values().stream()
			.map(Map::values).flatMap(Collection::stream)
			.map(attribute -> new AttributeEntityWrapper<A, H>(attribute, hasAttributes))
			.collect(Collectors.toList());
	}
	
	private AttributeEntityWrapper(A attribute, H entity) {
		this.attribute = attribute;
		this.entity = entity;
	}

	public H getEntity() {
		return this.entity;
	}
	
	public A getAttribute() {
		return this.attribute;
	}
	
	@Override
	public String toString() {
		// Renders as the attribute's code, so the attribute's code data object must be non-null.
		return this.attribute.getAttributeCodeDataObject().getCode();
	}
}
