/*
 * Four int constants; 93063 and 93064 follow LOGIN's REST_AUTH_ERROR_MESSAGE at 93062.
 */
package com.peldato.resource;

public interface ResourcesBIPortalERROR extends ResourcesBIPortal {

  public final static int SESSION_TIMEOUT_MESSAGE = 92322;
  public final static int SESSION_TIMEOUT_TITLE   = 92323;
  public final static int CONFIG_LOAD_MESSAGE = 93063;
  public final static int MACHINERY_LOAD_MESSAGE =93064;

}
