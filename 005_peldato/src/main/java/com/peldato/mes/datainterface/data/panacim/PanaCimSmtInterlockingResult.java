/*
 * Declares no members of its own, only a distinct PanaCimHeaderResult subtype.
 */
package com.peldato.mes.datainterface.data.panacim;

public class PanaCimSmtInterlockingResult extends PanaCimHeaderResult {

}
