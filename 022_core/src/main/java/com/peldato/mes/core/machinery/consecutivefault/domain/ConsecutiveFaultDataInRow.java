/*
 * Counts a run of identical fault reasons. The constructor starts the count at 1. Each
 * incrementCounter call raises it by one, renews the inherited stamp and takes the newest carrier
 * id. resetCounter sets the count to 0 and also renews the stamp.
 */
package com.peldato.mes.core.machinery.consecutivefault.domain;

import com.peldato.mes.core.domain.entity.BdeConsecutiveFaultDO;

import java.util.Date;

/**
 * Datenobjekt, welches zum Zählen einer Folge gleicher Störgründe gedacht ist.
 */
public class ConsecutiveFaultDataInRow extends ConsecutiveFaultData {

	private static final long serialVersionUID = 5569770190890066595L;

	int counter = -1;

	public ConsecutiveFaultDataInRow(Long aSnrId, long aFaultId, BdeConsecutiveFaultDO.FAULTTYP aFaultTyp) {
		super(aSnrId, aFaultId, aFaultTyp);
		this.counter = 1;
	}

	public void incrementCounter(Long aSnrId) {
		this.counter++;
		// The new stamp changes equals and hashCode, so an object kept in a HashSet or as a
		// HashMap key must be removed before this call and added again after it.
		this.stamp = new Date();
		this.setSnrId(aSnrId);
	}

	public void resetCounter() {
		this.counter = 0;
		this.stamp = new Date();
	}

	public int getCounter() {
		return counter;
	}


    @Override
    public String toString() {
        return super.toString() + ", counter = " + counter;
    }
	
}
