/*
 * Carries per-session identity: a session id, person id, plant id and the locale, kept in its
 * string form so that getLocale rebuilds it. Long.MIN_VALUE marks an id not set yet, and toString
 * prints only the ids that are set and never the session id.
 */
package com.peldato.util.container;

import java.io.Serializable;
import java.util.Locale;

public class ItacSessionContext implements Serializable {
	/** "01.08.1998" */
	public static final long DEFAULT_CONFIG_SESSION_ID = 19980801L;

	/** default = session for the global configuration */
	private static final ItacSessionContext DEFAULT_CONFIG_SESSION_CONTEXT = new ItacSessionContext(
			DEFAULT_CONFIG_SESSION_ID);

	private long sessionId = Long.MIN_VALUE;

	private long persId = Long.MIN_VALUE;

	private long plantId = Long.MIN_VALUE;

	private String localeString;

	private static final long serialVersionUID = -349591308045449093L;

	public ItacSessionContext(long sessionId) {
		super();
		// The locale starts as the JVM default at construction; setLocale replaces it.
		localeString = Locale.getDefault().toString();
		this.sessionId = sessionId;
	}

	public long getSessionId() {
		return sessionId;
	}

	public void setSessionId(long sessionId) {
		this.sessionId = sessionId;
	}

	public long getPersId() {
		return persId;
	}

	public void setPersId(long persId) {
		this.persId = persId;
	}

	public long getPlantId() {
		return plantId;
	}

	public void setPlantId(long aPlantId) {
		this.plantId = aPlantId;
	}

	/**
	 * Returns the user locale or (as fall-back) the default locale of the current
	 * JVM.
	 * 
	 * @return the locale of this session
	 */
	public Locale getLocale() {
		try {
			// Works on Locale.toString() output: "en_US" gives language en and country US, and
			// parts past the second, such as a variant, are dropped.
			String[] localeComponents = localeString.split("_");
			if (localeComponents.length == 1) {
				return new Locale(localeComponents[0].toLowerCase());
			} else {
				return new Locale(localeComponents[0].toLowerCase(), localeComponents[1].toUpperCase());
			}
		} catch (Exception ex) {
			// Any failure while splitting or building falls back to the JVM default locale.
			return Locale.getDefault();
		}
	}

	public void setLocale(Locale locale) {
		this.localeString = locale.toString();
	}

	/**
	 * Return the {@link ItacSessionContext} for the global application
	 * configuration.
	 */
	public static ItacSessionContext getDefaultConfigSessionContext() {
		// The same instance is returned to every caller, so setters called on it change it for all
		// of them.
		return DEFAULT_CONFIG_SESSION_CONTEXT;
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("ItacSessionContext{");

		if (this.persId != Long.MIN_VALUE) {
			s.append("persId=").append(this.persId);
		}
		if (this.plantId != Long.MIN_VALUE) {
			s.append(" plantId=").append(this.plantId);
		}

		s.append('}');

		return s.toString();
	}
}
