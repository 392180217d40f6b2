/*
 * Mutable holder for one int, letting methods return values through arguments.
 */
package org.omg.CORBA;

public class IntHolder {
    public int value;
}
