/*
 * Tests that a station chosen through completion survives the commit of the text it shows. The
 * test puts a mocked MachineryService and a session in the static holders, then binds a text field
 * to a value holder with StationCompletionProcessor. It sets a station, fires the field's action,
 * and removes both shared entries in finally.
 */
package com.peldato.mes.gui.station.completion;

import static org.junit.Assert.assertSame;

import com.jgoodies.binding.value.ValueHolder;
import com.jgoodies.framework.search.FieldSearchBindings;
import com.jgoodies.search.CompletionManager;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.machinery.domain.MachineryService;
import com.peldato.mes.gui.MesContext;

import java.lang.reflect.Field;
import java.util.Map;

import javax.swing.JTextField;

import org.junit.Test;
import org.mockito.Mockito;

public class StationCompletionProcessorTest {

	@Test
	@SuppressWarnings("unchecked")
	public void aChosenStationStaysWhenItsTextIsCommitted() throws Exception {
		Field services = ServiceLocator.class.getDeclaredField("lookupedServices");
		services.setAccessible(true);
		((Map<Class, Object>) services.get(null)).put(MachineryService.class, Mockito.mock(MachineryService.class));
		Field session = MesContext.class.getDeclaredField("sessionContext");
		session.setAccessible(true);
		// Gives MesContext a session so code asking for the current session finds one.
		session.set(MesContext.instance(), new ItacMesSessionContext(1L));
		try {
			JTextField field = new JTextField();
			ValueHolder holder = new ValueHolder();
			// Binds the field to the holder with completion from StationCompletionProcessor; the
			// mocked MachineryService is registered for it.
			FieldSearchBindings.bind(field, holder, new CompletionManager(new StationCompletionProcessor()));
			BdeKastDO station = new BdeKastDO().setKapNr("M-10").setKapBez("Oven");

			// as chosen from the completion list: the field shows "M-10 - Oven"
			holder.setValue(station);
			// postActionEvent fires the field's action listeners as if Enter were pressed,
			// committing the shown text.
			field.postActionEvent();

			// assertSame: the holder must keep the same station object, not one rebuilt from the
			// text or cleared.
			assertSame(station, holder.getValue());
		} finally {
			session.set(MesContext.instance(), null);
			((Map<Class, Object>) services.get(null)).remove(MachineryService.class);
		}
	}
}
