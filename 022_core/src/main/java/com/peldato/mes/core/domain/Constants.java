/*
 * Single-letter code type values shared across packages; as interface fields they are implicitly
 * public, static and final, so any class can read them as Constants.CODE_TYPE_MATERIAL or by
 * implementing the interface.
 */
package com.peldato.mes.core.domain;

/**
 * Simple constants between package boundaries.
 * 
 */
public interface Constants
{
  // Code Types
  public static final String CODE_TYPE_MASS_EINHEIT              = "M";

  public static final String CODE_TYPE_MATERIAL                  = "C";

  public static final String CODE_TYPE_AUFTRAGS_ARTEN            = "A";

  public static final String CODE_TYPE_LAGE_ARTEN_BS_LS          = "Z";

  public static final String CODE_TYPE_KOMPONENTEN_ARTEN         = "K";

  public static final String CODE_TYPE_PROCESS_KONTROLL_ARTEN    = "P";

  public static final String CODE_TYPE_VERARBEITUNGS_ARTEN       = "V";
}
