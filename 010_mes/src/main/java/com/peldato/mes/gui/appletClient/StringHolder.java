/*
 * Mutable box for one String, used as writeHtmlPage's urlHolder parameter.
 */
package com.peldato.mes.gui.appletClient;

public class StringHolder {
    public String value;
}
