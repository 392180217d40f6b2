/*
 * Holds two distinct int constants, 1 and 2, used as source codes.
 */
package com.peldato.mes.gui.basic.bom;

public interface SkslAuftSource
{

	int SKSL_AUFT_SOUCE_BEDARF = 1;

	int SKSL_AUFT_SOUCE_WA = 2;

}
