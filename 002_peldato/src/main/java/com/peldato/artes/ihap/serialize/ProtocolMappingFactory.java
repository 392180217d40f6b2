package com.peldato.artes.ihap.serialize;

/**
 * Factory for getting ProtocolMapping instance associated to the protocol version.
 */
public class ProtocolMappingFactory {
    private static final ProtocolMapping[] _protocolMappings = {
            new ProtocolMapping_v1()
    };

    private ProtocolMappingFactory() {
    }

    /**
     * Returns the protocol mapping instance for the specified version.
     *
     * @param version version of the mapping version
     * @return protocol mapping associated to the specified version
     * @throws IllegalArgumentException if the version is not supported
     */
    public static ProtocolMapping getMapping(int version) {
        int pos = version - 1;
        if (pos >= 0 && pos < _protocolMappings.length) {
            return _protocolMappings[pos];
        } else {
            throw new IllegalArgumentException("No protocol mapping for version " + version + ". Protocol version not supported.");
        }
    }
}
