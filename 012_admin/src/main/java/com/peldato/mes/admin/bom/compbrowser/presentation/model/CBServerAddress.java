/*
 * Declares no members; the shown code only names the type.
 */
package com.peldato.mes.admin.bom.compbrowser.presentation.model;

public interface CBServerAddress {

} // interface CBServerAddress
