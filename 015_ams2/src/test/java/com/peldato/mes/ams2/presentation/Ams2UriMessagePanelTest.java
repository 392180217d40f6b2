/*
 * Loads a URI message with base values, a URI and a URI context into its panel in edit mode. A
 * mandatory-field listener queries the OK button state during the load, and the state must
 * afterwards be true.
 */
package com.peldato.mes.ams2.presentation;

import static org.junit.Assert.assertTrue;

import com.peldato.mes.ams.domain.entity.AmsUriMessageDO;
import com.peldato.mes.gui.MesContext;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import org.junit.Test;

public class Ams2UriMessagePanelTest {

	@Test
	public void loadingAMessageToEditChecksTheOkButtonWithoutFailing() {
		MesContext.instance();
		AmsUriMessageDO message = new AmsUriMessageDO();
		message.setBaseValues("Alarm", true);
		message.setUri("http://example.org/alarm");
		message.setUriContext(new StringBuilder("line=1"));

		final Ams2UriMessagePanel panel = new Ams2UriMessagePanel(Ams2DialogMode.EDIT);
		// as the create/edit dialog does on each change of a mandatory field
		panel.setOnMandatoryFieldChange(new PropertyChangeListener() {

			@Override
			public void propertyChange(PropertyChangeEvent event) {
				// An exception thrown here while loading propagates out of setUriMessageDo and
				// fails the test.
				panel.getOkBtnStatus();
			}
		});
		panel.setUriMessageDo(message);

		assertTrue(panel.getOkBtnStatus());
	}
}
