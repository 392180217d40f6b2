/*
 * Stand-in for the OIB server of the placement line (a host, not rebuilt): a data class of its monitoring
 * service, with only the fields that the data interface's OIB adapter (006_peldato) uses.
 */
package com.peldato.oib.monitoring.data;

public class RecipeChange {
}
