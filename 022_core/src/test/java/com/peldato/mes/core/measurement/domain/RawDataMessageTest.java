/*
 * Checks that addRawDataMessageData carries the failure updates and the added measurements of a
 * merged message over into the target.
 */
package com.peldato.mes.core.measurement.domain;

import static org.junit.Assert.assertEquals;

import com.peldato.mes.core.domain.entity.GloQsFehlerDO;
import com.peldato.mes.core.domain.entity.GloQsMessdatRefDO;

import java.util.Collections;

import org.junit.Test;

public class RawDataMessageTest {

	@Test
	public void mergeKeepsFailureUpdatesAndAddedMeasurements() {
		GloQsFehlerDO failure = new GloQsFehlerDO();
		GloQsMessdatRefDO measurement = new GloQsMessdatRefDO();
		RawDataMessage merged = new RawDataMessage();
		merged.addQsFehlerUpdate(failure);
		merged.addAddedMeasurements(measurement);

		RawDataMessage target = new RawDataMessage();
		// The target starts empty, so after the call each of its lists must equal a list holding
		// just the one object.
		target.addRawDataMessageData(merged);

		assertEquals(Collections.singletonList(failure), target.getUpdatedFailures());
		assertEquals(Collections.singletonList(measurement), target.getAddedMeasurements());
	}
}
