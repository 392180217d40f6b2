/*
 * Empty public class with no fields, methods or constructors declared.
 */
package com.peldato.mes.gui.mig;

public class SessionManager {
}
