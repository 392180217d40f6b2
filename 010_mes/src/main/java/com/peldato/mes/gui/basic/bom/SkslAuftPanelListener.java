/*
 * Callbacks that a panel sends to listeners when it saves or closes.
 */
package com.peldato.mes.gui.basic.bom;

import java.util.EventListener;

public interface SkslAuftPanelListener extends EventListener
{
	void saved(SkslAuftPanelEvent e);

	void closed();
}
