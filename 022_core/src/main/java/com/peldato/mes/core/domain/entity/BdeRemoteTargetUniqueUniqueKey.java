/*
 * Lookup key for a REMOTE_TARGET row by its name and type, holding the type as its one-character
 * flag string. Names are validated against the 80-character NAME column of REMOTE_TARGET.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class BdeRemoteTargetUniqueUniqueKey implements UniqueKey, Serializable {

	@Transient
	private static final long serialVersionUID = 1200780634L;

	private String name;
	private String typ;

	public BdeRemoteTargetUniqueUniqueKey() {
		// default
	}

	/**
	 * A null type stores a null flag. Unlike setTyp, this constructor stores UNDEF's flag instead
	 * of ignoring it.
	 */
	public BdeRemoteTargetUniqueUniqueKey(final String aName, final BdeRemoteTargetDO.TYP aTyp) {

		DataObjectUtility.testFormat(aName, false, "REMOTE_TARGET", "NAME", 80, 0, false);
		name = aName;
		if (aTyp != null)
			typ = aTyp.getFlag();
		else
			typ = null;
	}

	public String getName() {
		return name;
	}

	public BdeRemoteTargetUniqueUniqueKey setName(final String aValue) {

		DataObjectUtility.testFormat(aValue, false, "REMOTE_TARGET", "NAME", 80, 0, false);
		name = aValue;

		return this;
	}

	public BdeRemoteTargetDO.TYP getTyp() {
		return BdeRemoteTargetDO.TYP.getForFlag(typ);
	}

	/**
	 * UNDEF leaves the current flag in place, and null clears it.
	 */
	public BdeRemoteTargetUniqueUniqueKey setTyp(final BdeRemoteTargetDO.TYP aValue) {

		if (aValue == null)
			typ = null;
		else if (aValue != BdeRemoteTargetDO.TYP.UNDEF)
			typ = aValue.getFlag();

		return this;
	}

	/**
	 * Null fields contribute 0 instead of throwing, so this key can be hashed while only partly
	 * filled. Example: with both fields null the result is 37*(37*7+0)+0 = 9583. equals also
	 * compares both fields null-safely through Objects.equals.
	 */
	@Override
	public int hashCode() {
		int hash = 7;
		hash = 37 * hash + (this.name != null ? name.hashCode() : 0);
		hash = 37 * hash + (this.typ != null ? typ.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object aObject) {

		if (this == aObject)
			return true;

		if (aObject == null)
			return false;

		if (getClass() != aObject.getClass()) {
			return false;
		}

		final BdeRemoteTargetUniqueUniqueKey other = (BdeRemoteTargetUniqueUniqueKey) aObject;
		if (!Objects.equals(name, other.name)) {
			return false;
		}

		if (!Objects.equals(typ, other.typ)) {
			return false;
		}

		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
