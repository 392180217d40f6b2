/*
 * Encodes values, remote calls and replies into a compact tagged binary format and writes them to
 * a wrapped OutputStream. Most writers put a one-byte tag and a big-endian payload into the
 * 1024-byte _buffer at _pos. They first flush to the wrapped stream when fewer than 16 bytes of
 * headroom remain; byte arrays instead flush and then go straight to the wrapped stream. Dates,
 * strings and arrays are checked against the identity table _refs, and strings also against
 * _stringRefs, so a repeat can be written as a short reference tag. Composite writers such as
 * call, writeObject and the array writers are built from the primitive writers, and _byteCounter
 * totals every byte handed to the wrapped stream.
 */
package com.peldato.artes.ihap;

import com.peldato.artes.ihap.serialize.DeSerializer;
import com.peldato.artes.ihap.serialize.IhapDataWriter;
import com.peldato.artes.ihap.serialize.ProtocolMapping;
import com.peldato.artes.ihap.serialize.ProtocolMappingFactory;
import com.peldato.artes.ihap.util.IdentityRefManager;
import com.peldato.artes.ihap.util.StringCopyManager;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.Date;

public class IhapOutputStream extends OutputStream implements IhapOutput, IhapDataWriter {

	/**
	 * Each buffered writer checks for 16 free bytes before a step, and its largest single step is
	 * 9 bytes (a tag plus eight bytes for a long, double or date), so a step never overruns the
	 * buffer.
	 */
	static final int BUFFER_SIZE = 1024;
	/**
	 * A single mapping shared by all instances; it supplies overload method names for call and the
	 * per-class serializers for writeObject.
	 */
	static final ProtocolMapping PROTOCOL_MAPPING = ProtocolMappingFactory.getMapping(1);

	private final IdentityRefManager _refs = new IdentityRefManager();
	private final StringCopyManager _stringRefs = new StringCopyManager();
	private final byte[] _buffer = new byte[BUFFER_SIZE];

	private OutputStream _os;
	private int _pos;
	private boolean _debug;
	/**
	 * Counts only bytes passed to the wrapped stream; bytes still sitting in _buffer are not
	 * included until flushBuffer moves them.
	 */
	private long _byteCounter;

	public IhapOutputStream(OutputStream os) {
		_os = os;
	}

	/**
	 * Starts the counter at the given value instead of zero, so a total can continue from an
	 * earlier count.
	 */
	public IhapOutputStream(OutputStream os, long byteCounter) {
		_os = os;
		_byteCounter = byteCounter;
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
		// The buffered bytes are handed over before the wrapped stream is flushed, so nothing
		// stays behind in _buffer.
		flushBuffer();
		_os.flush();
	}

	@Override
	public final void close() throws IOException {
		flush();
		_os.close();
	}

	@Override
	public void write(int value) throws IOException {
		int offset = _pos;
		byte[] buffer = _buffer;

		// Writes one raw byte with no tag; flush() here also flushes the wrapped stream, not only
		// the buffer.
		if (buffer.length <= offset + 16) {
			flush();
			offset = 0;
		}

		buffer[offset++] = (byte) value;

		_pos = offset;
	}

	@Override
	public void write(byte[] buffer, int offset, int length) throws IOException {
		// Buffered tags must reach the wrapped stream before this payload, which bypasses _buffer
		// and is written directly.
		flush();

		// Example: 65536 bytes give one chunk (27 plus 65535 bytes) and then a tail of 1, written
		// as 65 and one byte; exactly 65535 bytes skip the loop and use tag 28 with length bytes
		// 0xff 0xff.
		while (length > 65535) {
			_os.write(27);
			_os.write(buffer, offset, 65535);
			// 65536 is the tag byte plus the 65535 data bytes.
			_byteCounter += 65536;

			length -= 65535;
			offset += 65535;
		}

		// Tails of up to 15 bytes fold the length into one byte, 64 to 79; a 20-byte tail becomes
		// 28, 0, 20. An empty array writes just 64.
		if (length <= 15) {
			_os.write(64 + length);
			_byteCounter += 1;
		} else {
			_os.write(28);
			_os.write(length >> 8);
			_os.write(length);
			_byteCounter += 3;
		}

		if (length > 0) {
			_os.write(buffer, offset, length);
			_byteCounter += length;
		}
	}

