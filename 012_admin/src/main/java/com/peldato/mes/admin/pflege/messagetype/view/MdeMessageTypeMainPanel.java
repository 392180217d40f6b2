/*
 * Admin maintenance page that wraps an MdeMessageTypePanel, created lazily and added during
 * mesInitialize. Toolbar annotations route load, print, application export and new to that inner
 * panel, and a site change triggers the same reload as the load button. Access depends on the
 * machine message permission. produceElement renders the inner table under a title into a text
 * block.
 */
package com.peldato.mes.admin.pflege.messagetype.view;

import com.peldato.gui.event.GuiAction;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.mes.admin.pflege.presentation.view.MesAdminPflegePanel;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.basic.mde.messagetyp.view.MdeMessageTypePanel;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.util.constants.UserPermission;

/**
 * Panel zur Pflege der Maschinen-Meldungstypen
 * 
 * 
 */
public class MdeMessageTypeMainPanel extends MesAdminPflegePanel implements CoreElementProducer{

	private static final long serialVersionUID = -4457687994043431624L;

	/**
	 * This shared action carries the load button's id, so sending it through doAction runs the
	 * inner panel's own load handling.
	 */
	private static final GuiAction LOAD_ACTION = new GuiAction(MesLoadButton.LOAD_ACTION);

	private MdeMessageTypePanel mdeMessageTypePanel;
	
	/**
	 * Konstruktor
	 */
	public MdeMessageTypeMainPanel() {
		super(96759, 98988);
	}
	
	@Override
	public boolean mesHasPermission() {
		return hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_MASCHINEN_MELDUNG);
	}
	
	@Override
	public void mesActivate() {
		// nicht notwendig
	}
	

    protected void mesInitialize() {
		// getMessageTypePanel is lazy, so the panel added here is the same instance that all later
		// toolbar calls use.
		init();
	}
	
	@Override
	protected void mesSiteChanged(BdeWerkDO newSelectedSite) {
		// A site change reloads the data by sending the load action to the inner panel.
		reloadData();
	}
	

	private void init() {
		add(getMessageTypePanel());
	}


	private MdeMessageTypePanel getMessageTypePanel() {
		if (mdeMessageTypePanel == null) {
			mdeMessageTypePanel = new MdeMessageTypePanel(true);
			mdeMessageTypePanel.setName("mdeMessageTypePanel");
		}
		return mdeMessageTypePanel;
	}
	
	@MesToolBarListener(MesToolBarAction.Load)
	public void reloadData() {
		getMessageTypePanel().doAction(LOAD_ACTION);
	}

	/**
	 * Drucken verwendet gleichen Export wie HTML
	 */
	@MesToolBarListener(MesToolBarAction.Print)
	public void doPrint() {
		// Print passes null as the application, so it takes the same path as the application
		// export.
		exportToHtml(null);
	}

	@MesToolBarListener(MesToolBarAction.Applications)
	public void exportToHtml(String actionCommand) {
		// The toolbar's action command selects the target application, and resource 98989 supplies
		// the same title that produceElement uses.
		getMessageTypePanel().exportToApplication(actionCommand, resPool.getString(98989));
	}
	
	@MesToolBarListener(MesToolBarAction.New)
	public void createNew() {
		getMessageTypePanel().createNewItem();
	}
	
	/**
	 * @see com.peldato.gui.export.content.core.CoreElementProducer#produceElement()
	 */
	@Override
	public CoreElement produceElement() {
		TextBlock block = new TextBlock();
		getMessageTypePanel().produceTitledTable(block, resPool.getString(98989));
		return block;
	}
	

}
