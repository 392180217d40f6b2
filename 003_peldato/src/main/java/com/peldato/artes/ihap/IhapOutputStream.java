/*
 * Serializes calls, replies and values into a compact tagged binary form and sends them to a
 * wrapped stream. Most write methods add a one-byte tag and a big-endian payload to a 1024-byte
 * buffer, flushing it first when fewer than 16 bytes are free; raw byte blocks skip the buffer
 * after a flush. Objects go through the serializer that the protocol mapping picks, and that
 * serializer calls back into these typed writers. Arrays, dates and strings are checked against
 * two reference tables so that a repeat can be written as a short back-reference; within this
 * class only removeRef takes entries out, so later messages can refer to values written earlier.
 */
package com.peldato.artes.ihap;

import com.peldato.artes.ihap.serialize.DeSerializer;
import com.peldato.artes.ihap.serialize.IhapDataWriter;
import com.peldato.artes.ihap.serialize.ProtocolMapping;
import com.peldato.artes.ihap.serialize.ProtocolMappingFactory;
import com.peldato.artes.ihap.serialize.ProtocolType;
import com.peldato.artes.ihap.util.IdentityRefManager;
import com.peldato.artes.ihap.util.StringCopyManager;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.Date;

public class IhapOutputStream extends OutputStream implements IhapOutput, IhapDataWriter {
	/**
	 * Every buffered write first makes sure 16 bytes are free; the largest single primitive here
	 * (a long, double or date) takes 9, so it always fits after that check.
	 */
	static final int BUFFER_SIZE = 1024;

	/**
	 * Table used by addRef, containsRef and removeRef; a non-negative number from it marks an
	 * object that already has a reference.
	 */
	private final IdentityRefManager _refs = new IdentityRefManager();
	/**
	 * Second table, used only by writeString after the object table misses; its hits become
	 * string-reference tags 40 to 42.
	 */
	private final StringCopyManager _stringRefs = new StringCopyManager();
	private final byte[] _buffer = new byte[BUFFER_SIZE];

	private final ProtocolMapping _protocolMapping;
	private final OutputStream _os;
	/**
	 * Next free index in _buffer; bytes before it have not yet been sent to _os.
	 */
	private int _pos;
	private boolean _debug;
	/**
	 * Bytes handed to _os so far, plus any starting value given to a constructor; buffered bytes
	 * are counted only when flushBuffer sends them.
	 */
	private long _byteCounter;

	public IhapOutputStream(OutputStream os) {
		_os = os;
		// Uses mapping 1, the same one the three-argument constructor picks for BINARY_HASH.
		_protocolMapping = ProtocolMappingFactory.getMapping(1);
	}

	/**
	 * byteCounter is the starting total, so a count can carry on from an earlier stream.
	 */
	public IhapOutputStream(OutputStream os, long byteCounter) {
		_os = os;
		_byteCounter = byteCounter;
		_protocolMapping = ProtocolMappingFactory.getMapping(1);
	}

	public IhapOutputStream(OutputStream os, long byteCounter, ProtocolType protocolType) {
		_os = os;
		_byteCounter = byteCounter;
		// Any protocol type other than BINARY_HASH selects mapping 17.
		_protocolMapping = ProtocolMappingFactory.getMapping(protocolType.equals(ProtocolType.BINARY_HASH)
				? 1 : 17);
	}

	@Override
	public long getByteCounter() {
		return _byteCounter;
	}

	@Override
	public void setDebug(boolean debug) {
		_debug = debug;
	}

	@Override
	public boolean isDebug() {
		return _debug;
	}

	@Override
	public final void flush() throws IOException {
		flushBuffer();
		_os.flush();
	}

	@Override
	public final void close() throws IOException {
		// Flushing first makes sure buffered bytes reach _os before it is closed.
		flush();
		_os.close();
	}

	@Override
	public void write(int ch) throws IOException {
		int pos = _pos;
		byte[] buffer = _buffer;

		if (BUFFER_SIZE <= pos + 16) {
			flush();
			pos = 0;
		}

		buffer[pos++] = (byte) ch;

		_pos = pos;
	}