	@Override
	public ProtocolMapping getProtocolMapping() {
		return PROTOCOL_MAPPING;
	}

	@Override
	public void call(Method method, Object[] args) throws IOException {
		// A call is written as the header 105,1, tag 1, the mapped overload name, the argument
		// count (0 when args is null) and then each argument through writeObject.
		this.writeIdentifier();
		write(1);
		this.writeString(PROTOCOL_MAPPING.getOverloadMethodName(method));
		this.writeInt(args == null ? 0 : args.length);
		if (args != null) {
			for (int i = 0; i < args.length; i++) {
				this.writeObject(args[i]);
			}
		}
	}

	@Override
	public void writeSuccessReply(Object value) throws IOException {
		// A success reply is the header, tag 2, then the value through writeObject, so null
		// becomes tag 0.
		this.writeIdentifier();
		write(2);
		this.writeObject(value);
	}

	@Override
	public void writeFaultReply(FaultCode faultCode, Throwable fault) throws IOException {
		this.writeIdentifier();
		write(3);

		// A fault reply carries the enum ordinal, the message (written as tag 0 when the fault or
		// its message is null) and then the fault object itself.
		this.writeInt(faultCode.ordinal());
		this.writeString(fault != null ? fault.getMessage() : null);
		this.writeObject(fault);
	}

	/**
	 * Two-byte header 105,1 that opens every call, success reply and fault reply.
	 */
	private void writeIdentifier() throws IOException {
		write(105);
		write(1);
	}

	// [0x00] formatNull
	@Override
	public void writeNull() throws IOException {
		int offset = _pos;
		byte[] buffer = _buffer;

		if (buffer.length <= offset + 16) {
			flush();
			offset = 0;
		}

		buffer[offset++] = 0;

		_pos = offset;
	}

	// [0x01] formatFalse
	// [0x02] formatTrue
	@Override
	public void writeBoolean(boolean value) throws IOException {
		int offset = _pos;
		byte[] buffer = _buffer;

		if (buffer.length <= offset + 16) {
			flush();
			offset = 0;
		}

		if (value) {
			buffer[offset++] = 2;
		} else {
			buffer[offset++] = 1;
		}

		_pos = offset;
	}

	// [0x03][8 bits data] formatByte
	@Override
	public void writeByte(byte value) throws IOException {
		int offset = _pos;
		byte[] buffer = _buffer;

		if (buffer.length <= offset + 16) {
			flush();
			offset = 0;
		}

		buffer[offset++] = 3;
		buffer[offset++] = value;

		_pos = offset;
	}

	// [0x04][16 bits data] formatChar
	@Override
	public void writeChar(char value) throws IOException {
		int offset = _pos;
		byte[] buffer = _buffer;

		if (buffer.length <= offset + 16) {
			flush();
			offset = 0;
		}

		// The char is emitted as its 16-bit code unit, high byte first, after tag 4.
		short content = (short) value;
		buffer[offset++] = 4;
		buffer[offset++] = (byte) (content >> 8);
		buffer[offset++] = (byte) content;

		_pos = offset;
	}

	// [0x18][8 bytes long] formatDate
	@Override
	public void writeDate(Date value) throws IOException {
		if (value == null) {
			writeNull();
			return;
		}
		// A date already known to the identity table is written as a reference instead of tag 24
		// and its payload.
		if (this.addRef(value)) {
			return;
		}

		int offset = _pos;
		byte[] buffer = _buffer;

		if (buffer.length <= offset + 16) {
			flush();
			offset = 0;
		}

		// Milliseconds since the epoch, written as eight big-endian bytes after tag 24.
		long diff = value.getTime();
		buffer[offset++] = 24;
		buffer[offset++] = (byte) (diff >> 56);
		buffer[offset++] = (byte) (diff >> 48);
		buffer[offset++] = (byte) (diff >> 40);
		buffer[offset++] = (byte) (diff >> 32);
		buffer[offset++] = (byte) (diff >> 24);
		buffer[offset++] = (byte) (diff >> 16);
		buffer[offset++] = (byte) (diff >> 8);
		buffer[offset++] = (byte) diff;

		_pos = offset;
	}

