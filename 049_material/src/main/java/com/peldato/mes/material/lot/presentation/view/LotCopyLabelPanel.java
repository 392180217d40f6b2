/*
 * Hosts the label printing and copying screens as tabs and shares one loaded configuration of
 * label layouts and printer ports among them. mesInitialize builds all four sub-panels before the
 * first refresh, because every refresh calls fillFromConfiguration on each of them. Only the copy
 * tab is always shown; the print, pick list and setup list tabs appear only for users with the
 * matching permission bit, though all four panels are always created. Switching tabs re-activates
 * the toolbar for this panel and the selected tab, and mesNotify resets the add-lot panel so it is
 * ready for a new lot.
 */
package com.peldato.mes.material.lot.presentation.view;

import com.peldato.mes.core.domain.mig.dataobjects.ml.WareneingangStruct;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.material.presentation.model.MLConfiguration;
import com.peldato.mes.material.presentation.view.MesMlPanel;
import com.peldato.mes.util.constants.UserPermission;

import java.util.Map;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Das Panel zum Drucken und Kopieren von Etiketten Eine Aufgabe des Panels
 * besteht darin die Aktivatoren zu verwalten
 */
public class LotCopyLabelPanel extends MesMlPanel
{
	static final long	serialVersionUID	= 8377523666812288463L;

	JTabbedPane			lotTabbedPane		= new JTabbedPane();
	AddLotPanel			pnAddLotView;
	CopyLabelPanel		pnCopyLabelView;
	RichtlisteLabelPanel pnRichtlisteLabelView;
	RuestlisteLabelPanel pnRuestlisteLabelView;

	/**
	 * Layout texts keyed by layout name; this map is filled only by mesToolBarRefresh.
	 */
	Map<String, StringBuilder> layouts;
	Map<String, String> printerPorts;

	public LotCopyLabelPanel()
	{
		super(77548, 62233);
	}

	public boolean mesHasPermission()
	{
		return hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_LABELING);
	}

	@Override
	protected void mesInitialize()
	{
		jbInit();
		mesToolBarRefresh();
	}
    
	@MesToolBarListener(MesToolBarAction.Refresh)
	public void mesToolBarRefresh()
	{
		getConfiguration(MLConfiguration.Keys.layouts,MLConfiguration.Keys.printerPorts);
		// The configuration values are stored without type checks, so they must hold maps of the
		// declared key and value types.
		layouts = (Map) getConfiguration().getValue(MLConfiguration.Keys.layouts);
		printerPorts = (Map) getConfiguration().getValue(MLConfiguration.Keys.printerPorts);
		// The sub-panels are refilled after both maps are set, so they can read the layouts and
		// printer ports fresh from this panel.
		getAddLotPanel().fillFromConfiguration();
		getCopyLabelPanel().fillFromConfiguration();
		getRichtlisteLabelView().fillFromConfiguration();
		getRuestlisteLabelView().fillFromConfiguration();
	}

	/**
	 * Aktiviert die Toolbar fuer dieses Panel und den ausgewaehlten Tab
	 */
	public void mesActivate()
	{
		getToolBar().activatePanels(
				new Object[]{
						this,lotTabbedPane.getSelectedComponent()
						});
	}

	public Object mesNotify(WareneingangStruct weStruct,String artikel)
	{
		// The panel is reset first and only then given the incoming goods data and article, and
		// this panel itself is returned.
		pnAddLotView.prepareNew();
		pnAddLotView.setWeInputParameter(weStruct, artikel);
		return this;
	}
	
	public Object mesNotify()
	{
		pnAddLotView.prepareNew();
		return this;
	}
	
	public String getLayoutFile(String layout)
	{
		StringBuilder layoutText = layouts.get(layout);
		// An unknown layout name yields an empty string instead of null.
		return layoutText == null ? "" : layoutText.toString();
	}

	/**
	 * @return the pnAddLotView
	 */
	public AddLotPanel getAddLotPanel()
	{
		return pnAddLotView;
	}

	private void jbInit()
	{
		String TXT_LB_TITEL_COPY_LABEL = resPool.getString(62504);
		String TXT_LB_TITEL_PRINT_LABEL = resPool.getString(62123);
		String TXT_LB_TITEL_RICHT_LABEL = resPool.getString(62530);
		String TXT_LB_TITEL_RUEST_LABEL = resPool.getString(62637);

		// All sub-panels are created regardless of permissions, so the getters and the refresh
		// never see a null panel even when its tab is hidden.
		pnAddLotView = new AddLotPanel(this);
		pnCopyLabelView = new CopyLabelPanel(this);
		pnRichtlisteLabelView = new RichtlisteLabelPanel(this);
		pnRuestlisteLabelView = new RuestlisteLabelPanel(this);

		this.add(lotTabbedPane);

		// The print tab is added only with the labeling print permission; the copy tab below is
		// added for every user.
		if (MesContext.instance().hasPermission(
				UserPermission.BIT_ML_BERECHTIGUNG_LABELING_DRUCK))
			lotTabbedPane.add(pnAddLotView, TXT_LB_TITEL_PRINT_LABEL);
		lotTabbedPane.add(pnCopyLabelView, TXT_LB_TITEL_COPY_LABEL);
		if (MesContext.instance().hasPermission(
				UserPermission.BIT_ML_BERECHTIGUNG_RICHTLISTE_DRUCK))
			lotTabbedPane.add(pnRichtlisteLabelView, TXT_LB_TITEL_RICHT_LABEL);
		if (MesContext.instance().hasPermission(
				UserPermission.BIT_ML_BERECHTIGUNG_RUESTLISTE_DRUCK))
			lotTabbedPane.add(pnRuestlisteLabelView, TXT_LB_TITEL_RUEST_LABEL);

		// Reagieren, wenn Tab veraendert wird
		lotTabbedPane.addChangeListener(new ChangeListener() {
			@Override
			public void stateChanged(ChangeEvent e)
			{
				getToolBar().activatePanels(
						new Object[]{
								LotCopyLabelPanel.this,lotTabbedPane.getSelectedComponent()
								});
				// The listener runs on every tab change, so the toolbar follows the tab that is
				// now selected.
				mesActivate();
			}
		});
	}

	int	count	= 1;
	/**
	 * @return the pnCopyLabelView
	 */
	public CopyLabelPanel getCopyLabelPanel()
	{
		return pnCopyLabelView;
	}

	/**
	 * @return the pnRichtlisteLabelView
	 */
	public RichtlisteLabelPanel getRichtlisteLabelView()
	{
		return pnRichtlisteLabelView;
	}

	/**
	 * @return the lotTabbedPane
	 */
	public JTabbedPane getTabbedPane()
	{
		return lotTabbedPane;
	}

	/**
	 * @return the pnRuestlisteLabelView
	 */
	public RuestlisteLabelPanel getRuestlisteLabelView()
	{
		return pnRuestlisteLabelView;
	}
}
