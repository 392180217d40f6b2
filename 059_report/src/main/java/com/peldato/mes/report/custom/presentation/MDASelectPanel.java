/*
 * Implements a search panel for records of the MDA domain. The user picks a type in a combo box,
 * filters matching headers into an upper table, then sees the element revisions of the selected
 * headers in a lower table. Choosing a type runs enablePanels, which decides which filter rows are
 * visible, and enableFields, which decides which fields are editable. calculateAttributs later
 * reads only the editable fields into one MDARootKeyInfo query. Both loads run as
 * MesProgressBarThread background jobs; the header result is applied on the UI thread and then
 * drives the element load. revData must stay aligned with the rows of the lower table, and the
 * constructor must run init before reloadRef and enableFields because those use components that
 * init creates.
 */
package com.peldato.mes.report.custom.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.gui.util.swing.EWComboBox;
import com.peldato.gui.util.swing.EWTextField;
import com.peldato.mes.core.domain.MdaService;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Artgrp;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDAAttribute;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARevision;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKey;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKeyInfo;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDATyp;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesFehlerArtTreePicker;
import com.peldato.mes.gui.MesKapTreePicker;
import com.peldato.mes.gui.basic.mda.MDAEditor;
import com.peldato.mes.gui.basic.mda.MDAElementTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultPopupHandler;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.gui.basic.templates.panels.StandardPanel;
import com.peldato.mes.gui.combobox.MesPartGroupComboBox;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.gui.treemodel.data.Kapazitaet;
import com.peldato.mes.gui.treemodel.data.Linie;
import com.peldato.mes.gui.treemodel.data.MaschGruppe;
import com.peldato.mes.util.constants.UserPermission;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Listens to its own load button through the "LoadData" action command and serves as popup handler
 * for the header table; all state lives in the Swing components and in the two table models below.
 */
public class MDASelectPanel extends StandardPanel implements ActionListener, EasyWorksDefaultPopupHandler {
	
	private static final long serialVersionUID = 86175669875803691L;
	
	/**
	 * Holds MDATyp items; its selection is the single input that drives panel visibility, field
	 * editability and the request type sent with a query.
	 */
	private EWComboBox cbo_EWTyp = new EWComboBox(false);
	/**
	 * Created in init rather than here, so this and the two pickers stay null until init has run;
	 * enablePanels and enableFields dereference them.
	 */
	private MesPartGroupComboBox cbo_ArtGrp;
	private MesKapTreePicker cbo_KapTree;
	private JTextField txt_Artikel = new JTextField();;
	private JTextField txt_ArtBez = new JTextField();
	private JTextField txt_StkVers = new JTextField();;
	private JTextField txt_FartVers = new JTextField();;
	private JTextField txt_stk_host = new JTextField();;
	private JTextField txt_WdupNr = new JTextField();;
	private JTextField txt_WdupBez = new JTextField();;
	private JTextField txt_AsCatName = new JTextField();
	private JTextField txt_AsCatBez = new JTextField();
	private JTextField txt_AsBez = new JTextField();;
	/**
	 * Typed for Integer input; calculateAttributs still parses its text with Integer.parseInt and
	 * blanks the field when that fails.
	 */
	private EWTextField txt_AsNr = new EWTextField(false, Integer.class);
	private JTextField txt_AsAvo = new JTextField();;
	private JTextField txt_Charge_NR = new JTextField();;
	private JTextField txt_FehlerBez = new JTextField();;
	
	// Referenz
	private JTextField txt_SnrMatExt = new JTextField();
	/**
	 * Label texts are looked up from resPool once, when the panel is constructed.
	 */
	private JLabel lbl_SnrMatExt = new JLabel(resPool.getString(79760));

	private JTextField txt_EquipmentNr = new JTextField();
	private JLabel lbl_EquipmentNr = new JLabel(resPool.getString(79776));

	private JTextField txt_EquipmentNrExt = new JTextField();
	private JLabel lbl_EquipmentNrExt = new JLabel(resPool.getString(79777));

	private JTextField txt_EquipmentArtikelNr = new JTextField();
	private JLabel lbl_EquipmentArtikelNr = new JLabel(resPool.getString(70394));

	private JTextField txt_EquipmentArtBez = new JTextField();
	private JLabel lbl_EquipmentArtBez = new JLabel(resPool.getString(70450));

	private JTextField txt_EquipmentIndex = new JTextField();
	private JLabel lbl_EquipmentIndex = new JLabel(resPool.getString(79778));
	
	/**
	 * These GuiTextFields sit in GuiGridBagPanels wrapped by GuiLabelComponent, unlike the plain
	 * JTextFields that are placed with explicit GridBagConstraints.
	 */
	private GuiTextField txt_WeNr = new GuiTextField();
	private GuiTextField txt_WePos = new GuiTextField();
	private GuiTextField txt_SnrExt = new GuiTextField();
	
	/**
	 * Each of these sub-panels becomes one row of the top area in init; enablePanels then switches
	 * them on and off per selected type.
	 */
	private JPanel pnWdup = new JPanel();
	private JPanel pnWdupCatalog = new JPanel();
	private JPanel pnArtGrp = new JPanel();
	private JPanel pnFehlArt =  new JPanel();
	private JPanel pnAuftrag =  new JPanel();
	private JPanel pnKapArtikel = new JPanel();
	private JPanel pnTypSelection = new JPanel();
	private JPanel pnIsAdvice = new JPanel();
	private JPanel pnContainer = new JPanel();
	
	private JPanel pnEquipment = new JPanel();
	/**
	 * pnWareneingang and pnSeriennummer are hidden at the start of every enablePanels call and
	 * shown again only by their own type branch.
	 */
	private GuiGridBagPanel pnWareneingang = new GuiGridBagPanel();
	private GuiGridBagPanel pnSeriennummer = new GuiGridBagPanel();
	
	private JLabel lbl_ArtGrp = new JLabel(resPool.getString(70711));
	private JLabel lbl_EwTyp = new JLabel(resPool.getString(70415));
	private JLabel lbl_MdaTyp = new JLabel(resPool.getString(70226));
	private JLabel lbl_KapTree = new JLabel(resPool.getString(70416));
	private JLabel lbl_Artikel = new JLabel(resPool.getString(70394));
	private JLabel lbl_ArtBez = new JLabel(resPool.getString(70450));
	private JLabel lbl_StkVers = new JLabel(resPool.getString(70452));
	private JLabel lbl_FartVers = new JLabel(resPool.getString(70453));
	private JLabel lbl_stk_host = new JLabel(resPool.getString(70414));
	private JLabel lbl_WdupNr = new JLabel(resPool.getString(70446));
	private JLabel lbl_WdupBez = new JLabel(resPool.getString(70447));
	private JLabel lbl_AsCatName = new JLabel(resPool.getString(70439));
	private JLabel lbl_AsCatBez = new JLabel(resPool.getString(70440));
	private JLabel lbl_AsBez = new JLabel(resPool.getString(70441));
	private JLabel lbl_AsNr = new JLabel(resPool.getString(70443));
	private JLabel lbl_AsAvo = new JLabel(resPool.getString(70442));
	private JLabel lbl_Charge_NR = new JLabel(resPool.getString(70419));
	private JLabel lbl_FehlerCode = new JLabel(resPool.getString(70688));
	private JLabel lbl_FehlerBez = new JLabel(resPool.getString(70687));
	private MesFehlerArtTreePicker cbo_FehlartTree;
	
	private JButton btn_load = new JButton();
	private JButton btn_new_header = new JButton();
	/**
	 * Read by calculateAttributs whenever pnIsAdvice is visible; enableFields never changes its
	 * editability.
	 */
	private JTextField txt_isAdvice = new JTextField();
	private JLabel lbl_advice = new JLabel(resPool.getString(72750));
	
	/**
	 * Header table model handed to createSumTable in init; the rest of the class reaches it
	 * through getTable().getRealModel().
	 */
	private MDAHeaderTableModel model;
	/**
	 * Created lazily by showLower the first time element data is shown, then reused through
	 * setData.
	 */
	private MDAElementTableModel modelMDAElementTable;
	
	/**
	 * Caches the base type whose entries fill cbo_EWTyp; the -1 start value differs from any type
	 * id read in fillEwTypListBox, so the first call always fills the list.
	 */
	private int ewTypListContent = -1;
	/**
	 * Last list passed to showLower, possibly null; getSelectedRows indexes into it with lower
	 * table row numbers.
	 */
	private List<MDARevision> revData;

	/**
	 * Any exception during setup is shown in an error dialog instead of being propagated, so the
	 * caller always receives a panel object.
	 */
	public MDASelectPanel() {
		super();
		try {
			// init builds every component, reloadRef applies permissions, and enableFields then
			// sets visibility and editability for the initially selected type.
			init();
			reloadRef();
			enableFields();
		} catch (Exception ex) {
			StandardDialog.showErrorMessage(ex);
		}
	}
	
