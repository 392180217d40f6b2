/*
 * Adds nothing to EWPopupHandler; it only names that type here.
 */
package com.peldato.mes.gui.basic.table.view;

import com.peldato.gui.util.swing.EWPopupHandler;

public interface EasyWorksDefaultPopupHandler extends EWPopupHandler{

}
