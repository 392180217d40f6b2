/*
 * Lists three constants, MANUAL, F2 and REGISTERSERIAL, without fields or methods.
 */
package com.peldato.mes.gui.basic.config;

public enum OpenAllDiagnoseWindows {
	MANUAL, F2, REGISTERSERIAL;
}
