/*
 * Turns received raw data into the concrete message type named by its header. The header's command
 * and request ids select a Command, whose message class is then instantiated by reflection; the
 * StringBuffer overload first converts characters to shorts and delegates to the array overload.
 */
package com.peldato.mes.datainterface.data.samsung.message;

import com.peldato.mes.datainterface.data.UnknownMessageTypeException;
import com.peldato.mes.datainterface.data.UnsupportedMessageTypeException;

import java.lang.reflect.Constructor;

/**
 * 
 * factory class for creating the complete messages by its commands
 * 
 *
 */
public class MessageFactory {

	public static Message get( short[] data)
		throws UnsupportedMessageTypeException, UnknownMessageTypeException {
		if (data == null) {
			throw new IllegalArgumentException();
		}
		final MessageHeader hdr = new MessageHeader(data);
		final Command command = Command.get(hdr.getCommandId(), hdr.getRequestId());
	    final Class<?> clazz = command.getMessageClass();
	    // A Command known by its ids but mapped to no class is reported as unsupported rather than
	    // unknown.
	    if (clazz == null) {
            final String excText = String.format(
                    "Message with commandId %04X,"
                    + " requestId %04X is known but NOT supported",
                    command.getCommandId(), command.getRequestId() );
            throw new UnsupportedMessageTypeException(excText);
	    }
	    Message message = null;
	    try {
            // A constructor taking short[] is preferred so the instance wraps the received data;
            // only if the class lacks one is the no-argument constructor used, and it builds the
            // message without the received data.
            final Constructor<?> constructor = clazz.getConstructor(short[].class);
            message = (Message) constructor.newInstance(new Object[] { data });
	    } catch (final NoSuchMethodException e) {
	        try {
	            final Constructor<?> constructor = clazz.getConstructor();
	            message = (Message) constructor.newInstance( );
	        } catch (final Exception e1) {
	            throw new IllegalStateException(
	                    "Cannot create message " + clazz.getName(), e1);
	        }
        } catch (final Exception e) {
            // Failures in the short[] path, such as a constructor that throws, become
            // IllegalArgumentException, while failures of the no-argument fallback become
            // IllegalStateException.
            throw new IllegalArgumentException(
                    "Cannot create message " + clazz.getName(), e);
        }
	    return (message);
	}
	
	public static Message get(final StringBuffer stb)
		throws UnsupportedMessageTypeException, UnknownMessageTypeException {
		if (stb == null) {
			throw new IllegalArgumentException();
		}
		final short[] data = new short[stb.length()];
		for (int i = 0; i < stb.length(); i++) {
			final char c = stb.charAt(i);
			data[i] = (short)c;
			// Characters 0x8000 and up give negative shorts, which are reduced to their low byte
			// because the subtraction binds before the mask: 0xFF80 gives -128, 65536 - 128 =
			// 65408, and & 0xFF leaves 128.
			if (data[i] < 0) {
				data[i] = (short)(65536 - (Math.abs(data[i])) & 0xFF);
			}
		}
		return get(data);
	}
}
