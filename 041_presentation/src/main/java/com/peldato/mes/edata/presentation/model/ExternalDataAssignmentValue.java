/*
 * Wraps a part or part group together with its external data assignment, so both kinds can be
 * listed and compared the same way. Subclasses take name and description from the wrapped entity
 * and supply a duplicate that pairs the same entity with a newly built assignment. Equality and
 * hash code depend only on the wrapped entity, never on the assignment. Two values for the same
 * part are therefore equal even when their assignments differ.
 */
package com.peldato.mes.edata.presentation.model;

import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloArtgrpDO;
import com.peldato.mes.core.domain.entity.GloExternalDataAssignmentDO;

/**
 * This abstract class plays the value object instance of a specific value wrapped inside an {@linkplain GloExternalDataAssignmentDO}
 * 
 * This class is abstract to separate the different objects which can be stored in an external data assignment 
 * 
 * @param <Type>
 * Type of the value to be wrapped
 */
public abstract class ExternalDataAssignmentValue<Type> {

	/**
	 * Assignment of the mapped entity
	 */
	GloExternalDataAssignmentDO assignment = null;
	/**
	 * The wrapped part or part group must be non-null, since hashCode and equals dereference it.
	 */
	Type value = null;

	/**
	 * Hidden standard constructor, see {@linkplain Part} and {@linkplain PartGroup}
	 * @param assignment
	 * Assignment of this value to assign type of analysed entity
	 * @param value
	 * Wrapped value object from analysed type 
	 */
	protected ExternalDataAssignmentValue(GloExternalDataAssignmentDO assignment, Type value) {
		this.assignment = assignment;
		this.value = value;
	}

	/**
	 * @see {@linkplain Part#getName()}
	 * @see {@linkplain PartGroup#getName()}
	 * @return
	 */
	public abstract String getName();

	/**
	 * @see {@linkplain Part#getDescription()}
	 * @see {@linkplain PartGroup#getDescription()}
	 * @return
	 */
	public abstract String getDescription();

	/**
	 * @see {@linkplain Part#duplicate()}
	 * @see {@linkplain PartGroup#duplicate()}
	 * @return
	 */
	public abstract ExternalDataAssignmentValue duplicate();

	/**
	 * @return the wrapped assignment
	 */
	public GloExternalDataAssignmentDO getAssignment() {
		return assignment;
	}

	/**
	 * @return the hashcode of the inner value
	 */
	@Override
	public int hashCode() {
		// This matches equals, because both go by the wrapped value alone.
		return value.hashCode();
	}

	/**
	 * @return true if the inner value equals the other inner value
	 */
	@Override
	public boolean equals(Object other) {
		if(other instanceof ExternalDataAssignmentValue) {
			// The generic type is not checked, so the result rests entirely on the wrapped
			// entities' own equals.
			return value.equals(((ExternalDataAssignmentValue)other).value);
		}

		return false;
	}

	/**
	 * The special {@linkplain ExternalDataAssignmentValue} for the {@linkplain GloAdisDO} objects (parts)
	 */
	public static class Part extends ExternalDataAssignmentValue<GloAdisDO> {

		/**
		 * Standard constructor
		 * @param assignment
		 * The assign DO of the list
		 * @param part
		 * The part to assign
		 */
		public Part(GloExternalDataAssignmentDO assignment, GloAdisDO part) {
			super(assignment, part);
		}

		@Override
		public String getName() {
			return value.getArtikel();
		}

		@Override
		public String getDescription() {
			return value.getArtbez(true);
		}

		@Override
		public ExternalDataAssignmentValue duplicate() {
			// The copy gets a new assignment of type PART for the part's object id, built with 0L
			// and true. The part object itself is shared, so the duplicate still equals the
			// original.
			return new ExternalDataAssignmentValue.Part(new GloExternalDataAssignmentDO(0L, GloExternalDataAssignmentDO.ASSIGNMENTTYPE.PART,
																																													value.getObjectId(), true), value);
		}
	}

	/**
	 * The special {@linkplain ExternalDataAssignmentValue} for the {@linkplain GloArtgrpDO} objects (part groups)
	 */
	public static class PartGroup extends ExternalDataAssignmentValue<GloArtgrpDO> {

		/**
		 * Standard constructor
		 * @param assignment
		 * The assign DO of the list
		 * @param partGroup
		 * The part group to assign
		 */
		public PartGroup(GloExternalDataAssignmentDO assignment, GloArtgrpDO partGroup) {
			super(assignment, partGroup);
		}

		@Override
		public String getName() {
			return value.getArtgrp();
		}

		@Override
		public String getDescription() {
			return value.getBezeichnung(true);
		}

		@Override
		public ExternalDataAssignmentValue duplicate() {
			// Same as Part.duplicate, but with type PARTGROUP and the group's artgrp id. The group
			// object is shared, so the duplicate equals the original.
			return new ExternalDataAssignmentValue.PartGroup(	new GloExternalDataAssignmentDO(0L, GloExternalDataAssignmentDO.ASSIGNMENTTYPE.PARTGROUP,
																																														value.getArtgrpId(), true), value);
		}
	}
}
