/*
 * Tests the e-mail message panel in edit mode. One test loads a message and checks that the
 * message base read back keeps the creation date set on the source. The other installs a
 * mandatory-field listener that asks for the OK button state, loads a message, and expects the
 * state to end up true.
 */
package com.peldato.mes.ams2.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.peldato.mes.ams.domain.entity.AmsEmailAddressDO;
import com.peldato.mes.ams.domain.entity.AmsEmailMessageDO;
import com.peldato.mes.gui.MesContext;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Date;

import org.junit.Test;

public class Ams2EMailMessageDoPanelTest {

	@Test
	public void savingAnEditedMessageKeepsItsCreationTime() {
		MesContext.instance();
		Date created = new Date(1000000000000L);
		AmsEmailMessageDO message = new AmsEmailMessageDO();
		message.setCreated(created);
		message.setBaseValues("Alarm", true);
		message.setSubject("Alarm");
		message.setSender(new AmsEmailAddressDO("Line 1", "line1@example.org"));

		Ams2EMailMessageDoPanel panel = new Ams2EMailMessageDoPanel(null, Ams2DialogMode.EDIT);
		panel.setEMailMessageDo(message);

		// The date must be equal to the one set on the source message; a panel that stamped a new
		// time on save would fail here.
		assertEquals(created, panel.getMessageBaseDo().getCreated());
	}

	@Test
	public void loadingAMessageToEditChecksTheOkButtonWithoutFailing() {
		MesContext.instance();
		AmsEmailMessageDO message = new AmsEmailMessageDO();
		message.setBaseValues("Alarm", true);
		message.setSubject("Alarm");
		message.setSender(new AmsEmailAddressDO("Line 1", "line1@example.org"));

		final Ams2EMailMessageDoPanel panel = new Ams2EMailMessageDoPanel(null, Ams2DialogMode.EDIT);
		// as the create/edit dialog does on each change of a mandatory field
		panel.setOnMandatoryFieldChange(new PropertyChangeListener() {

			@Override
			public void propertyChange(PropertyChangeEvent event) {
				// If setEMailMessageDo fires this listener while loading, any exception thrown by
				// getOkBtnStatus propagates out and fails the test.
				panel.getOkBtnStatus();
			}
		});
		panel.setEMailMessageDo(message);

		assertTrue(panel.getOkBtnStatus());
	}
}
