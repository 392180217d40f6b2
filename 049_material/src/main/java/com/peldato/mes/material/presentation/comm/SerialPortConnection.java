/*
 * Opens one named serial port through the gnu.io API and turns its incoming bytes into String
 * callbacks for the registered listeners. The constructors do all the setup in init. It finds the
 * port by name, opens it, takes both streams and registers this object as the port's event
 * listener. It then applies baud rate, data bits, stop bits and parity, drains bytes that were
 * already waiting, and only then enables data-available notification. serialEvent reads everything
 * available, joins it into one string and passes that string to each listener. sendMessage writes
 * raw bytes, and close releases the streams and the port. If no serial port has the requested
 * name, init finishes without opening anything.
 */
package com.peldato.mes.material.presentation.comm;

import com.peldato.util.logging.LogHandler;

import gnu.io.CommDriver;
import gnu.io.CommPortIdentifier;
import gnu.io.PortInUseException;
import gnu.io.SerialPort;
import gnu.io.SerialPortEvent;
import gnu.io.SerialPortEventListener;
import gnu.io.UnsupportedCommOperationException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.TooManyListenersException;
import java.util.Vector;

public class SerialPortConnection implements SerialPortEventListener,
        Runnable {
    private CommPortIdentifier portId;
    /**
     * The shorter constructors use these defaults: COM1, 9600 baud, 8 data bits, 1 stop bit, no
     * parity and 256-byte reads.
     */
    private String comPort = "COM1";
    private int baudRate = 9600;
    private int dataBits = SerialPort.DATABITS_8;
    private int stopBits = SerialPort.STOPBITS_1;
    private int parity = SerialPort.PARITY_NONE;
    /**
     * This is the size of one read in serialEvent. A longer burst is read in several chunks and
     * joined, so it does not cap the length of a delivered string.
     */
    private int maxPacketLength = 256;

    /**
     * Collects the text of one DATA_AVAILABLE event and is replaced once the listeners have been
     * notified.
     */
    private StringBuffer dataBuffer = new StringBuffer();

    private InputStream inputStream;

    private OutputStream outputStream;

    private SerialPort serialPort;

    /**
     * Duplicates are allowed, so a listener added twice receives every batch twice.
     */
    private Vector<SerialDataEventListener> listenerList = new Vector<SerialDataEventListener>();

    public SerialPortConnection() 
                throws PortInUseException, IOException
    {
        init();
    }

    /**
     * Only the port name changes; all other line settings keep their defaults.
     */
    public SerialPortConnection( String comPort ) 
                throws PortInUseException, IOException
    {
        this.comPort = comPort;
        init();
    }

    /**
     * dataBits, stopBits and parity take SerialPort constants such as DATABITS_8. maxPacketLength
     * sets the read buffer size.
     */
    public SerialPortConnection( String comPort, int baudRate, int dataBits,
                                    int stopBits, int parity, int maxPacketLength ) 
                        throws PortInUseException, IOException
    {
        this.comPort = comPort;
        this.baudRate = baudRate;
        this.dataBits = dataBits;
        this.stopBits = stopBits;
        this.parity = parity;
        this.maxPacketLength = maxPacketLength;
        init();
    }

    public void addSerialDataListener( SerialDataEventListener listener )
    {
        // Listeners are notified in the order they were added.
        listenerList.addElement( listener );
    }

    public void close()
    {
        // IOExceptions while closing the streams are ignored, so the port below is still released.
        try
        {
            if( inputStream != null ) inputStream.close();
        }
        catch( IOException e ) {}
        try
        {
            if( outputStream != null ) outputStream.close();
        }
        catch( IOException e ) {}

        // The event listener is removed before the port is closed, so no more serialEvent calls
        // follow.
        if( serialPort != null )
        {
            serialPort.removeEventListener();
            serialPort.close();
        }

        inputStream = null;
        outputStream = null;
        serialPort = null;
        portId = null;
    }

    private void init() throws PortInUseException, IOException
    {
        // Loads the named driver class by reflection and initializes it. Any failure, including a
        // missing class, is only printed, and port enumeration continues.
        try
        {
            ( ( CommDriver )Class.forName( "com.sun.comm.Win32Driver" ).newInstance() ).initialize();
        }
        catch( Throwable ex )
        {
            ex.printStackTrace();
        }

        // Every known port is visited. Non-serial ports are skipped, and each serial port found is
        // logged.
        Enumeration portList = CommPortIdentifier.getPortIdentifiers();
        while( portList.hasMoreElements() )
        {
            // portId keeps the identifier of the last port inspected.
            portId = ( CommPortIdentifier )portList.nextElement();
            if( portId.getPortType() == CommPortIdentifier.PORT_SERIAL )
            {
                LogHandler.info( "Port " + portId.getName() + " identified", this  );
                if( portId.getName().equals( comPort ) )
                {
                    // The port opens under the owner name "SerialPortConnection" with a 2000 ms
                    // timeout, and a PortInUseException propagates to the constructor's caller.
                    serialPort = ( SerialPort ) portId.open(
                            "SerialPortConnection", 2000 );
                    try {
                    try {
                        outputStream = serialPort.getOutputStream();
                        inputStream = serialPort.getInputStream();
                        // Null streams are turned into an IOException, which is printed just below
                        // and passed on to the caller.
                        if( outputStream == null || inputStream == null )
                            throw new IOException();
                    }
                    catch( IOException ex ) { ex.printStackTrace(); throw ex; }
                    try
                    {
                        // Registers this object for port events; a TooManyListenersException is
                        // only printed.
                        serialPort.addEventListener( this );
                    }
                    catch( TooManyListenersException ex )
                    {
                        ex.printStackTrace();
                    }
                    try                                                    // Set the connection parameters
                    {
                        // An unsupported combination of settings is printed and reported to the
                        // caller as an IOException.
                        serialPort.setSerialPortParams( baudRate, dataBits, stopBits, parity );
                    }
                    catch( UnsupportedCommOperationException ex )
                    {
                        ex.printStackTrace();
                        IOException ioe = new IOException( ex.getMessage() );
                        ioe.initCause( ex );
                        throw ioe;
                    }

                    // empty buffer
                    LogHandler.info( "Buffer empty",  this );
                    // Bytes that were already waiting are discarded in reads of at most 256, so
                    // listeners only receive data that arrives afterwards.
                    byte[] readBuffer = new byte[ 256 ];
                    while( inputStream.available() > 0 )
                    {
                        int numBytes = inputStream.read(
                                        readBuffer, 0, 256 );
                        // A read of zero bytes ends the loop instead of spinning.
                        if( numBytes == 0 ) break;
                        LogHandler.info( numBytes + " bytes removed from buffer",  this );
                    }

                    // Notification is switched on only after the drain above.
                    serialPort.notifyOnDataAvailable( true );
                    }
                    catch( IOException | RuntimeException ex )
                    {
                        close();
                        throw ex;
                    }

                    // Setup stops at the first serial port whose name matches comPort.
                    return;
                }
            }  // if port type is serial
        }  // loop
    }

    /**
     * Only sleeps for 20 seconds; an interrupt ends the sleep early without any notice.
     */
    public void run()
    {
        try
        {
            Thread.sleep( 20000 );
        }
        catch( InterruptedException e )
        {
        }
    }

    public void sendMessage( String message )
    {
        try
        {
            LogHandler.info("sendMessage(): " + message,  this );
            // The message is encoded with the platform default charset, and any exception is
            // printed instead of reaching the caller.
            outputStream.write( message.getBytes() );
        }
        catch( Exception ex )
        {
            ex.printStackTrace();
        }
    }

    public void serialEvent( SerialPortEvent event )
    {
        // Every event type other than DATA_AVAILABLE is only logged.
        switch( event.getEventType() )
        {
            case SerialPortEvent.BI:
                LogHandler.info("SerialPortEvent BI",  this );
                break;
            case SerialPortEvent.OE:
                LogHandler.info("SerialPortEvent OE",  this );
                break;
            case SerialPortEvent.FE:
                LogHandler.info("SerialPortEvent FE",  this );
                break;
            case SerialPortEvent.PE:
                LogHandler.info("SerialPortEvent PE",  this );
                break;
            case SerialPortEvent.CD:
                LogHandler.info("SerialPortEvent CD",  this );
                break;
            case SerialPortEvent.CTS:
                LogHandler.info("SerialPortEvent CTS",  this );
                break;
            case SerialPortEvent.DSR:
                LogHandler.info("SerialPortEvent DSR",  this );
                break;
            case SerialPortEvent.RI:
                LogHandler.info("SerialPortEvent RI",  this );
                break;
            case SerialPortEvent.OUTPUT_BUFFER_EMPTY:
                LogHandler.info("SerialPortEvent OUTPUT_BUFFER_EMPTY",  this );
                break;
            case SerialPortEvent.DATA_AVAILABLE:
                LogHandler.info("SerialPortEvent DATA_AVAILABLE",  this );
                // With maxPacketLength 256 and 300 bytes waiting, the reads might return 256 and
                // then 44 bytes, which are joined into one 300-character string.
                byte[] readBuffer = new byte[ maxPacketLength ];
                try
                {
                    while( inputStream.available() > 0 )
                    {
                        int numBytes = inputStream.read(
                                readBuffer, 0, maxPacketLength );
                        // A read of zero bytes ends the loop so it cannot spin.
                        if( numBytes == 0 ) break; 
                        String data = new String( readBuffer, 0, numBytes );
                        dataBuffer.append( data );

                    }

                    // Every listener receives the same complete text, and one log line is written
                    // per listener.
                    Enumeration enListenerList = listenerList.elements();
                    while( enListenerList.hasMoreElements() )
                    {
                        SerialDataEventListener listener =
                            ( SerialDataEventListener )
                                    enListenerList.nextElement();
                        LogHandler.info("Send to Listener <" + dataBuffer + '>',  this );
                        listener.serialDataEvent( dataBuffer.toString() );
                    }
                    // A fresh buffer means the next event starts empty instead of repeating text
                    // already delivered.
                    dataBuffer = new StringBuffer();
                }
                catch( IOException ex )
                {
                    ex.printStackTrace();
                }   
                break;
        }

    }

}
