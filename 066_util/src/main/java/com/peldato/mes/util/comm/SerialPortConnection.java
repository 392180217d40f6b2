/*
 * Opens one named serial port through the gnu.io API and passes incoming bytes, as strings, to
 * registered SerialDataEventListener objects. The constructor stores the line settings and calls
 * init, which opens the port, registers this object for port events, applies the settings and
 * discards stale input. Only after that does init enable data-available notifications. serialEvent
 * then collects up to maxPacketLength bytes per event for all listeners, and sendMessage writes
 * outgoing text.
 */
package com.peldato.mes.util.comm;

import com.peldato.util.logging.LogHandler;

import java.util.Enumeration;

public class SerialPortConnection implements gnu.io.SerialPortEventListener {
	
	private String comPort="COM1";	
	private int baudRate=9600;
	private int dataBits=8;
	private int stopBits=1;
	private int parity=0;
	/**
	 * Upper bound on the bytes collected per data event, and also the size of the read buffer.
	 */
	private int maxPacketLength=16;
	/**
	 * Bytes collected so far in the current event, reset to zero after the listeners are notified.
	 */
	private int bytesRead;

	private StringBuffer dataBuffer=new StringBuffer();

	private gnu.io.CommPortIdentifier portId;

	private java.io.InputStream inputStream;
	private java.io.OutputStream outputStream;

	private gnu.io.SerialPort serialPort;


	/**
	 * A Vector, so add, remove and enumeration go through its synchronized methods. It holds no
	 * duplicates because addSerialDataEventListener checks contains first.
	 */
	private java.util.Vector listenerList=new java.util.Vector();

	public SerialPortConnection(String comPort
			, int baudRate
			, int dataBits
			, int stopBits
			, int parity
			, int maxPacketLength) 
	throws gnu.io.PortInUseException, java.io.IOException {
		
		this.baudRate=baudRate;
		this.comPort=comPort;
		this.dataBits=dataBits;
		this.stopBits=stopBits;
		this.parity=parity;
		this.maxPacketLength=maxPacketLength;
	    init();
	}

	public void addSerialDataEventListener(SerialDataEventListener listener) {
		if(!listenerList.contains(listener)) {
			LogHandler.debug("add data listener");
			listenerList.addElement(listener);
		}
	}

	public void removeSerialDataEventListener(SerialDataEventListener listener) {
		if(listenerList.contains(listener)) {
			LogHandler.debug("remove data listener");
			listenerList.remove(listener);
		}
	}

	public void serialEvent(gnu.io.SerialPortEvent event) {
		String data;
		SerialDataEventListener listener;

		switch (event.getEventType()) {
		   case gnu.io.SerialPortEvent.DSR:
			   LogHandler.debug("DSR");
			   break;

		   case gnu.io.SerialPortEvent.CTS:
		   case gnu.io.SerialPortEvent.CD:
		   case gnu.io.SerialPortEvent.FE:
		   case gnu.io.SerialPortEvent.BI:
		   case gnu.io.SerialPortEvent.OE:
		   case gnu.io.SerialPortEvent.PE:
			   LogHandler.debug("CTS");
			   break;

		   case gnu.io.SerialPortEvent.DATA_AVAILABLE:
			   byte[] readBuffer=new byte[maxPacketLength];

			   try {

				   while(inputStream.available()>0) {

				   // Asks only for the space left under maxPacketLength. Once bytesRead reaches
				   // the limit, the length is zero, read returns 0 and the loop stops. E.g. with a
				   // limit of 16 and 20 bytes waiting, at most 16 are consumed now and the rest
				   // stay in the stream.
				   int numBytes=inputStream.read(readBuffer,0,maxPacketLength-bytesRead);

				   if(numBytes==0) break;

				   data=new String(readBuffer,0,numBytes);
				   bytesRead=bytesRead+numBytes;
				   dataBuffer.append(data);
				   }

				   java.util.Enumeration enumeration=listenerList.elements();


				   // Every listener receives the same string, in the order the listeners were
				   // added.
				   while(enumeration.hasMoreElements()) {
					   listener = (SerialDataEventListener) enumeration.nextElement();
					   listener.serialDataEvent(dataBuffer.toString());
				   }
				   // On IOException this reset is skipped, so partial data carries over into the
				   // next event.
				   dataBuffer=new StringBuffer();
				   bytesRead=0;
			   }
			   catch (java.io.IOException e) {
				   LogHandler.error(e.getMessage(), e);
			   }
			   break;
		   }
	}