	/**
	 * Reads the selected type and shows only the filter rows that type uses. pnKapArtikel,
	 * pnWareneingang and pnSeriennummer are hidden first and re-shown only by the branches that
	 * need them. Every branch sets all eight other panels explicitly, so the final
	 * layout depends only on the type code.
	 */
	private void enablePanels() {		
		
		MDATyp selEwTypObject = (MDATyp) cbo_EWTyp.getSelectedItem();
		
		// When nothing is selected, the code falls back to MDATyp.getMDATyp(0) and selects index
		// 0, so the switch below always receives a type code.
		if (selEwTypObject == null){
			selEwTypObject = MDATyp.getMDATyp(0);
			cbo_EWTyp.setSelectedIndex(0);
		}
		int selEwTyp = selEwTypObject.getTyp();
		// This reset matters because most branches never mention these three panels; without it, a
		// row shown for an earlier type would stay visible.
		pnKapArtikel.setVisible(false);
		pnWareneingang.setVisible(false);
        pnSeriennummer.setVisible(false);

		switch (selEwTyp) {
		case 100:
		case 104: 
		case 105:
		case 108:
			// showPnArtikel shows the article row but hides the capacity picker row inside
			// pnKapArtikel.
			showPnArtikel();
			pnWdup.setVisible(false);
			pnArtGrp.setVisible(false);
			pnAuftrag.setVisible(false);
			pnWdupCatalog.setVisible(false);
			pnFehlArt.setVisible(false);
			pnIsAdvice.setVisible(false);
			pnContainer.setVisible(false);
			pnEquipment.setVisible(false);
			break;
		case 101:
		case 102:
			pnWdup.setVisible(true);
			pnArtGrp.setVisible(false);
			pnAuftrag.setVisible(false);
			pnWdupCatalog.setVisible(false);
			pnFehlArt.setVisible(false);
			pnIsAdvice.setVisible(false);
			pnContainer.setVisible(false);
			pnEquipment.setVisible(false);
			break;
		case 103:
			pnWdup.setVisible(false);
			pnArtGrp.setVisible(false);
			pnAuftrag.setVisible(false);
			pnWdupCatalog.setVisible(true);
			pnFehlArt.setVisible(false);
			pnIsAdvice.setVisible(false);
			pnContainer.setVisible(false);
			pnEquipment.setVisible(false);
			break;
		case 106:
			pnWdup.setVisible(false);
			pnArtGrp.setVisible(false);
			pnAuftrag.setVisible(false);
			// showPnKapAuswahl shows only the capacity picker row of pnKapArtikel and hides the
			// article fields.
			showPnKapAuswahl();
			pnWdupCatalog.setVisible(false);
			pnFehlArt.setVisible(false);
			pnIsAdvice.setVisible(false);
			pnContainer.setVisible(false);
			pnEquipment.setVisible(false);
			break;
		case 107:
			pnWdup.setVisible(false);
			pnArtGrp.setVisible(false);
			pnAuftrag.setVisible(true);
			pnWdupCatalog.setVisible(false);
			pnFehlArt.setVisible(false);
			pnIsAdvice.setVisible(false);
			pnContainer.setVisible(false);
			pnEquipment.setVisible(false);
			break;
		case 109: 
			pnFehlArt.setVisible(true);
			showPnArtikel();
			pnWdup.setVisible(false);
			pnArtGrp.setVisible(false);
			pnAuftrag.setVisible(false);
			pnWdupCatalog.setVisible(false);
			pnIsAdvice.setVisible(false);
			pnContainer.setVisible(false);
			pnEquipment.setVisible(false);
			break;
		case 110:
			pnWdup.setVisible(false);
			pnArtGrp.setVisible(false);
			pnAuftrag.setVisible(false);
			// showPnKapArtikel shows both the article row and the capacity row.
			showPnKapArtikel();
			pnWdupCatalog.setVisible(false);
			pnFehlArt.setVisible(true);
			pnIsAdvice.setVisible(false);
			pnContainer.setVisible(false);
			pnEquipment.setVisible(false);
			break;
		case 111:
			pnWdup.setVisible(false);
			pnArtGrp.setVisible(true);
			pnAuftrag.setVisible(false);
			pnWdupCatalog.setVisible(false);
			pnFehlArt.setVisible(false);
			pnIsAdvice.setVisible(false);
			pnContainer.setVisible(false);
			pnEquipment.setVisible(false);
			break;
		case 112:
			pnWdup.setVisible(false);
			pnArtGrp.setVisible(true);
			pnAuftrag.setVisible(false);
			pnWdupCatalog.setVisible(false);
			pnFehlArt.setVisible(true);
			pnIsAdvice.setVisible(false);
			pnContainer.setVisible(false);
			pnEquipment.setVisible(false);
			break;
		case 113:
			showPnArtikel();
			pnWdup.setVisible(true);
			pnArtGrp.setVisible(false);
			pnAuftrag.setVisible(false);
			pnWdupCatalog.setVisible(false);
			pnFehlArt.setVisible(false);
			pnIsAdvice.setVisible(false);
			pnContainer.setVisible(false);
			pnEquipment.setVisible(false);
			break;
		case 114:
			pnWdup.setVisible(false);
			pnArtGrp.setVisible(false);
			pnAuftrag.setVisible(false);
			pnWdupCatalog.setVisible(false);
			pnFehlArt.setVisible(false);
			pnIsAdvice.setVisible(true);
			pnContainer.setVisible(false);
			pnEquipment.setVisible(false);
			break;
		case 115:
			pnWdup.setVisible(false);
			pnArtGrp.setVisible(false);
			pnAuftrag.setVisible(false);
			pnWdupCatalog.setVisible(false);
			pnFehlArt.setVisible(false);
			pnIsAdvice.setVisible(false);
			pnContainer.setVisible(true);
			pnEquipment.setVisible(false);
			break;
        case 116:
        case 117:
        	pnWdup.setVisible(false);
            pnArtGrp.setVisible(false);
            pnAuftrag.setVisible(false);
            pnWdupCatalog.setVisible(false);
            pnFehlArt.setVisible(false);
            pnIsAdvice.setVisible(false);
            pnContainer.setVisible(false);
            pnEquipment.setVisible(true);
            // Both types share the equipment panel; only 117 also shows the index label and field,
            // so for 116 that third row stays hidden.
            lbl_EquipmentIndex.setVisible(selEwTyp == 117);
            txt_EquipmentIndex.setVisible(selEwTyp == 117);
            break;							
		case 121: {

			pnWdup.setVisible(false);
			pnArtGrp.setVisible(false);
			pnAuftrag.setVisible(false);
			pnWdupCatalog.setVisible(false);
			pnFehlArt.setVisible(false);
			pnIsAdvice.setVisible(false);
			pnContainer.setVisible(false);
			pnEquipment.setVisible(false);
            // pnSeriennummer stays hidden from the reset at the top, so only the goods receipt row
            // appears for this type.
            pnWareneingang.setVisible(true);
		}
		break;			

		case 122: {
            pnWdup.setVisible(false);
            pnArtGrp.setVisible(false);
            pnAuftrag.setVisible(false);
            pnWdupCatalog.setVisible(false);
            pnFehlArt.setVisible(false);
            pnIsAdvice.setVisible(false);
            pnContainer.setVisible(false);
            pnEquipment.setVisible(false);
            pnWareneingang.setVisible(false);
            pnSeriennummer.setVisible(true);
		}
		break;			
				
		// Shows the article and capacity rows and hides every other toggled panel.
		case 123:
			showPnKapArtikel();
			pnWdup.setVisible(false);
			pnArtGrp.setVisible(false);
			pnAuftrag.setVisible(false);
			pnWdupCatalog.setVisible(false);
			pnFehlArt.setVisible(false);
			pnIsAdvice.setVisible(false);
			pnContainer.setVisible(false);
			pnEquipment.setVisible(false);
			break;

		// Unknown type codes hide every toggled panel; together with the reset above, only the
		// type selection row remains.
		default:
			pnWdup.setVisible(false);
			pnArtGrp.setVisible(false);
			pnAuftrag.setVisible(false);
			pnWdupCatalog.setVisible(false);
			pnFehlArt.setVisible(false);
			pnIsAdvice.setVisible(false);
			pnContainer.setVisible(false);
			pnEquipment.setVisible(false);
			break;
		}
	}
	/**
	 * Each sorted selected row index of the lower table is used directly as a position in revData,
	 * so the list must be in the order it was handed to the element model. Because showLower sets
	 * single selection, the result holds at most one revision.
	 */
	public List<MDARevision> getSelectedRows(){
		List<MDARevision> retList = new ArrayList<MDARevision>();
		int[] rows = getLowerTable().getSelectedRowsSorted();
		for (int idx = 0; idx < rows.length; idx++) {
			retList.add(revData.get(rows[idx]));
		}
		return retList;
	}
	
