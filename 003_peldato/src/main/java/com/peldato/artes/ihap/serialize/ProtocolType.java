/*
 * Two protocol variants; unknown type names are rejected only under BINARY_HASH.
 */
package com.peldato.artes.ihap.serialize;

public enum ProtocolType {
    BINARY_HASH,
    BINARY_FIELD
    }