	@Override
	public void write(byte[] buffer, int offset, int length) throws IOException {
		flush();

		while (length > 65535) {
			_os.write(27);

			_os.write(buffer, offset, 0xFFFF);

			_byteCounter += 65536;

			length -= 0xFFFF;
			offset += 0xFFFF;
		}

		if (length <= 15) {
			_os.write(0x40 + length);

			_byteCounter++;
		} else {
			_os.write(28);
			_os.write(length >> 8);
			_os.write(length);

			_byteCounter += 3;
		}

		// A zero-length block writes only its header byte 0x40.
		if (length > 0) {
			_os.write(buffer, offset, length);

			_byteCounter += length;
		}
	}

	@Override
	public ProtocolMapping getProtocolMapping() {
		return _protocolMapping;
	}

	@Override
	public void call(Method method, Object[] args) throws IOException {
		writeIdentifier();
		write(1);

		// serialization methodName
		writeString(_protocolMapping.getOverloadMethodName(method));

		// arguments
		writeInt(args == null ? 0 : args.length);

		if (args != null)
			for (int i = 0; i < args.length; i++)
				writeObject(args[i]);
	}

	@Override
	public void writeSuccessReply(Object value) throws IOException {
		writeIdentifier();
		write(2);
		writeObject(value);
	}

	@Override
	public void writeFaultReply(FaultCode faultCode, Throwable fault) throws IOException {
		writeIdentifier();
		write(3);
		writeInt(faultCode.ordinal());
		writeString(fault != null ? fault.getMessage() : null);
		writeObject(fault);
	}

	/**
	 * Byte 105 followed by the mapping's version; every call and reply starts with these two
	 * bytes.
	 */
	private void writeIdentifier() throws IOException {
		write(105);
		write(_protocolMapping.getVersion());
	}

	@Override
	public void writeNull() throws IOException {
		int pos = _pos;
		byte[] buffer = _buffer;

		if (BUFFER_SIZE <= pos + 16) {
			flush();
			pos = 0;
		}

		buffer[pos++] = 0;

		_pos = pos;
	}

	@Override
	public void writeBoolean(boolean value) throws IOException {
		int pos = _pos;
		byte[] buffer = _buffer;

		if (BUFFER_SIZE <= pos + 16) {
			flush();
			pos = 0;
		}

		// true is written as 2 and false as 1, which keeps 0 for null.
		if (value)
			buffer[pos++] = 2;
		else
			buffer[pos++] = 1;

		_pos = pos;
	}

	@Override
	public void writeByte(byte value) throws IOException {
		int pos = _pos;
		byte[] buffer = _buffer;

		if (BUFFER_SIZE <= pos + 16) {
			flush();
			pos = 0;
		}

		buffer[pos++] = 3;
		buffer[pos++] = value;

		_pos = pos;
	}

	@Override
	public void writeChar(char value) throws IOException {
		int pos = _pos;
		byte[] buffer = _buffer;

		if (BUFFER_SIZE <= pos + 16) {
			flush();
			pos = 0;
		}

		// Two bytes, high byte first; the cast to short keeps all 16 bits.
		short svalue = (short) value;

		buffer[pos++] = 4;
		buffer[pos++] = (byte) (svalue >> 8);
		buffer[pos++] = (byte) svalue;

		_pos = pos;
	}

	@Override
	public void writeDate(final Date value) throws IOException {
		if (value == null) {
			writeNull();

			return;
		}

		if (addRef(value))
			return;

		int pos = _pos;
		byte[] buffer = _buffer;

		if (BUFFER_SIZE <= pos + 16) {
			flush();
			pos = 0;
		}

		long v = value.getTime();

		buffer[pos++] = 24;
		buffer[pos++] = (byte) (v >> 56);
		buffer[pos++] = (byte) (v >> 48);
		buffer[pos++] = (byte) (v >> 40);
		buffer[pos++] = (byte) (v >> 32);
		buffer[pos++] = (byte) (v >> 24);
		buffer[pos++] = (byte) (v >> 16);
		buffer[pos++] = (byte) (v >> 8);
		buffer[pos++] = (byte) v;

		_pos = pos;
	}

