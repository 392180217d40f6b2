package com.peldato.mes.datainterface.samsung;

import static org.junit.Assert.assertEquals;

import com.peldato.mes.datainterface.data.samsung.ClientConnectionProperties;
import com.peldato.mes.datainterface.data.samsung.SamsungClientConnection;
import com.peldato.mes.datainterface.data.samsung.message.InterlockingRequestMessage;
import com.peldato.mes.datainterface.data.samsung.message.Message;
import com.peldato.mes.datainterface.data.samsung.message.ReelBarcodeScanEventMessage;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class SamsungMachineTest {

	@Test
	public void stopSendsInterlockingStopToMachine() {
		final List<Message> sent = new ArrayList<Message>();
		SamsungClientConnection connection = new SamsungClientConnection(new ClientConnectionProperties(), 0, null) {
			@Override
			public synchronized boolean send(Message message) {
				sent.add(message);
				return true;
			}
		};
		Message request = new ReelBarcodeScanEventMessage(new short[0]);
		request.setMessageSource(connection);

		new SamsungMachine(request).stop("REEL1", "processing failed");

		assertEquals(1, sent.size());
		InterlockingRequestMessage stop = (InterlockingRequestMessage) sent.get(0);
		assertEquals(InterlockingRequestMessage.RequestCode.STOP, stop.getRequestCode());
		assertEquals("REEL1", stop.getBarcodeId());
	}
}
