/*
 * Declares four callbacks that all take a CreateLotBinEvent; an implementer reads the event's
 * action code and its lot or part payload to respond.
 */
package com.peldato.mes.material.shipping.presentation.view;

import java.util.EventListener;

/**
 * Event mechanism for communication between shipping part dialog and shipping
 * lot plugin
 * 
 * 
 */
public interface CreateLotBinListener extends EventListener {
	void doShipPartNoSelected(CreateLotBinEvent aEvent);

	void doCreateLotDone(CreateLotBinEvent aEvent);

	void doCreateLotCanceled(CreateLotBinEvent aEvent);

	void doSaveLotPartNoAsDefault(CreateLotBinEvent aEvent);
}
