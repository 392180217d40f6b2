/*
 * Runs the alert message panel against a mocked controller. The test fills the panel's private
 * filter fields by reflection, calls load, then captures the search object that load hands to the
 * controller and checks that its conditions text holds each entered filter. The mock answers every
 * search with an empty list.
 */
package com.peldato.mes.ams2.presentation;

import static org.junit.Assert.assertTrue;
import static org.mockito.Matchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.date.GuiDateTimePicker;
import com.peldato.mes.ams.domain.entity.AmsAlertMessageDO;
import com.peldato.mes.ams.domain.search.AlertMessageSearchObject;
import com.peldato.mes.ams2.control.Ams2MaintenanceController;
import com.peldato.mes.gui.MesContext;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;

import org.junit.Test;
import org.mockito.ArgumentCaptor;

public class Ams2AlertMessagesPanelTest {

	@Test
	public void loadSearchesByTheEnteredObserverTypeMessageTypeAndTimeRange() throws Exception {
		MesContext.instance();
		Ams2MaintenanceController controller = mock(Ams2MaintenanceController.class);
		when(controller.searchAlertMessages(any(AlertMessageSearchObject.class))).thenReturn(new ArrayList<AmsAlertMessageDO>());
		Ams2AlertMessagesPanel panel = new Ams2AlertMessagesPanel(controller);
		// Two fixed instants, 10^12 and 1.1·10^12 ms after the epoch, so the from value lies
		// before the to value.
		Date from = new Date(1000000000000L);
		Date to = new Date(1100000000000L);
		((GuiTextField) field(panel, "tfObserverType")).setText("Line*");
		((GuiComboBox) field(panel, "cbbMessageType")).setSelectedValue(AmsAlertMessageDO.MESSAGETYP.EMAIL);
		((GuiDateTimePicker) field(panel, "tfFrom")).setValue(from);
		((GuiDateTimePicker) field(panel, "tfTo")).setValue(to);

		panel.load();

		ArgumentCaptor<AlertMessageSearchObject> search = ArgumentCaptor.forClass(AlertMessageSearchObject.class);
		verify(controller).searchAlertMessages(search.capture());
		// The asserts match on the conditions' toString text, for example OBSERVER_NAME LIKE
		// [Line*], so they depend on its format. Each assert passes that text as its message, so a
		// failure shows it.
		String conditions = search.getValue().getConditions().toString();
		assertTrue(conditions, conditions.contains("OBSERVER_NAME LIKE [Line*]"));
		assertTrue(conditions, conditions.contains("MESSAGE_TYP EQUAL [" + AmsAlertMessageDO.MESSAGETYP.EMAIL + "]"));
		assertTrue(conditions, conditions.contains("CREATED GREATER_EQUAL [" + from + "]"));
		assertTrue(conditions, conditions.contains("CREATED LESS_EQUAL [" + to + "]"));
	}

	/**
	 * Looks the field up only on the owner's own class, since getDeclaredField ignores
	 * superclasses, so a field the panel inherits would throw NoSuchFieldException.
	 */
	private static Object field(Object owner, String name) throws Exception {
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}
}