	public void sendMessage(String message) {
		try {
			// getBytes uses the platform default charset. Any failure, including a null message,
			// is only logged.
			outputStream.write(message.getBytes());
			LogHandler.debug("send serial "+message);
		}
		catch(Exception e) {
			LogHandler.error("sendMessage(): "+e.getMessage(), e);
		}
	}

	private void init() throws gnu.io.PortInUseException, java.io.IOException {
		LogHandler.debug("SerialPortConnection.init()");

		Enumeration portList=gnu.io.CommPortIdentifier.getPortIdentifiers();

		// Stops at the first serial port whose name equals comPort. If none matches, serialPort
		// stays null and no exception is raised.
		while(portList.hasMoreElements() && serialPort==null) {
			portId=(gnu.io.CommPortIdentifier)portList.nextElement();


			if(portId.getPortType()==gnu.io.CommPortIdentifier.PORT_SERIAL) {
				if (portId.getName().equals(comPort)) {

					LogHandler.debug("open serial port " + comPort);

					// Waits up to 2000 ms if the port is held elsewhere. After that,
					// PortInUseException propagates to the constructor.
					serialPort = (gnu.io.SerialPort) portId.open("SerialPortConnection", 2000);

					LogHandler.info("serial port " + comPort + " opened");

					try {
					outputStream = serialPort.getOutputStream();

					if( outputStream == null)
						LogHandler.error("outputStream was not initialized!");

					inputStream = serialPort.getInputStream();
					if (inputStream == null)
						LogHandler.error("inputStream was not initialized!");   

					if (outputStream == null || inputStream == null) {
						throw new java.io.IOException();
					}

					try {
						LogHandler.debug("add serial port event listener");
						serialPort.addEventListener(this);
					}
					catch( java.util.TooManyListenersException e) {
						LogHandler.error(e.getMessage(), e);
					}

					// Unsupported settings are logged and reported to the caller as an IOException.
					try {
						serialPort.setSerialPortParams(baudRate
								, dataBits
								, stopBits
								, parity);
						LogHandler.debug("set serial parameters ");
					} 
					catch(gnu.io.UnsupportedCommOperationException e) {
						LogHandler.error(e.getMessage(), e);
						throw (java.io.IOException) new java.io.IOException(e.getMessage()).initCause(e);
					}

					byte[] readBuffer=new byte[256];
					int numBytes;

					// Drains bytes already waiting in 256-byte reads, so the first event carries
					// no stale data.
					while(inputStream.available()>0) {
						numBytes=inputStream.read(readBuffer, 0, 256);
						if(numBytes==0) break;
						LogHandler.debug("clean up serial input buffer, remove "+numBytes+" bytes from input stream");
					}
					serialPort.notifyOnDataAvailable(true);
					}
					catch(java.io.IOException | RuntimeException e) {
						// A failed setup releases the port it opened.
						close();
						throw e;
					}
				}
			}
		}
	}

	public void close() {
		LogHandler.debug("close serial port");
		if(serialPort==null) return;
		serialPort.notifyOnDataAvailable(false);
		serialPort.removeEventListener();
		serialPort.close();
		LogHandler.info("serial port closed");
	}   

	/**
	 * Only switches data-available notifications back on. It does not reopen a port released by
	 * close.
	 */
	public void open() {
		serialPort.notifyOnDataAvailable(true);
	}

	public String getConnectionDetails() {

		if(serialPort!=null)
			return serialPort.getName()
			+ ", " 
			+ serialPort.getBaudRate()
			+ "," 
			+ getParityChar(serialPort.getParity())
			+ ","  
			+ serialPort.getDataBits()
			+ ","  
			+ serialPort.getStopBits();
		else
			return "No serial port connection found!";
	}

	private String getParityChar(int parity) {
		switch(parity) {
		case gnu.io.SerialPort.PARITY_NONE: return "n";
		case gnu.io.SerialPort.PARITY_EVEN: return "e";
		case gnu.io.SerialPort.PARITY_ODD: return "o";
		case gnu.io.SerialPort.PARITY_MARK: return "m";
		case gnu.io.SerialPort.PARITY_SPACE: return "s";
		}
		// Parity values outside the five constants map to an empty string.
		return "";
	}
}