	// [0x05] double zero
	// [0x06] double one
	// [0x07] byte
	// [0x08] short
	// [0x09] float
	// [0x0a] double
	@Override
	public void writeDouble(double value) throws IOException {
		int offset = _pos;
		byte[] buffer = _buffer;

		if (buffer.length <= offset + 16) {
			flush();
			offset = 0;
		}

		// Picks the shortest exact form. For example, 0.0 gives 5, 1.0 gives 6, -3.0 gives 7 and
		// 0xfd, and 300.0 gives 8, 1, 44. NaN fails the integer test because NaN never equals
		// itself.
		int iValue = (int) value;
		if (iValue == value) {
			if (iValue == 0) {
				buffer[offset++] = 5;
				_pos = offset;

				return;
			} else if (iValue == 1) {
				buffer[offset++] = 6;
				_pos = offset;

				return;
			} else if (Byte.MIN_VALUE <= iValue && iValue <= Byte.MAX_VALUE) {
				buffer[offset++] = 7;
				buffer[offset++] = (byte) iValue;
				_pos = offset;

				return;
			} else if (Short.MIN_VALUE <= iValue && iValue <= Short.MAX_VALUE) {
				buffer[offset++] = 8;
				buffer[offset++] = (byte) (iValue >> 8);
				buffer[offset++] = (byte) iValue;
				_pos = offset;

				return;
			}
		}

		// A value that survives the round trip through float, such as 2.5, takes 5 bytes (tag 9);
		// one that does not, such as 0.1, falls through to the 9-byte tag 10.
		float floatValue = (float) value;
		if (floatValue == value) {
			int intBits = Float.floatToIntBits(floatValue);
			buffer[offset++] = 9;
			buffer[offset++] = (byte) (intBits >> 24);
			buffer[offset++] = (byte) (intBits >> 16);
			buffer[offset++] = (byte) (intBits >> 8);
			buffer[offset++] = (byte) intBits;

			_pos = offset;

			return;
		}

		long longBits = Double.doubleToLongBits(value);

		buffer[offset++] = 10;
		buffer[offset++] = (byte) (longBits >> 56);
		buffer[offset++] = (byte) (longBits >> 48);
		buffer[offset++] = (byte) (longBits >> 40);
		buffer[offset++] = (byte) (longBits >> 32);
		buffer[offset++] = (byte) (longBits >> 24);
		buffer[offset++] = (byte) (longBits >> 16);
		buffer[offset++] = (byte) (longBits >> 8);
		buffer[offset++] = (byte) longBits;

		_pos = offset;
	}

	// [0x0b] float byte
	// [0x0c] float short
	// [0x0d] float
	@Override
	public void writeFloat(float value) throws IOException {
		int offset = _pos;
		byte[] buffer = _buffer;

		if (buffer.length <= offset + 16) {
			flush();
			offset = 0;
		}

		// Whole floats in byte or short range are packed; for example, 100f gives 11, 100 and
		// 1000f gives 12, 3, 232. Any other float, fractional or larger, takes tag 13 and its IEEE
		// bits.
		int intValue = (int) value;
		if (intValue == value) {
			if (Byte.MIN_VALUE <= intValue && intValue <= Byte.MAX_VALUE) {
				buffer[offset++] = 11;
				buffer[offset++] = (byte) intValue;
				_pos = offset;

				return;
			} else if (Short.MIN_VALUE <= intValue && intValue <= Short.MAX_VALUE) {
				buffer[offset++] = 12;
				buffer[offset++] = (byte) (intValue >> 8);
				buffer[offset++] = (byte) intValue;
				_pos = offset;

				return;
			}
		}

		int intBits = Float.floatToIntBits(value);
		buffer[offset++] = 13;
		buffer[offset++] = (byte) (intBits >> 24);
		buffer[offset++] = (byte) (intBits >> 16);
		buffer[offset++] = (byte) (intBits >> 8);
		buffer[offset++] = (byte) intBits;
		_pos = offset;
	}

