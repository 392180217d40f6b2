/*
 * Serializes a Map as type code 23, then its entry count, then each key followed by its value,
 * then the base class's fields; reading mirrors that order into an instance the base class already
 * created. Fields come only from classes outside packages starting with java, and Java
 * serialization is never chosen.
 */
package com.peldato.artes.ihap.serialize;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

/**
 * DeSerializer for Map objects.
 */
public class MapDeSerializer extends ObjectDeSerializer {
    /**
     * Creates a deserializer for the specified map class.
     *
     * @param mapping         the protocol mapping definition
     * @param serializedClass class to write out
     */
    public MapDeSerializer(ProtocolMapping mapping, Class serializedClass) {
        super(mapping, serializedClass);
    }

    protected void writeCode(IhapDataWriter writer) throws IOException {
        writer.write(23);
    }

    protected void writeFields(Object obj, IhapDataWriter writer) throws IOException {
        Map map = (Map) obj;
        // The count tells readFields how many key/value pairs follow.
        writer.writeInt(map.size());
        Set<Map.Entry> entries = map.entrySet();
        for (Map.Entry entry : entries) {
            writer.writeObject(entry.getKey());
            writer.writeObject(entry.getValue());
        }
        super.writeFields(obj, writer);
    }

    protected void readFields(Object obj, IhapDataReader reader) throws IOException {
        Map map = (Map) obj;
        int mapSize = reader.readInt();
        for (int i = 0; i < mapSize; i++) {
            Object key = reader.readObject();
            Object value = reader.readObject();
            // If the stream repeats a key, Map.put keeps the last value.
            map.put(key, value);
        }
        super.readFields(obj, reader);
    }

    protected boolean useFields(Class actClass) {
        // For a HashMap this is false at once, so no fields are written.
        return actClass != null && !(actClass.getPackage().getName().startsWith("java"));
    }

    protected boolean checkJavaSerialization() {
        return false;
    }

}
