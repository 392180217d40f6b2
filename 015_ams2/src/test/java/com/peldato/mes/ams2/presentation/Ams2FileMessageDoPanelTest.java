/*
 * Loads a file message with base values and a path, folder and file name into the file message
 * panel in edit mode. A mandatory-field listener asks for the OK button state during the load, and
 * the state must end up true.
 */
package com.peldato.mes.ams2.presentation;

import static org.junit.Assert.assertTrue;

import com.peldato.mes.ams.domain.entity.AmsFileMessageDO;
import com.peldato.mes.gui.MesContext;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import org.junit.Test;

public class Ams2FileMessageDoPanelTest {

	@Test
	public void loadingAMessageToEditChecksTheOkButtonWithoutFailing() {
		MesContext.instance();
		AmsFileMessageDO message = new AmsFileMessageDO();
		message.setBaseValues("Alarm", true);
		message.setFileValues("/mnt/share", "alarms", "line1.txt");

		final Ams2FileMessageDoPanel panel = new Ams2FileMessageDoPanel(Ams2DialogMode.EDIT);
		// as the create/edit dialog does on each change of a mandatory field
		panel.setOnMandatoryFieldChange(new PropertyChangeListener() {

			@Override
			public void propertyChange(PropertyChangeEvent event) {
				// Any exception thrown here while loading propagates out of setFileMessageDo and
				// fails the test.
				panel.getOkBtnStatus();
			}
		});
		panel.setFileMessageDo(message);

		assertTrue(panel.getOkBtnStatus());
	}
}