	// [0x0e] int
	// [0x50-0x8f] int direct
	// [0x90-0x9f][8 bits data] int byte
	// [0xa0-0xa7][16 bits data] int short
	@Override
	public void writeInt(int value) throws IOException {
		int offset = _pos;
		byte[] buffer = _buffer;
		if (buffer.length <= offset + 16) {
			flush();
			offset = 0;
		}

		// The range fixes the lead byte. For example, 5 gives 101 (96+5, within 0x50-0x8f). 300
		// gives 153 (152 + (300>>8)) and then 44. 100000 gives 165 (164+1), 0x86, 0xa0. Anything
		// outside ±262144 gets tag 14 and four bytes.
		if (-16 <= value && value <= 47) {
			buffer[offset++] = (byte) (96 + value);
		} else if (-2048 <= value && value <= 2047) {
			buffer[offset++] = (byte) (152 + (value >> 8));
			buffer[offset++] = (byte) (value);
		} else if (-262144 <= value && value <= 262143) {
			buffer[offset++] = (byte) (164 + (value >> 16));
			buffer[offset++] = (byte) (value >> 8);
			buffer[offset++] = (byte) (value);
		} else {
			buffer[offset++] = 14;
			buffer[offset++] = (byte) (value >> 24);
			buffer[offset++] = (byte) (value >> 16);
			buffer[offset++] = (byte) (value >> 8);
			buffer[offset++] = (byte) value;
		}

		_pos = offset;
	}

	// [0x0f] long int
	// [0x10] long
	// [0xa8-0xbf] long direct
	// [0xc0-0xcf][8 bits data] long byte
	// [0xd0-0xd7][16 bits data] long short
	@Override
	public void writeLong(long value) throws IOException {
		int offset = _pos;
		byte[] buffer = _buffer;

		if (buffer.length <= offset + 16) {
			flush();
			offset = 0;
		}

		// The same scheme with other bases. For example, 3 gives 179 (0xa8-0xbf for -8..15), 300
		// gives 201 then 44, and 100000 gives 213, 0x86, 0xa0. Values within int range take tag 15
		// and 4 bytes; the rest take tag 16 and 8 bytes.
		if (-8L <= value && value <= 15L) {
			buffer[offset++] = (byte) (176L + value);
		} else if (-2048L <= value && value <= 2047L) {
			buffer[offset++] = (byte) (200L + (value >> 8));
			buffer[offset++] = (byte) (value);
		} else if (-262144L <= value && value <= 262143L) {
			buffer[offset++] = (byte) (212L + (value >> 16));
			buffer[offset++] = (byte) (value >> 8);
			buffer[offset++] = (byte) (value);
		} else if (Integer.MIN_VALUE <= value && value <= Integer.MAX_VALUE) {
			buffer[offset++] = 15;
			buffer[offset++] = (byte) (value >> 24);
			buffer[offset++] = (byte) (value >> 16);
			buffer[offset++] = (byte) (value >> 8);
			buffer[offset++] = (byte) value;
		} else {
			buffer[offset++] = 16;
			buffer[offset++] = (byte) (value >> 56);
			buffer[offset++] = (byte) (value >> 48);
			buffer[offset++] = (byte) (value >> 40);
			buffer[offset++] = (byte) (value >> 32);
			buffer[offset++] = (byte) (value >> 24);
			buffer[offset++] = (byte) (value >> 16);
			buffer[offset++] = (byte) (value >> 8);
			buffer[offset++] = (byte) value;
		}

		_pos = offset;
	}

	// [0x11][16 bits data] formatShort
	@Override
	public void writeShort(short value) throws IOException {
		int offset = _pos;
		byte[] buffer = _buffer;

		if (buffer.length <= offset + 16) {
			flush();
			offset = 0;
		}

		buffer[offset++] = 17;
		buffer[offset++] = (byte) (value >> 8);
		buffer[offset++] = (byte) value;

		_pos = offset;
	}

