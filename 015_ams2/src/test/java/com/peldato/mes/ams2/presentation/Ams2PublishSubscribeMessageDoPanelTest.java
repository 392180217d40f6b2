/*
 * Loads a publish/subscribe message with base values and a topic into its panel in edit mode. A
 * mandatory-field listener queries the OK button state during the load; the test expects no
 * failure and a true state afterwards.
 */
package com.peldato.mes.ams2.presentation;

import static org.junit.Assert.assertTrue;

import com.peldato.mes.ams.domain.entity.AmsPublishSubscribeMessageDO;
import com.peldato.mes.gui.MesContext;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import org.junit.Test;

public class Ams2PublishSubscribeMessageDoPanelTest {

	@Test
	public void loadingAMessageToEditChecksTheOkButtonWithoutFailing() {
		MesContext.instance();
		AmsPublishSubscribeMessageDO message = new AmsPublishSubscribeMessageDO();
		message.setBaseValues("Alarm", true);
		message.setTopic("line1/alarm");

		final Ams2PublishSubscribeMessageDoPanel panel = new Ams2PublishSubscribeMessageDoPanel(Ams2DialogMode.EDIT);
		// as the create/edit dialog does on each change of a mandatory field
		panel.setOnMandatoryFieldChange(new PropertyChangeListener() {

			@Override
			public void propertyChange(PropertyChangeEvent event) {
				// An exception thrown here while loading propagates out of
				// setPublishSubscribeMessageDo and fails the test.
				panel.getOkBtnStatus();
			}
		});
		panel.setPublishSubscribeMessageDo(message);

		assertTrue(panel.getOkBtnStatus());
	}
}
