package com.peldato.mes.gui;

import com.peldato.mes.core.domain.MesUser;
import com.peldato.mes.gui.config.UserConfiguration.Keys;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Describes a change of user attributes.
 */
public class MesUserChangeEvent {

	MesUser user;
	/**
	 * Keys stored as raw Enum, so the Collection constructor may hold keys of other enum types.
	 */
	Set<Enum> keys;

	public MesUserChangeEvent(MesUser user, Keys... keys) {
		this.user = user;
		// An empty key list means that every UserConfiguration key changed.
		if (keys.length == 0) keys = Keys.values(); // create a change for all keys
		this.keys = new HashSet<Enum>(keys.length);
		for (Keys key : keys) {
			this.keys.add(key);
		}
	}

	public MesUserChangeEvent(MesUser user, Collection<? extends Enum> keys) {
		this.user = user;
		this.keys = new HashSet<Enum>(keys.size());
		for (Enum key : keys) {
			this.keys.add(key);
		}
	}

	public MesUser getUser() {
		return user;
	}

	public Set<Enum> getKeys() {
		return keys;
	}

	/**
	 * Returns true, iff this event can be classified as a change of the given key.
	 */
	public boolean containsKey(Keys key) {
		return keys.contains(key);
	}

	/**
	 * Returns true, iff this event can be classified as a change of all specified keys.
	 */
	public boolean containsAllKeys(Keys... keys) {
		// Returns true when no keys are given.
		for (Keys key : keys) {
			if (!containsKey(key)) {
				return false;
			}
		}
		return true;

	}

	/**
	 * Returns true, iff this event can be classified as a change of any specified key.
	 */
	public boolean containsAnyKey(Keys... keys) {
		// Returns false when no keys are given.
		for (Keys key : keys) {
			if (containsKey(key)) {
				return true;
			}
		}
		return false;
	}
}
