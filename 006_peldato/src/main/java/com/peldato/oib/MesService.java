package com.peldato.oib;

/**
 * Annotation for MES service tags.
 *
 */
public @interface MesService {
}
