/*
 * Root of this chain: LANGUAGE, 92172, is inherited by ResourcesBIPortal and every interface
 * extending it.
 */
package com.peldato.resource;

public interface ResourcesBI {

  public final static int LANGUAGE = 92172;

}
