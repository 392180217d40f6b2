/*
 * Declares an interface that holds no constants and no methods.
 */
package com.peldato.resource;

public interface ResourcesErrcodesPCPtoCMP {
}
