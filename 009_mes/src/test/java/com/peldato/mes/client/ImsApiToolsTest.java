package com.peldato.mes.client;

import static org.junit.Assert.assertEquals;

import com.peldato.util.constants.imsapi.ImsApiKey;

import org.junit.Test;

/**
 * The parameters of an IMS API call as the data interface logs them.
 */
public class ImsApiToolsTest {

	@Test
	public void aSingleRecordIsPrintedWithItsKeysAndValues() {
		String text = ImsApiTools.toString("snStateResult", new ImsApiKey[] { ImsApiKey.SERIAL_NUMBER,
				ImsApiKey.SERIAL_NUMBER_STATE }, new String[] { "SN1", "0" });

		assertEquals("snStateResult\n   SERIAL_NUMBER:SN1\n   SERIAL_NUMBER_STATE:0\n", text);
	}
}
