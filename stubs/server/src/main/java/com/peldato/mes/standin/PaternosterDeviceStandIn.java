/*
 * Stand-in for the Royonic paternoster device, a device that is not rebuilt. It sits on the other
 * end of a pseudo serial port of this machine (made by socat) and answers what the paternoster
 * program's Royonic0200 sends: each command is four characters, a shelf as address (1 digit),
 * row (2 digits) and column (1 digit), or "0000" to close. The device acknowledges a command at
 * once and again when the shelf has arrived; the acknowledges are bytes Royonic0200 accepts.
 */
package com.peldato.mes.standin;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Starts with {@code java -Dpaternoster.standin.port=/tmp/ttyDEV com.peldato.mes.standin.PaternosterDeviceStandIn}
 * once {@code socat pty,raw,echo=0,link=/tmp/ttyPATER pty,raw,echo=0,link=/tmp/ttyDEV} runs.
 */
public class PaternosterDeviceStandIn {

	static final int COMMAND_RECEIVED = 0x11;
	static final int SHELF_ARRIVED = 0x03;

	private final InputStream in;
	private final OutputStream out;
	private final long travelMillis;

	public PaternosterDeviceStandIn(InputStream in, OutputStream out, long travelMillis) {
		this.in = in;
		this.out = out;
		this.travelMillis = travelMillis;
	}

	/** Answers commands until the port ends. */
	public void run() throws IOException, InterruptedException {
		byte[] command = new byte[4];
		int read = 0;
		int b;
		while ((b = in.read()) >= 0) {
			command[read++] = (byte) b;
			if (read < command.length) {
				continue;
			}
			read = 0;
			String text = new String(command, "US-ASCII");
			System.out.println("Paternoster device: received " + text
					+ ("0000".equals(text) ? " (close)" : " (position to address " + text.charAt(0) + ", row "
							+ text.substring(1, 3) + ", column " + text.charAt(3) + ")"));
			answer(COMMAND_RECEIVED);
			Thread.sleep(travelMillis);
			answer(SHELF_ARRIVED);
		}
	}

	private void answer(int acknowledge) throws IOException {
		out.write(acknowledge);
		out.flush();
		System.out.println("Paternoster device: answered 0x" + Integer.toHexString(acknowledge));
	}

	public static void main(String[] args) throws Exception {
		String port = System.getProperty("paternoster.standin.port", "/tmp/ttyDEV");
		System.out.println("Paternoster device stand-in on " + port);
		try (InputStream in = new FileInputStream(port); OutputStream out = new FileOutputStream(port)) {
			new PaternosterDeviceStandIn(in, out, Long.getLong("paternoster.standin.travel", 1000)).run();
		}
	}
}
