package com.peldato.oib;

/**
 *
 * Annotation for MES tool tags.
 */

public @interface MesTool {
    /**
     * The class the annotated tool refers to.
     */
    Class<?> value();
}