	// [0x12][65535 code points utf-8 data] string chunk
	// [0x13][16 bits size][utf-8 data] string
	// [0xd8-0xff][utf-8 data] string direct
	@Override
	public void writeString(String value) throws IOException {
		if (value == null) {
			writeNull();
			return;
		}
		// An identity hit is tried first; only when it fails is _stringRefs consulted, and a hit
		// there writes a string reference with tags 40 to 42.
		if (this.addRef(value)) {
			return;
		}
		if (this.addStringRef(value)) {
			return;
		}

		char[] chars = value.toCharArray();
		int offset = _pos;
		byte[] buffer = _buffer;

		// Lengths and chunk sizes are counted in code points, not bytes or chars, so a surrogate
		// pair counts as one.
		int utf8Length = value.codePointCount(0, value.length());
		int strOffset = 0;
		// Each full chunk is tag 18 followed by 65535 code points of UTF-8, and strOffset advances
		// in code points for writeUtf8.
		while (utf8Length > 65535) {
			offset = _pos;
			if (buffer.length <= offset + 16) {
				flush();
				offset = 0;
			}

			buffer[offset++] = 18;

			// _pos must be stored before writeUtf8, because writeUtf8 starts writing from _pos.
			_pos = offset;

			writeUtf8(chars, strOffset, 65535);

			utf8Length -= 65535;
			strOffset += 65535;
		}

		offset = _pos;
		if (buffer.length <= offset + 16) {
			flush();
			offset = 0;
		}

		// Up to 39 code points fold the length into the tag. For example, "héllo" is 5 code
		// points, so it gets 221 and then 6 UTF-8 bytes.
		if (utf8Length <= 39) {
			buffer[offset++] = (byte) (216 + utf8Length);
		} else {
			buffer[offset++] = 19;
			buffer[offset++] = (byte) (utf8Length >> 8);
			buffer[offset++] = (byte) utf8Length;
		}

		_pos = offset;

		writeUtf8(chars, strOffset, utf8Length);
	}

	@Override
	public void writeObject(Object obj) throws IOException {
		if (obj == null) {
			writeNull();
			return;
		}

		Class<?> cl = obj.getClass();
		// The serializer is chosen by runtime class and writes back into this stream through the
		// IhapDataWriter methods.
		DeSerializer serializer = PROTOCOL_MAPPING.getSerializer(cl);
		serializer.writeObject(obj, this);
	}

	// [0x1a][int length][boolean values] boolean array
	@Override
	public void writeBooleanArray(boolean[] value) throws IOException {
		if (value == null) {
			writeNull();
			return;
		}
		if (this.addRef(value)) {
			return;
		}
		int offset = _pos;
		byte[] buffer = _buffer;

		if (buffer.length <= offset + 16) {
			flush();
			offset = 0;
		}

		buffer[offset++] = 26;
		// _pos is saved before writeInt because writeInt reads its start offset from _pos; the
		// same holds in the other array writers.
		_pos = offset;

		// write length
		this.writeInt(value.length);

		for (boolean e : value) {
			writeBoolean(e);
		}
	}

	// [0x1b][65535 bytes data] byte chunk
	// [0x1c][16 bits size][8 bits data] byte
	// [0x40-0x4f][8 bits data] byte direct
	// handled by #write(byte[],int,int)
	@Override
	public void writeByteArray(byte[] value) throws IOException {
		if (value == null) {
			writeNull();
			return;
		}
		if (this.addRef(value)) {
			return;
		}

		write(value, 0, value.length);
	}

	// [0x1d][string] char array
	@Override
	public void writeCharArray(char[] value) throws IOException {
		if (value == null) {
			writeNull();
			return;
		}

		// A known char array goes through addRef, which writes the reference tag. A new one is
		// written as tag 29 followed by a full string encoding of its contents, and is passed to
		// addRef only after that.
		if (containsRef(value)) {
			addRef(value);
			return;
		}

		int offset = _pos;
		byte[] buffer = _buffer;

		if (buffer.length <= offset + 16) {
			flush();
			offset = 0;
		}

		buffer[offset++] = 29;

		_pos = offset;

		// write a string
		writeString(new String(value));

		addRef(value);
	}

