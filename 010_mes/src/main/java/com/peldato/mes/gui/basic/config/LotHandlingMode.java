package com.peldato.mes.gui.basic.config;

/**
 * Each constant fixes one direction only; callers needing both a search and a create must choose
 * explicitly.
 */
public enum LotHandlingMode {

	/**
	* only allows to create lots, will never search - additional info needed like configId, stdKonfigNr, ...
	*/
	CREATE,
	
	/**
	 * only allows to retrieve an existing lot, will never create - additional info needed like LotId
	 */
	RETRIEVE;
	
}
