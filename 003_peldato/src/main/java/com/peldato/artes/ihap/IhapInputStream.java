/*
 * Decodes a tagged binary remoting protocol from an underlying InputStream, where each value
 * begins with a one-byte type code. readCall and readReply first check a header ('i', version 0x01
 * or 0x11, then a call or reply code) and then read arguments or a return value through
 * readObject. Bytes are pulled into a fixed 1024-byte buffer by readBuffer, with _pos and _length
 * marking the unread window. Decoded strings, dates and arrays are appended to a reference list so
 * that back-reference codes 37-39 can return the same object by index, and strings also enter a
 * separate table addressed by codes 40-42. readObject dispatches on the peeked code, either to a
 * typed reader here or to a DeSerializer from the current ProtocolMapping, which receives this
 * stream as its reader.
 */
package com.peldato.artes.ihap;

import com.peldato.artes.ihap.serialize.DeSerializer;
import com.peldato.artes.ihap.serialize.IhapDataReader;
import com.peldato.artes.ihap.serialize.ProtocolMapping;
import com.peldato.artes.ihap.serialize.ProtocolMappingFactory;
import com.peldato.artes.ihap.serialize.ProtocolType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class IhapInputStream extends InputStream implements IhapInput, IhapDataReader {

    /**
     * Besides sizing the read buffer, this caps the first allocation of every decoded array, so a
     * large declared length is not allocated before its elements arrive.
     */
    private static final int BUFFER_SIZE = 1024;
    /**
     * Only the bytes from _pos up to _length are unread; the rest is stale.
     */
    private final byte[] _buffer = new byte[BUFFER_SIZE];
    /**
     * Back-reference table in registration order; the index a 37-39 code carries is a position in
     * this list. It is only appended to or overwritten in place, so indices stay valid for the
     * life of the stream.
     */
    private final List _refs = new ArrayList();
    /**
     * Separate table for codes 40-42, filled only by readString when it decodes a new string.
     */
    private final List<String> _stringRefs = new ArrayList<String>();
    /**
     * Starts with the mapping for version 1; readCall and readReply replace it with the mapping
     * for the version in each header.
     */
    private ProtocolMapping _protocolMapping = ProtocolMappingFactory.getMapping(1);
    private InputStream _is;
    /**
     * _pos is the buffer index of the next unread byte, and _length is one past the last valid
     * byte.
     */
    private int _pos, _length;
    private boolean _debug;
    /**
     * Sums the counts returned by the underlying stream, starting from the constructor value, so
     * it counts bytes buffered, not bytes consumed.
     */
    private long _byteCounter;

    public IhapInputStream(final InputStream is) {
        // The byte counter starts at zero.
        this(is, 0);
    }

    public IhapInputStream(final InputStream is, final long byteCounter) {
        _is = is;
        _byteCounter = byteCounter;
    }

    public IhapInputStream(final InputStream is, final long byteCounter, ProtocolType type) {
        _is = is;
        _byteCounter = byteCounter;
        // BINARY_HASH selects mapping 1 and every other type selects 17, which is 0x11, the same
        // key readCall uses for a version 0x11 header.
        _protocolMapping = ProtocolMappingFactory.getMapping(type.equals(ProtocolType.BINARY_HASH) ? 1 : 17);
    }

    public void setDebug(boolean debug) {
        this._debug = debug;
    }

    public boolean isDebug() {
        return this._debug;
    }

    public long getByteCounter() {
        return this._byteCounter;
    }

    /**
     * Refills the buffer when it is used up and returns -1 only when no byte is left. Masking with
     * 0xFF turns a stored byte such as -1 into 255, so data bytes always come back as 0-255.
     */
    public int read() throws IOException {
        if (_length <= _pos) {
            if (!readBuffer()) {
                return -1;
            }
        }

        return _buffer[_pos++] & 0xFF;
    }

    public ProtocolMapping getProtocolMapping() {
        return this._protocolMapping;
    }

    /**
     * Reads the header bytes in a fixed order ('i', version, rpc code 0x01), then the method name
     * as a string, an argument count, and that many objects.
     */
    public IhapCall readCall() throws IOException {
        int identifier = read();
        if (identifier != 'i') {
            throw expect("protocol identifier value", identifier);
        }

        int version = read();
        if ((version != 0x01) && (version != 0x11)) {
            throw expect("protocol version 0x01 or 0x11", version);
        }

        // Switching the mapping here means every object after the header is decoded with the
        // mapping of this message's version.
        this._protocolMapping = ProtocolMappingFactory.getMapping(version);

        int rpc = read();
        if (rpc != 0x01) {
            throw expect("rpc identifier", rpc);
        }

        String overloadMethodName = readString();
        int nrOfArgs = readLength();
        // The array starts at no more than 1024 slots and is doubled as needed; for example, 3000
        // declared arguments grow the array from 1024 to 2048 to 3000.
        Object[] arguments = new Object[Math.min(nrOfArgs, BUFFER_SIZE)];

        for (int i = 0; i < nrOfArgs; i++) {
            if (i == arguments.length) {
                arguments = Arrays.copyOf(arguments, grownLength(arguments.length, nrOfArgs));
            }
            arguments[i] = readObject();
        }

        return new IhapCall(overloadMethodName, arguments);
    }

    /**
     * Checks the same header as readCall, then reads 0x02 for a success reply holding one object,
     * or 0x03 for a fault holding an int code, a string message and an exception object.
     */
    public IhapReply readReply() throws IOException {
        int identifier = read();
        if (identifier != 'i') {
            throw expect("protocol identifier value", identifier);
        }

        int version = read();
        if ((version != 0x01) && (version != 0x11)) {
            throw expect("protocol version 0x01 or 0x11", version);
        }

        this._protocolMapping = ProtocolMappingFactory.getMapping(version);
        Object exception = null, returnValue = null;

        int replyCode = read();
        if (replyCode == 0x02) {
            returnValue = readObject();
            return new IhapSuccessReply(returnValue);
        } else if (replyCode == 0x03) {
            int faultCode = readInt();
            String message = readString();

            // An unreadable server-side exception is still reported with the fault.
            try {
                exception = readObject();
            } catch (Throwable th) {
                // Throwable is caught, errors included, so a reply whose exception body cannot be
                // decoded still yields the fault code and message, with the cause wrapped.
                exception = new IhapProtocolException("Error during read of server-side exception.", th);
            }

            return new IhapFaultReply(faultCode, message, exception);
        } else {
            throw expect("reply or faultreply identifier", replyCode);
        }
    }

    /**
     * Returns the next byte without consuming it, or -1 at end, so callers can dispatch on null
     * and reference codes and leave the code for the reader that handles it.
     */
    private int peek() throws IOException {
        if (_length <= _pos) {
            if (!readBuffer()) {
                return -1;
            }
        }

        return _buffer[_pos] & 0xFF;
    }

    /**
     * A null is encoded as a single 0 byte.
     */
    void readNull() throws IOException {
        int value = read();

        if (value != 0) {
            throw expect("null value", value);
        }
    }

    /**
     * Code 1 decodes as false and code 2 as true; any other byte is an error.
     */
    public boolean readBoolean() throws IOException {
        int value = read();

        if (value == 1) {
            return false;
        } else if (value == 2) {
            return true;
        } else {
            throw expect("boolean value", value);
        }
    }

    /**
     * Code 3 is followed by one raw byte.
     */
    public byte readByte() throws IOException {
        int value = read();

        if (value != 3) {
            throw expect("byte value", value);
        }
        return (byte) read();
    }

    public char readChar() throws IOException {
        int value = read();

        if (value != 4) {
            throw expect("char value", value);
        }

        // Java evaluates operands left to right, so the first byte read is the high byte; for
        // example, 0x01 0x02 yields 258.
        return (char) (256 * read() + read());
    }

    public Date readDate() throws IOException {
        // Peeking rather than reading leaves a null or reference code for readNull or readRef to
        // consume.
        int value = peek();

        if (value == 0) {
            readNull();
            return null;
        } else if ((value == 37) || (value == 38) || (value == 39)) {
            return (Date) readRef();
        } else {
            value = read();
            if (value == 24) {

                // After code 24, eight big-endian bytes hold the millisecond value passed to Date.
                long longValue = parseLong();

                Date result = new Date(longValue);

                // A new date is registered so later reference codes can return it.
                addRef(result);
                return result;
            }
        }

        throw expect("date value", value);
    }

    /**
     * Codes 5 and 6 stand for 0 and 1 with no payload, 7 carries a signed byte, 8 a signed 16-bit
     * value, 9 float bits widened to double, and 10 full double bits. For example, 8 followed by
     * 0xFF 0xFE gives 65534, which the short cast turns into -2.
     */
    public double readDouble() throws IOException {
        int value = read();

        switch (value) {
            case 5:
                return 0;
            case 6:
                return 1;
            case 7:
                return (byte) read();
            case 8:
                return (short) (256 * read() + read());
            case 9:
                int intBits = parseInt();
                return Double.valueOf(Float.intBitsToFloat(intBits));
            case 10:
                long longBits = parseLong();
                return Double.longBitsToDouble(longBits);
            default:
                throw expect("double value", value);
        }
    }

    /**
     * Codes 11 and 12 carry a signed byte or a signed 16-bit value, and code 13 carries the raw
     * bits of a float.
     */
    public float readFloat() throws IOException {
        int value = read();

        switch (value) {
            case 11:
                return (byte) read();
            case 12:
                return (short) (256 * read() + read());
            case 13:
                int intBits = parseInt();
                return Float.intBitsToFloat(intBits);
            default:
                throw expect("float value", value);
        }
    }

    /**
     * Code 14 carries four big-endian bytes. Single bytes 0x50-0x8F hold -16..47, 0x90-0x9F plus
     * one byte hold -2048..2047, and 0xa0-0xa7 plus two bytes hold -262144..262143. For example,
     * 0x97 0xFF gives (-1 << 8) + 255 = -1.
     */
    public int readInt() throws IOException {
        int value = read();

        if (value == 14) {
            return parseInt();
        } else if (value >= 0x50 && value <= 0x8F) {
            return value - 0x60;
        } else if (value >= 0x90 && value <= 0x9F) {
            return ((value - 0x98) << 8) + read();
        } else if (value >= 0xa0 && value <= 0xa7) {
            return ((value - 0xa4) << 16) + 256 * read() + read();
        } else {
            throw expect("int value", value);
        }
    }

    /**
     * Code 16 carries eight bytes. Single bytes 0xa8-0xbf hold -8..15, 0xc0-0xcf plus one byte
     * hold -2048..2047, and 0xd0-0xd7 plus two bytes hold -262144..262143. Code 15 carries a
     * four-byte int that is sign-extended to long.
     */
    public long readLong() throws IOException {
        int value = read();

        if (value == 16) {
            return parseLong();
        } else if (value >= 0xa8 && value <= 0xbf) {
            return value - 0xb0;
        } else if (value >= 0xc0 && value <= 0xcf) {
            return ((value - 0xc8) << 8) + read();
        } else if (value >= 0xd0L && value <= 0xd7L) {
            return ((value - 0xd4) << 16) + 256 * read() + read();
        } else if (value == 15) {
            return parseInt();
        } else {
            throw expect("long value", value);
        }
    }

    public short readShort() throws IOException {
        int value = read();

        if (value != 17) {
            throw expect("short value", value);
        }

        // After code 17, two big-endian bytes are cast to short, so 0x80 0x00 decodes as -32768.
        return (short) (256 * read() + read());
    }

    public String readString() throws IOException {
        // Lengths in the string codes count code points, not bytes. A single byte 216-255 holds
        // 0-39 code points; for example, 219 announces three.
        int value = peek();

        if (value == 0) {
            this.readNull();
            return null;
        } else if ((value == 37) || (value == 38) || (value == 39)) {
            return (String) this.readRef();
        } else if ((value == 40) || (value == 41) || (value == 42)) {
            return this.readStringRef();
        } else if ((value == 18) || (value == 19) || (value >= 216)) {
            // [18] precedes each full block of 65535 code points; the final block is
            // [19] with a two-byte code point count, or 216 + code point count.
            value = read();
            StringBuilder sb = new StringBuilder();
            int blockNr = 0;
            // Declared outside the try so the catch can report how large the current block was.
            int[] codepointBuffer = null;

            try {
                int length = 0;
                while (value == 18) {
                    codepointBuffer = new int[65535];
                    this.parseUTF8String(codepointBuffer);

                    for (int i = 0; i < 65535; i++) {
                        // Each code point becomes its own String, so a supplementary code point is
                        // appended as a surrogate pair.
                        sb.append(new String(new int[] {codepointBuffer[i]}, 0, 1));
                    }

                    value = this.read();
                    blockNr++;
                } // END while()

                if (value == 19) {
                    length = (256 * this.read()) + this.read();
                    codepointBuffer = new int[length];
                    this.parseUTF8String(codepointBuffer);

                    for (int i = 0; i < length; i++) {
                        sb.append(new String(new int[] {codepointBuffer[i]}, 0, 1));
                    }
                } else if (value >= 216) {
                    length = value - 216;

                    if (length > 0) {
                        codepointBuffer = new int[length];
                        this.parseUTF8String(codepointBuffer);

                        for (int i = 0; i < length; i++) {
                            sb.append(new String(new int[] {codepointBuffer[i]}, 0, 1));
                        }

                    }
                } else {
                    throw expect("short/final string value", value);
                }
            } catch (ArrayIndexOutOfBoundsException aioob) {
                // Adds the buffer size, block number and buffer index of the last consumed byte to
                // the wrapped error.
                throw new IhapProtocolException("error read string. codepointBufferSize=" + codepointBuffer.length + ", block=" + blockNr + ", bytebufferpos=" + (this._pos - 1), aioob);
            }

            String result = sb.toString();
            // A newly decoded string takes the next index in both tables, so later input may
            // address it with either a 37-39 or a 40-42 code.
            addRef(result);
            addStringRef(result);

            return result;
        }

        // not a string code
        this.read();
        throw expect("string value", value);
    }

    public Object readObject() throws IOException {
        Object result = null;
        int value = peek();

        // At end of stream peek gives -1, and read also gives -1, so expect reports end of file.
        if (value < 0) {
            this.read();
            throw expect("valid code", value);
        }

        DeSerializer serializer = null;

        switch (value) {
            case 0: {
                this.readNull();
                return null;
            } // END case
            case 37:
            case 38:
            case 39: {
                return this.readRef();
            }
            case 40:
            case 41:
            case 42: {
                return this.readStringRef();
            } // END case
            case 20:
            case 21:
            case 22:
            case 23:
            case 25: {
                // object definition: the serializer is chosen by the type name that follows
                this.read();
                String typeName = this.readString();

                // The serializer is looked up by both the type name and the definition code.
                serializer = this._protocolMapping.getSerializer(typeName, value);

            } // END case
            break;
            default: {
                // Any other code, including the primitive and array codes, is looked up by the
                // code alone.
                serializer = this._protocolMapping.getSerializer(value);
            } // END default

        } // END switch

        if (serializer == null) {
            // On the default path the code is still unread, so this read lets expect step back to
            // it and report its position.
            this.read();
            throw expect("valid code", value);
        }

        // The serializer gets the code and this stream and reads the rest of the value itself.
        result = serializer.readObject(value, this);
        return result;
    }

    /**
     * Code 26 is followed by a length and that many tagged booleans.
     */
    public boolean[] readBooleanArray() throws IOException {
        int value = peek();

        if (value == 0) {
            readNull();
            return null;
        } else if ((value == 37) || (value == 38) || (value == 39)) {
            return (boolean[]) readRef();
        } else {
            value = read();

            if (value == 26) {
                int length = readLength();
                boolean array[] = new boolean[Math.min(length, BUFFER_SIZE)];
                int ref = _refs.size();
                // The array is registered before its elements are read, so it holds the index
                // before any references the elements add.
                addRef(array);

                for (int i = 0; i < length; i++) {
                    if (i == array.length) {
                        array = Arrays.copyOf(array, grownLength(array.length, length));
                        // After growth the saved slot is overwritten, so a later reference to this
                        // index returns the final array and not the outgrown copy.
                        _refs.set(ref, array);
                    }
                    array[i] = readBoolean();
                }

                return array;
            }
        }

        throw expect("boolean array value", value);
    }

    /**
     * The data is raw bytes without per-element tags. Code 27 starts a full block of 65535 bytes
     * and is repeated, 28 ends with a two-byte length, and 64-79 ends with 0-15 bytes; for
     * example, 0x43 is followed by three bytes.
     */
    public byte[] readByteArray() throws IOException {
        int value = peek();

        if (value == 0) {
            readNull();
            return null;
        } else if ((value == 37) || (value == 38) || (value == 39)) {
            return (byte[]) readRef();
        } else {

            // byte array block type
            value = read();

            // [27] non-final block, [28] final block with two-byte length, 64-79 short final block
            if ((value != 28) && (value != 27) && (value < (byte) 64 || value > (byte) 79)) {
                throw expect("short/final/non-final byte array value", value);
            }

            // Collecting bytes in a growing stream means no array is sized from the declared
            // length before its data arrives.
            ByteArrayOutputStream bos = new ByteArrayOutputStream();

            while (value == 27) {
                for (int i = 0; i < 65535; i++) {
                    bos.write(readArrayByte());
                }

                value = read();
            } // END while()

            if (value == 28) {

                int length = 256 * readArrayByte() + readArrayByte();
                for (int i = 0; i < length; i++) {
                    bos.write(readArrayByte());
                }

            } else if (value >= (byte) 64 && value <= (byte) 79) {
                int length = value - 64;

                for (int i = 0; i < length; i++) {
                    bos.write(readArrayByte());
                }
            } else {
                throw expect("short/final byte array value", value);
            }

            byte[] result = bos.toByteArray();
            // Unlike the typed arrays, this array is registered only after all its bytes are read.
            addRef(result);
            return result;
        }
    }

    public char[] readCharArray() throws IOException {
        int value = peek();

        if (value == 0) {
            readNull();
            return null;
        } else if ((value == 37) || (value == 38) || (value == 39)) {
            return (char[]) readRef();
        } else {
            value = read();

            if (value == 29) {
                // After code 29 the chars come from an embedded string, which registers itself
                // first, so the char array takes the index after it.
                char[] result = readString().toCharArray();

                addRef(result);
                return result;
            }
        }

        throw expect("char array value", value);
    }

    /**
     * Code 30 is followed by a length and that many tagged doubles, with registration and growth
     * done as in readBooleanArray.
     */
    public double[] readDoubleArray() throws IOException {
        int value = peek();

        if (value == 0) {
            readNull();
            return null;
        } else if ((value == 37) || (value == 38) || (value == 39)) {
            return (double[]) readRef();
        } else {
            value = read();
            if (value == 30) {
                int length = readLength();
                double array[] = new double[Math.min(length, BUFFER_SIZE)];
                int ref = _refs.size();
                addRef(array);

                for (int i = 0; i < length; i++) {
                    if (i == array.length) {
                        array = Arrays.copyOf(array, grownLength(array.length, length));
                        _refs.set(ref, array);
                    }
                    array[i] = readDouble();
                }

                return array;
            }
        }

        throw expect("double array value", value);
    }

    /**
     * Code 31 is followed by a length and that many tagged floats, with registration and growth
     * done as in readBooleanArray.
     */
    public float[] readFloatArray() throws IOException {
        int value = peek();

        if (value == 0) {
            readNull();
            return null;
        } else if ((value == 37) || (value == 38) || (value == 39)) {
            return (float[]) readRef();
        } else {
            value = read();
            if (value == 31) {
                int length = readLength();
                float array[] = new float[Math.min(length, BUFFER_SIZE)];
                int ref = _refs.size();
                addRef(array);

                for (int i = 0; i < length; i++) {
                    if (i == array.length) {
                        array = Arrays.copyOf(array, grownLength(array.length, length));
                        _refs.set(ref, array);
                    }
                    array[i] = readFloat();
                }

                return array;
            }
        }

        throw expect("float array value", value);
    }

    /**
     * Code 32 is followed by a length and that many tagged ints, each in any readInt encoding.
     */
    public int[] readIntArray() throws IOException {
        int value = peek();

        if (value == 0) {
            readNull();
            return null;
        } else if ((value == 37) || (value == 38) || (value == 39)) {
            return (int[]) readRef();
        } else {
            value = read();

            if (value == 32) {
                int length = readLength();
                int array[] = new int[Math.min(length, BUFFER_SIZE)];
                int ref = _refs.size();
                addRef(array);

                for (int i = 0; i < length; i++) {
                    if (i == array.length) {
                        array = Arrays.copyOf(array, grownLength(array.length, length));
                        _refs.set(ref, array);
                    }
                    array[i] = readInt();
                }

                return array;
            }
        }

        throw expect("int array value", value);
    }

    /**
     * Code 33 is followed by a length and that many tagged longs, each in any readLong encoding.
     */
    public long[] readLongArray() throws IOException {
        int value = peek();

        if (value == 0) {
            readNull();
            return null;
        } else if ((value == 37) || (value == 38) || (value == 39)) {
            return (long[]) readRef();
        } else {
            value = read();
            if (value == 33) {
                int length = readLength();
                long array[] = new long[Math.min(length, BUFFER_SIZE)];
                int ref = _refs.size();
                addRef(array);

                for (int i = 0; i < length; i++) {
                    if (i == array.length) {
                        array = Arrays.copyOf(array, grownLength(array.length, length));
                        _refs.set(ref, array);
                    }
                    array[i] = readLong();
                }

                return array;
            }
        }

        throw expect("long array value", value);
    }

    /**
     * Code 34 is followed by a length and that many tagged shorts.
     */
    public short[] readShortArray() throws IOException {
        int value = peek();

        if (value == 0) {
            readNull();
            return null;
        } else if ((value == 37) || (value == 38) || (value == 39)) {
            return (short[]) readRef();
        } else {
            value = read();

            if (value == 34) {
                int length = readLength();
                short array[] = new short[Math.min(length, BUFFER_SIZE)];
                int ref = _refs.size();
                addRef(array);

                for (int i = 0; i < length; i++) {
                    if (i == array.length) {
                        array = Arrays.copyOf(array, grownLength(array.length, length));
                        _refs.set(ref, array);
                    }
                    array[i] = readShort();
                }

                return array;
            }
        }

        throw expect("short array value", value);
    }

    /**
     * Code 35 is followed by a length and that many strings. Each element may be null, a
     * reference, or a new string that takes indices after the array's own.
     */
    public String[] readStringArray() throws IOException {
        int value = peek();

        if (value == 0) {
            readNull();
            return null;
        } else if ((value == 37) || (value == 38) || (value == 39)) {
            return (String[]) readRef();
        } else {
            value = read();

            if (value == 35) {
                int length = readLength();
                String array[] = new String[Math.min(length, BUFFER_SIZE)];
                int ref = _refs.size();
                addRef(array);

                for (int i = 0; i < length; i++) {
                    if (i == array.length) {
                        array = Arrays.copyOf(array, grownLength(array.length, length));
                        _refs.set(ref, array);
                    }
                    array[i] = readString();
                }

                return array;
            }
        }

        throw expect("string array value", value);
    }

    /**
     * The object takes index size-before-add, the number a 37-39 code later carries to reach it.
     */
    public void addRef(final Object object) throws IOException {
        _refs.add(object);
    }

    /**
     * The count is read with readInt, so any int encoding is accepted, and a negative count is
     * rejected before it can size an array.
     */
    private int readLength() throws IOException {
        int length = readInt();
        if (length < 0) {
            throw new IhapProtocolException("negative length " + length);
        }
        return length;
    }

    /**
     * Doubles the capacity, starting at 1 when the capacity is 0, and never exceeds the declared
     * length; multiplying in long keeps doubling from overflowing int. For example, 1024 with a
     * target of 1500 gives 1500.
     */
    private static int grownLength(int current, int length) {
        return (int) Math.min((long) length, Math.max(1L, current * 2L));
    }

    /**
     * Throws at end of stream instead of returning -1, so a truncated byte array is never filled
     * with 0xFF bytes.
     */
    private int readArrayByte() throws IOException {
        int b = read();
        if (b < 0) {
            throw expect("byte array data", b);
        }
        return b;
    }

    /**
     * An index beyond the table makes List.get throw IndexOutOfBoundsException.
     */
    private Object getRef(int ref) {
        return _refs.get(ref);
    }

    private void addStringRef(final String value) throws IOException {
        this._stringRefs.add(value);
    }

    private String getStringRef(int ref) throws IOException {
        // Returns a new String with the stored content and registers it in the back-reference
        // table only, not in the string table.
        String result = new String(this._stringRefs.get(ref));
        this.addRef(result);

        return result;
    }

    /**
     * Code 40 carries a one-byte index, 41 a two-byte big-endian index, and 42 a four-byte index
     * into the string table.
     */
    private String readStringRef() throws IOException {
        int value = read();
        int ref = -1;

        switch (value) {
            case 40:
                ref = read();
                break;
            case 41:
                ref = 256 * read() + read();
                break;
            case 42:
                ref = parseInt();
                break;
            default:
                throw expect("string ref value", value);
        }

        return getStringRef(ref);
    }

    /**
     * Codes 37, 38 and 39 carry one-, two- and four-byte indices into the back-reference table.
     */
    private Object readRef() throws IOException {
        int value = read();
        int ref = -1;

        switch (value) {
            case 37:
                ref = read();
                break;
            case 38:
                ref = 256 * read() + read();
                break;
            case 39:
                ref = parseInt();
                break;
            default:
                throw expect("ref value", value);
        }

        return getRef(ref);
    }

    /**
     * read and peek call this only once _pos has reached _length, so they take the reset branch.
     * The copy branch keeps an unread tail at the front of the buffer before filling the rest.
     */
    private boolean readBuffer() throws IOException {
        byte[] buffer = _buffer;
        int pos = _pos;
        int length = _length;

        if (pos < length) {
            System.arraycopy(buffer, pos, buffer, 0, length - pos);
            pos = (length - pos);
        } else {
            pos = 0;
        }

        // The underlying stream may return fewer bytes than requested, and a result of 0 is
        // treated like end of stream.
        int len = _is.read(buffer, pos, BUFFER_SIZE - pos);

        if (len <= 0) {
            _length = pos;
            _pos = 0;

            // Returns true while unread bytes remain even though the stream is exhausted.
            return pos > 0;
        } else {
            _byteCounter += len;
            _length = pos + len;
            _pos = 0;

            return true;
        }
    }

    /**
     * When all four bytes are buffered they are decoded in place; otherwise read() refills across
     * the buffer boundary. The order is big-endian, so 00 00 01 00 yields 256.
     */
    private int parseInt() throws IOException {
        int pos = _pos;

        if (pos + 3 < _length) {
            byte[] buffer = _buffer;

            int b3 = (buffer[pos++] & 0xFF);
            int b2 = (buffer[pos++] & 0xFF);
            int b1 = (buffer[pos++] & 0xFF);
            int b0 = (buffer[pos++] & 0xFF);

            _pos = pos;

            return (b3 << 24) + (b2 << 16) + (b1 << 8) + b0;
        } else {
            int b3 = read();
            int b2 = read();
            int b1 = read();
            int b0 = read();

            return (b3 << 24) + (b2 << 16) + (b1 << 8) + b0;
        }
    }

    /**
     * Uses the same buffered fast path and read() fallback as parseInt, with eight big-endian
     * bytes assembled as longs so shifts past 31 bits work.
     */
    private long parseLong() throws IOException {
        int pos = _pos;

        if (pos + 7 < _length) {
            byte[] buffer = _buffer;

            long b7 = (buffer[pos++] & 0xFF);
            long b6 = (buffer[pos++] & 0xFF);
            long b5 = (buffer[pos++] & 0xFF);
            long b4 = (buffer[pos++] & 0xFF);
            long b3 = (buffer[pos++] & 0xFF);
            long b2 = (buffer[pos++] & 0xFF);
            long b1 = (buffer[pos++] & 0xFF);
            long b0 = (buffer[pos++] & 0xFF);

            _pos = pos;

            return (b7 << 56) + (b6 << 48) + (b5 << 40) + (b4 << 32) + (b3 << 24) + (b2 << 16) + (b1 << 8) + b0;
        } else {
            long b7 = read();
            long b6 = read();
            long b5 = read();
            long b4 = read();
            long b3 = read();
            long b2 = read();
            long b1 = read();
            long b0 = read();

            return (b7 << 56) + (b6 << 48) + (b5 << 40) + (b4 << 32) + (b3 << 24) + (b2 << 16) + (b1 << 8) + b0;
        }
    }

    /**
     * Decodes exactly as many code points as the array holds, whatever the number of bytes they
     * use.
     */
    private void parseUTF8String(final int[] codepointBuffer) throws IOException {
        int length = codepointBuffer.length;

        // do decoding
        for (int i = 0; i < length; i++) {
            codepointBuffer[i] = this.parseCodepoint();
        }

    }

    /**
     * The lead byte's high bits select a one- to four-byte UTF-8 form, and each continuation byte
     * contributes its low six bits. For example, E2 82 AC gives (2 << 12) + (2 << 6) + 0x2C =
     * 0x20AC.
     */
    private int parseCodepoint() throws IOException {
        int codePoint = 0;
        int b0 = 0;

        b0 = this.read();
        if (b0 < 0x80) {
            codePoint = b0;
        } else if ((b0 & 0xE0) == 0xC0) {
            int b1 = read();
            codePoint = ((b0 & 0x1F) << 6)
                    + (b1 & 0x3F);
        } else if ((b0 & 0xF0) == 0xE0) {
            int b1 = read();
            int b2 = read();
            codePoint = ((b0 & 0x0F) << 12)
                    + ((b1 & 0x3F) << 6)
                    + (b2 & 0x3F);
        } else if ((b0 & 0xF8) == 0xF0) {
            int b1 = read();
            int b2 = read();
            int b3 = read();
            codePoint = ((b0 & 0x07) << 18)
                    + ((b1 & 0x3F) << 12)
                    + ((b2 & 0x3F) << 6)
                    + (b3 & 0x3F);
        } else {
            throw new IhapProtocolException("bad utf-8 encoding at position " + _pos + ": "
                    + getCharacterCode(b0));
        }

        return codePoint;
    }

    /**
     * These overloads return the exception rather than throw it, so callers write "throw
     * expect(...)".
     */
    protected IOException expect(int expectByte, int readByte)
            throws IOException {
        return expect(String.valueOf(expectByte), readByte);
    }

    protected IOException expect(String expect, int readByte)
            throws IOException {
        if (readByte < 0) {
            return new IhapProtocolException(String.format("expect '%1$s' at end of file", expect));
        } else {
            // Steps back over the byte just consumed, so the reported position is its index in the
            // buffer (not its offset in the whole stream), and that byte becomes unread again.
            _pos--;

            return new IhapProtocolException(String.format("expect '%1$s' at position 0x%2$04x but received 0x%3$02x", expect, _pos, readByte & 0xff));
        }
    }

    /**
     * Formats a byte as hex plus its character for error messages, and reports a negative value as
     * end of file.
     */
    private String getCharacterCode(int ch) {
        if (ch < 0) {
            return "end of file";
        } else {
            return "0x" + Integer.toHexString(ch & 0xff) + " (" + ((char) ch) + ")";
        }
    }
}
