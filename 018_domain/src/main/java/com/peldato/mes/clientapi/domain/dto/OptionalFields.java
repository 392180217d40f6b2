package com.peldato.mes.clientapi.domain.dto;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.Optional;
import java.util.OptionalInt;

/**
 * Java serialization of the Optional fields of the client API DTOs in this package and in the
 * admin.mdc.dto and maintenance.dto packages, which Optional itself does not support. Each DTO declares no serializable fields and, in writeObject and
 * readObject, passes its Optional fields here one by one in declaration order.
 * <p>
 * Every field keeps its three states: unset (null) is written as the byte 0, empty as 1, and a
 * value as 2 followed by the value as an object.
 * <p>
 * An OptionalInt field is written the same way with its value as an int, and an Optional that holds
 * an Optional writes the inner one as a field of its own after the state 2.
 */
public final class OptionalFields {

    private static final int UNSET = 0;
    private static final int EMPTY = 1;
    private static final int VALUE = 2;

    private OptionalFields() {
    }

    public static void write(ObjectOutputStream out, Optional<?> value) throws IOException {
        if (value == null) {
            out.writeByte(UNSET);
        } else if (value.isPresent()) {
            out.writeByte(VALUE);
            out.writeObject(value.get());
        } else {
            out.writeByte(EMPTY);
        }
    }

    /**
     * Reads a field written by {@link #write}. The end of the custom data reads as unset, as in a
     * stream that was written without it.
     */
    @SuppressWarnings("unchecked")
    public static <T> Optional<T> read(ObjectInputStream in) throws IOException, ClassNotFoundException {
        int state = in.read();
        switch (state) {
            case -1:
            case UNSET:
                return null;
            case EMPTY:
                return Optional.empty();
            case VALUE:
                return Optional.of((T) in.readObject());
            default:
                throw new StreamCorruptedException("Invalid Optional field state " + state);
        }
    }

    static void write(ObjectOutputStream out, OptionalInt value) throws IOException {
        if (value == null) {
            out.writeByte(UNSET);
        } else if (value.isPresent()) {
            out.writeByte(VALUE);
            out.writeInt(value.getAsInt());
        } else {
            out.writeByte(EMPTY);
        }
    }

    static OptionalInt readInt(ObjectInputStream in) throws IOException {
        int state = in.read();
        switch (state) {
            case -1:
            case UNSET:
                return null;
            case EMPTY:
                return OptionalInt.empty();
            case VALUE:
                return OptionalInt.of(in.readInt());
            default:
                throw new StreamCorruptedException("Invalid Optional field state " + state);
        }
    }

    static void writeNested(ObjectOutputStream out, Optional<? extends Optional<?>> value) throws IOException {
        if (value == null) {
            out.writeByte(UNSET);
        } else if (value.isPresent()) {
            out.writeByte(VALUE);
            write(out, value.get());
        } else {
            out.writeByte(EMPTY);
        }
    }

    static <T> Optional<Optional<T>> readNested(ObjectInputStream in) throws IOException, ClassNotFoundException {
        int state = in.read();
        switch (state) {
            case -1:
            case UNSET:
                return null;
            case EMPTY:
                return Optional.empty();
            case VALUE:
                return Optional.of(read(in));
            default:
                throw new StreamCorruptedException("Invalid Optional field state " + state);
        }
    }
}