	@Override
	public void writeDouble(double value) throws IOException {
		int pos = _pos;
		byte[] buffer = _buffer;

		if (BUFFER_SIZE <= pos + 16) {
			flush();
			pos = 0;
		}

		// The cast truncates, so the comparison holds only for whole values within int range; NaN
		// never matches.
		int intValue = (int) value;
		if (intValue == value) {
			if (intValue == 0) {
				buffer[pos++] = 5;

				_pos = pos;

				return;
			} else if (intValue == 1) {
				buffer[pos++] = 6;

				_pos = pos;

				return;
			} else if (-0x80 <= intValue && intValue < 0x80) {
				buffer[pos++] = 7;
				buffer[pos++] = (byte) intValue;

				_pos = pos;

				return;
			} else if (-0x8000 <= intValue && intValue < 0x8000) {
				buffer[pos++] = 8;
				buffer[pos++] = (byte) (intValue >> 8);
				buffer[pos++] = (byte) intValue;

				_pos = pos;

				return;
			}
		}

		float fValue = (float) value;
		if (fValue == value) {
			int bits = Float.floatToIntBits(fValue);

			buffer[pos++] = 9;
			buffer[pos++] = (byte) (bits >> 24);
			buffer[pos++] = (byte) (bits >> 16);
			buffer[pos++] = (byte) (bits >> 8);
			buffer[pos++] = (byte) bits;

			_pos = pos;

			return;
		}

		long bits = Double.doubleToLongBits(value);

		buffer[pos++] = 10;
		buffer[pos++] = (byte) (bits >> 56);
		buffer[pos++] = (byte) (bits >> 48);
		buffer[pos++] = (byte) (bits >> 40);
		buffer[pos++] = (byte) (bits >> 32);
		buffer[pos++] = (byte) (bits >> 24);
		buffer[pos++] = (byte) (bits >> 16);
		buffer[pos++] = (byte) (bits >> 8);
		buffer[pos++] = (byte) bits;

		_pos = pos;
	}

	@Override
	public void writeFloat(float value) throws IOException {
		int pos = _pos;
		byte[] buffer = _buffer;

		if (BUFFER_SIZE <= pos + 16) {
			flush();
			pos = 0;
		}

		int iValue = (int) value;

		if (iValue == value) {
			if (-0x80 <= iValue && iValue < 0x80) {
				buffer[pos++] = 11;
				buffer[pos++] = (byte) iValue;

				_pos = pos;
				return;
			} else if (-0x8000 <= iValue && iValue < 0x8000) {
				buffer[pos++] = 12;
				buffer[pos++] = (byte) (iValue >> 8);
				buffer[pos++] = (byte) iValue;

				_pos = pos;
				return;
			}
		}

		int bits = Float.floatToIntBits(value);

		buffer[pos++] = 13;
		buffer[pos++] = (byte) (bits >> 24);
		buffer[pos++] = (byte) (bits >> 16);
		buffer[pos++] = (byte) (bits >> 8);
		buffer[pos++] = (byte) bits;

		_pos = pos;
	}

	@Override
	public void writeInt(int value) throws IOException {
		int pos = _pos;
		byte[] buffer = _buffer;

		if (BUFFER_SIZE <= pos + 16) {
			flush();
			pos = 0;
		}

		// Values -16..47 fit in one byte from 0x50 to 0x8f (value+0x60); for example, 5 is written
		// as 0x65.
		if (-0x10 <= value && value <= 0x2f)
			buffer[pos++] = (byte) (value + 0x60);
		else if (-0x800 <= value && value <= 0x7ff) {
			buffer[pos++] = (byte) (0x98 + (value >> 8));
			buffer[pos++] = (byte) value;
		} else if (-0x40000 <= value && value <= 0x3ffff) {
			buffer[pos++] = (byte) (0xa4 + (value >> 16));
			buffer[pos++] = (byte) (value >> 8);
			buffer[pos++] = (byte) value;
		} else {
			// Anything wider is tag 14 plus four big-endian bytes.
			buffer[pos++] = 14;
			buffer[pos++] = (byte) (value >> 24);
			buffer[pos++] = (byte) (value >> 16);
			buffer[pos++] = (byte) (value >> 8);
			buffer[pos++] = (byte) value;
		}

		_pos = pos;
	}

