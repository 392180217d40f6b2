/*
 * Gives a command-identified message its wire form and debug views. The message is the inherited
 * 12-byte header followed by a body whose size the header's body-length field declares. Subclasses
 * place their fields at fixed offsets from 12 using the inherited read and write helpers. The
 * methods here copy, print or hex-dump header plus body, clipping the body to the data actually
 * held.
 */
package com.peldato.mes.datainterface.data.samsung.message;

import com.peldato.mes.datainterface.data.samsung.MessageSource;

/**
 * 
 * general Samsung message with header and body
 * 
 *
 */
public class Message extends MessageHeader {
    /**
     * Kept beside the bytes; getDatabytes and the string views do not include it.
     */
    private MessageSource messageSource;
    
    public static enum Result {
        OK, 
        NG
    }
	/**
	 * Constructor for a Samsung data message
	 * @param command the command for a message
	 */
	public Message(final Command command) {
		super(command);
	    setCommandId(command.getCommandId());
	    setRequestId(command.getRequestId());
	}
	
	/**
	 * the string representation of the complete message 
	 * @return the string buffer with the byte array of the message
	 */
	public StringBuffer getStringBuffer() {
		final StringBuffer stb = new StringBuffer("");
		// The header is copied unconditionally, so byteData must hold at least 12 entries.
		for (int i = 0; i < 12; i++) {
			stb.append((char)byteData[i]);
		}
		// The body is clipped to the data held: with body length 4 and 100 entries the result has
		// 16 chars, while with body length 200 it stops at 100.
		final long end = Math.min(12L + getBodyLength(), (long)byteData.length);
		for (int i = 12; i < end; i++) {
			stb.append((char)byteData[i]);
		}
		return stb;
	}

	@Override
	public String toString() {
		return this.getHexDump();
	}
	
	/**
	 * debug representation of the message header
	 * @return the string buffer with the header 
	 */
	public StringBuffer getReadableString() {
		final StringBuffer stb = new StringBuffer();
		stb.append("CommandId: 0x").append(String.format("%04X", getCommandId())).append("(").append(getCommandId()).append(")");
		stb.append(", RequestId: 0x").append(String.format("%04X", getRequestId())).append("(").append(getRequestId()).append(")");
		stb.append(", BodyLength: 0x").append(String.format("%04X", getBodyLength())).append("(").append(getBodyLength()).append(")");
		stb.append("\n");
		return stb;
	}

	/**
	 * 
	 * @return byte array of the message
	 */
	public byte[] getDatabytes() {
		// Same clipping as getStringBuffer; the byte cast keeps only the low 8 bits of each entry.
		final int size = (int)Math.min(12L + getBodyLength(), (long)byteData.length);
		final byte[] result = new byte[size];
		for (int i = 0; i < size ; i++) {
			result[i] = (byte)byteData[i];
		}
		return result;
	}

	public void setMessageSource(MessageSource messageSource) {
	    this.messageSource = messageSource;
	}
	public MessageSource getMessageSource() {
	    return messageSource;
	}

	public String getHexDump() {
        StringBuilder s = new StringBuilder(this.getClass().getSimpleName());
        s.append('\n');
        for(int i=0; i<12; i++) {
            s.append(String.format("%02X ", byteData[i]));
        }
        s.append('\n');
        
        int bodyIndex = 0;
        StringBuilder sLine = new StringBuilder();
        // Each body entry is printed as two hex digits of its low byte, and the right-hand column
        // shows it as a character only in the printable ASCII range 32 to 126.
        for(int index=12; index<getBodyLength()+12 && index < byteData.length; index++) {
            s.append(String.format("%02X", byteData[index]&0xFF));
            
            if(byteData[index]>=32 && byteData[index]<= 126)
                sLine.append((char)byteData[index]);
            else sLine.append('.');
            
            bodyIndex++;
            // 32 bytes per line, grouped by 8
            if(bodyIndex % 32==0) {
                s.append(" | ").append(sLine).append("\n");
                sLine = new StringBuilder();
            } else if(bodyIndex % 8==0) {
                s.append("  ");
            } else {
                s.append(' ');
            }
        }
        // A 40-byte body ends with one full line of 32, then a tail of 8 followed by "| " and its
        // 8 characters; a multiple of 32 needs no tail.
        if(bodyIndex % 32!=0) {
            s.append("| ").append(sLine);
        }

        return s.toString();
	}
	
	/**
	 * OK is written as 0 and every other Result as 1; getResult reads 0 as OK and any nonzero
	 * value, not just 1, as NG.
	 */
	protected void setResult(final int position, final Result result) {
	    switch (result) {
            case OK:
                writeULong(position, 0L);
                break;

            default:
                writeULong(position, 1L);
                break;
        }
	}
	
	protected Result getResult(final int position) {
	    return (readULong(position) == 0 ? Result.OK : Result.NG);
	}
}
