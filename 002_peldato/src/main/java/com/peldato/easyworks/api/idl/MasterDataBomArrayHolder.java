/*
 * Wraps a MasterDataBom array; value stays null until assigned.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class MasterDataBomArrayHolder implements Serializable {

	
	public MasterDataBom[] value;

	
	public MasterDataBomArrayHolder() {
		this.value = null;
	}

}
