/*
 * Pairs one PersStamm with a raw, untyped list. The setters store the given references without
 * copying, so later changes to the passed record or list show through the getters.
 */
package com.peldato.mes.core.domain.mig.dataobjects.bde;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;
import java.util.List;

public class PersStammKommunikation implements DataObject, Cloneable {

  private static final long serialVersionUID = -9088666601058323604L;

  static final String MODUL_NAME= "PersStammKommunikation";
	/**
	 * One millisecond before the epoch; mutable and shared by all instances.
	 */
	static final Date defDate = new Date(-1);


	private PersStamm persStamm;
	private List kommList;

	public PersStamm getPersStamm() {
		return persStamm;
	}

	public List getKommList() {
		return kommList;
	}

	public void setPersStamm(PersStamm persStamm) {
		this.persStamm = persStamm;
	}

	public void setKommList(List kommList) {
		this.kommList = kommList;
	}
}