	@Override
	public void writeLong(long value) throws IOException {
		int pos = _pos;
		byte[] buffer = _buffer;

		if (BUFFER_SIZE <= pos + 16) {
			flush();
			pos = 0;
		}

		if (-0x08L <= value && value <= 0x0fL)
			buffer[pos++] = (byte) (value + 0xb0L);
		else if (-0x800L <= value && value <= 0x7ffL) {
			buffer[pos++] = (byte) (0xc8 + (value >> 8));
			buffer[pos++] = (byte) value;
		} else if (-0x40000L <= value && value <= 0x3ffffL) {
			buffer[pos++] = (byte) (0xd4 + (value >> 16));
			buffer[pos++] = (byte) (value >> 8);
			buffer[pos++] = (byte) value;
		} else if (-0x80000000L <= value && value <= 0x7fffffffL) {
			buffer[pos++] = 15;
			buffer[pos++] = (byte) (value >> 24);
			buffer[pos++] = (byte) (value >> 16);
			buffer[pos++] = (byte) (value >> 8);
			buffer[pos++] = (byte) value;
		} else {
			buffer[pos++] = 16;
			buffer[pos++] = (byte) (value >> 56);
			buffer[pos++] = (byte) (value >> 48);
			buffer[pos++] = (byte) (value >> 40);
			buffer[pos++] = (byte) (value >> 32);
			buffer[pos++] = (byte) (value >> 24);
			buffer[pos++] = (byte) (value >> 16);
			buffer[pos++] = (byte) (value >> 8);
			buffer[pos++] = (byte) value;
		}

		_pos = pos;
	}

	@Override
	public void writeShort(short value) throws IOException {
		int pos = _pos;
		byte[] buffer = _buffer;

		if (BUFFER_SIZE <= pos + 16) {
			flush();
			pos = 0;
		}

		buffer[pos++] = 17;
		buffer[pos++] = (byte) (value >> 8);
		buffer[pos++] = (byte) value;

		_pos = pos;
	}

	@Override
	public void writeString(final String value) throws IOException {
		if (value == null) {
			writeNull();

			return;
		}

		if (addRef(value))
			return;
		if (addStringRef(value))
			return;

		char[] utf16 = value.toCharArray();

		int length = 0;
		int pos = _pos;
		byte[] buffer = _buffer;

		length = value.codePointCount(0, value.length());

		int offset = 0;
		while (length > 65535) {
			// writeUtf8 may have flushed, so the position is read again from _pos on each pass.
			pos = _pos;

			if (BUFFER_SIZE <= pos + 16) {
				flush();
				pos = 0;
			}

			buffer[pos++] = 18;

			_pos = pos;

			writeUtf8(utf16, offset, 0xFFFF);

			length -= 0xffff;
			offset += 0xffff;
		}

		// Read again after the chunk loop for the same reason.
		pos = _pos;
		if (BUFFER_SIZE <= pos + 16) {
			flush();
			pos = 0;
		}

		if (length <= 0x27) {
			buffer[pos++] = (byte) (0xd8 + length);
		} else {
			buffer[pos++] = 19;
			buffer[pos++] = (byte) (length >> 8);
			buffer[pos++] = (byte) length;
		}

		_pos = pos;

		writeUtf8(utf16, offset, length);
	}

	@Override
	public void writeObject(Object value) throws IOException {
		if (value == null)
			writeNull();
		else {
			// The serializer is chosen by the value's runtime class and writes through this
			// stream.
			DeSerializer s = _protocolMapping.getSerializer(value.getClass());

			s.writeObject(value, this);
		}
	}

	@Override
	public void writeBooleanArray(boolean[] value) throws IOException {
		if (value == null) {
			writeNull();

			return;
		}

		if (addRef(value))
			return;

		int pos = _pos;
		byte[] buffer = _buffer;

		if (BUFFER_SIZE <= pos + 16) {
			flush();
			pos = 0;
		}

		buffer[pos++] = 26;

		_pos = pos;

		writeInt(value.length);

		for (boolean v : value)
			writeBoolean(v);
	}

	@Override
	public void writeByteArray(byte[] value) throws IOException {
		if (value == null) {
			writeNull();
			return;
		}

		if (addRef(value))
			return;

		// The bytes go out as a raw block, with the chunking of write(byte[],int,int), not element
		// by element.
		write(value, 0, value.length);
	}

