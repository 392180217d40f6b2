/*
 * Checks that toXMLList escapes a lot description that contains an apostrophe, so the standard DOM
 * parser reads the Header element's LotDesc attribute back unchanged.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ship;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;

import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Adis;
import com.peldato.mes.core.domain.mig.dataobjects.ml.ChargeMatLot;
import com.peldato.mes.core.domain.mig.dataobjects.ml.ChargeSnrMat;

public class ShippingLotTest {

	@Test
	public void lotDescriptionWithApostropheGivesWellFormedXml() throws Exception {
		ChargeSnrMat csm = new ChargeSnrMat();
		csm.setBeaStatus(MlChargeSnrMatDO.BEASTATUS.LOT_COMPLETE);
		ChargeMatLot cml = new ChargeMatLot();
		cml.setLotBez("Customer's lot");
		// The Adis is empty and the second constructor argument is null; the lot status and the
		// lot description are the only values the test sets.
		ShippingLot lot = new ShippingLot(new Adis(), null, csm, cml);

		// The lines are wrapped in one root element so that together they form a single document
		// the parser accepts.
		StringBuilder sb = new StringBuilder("<ShippingLot>");
		for (String line : lot.toXMLList()) {
			sb.append(line);
		}
		sb.append("</ShippingLot>");
		// If the apostrophe broke the quoting, parse would throw here and the test would fail
		// before the assertion.
		Element header = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new ByteArrayInputStream(sb.toString().getBytes(StandardCharsets.UTF_8)))
				.getElementsByTagName("Header").item(0);
		assertEquals("Customer's lot", header.getAttribute("LotDesc"));
	}
}
