package com.peldato.mes.admin.archival.presentation.view;

import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.mes.admin.archival.presentation.control.ArchiveController;
import com.peldato.mes.core.domain.entity.BdeArchivPolicyDO;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * The main archive screen. A search area sits on top, and below it the policy table sits above a
 * history table that is hidden at first. Loading, printing and creating are passed on to
 * ArchiveController.
 */
public class ArchiveMainPanel
	extends MesAdminArchivePanel
	implements CoreElementProducer
{

	/** SerialVersionUID. */
	private static final long serialVersionUID = 441541360181428540L;
	
	/**Hauptpanel: Teilt in => searchPanel und mainTableSplitPane.*/
	private GuiSplitPane mainSplitPane;
	/**Panel fuer die Suche.*/
	private ArchiveSearchPanel searchPanel;
	/**Hauptpanel: Beinhaltet die Tabellenpanels.*/
	private GuiSplitPane mainTableSplitPane;
	/**Tabelle mit Archivhistorie.*/
	private ArchiveHistTablePanel archiveHistTablePanel;
	/**Tabelle mit Archivrichtlinien.*/
	private ArchiveTablePanel archiveTablePanel;
	
	/**Controller Klasse */
	private ArchiveController archiveController;


	/**
	 * Erzeugt eine neue Instanz der Klasse {@link ArchiveMainPanel}.
	 */
	public ArchiveMainPanel()
	{
		super(77544, 75521);
	}


	@Override
	public boolean mesHasPermission()
	{
		// The screen opens if the user can either edit or view guidelines. Either right alone is
		// enough.
		return 	hasPermission(UserPermission.BIT_ARC_EDIT_GUIDLINE) ||
				hasPermission(UserPermission.BIT_ARC_VIEW_GUIDLINE);
	}


	@Override
	protected void mesInitialize()
	{
		//Controller-Klasse.
		archiveController = ArchiveController.instance();
		//Uebergabe des Mainpanel an Controller-Klasse.
		archiveController.setArchiveMainPanel(this);
		//Aufbau der UI.
		add(this.getMainSplitPane());
	}
	

	/**
	 * This shows only the policy with the given id. If none is found, the error is logged and the
	 * tables are left unchanged. It always returns null.
	 */
	public Object mesNotify(final Long assignedPolicyId)
	{
		
		LogHandler.debug("ArchiveController.showAssignedPolicy()",new Object[]{});
	
		//Hole zugeordnete Archivrichtlinie.
		final BdeArchivPolicyDO assignedPolicy = 
			archiveController.getArchivePolicyForId(assignedPolicyId);
		
		//Zugeordnete Archivrichtlinie vorhanden?
		if(assignedPolicy == null)
		{
			//Log/Fehlermeldung!
			LogHandler.error("No archive policy assigned!", new Object[]{});
		}
		else
		{
			final List<BdeArchivPolicyDO> assignedPolicyList = new ArrayList<BdeArchivPolicyDO>();
			
			if (assignedPolicy != null)
			{
				assignedPolicyList.add(assignedPolicy);
				//Zugeordnete Archivrichtlinien in Liste uebertragen fuer Tabellenmodel.
				getArchivalTablePanel().getArchivePolicyTableModel().setData(assignedPolicyList);

				//Loesche vorher angezeigte Historiendaten
				getArchivalHistTablePanel().getArchiveHistTableModel().setData(null);
				
			}
		}

		return null;
	}


	@Override
	protected void mesSiteChanged(final BdeWerkDO newSelectedSite)
	{
		//Lade Daten erneut
		reloadData();
	}
	
	/**
	 * Getter-Methode fuer den Controller. 
	 * 
	 * @return {@link ArchiveController}, Diese Controller-Klasse
	 */
	public ArchiveController getController()
	{
		return archiveController;
	}
	
	/**
	 * Getter-Methode fuer mainSplitPane.
	 * @return {@link GuiSplitPane}, mainSplitPane
	 */
	public GuiSplitPane getMainSplitPane()
	{
		if (mainSplitPane == null)
		{
			mainSplitPane = new GuiSplitPane();

			mainSplitPane.setTopBottom(getSearchPanel(), getMainTableSplitPane());


			// Putting the divider at the search panel's minimum height gives all the remaining
			// height to the tables.
			mainSplitPane.setDividerLocation(getSearchPanel().getMinimumSize().height);

			//Archiv Hist Table Panel invisible
			getArchivalHistTablePanel().setVisible(false);
			getMainTableSplitPane().setDividerVisible(false);
		}

		return mainSplitPane;
	}

	
	/**
	 * Getter-Methode fuer searchPanel.
	 * @return {@link ArchiveSearchPanel}, searchPanel
	 */
	public ArchiveSearchPanel getSearchPanel()
	{
		if (searchPanel == null)
		{
			searchPanel = new ArchiveSearchPanel(this);
		}

		return searchPanel;
	}

	
	/**
	 * Getter-Methode fuer mainTableSplitPane.
	 * @return {@link GuiSplitPane}, mainTableSplitPane
	 */
	public GuiSplitPane getMainTableSplitPane()
	{
		if (mainTableSplitPane == null)
		{
			mainTableSplitPane = new GuiSplitPane();

			mainTableSplitPane.setTopBottom(getArchivalTablePanel(), getArchivalHistTablePanel());

			// The ratio 1.0 places the divider at the bottom, so the upper policy table gets the
			// full height.
			mainTableSplitPane.setDividerLocation(1.0);
		}

		return mainTableSplitPane;
	}

	
	/**
	 * Getter-Methode fuer archiveTablePanel.
	 * @return {@link ArchiveTablePanel}, archiveTablePanel
	 */
	public ArchiveTablePanel getArchivalTablePanel()
	{
		if (archiveTablePanel == null)
		{
			archiveTablePanel = new ArchiveTablePanel(this);
		}

		return archiveTablePanel;
	}


	/**
	 * Getter-Methode fuer archiveHistTablePanel.
	 * @return {@link ArchiveHistTablePanel}, archiveHistTablePanel
	 */
	public ArchiveHistTablePanel getArchivalHistTablePanel()
	{
		if (archiveHistTablePanel == null)
		{
			archiveHistTablePanel = new ArchiveHistTablePanel();
		}

		return archiveHistTablePanel;
	}

	
	@MesToolBarListener(MesToolBarAction.Load)
	public void reloadData()
	{
		LogHandler.debug("ArchiveMainPanel.reloadData()",new Object[]{});
		archiveController.reloadCurrentTable(this);
	}


	@MesToolBarListener(MesToolBarAction.Print)
	public void doPrint()
	{
		exportToHtml(null);
	}


	@MesToolBarListener(MesToolBarAction.Applications)
	public void exportToHtml(final String command)
	{
		LogHandler.debug("ArchiveMainPanel.exportToHtml()",new Object[]{});
		// A null command from the Print button becomes an empty string, so the controller never
		// receives null.
		if (command == null)
		{
			printOrderTable("");
		}
		else
		{
			printOrderTable(command);
		}
	}


	/**
	 * Methode zum Drucken der Archivierungsdaten.
	 * 
	 * @param command
	 * 			Befehl
	 */
	private void printOrderTable(final String command)
	{
		LogHandler.debug("ArchiveMainPanel.printOrderTable()",new Object[]{});
		archiveController.printOrderTable(this, command);
	}


	@Override
	public CoreElement produceElement()
	{
		LogHandler.debug("ArchiveMainPanel.produceElement()",new Object[]{});
		return archiveController.produceElement(this);
	}


	@MesToolBarListener(MesToolBarAction.New)
	public void createNew()
	{
		LogHandler.debug("ArchiveMainPanel.createNew()",new Object[]{});
		archiveController.createNew(this);
	}

}
