/*
 * Groups one equipment history record with the serial-unit join rows linked to it, in a
 * serializable holder. The constructor starts an empty list through init, so addSerialunit can be
 * called at once; setSerialunits swaps in the caller's list, and later adds go into that list.
 */
package com.peldato.mes.core.equipment.domain;

import com.peldato.mes.core.domain.entity.EquipmentserialhistJoin;
import com.peldato.mes.core.domain.entity.GloPmRefHistDO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EquipmentHistorySerialunits implements Serializable {

	private static final long serialVersionUID = -1445443608943323541L;

	private GloPmRefHistDO equipment;

	private List<EquipmentserialhistJoin> listOfSerialunits;

	public EquipmentHistorySerialunits() {

		init();
	}

	public void setEquipment(final GloPmRefHistDO anEquipment) {

		this.equipment = anEquipment;
	}

	public GloPmRefHistDO getEquipment() {

		return equipment;
	}

	public void addSerialunit(final EquipmentserialhistJoin aSerialunit) {

		listOfSerialunits.add(aSerialunit);
	}

	/**
	 * Passing null here makes the next addSerialunit throw NullPointerException.
	 */
	public void setSerialunits(final List<EquipmentserialhistJoin> aSerialunitList) {

		listOfSerialunits = aSerialunitList;
	}

	public List<EquipmentserialhistJoin> getSerialunits() {

		return listOfSerialunits;
	}

	private void init() {

		listOfSerialunits = new ArrayList<EquipmentserialhistJoin>();
	}

}
