package com.peldato.oib;

/**
 * Annotation for logging related tags.
 *
 */
public @interface Logging {
}
