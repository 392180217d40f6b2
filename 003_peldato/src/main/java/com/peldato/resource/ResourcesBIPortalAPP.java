/*
 * Adds two int constants, 92336 and 92337, to the inherited LANGUAGE.
 */
package com.peldato.resource;

public interface ResourcesBIPortalAPP extends ResourcesBIPortal {

  public final static int UPDATE_MSG_TEXT = 92336;
  public final static int UPDATE_MSG_TITLE = 92337;

}