	/**
	 * Collects the header records of the selected upper table rows and loads their element
	 * revisions. With no selection, the lower table is cleared with null data instead.
	 */
	private void loadMdaElementsForHeaderList() {
		int[] rows = getTable().getSelectedRowsSorted();
		if(rows == null || rows.length==0){
			showLower(null);
			return;
		}
		List<MDARootKeyInfo> keyInfos = new ArrayList<MDARootKeyInfo>();
		for(int i = 0; i < rows.length; ++i) {
			// Rows are mapped through the real model, so the records come from the header model
			// rather than from the view.
			MDARootKeyInfo element = (MDARootKeyInfo) ((MDAHeaderTableModel) getTable().getRealModel()).getRecord(rows[i]);
			// Headers whose parent reports zero elements are skipped, so no service call is made
			// for them. When every selected header has zero elements, loadData receives an empty
			// list and the lower table becomes empty.
			if(element.getParent().getMdaElementCount()>0)
				keyInfos.add(element);
		}
		loadData(keyInfos);
	}
	
	/**
	 * Asks the MdaService once per root key info and concatenates the returned revisions in header
	 * order. The combined list is shown in the lower table even when empty. On any exception the
	 * error is shown and the data is cleared.
	 */
	private List<MDARevision> loadData(List<MDARootKeyInfo> loaderList) {
		try
		{
			ArrayList<MDARevision> mdaRevisions = new ArrayList<MDARevision>();
			Iterator<MDARootKeyInfo> iter = loaderList.iterator();
			while (iter.hasNext())
			{
				MDARootKeyInfo loader = iter.next();
				// The service is looked up on every iteration; the lookup uses the session context
				// of MesContext for each call.
				MdaService mdaService = ServiceLocator.getService(MdaService.class);
				List<MDARevision> elements = mdaService.mdaFindElementByRootKeyInfo(MesContext.instance().getSessionContext(), loader);
				// A null or empty result for one header is skipped, so the remaining headers still
				// contribute their revisions.
				if (elements != null && elements.size() > 0)
				{
					mdaRevisions.addAll(elements);
				}
			}
			// Both branches show the list, so an empty result replaces stale rows. Only a
			// non-empty list is returned, and loadMdaElementsForHeaderList ignores the return
			// value.
			if (mdaRevisions.size() > 0)
			{
				showLower(mdaRevisions);
				return mdaRevisions;
			}
			else
			{
				showLower(mdaRevisions);
		
			}
		}
		catch (Exception ex)
		{
			StandardDialog.showErrorMessage(ex);
			clearData();
		}
		// Reached for an empty result or after an exception; callers must treat null as nothing
		// loaded.
		return null;
	}
	
