/*
 * Mutable holder for one float, letting methods return values through arguments.
 */
package org.omg.CORBA;

public class FloatHolder {
    public float value;
}
