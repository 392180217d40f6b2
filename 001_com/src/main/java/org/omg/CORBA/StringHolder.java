/*
 * Mutable holder for one String, letting methods return values through arguments.
 */
package org.omg.CORBA;

public class StringHolder {
    public String value;
}