	/**
	 * revData is updated before the table so getSelectedRows always indexes the list now on
	 * screen. The first call, while the lower panel is hidden, builds the element model and shows
	 * the info table 200 pixels high. Later calls only swap the data, so the listeners below are
	 * attached once.
	 */
	private void showLower(List<MDARevision> data) {
		revData = data;
		if (!isLowerPanelVisible())
		{
			modelMDAElementTable = new MDAElementTableModel(data);
			showInfoTable(modelMDAElementTable, resPool.getString(70423), 200);
			
			// Single selection limits the lower table to one selected revision.
			getLowerTable().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// The table is also registered as mouse listener of its scroll pane, matching the
			// setup of the header table in init.
			getLowerScrollPane().addMouseListener(getLowerTable());
			getLowerTable().addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					// A double-click passes the selected revision to MDAEditor.loadElement; when
					// no row is selected, getSelectedLowerRowData yields null.
					if (e.getClickCount() == 2) {
						MDARevision data = getSelectedLowerRowData();
						data = MDAEditor.loadElement(data);
					}
				}
			});
		}
		else
		{
			// Reuses the existing model so the table keeps its configuration; a model is created
			// here only if none exists yet.
			if (modelMDAElementTable != null)
				modelMDAElementTable.setData(data);
			else
			{
				modelMDAElementTable = new MDAElementTableModel(data);
				getLowerTable().setModel(modelMDAElementTable);
			}
		}
	}
	
	/**
	 * Makes the article row of pnKapArtikel visible and hides its capacity row. The three show
	 * helpers differ only in which of these two rows they show, and each makes pnKapArtikel itself
	 * visible.
	 */
	private void showPnArtikel(){
		lbl_Artikel.setVisible(true); 	  	  	txt_Artikel.setVisible(true);
		lbl_ArtBez.setVisible(true);			txt_ArtBez.setVisible(true);			
		lbl_StkVers.setVisible(true);			txt_StkVers.setVisible(true);
		lbl_FartVers.setVisible(true);	 	  	txt_FartVers.setVisible(true);
		lbl_stk_host.setVisible(true); 		  	txt_stk_host.setVisible(true);
		lbl_KapTree.setVisible(false);  		cbo_KapTree.setVisible(false); 
		pnKapArtikel.setVisible(true);
	};
	
	/**
	 * Shows both rows of pnKapArtikel: article, description, the two versions and host, plus the
	 * capacity picker.
	 */
	private void showPnKapArtikel(){
		lbl_Artikel.setVisible(true); 	  	  	txt_Artikel.setVisible(true);
		lbl_ArtBez.setVisible(true);			txt_ArtBez.setVisible(true);			
		lbl_StkVers.setVisible(true);			txt_StkVers.setVisible(true);
		lbl_FartVers.setVisible(true);	 	  	txt_FartVers.setVisible(true);
		lbl_stk_host.setVisible(true); 		  	txt_stk_host.setVisible(true);
		lbl_KapTree.setVisible(true);  		    cbo_KapTree.setVisible(true);
		pnKapArtikel.setVisible(true);
	};

	/**
	 * Hides all article-row fields and leaves only the capacity picker visible in pnKapArtikel.
	 */
	private void showPnKapAuswahl() {
		lbl_Artikel.setVisible(false); 	  	  	txt_Artikel.setVisible(false);
		lbl_ArtBez.setVisible(false);			txt_ArtBez.setVisible(false);			
		lbl_StkVers.setVisible(false);			txt_StkVers.setVisible(false);
		lbl_FartVers.setVisible(false);	 	  	txt_FartVers.setVisible(false);
		lbl_stk_host.setVisible(false); 		txt_stk_host.setVisible(false);
		lbl_KapTree.setVisible(true);  		 	cbo_KapTree.setVisible(true);   	
		pnKapArtikel.setVisible(true);
	};

	/**
	 * Merges two attribute sets and turns them into editability rules. The base type's attributes,
	 * minus three, are combined with the attributes of the selected type, and derived flags then
	 * lock groups of fields. calculateAttributs later includes only editable or enabled fields, so
	 * these rules decide what a query can filter on.
	 */
	private void enableFields(){
		// enablePanels runs first; when nothing was selected it selects index 0, so the
		// getSelectedItem call below returns a type.
		enablePanels();
		MDATyp selMDATyp = MDATyp.getMDATyp(3);
		MDAAttribute[] attribForMDATyp = MDATyp.getAttributs(selMDATyp.getTyp());
		
		MDATyp selEwTyp = (MDATyp)cbo_EWTyp.getSelectedItem();
		MDAAttribute[] attribsForEWTyp = MDATyp.getAttributs(selEwTyp.getTyp());
		
		List<MDAAttribute> attributes = new ArrayList<MDAAttribute>();
		for(int i = 0; i < attribForMDATyp.length; ++i) {
			if (attribForMDATyp.length > 0)
			{
				// ATTR_FART, ATTR_STK_VERS and ATTR_FEHLER_CODE are dropped from the base set, so
				// the version and error fields become editable only if the selected type itself
				// brings those attributes.
				if (attribForMDATyp[i] != MDAAttribute.ATTR_FART && attribForMDATyp[i] != MDAAttribute.ATTR_STK_VERS && attribForMDATyp[i] != MDAAttribute.ATTR_FEHLER_CODE)
					attributes.add(attribForMDATyp[i]);
			}
			else
				attributes.add(attribForMDATyp[i]);
		}
		// Duplicates between the two sets are kept; that is harmless because the list is only
		// queried with contains.
		for(int i = 0; i < attribsForEWTyp.length; ++i) {
			attributes.add(attribsForEWTyp[i]);
		}
		
		// allesAn is always false here, so every "allesAn ||" term below drops out and each field
		// depends on its own attributes.
		boolean allesAn = false;
		// True when any work plan, catalog or AS position attribute is present; it locks the
		// article, capacity and version fields.
		boolean AP_WP_AS =	attributes.contains(MDAAttribute.ATTR_WDUP_ID) 			|| attributes.contains(MDAAttribute.ATTR_WDUP_NR) ||
							attributes.contains(MDAAttribute.ATTR_WDUP_CATALOG_ID) 	|| attributes.contains(MDAAttribute.ATTR_WDUP_CAT_NAME) ||
							attributes.contains(MDAAttribute.ATTR_AS_POS_ID) 		|| attributes.contains(MDAAttribute.ATTR_AS_NR);
		
		// An instruction attribute cancels that lock, even when work plan or AS attributes are
		// also present.
		if (attributes.contains(MDAAttribute.ATTR_INSTRUKTION_ID))
			AP_WP_AS = false;
		
		// stk_host locks only the two version fields. auftrag locks nearly everything except the
		// charge field, and chargeWdupPos reopens the three AS fields. For example, a list holding
		// ATTR_CHARGE_NR and ATTR_AS_POS_ID makes txt_Charge_NR, txt_AsNr, txt_AsBez and txt_AsAvo
		// editable and all other text fields read-only.
		boolean stk_host = 		attributes.contains(MDAAttribute.ATTR_STK_HOST);
		boolean auftrag =      	attributes.contains(MDAAttribute.ATTR_CHARGE_NR);
		boolean chargeWdupPos = attributes.contains(MDAAttribute.ATTR_CHARGE_NR) && attributes.contains(MDAAttribute.ATTR_AS_POS_ID);

		// Tooltips are reset on each call; several of them use other resource texts than the label
		// captions set at construction.
		lbl_EwTyp.setToolTipText(resPool.getString(70415));
		lbl_MdaTyp.setToolTipText(resPool.getString(70226));
		lbl_KapTree.setToolTipText(resPool.getString(70416));
		lbl_Artikel.setToolTipText(resPool.getString(70417));  		
		lbl_ArtBez.setToolTipText(resPool.getString(70418));
		lbl_StkVers.setToolTipText(resPool.getString(70406));  	
		lbl_FartVers.setToolTipText(resPool.getString(70407));
		lbl_stk_host.setToolTipText(resPool.getString(70414));
		lbl_WdupNr.setToolTipText(resPool.getString(70402));  	
		lbl_WdupBez.setToolTipText(resPool.getString(70403));
		lbl_AsCatName.setToolTipText(resPool.getString(70412));	
		lbl_AsCatBez.setToolTipText(resPool.getString(70411));
		lbl_AsBez.setToolTipText(resPool.getString(70409));  	
		lbl_AsNr.setToolTipText(resPool.getString(70408));
		lbl_AsAvo.setToolTipText(resPool.getString(70410));	
		lbl_Charge_NR.setToolTipText(resPool.getString(70419));
		
		// Capacity needs a capacity, line or machine group attribute. The enabled state copies the
		// editable state so the picker cannot be opened while calculateAttributs would ignore it.
		cbo_KapTree.setEditable(!auftrag && !AP_WP_AS &&  (allesAn || attributes.contains(MDAAttribute.ATTR_KAP_ID) || attributes.contains(MDAAttribute.ATTR_LINE_ID) || attributes.contains(MDAAttribute.ATTR_MA_GRP_ID)));
		cbo_KapTree.setEnabled(cbo_KapTree.isEditable());
		txt_Artikel.setEditable(!auftrag && !AP_WP_AS &&  (allesAn || attributes.contains(MDAAttribute.ATTR_OBJECT_ID) || attributes.contains(MDAAttribute.ATTR_ARTIKEL_NR)));
		txt_ArtBez.setEditable(!auftrag  && !AP_WP_AS &&  (allesAn || attributes.contains(MDAAttribute.ATTR_OBJECT_ID) || attributes.contains(MDAAttribute.ATTR_ARTIKEL_BEZ)));
		// Besides the general locks, a host attribute makes both version fields read-only, so the
		// query then sends -1 for both versions.
		txt_StkVers.setEditable(!auftrag && !AP_WP_AS && !stk_host && (allesAn || attributes.contains(MDAAttribute.ATTR_STK_VERS)));
		txt_FartVers.setEditable(!auftrag && !AP_WP_AS && !stk_host && (allesAn || attributes.contains(MDAAttribute.ATTR_FART)));
		txt_stk_host.setEditable(!auftrag && !AP_WP_AS  &&  (allesAn || attributes.contains(MDAAttribute.ATTR_STK_HOST)));
		txt_WdupNr.setEditable(!auftrag &&  (allesAn || attributes.contains(MDAAttribute.ATTR_WDUP_ID) || attributes.contains(MDAAttribute.ATTR_WDUP_NR)));
		txt_WdupBez.setEditable(!auftrag &&  (allesAn || attributes.contains(MDAAttribute.ATTR_WDUP_ID) || attributes.contains(MDAAttribute.ATTR_WDUP_BEZ)));
		txt_AsCatName.setEditable(!auftrag &&  (allesAn || attributes.contains(MDAAttribute.ATTR_WDUP_CATALOG_ID) || attributes.contains(MDAAttribute.ATTR_WDUP_CAT_NAME)));
		txt_AsCatBez.setEditable(!auftrag  &&  (allesAn || attributes.contains(MDAAttribute.ATTR_WDUP_CATALOG_ID) || attributes.contains(MDAAttribute.ATTR_WDUP_CAT_BEZ)));
		// Java binds && tighter than ||, so chargeWdupPos alone makes the AS fields editable even
		// when auftrag locks the rest.
		txt_AsNr.setEditable(chargeWdupPos || !auftrag &&  (allesAn || attributes.contains(MDAAttribute.ATTR_AS_POS_ID) || attributes.contains(MDAAttribute.ATTR_AS_NR)));
		txt_AsBez.setEditable(chargeWdupPos || !auftrag &&  (allesAn || attributes.contains(MDAAttribute.ATTR_AS_POS_ID) || attributes.contains(MDAAttribute.ATTR_AS_BEZ)));
		txt_AsAvo.setEditable(chargeWdupPos || !auftrag &&  (allesAn || attributes.contains(MDAAttribute.ATTR_AS_POS_ID) || attributes.contains(MDAAttribute.ATTR_AS_AVO)));
		// The charge field is the only one that is editable because of auftrag rather than blocked
		// by it.
		txt_Charge_NR.setEditable(allesAn || auftrag);
		// The error type picker is gated by enabled rather than editable, and calculateAttributs
		// checks isEnabled for it accordingly.
		cbo_FehlartTree.setEnabled(!auftrag &&  (allesAn || attributes.contains(MDAAttribute.ATTR_FEHLER_CODE)));
		txt_FehlerBez.setEditable(!auftrag &&  (allesAn || attributes.contains(MDAAttribute.ATTR_FEHLER_CODE)));
		txt_SnrMatExt.setEditable(!auftrag &&  (allesAn || attributes.contains(MDAAttribute.ATTR_CONTAINER_NR)));
		// All four equipment text fields follow ATTR_EQUIPMENT_NR; only the index field has its
		// own attribute.
		txt_EquipmentNr.setEditable(!auftrag && (allesAn || attributes.contains(MDAAttribute.ATTR_EQUIPMENT_NR)));
		txt_EquipmentNrExt.setEditable(!auftrag && (allesAn || attributes.contains(MDAAttribute.ATTR_EQUIPMENT_NR)));
		txt_EquipmentArtikelNr.setEditable(!auftrag && (allesAn || attributes.contains(MDAAttribute.ATTR_EQUIPMENT_NR)));
		txt_EquipmentArtBez.setEditable(!auftrag && (allesAn || attributes.contains(MDAAttribute.ATTR_EQUIPMENT_NR)));
		txt_EquipmentIndex.setEditable(!auftrag && (allesAn || attributes.contains(MDAAttribute.ATTR_EQUIPMENT_INDEX)));
		
		// These fields are gated by editability alone, and calculateAttributs reads them whenever
		// editable, even while their panel is hidden.
		txt_WeNr.setEditable(!auftrag && (allesAn || attributes.contains(MDAAttribute.ATTR_WE_NR)));
		txt_WePos.setEditable(!auftrag && (allesAn || attributes.contains(MDAAttribute.ATTR_WE_POS)));
		txt_SnrExt.setEditable(!auftrag && (allesAn || attributes.contains(MDAAttribute.ATTR_SERIALNUMBER)));
		// The part group combo ignores the auftrag lock and depends only on ATTR_ARTGRP_ID.
		cbo_ArtGrp.setEnabled(allesAn || attributes.contains(MDAAttribute.ATTR_ARTGRP_ID));
		
		// Clearing afterwards keeps results from the old type out of view, since they no longer
		// match the filter fields.
		clearData();
	}
	
	/**
	 * Builds all components and lays out the filter rows top to bottom. It then creates the header
	 * table with an empty model and wires its selection to the element load. Sub-panels are added
	 * to the top area in a fixed row order that enablePanels later toggles.
	 */
	private void init()
	{
		// The part group combo is created with MesPartGroupComboBox.FILTER_VALID;
		// calculateAttributs reads its selected Artgrp.
		cbo_ArtGrp = new MesPartGroupComboBox(MesPartGroupComboBox.FILTER_VALID);
		cbo_KapTree = new MesKapTreePicker("");
		// Single selection makes getSelectedObjects return at most one node, which is the only
		// case calculateAttributs turns into an id.
		cbo_KapTree.setMultiSelection(false);
		cbo_KapTree.setName("cbo_KapTree");
		cbo_FehlartTree = new MesFehlerArtTreePicker();	
		cbo_FehlartTree.setMultiSelection(false);
		cbo_FehlartTree.setName("cbo_FehlartTree");
		
		btn_load.setText(resPool.getString(70227));
		btn_load.setMinimumSize(new Dimension(110, 21));
		btn_load.setPreferredSize(new Dimension(110, 21));
		// actionPerformed compares this exact string to start a load.
		btn_load.setActionCommand("LoadData");
		btn_load.addActionListener(this);
		btn_load.setName("btn_load");
		
		btn_new_header.setText(resPool.getString(70420));
		btn_new_header.setMinimumSize(new Dimension(140, 21));
		btn_new_header.setPreferredSize(new Dimension(140, 21));
		btn_new_header.setActionCommand("newHeader");
		btn_new_header.addActionListener(this);
		btn_new_header.setName("btn_new_header");
		
		cbo_EWTyp.setMinimumSize(new Dimension(60, 21));
		cbo_EWTyp.setPreferredSize(new Dimension(80, 21));
		cbo_EWTyp.setName("cbo_EWTyp");
		
		cbo_ArtGrp.setMinimumSize(new Dimension(50, 21));
		cbo_ArtGrp.setPreferredSize(new Dimension(80, 21));
		cbo_ArtGrp.setName("cbo_ArtGrp");
		txt_Artikel.setMinimumSize(new Dimension(50, 21));
		txt_Artikel.setPreferredSize(new Dimension(80, 21));
		txt_Artikel.setName("txt_Artikel");
		txt_ArtBez.setMinimumSize(new Dimension(50, 21));
		txt_ArtBez.setPreferredSize(new Dimension(80, 21));
		txt_ArtBez.setName("txt_ArtBez");
		txt_StkVers.setMinimumSize(new Dimension(50, 21));
		txt_StkVers.setPreferredSize(new Dimension(80, 21));
		txt_StkVers.setName("txt_StkVers");
		txt_FartVers.setMinimumSize(new Dimension(50, 21));
		txt_FartVers.setPreferredSize(new Dimension(80, 21));
		txt_FartVers.setName("txt_FartVers");
		txt_stk_host.setMinimumSize(new Dimension(50, 21));
		txt_stk_host.setPreferredSize(new Dimension(80, 21));
		txt_stk_host.setName("txt_stk_host");
		txt_AsCatName.setMinimumSize(new Dimension(50, 21));
		txt_AsCatName.setPreferredSize(new Dimension(80, 21));
		txt_AsCatName.setName("txt_AsCatName");
		txt_AsCatBez.setMinimumSize(new Dimension(50, 21));
		txt_AsCatBez.setPreferredSize(new Dimension(80, 21));
		txt_AsCatBez.setName("txt_AsCatBez");
		
		txt_Charge_NR.setMinimumSize(new Dimension(50, 21));
		txt_Charge_NR.setPreferredSize(new Dimension(80, 21));
		txt_Charge_NR.setName("txt_Charge_NR");

		txt_FehlerBez.setMinimumSize(new Dimension(50, 21));
		txt_FehlerBez.setPreferredSize(new Dimension(80, 21));
		txt_FehlerBez.setName("txt_FehlerBez");
		
		
		txt_SnrMatExt.setMinimumSize(new Dimension(50, 21));
		txt_SnrMatExt.setPreferredSize(new Dimension(80, 21));
		txt_SnrMatExt.setName("txt_SnrMatExt");
		
		txt_EquipmentNrExt.setMinimumSize(new Dimension(50, 21));
		txt_EquipmentNrExt.setPreferredSize(new Dimension(80, 21));
		txt_EquipmentNrExt.setName("txt_EquipmentNrExt");
		
		txt_EquipmentNr.setMinimumSize(new Dimension(50, 21));
		txt_EquipmentNr.setPreferredSize(new Dimension(80, 21));
		txt_EquipmentNr.setName("txt_EquipmentNr");

		txt_EquipmentArtikelNr.setMinimumSize(new Dimension(50, 21));
		txt_EquipmentArtikelNr.setPreferredSize(new Dimension(80, 21));
		txt_EquipmentArtikelNr.setName("txt_EquipmentArtikelNr");

		txt_EquipmentArtBez.setMinimumSize(new Dimension(50, 21));
		txt_EquipmentArtBez.setPreferredSize(new Dimension(80, 21));
		txt_EquipmentArtBez.setName("txt_EquipmentArtBez");

		txt_EquipmentIndex.setMinimumSize(new Dimension(50, 21));
		txt_EquipmentIndex.setPreferredSize(new Dimension(80, 21));
		txt_EquipmentIndex.setName("txt_EquipmentIndex");
		
		txt_WeNr.setName("txt_WeNr");
		txt_WePos.setName("txt_WePos");
		
		
		// first labels of each row share one fixed size
		Dimension fixedFirstLabelDimension = new Dimension(65, 21);

		// Minimum, preferred and maximum are all set to 65 by 21, so GridBagLayout cannot resize
		// these labels; the first field of every sub-panel therefore starts at the same x
		// position.
		setComponentToFixedSize(lbl_Artikel, fixedFirstLabelDimension);
		setComponentToFixedSize(lbl_ArtGrp, fixedFirstLabelDimension);
		setComponentToFixedSize(lbl_FehlerCode, fixedFirstLabelDimension);
		setComponentToFixedSize(lbl_AsNr, fixedFirstLabelDimension);
	    setComponentToFixedSize(lbl_WdupNr, fixedFirstLabelDimension);
	    setComponentToFixedSize(lbl_AsCatName, fixedFirstLabelDimension);
	    setComponentToFixedSize(lbl_KapTree, fixedFirstLabelDimension);
	    setComponentToFixedSize(lbl_Charge_NR, fixedFirstLabelDimension);
	    
        
        // The list is filled before the item listener is attached, so filling it does not trigger
        // enableFields; the constructor calls enableFields itself.
        fillEwTypListBox();
        
        cbo_EWTyp.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent event) {
                    // JComboBox reports a change as a DESELECTED event followed by a SELECTED
                    // event; ignoring the first runs enableFields once per change.
                    if (event.getStateChange() == ItemEvent.DESELECTED) return;
                    enableFields();
                }
            });
        cbo_EWTyp.setName("cbo_EWTyp");

        
        // yPosTop is the next free row of the top area and is post-incremented by each addTop, so
        // rows 1 to 12 follow the order of the calls below; xpos is the column width of each row.
        int yPosTop = 1;
        int xpos = 1;
       	pnTypSelection.setLayout(new GridBagLayout());
       	pnTypSelection.setBorder(BorderFactory.createRaisedBevelBorder());
       	// Type label, combo and load button sit in grid columns 3 to 6; the combo spans two
       	// columns and alone takes the extra width with weight 1.0.
       	pnTypSelection.add(lbl_EwTyp, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0,
                                                             GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5,2,5,2), 0, 0));  
		pnTypSelection.add(cbo_EWTyp, new GridBagConstraints(4, 0, 2, 1, 1.0, 0.0,
                                                            GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5,2,5,2), 0, 0));
        pnTypSelection.add(btn_load, new GridBagConstraints(6, 0, 1, 1, 0.0, 0.0, 
                                                             GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5,10,5,10), 0, 0));
        
        addTop(pnTypSelection, new GridBagConstraints(0,yPosTop++,xpos, 1,1.0,0.0,
                                                      GridBagConstraints.CENTER,GridBagConstraints.BOTH,	new Insets(0,0,5,0),0,0));
        //Artikel 
        pnKapArtikel.setLayout(new GridBagLayout());
        // The article row puts label and field pairs in columns 0 to 9, and each text field gets
        // weight 1.0 so the extra width is shared between the fields.
        pnKapArtikel.add(lbl_Artikel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,2,2,2), 0, 0));      
        pnKapArtikel.add(txt_Artikel, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,2,2,2), 0, 0));
        pnKapArtikel.add(lbl_ArtBez, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,2,2,2), 0, 0));      
        pnKapArtikel.add(txt_ArtBez, new GridBagConstraints(3, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,2,2,2), 0, 0));
        pnKapArtikel.add(lbl_StkVers, new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,2,2,2), 0, 0));      
        pnKapArtikel.add(txt_StkVers, new GridBagConstraints(5, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,2,2,2), 0, 0));
        pnKapArtikel.add(lbl_FartVers, new GridBagConstraints(6, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,2,2,2), 0, 0));      
        pnKapArtikel.add(txt_FartVers, new GridBagConstraints(7, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,2,2,2), 0, 0));
        pnKapArtikel.add(lbl_stk_host, new GridBagConstraints(8, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,2,2,2), 0, 0));      
        pnKapArtikel.add(txt_stk_host, new GridBagConstraints(9, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,2,2,2), 0, 0));
        
        //Kapazität
        pnKapArtikel.add(lbl_KapTree, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,2,2,2), 0, 0));      
        // The capacity picker spans nine columns, so it covers the full width of the article row
        // above it.
        pnKapArtikel.add(cbo_KapTree, new GridBagConstraints(1, 1, 9, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,2,2,2), 0, 0));
        
        addTop(pnKapArtikel, new GridBagConstraints(0,yPosTop++,xpos, 1,1.0,0.0,
                                                    GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(2,5,2,5),0,0));

        //Fehlerart
        pnFehlArt.setLayout(new GridBagLayout());        
        pnFehlArt.add(lbl_FehlerCode, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,2,2,2), 0, 0));
        pnFehlArt.add(cbo_FehlartTree, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,2,2,2), 0, 0));
        pnFehlArt.add(lbl_FehlerBez, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,2,2,2), 0, 0));
        pnFehlArt.add(txt_FehlerBez, new GridBagConstraints(3, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,2,2,2), 0, 0));
        
        addTop(pnFehlArt, new GridBagConstraints(0,yPosTop++,xpos, 1,1.0,0.0,
                                        GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(2,5,2,5),0,0));

        //WDUP Catalog
        pnWdupCatalog.setLayout(new GridBagLayout());                                                                                                                                    
        pnWdupCatalog.add(lbl_AsCatName, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,2,2,2), 0, 0));      
        pnWdupCatalog.add(txt_AsCatName, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,2,2,2), 0, 0));
        pnWdupCatalog.add(lbl_AsCatBez, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,2,2,2), 0, 0));      
        pnWdupCatalog.add(txt_AsCatBez, new GridBagConstraints(3, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,2,2,2), 0, 0));      
        addTop(pnWdupCatalog, new GridBagConstraints(0,yPosTop++,xpos, 1,1.0,0.0,
                                           GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(2,5,2,5),0,0));
                                                                                  
        //  WDUP
        pnWdup.setLayout(new GridBagLayout());
        pnWdup.add(lbl_WdupNr, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,2,2,2), 0, 0));
        pnWdup.add(txt_WdupNr, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,2,2,2), 0, 0));
        pnWdup.add(lbl_WdupBez, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,2,2,2), 0, 0));
        pnWdup.add(txt_WdupBez, new GridBagConstraints(3, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,2,2,2), 0, 0));
        
        //  AS
        pnWdup.add(lbl_AsNr, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,2,2,2), 0, 0));
        pnWdup.add(txt_AsNr, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,2,2,2), 0, 0));
        pnWdup.add(lbl_AsBez, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,2,2,2), 0, 0));
        pnWdup.add(txt_AsBez, new GridBagConstraints(3, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,2,2,2), 0, 0));
        pnWdup.add(lbl_AsAvo, new GridBagConstraints(4, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,2,2,2), 0, 0));
        pnWdup.add(txt_AsAvo, new GridBagConstraints(5, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,2,2,2), 0, 0));
        
        addTop(pnWdup, new GridBagConstraints(0,yPosTop++,xpos, 1,1.0,0.0,
                                           GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(2,5,2,5),0,0));
                                           
        //    Artikelgruppe                        
        pnArtGrp.setLayout(new GridBagLayout());
        pnArtGrp.add(lbl_ArtGrp, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,2,2,2), 0, 0));
        pnArtGrp.add(cbo_ArtGrp, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,2,2,2), 0, 0));
        addTop(pnArtGrp, new GridBagConstraints(0,yPosTop++,xpos, 1,1.0,0.0,
                                           GridBagConstraints.CENTER,GridBagConstraints.BOTH,	new Insets(2,5,2,5),0,0));
                                           
        //   Auftrag
        pnAuftrag.setLayout(new GridBagLayout());
        pnAuftrag.add(lbl_Charge_NR, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,2,2,2), 0, 0));      
        pnAuftrag.add(txt_Charge_NR, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,2,2,2), 0, 0));
        addTop(pnAuftrag, new GridBagConstraints(0,yPosTop++,xpos, 1,1.0,0.0,
                                           GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(2,5,2,5),0,0));
        pnIsAdvice.setLayout(new GridBagLayout());
        pnIsAdvice.add(lbl_advice, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,2,2,2), 0, 0));      
        pnIsAdvice.add(txt_isAdvice, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,2,2,2), 0, 0));
        addTop(pnIsAdvice, new GridBagConstraints(0,yPosTop++,xpos, 1,1.0,0.0,
                                           GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(2,5,2,5),0,0));
        
                                           
		pnContainer.setLayout(new GridBagLayout());
        pnContainer.add(lbl_SnrMatExt, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,2,2,2), 0, 0));      
        pnContainer.add(txt_SnrMatExt, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,2,2,2), 0, 0));
        addTop(pnContainer, new GridBagConstraints(0,yPosTop++,xpos, 1,1.0,0.0,
                                           GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(2,5,2,5),0,0));
        

		pnEquipment.setLayout(new GridBagLayout());
        pnEquipment.add(lbl_EquipmentNr, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,2,2,2), 0, 0));      
        pnEquipment.add(txt_EquipmentNr, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,2,2,2), 0, 0));
        pnEquipment.add(lbl_EquipmentNrExt, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,2,2,2), 0, 0));      
        pnEquipment.add(txt_EquipmentNrExt, new GridBagConstraints(3, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,2,2,2), 0, 0));
        pnEquipment.add(lbl_EquipmentArtikelNr, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,2,2,2), 0, 0));      
        pnEquipment.add(txt_EquipmentArtikelNr, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,2,2,2), 0, 0));
        pnEquipment.add(lbl_EquipmentArtBez, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,2,2,2), 0, 0));
        pnEquipment.add(txt_EquipmentArtBez, new GridBagConstraints(3, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,2,2,2), 0, 0));
        pnEquipment.add(lbl_EquipmentIndex, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,2,2,2), 0, 0));      
        pnEquipment.add(txt_EquipmentIndex, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,2,2,2), 0, 0));
        addTop(pnEquipment, new GridBagConstraints(0, yPosTop++, xpos, 1,1.0,0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,5,2,5),0,0));
        
        pnWareneingang.add(new GuiLabelComponent(62267, txt_WeNr)); 		    				// Wareneingangsnummer  		
        pnWareneingang.add(new GuiLabelComponent(57485, txt_WePos)); 			     			// Wareneingangsposition
        // This label takes horizontal weight 1.0, so extra width goes to it rather than stretching
        // the two receipt fields.
        pnWareneingang.add(new GuiLabel(0), pnWareneingang.next().weight(1.0, 0.0));			// Dummy

        addTop(pnWareneingang, new GridBagConstraints(0, yPosTop++, xpos, 1, 1.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 5, 2, 5), 0, 0));
        pnSeriennummer.add(new GuiLabelComponent(83656, txt_SnrExt)); 		    				// Seriennummer

        addTop(pnSeriennummer, new GridBagConstraints(0, yPosTop++, xpos, 1, 1.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 5, 2, 5), 0, 0));
        
        
        
		// The header table starts empty, and loads replace its data through setData.
		model = new MDAHeaderTableModel(new MDARootKeyInfo[0], false);
		createSumTable(model);
		
		getTable().setPopupHandler(this);
		getScrollPane().addMouseListener(getTable());
		// Despite single selection, loadMdaElementsForHeaderList loops over the selected rows in
		// case more than one is reported.
		getTable().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		getTable().getSelectionModel().addListSelectionListener(new ListSelectionListener() {

			public void valueChanged(ListSelectionEvent e) {
				// Intermediate events during a mouse drag are skipped, so a load starts only once
				// the selection has settled.
				if (e.getValueIsAdjusting())
					return;
				tableSelectionChanged();
			}

		});
	}
	
	/**
	 * Refills the type combo only when the base type differs from the cached ewTypListContent. Any
	 * previous selection is restored, otherwise index 0 is selected. Because the base type is
	 * always MDATyp.getMDATyp(0), every call after the first leaves the combo unchanged.
	 */
	private void fillEwTypListBox() {
		
		MDATyp mdaTyp = MDATyp.getMDATyp(0);
		if (ewTypListContent != mdaTyp.getTyp())
        {
            // The selection is taken before removeAllItems, which would otherwise clear it.
            MDATyp selectedEwTyp = (MDATyp) cbo_EWTyp.getSelectedItem();
            
            ewTypListContent = mdaTyp.getTyp();
            List<MDATyp> ewList = MDATyp.getEwTypsForMDATyps(ewTypListContent);
            
            cbo_EWTyp.removeAllItems();
            Iterator<MDATyp> iter = ewList.iterator();
            while (iter.hasNext()) {
                cbo_EWTyp.addItem(iter.next());
            }

            if (selectedEwTyp != null) {
                cbo_EWTyp.setSelectedItem(selectedEwTyp);        	
            } else {
                cbo_EWTyp.setSelectedIndex(0);
            }

		}
	}
	   
    /**
     * Setting all three sizes pins the component, because GridBagLayout reads minimum and
     * preferred size.
     */
    private void setComponentToFixedSize(JComponent comp, Dimension d) {
        comp.setMinimumSize(d);
        comp.setPreferredSize(d);
        comp.setMaximumSize(d);
    }
	
	/**
	 * Loads the MDA elements of the selected header rows on the UI thread under a progress job.
	 */
	private void tableSelectionChanged() {
		// Runs under a progress bar job that waits for the UI thread; elements are loaded only once
		// the lower panel is visible, that is after showLower has created it.
		new MesProgressBarThread(70389) {
			protected void runJob() {
			    try
				{
					SwingUtilities.invokeAndWait(new Runnable() {
						public void run() {
							if (isLowerPanelVisible())
								loadMdaElementsForHeaderList();
						}
					});
				}
			    catch (Exception e) { StandardDialog.showErrorMessage(e); }
			}
		}.start();
	}
		
	/**
	 * Returns null for the -1 no-selection index; otherwise the sorted row is resolved through the
	 * element table's real model.
	 */
	private MDARevision getSelectedLowerRowData() {
		int row = getLowerTable().getSelectedRowSorted();
		if (row == -1)
			return null;
		return ((MDAElementTableModel) getLowerTable().getRealModel()).getRecord(row);
	}
	
	/**
	 * The load button needs the view permission and the new header button needs the edit
	 * permission; both are checked once, at construction.
	 */
	private void reloadRef() {
        boolean edit_permission = MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_MDA_EDIT);
        boolean view_permission = MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_MDA_VIEW);
        btn_load.setEnabled(view_permission);
        btn_new_header.setEnabled(edit_permission);
		
		clearData();
	}

	/**
	 * Builds the query on the UI thread and runs it in a background job: it calls
	 * mdaGetRootKeyByRootKeyInfo and posts the result to the UI thread. There the header table
	 * gets the data, row 0 is selected and its elements are loaded. A failure is shown in an error
	 * dialog.
	 */
	private void loadData() {
		
        final MDARootKeyInfo query = calculateAttributs();
        new MesProgressBarThread(70421) {
            protected void runJob() {
                try
                {
    				MdaService mdaService = ServiceLocator.getService(MdaService.class);
    				// calculateAttributs also writes "*" into empty filter fields, so the user
    				// sees the wildcards the query used.
    				List<MDARootKeyInfo> rootKeyInfos = mdaService.mdaGetRootKeyByRootKeyInfo(MesContext.instance().getSessionContext(), query);
    				// The list is copied to a final array so the Runnable below can use it on the
    				// UI thread.
    				final MDARootKeyInfo[] data = rootKeyInfos.toArray(new MDARootKeyInfo[rootKeyInfos.size()]);
    				Runnable thread = new Runnable() {
    				    public void run() {
        					((MDAHeaderTableModel) getTable().getRealModel()).setData(data);
        					// select the first header and load its elements
        					if (data != null && data.length > 0) {
        						// Only a non-empty result selects a row; an empty one leaves the
        						// header table empty without loading elements.
        						getTable().setRowSelected(0);
        						loadMdaElementsForHeaderList();
        					}
    				    }
                    };
                    // Table updates are handed to GuiUtilities.invokeLater so they run on the UI
                    // thread, not in the progress job.
                    GuiUtilities.invokeLater(thread);
                }
                catch (Exception ex)
                {
                    StandardDialog.showErrorMessage(ex);
                }
            }
        }.start();
	}
	
	/**
	 * Builds one query object from the current filter state. Each field is read only when its
	 * component is editable or enabled, and some also require their panel to be visible. Empty
	 * text filters become "*" both in the query and on screen. Numeric ids default to -1 when not
	 * filtered, with a few cases that use 0.
	 */
	private MDARootKeyInfo calculateAttributs(){
		MDARootKeyInfo attrib = new MDARootKeyInfo();
		attrib.setParent(new MDARootKey());
		// The plant id comes from MesContext and is overwritten with 0 further down for request
		// type 118.
		attrib.getParent().setWerkId(MesContext.instance().getWerkId());
	
		// Kapazität
		if (cbo_KapTree.isEditable() && pnKapArtikel.isVisible()) {
			// Exactly one selected node is required; no selection or several selected nodes set
			// all three ids to -1.
			if ((cbo_KapTree.getSelectedObjects() != null)  && (cbo_KapTree.getSelectedObjects().length == 1)){
				Object node = cbo_KapTree.getSelectedObjects()[0];  
				// The user object decides which single id is set: a Kapazitaet sets kapId, a
				// MaschGruppe sets maGrpId, and a Linie sets lineId, each with its number and
				// name. A node that is not a DefaultMutableTreeNode sets nothing here.
				if (node instanceof DefaultMutableTreeNode) {
					Object value = ((DefaultMutableTreeNode) node).getUserObject();
					if (value instanceof Kapazitaet){
						attrib.getParent().setKapId(((Kapazitaet)value).kapId);
						attrib.setKapNr(((Kapazitaet)value).kapNr);
						attrib.setKapBez(((Kapazitaet)value).kapBez);
					} else if( value instanceof MaschGruppe){
						attrib.getParent().setMaGrpId(((MaschGruppe)value).maGrpId);
						attrib.setMaGrpNr(((MaschGruppe)value).maGrpNr);
						attrib.setMaGrpBez(((MaschGruppe)value).maGrpBez);
					} else if (value instanceof Linie){
						attrib.getParent().setLineId(((Linie)value).linieId);
						attrib.setLineNr(((Linie)value).linieNr);
						attrib.setLineBez(((Linie)value).linieBez);
					} else {
						attrib.getParent().setKapId(-1);
						attrib.getParent().setLineId(-1);
						attrib.getParent().setMaGrpId(-1);
					}
				}
			} else {
				attrib.getParent().setKapId(-1);
				attrib.getParent().setLineId(-1);
				attrib.getParent().setMaGrpId(-1);
			}
        }
        else if ( cbo_EWTyp.getSelectedIndex() > 0) {
			attrib.getParent().setKapId(0);
			attrib.getParent().setLineId(0);
			attrib.getParent().setMaGrpId(0);
        }
        else {
			attrib.getParent().setKapId(-1);
			attrib.getParent().setLineId(-1);
			attrib.getParent().setMaGrpId(-1);
        }
        
        // Artikel
        if (txt_Artikel.isEditable() && pnKapArtikel.isVisible())
        {
			if (txt_Artikel.getText().length() == 0)
				txt_Artikel.setText("*");
			attrib.setArtNr(txt_Artikel.getText());
		}
		
		//Artikelbezeichnung 
		if (txt_ArtBez.isEditable())
        {
        	if (txt_ArtBez.getText().length() == 0)
				txt_ArtBez.setText("*");
			attrib.setArtBez(txt_ArtBez.getText());
		}
		
		//WDUP Nummer
        if (txt_WdupNr.isEditable()){
			if (txt_WdupNr.getText().length() == 0)
				txt_WdupNr.setText("*");
			attrib.setArtWdupNr(txt_WdupNr.getText());
		}
		
		//WDUP Bezeichnung
        if (txt_WdupBez.isEditable()){
        	if (txt_WdupBez.getText().length() == 0)
				txt_WdupBez.setText("*");
			attrib.setArtWdupBez(txt_WdupBez.getText());
		}
		
		//AS Catalog Name
  		if (txt_AsCatName.isEditable()) { 
    		if (txt_AsCatName.getText().length() == 0)
				txt_AsCatName.setText("*");
            attrib.setAsCatName(txt_AsCatName.getText());
		}
		
		// AS Catalog Bezeichnung
		if (txt_AsCatBez.isEditable()) {
    		if (txt_AsCatBez.getText().length() == 0)
				txt_AsCatBez.setText("*");
			attrib.setAsCatBez(txt_AsCatBez.getText());
		}

		//Auftrag
		if (txt_Charge_NR.isEditable()) {
            if (txt_Charge_NR.getText().length() == 0)
				txt_Charge_NR.setText("*");
            attrib.setChargeExt(txt_Charge_NR.getText());
		}

		// AS Nummer
        if (txt_AsNr.isEditable()) {
            // Parsing and reformatting normalises the number, so "007" is sent as "7". Empty or
            // non-numeric text, including " 12" with its space, sends "" and clears the field.
            try {
                attrib.setAsNr(""+Integer.parseInt(txt_AsNr.getText()));
            }catch(Exception exe){
                attrib.setAsNr("");
                txt_AsNr.setText("");
            }
			
		}
        //AS Bezeichnung
        if (txt_AsBez.isEditable()) {		
			if (txt_AsBez.getText().length() == 0)
				txt_AsBez.setText("*");
            attrib.setAsBez(txt_AsBez.getText());
		}
		// AS AVO
		if (txt_AsAvo.isEditable()) {
		 	if (txt_AsAvo.getText().length() == 0)
				txt_AsAvo.setText("*");
            attrib.setAsAvo(txt_AsAvo.getText());
		}
		// Stk Version
  		if (txt_StkVers.isEditable()) {
			if (txt_StkVers.getText().length() == 0)
				txt_StkVers.setText("*");
			// "*", including an empty field turned into "*", sends version -1; " 3 " is trimmed
			// and sends 3. Text that does not parse throws, so the load stops with an error.
			if (txt_StkVers.getText().equals("*"))
				attrib.getParent().setStkVers(-1);
			else
			    attrib.getParent().setStkVers(Integer.parseInt(txt_StkVers.getText().trim()));
		}else
			attrib.getParent().setStkVers(-1);
		// Fart Version
  		if (txt_FartVers.isEditable()) {
			if (txt_FartVers.getText().length() == 0)
				txt_FartVers.setText("*");
			// Uses the same rules as the piece version: "*" or empty sends -1, digits are parsed
			// after trimming, and a read-only field sends -1.
			if (txt_FartVers.getText().equals("*"))
				attrib.getParent().setFart(-1);
			else
			    attrib.getParent().setFart(Integer.parseInt(txt_FartVers.getText().trim()));
		}else
			attrib.getParent().setFart(-1);
		// STK-Host
		if ( txt_stk_host.isEditable()) {
		 	
		 	if (txt_stk_host.getText().length() == 0)
		 		txt_stk_host.setText("*");
			
			// The host text goes both to the info object and to its parent key.
			attrib.setStkHost(txt_stk_host.getText());
			attrib.getParent().setStkHost(txt_stk_host.getText());
		}
	
	// Fehlerart
		if (cbo_FehlartTree.isEnabled()) {
			// While enabled, no selected QS code sends -1 and a selection sends its code; a
			// disabled picker sends 0 instead.
			if (cbo_FehlartTree.getSelectedQSCode() == null)
				attrib.getParent().setFehlArt(-1);
			else
				attrib.getParent().setFehlArt(cbo_FehlartTree.getSelectedQSCode().getCode());
		} else 
			attrib.getParent().setFehlArt(0);
	
		//Fehlerbezeichnung 
		if (txt_FehlerBez.isEditable()) {
			if (txt_FehlerBez.getText().length() == 0)
				txt_FehlerBez.setText("*");
			attrib.setFehlerBez(txt_FehlerBez.getText());
		}
		
		// Artikelgruppe	
	 	if (cbo_ArtGrp.isEnabled()) {
	 		// No part group selected sends -1, as does a disabled combo; otherwise the selected
	 		// Artgrp's id is sent.
	 		if (cbo_ArtGrp.getSelectedValue() == null)
	 			attrib.getParent().setArtgrpId(-1);
	 		else
	 		{
				Artgrp selectetArtGrp = cbo_ArtGrp.getSelectedValue();
				attrib.getParent().setArtgrpId(selectetArtGrp.getArtgrpId());
	 		}
		}				
		else
		 	attrib.getParent().setArtgrpId(-1);

		// A request type is set only for index 1 or later; type 118 also resets the plant id to 0.
		if (cbo_EWTyp.isEnabled() && cbo_EWTyp.getSelectedIndex() > 0) {
			MDATyp selectetEwTyp = (MDATyp)cbo_EWTyp.getSelectedItem();
			attrib.setRequestEwTyp(selectetEwTyp.getTyp());
			if (selectetEwTyp.getTyp() == 118) {
				attrib.getParent().setWerkId(0);
			}
		}
			
		//Referenz Switches
		attrib.getParent().setSnrMatId(-1);
		if(txt_SnrMatExt.isEditable())
		{
			if (txt_SnrMatExt.getText().length() == 0)
				txt_SnrMatExt.setText("*");
			attrib.setSnrMatExt(txt_SnrMatExt.getText());
		}

		
		// The equipment id is fixed at -1; the number, external number and index are sent as text.
		attrib.getParent().setPmId(-1);
		if(txt_EquipmentNr.isEditable())
		{
			if (txt_EquipmentNr.getText().length() == 0)
				txt_EquipmentNr.setText("*");
			attrib.getParent().setPmNr(txt_EquipmentNr.getText());
		}

		if(txt_EquipmentNrExt.isEditable())
		{
			if (txt_EquipmentNrExt.getText().length() == 0)
				txt_EquipmentNrExt.setText("*");
			attrib.setEquipmentNrExt(txt_EquipmentNrExt.getText());
		}

		if(txt_EquipmentIndex.isEditable())
		{
			if (txt_EquipmentIndex.getText().length() == 0)
				txt_EquipmentIndex.setText("*");
			attrib.getParent().setPmIndex(txt_EquipmentIndex.getText());
		}
		
		
		// These two equipment fields reuse setArtNr and setArtBez, so when they are editable they
		// replace the article number and description set from txt_Artikel and txt_ArtBez above.
		if(txt_EquipmentArtikelNr.isEditable())
		{
			if (txt_EquipmentArtikelNr.getText().length() == 0)
				txt_EquipmentArtikelNr.setText("*");
			attrib.setArtNr(txt_EquipmentArtikelNr.getText());
		}
		
		if(txt_EquipmentArtBez.isEditable())
		{
			if (txt_EquipmentArtBez.getText().length() == 0)
				txt_EquipmentArtBez.setText("*");
			attrib.setArtBez(txt_EquipmentArtBez.getText());
		}

		
		if(txt_WeNr.isEditable())
		{
			if (txt_WeNr.getText().length() == 0)
				txt_WeNr.setText("*");
			attrib.setWeNr(txt_WeNr.getText());
		}
		
		
		
		// Both receipt ids start at -1. Unlike most text fields, an empty position is not replaced
		// by "*": "3" sends 3, while "3a" keeps -1 and clears the field.
		attrib.getParent().setWeId(-1);
		attrib.getParent().setWePos(-1);
		if(txt_WePos.isEditable()) {
			if (txt_WePos.getText().length() != 0) {
				try {
					attrib.getParent().setWePos(Integer.parseInt(txt_WePos.getText()));
				} catch(Exception ex){
					txt_WePos.setText("");
				}
			}
		}
		
		
		// The serial number id stays -1; only the external serial text is filtered.
		attrib.getParent().setSnrId(-1);
		if(txt_SnrExt.isEditable())
		{
			if (txt_SnrExt.getText().length() == 0)
				txt_SnrExt.setText("*");
			attrib.setSnrExt(txt_SnrExt.getText());
		}
		
		// Advice depends on panel visibility, not editability. While visible it sends adviceId -1
		// and the text unchanged, so empty stays empty; while hidden it sends adviceId 0 and "".
		if(pnIsAdvice.isVisible())
		{
			attrib.getParent().setAdviceId(-1);
			attrib.setAdvice(txt_isAdvice.getText());
		} 
		else
		{
			attrib.getParent().setAdviceId(0);
			attrib.setAdvice("");
		}
		
		return attrib;
	}
	
	/**
	 * Empties the header table and then runs the element load, so the lower table follows. When
	 * the emptied table reports no selection, showLower receives null.
	 */
	private void clearData(){
		((MDAHeaderTableModel) getTable().getRealModel()).setData(new MDARootKeyInfo[0]);
		loadMdaElementsForHeaderList();
	}
	
	/**
	 * Only the "LoadData" command is handled: old results are cleared before the background load
	 * starts. An exception raised while starting is shown and the tables are cleared.
	 */
	public void actionPerformed(ActionEvent e) {
		try
		{
			if ("LoadData".equals(e.getActionCommand()))
			{
				clearData();
				loadData();
			}
		}
		catch (Exception exe)
		{
			StandardDialog.showErrorMessage(exe);
			clearData();
		}
	}
}
