/*
 * Round-trips a registration request through its Iron text. The request is wrapped in an
 * IronRequest, turned to text by ironize, read into a fresh IronRequest by deironize, and taken
 * back out as the same class.
 */
package com.peldato.iron;

import static org.junit.Assert.assertEquals;

import java.util.Date;

import org.junit.Test;

import com.peldato.notification.RegistrationRequest;

public class IronObjectTest {

	@Test
	public void requestCarriesItsDataAsIronText() throws IronException {
		RegistrationRequest registration = new RegistrationRequest();
		registration.setAppType("MES");
		registration.setTan("4711");
		registration.setValidTo(new Date(1700000000000L));

		IronRequest request = new IronRequest();
		request.deironize(new IronRequest(registration).ironize());
		RegistrationRequest copy = (RegistrationRequest) request.getData(RegistrationRequest.class);

		assertEquals("MES", copy.getAppType());
		assertEquals("4711", copy.getTan());
		assertEquals(new Date(1700000000000L), copy.getValidTo());
	}
}
