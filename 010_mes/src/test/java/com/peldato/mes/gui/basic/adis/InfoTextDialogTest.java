/*
 * Saves a text of short lines, an empty line and an 85-character line through one InfoTextDialog,
 * then opens a second dialog for id 7 and expects the same text back. A mocked BasicService
 * returns the first dialog's gloTxtList and is put into ServiceLocator's service cache by
 * reflection, while a session context is set on MesContext. The finally block removes both again
 * so later tests do not see them.
 */
package com.peldato.mes.gui.basic.adis;

import static org.junit.Assert.assertEquals;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.gui.MesContext;

import java.awt.event.ActionEvent;
import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;
import org.mockito.Matchers;
import org.mockito.Mockito;

/**
 * Saving a text in rows and reading it back. Needs a display.
 */
public class InfoTextDialogTest {

	@Test
	@SuppressWarnings("unchecked")
	public void reopenedTextEqualsTheSavedOne() throws Exception {
		StringBuilder longLine = new StringBuilder();
		for (int i = 0; i < 85; i++) {
			longLine.append('x');
		}
		String text = "ab\ncd\n\n" + longLine;
		InfoTextDialog saved = new InfoTextDialog(0L, 1L, 2L, 12);
		saved.setDontUpdateMode();
		saved.txtInfoText.setEditorObject(text);
		saved.actionPerformed(new ActionEvent(saved, 0, "save"));

		BasicService service = Mockito.mock(BasicService.class);
		// The stub answers only for id 7, the id the second dialog is opened with; any other id
		// gets Mockito's default answer.
		Mockito.when(service.getGloTxtDataAll(Matchers.any(ItacMesSessionContext.class), Matchers.eq(7L)))
				.thenReturn(saved.gloTxtList);
		Field services = ServiceLocator.class.getDeclaredField("lookupedServices");
		services.setAccessible(true);
		((Map<Class, Object>) services.get(null)).put(BasicService.class, service);
		Field session = MesContext.class.getDeclaredField("sessionContext");
		session.setAccessible(true);
		session.set(MesContext.instance(), new ItacMesSessionContext(1L));
		try {
			assertEquals(text, new InfoTextDialog(7L, 1L, 2L, 12).txtInfoText.getEditorObject());
		} finally {
			session.set(MesContext.instance(), null);
			((Map<Class, Object>) services.get(null)).remove(BasicService.class);
		}
	}
}
