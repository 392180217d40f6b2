/*
 * Adds no fields and passes ResourcesBI's LANGUAGE on to the BIPortal interfaces.
 */
package com.peldato.resource;

public interface ResourcesBIPortal extends ResourcesBI {

}