	@Override
	public void writeCharArray(final char[] value) throws IOException {
		if (value == null) {
			writeNull();
			return;
		}

		if (containsRef(value)) {
			addRef(value);
			return;
		}

		int pos = _pos;
		byte[] buffer = _buffer;

		if (BUFFER_SIZE <= pos + 16) {
			flush();
			pos = 0;
		}

		buffer[pos++] = 29;

		_pos = pos;
		writeString(new String(value));
		addRef(value);
	}

	@Override
	public void writeDoubleArray(final double[] value) throws IOException {
		if (value == null) {
			writeNull();
			return;
		}

		if (addRef(value))
			return;

		int pos = _pos;
		byte[] buffer = _buffer;

		if (BUFFER_SIZE <= pos + 16) {
			flush();
			pos = 0;
		}

		buffer[pos++] = 30;

		_pos = pos;

		writeInt(value.length);

		for (double v : value)
			writeDouble(v);
	}

	@Override
	public void writeFloatArray(float[] value) throws IOException {
		if (value == null) {
			writeNull();

			return;
		}

		if (addRef(value))
			return;

		int pos = _pos;
		byte[] buffer = _buffer;

		if (BUFFER_SIZE <= pos + 16) {
			flush();
			pos = 0;
		}

		buffer[pos++] = 31;

		_pos = pos;

		writeInt(value.length);

		for (float v : value)
			writeFloat(v);
	}

	@Override
	public void writeIntArray(int[] value) throws IOException {
		if (value == null) {
			writeNull();

			return;
		}

		if (addRef(value))
			return;

		int pos = _pos;
		byte[] buffer = _buffer;

		if (BUFFER_SIZE <= pos + 16) {
			flush();
			pos = 0;
		}

		buffer[pos++] = 32;

		_pos = pos;

		writeInt(value.length);

		for (int v : value)
			writeInt(v);
	}

	@Override
	public void writeLongArray(long[] value) throws IOException {
		if (value == null) {
			writeNull();

			return;
		}

		if (addRef(value))
			return;

		int pos = _pos;
		byte[] buffer = _buffer;

		if (BUFFER_SIZE <= pos + 16) {
			flush();
			pos = 0;
		}

		buffer[pos++] = 33;

		_pos = pos;

		writeInt(value.length);

		for (long v : value)
			writeLong(v);
	}

	@Override
	public void writeShortArray(short[] value) throws IOException {
		if (value == null) {
			writeNull();

			return;
		}

		if (addRef(value))
			return;

		int pos = _pos;
		byte[] buffer = _buffer;

		if (BUFFER_SIZE <= pos + 16) {
			flush();
			pos = 0;
		}

		buffer[pos++] = 34;

		_pos = pos;

		writeInt(value.length);

		for (short v : value)
			writeShort(v);
	}

	@Override
	public void writeStringArray(String[] value) throws IOException {
		if (value == null) {
			writeNull();

			return;
		}

		if (addRef(value))
			return;

		int pos = _pos;
		byte[] buffer = _buffer;

		if (BUFFER_SIZE <= pos + 16) {
			flush();
			pos = 0;
		}

		buffer[pos++] = 35;

		_pos = pos;

		writeInt(value.length);

		for (String v : value)
			writeString(v);
	}

