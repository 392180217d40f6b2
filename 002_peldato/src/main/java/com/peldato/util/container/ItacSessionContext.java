package com.peldato.util.container;

import java.io.Serializable;
import java.util.Locale;

/**
 * Allgemeine Klasse, um eine Session zu repraesentieren, die ueber ihre SessionId gefunden werden kann.
 */
public class ItacSessionContext implements Serializable {

  /**
   * Session-Id, mit welcher diese Session eindeutig erkannt wird
   */
  private long sessionId = Long.MIN_VALUE;

  /**
   * Persnr, mit der diese Session angemeldet ist
   */
  private long persId = Long.MIN_VALUE;

  /**
   * Plant-Id, mit der diese Session angemeldet ist
   */
  private long plantId = Long.MIN_VALUE;


  /** The session locale */
  private Locale locale = Locale.getDefault();

  private static final long serialVersionUID = -349591308045449093L;

  /**
   * Sessionkontext fuer den "Anonymen" ohne Login
   */
  public static final long DEFAULT_SESSION_ID = 19980801;
  /**
   * One shared mutable instance; setters called on it affect every caller of
   * getDefaultSessionContext.
   */
  private final static ItacSessionContext DEFAULT_SESSION_CONTEXT = new ItacSessionContext(DEFAULT_SESSION_ID);

  /**
   * Person and plant ids stay at Long.MIN_VALUE until set, so that value means not set. The locale
   * is the JVM default at the time the object is constructed.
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

  public void setPlantId(long aPlantId) {
    this.plantId = aPlantId;
  }

  public Locale getLocale() {
    return locale;
  }

  public void setLocale(Locale locale) {
    this.locale = locale;
  }

  public static ItacSessionContext getDefaultSessionContext() {
    return DEFAULT_SESSION_CONTEXT;
  }
}