	@Override
	public void writeDoubleArray(double[] value) throws IOException {
		if (value == null) {
			writeNull();
			return;
		}
		if (this.addRef(value)) {
			return;
		}

		int offset = _pos;
		byte[] buffer = _buffer;

		if (buffer.length <= offset + 16) {
			flush();
			offset = 0;
		}

		buffer[offset++] = 30;

		_pos = offset;

		// write length
		this.writeInt(value.length);

		for (double e : value) {
			writeDouble(e);
		}
	}

	@Override
	public void writeFloatArray(float[] value) throws IOException {
		if (value == null) {
			writeNull();
			return;
		}
		if (this.addRef(value)) {
			return;
		}

		int offset = _pos;
		byte[] buffer = _buffer;

		if (buffer.length <= offset + 16) {
			flush();
			offset = 0;
		}

		buffer[offset++] = 31;

		_pos = offset;

		// write length
		this.writeInt(value.length);

		for (float e : value) {
			writeFloat(e);
		}
	}

	@Override
	public void writeIntArray(int[] value) throws IOException {
		if (value == null) {
			writeNull();
			return;
		}
		if (this.addRef(value)) {
			return;
		}

		int offset = _pos;
		byte[] buffer = _buffer;

		if (buffer.length <= offset + 16) {
			flush();
			offset = 0;
		}

		buffer[offset++] = 32;

		_pos = offset;

		// write length
		this.writeInt(value.length);

		for (int e : value) {
			writeInt(e);
		}
	}

	@Override
	public void writeLongArray(long[] value) throws IOException {
		if (value == null) {
			writeNull();
			return;
		}
		if (this.addRef(value)) {
			return;
		}

		int offset = _pos;
		byte[] buffer = _buffer;

		if (buffer.length <= offset + 16) {
			flush();
			offset = 0;
		}

		buffer[offset++] = 33;

		_pos = offset;

		// write length
		this.writeInt(value.length);

		for (long e : value) {
			writeLong(e);
		}
	}

	@Override
	public void writeShortArray(short[] value) throws IOException {
		if (value == null) {
			writeNull();
			return;
		}
		if (this.addRef(value)) {
			return;
		}

		int offset = _pos;
		byte[] buffer = _buffer;

		if (buffer.length <= offset + 16) {
			flush();
			offset = 0;
		}

		buffer[offset++] = 34;

		_pos = offset;

		// write length
		this.writeInt(value.length);

		for (short e : value) {
			writeShort(e);
		}
	}

	@Override
	public void writeStringArray(String[] value) throws IOException {
		if (value == null) {
			writeNull();
			return;
		}
		if (this.addRef(value)) {
			return;
		}

		int offset = _pos;
		byte[] buffer = _buffer;

		if (buffer.length <= offset + 16) {
			flush();
			offset = 0;
		}

		buffer[offset++] = 35;

		_pos = offset;

		// write length
		this.writeInt(value.length);

		for (String e : value) {
			writeString(e);
		}
	}

	// writes utf8Length code points, starting at code point strOffset, as UTF-8
	private void writeUtf8(char[] chars, int strOffset, int utf8Length) throws IOException {
		int offset = _pos;
		byte[] buffer = _buffer;

		// Converts the code-point offset into a char index, so later chunks start at the right
		// place even after surrogate pairs.
		int position = Character.offsetByCodePoints(chars, 0, chars.length, 0, strOffset);

		for (int i = 0; i < utf8Length; i++) {
			// A code point is at most 4 bytes, so checking for 16 bytes of headroom once per code
			// point is enough. _pos is stored first because flush writes out the bytes up to _pos.
			if (buffer.length <= offset + 16) {
				_pos = offset;
				flush();
				offset = 0;
			}

			int ch = Character.codePointAt(chars, position);

			// Standard UTF-8 by range. For example, 'é' (0xe9) gives 0xc3 0xa9, and a code point
			// of 0x10000 or above takes four bytes.
			if (ch < 0x80) {
				buffer[offset++] = (byte) (ch);
			} else if (ch < 0x800) {
				buffer[offset++] = (byte) (0xc0 + ((ch >> 6) & 0x1f));
				buffer[offset++] = (byte) (0x80 + (ch & 0x3f));
			} else if (ch < 0x10000) {
				buffer[offset++] = (byte) (0xe0 + ((ch >> 12) & 0xf));
				buffer[offset++] = (byte) (0x80 + ((ch >> 6) & 0x3f));
				buffer[offset++] = (byte) (0x80 + (ch & 0x3f));
			} else {
				buffer[offset++] = (byte) (0xf0 + ((ch >> 18) & 0x7));
				buffer[offset++] = (byte) (0x80 + ((ch >> 12) & 0x3f));
				buffer[offset++] = (byte) (0x80 + ((ch >> 6) & 0x3f));
				buffer[offset++] = (byte) (0x80 + (ch & 0x3f));
				// A supplementary code point uses two chars, so position is advanced an extra step
				// past the low surrogate.
				position++;
			}

			position++;

		}

		_pos = offset;
	}

