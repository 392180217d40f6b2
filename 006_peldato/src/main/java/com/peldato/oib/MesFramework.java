package com.peldato.oib;

/**
 * Annotation for MES framework tags.
 *
 */
public @interface MesFramework {
}
