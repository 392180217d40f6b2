/*
 * One constant, 92237, between LOGIN's 92236 and 92238.
 */
package com.peldato.resource;

public interface ResourcesBIPortalDEFINITION extends ResourcesBIPortal {

  public final static int LANGUAGE_CODE = 92237;

}
