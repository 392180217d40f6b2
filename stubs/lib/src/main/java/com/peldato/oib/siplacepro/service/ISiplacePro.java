/*
 * Stand-in for the OIB server of the placement line (a host, not rebuilt): its placement program service, which answers the placements of a board,
 * with only the members that the data interface's OIB adapter (006_peldato) uses.
 */
package com.peldato.oib.siplacepro.service;

import com.peldato.oib.siplacepro.data.PlacementInfo;

public interface ISiplacePro {

	PlacementInfo getPlacementForBoard(String strBoardName);
}
