/*
 * Pairs one PpsAuft with one Adis as a single data object, with plain accessors and a clone method
 * that passes each counterpart from another instance to the held objects' own clone methods.
 */
package com.peldato.mes.core.domain.mig.dataobjects.linked;

import com.peldato.mes.core.domain.mig.dataobjects.bde.PpsAuft;
import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Adis;

public class PpsAuftAdis implements DataObject, Cloneable {
	static final String MODUL_NAME = "PpsAuftAdis";
	
	private PpsAuft   ppsAuft;
	private Adis      adis;

	public Adis getAdis() {
		return adis;
	}

	public PpsAuft getPpsAuft() {
		return ppsAuft;
	}

	public void setAdis(Adis adis) {
		this.adis = adis;
	}

	public void setPpsAuft(PpsAuft ppsAuft) {
		this.ppsAuft = ppsAuft;
	}

	public void clone(com.peldato.mes.core.domain.mig.dataobjects.linked.PpsAuftAdis cl)
	throws CloneNotSupportedException {
		if(cl==null) {
			return;
		}
		
		super.clone();
		
		// Both fields must already be non-null here, because the call goes through this instance's
		// own held objects.
		this.adis.clone( cl.getAdis() );
		this.ppsAuft.clone( cl.getPpsAuft() );
	}
}
