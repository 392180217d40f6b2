package com.peldato.artes.ihas;

import java.io.Serializable;

/**
 * A reason a node gives for not starting its services, reported with a failed lookup. Two vetos are
 * equal when name and description are equal.
 */
public class StartupVeto implements Serializable {

	private static final long serialVersionUID = 6370418127723564817L;

	private final String name;
	private final String description;

	public StartupVeto(String name, String description) {
		this.name = name;
		this.description = description;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof StartupVeto)) {
			return false;
		}
		StartupVeto other = (StartupVeto) obj;
		return String.valueOf(name).equals(String.valueOf(other.name))
				&& String.valueOf(description).equals(String.valueOf(other.description));
	}

	@Override
	public int hashCode() {
		return String.valueOf(name).hashCode() * 31 + String.valueOf(description).hashCode();
	}
}
