/*
 * Stand-in for the OIB server of the placement line (a host, not rebuilt): the board gate keeper callback that asks the MES whether a board may be produced,
 * with only the members that the data interface's OIB adapter (006_peldato) uses.
 */
package com.peldato.oib.boardgatekeeper.service;

import com.peldato.oib.boardgatekeeper.data.BoardRequestResult;
import com.peldato.oib.boardgatekeeper.data.VirtualInkspotBoardRequest;

public interface IBoardGateKeeper {

	BoardRequestResult VirtualInkspotBoardRequest(VirtualInkspotBoardRequest virtualInkspotBoardRequest);
}
