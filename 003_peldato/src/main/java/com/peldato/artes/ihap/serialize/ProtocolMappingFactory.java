/*
 * Turns a packed protocol version number into one of the shared ProtocolMapping instances, with
 * one table per wire type; the type index sits above the low four bits and the version number
 * occupies them.
 */
package com.peldato.artes.ihap.serialize;

public class ProtocolMappingFactory {
    private static final ProtocolMapping[] MAPPINGS_HASH = {new ProtocolMapping_v1(ProtocolType.BINARY_HASH)};
    private static final ProtocolMapping[] MAPPINGS_FIELD = {new ProtocolMapping_v1(ProtocolType.BINARY_FIELD)};

    private ProtocolMappingFactory() {
    }

    public static ProtocolMapping getMapping(int protocolVersion) {
        // Example: 17 (0x11) gives type index 1 and version 1; a negative input shifts to a
        // negative index and is rejected.
        int typeValue = protocolVersion >> 4;
        if (typeValue >= 0 && typeValue < ProtocolType.values().length)  {
            int versionValue = protocolVersion & 0x0000000f;
            // Version 0 is rejected, and only versions up to the table length are accepted.
            if (versionValue > 0 && versionValue <= MAPPINGS_HASH.length) {
                ProtocolType protocolType = ProtocolType.values()[typeValue];
                ProtocolMapping mapping[];
                switch (protocolType) {
                    case BINARY_FIELD:
                        mapping = MAPPINGS_FIELD;
                        break;
                    default:
                        // Every type other than BINARY_FIELD uses the hash table.
                        mapping = MAPPINGS_HASH;
                }
                return mapping[versionValue - 1];
            }
            else {
                throw new IllegalArgumentException("No protocol mapping for version " + protocolVersion + ". Protocol version not supported.");
            }
        }
        else {
            throw new IllegalArgumentException("No protocol mapping for version " + protocolVersion + ". Protocol version not supported.");
        }
    }
}
