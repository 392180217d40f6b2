package com.peldato.mes.core.domain.mig.dataobjects.ml;

import java.io.Serializable;

/**
 * Serializable pair bundling one VAuftStruct with its ErpBedarfInfoStruct array.
 */
public final class VAuftTriggerStruct implements Serializable {
	private static final long serialVersionUID = 6406745816914119923L;
	
	public VAuftStruct vAuft = null;
	public ErpBedarfInfoStruct[] erpBedarfe = null;
	
	public VAuftTriggerStruct() {
	
	}
	
	/**
	 * Stores both references as given, without copying and without null checks.
	 */
	public VAuftTriggerStruct(VAuftStruct _vAuft, ErpBedarfInfoStruct[] _erpBedarfe) {
		this.vAuft = _vAuft;
		this.erpBedarfe = _erpBedarfe;
	}
}
