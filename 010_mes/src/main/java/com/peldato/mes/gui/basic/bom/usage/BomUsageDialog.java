/*
 * Shows a BomUsagePanel in a modal 800x600 dialog owned by the application frame. The constructor
 * builds the panel from the criteria before jbInit places it. The print button goes to the panel's
 * HTML export, and all other buttons use the inherited handling.
 */
package com.peldato.mes.gui.basic.bom.usage;

import com.peldato.mes.core.domain.mig.dataobjects.bom.BomUsageCriteria;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;

public class BomUsageDialog
extends
StandardDialog
implements
Resources.Basic{

	private static final long serialVersionUID = 3258413945474987571L;
	
	protected BomUsagePanel panel = null;


	public BomUsageDialog(){
		this(null);
	}
	/**
	 * Null criteria are passed on unchanged, and the panel then shows its no-criteria text.
	 */
	public BomUsageDialog(BomUsageCriteria aBomUsageCriterial) {
		super(MesContext.instance().getFrame());
		panel = new BomUsagePanel(aBomUsageCriterial);
		jbInit();
	}

	private void jbInit() {
		// Weights of 1.0 with BOTH fill let the panel take all extra space when the dialog is
		// resized.
		addMiddle(panel, new GridBagConstraints(0, 0, 1,1, 1.0, 1.0, GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets( 0, 0, 0, 0), 0, 0));
		addBottom(btn_druck,1,0);
		addBottom(btn_cancel,3,0);
		setSize(800, 600);
		setLocationRelativeTo(owner);
		setModal(true);
	}
	

	@Override
	public void actionPerformed(ActionEvent e) {
		// The print button is handled here and returns early, so the superclass never sees it.
		if (e.getSource().equals(btn_druck)) {
			if ( panel != null )
				panel.showContentAsHtml();
			return;
		}
		super.actionPerformed(e);
	}
	
	@Override
	public void resourcePoolChanged(ResourcePool resourcePool) {
		// The second argument is the fallback text used when the pool has no entry for the key.
		setTitle(resourcePool.getString(69843, "St\u00fccklistenverwendung"));
	}
}
