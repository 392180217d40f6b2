/*
 * Provides a Swing panel that looks up storage places by material number and submits a quantity
 * for one of them. A search starts GetLagerinhaltMaterialThread to fill the table. Selecting a row
 * starts SetSelectedTableMaterialMengeThread and then re-filters the movement types offered.
 * Submitting requires the text in tfGebindeNr to match the selected row's ident number, ignoring
 * case. setLagerinhaltMaterialView then collects the Kostenstelle, work step, charge and info text
 * and passes them with the quantity to SetLagerinhaltMaterialThread. The selected movement type
 * drives setRequired, which decides which of those extra inputs are enabled and which are
 * mandatory.
 */
package com.peldato.mes.material.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.export.content.text.TextTitle;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.gui.util.FontConstants;
import com.peldato.gui.util.swing.EWTextField;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.entity.BdeKstDO;
import com.peldato.mes.core.domain.entity.MlBewegartDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.VAuft;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupPos;
import com.peldato.mes.core.domain.mig.dataobjects.ml.Bewegart;
import com.peldato.mes.core.domain.mig.dataobjects.ml.Lagerplatz;
import com.peldato.mes.core.domain.mig.dataobjects.ml.Lagersuche;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesI18nTextField;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableSorter;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultPopupHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.gui.basic.templates.panels.StandardPanel;
import com.peldato.mes.gui.combobox.MesBewegartComboBox;
import com.peldato.mes.gui.combobox.MesKostenstelleComboBox;
import com.peldato.mes.gui.combobox.MesModelFactory;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.material.lot.presentation.view.CopyLabelPanel;
import com.peldato.mes.material.presentation.control.GetLagerinhaltMaterialThread;
import com.peldato.mes.material.presentation.control.SetLagerinhaltMaterialThread;
import com.peldato.mes.material.presentation.control.SetSelectedTableMaterialMengeThread;
import com.peldato.mes.material.presentation.model.LagerMaterialTableModel;
import com.peldato.mes.ml.domain.mig.Lager;
import com.peldato.mes.ml.domain.mig.MaterialMengen;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.DateStringFormatter;
import com.peldato.util.logging.LogHandler;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class LagerAusbuchenMaterialNrPanel extends StandardPanel implements ActionListener, FocusListener, KeyListener, CoreElementProducer {
	
	/**
	 * Fixed serialization id, because the panel inherits Serializable through its Swing
	 * superclasses.
	 */
	private static final long serialVersionUID = 1410668510408973925L;

	/**
	 * Every UI text is resolved once per instance from the inherited resPool. The numbers are
	 * resource keys and are used only as lookups.
	 */
	protected final String TXT_BTN_SUCHEN = resPool.getString(62444);
	protected final String TXT_BTN_AUSBUCHEN = resPool.getString(62117);
	protected final String TXT_BTN_PRINTLABEL = resPool.getString(62733);
	protected final String TXT_LABEL_MATERIALNR_EINGABE = resPool.getString(62516);
	protected final String TXT_LABEL_MATERIALNR = resPool.getString(62281);
	protected final String TXT_LABEL_GEBINDENR = resPool.getString(62153);
	protected final String TXT_LABEL_MENGE = resPool.getString(62473);
	protected final String TXT_LABEL_ARTIKEL_BEZ = resPool.getString(62627);
	protected final String TXT_LABEL_DISPO_MENGE = resPool.getString(62721);
	protected final String TXT_LABEL_PHYSIK_MENGE = resPool.getString(62299);
	protected final String TXT_LABEL_BEWEGART = resPool.getString(62320);
	protected final String TXT_MSG_ERROR = resPool.getString(62787);
	protected final String TXT_MSG_ERROR_FALSCHE_GEBINDE_NR = resPool.getString(62348);
	protected final String TXT_MSG_ERROR_FALSCHE_GEBINDE_NR_SELEKTIERT = resPool.getString(62210);
	protected final String TXT_BTN_ALTERNATIVE_LAGER = resPool.getString(62154);
	protected final String TXT_LABEL_KOSTENSTELLE = resPool.getString(62119);
	protected final String TXT_BTN_AUFTRAG = resPool.getString(62349);
	protected final String TXT_LBL_ARBEITSSCHRITT = resPool.getString(62234);
	protected final String TXT_LBL_INFORMATION = resPool.getString(62292);
	protected final String TXT_MSG_NO_DATA = resPool.getString(62034);
	protected final String TXT_MSG_ALTERNATIVE_LAGER = resPool.getString(62090);

	/**
	 * Two bold fonts are shared by all instances: 12pt for field labels and 14pt for the heading.
	 */
	private static final Font fLabelFett = new Font(FontConstants.EW_FONT_PROP, Font.BOLD, 12);
	private static final Font fLabelFettMittel = new Font(FontConstants.EW_FONT_PROP, Font.BOLD, 14);	

    /**
     * Reset to 0 whenever a new search starts. Set to the selected view row just before a
     * SetLagerinhaltMaterialThread is started.
     */
    public int selectedRowNum;
	private JButton btnDatenHolen;
	private JButton btnAusbuchen; 
	private JTextField tfMaterialNr;
	private JTextField tfGebindeNr;
	private JTextField tfMenge;
	private MesI18nTextField tfArtikelBez;
	private JTextField tfDispoMenge;
	private JTextField tfPhysikMenge;

	private final JLabel lbUeberschrift = new JLabel();
	private final JLabel lbMaterialNr = new JLabel();
	private JLabel lbGebindeNr;
	private JLabel lbMenge;
	private final JLabel lbArtikelBez = new JLabel();
	private JLabel lbDispoMenge;
	private JLabel lbPhysikMenge;
	
	private JButton btnPrintLabel = new JButton();
	private final MesBewegartComboBox cbxBewegart = new MesBewegartComboBox();
	private final JLabel lbKostenstelle = new JLabel();
    private final MesKostenstelleComboBox cbKostenstelle = new MesKostenstelleComboBox();
	private JLabel lbBewegart = new JLabel();	
	private final JButton jbAlternativeLager = new JButton();
	private final EWTextField tfInformation = new EWTextField(false, String.class);
	private final JLabel lbInformation = new JLabel();
	private final JLabel lbASNR = new JLabel();
	private final JLabel lbAuftrag = new JLabel();
	private final EWTextField tfASNR = new EWTextField(false, String.class);
	private JTextField tfAuftrag;
	private final JButton btnAuftrag = new JButton();
	/**
	 * Order data for the booking. It starts as an empty VAuft and is replaced only by the Auftrag
	 * dialog result; enableAuftrag(false) resets it to a fresh empty VAuft.
	 */
	private VAuft auftragsdaten = new VAuft();
	/**
	 * Created in the constructor and recreated by clearPanel, so any state the dialog keeps
	 * between runs is dropped on refresh.
	 */
	private ChargeDialog chargeDialog ;
	
	private LagerMaterialTableModel lagerMaterialTableModel;
	private Lager[] alternativeLager;	
	/**
	 * Caches the full movement-type list from BasicService. It is null until the first
	 * readBewegungsarten call and is set back to null by clearPanel to force a reload.
	 */
	private List<Bewegart> all_bewegart;
	/**
	 * Whitelist for QuantityDocument: each inserted character must equal one of these
	 * one-character strings.
	 */
	static final List<String> PERMITTED_CHARS = Arrays.asList("0","1","2","3","4","5","6","7","8","9",".",",");
	/**
	 * Only the first element is used, as the wildcard character that WildcardDocument and
	 * countPattern look for.
	 */
	static final List<String> WILDCARD_CHAR = Arrays.asList("*");
	/**
	 * Captured once in jbInit. enablePanel reuses it for the print button, while actionPerformed
	 * re-checks the permission on each click.
	 */
	private boolean hasMaterialLabelling;

	
	LagerAusbuchenPanel lagerAusbuchenPanel;
	/**
	 * Remembers whether the last filtering was done for a storage place with a non-zero eigner id.
	 * It stays null until readBewegungsarten first filters, and lets later calls skip work when
	 * the flag has not changed.
	 */
	private Boolean oldEignerBoolean;

	public LagerAusbuchenMaterialNrPanel(LagerAusbuchenPanel lagerAusbuchenPanel) {
		// The dialog must exist before jbInit. jbInit must run before installButtonListener,
		// because that method registers on buttons, fields and the table that jbInit assigns.
		this.lagerAusbuchenPanel = lagerAusbuchenPanel;
		this.chargeDialog = new ChargeDialog();
		jbInit();		
		installButtonListener(this);
	}

    @MesToolBarListener(MesToolBarAction.Load)
    public void loadData() {
				// Routes the toolbar load action through the search button, so it follows exactly
				// the same actionPerformed path as a manual click.
				btnDatenHolen.doClick();
			}

    @MesToolBarListener(MesToolBarAction.Print)
    public void toolbarPrint() {
        // An empty application name makes the overloaded method export to the browser.
        toolbarPrint("");
    }

    @MesToolBarListener(MesToolBarAction.Applications)
    public void toolbarPrint(String extApp) {
        // The header pattern is filled with six arguments: {0} the current date and time, {1} the
        // user id, {2} the material number, {3} the description, {4} and {5} the two quantity
        // fields.
        String PRN_TXT_LAGER_AUSBUCHEN_ARTIKEL_HEADER = resPool.getString(62736);
        String userId = String.valueOf(MesContext.instance().getPersId());

        Vector<String>  strVector = new Vector<String>();

        Object[] ers = new Object[6];

        // The vector becomes the extra header text passed to getTransferData, holding the single
        // formatted header line.
        strVector = new Vector<String>();
        ers[0] = DateStringFormatter.globalDateTimeFormat.format(new Date(System.currentTimeMillis()));
        ers[1] = userId;
        ers[2] = getTFMaterialNr().getText();
        ers[3] = getArtikelBez().getText();
        ers[4] = getDispoMenge().getText();
        ers[5] = getPhysikMenge().getText();

        strVector.add(MessageFormat.format(PRN_TXT_LAGER_AUSBUCHEN_ARTIKEL_HEADER, ers));
        
        EasyWorksDefaultTable pTable = getMaterialTable();
        if (pTable == null) {
            GuiOptionPane.showInfoDialog(null, 80762);
            return;
        }
        
        String title1 = resPool.getString(62146);
        // A null or empty extApp selects the browser export. Any other value is passed as the
        // target application name.
        if (extApp != null && !extApp.equals("")) {
			pTable.getTransferData(title1, strVector).exportToApplication(extApp);
        } else {
			pTable.getTransferData(title1, strVector).exportToBrowser();
        }
    }
	
    public CoreElement produceElement() {
        EasyWorksDefaultTable pTable = getMaterialTable();
        TextBlock block = new TextBlock();
        // Without a table it shows an info dialog and still returns an empty TextBlock, so callers
        // always receive a non-null element.
        if (pTable == null) {
            GuiOptionPane.showInfoDialog(null, 80762);
            return block;
        }
        
        String title1 = resPool.getString(62146);
        // The result is a level-3 title followed by the table's own exported element.
        block.addElement(new TextTitle(3).addText(title1));
        block.addElement(pTable.produceElement());
        return block;
    }
    
	public boolean isMaterialNrInputSelectedInTableMaterialView() {
		// Used before a booking. On a mismatch it shows an error and puts the focus back in
		// tfGebindeNr with its text selected, so the user can retype it at once.
		if (!isMaterialNrInputSelectedInTable()) {
			showErrorMessageWrongContainerNrSelected();
			getTFGebindeNr().requestFocus();
			getTFGebindeNr().selectAll();
			return false;
		}
		return true;
	}
	
	public void showAlternativeLager() {
		Lager[] lager = getAlternativeLager();
		// A null or empty array shows the no-data message instead of a list.
		if (lager==null || lager.length == 0) {
			JOptionPane.showMessageDialog(MesMlPanel.findAusbuchen().getLagerAusbuchenMaterialNr(), TXT_MSG_NO_DATA, TXT_MSG_ALTERNATIVE_LAGER, JOptionPane.INFORMATION_MESSAGE);
		} else {
			StringBuffer text = new StringBuffer();
			for (int i=0; i<lager.length;i++) {
				text.append(lager[i].lagerGrpNr);
				// Pads each lagerGrpNr to 8 characters, then adds two spaces before the
				// description. For example, "A12" gets 5 pad spaces plus 2 separator spaces.
				// Numbers of 8 characters or more get no padding.
				if (lager[i].lagerGrpNr.length()<8) {
					for (int x=0;x<8-lager[i].lagerGrpNr.length();x++) 
						text.append(" ");
				}
				text.append("  ").append(lager[i].lagerGrpBez).append("\n");
			}
			JOptionPane.showMessageDialog(MesMlPanel.findAusbuchen().getLagerAusbuchenMaterialNr(), text.toString(), TXT_MSG_ALTERNATIVE_LAGER, JOptionPane.INFORMATION_MESSAGE);
		}
	}

	private void jbInit() {
		// The labelling permission is read here once and decides the initial state of
		// btnPrintLabel.
		hasMaterialLabelling = MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_LABELING);
		
		jbAlternativeLager.setText(TXT_BTN_ALTERNATIVE_LAGER);
		// The alternative-storage button stays disabled until setAlternativeLager receives a
		// non-empty array.
		jbAlternativeLager.setEnabled(false);
		jbAlternativeLager.setMinimumSize(new Dimension(80, 24));
		jbAlternativeLager.setPreferredSize(new Dimension(120, 24));		
		jbAlternativeLager.setName("jbAlternativeLager");
		
		
		
		lbBewegart = new JLabel();
		
		setName("LAGER_AUSBUCHEN_MATERIALNR_VIEW");
		setFont(new java.awt.Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 12));

		lagerMaterialTableModel = new LagerMaterialTableModel("StoreOutMaterialTable");
		// Attribute editing in the table is enabled only for users holding this permission bit.
		boolean attrEditEnabled = MesContext.instance().hasPermission(UserPermission.BIT_PERM7_ML_STORAGE_BOOKOUT_EDIT_ATTRIBUTE);
		lagerMaterialTableModel.setAttrEditEnabled(attrEditEnabled);

		btnDatenHolen = new JButton();
		btnDatenHolen.setName("BTNDatenHolen");
		btnDatenHolen.setMinimumSize(new Dimension(80, 24));
		btnDatenHolen.setPreferredSize(new Dimension(160, 24));
		btnDatenHolen.setActionCommand("Lagerbestand ausbuchen (MarterialNr) - Daten holen");
		btnDatenHolen.setText(TXT_BTN_SUCHEN);
		btnDatenHolen.setName("btnDatenHolen");
		
		btnAusbuchen = new JButton();
		btnAusbuchen.setName("Ausbuchen");
		btnAusbuchen.setMinimumSize(new Dimension(100, 24));
		btnAusbuchen.setPreferredSize(new Dimension(100, 24));
		btnAusbuchen.setActionCommand("Lagerbestand ausbuchen (MarterialNr) - Ausbuchen");
		btnAusbuchen.setText(TXT_BTN_AUSBUCHEN);
		btnAusbuchen.setName("btnAusbuchen");
		
		btnPrintLabel = new JButton();
		btnPrintLabel.setText(TXT_BTN_PRINTLABEL);
		btnPrintLabel.setActionCommand("Print Label");
		btnPrintLabel.setPreferredSize(new Dimension(160, 24));
		btnPrintLabel.setMinimumSize(new Dimension(90, 24));
		btnPrintLabel.setEnabled(hasMaterialLabelling);
		btnPrintLabel.setName("btnPrintLabel");


		btnAuftrag.setText(TXT_BTN_AUFTRAG);
		btnAuftrag.setActionCommand("Auftrag");
		btnAuftrag.setMinimumSize(new Dimension(110, 24));
		btnAuftrag.setPreferredSize(new Dimension(110, 24));
		btnAuftrag.setName("btnAuftrag");

		tfMaterialNr = new JTextField();
		tfMaterialNr.setText("");
		tfMaterialNr.addFocusListener(this);
		// WildcardDocument limits where '*' may be typed in the material number; see its rules
		// below.
		tfMaterialNr.setDocument(new WildcardDocument());
		tfMaterialNr.setName("tfMaterialNr");
		lbMaterialNr.setName("MaterialNr");
		lbMaterialNr.setText(TXT_LABEL_MATERIALNR);
		lbMaterialNr.setFont(fLabelFett);
		lbMaterialNr.setHorizontalAlignment(SwingConstants.LEFT);
		
		tfGebindeNr = new JTextField();
		tfGebindeNr.setText("");
		tfGebindeNr.addFocusListener(this);
		// This action command makes Enter in tfGebindeNr run the table-match check in
		// actionPerformed, ahead of the source-based branches.
		tfGebindeNr.setActionCommand("tfGebindeNr");
		tfGebindeNr.addActionListener(this);
		tfGebindeNr.setName("tfGebindeNr");
		lbGebindeNr = new JLabel();
		lbGebindeNr.setName("MaterialNr");
		lbGebindeNr.setText(TXT_LABEL_GEBINDENR);
		lbGebindeNr.setFont(fLabelFett);
		lbGebindeNr.setHorizontalAlignment(SwingConstants.LEFT);
		
		tfMenge = new JTextField();
		tfMenge.setMinimumSize(new Dimension(100, 21));
		tfMenge.setPreferredSize(new Dimension(100, 21));
		tfMenge.setText("");
		tfMenge.addFocusListener(this);
		// QuantityDocument rejects every character except digits, '.' and ','. getMenge later
		// turns ',' into '.'.
		tfMenge.setDocument(new QuantityDocument());
		tfMenge.setName("tfMenge");
		lbMenge = new JLabel();
		lbMenge.setName("MaterialNr");
		lbMenge.setText(TXT_LABEL_MENGE);
		lbMenge.setFont(fLabelFett);
		lbMenge.setHorizontalAlignment(SwingConstants.LEFT);
		
		lbASNR.setText(TXT_LBL_ARBEITSSCHRITT);
		lbASNR.setFont(fLabelFett);
		lbASNR.setHorizontalAlignment(SwingConstants.LEFT);
		
		lbAuftrag.setText(TXT_BTN_AUFTRAG+":");
		lbAuftrag.setFont(fLabelFett);
		lbAuftrag.setHorizontalAlignment(SwingConstants.LEFT);
		
		tfASNR.setEditable(false);
		tfASNR.setBackground(Color.lightGray);
		tfASNR.setForeground(Color.black);
		tfASNR.setName("tfASNR");
		
		tfAuftrag = new JTextField();
		tfAuftrag.setEditable(false);
		tfAuftrag.setBackground(Color.lightGray);
		tfAuftrag.setForeground(Color.black);
		tfAuftrag.setName("tfAuftrag");
		

		lbUeberschrift.setName("Ueberschrift");
		lbUeberschrift.setText(TXT_LABEL_MATERIALNR_EINGABE);
		lbUeberschrift.setForeground(Color.blue);
		lbUeberschrift.setFont(fLabelFettMittel);
		lbUeberschrift.setHorizontalAlignment(SwingConstants.LEFT);

		
		tfArtikelBez = new MesI18nTextField("description");
		tfArtikelBez.setText("");
		tfArtikelBez.setEditable(false);
		tfArtikelBez.setBackground(Color.lightGray);
		tfArtikelBez.setForeground(Color.black);
		tfArtikelBez.setName("tfArtikelBez");
		cbKostenstelle.setMinimumSize(new Dimension(180, 21));
		cbKostenstelle.setPreferredSize(new Dimension(180, 21));
		cbKostenstelle.setName("cbKostenstelle");
		lbKostenstelle.setText(TXT_LABEL_KOSTENSTELLE);
		lbKostenstelle.setFont(fLabelFett);
		lbKostenstelle.setHorizontalAlignment(SwingConstants.LEFT);
		
		lbArtikelBez.setName("ArtikelBez");
		lbArtikelBez.setText(TXT_LABEL_ARTIKEL_BEZ);
		lbArtikelBez.setFont(fLabelFett);
		lbArtikelBez.setHorizontalAlignment(SwingConstants.LEFT);

		lbBewegart = new JLabel();
		lbBewegart.setText(TXT_LABEL_BEWEGART);
		lbBewegart.setFont(fLabelFett);
		lbBewegart.setHorizontalAlignment(SwingConstants.LEFT);
		
		tfDispoMenge = new JTextField();
		tfDispoMenge.setMinimumSize(new Dimension(60, 21));
		tfDispoMenge.setPreferredSize(new Dimension(60, 21));
		tfDispoMenge.setText("");
		tfDispoMenge.setEditable(false);
		tfDispoMenge.setBackground(Color.lightGray);
		tfDispoMenge.setForeground(Color.black);
		tfDispoMenge.setName("tfDispoMenge");

		lbDispoMenge = new JLabel();
		lbDispoMenge.setName("DispoMenge");
		lbDispoMenge.setText(TXT_LABEL_DISPO_MENGE);
		lbDispoMenge.setFont(fLabelFett);
		lbDispoMenge.setHorizontalAlignment(SwingConstants.LEFT);
		
		tfPhysikMenge = new JTextField();
		tfPhysikMenge.setMinimumSize(new Dimension(60, 21));
		tfPhysikMenge.setPreferredSize(new Dimension(60, 21));
		tfPhysikMenge.setText("");
		tfPhysikMenge.setEditable(false);
		tfPhysikMenge.setBackground(Color.lightGray);
		tfPhysikMenge.setForeground(Color.black);
		tfPhysikMenge.setName("tfPhysikMenge");

		lbPhysikMenge= new JLabel();
		lbPhysikMenge.setName("PhysikMenge");
		lbPhysikMenge.setText(TXT_LABEL_PHYSIK_MENGE);
		lbPhysikMenge.setFont(fLabelFett);
		lbPhysikMenge.setHorizontalAlignment(SwingConstants.LEFT);
		
		// The combo box itself is restricted to FILTER_VALID_OUT movement types.
		cbxBewegart.setFilter(MesBewegartComboBox.FILTER_VALID_OUT);
		cbxBewegart.setMinimumSize(new Dimension(180, 21));
		cbxBewegart.setPreferredSize(new Dimension(180, 21));
	
		// Each new movement-type selection re-runs setRequired, so the order, Kostenstelle and
		// info inputs follow the chosen type.
		cbxBewegart.createAddAction(SingleSelectionModel.SELECTION_ACTION,(action) -> { 
			if (action.getActionId().equals(SingleSelectionModel.SELECTION_ACTION)) {    		
				setRequired();    	
			}
		});
		cbxBewegart.setName("cbBewegart");
		
		tfInformation.setTextLength(60);
		tfInformation.setName("tfInformation");
		lbInformation.setText(TXT_LBL_INFORMATION+":");
		lbInformation.setFont(fLabelFett);

	    // Upper grid: addTop takes column and row, plus optional width and height in cells. Row 3
	    // holds the material number and the two quantity fields; row 4 holds the description and
	    // the buttons.
	    addTop(lbUeberschrift, 1, 0, 4, 1);
	    addTop(lbMaterialNr,1, 3);
	    addTop(tfMaterialNr, 2, 3);
	    addTop(lbArtikelBez, 1, 4);
	    // A horizontal weight of 1.0 lets the description field take up the extra width of the top
	    // area.
	    addTop(tfArtikelBez, new GridBagConstraints(2, 4, 1, 1, 1.0, 0.0,
	    		GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
	    addTop(lbDispoMenge, 3, 3);
	    addTop(tfDispoMenge, 4, 3);
	    addTop(jbAlternativeLager, 4, 4);
	    addTop(lbPhysikMenge, 5, 3);
	    addTop(tfPhysikMenge, 6, 3);
	    addTop(btnDatenHolen, 6, 4);
	    
	    
	    // The table built from lagerMaterialTableModel sits between the top and bottom areas.
	    // getTable, used throughout, depends on it existing.
	    createSumTable(lagerMaterialTableModel);

 	    // Lower grid: movement type, Kostenstelle and info each span columns 1 to 3. The order and
 	    // work-step row and the container and quantity row follow below.
 	    addBottom(lbBewegart, 0, 0);
	    addBottom(cbxBewegart, 1, 0, 3, 1);
	    addBottom(lbKostenstelle, 0, 1);
	    addBottom(cbKostenstelle, 1, 1, 3 ,1);
	    addBottom(lbInformation,0,2);
	    addBottom(tfInformation, 1, 2 ,3 ,1);
	    addBottom(lbAuftrag,0,3);
	    addBottom(tfAuftrag,new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0,
	    		GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
	    addBottom(lbASNR,2,3);
	    addBottom(tfASNR,3,3);
	    addBottom(btnAuftrag,4,3);
	    addBottom(lbGebindeNr,0,4);
	    addBottom(tfGebindeNr,1,4);
	    addBottom(lbMenge, 2, 4);
	    addBottom(tfMenge,  3, 4);
	    addBottom(btnAusbuchen,4, 4);
	    addBottom(btnPrintLabel,5, 4);
	    
	    // Runs last, after the combo box and fields are set up. No table row is selected at this
	    // point, so the non-eigner filter applies.
	    readBewegungsarten();
	}

	public void getLagerinhaltMaterialView() {
		String materialNr = getTFMaterialNr().getText();
		// The typed material number is passed on unchanged, including any '*'. The second search
		// criterion is an empty string.
		Lagersuche lagersuche = new Lagersuche(materialNr, "");
		GetLagerinhaltMaterialThread getLagerinhaltMaterialThread = new GetLagerinhaltMaterialThread(this, lagersuche);
		// The search runs on its own thread, so this method returns before the table is filled.
		getLagerinhaltMaterialThread.start();
	}

	public void setLagerinhaltMaterialView() {
		String TXT_MSG_ERROR_INFOTEXT = resPool.getString(62553);
		String TXT_MSG_ERROR_KST = resPool.getString(62783);
		String TXT_MSG_ERROR_ASNR = resPool.getString(62156);

		Lagerplatz lagerplatz = getSelectedLagerplatz();
		double menge = 0;
		// An unparseable quantity shows an error dialog and makes the method return with no table
		// clearing. For example, "1,5" is read as 1.5, while "1.000,5" becomes "1.000.5" and is
		// rejected here.
		try {
			menge = Double.parseDouble(getMenge());
		} catch (NumberFormatException e) {
			StandardDialog.showErrorMessage(e);
			return;
		}

		// Validation runs in this order: Kostenstelle, then work step, then charge, then info. The
		// first failure throws and skips the booking thread entirely.
		try {	
			long kostenstelle = getKostenstelleCode();
			int asnr = getASNR();
			long charge = getAuftragsdaten().getChargeNr();
			String info = getInfo();
			// Stores the view row that was selected at submit time, before the background booking
			// starts.
			this.selectedRowNum = getMaterialTable().getSelectedRow();
			SetLagerinhaltMaterialThread setLagerinhaltMaterialThread = new SetLagerinhaltMaterialThread(this, lagerplatz, menge, kostenstelle, asnr, charge, info);
			setLagerinhaltMaterialThread.start();
		} catch (Exception e) {
			// Falls back to the Kostenstelle message. That covers the Kostenstelle case and any
			// unmatched exception, such as a NumberFormatException from a non-numeric work step.
			String message = TXT_MSG_ERROR_KST;
			LogHandler.error("Get / validate user input failed", e);
			// These branches compare the exact message strings thrown by getASNR, getInfo and
			// getKostenstelleCode, so those strings must stay in step with them.
			if ("tfASNR.isRequired".equals(e.getMessage())) {
				message = TXT_MSG_ERROR_ASNR;
			} else if ("tfInformation.isRequired".equals(e.getMessage())) {
				message = TXT_MSG_ERROR_INFOTEXT;
			} else if ("Kostenstelle.isMandatory".equals(e.getMessage())) {
				message = TXT_MSG_ERROR_KST;
			}
			JOptionPane.showMessageDialog(MesMlPanel.findAusbuchen().getLagerAusbuchenMaterialNr(), message, TXT_MSG_ERROR, JOptionPane.ERROR_MESSAGE);
		}
		
		// Runs on both the success and the failure path. On success it runs right after the thread
		// starts, not after the thread finishes.
		MesMlPanel.clearLagerVerwaltenTables(false);
	}

	@SuppressWarnings("serial")
		public class QuantityDocument extends PlainDocument {
			/**
			 * Vets each inserted character against PERMITTED_CHARS.
			 */
			public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException {
				if (str == null) return;
		
				final int NUM_CHARS = str.length();		
				// A multi-character string, such as a paste, is split and each character re-enters
				// this method on its own. The original string then fails the single-character
				// whitelist check, so only the split characters can reach the document.
				if (NUM_CHARS > 1) {
					int pos = offset;
					for (int ch=0; ch<NUM_CHARS; ch++) {
						int len = getLength();
						insertString(pos, str.substring(ch,ch+1), attr);
						pos += getLength() - len;
					}
				}		
		
				if (!PERMITTED_CHARS.contains(str)) {
					return;
				}
				super.insertString(offset, str, attr);
			}
		}
	
	@SuppressWarnings("serial")
	public class WildcardDocument extends PlainDocument {
		/**
		 * Recomputed on every single-character insert: the number of '*' already in the field and
		 * the current text length.
		 */
		int count, laenge;
		
		public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException {
			if (str == null) return;
	
			final int NUM_CHARS = str.length();
			// Multi-character input is fed back one character at a time and then returns, so every
			// character passes the wildcard rules.
			if (NUM_CHARS > 1) {
				int pos = offset;
				for (int ch=0; ch<NUM_CHARS; ch++) {
					int len = getLength();
					insertString(pos, str.substring(ch,ch+1), attr);
					pos += getLength() - len;
				}
				return;
			}	
			count = countPattern(getTFMaterialNr().getText(), WILDCARD_CHAR.get(0));
			laenge = getTFMaterialNr().getText().length();

			// While there is no '*' yet, one may be inserted only at offset 0 or at the end. In
			// "abc", for example, offsets 1 and 2 reject '*'.
			if (count == 0 && offset > 0 && offset < laenge && WILDCARD_CHAR.contains(str)) {
				return;
			}
			// With one trailing '*', a second '*' is accepted only at offset 0, and with one leading
			// '*' only at offset 0 or at the end. For example, "ab*" can become "*ab*".
			if (count == 1 && offset > 0 && (getTFMaterialNr().getText().endsWith(WILDCARD_CHAR.get(0)) || offset < laenge && getTFMaterialNr().getText().startsWith(WILDCARD_CHAR.get(0))) && WILDCARD_CHAR.contains(str)) {
				return;
			}
			// Once two or more '*' exist, further '*' are rejected. Other characters are accepted
			// only at offsets 1 through length-1. In "*ab*" (length 4), that means offsets 1, 2
			// and 3.
			if (count >= 2) {
				if (WILDCARD_CHAR.contains(str)) {
					return;
				}
				if (offset <= 0 || offset >= laenge) {
					return;
				}
			}
			super.insertString(offset, str, attr);
		}
	}

	public MesI18nTextField getArtikelBez() {
		return tfArtikelBez;
	}

	public JButton getBTNDatenHolen() {
		return btnDatenHolen;
	}

	public javax.swing.JTextField getPhysikMenge() {
		return tfPhysikMenge;
	}
	
	public javax.swing.JTextField getDispoMenge() {
		return tfDispoMenge;
	}
	
	public javax.swing.JButton getBTNAusbuchen() {
		return btnAusbuchen;
	}
	
	public javax.swing.JButton getBTNPrintLabel() {
		return btnPrintLabel;
	}

	public javax.swing.JTextField getTFMaterialNr() {
		return tfMaterialNr;
	}

	public javax.swing.JTextField getTFGebindeNr() {
		return tfGebindeNr;
	}
	public javax.swing.JTextField getTFMenge() {
		return tfMenge;
	}
	public String getMenge() {
		// Turns a decimal comma into a point so that Double.parseDouble accepts it. For example,
		// "2,5" becomes "2.5".
		return tfMenge.getText().replace(',', '.');
	}

	public com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable getMaterialTable() {
		return getTable();
	}
	public com.peldato.mes.material.presentation.model.LagerMaterialTableModel getMaterialTableModel() {
		return lagerMaterialTableModel;
	}

	public Lagerplatz getSelectedLagerplatz() {
		Lagerplatz lagerplatz;
		// Returns null when no row is selected. Otherwise it maps the view row to the model row
		// through the sorter before reading the store.
		int row = getTable().getSelectedRow();
		if (row == -1) {
			return null;
		}
		row = ((EasyWorksDefaultTableSorter) getTable().getModel()).getSortedRowIndex(row);		
		lagerplatz = lagerMaterialTableModel.getStore(row);
		return lagerplatz;
	}

	/**
	 * Rebuilds the movement-type choice for the selected storage place. It fetches the full list
	 * only once and does nothing when the eigner flag matches the last run.
	 */
	private void readBewegungsarten() {

		try {	
			
			Lagerplatz selectedLager = getSelectedLagerplatz();
			boolean eigner = false;

			// A selected storage place whose eigner id is non-zero switches to the eigner filter.
			// Having no selection counts as non-eigner.
			if (selectedLager != null && selectedLager.eigner.id != 0) {
				eigner = true;
			}
			// The first call loads the list with type 'A'. Later calls return early when the
			// eigner flag is unchanged, since the filtered result would be the same.
			if(this.all_bewegart == null){
				this.all_bewegart = ServiceLocator.getService(BasicService.class).getBewegarten(MesContext.instance().getSessionContext(),'A');
			} else if (oldEignerBoolean != null && oldEignerBoolean.booleanValue() == eigner){
				return;
			}
			
			oldEignerBoolean = eigner;
			
			ArrayList<Bewegart> filtered_List = new ArrayList<Bewegart>();
			
			Iterator<Bewegart> iter = all_bewegart.iterator();
			while (iter.hasNext()) {
				Bewegart element = iter.next();
				// The eigner case keeps only codes 116, 117, 106, 118, 119 and 143. The other case
				// keeps everything except 116, 117, 180 and 185.
				if(eigner){
					if(element.getCode() == 116 || element.getCode() == 117 || element.getCode() == 106 || element.getCode() == 118 || element.getCode() == 119 || element.getCode() == 143){
						filtered_List.add(element);
					}
				} else {
					if( element.getCode() == 116 || element.getCode() == 117 || element.getCode() == 180 || element.getCode() == 185){
					} else {
						filtered_List.add(element);
					}
				}
			}
			
			Bewegart[] data_Array = new Bewegart[filtered_List.size()];
			data_Array = filtered_List.toArray(data_Array);
			setBewegungsarten(data_Array);
	
			
		}
		catch (Exception le) {
			// Any failure, including a service failure during the load, is shown in an error
			// dialog instead of being passed on.
			StandardDialog.showErrorMessage(le);
		}
	}

	private void setBewegungsarten(Bewegart[] bewegart) {

		// Finds the position of the last entry with code 110 in the given array and selects that
		// index in cbxBewegart. A position of 0, or no match, leaves the current selection as it
		// is.
		int index = 0;
		
		for (int i=0; i<bewegart.length; i++) {
			if (bewegart[i].getCode() == 110) {
				index = i;
			}
		}
		if (index > 0) {
			cbxBewegart.setSelectedIndex(index);
		}
		// Clears any chosen order before setRequired decides whether the order inputs should be
		// enabled again.
		enableAuftrag(false);
		setRequired();
	}

	public MlBewegartDO getSelectedBewegart() {
		return cbxBewegart.getSelectedValue();
	}	
	
	public long getSelectedBewegartCode() {
		if(cbxBewegart.getSelectedValue() != null){
			long code = cbxBewegart.getSelectedValue().getCode();
			return code;
		} 
		// Falls back to code 110 when nothing is selected.
		return 110;
	}
	
	public long getKostenstelleCode() throws Exception {
		// A disabled combo box always yields 0, whatever is selected in it.
		if(!cbKostenstelle.isEnabled()) {
			return 0;
		}			
		BdeKstDO selectedKst = cbKostenstelle.getSelectedValue();
		// A selection with kstId 0 is treated like no selection. It throws if the Kostenstelle is
		// mandatory and yields 0 otherwise.
		if(selectedKst != null && selectedKst.getKstId() != 0) {
			return selectedKst.getKstId();
		}
		if(cbKostenstelle.isMandatory()) {
			throw new Exception("Kostenstelle.isMandatory");
		} else {
			return 0;
		}
	}

	public boolean isMaterialNrInputInTable() {
		// Scans the rows in order and selects the first one whose ident number equals tfGebindeNr,
		// ignoring case. Selecting it fires the table selection listener as a side effect.
		for (int row = 0; row < getTable().getRowCount(); row++) {
			int modelRow = ((EasyWorksDefaultTableSorter) getTable().getModel()).getSortedRowIndex(row);
			if (lagerMaterialTableModel.getIdentNr(modelRow).equalsIgnoreCase(tfGebindeNr.getText())) {
				getTable().setRowSelectionInterval(row, row);
				return true;
			}
		}
		return false;
	}

	public boolean isMaterialNrInputSelectedInTable() {
		// Checks only the currently selected row, using its sorted index; it never changes the
		// selection. No selection returns false.
		int row = getTable().getSelectedRowSorted();
		if (row == -1) {
			return false;
		}
		if (lagerMaterialTableModel.getIdentNr(row).equalsIgnoreCase(tfGebindeNr.getText())) {
			return true;
		}
		return false;
	}
	public void setMaterialMengen (MaterialMengen matMengen) {
		// Translates the data first, so the description shown is already localised. Quantities are
		// shown via Double.toString, so 12 appears as "12.0".
		I18nTranslationCache.translate(matMengen);
		this.tfArtikelBez.setText(matMengen, matMengen::getArtBez);
		this.tfDispoMenge.setText(Double.toString(matMengen.dispoMenge));
		this.tfPhysikMenge.setText(Double.toString(matMengen.physikMenge));
	}

	public boolean isMaterialNrInputInTableMaterialView() {
		if (!isMaterialNrInputInTable()) {
			showErrorMessageWrongContainerNr();
			getTFGebindeNr().requestFocus();
			getTFGebindeNr().selectAll();
			return false;
		}
		return true;
	}
	
	public boolean hasMaterialLabelling() {
		return MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_LABELING);
	}

	/**
	 * Checks action commands first ("tfGebindeNr", "Auftrag"), then compares the event source.
	 * Enter in tfMenge and a click on btnAusbuchen share the booking path.
	 */
	public void actionPerformed(ActionEvent ev) {
		final Object source = ev.getSource();
		if (ev.getActionCommand().equals("tfGebindeNr")) {
			isMaterialNrInputInTableMaterialView();
		} else if (ev.getActionCommand().equals("Auftrag")) {
			// A returned position with a work step above 0 fills the work step, the charge text
			// and the order data. Anything else clears all three.
			WdupPos pos = this.chargeDialog.run();
			if(pos.getAsNr() > 0 ){
				tfASNR.setText(""+pos.getAsNr());
				tfAuftrag.setText(this.chargeDialog.getChargeTxt());
				auftragsdaten = this.chargeDialog.getAuftragsdaten();
			}else {
				tfASNR.setText(""); tfAuftrag.setText(""); 
				auftragsdaten = new VAuft();
			}
		} else if (source.equals(getBTNPrintLabel()) && hasMaterialLabelling()) {			
			CopyLabelPanel copyLabelPanel = MesMlPanel.findLabeling().getCopyLabelPanel();
			copyLabelPanel.prepareNew();
			copyLabelPanel.getTfIdentNr().setText(getTFGebindeNr().getText());
			copyLabelPanel.getBTNDatenHolen().doClick();
			copyLabelPanel.getBTNPrint().doClick();
			LogHandler.debug("Label printed for " + getTFGebindeNr().getText());
		} else if (source.equals(getBTNDatenHolen())) {
			// Both a new search and Enter in tfMaterialNr reset selectedRowNum to 0 before
			// fetching.
			selectedRowNum = 0;
			getLagerinhaltMaterialView();
		} else if (source.equals(getTFMaterialNr())) {
			selectedRowNum = 0;
			getLagerinhaltMaterialView();
		} else if (source.equals(getBTNAusbuchen()) || source.equals(getTFMenge())) {
			// A booking proceeds only if the selected row matches the container number. Otherwise
			// that check has already shown an error and focused tfGebindeNr.
			if (!isMaterialNrInputSelectedInTableMaterialView()) {
				return;
			}
			setLagerinhaltMaterialView();
		} else if (source.equals(getBAlternativeLager())) {
			showAlternativeLager();
		}
	}
	
	/**
	 * Required level 1 or 2 enables an input, and level 2 also makes it mandatory. For example, a
	 * Kostenstelle level of 2 gives an enabled, mandatory combo box, 1 gives an enabled optional
	 * one, and 0 disables it.
	 */
	private void setRequired() {
		if(getSelectedBewegart()== null){
			return; 
		}
		enableAuftrag(getSelectedBewegart().getAuftRequired()==1|| getSelectedBewegart().getAuftRequired()==2);
		enableKst(getSelectedBewegart().getKstRequired()==1 || getSelectedBewegart().getKstRequired()==2);
		enabledInfo(getSelectedBewegart().getInfoRequired()==1 || getSelectedBewegart().getInfoRequired()==2);
		tfASNR.setRequired(getSelectedBewegart().getAuftRequired()==2);
		cbKostenstelle.setMandatory(getSelectedBewegart().getKstRequired()==2);
		tfInformation.setRequired(getSelectedBewegart().getInfoRequired()==2);
		// Both documents are re-initialised after the required flags change.
		tfInformation.initDocument();
		tfASNR.initDocument();
	}

	public void clearMaterialMengen() {
		tfArtikelBez.setText("");
		tfDispoMenge.setText("");
		tfPhysikMenge.setText("");
	}
	
	public void showErrorMessageWrongContainerNr() {		
		showErrorMessage(TXT_MSG_ERROR, TXT_MSG_ERROR_FALSCHE_GEBINDE_NR);		
	}
	
	public void showErrorMessageWrongContainerNrSelected() {		
		showErrorMessage(TXT_MSG_ERROR, TXT_MSG_ERROR_FALSCHE_GEBINDE_NR_SELEKTIERT);
	}
	
	/**
	 * Both error messages are modal and use the application frame from MesContext as their parent.
	 */
	private void showErrorMessage(String title, String message) {
		JOptionPane.showMessageDialog(MesContext.instance().getFrame(), message, title, JOptionPane.ERROR_MESSAGE);	
	}

	public void enablePanel(boolean enable) {		
		tfMenge.setEnabled(enable);
		btnAusbuchen.setEnabled(enable);	
		// The print button follows the labelling permission captured in jbInit, not the enable
		// argument.
		btnPrintLabel.setEnabled(hasMaterialLabelling);
	}

	/**
	 * Most listeners use the argument passed in. btnAuftrag and the tfMenge key listener are
	 * always bound to this panel.
	 */
	public void installButtonListener(ActionListener listener) {
		btnDatenHolen.addActionListener(listener);
		tfMaterialNr.addActionListener(listener);
		btnAusbuchen.addActionListener(listener);
		tfMenge.addActionListener(listener);
		btnPrintLabel.addActionListener(listener);
		jbAlternativeLager.addActionListener(listener);
		btnAuftrag.addActionListener(this);
		tfMenge.addKeyListener(this);
		getTable().getSelectionModel().addListSelectionListener(ev -> {
			// Skips intermediate selection events, so only the final selection starts work. Rows
			// outside the table's current row count are also ignored.
			if (ev.getValueIsAdjusting()) { return; }
			int row = getTable().getSelectedRow();
			if (row > -1 && row < getTable().getRowCount()) {
				Lagerplatz store = (Lagerplatz) ((EasyWorksDefaultTableSorter) getTable().getModel()).getRecord(row);
				// Anonymous subclass: after the base thread's work, readBewegungsarten is queued on
				// the event thread so the movement types match the new row.
				new SetSelectedTableMaterialMengeThread(this, store) {
					@Override
					public void run() {
						super.run();
						SwingUtilities.invokeLater(() -> readBewegungsarten());
					}
				}.start();
			}
		});
	}
	
	public void setAlternativeLager(Lager [] altLager) {
		// Enables the button and stores the array only when it is non-empty. A null or empty input
		// just disables the button.
		if (altLager!=null && altLager.length != 0) {
			jbAlternativeLager.setEnabled(true);
			alternativeLager = altLager;
		} else {
			jbAlternativeLager.setEnabled(false);
		}
	}
	
	public javax.swing.JButton getBAlternativeLager() {
		return jbAlternativeLager;
	}
	
	public Lager[] getAlternativeLager() {
		return alternativeLager;
	}

	public void focusGained(FocusEvent ev) {
		// Selecting all the text on focus means a newly typed quantity replaces the old one
		// instead of adding to it.
		if (ev.getSource() == tfMenge) {
			tfMenge.selectAll();
		} 
	}

	public void focusLost(FocusEvent ev) {
	}

	/**
	 * Counts one-character positions equal to pattern, so only a one-character pattern can match.
	 * For example, "*ab*" with "*" gives 2.
	 */
	public int countPattern(String text, String pattern) {
		int count = 0;
		for(int x=0;x<text.length();x++) {
			if(pattern.equals(text.substring(x,x+1))) {
				count++;
			}
		}
		return count;
	}

	@MesToolBarListener(MesToolBarAction.Refresh)
	public void initKostenstellen() {
		// Asks MesModelFactory for a refreshed model under this key. Both this method and
		// clearPanel are bound to the Refresh toolbar action.
		MesModelFactory.getRefreshedModel(1107);
	}  

	/**
	 * Popup handler for a store table. The menu comes from the table model, and chosen commands
	 * are passed back to the model along with the table's selected row.
	 */
	protected class StoreTablePopupHandler implements EasyWorksDefaultPopupHandler {

		protected EasyWorksDefaultTable storeTable;
		protected LagerMaterialTableModel storeTableModel;
		protected JPopupMenu pmStoreTable;

		public StoreTablePopupHandler(EasyWorksDefaultTable storeTable) {
			this.storeTable = storeTable;
			// Assumes the table's underlying model is a LagerMaterialTableModel; any other model
			// fails this cast.
			this.storeTableModel = (LagerMaterialTableModel) storeTable.getRealModel();
			createPopupMenu();
		}

		public void actionPerformed(ActionEvent ev) {
			storeTableModel.callActionHandler(ev.getActionCommand(), storeTable.getSelectedRowSorted());
		}

		protected void createPopupMenu() {
			pmStoreTable = storeTableModel.getPopupMenu(this);
		}

		public JPopupMenu getPopupMenu() {
			return pmStoreTable;
		}

	}
    public void enabledInfo(boolean value) {
    	// Disabling also clears the text, so getInfo returns an empty string for a disabled field.
    	if(!value) {
    		tfInformation.setText("");
    	}
    	tfInformation.setEnabled(value);
    }
    
    public void enableAuftrag(boolean value) {
    	btnAuftrag.setEnabled(value);
		// Disabling clears the work step, the charge text and the order data, so the next booking
		// sends no stale order.
		if(!value){
			auftragsdaten = new VAuft();
			tfASNR.setText("");
			tfAuftrag.setText("");
		}
    }
    
    public void enableKst(boolean value) {
    	cbKostenstelle.setEnabled(value);
    }
    
	public int getASNR() throws Exception {
		// An empty field throws only when required and otherwise yields 0. Non-numeric text makes
		// parseInt throw a NumberFormatException.
		if(tfASNR.getText().equals("")) {
			if(tfASNR.isRequired()) {
				throw new Exception("tfASNR.isRequired");
			}
			return 0;
		}
		return Integer.parseInt(tfASNR.getText());
	}

	public VAuft getAuftragsdaten() {
		return auftragsdaten;
	}

	public void setAuftragsdaten(VAuft auftragsdaten) {
		this.auftragsdaten = auftragsdaten;
	}
	
	public String getInfo() throws Exception {
		// Throws only when the field is both empty and required. Otherwise the raw text is
		// returned, possibly empty.
		if(tfInformation.getText().equals("") && tfInformation.isRequired()) {
			throw new Exception("tfInformation.isRequired");
		}
		return tfInformation.getText();
	}

	public void keyReleased(KeyEvent e) {
	}

	public void keyTyped(KeyEvent e) {
	}

	public void keyPressed(KeyEvent e) {
        // The Up and Down keys in tfMenge move the table selection through the scroll pane. The
        // event is consumed so no other handler acts on it.
        if (e.getSource().equals(tfMenge) && e.getKeyCode() == KeyEvent.VK_UP) {
       	getScrollPane().setPreviousRowSelectedLater();
        e.consume();
        }
        if (e.getSource().equals(tfMenge) && e.getKeyCode() == KeyEvent.VK_DOWN) {
        	getScrollPane().setNextRowSelectedLater();
        	e.consume();
        }
	}


	@MesToolBarListener(MesToolBarAction.Refresh)
	public void clearPanel() {
		// Dropping the cache makes readBewegungsarten reload and re-filter even if the eigner flag
		// has not changed.
		all_bewegart = null;
        MesModelFactory.getRefreshedModel(1107);
		readBewegungsarten();
		chargeDialog = new ChargeDialog();
		// Empties the table, clears the quantity fields and disables the alternative-storage
		// button, in that order.
		lagerMaterialTableModel.update(new Lagerplatz[0]);
        clearMaterialMengen();
        setAlternativeLager(null);
	}
}
