package com.peldato.artes.ihap.serialize;

import com.peldato.artes.ihap.IhapProtocolException;

import org.junit.Test;

public class ProtocolMapping_v1Test {

	@Test(expected = IhapProtocolException.class)
	public void typeNameOutsideTheProjectAndTheJdkIsRefused() throws Exception {
		ProtocolMappingFactory.getMapping(1).getSerializer("javax.swing.Timer", 20);
	}
}