	private void writeRef(int ref) throws IOException {
		int offset = _pos;
		byte[] buffer = _buffer;

		if (buffer.length <= offset + 16) {
			flush();
			offset = 0;
		}

		// The index width sets the tag. Below 256 it is 37 and one byte; below 65536 it is 38 and
		// two bytes, so 300 gives 38, 1, 44; larger indexes get 39 and four bytes.
		if (ref < 256) {
			buffer[offset++] = 37;
			buffer[offset++] = (byte) ref;
		} else if (ref < 65536) {
			buffer[offset++] = 38;
			buffer[offset++] = (byte) (ref >> 8);
			buffer[offset++] = (byte) ref;
		} else {
			buffer[offset++] = 39;
			buffer[offset++] = (byte) (ref >> 24);
			buffer[offset++] = (byte) (ref >> 16);
			buffer[offset++] = (byte) (ref >> 8);
			buffer[offset++] = (byte) ref;
		}

		_pos = offset;
	}

	private void writeStringRef(int ref) throws IOException {
		int offset = _pos;
		byte[] buffer = _buffer;

		if (buffer.length <= offset + 16) {
			flush();
			offset = 0;
		}

		// Same widths as writeRef, using tags 40, 41 and 42 so that string-copy references stay
		// distinct from identity references.
		if (ref < 256) {
			buffer[offset++] = 40;
			buffer[offset++] = (byte) ref;
		} else if (ref < 65536) {
			buffer[offset++] = 41;
			buffer[offset++] = (byte) (ref >> 8);
			buffer[offset++] = (byte) ref;
		} else {
			buffer[offset++] = 42;
			buffer[offset++] = (byte) (ref >> 24);
			buffer[offset++] = (byte) (ref >> 16);
			buffer[offset++] = (byte) (ref >> 8);
			buffer[offset++] = (byte) ref;
		}

		_pos = offset;
	}

	@Override
	public boolean addRef(Object obj) throws IOException {
		// A non-negative index from the table means a reference is written in place of the value
		// and the caller must not write the value itself.
		int ref = _refs.put(obj);

		if (ref >= 0) {
			writeRef(ref);

			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean containsRef(Object obj) throws IOException {
		// Only queries the table and writes nothing, unlike addRef.
		int ref = _refs.get(obj);

		return ref >= 0;
	}

	@Override
	public boolean removeRef(Object obj) throws IOException {
		// _refs is assigned at construction, so this removes the entry and returns true.
		if (this._refs != null) {
			_refs.remove(obj);
			return true;
		}
		return false;
	}

	private boolean addStringRef(String value) throws IOException {
		int ref = _stringRefs.put(value);

		if (ref >= 0) {
			writeStringRef(ref);

			return true;
		} else
			return false;
	}

	private void flushBuffer() throws IOException {
		int offset = _pos;
		if (offset > 0) {
			// _pos is reset before the wrapped write, so an exception from that write leaves the
			// buffer empty rather than holding the failed bytes.
			_pos = 0;

			_os.write(_buffer, 0, offset);
			_byteCounter += offset;
		}
	}
}
