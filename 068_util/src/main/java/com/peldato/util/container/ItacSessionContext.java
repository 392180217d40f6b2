/*
 * Carries the session, person and plant ids plus a locale string for one session. Long.MIN_VALUE
 * marks an id as unset, and toString uses that to leave it out. Equality and hashing depend only
 * on persId and sessionId. A shared default instance is provided for configuration use.
 */
package com.peldato.util.container;

import com.peldato.util.logging.LogHandler;

import java.io.Serializable;
import java.util.Locale;

public class ItacSessionContext implements Serializable {

    public static final long DEFAULT_CONFIG_SESSION_ID = 19980801L;
    /**
     * A single shared, mutable instance: setters called on it affect every caller of
     * getDefaultConfigSessionContext.
     */
    private static final ItacSessionContext DEFAULT_CONFIG_SESSION_CONTEXT = new ItacSessionContext(DEFAULT_CONFIG_SESSION_ID);

    protected static final String EQUALS_ERROR_MESSAGE_PATTERN = "Session context equals: {0} is {1} in contrast to the other value {2}!";

    private long sessionId = Long.MIN_VALUE;
    private long persId = Long.MIN_VALUE;
    private long plantId = Long.MIN_VALUE;
    /**
     * Captures the JVM default locale when the object is created; it is kept as a string and
     * parsed back in getLocale.
     */
    protected String localeString = Locale.getDefault().toString();

    /**
     * Serial ID for the serializable
     */
    private static final long serialVersionUID = -349591308045449093L;

    /**
     * Create a new session context with the given session id.
     * @param sessionId
     */
    public ItacSessionContext(long sessionId) {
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

    public void setPlantId(long plantId) {
        this.plantId = plantId;
    }
    
    public Locale getLocale() {
      try {
        // Splits Locale.toString output: "de_DE" gives language de and country DE, and "en" gives
        // a language only. Any parts after the second are dropped.
        String[] localeComponents = localeString.split("_");
        if(localeComponents.length == 1) {
          return new Locale(localeComponents[0].toLowerCase());
        } else {
          return  new Locale(localeComponents[0].toLowerCase(),localeComponents[1].toUpperCase());        
        }
      } catch(Exception ex) {
        // Any failure, such as a null localeString, yields the current JVM default locale.
        return Locale.getDefault();
      }
    }
    
    public void setLocale(Locale locale) {
      this.localeString = locale.toString();
    }

    public static ItacSessionContext getDefaultConfigSessionContext() {
        return DEFAULT_CONFIG_SESSION_CONTEXT;
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("ItacSessionContext{");
        // sessionId and the locale are never shown, and unset ids are omitted.
        if (persId != Long.MIN_VALUE) {
            s.append("persId=").append(persId);
        }
        if (plantId != Long.MIN_VALUE) {
            s.append(" plantId=").append(plantId);
        }
        s.append('}');
        return s.toString();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Uses the same two fields as equals, so equal contexts hash alike; plantId and the locale
        // are ignored by both.
        result = prime * result + (int) (persId ^ (persId >>> 32));
        result = prime * result + (int) (sessionId ^ (sessionId >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Requires an exact class match, so a subclass instance never equals a base instance.
        if (getClass() != obj.getClass())
            return false;
        final ItacSessionContext other = (ItacSessionContext) obj;
        if (persId != other.persId) {
            // Every mismatch is logged as an error, including comparisons made inside hash
            // collections.
            LogHandler.error(EQUALS_ERROR_MESSAGE_PATTERN, "persId", persId, other.persId);
            return false;
        } else if (sessionId != other.sessionId) {
            LogHandler.error(EQUALS_ERROR_MESSAGE_PATTERN, "sessionId", sessionId, other.sessionId);
            return false;
        }
        return true;
    }
}
