/*
 * Declares an empty public class with no fields or methods.
 */
package com.peldato.mes.datainterface.parser;

public class IPane {
}