	// offset and length are counted in code points, not chars
	private void writeUtf8(final char[] utf16, final int charOffset, final int charLength) throws IOException {
		// Turns the code-point offset into a char index, then encodes charLength code points as 1
		// to 4 UTF-8 bytes each. The space check runs per code point because one code point never
		// takes more than 4 bytes.
		int pos = _pos;
		byte[] buffer = _buffer;

		int cPos = Character.offsetByCodePoints(utf16, 0, utf16.length, 0, charOffset);

		for (int i = 0; i < charLength; i++) {
			if (BUFFER_SIZE <= pos + 16) {
				// pos is stored first because flushBuffer reads _pos.
				_pos = pos;

				flush();

				pos = 0;
			}

			int ch = Character.codePointAt(utf16, cPos);

			if (ch < 0x80) {
				buffer[pos++] = (byte) ch;
			} else if (ch < 0x800) {
				buffer[pos++] = (byte) (0xc0 + ((ch >> 6) & 0x1f));
				buffer[pos++] = (byte) (0x80 + (ch & 0x3f));
			} else if (ch < 0x10000) {
				buffer[pos++] = (byte) (0xe0 + ((ch >> 12) & 0xf));
				buffer[pos++] = (byte) (0x80 + ((ch >> 6) & 0x3f));
				buffer[pos++] = (byte) (0x80 + (ch & 0x3f));
			} else {
				buffer[pos++] = (byte) (0xf0 + ((ch >> 18) & 0x7));
				buffer[pos++] = (byte) (0x80 + ((ch >> 12) & 0x3f));
				buffer[pos++] = (byte) (0x80 + ((ch >> 6) & 0x3f));
				buffer[pos++] = (byte) (0x80 + (ch & 0x3f));
				// Code points above 0xFFFF take two chars, so the index moves one extra place; for
				// example, U+1F600 is written as F0 9F 98 80.
				cPos++;
			}
			cPos++;
		}

		_pos = pos;
	}

	private void writeRef(int ref) throws IOException {
		// Object-table reference: tag 37 plus one byte below 256, tag 38 plus two bytes below
		// 65536, else tag 39 plus four bytes; ref 300 is written as 38, 0x01, 0x2C.
		int pos = _pos;
		byte[] buffer = _buffer;

		if (BUFFER_SIZE <= pos + 16) {
			flush();
			pos = 0;
		}

		if (ref < 0x100) {
			buffer[pos++] = 37;
			buffer[pos++] = (byte) ref;
		} else if (ref < 0x10000) {
			buffer[pos++] = 38;
			buffer[pos++] = (byte) (ref >> 8);
			buffer[pos++] = (byte) ref;
		} else {
			buffer[pos++] = 39;
			buffer[pos++] = (byte) (ref >> 24);
			buffer[pos++] = (byte) (ref >> 16);
			buffer[pos++] = (byte) (ref >> 8);
			buffer[pos++] = (byte) ref;
		}

		_pos = pos;
	}

	private void writeStringRef(int ref) throws IOException {
		// Same widths as writeRef, with tags 40, 41 and 42.
		int pos = _pos;
		byte[] buffer = _buffer;

		if (BUFFER_SIZE <= pos + 16) {
			flush();
			pos = 0;
		}

		if (ref < 0x100) {
			buffer[pos++] = 40;
			buffer[pos++] = (byte) ref;
		} else if (ref < 0x10000) {
			buffer[pos++] = 41;
			buffer[pos++] = (byte) (ref >> 8);
			buffer[pos++] = (byte) ref;
		} else {
			buffer[pos++] = 42;
			buffer[pos++] = (byte) (ref >> 24);
			buffer[pos++] = (byte) (ref >> 16);
			buffer[pos++] = (byte) (ref >> 8);
			buffer[pos++] = (byte) ref;
		}

		_pos = pos;
	}

	@Override
	public boolean addRef(Object obj) throws IOException {
		// A non-negative number means the object is already known, so the reference is written and
		// true tells the caller to skip the full value; on false the caller writes the value
		// itself.
		int ref = _refs.put(obj);

		if (ref >= 0) {
			writeRef(ref);
			return true;
		} else
			return false;
	}

	@Override
	public boolean containsRef(Object obj) throws IOException {
		// Only looks the object up; nothing is written.
		int ref = _refs.get(obj);

		return ref >= 0;
	}

	@Override
	public boolean removeRef(Object obj) throws IOException {
		if (_refs != null) {
			_refs.remove(obj);
			return true;
		} else
			return false;
	}

	private boolean addStringRef(final String value) throws IOException {
		// Works like addRef, but on the string table with string-reference tags.
		int ref = _stringRefs.put(value);
		if (ref >= 0) {
			writeStringRef(ref);
			return true;
		} else
			return false;
	}

	private void flushBuffer() throws IOException {
		// Sends buffered bytes to _os without flushing _os and adds them to the counter; an empty
		// buffer writes nothing.
		int pos = _pos;

		if (pos > 0) {
			// _pos is reset before the write, so if the write fails those bytes are dropped, not
			// sent again.
			_pos = 0;
			_os.write(_buffer, 0, pos);

			_byteCounter += pos;
		}
	}
}
