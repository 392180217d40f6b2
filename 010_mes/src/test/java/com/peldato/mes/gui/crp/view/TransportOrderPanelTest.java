/*
 * Tests that the transport order panel's getValue keeps the order's own state when none is chosen,
 * and returns the chosen state once the state combo is set.
 */
package com.peldato.mes.gui.crp.view;

import static org.junit.Assert.assertEquals;

import com.peldato.mes.core.domain.entity.MlTransportOrderDO;
import com.peldato.mes.core.domain.entity.ml.TransportState;

import org.junit.Test;

/**
 * Editing the state of a transport order in its panel.
 */
public class TransportOrderPanelTest {

	@Test
	public void confirmedOrderKeepsItsStateOrTheOneChosen() {
		TransportOrderPanel panel = new TransportOrderPanel();
		MlTransportOrderDO order = new MlTransportOrderDO();
		order.setName("T1");
		order.setState(TransportState.ORDERED);
		panel.setValue(order);
		// With no state chosen in the panel, ORDERED comes back unchanged.
		assertEquals(TransportState.ORDERED, panel.getValue().getState());

		// The same order is loaded again; picking DELIVERED in the state combo must then make
		// getValue return DELIVERED.
		panel.setValue(order);
		panel.state.setSelectedValue(TransportState.DELIVERED);
		assertEquals(TransportState.DELIVERED, panel.getValue().getState());
	}
}
