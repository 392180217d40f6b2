/*
 * Drives the booking of one scanned material unit into stock. A serial number entered in tfSnr
 * starts GetMaterialInfoThread, and public setters such as setMatChargeSnrDouble, setMengen,
 * setDefaultLagerort, setAlternativeLager and enableLagerSelect let other code fill the panel with
 * the material, its quantities and its storage state. The selected movement type decides, through
 * setRequired, whether the order, cost-centre and information inputs are off, optional or
 * required. The target location comes from the default location or from a manually chosen one,
 * switched by chbDefaultLagerplatz. The OK button calls setLagerEinbuchung, which validates these
 * inputs in turn and hands them to SetLagerEinbuchungThread.
 */
package com.peldato.mes.material.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagConstraints;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.gui.tree.view.GuiTreeDialog;
import com.peldato.gui.tree.view.GuiTreeDialogResult;
import com.peldato.gui.util.FontConstants;
import com.peldato.gui.util.swing.EWTextField;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.entity.BdeKstDO;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.entity.MlBewegartDO;
import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.mes.core.domain.entity.MlLagerGrpDO;
import com.peldato.mes.core.domain.entity.MlLagerortDO;
import com.peldato.mes.core.domain.entity.MlStorageCellDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.VAuft;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupPos;
import com.peldato.mes.core.domain.mig.dataobjects.ml.Bewegart;
import com.peldato.mes.core.domain.mig.dataobjects.ml.Lagerplatz;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MatChargeSnrDouble;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesI18nTextField;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.gui.combobox.MesBewegartComboBox;
import com.peldato.mes.gui.combobox.MesKostenstelleComboBox;
import com.peldato.mes.gui.combobox.MesModelFactory;
import com.peldato.mes.gui.storage.StorageTreeDataSource;
import com.peldato.mes.gui.storage.StorageTreeFactory;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.material.lot.presentation.view.LotCopyLabelPanel;
import com.peldato.mes.material.presentation.control.GetMaterialInfoThread;
import com.peldato.mes.material.presentation.control.SetLagerEinbuchungThread;
import com.peldato.mes.ml.domain.MaterialServicesService;
import com.peldato.mes.ml.domain.mig.Lager;
import com.peldato.mes.ml.domain.mig.MaterialMengen;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.Module;
import com.peldato.resource.Resources;
import com.peldato.util.logging.LogHandler;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Stream;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.text.AttributeSet;
import javax.swing.text.PlainDocument;

/**
 * Acts as its own ActionListener. installButtonListener is called with this, so every button and
 * the two text fields route their events to actionPerformed.
 */
public class LagerEinbuchenPanel extends MesMlLagerPanel
		implements ActionListener, Resources.ML {

	private static final long serialVersionUID = -2827750086098514206L;
	/**
	 * These texts are looked up by numeric key from resPool once per instance, while the fields
	 * initialise.
	 */
	private final String TXT_BTN_OK = resPool.getString(62755);
	private final String TXT_LABEL_SNR = resPool.getString(62138);
	private final String TXT_LABEL_SNR_EINGABE = resPool.getString(62518);
	private final String TXT_LABEL_ARTIKEL_NR = resPool.getString(62216);
	private final String TXT_LABEL_ARTIKEL_BEZ = resPool.getString(62450);
	private final String TXT_LABEL_MENGE = resPool.getString(62179);
	private final String TXT_LABEL_LAGERPLATZ = resPool.getString(62115);
	private final String TXT_LABEL_LAGER_GRP =resPool.getString(62581);
	private final String TXT_LABEL_LAGER = resPool.getString(62746);
	private final String TXT_LABEL_FREIE_LAGERPLAETZE = resPool.getString(62727);
	private final String TXT_LABEL_INFO = resPool.getString(62346);	
	private final String TXT_LABEL_BEWEGART = resPool.getString(62320);
	private final String TXT_LABEL_BARCODE = resPool.getString(62564);
	private final String TXT_LABEL_MENGE_DISPO = resPool.getString(62243);
	private final String TXT_LABEL_MENGE_LAGER = resPool.getString(62131);
	private final String TXT_BTN_ALTERNATIVE_LAGER = resPool.getString(62154);
	private final String TXT_LABEL_DEFAULT_LAGER = resPool.getString(62213);
	private final String TXT_LABEL_SET_LAGERPLATZ_ALTERNATIV = resPool.getString(62226);
	private final String TXT_LABEL_KOSTENSTELLE = resPool.getString(62119);
	private final String TXT_BTN_AUFTRAG = resPool.getString(62349);
	private final String TXT_LBL_ARBEITSSCHRITT = resPool.getString(62234);
	private final String TXT_LBL_INFORMATION = resPool.getString(62292);
	private final String MSG_ALTERNATIVE_LAGER = resPool.getString(62090);

	/**
	 * setLagerEinbuchung picks one of these messages from the text of the exception thrown during
	 * validation.
	 */
	private final String TXT_MSG_ERROR_INFOTEXT = resPool.getString(62553);
	private final String TXT_MSG_ERROR_KST = resPool.getString(62783);
	private final String TXT_MSG_ERROR_ASNR = resPool.getString(62156);
	private final String MSG_ERROR = resPool.getString(62787);

	

	/**
	 * Bold 12-point font shared by all field labels. The header label uses its own 14-point font.
	 */
	private static final Font fLabelFett = new Font(FontConstants.EW_FONT_PROP, Font.BOLD, 12);

	// when enabling the panel, the default storage location checkbox is preselected
	private static final boolean USE_DEFAULT_LAGERPLATZ = true;

	/**
	 * Order data from the order dialog. Whenever the order is cleared it is replaced by a new
	 * empty VAuft, so setLagerEinbuchung reads the charge number from an empty object rather than
	 * from an earlier order.
	 */
	private VAuft auftragsdaten = new VAuft();
	/**
	 * Created in mesInitialize and created again in clearPanel, so each refresh opens the order
	 * dialog with a fresh instance.
	 */
	private ChargeDialog chargeDialog;
	private Lager[] lager;
	/**
	 * Fixed empty array. getLagergruppeListe always returns it.
	 */
	private final Lager[] lagergruppe = new Lager[0];
	/**
	 * Manually chosen location, set by setSelectedLagerplatz or by the storage tree dialog.
	 * getLagerplatzId uses it only while the default checkbox is not selected.
	 */
	private MlLagerortDO lagerplatz = null;
	/**
	 * Only replaced when setAlternativeLager gets a non-empty array. A null or empty call disables
	 * the button but keeps the previous array.
	 */
	private Lager[] alternativeLager; // next alternative Lager

	/**
	 * Set by setDefaultLagerort and cleared by disablePanel. It is read by getLagerplatzId while
	 * the default checkbox is selected.
	 */
	private MlLagerortDO defaultLagerort; // the default storage location

	/**
	 * Current material. It stays null until setMatChargeSnrDouble is called, and
	 * readBewegungsarten and getSnrMatId check for that.
	 */
	private MatChargeSnrDouble matChargeSnrDouble;
	/**
	 * Separate from tfMenge: setMengeDefault only stores the text here and never changes the
	 * field.
	 */
	private String menge = "0";
	private String status = "";

	private JButton ivjBOK;
	private JButton ivjBExpiration;
	private final JButton jbAlternativeLager = new JButton();
	private final JButton jbAuftrag = new JButton();
	private final JButton jbAuftrag_verbaut = new JButton();	
	/**
	 * Opens the storage tree dialog. setDefaultLagerplatz enables it only when the default
	 * location is switched off.
	 */
	private final JButton jbSelectStorage = new JButton();
	private final JTextField tfSnr = new JTextField();
	private final JTextField tfArtikelNr = new JTextField();
	private final MesI18nTextField tfArtikelBez = new MesI18nTextField("description");
	private final JTextField tfMenge = new JTextField();
	private final JTextField tfInfo = new JTextField();
	private final MesI18nTextField tfDefaultLager = new MesI18nTextField("description");
	private final JTextField tfBarcode = new JTextField();
	private final JTextField tfMengeLager = new JTextField();
	private final JTextField tfMengeDispo = new JTextField();
	private final JTextField tfAuftrag = new JTextField();
	/**
	 * Read-only work-step number, filled only from the order dialog. setRequired decides whether
	 * getASNR rejects an empty value.
	 */
	private final EWTextField tfASNR = new EWTextField(false, String.class);
	/**
	 * Free information text. jbInit sets its length to 60, and setRequired decides whether it may
	 * stay empty.
	 */
	private final EWTextField tfInformation = new EWTextField(false, String.class);
	private JLabel ivjLagerplatz;
	private JLabel ivjLagergruppe;
	private JLabel ivjLager;
	private final JLabel lbUeberschrift = new JLabel();
	private final JLabel lbSnr = new JLabel();
	private final JLabel lbArtikelNr = new JLabel();
	private final JLabel lbArtikelBez = new JLabel();
	private final JLabel lbMenge = new JLabel();
	private final JLabel lbInfo = new JLabel();
	private JLabel lbBewegart = new JLabel();
	private JLabel lbKostenstelle = new JLabel();
	private final JLabel labelBarcode = new JLabel();
	private final JLabel lbMengenInfo = new JLabel();
	private final JLabel lbMengenView = new JLabel();
	private final JLabel lbAuftrag = new JLabel();
	private final JLabel lbASRN = new JLabel();
	private final JLabel lbInformation = new JLabel();
	/**
	 * Read-only display of the chosen location as "number - description". enableLagerSelect fills
	 * it with the location the material already has.
	 */
	private JTextField tfLager;

	/**
	 * Its mandatory flag is set by setRequired and checked in getKostenstelleCode.
	 */
	private final MesKostenstelleComboBox cbKostenstelle = new MesKostenstelleComboBox();
	/**
	 * Created in mesInitialize before jbInit, because jbInit configures it and registers the
	 * selection action on it.
	 */
	private MesBewegartComboBox cbxBewegart;

	private final JCheckBox chbSetAlternative = new JCheckBox();
	private final JCheckBox chbFreiePlaetze = new JCheckBox();
	private final JCheckBox chbDefaultLagerplatz = new JCheckBox();

	/**
	 * Single-character entries. QuantityDocument checks each inserted character against this list.
	 */
	private static final List<String> PERMITTED_CHARS = Arrays.asList("0", "1", "2", "3", "4", "5", "6", "7", "8", "9", ".", ",");

	//globale variable um bei vorhandener besand = 0 zu signalisieren
	//das menge gescannt weden muss und mernebearbeitung aktiviert werden muss
	boolean qtyWas0;

	/**
	 * Cache of the movement types loaded with 'E'. clearPanel sets it to null to force a reload
	 * from the server.
	 */
	private List<Bewegart> all_bewegart;

	public LagerEinbuchenPanel() {
		super(78315, 62427);
	}

	/**
	 * The panel is available only to users with the book-in permission bit.
	 */
	@Override
	public boolean mesHasPermission() {
		return hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_EINBUCHEN);
	}

	/**
	 * The order matters: cbxBewegart must exist before jbInit uses it, and installButtonListener
	 * must come after jbInit, because ivjBOK and ivjBExpiration are only created there.
	 */
	@Override
	protected void mesInitialize() {
		chargeDialog = new ChargeDialog();
		cbxBewegart = new MesBewegartComboBox();
		jbInit();
		installButtonListener(this);
	}

	/**
	 * Activate this panel
	 */
	public void mesActivate() {
		getTFSnr().selectAll();
		getTFSnr().requestFocusInWindow();
	}

	/**
	 * Only sets the text. JTextField.setText fires no ActionEvent, so no material lookup starts
	 * until Enter is pressed.
	 */
	public void mesNotify(String in) {
		tfSnr.setText(in);
	}

	public boolean qtyWas0()
	{
		return qtyWas0;
	}
	
	/*
	 * Called when the user confirms the booking into stock
	 */
	public void setLagerEinbuchung() {
		try {
			// Check for valid entrys
			int asnr = getASNR();

			long charge = this.getAuftragsdaten().getChargeNr();

			String info = getInfo();
			long kostenstelle = getKostenstelleCode();
			SetLagerEinbuchungThread setLagerEinbuchungThread = new SetLagerEinbuchungThread(this,getMatChargeSnrDouble(),getLagerplatzId(),getMenge(),asnr,charge, info, kostenstelle);
			setLagerEinbuchungThread.start();

		} catch (Exception e) {
			// Fallback message. Any exception whose text matches none of the markers below, such
			// as a NumberFormatException from a non-numeric work step, is reported with the
			// cost-centre text.
			String message = TXT_MSG_ERROR_KST;
			LogHandler.error("Get / validate user input failed", e);

			// These strings must stay identical to the ones thrown in getASNR, getInfo and
			// getKostenstelleCode.
			if("tfASNR.isRequired".equals(e.getMessage())) {
				message = TXT_MSG_ERROR_ASNR;
			}else if("tfInformation.isRequired".equals(e.getMessage())) {
				message = TXT_MSG_ERROR_INFOTEXT;
			} else if("Kostenstelle.isMandatory".equals(e.getMessage())) {
				message = TXT_MSG_ERROR_KST;
			}

			// inform user
			javax.swing.JOptionPane.showMessageDialog(
					MesMlPanel.findAusbuchen().getLagerAusbuchenMaterialNr(),
					message,
					MSG_ERROR,
					javax.swing.JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Shows the stored alternative storage groups in an information dialog, one line per group.
	 */
	public void showAlternativeLager() {

		// Check for alternative lagergroup (lagergrp)
		Lager lagerAlternatives[]= this.getAlternativeLager();

		// With nothing stored, a fixed information text is shown instead of a list.
		if(lagerAlternatives == null || lagerAlternatives.length == 0 ) {
			JOptionPane.showMessageDialog(
					MesMlPanel.findEinbuchen(),
					resPool.getString(62034),
					MSG_ALTERNATIVE_LAGER,
					JOptionPane.INFORMATION_MESSAGE);
		} else {
			// prepare dialog text
			StringBuffer text = new StringBuffer();
			for(Lager alternative : lagerAlternatives) {
				text.append(alternative.lagerGrpNr);
				// Pads the group number to 8 characters so the descriptions line up. For example,
				// "A1" gets 6 spaces, then the two separator spaces, then the description. Numbers
				// longer than 8 are appended unchanged.
				if(alternative.lagerGrpNr.length() < 8) {
					for(int x = 0; x < (8 - alternative.lagerGrpNr.length()); x++) {
						text.append(" ");
					}
				}
				text.append("  ").append(alternative.lagerGrpBez).append("\n");
			}

			JOptionPane.showMessageDialog(
					MesMlPanel.findEinbuchen(),
					text.toString(),
					MSG_ALTERNATIVE_LAGER,
					JOptionPane.INFORMATION_MESSAGE);

		}


	}

	/**
	 * Diese Klasse antwortet auf Aktionen in der Checkbox.
	 */
	public class LagerItemListener implements ItemListener {
		@Override
		public void itemStateChanged(ItemEvent e) {

			// The same listener is also registered on chbFreiePlaetze, but those events fall
			// through here without effect. Only the default checkbox switches between default and
			// manual location.
			if (e.getSource() == LagerEinbuchenPanel.this.getCBDefaultLagerplatz()) {
				// wenn default Lagerplatz angewählt
				LagerEinbuchenPanel.this.setDefaultLagerplatz(
						LagerEinbuchenPanel.this.getCBDefaultLagerplatz().isSelected());
			}
		}
	}

	/**
	 * Returns the free-storage-places checkbox.
	 */
	public JCheckBox getCHBFaecher() {
		return chbFreiePlaetze;
	}

	public JCheckBox getCHBSetAlternative() {
		return chbSetAlternative;
	}

	public Lager[] getLagergruppeListe() {
		return lagergruppe;
	}

	public Lager[] getLagerListe() {
		return lager;
	}

	public String getSnr() {
		return getTFSnr().getText();
	}

	public String getArtikelNr() {
		return getTFArtikelNr().getText();
	}

	public String getBarcode() {
		return this.tfBarcode.getText();
	}

	public void setBarcode(String barcode) {
		tfBarcode.setText(barcode);
	}

	public String getArtikelBez() {
		return getTFArtikelBez().getText();
	}

	/**
	 * @return the entered quantity with ',' replaced by '.'
	 */
	public String getMenge() {
		return getTFMenge().getText().replace(',', '.');
	}

	public JTextField getTFSnr() {
		return tfSnr;
	}

	public JTextField getTFArtikelNr() {
		return tfArtikelNr;
	}

	public MesI18nTextField getTFArtikelBez() {
		return tfArtikelBez;
	}

	public JTextField getTFMenge() {
		return tfMenge;
	}

	public JButton getBOK() {
		return ivjBOK;
	}

	public JButton getBAlternativeLager() {
		return jbAlternativeLager;
	}

	/**
	 * Builds the components and the layout of the panel.
	 */
	private void jbInit() {
		setName("LAGER_EINBUCHEN_VIEW");

		// One instance is shared by both location checkboxes and tells them apart by event source.
		LagerItemListener lagerItemListener = new LagerItemListener();

		ivjBOK = new JButton();
		ivjBOK.setName("BOK");
		ivjBOK.setMinimumSize(new java.awt.Dimension(100, 23));
		ivjBOK.setPreferredSize(new java.awt.Dimension(100, 23));
		ivjBOK.setActionCommand("Lagerbestand einbuchen");
		ivjBOK.setText(TXT_BTN_OK);
		ivjBOK.setName("ivjBOK");

		jbAuftrag.setMinimumSize(new java.awt.Dimension(100, 23));
		jbAuftrag.setPreferredSize(new java.awt.Dimension(100, 23));
		// actionPerformed matches this command to open the order dialog.
		jbAuftrag.setActionCommand("Auftrag");
		jbAuftrag.setText(TXT_BTN_AUFTRAG);
		// Starts disabled. enablePanel turns it on, and setRequired can turn it off again
		// depending on the movement type.
		jbAuftrag.setEnabled(false);
		jbAuftrag.setName("jbAuftrag");

		jbAuftrag_verbaut.setMinimumSize(new java.awt.Dimension(140, 23));
		jbAuftrag_verbaut.setPreferredSize(new java.awt.Dimension(140, 23));
		// actionPerformed matches this command to show started orders for the current part.
		jbAuftrag_verbaut.setActionCommand("Auftrag_gestartet");
		jbAuftrag_verbaut.setText(resPool.getString(70109));
		jbAuftrag_verbaut.setEnabled(false);
		jbAuftrag_verbaut.setName("jbAuftrag_verbaut");

		this.jbSelectStorage.setMinimumSize(new java.awt.Dimension(20, 23));
		this.jbSelectStorage.setMaximumSize(new java.awt.Dimension(25, 23));
		this.jbSelectStorage.setPreferredSize(new java.awt.Dimension(25, 23));
		// actionPerformed matches this command to open showLagerortAuswahl.
		this.jbSelectStorage.setActionCommand("select_storage");
		this.jbSelectStorage.setEnabled(false);
		this.jbSelectStorage.setName("jbSelectStorage");
		this.jbSelectStorage.setIcon(resPool.getImageIcon(67237));
		this.jbSelectStorage.setToolTipText(this.resPool.getString(58591));

		jbAlternativeLager.setMinimumSize(new java.awt.Dimension(130, 23));
		jbAlternativeLager.setPreferredSize(new java.awt.Dimension(130, 23));
		jbAlternativeLager.setText(TXT_BTN_ALTERNATIVE_LAGER);
		// It has no action command of its own. actionPerformed identifies it by source, and
		// setAlternativeLager decides whether it is enabled.
		jbAlternativeLager.setEnabled(false);
		jbAlternativeLager.setName("jbAlternativeLager");

		ivjBExpiration = new JButton(this.resPool.getString(62823));
		ivjBExpiration.setMinimumSize(new java.awt.Dimension(220, 23));
		ivjBExpiration.setPreferredSize(new java.awt.Dimension(220, 23));
		// actionPerformed matches this command to open the expiration history.
		ivjBExpiration.setActionCommand("ivjBExpiration");
		ivjBExpiration.setName("ivjBExpiration");

		lbUeberschrift.setName("Ueberschrift");
		lbUeberschrift.setText(TXT_LABEL_SNR_EINGABE);
		lbUeberschrift.setForeground(Color.blue);
		Font font = new Font(FontConstants.EW_FONT_PROP, Font.BOLD, 14);
		lbUeberschrift.setFont(font);
		lbUeberschrift.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);

		lbSnr.setName("Seriennummer");
		lbSnr.setFont(fLabelFett);
		lbSnr.setText(TXT_LABEL_SNR);
		lbSnr.setForeground(Color.black);

		ivjLagerplatz = new JLabel();
		ivjLagerplatz.setName("Lagerplatz");
		ivjLagerplatz.setText(TXT_LABEL_LAGERPLATZ);
		ivjLagerplatz.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		ivjLagerplatz.setFont(fLabelFett);
		ivjLagerplatz.setForeground(Color.black);

		ivjLagergruppe = new JLabel();
		ivjLagergruppe.setName("Lagergruppe");
		ivjLagergruppe.setText(TXT_LABEL_LAGER_GRP);
		ivjLagergruppe.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		ivjLagergruppe.setFont(fLabelFett);
		ivjLagergruppe.setForeground(Color.black);

		ivjLager = new JLabel();
		ivjLager.setName("Lagerplatz");
		ivjLager.setText(TXT_LABEL_LAGER);
		ivjLager.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		ivjLager.setFont(fLabelFett);
		ivjLager.setForeground(Color.black);

		tfSnr.setName("TFSnr");
		tfSnr.setText("");

		tfLager = new JTextField();
		tfLager.setBackground(Color.lightGray);
		tfLager.setEnabled(false);
		tfLager.setMinimumSize(new java.awt.Dimension(240, 21));
		tfLager.setPreferredSize(new java.awt.Dimension(240, 21));
		tfLager.setName("tfMengeDispo");

		lbArtikelNr.setText(TXT_LABEL_ARTIKEL_NR);
		lbArtikelNr.setFont(fLabelFett);
		lbArtikelNr.setForeground(Color.black);

		lbArtikelBez.setText(TXT_LABEL_ARTIKEL_BEZ);
		lbArtikelBez.setFont(fLabelFett);
		lbArtikelBez.setForeground(Color.black);

		lbMenge.setText(TXT_LABEL_MENGE);
		lbMenge.setFont(fLabelFett);
		lbMenge.setForeground(Color.black);


		// only digits, '.' and ',' are accepted
		tfMenge.setDocument(new QuantityDocument());
		tfMenge.setName("tfMenge");
		// Stays read-only until enablePanel makes it editable.
		tfMenge.setEditable(false);



		lbBewegart = new JLabel();
		lbBewegart.setText(TXT_LABEL_BEWEGART);
		lbBewegart.setFont(fLabelFett);
		lbBewegart.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);

		cbxBewegart.setFilter(MesBewegartComboBox.FILTER_VALID_IN);

		cbxBewegart.setMinimumSize(new java.awt.Dimension(230, 20));
		cbxBewegart.setPreferredSize(new java.awt.Dimension(230, 20));
		// Every selection in the movement-type box runs setRequired, so the order, cost-centre and
		// information inputs follow the chosen type.
		cbxBewegart.createAddAction(SingleSelectionModel.SELECTION_ACTION, action -> {

			if(action.getActionId().equals(SingleSelectionModel.SELECTION_ACTION)) {
				setRequired();
			}
		});	
		cbxBewegart.setName("cbBewegart");

		lbKostenstelle = new JLabel();
		lbKostenstelle.setText(TXT_LABEL_KOSTENSTELLE);
		lbKostenstelle.setFont(fLabelFett);
		lbKostenstelle.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);


		cbKostenstelle.setMinimumSize(new java.awt.Dimension(230, 20));
		cbKostenstelle.setPreferredSize(new java.awt.Dimension(230, 20));
		cbKostenstelle.setMaximumSize(new java.awt.Dimension(230, 20));		
		cbKostenstelle.setName("cbKostenstelle");


		// Runs while matChargeSnrDouble is still null, so the first list always uses the branch
		// for material without an owner.
		readBewegungsarten();

		lbInfo.setText(TXT_LABEL_INFO);
		lbInfo.setFont(fLabelFett);
		lbInfo.setForeground(Color.black);

		chbFreiePlaetze.setText(TXT_LABEL_FREIE_LAGERPLAETZE);
		chbFreiePlaetze.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		chbFreiePlaetze.setFont(fLabelFett);
		chbFreiePlaetze.setMinimumSize(new java.awt.Dimension(100, 20));
		chbFreiePlaetze.setPreferredSize(new java.awt.Dimension(100, 20));
		chbFreiePlaetze.addItemListener(lagerItemListener);
		chbFreiePlaetze.setName("chbFreiePlaetze");

		chbDefaultLagerplatz.setText(TXT_LABEL_DEFAULT_LAGER);
		chbDefaultLagerplatz.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		chbDefaultLagerplatz.setEnabled(false);
		// Starts selected but disabled. enablePanel and enableLagerSelect enable it later.
		chbDefaultLagerplatz.setSelected(true);
		chbDefaultLagerplatz.setMinimumSize(new java.awt.Dimension(110, 20));
		chbDefaultLagerplatz.setPreferredSize(new java.awt.Dimension(110, 20));
		chbDefaultLagerplatz.setFont(fLabelFett);
		chbDefaultLagerplatz.addItemListener(lagerItemListener);
		chbDefaultLagerplatz.setName("chbDefaultLagerplatz");

		tfInfo.setBackground(Color.lightGray);
		tfInfo.setEnabled(false);
		tfInfo.setName("tfInfo");

		labelBarcode.setFont(fLabelFett);
		labelBarcode.setText(TXT_LABEL_BARCODE);

		lbMengenInfo.setFont(fLabelFett);
		lbMengenView.setFont(fLabelFett);

		lbMengenInfo.setText(TXT_LABEL_MENGE_LAGER);
		lbMengenView.setText(TXT_LABEL_MENGE_DISPO);

		lbAuftrag.setText(TXT_BTN_AUFTRAG + ":");
		lbAuftrag.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		lbAuftrag.setFont(fLabelFett);

		lbASRN.setText(TXT_LBL_ARBEITSSCHRITT);
		lbASRN.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		lbASRN.setFont(fLabelFett);

		tfMengeLager.setBackground(Color.lightGray);
		tfMengeLager.setEnabled(false);
		tfMengeLager.setName("tfMengeLager");

		tfMengeDispo.setBackground(Color.lightGray);
		tfMengeDispo.setEnabled(false);
		tfMengeDispo.setMinimumSize(new java.awt.Dimension(70, 21));
		tfMengeDispo.setPreferredSize(new java.awt.Dimension(70, 21));
		tfMengeDispo.setName("tfMengeDispo");

		tfDefaultLager.setBackground(Color.lightGray);
		tfDefaultLager.setEnabled(false);
		tfDefaultLager.setEditable(false);
		tfDefaultLager.setName("tfDefaultLager");

		tfAuftrag.setBackground(Color.lightGray);
		tfAuftrag.setEnabled(false);
		tfAuftrag.setEditable(false);
		tfAuftrag.setName("tfAuftrag");

		tfASNR.setBackground(Color.lightGray);
		tfASNR.setEnabled(false);
		tfASNR.setEditable(false);
		tfASNR.setName("tfASNR");

		tfInformation.setTextLength(60);
		tfInformation.setName("tfInformation");
		lbInformation.setText(TXT_LBL_INFORMATION + ":");
		lbInformation.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		lbInformation.setFont(fLabelFett);

		chbSetAlternative.setEnabled(false);
		chbSetAlternative.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		chbSetAlternative.setFont(fLabelFett);
		chbSetAlternative.setMinimumSize(new java.awt.Dimension(100, 20));
		chbSetAlternative.setPreferredSize(new java.awt.Dimension(100, 20));
		chbSetAlternative.setText(TXT_LABEL_SET_LAGERPLATZ_ALTERNATIV);
		chbSetAlternative.setName("chbSetAlternative");

		{
			// Top area: a header spanning both columns, then the serial-number row.
			GuiGridBagPanel panel = new GuiGridBagPanel(2);
			panel.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
			int row = 0;
			panel.add(lbUeberschrift,     new GuiGridBagConstraints(0, row, 2, 1));

			++row; 	panel.add(lbSnr,              new GuiGridBagConstraints(0, row));
			panel.add(tfSnr,              new GuiGridBagConstraints(1, row));

			this.add(panel, BorderLayout.NORTH);
		}

		{


			// Centre area. Columns 0 to 2 hold material, quantity, information, cost-centre and
			// movement-type rows. Columns 4 to 6 restart at row 0 for order, work step and storage
			// inputs.
			GuiGridBagPanel panel = new GuiGridBagPanel(4);
			panel.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
			int row = 0;

			panel.add(lbArtikelNr,        new GuiGridBagConstraints(0, row));
			panel.add(tfArtikelNr,        new GuiGridBagConstraints(1, row, 2, 1));

			++row;		panel.add(lbArtikelBez,        new GuiGridBagConstraints(0, row));
			panel.add(tfArtikelBez,        new GuiGridBagConstraints(1, row, 2, 1));

			++row;		panel.add(lbInfo,        new GuiGridBagConstraints(0, row));
			panel.add(tfInfo,        new GuiGridBagConstraints(1, row, 2, 1));

			++row;		panel.add(lbMengenView,        new GuiGridBagConstraints(0, row));
			panel.add(tfMengeDispo,        new GuiGridBagConstraints(1, row));
			panel.add(jbAuftrag_verbaut,          new GuiGridBagConstraints(2, row));

			++row;		panel.add(lbMengenInfo,        new GuiGridBagConstraints(0, row));
			panel.add(tfMengeLager,        new GuiGridBagConstraints(1, row, 2, 1));

			++row;		panel.add(lbInformation,        new GuiGridBagConstraints(0, row));
			panel.add(tfInformation,        new GuiGridBagConstraints(1, row, 2, 1));

			++row;		panel.add(lbKostenstelle,        new GuiGridBagConstraints(0, row));
			panel.add(cbKostenstelle,        new GuiGridBagConstraints(1, row, 2, 1));

			++row;		panel.add(lbMenge,        new GuiGridBagConstraints(0, row));
			panel.add(tfMenge,        new GuiGridBagConstraints(1, row, 2, 1));

			++row;	    panel.add(lbBewegart,          new GuiGridBagConstraints(0, row));
			panel.add(cbxBewegart,          new GuiGridBagConstraints(1, row, 2, 1));

			// Resets the row counter so the right-hand column group starts beside the first
			// material row.
			row=0;
			panel.add(lbAuftrag,          new GuiGridBagConstraints(4, row));
			panel.add(tfAuftrag,          new GuiGridBagConstraints(5, row, 2, 1));

			++row;   panel.add(lbASRN,          new GuiGridBagConstraints(4, row));
			panel.add(tfASNR,          new GuiGridBagConstraints(5, row, 2, 1).weight(1.0, 0.0));

			++row; panel.add(ivjLager,         new GuiGridBagConstraints(4, row));
			panel.add(tfLager,      new GuiGridBagConstraints(5, row));
			panel.add(this.jbSelectStorage,      new GuiGridBagConstraints(6, row));

			++row;	panel.add(chbFreiePlaetze,   new GuiGridBagConstraints(4, row, 3, 1));
			++row;	panel.add(chbSetAlternative,   new GuiGridBagConstraints(4, row, 3, 1));

			++row;	    panel.add(labelBarcode,              new GuiGridBagConstraints(4, row));
			panel.add(tfBarcode,              new GuiGridBagConstraints(5, row, 2, 1));

			++row;   panel.add(chbDefaultLagerplatz, new GuiGridBagConstraints(4, row));
			panel.add(tfDefaultLager,     new GuiGridBagConstraints(5, row, 2, 1));

			this.add(panel, BorderLayout.CENTER);
		}

		// Bottom button bar in the order OK, order, alternative groups, expiration.
		GuiGridBagPanel panel = new GuiGridBagPanel(4);
		panel.setBorder(new EtchedBorder(EtchedBorder.LOWERED));

		panel.add(ivjBOK);
		panel.add(jbAuftrag);
		panel.add(jbAlternativeLager);
		panel.add(ivjBExpiration);

		this.add(panel, BorderLayout.SOUTH);


		// The panel starts locked. Only the serial-number field is usable until enablePanel is
		// called.
		disablePanel();
		tfSnr.requestFocus();
	}

	/**
	 * Document that accepts only the characters of PERMITTED_CHARS.
	 */
	public class QuantityDocument extends PlainDocument {


		private static final long serialVersionUID = 1L;

		/**
		 * Multi-character inserts, such as a paste or setText, are split into single characters
		 * that each go through this method. For "12" at offset 0, "1" goes in at 0 and "2" at 1.
		 * After that loop, the whole string fails the single-character list check and is not
		 * inserted a second time.
		 */
		@Override
		public void insertString(int offset, String str, AttributeSet attributes)
				throws javax.swing.text.BadLocationException {
			// A null insert is ignored rather than passed to the document.
			if (str == null)
				return;

			final int NUM_CHARS = str.length();

			// insert longer strings character by character so each one is checked
			if (NUM_CHARS > 1)
				for (int ch = 0, pos = offset; ch < NUM_CHARS; ch++) {
					final int len = getLength();
					insertString(pos, str.substring(ch, ch + 1), attributes);
					pos += getLength() - len;
				}

			if (!PERMITTED_CHARS.contains(str))
				return;

			super.insertString(offset, str, attributes);
		}

	}

	/**
	 * OK, expiration, serial-number, quantity and alternative-group events go to the given
	 * listener. The order, started-order and storage-selection buttons always go to this panel,
	 * whatever listener is passed.
	 */
	public void installButtonListener(ActionListener listener) {
		ivjBOK.addActionListener(listener);
		ivjBExpiration.addActionListener(listener);
		getTFSnr().addActionListener(listener);
		getTFMenge().addActionListener(listener);
		jbAlternativeLager.addActionListener(listener);
		jbAuftrag.addActionListener(this);
		jbAuftrag_verbaut.addActionListener(this);
		this.jbSelectStorage.addActionListener(this);

	}

	/**
	 * Adds the listener only to the serial-number and quantity fields.
	 */
	public void installKeyListener(KeyListener listener) {
		getTFSnr().addKeyListener(listener);
		getTFMenge().addKeyListener(listener);
	}

	/**
	 * clear the panel for the next input select the input field.
	 */
	public void removePanel() {
		setSnr("");
		setMenge("");
		setSelectedLagerplatz(0);
		disablePanel();
		setFocus();
	}

	public void setSnr(String text) {
		getTFSnr().setText(text);
	}

	public void setArtikelNr(String text) {
		getTFArtikelNr().setText(text);
	}

	public void setArtikelBez(String text) {
		getTFArtikelBez().setText(text);
	}

	public void setMenge(String text) {
		getTFMenge().setText(text);
	}

	public void setChbDefaultLagerplatz(boolean set) {
		chbDefaultLagerplatz.setSelected(set);
	}

	/**
	 *
	 * @param text
	 *            String
	 */
	public void setMengeDefault(String text) {
		menge = text;
	}

	/**
	 *
	 * @return text String
	 */
	public String getMengeDefault() {
		return menge;
	}

	/**
	 * Shows the data of the current material in the panel.
	 */
	public void updateMaterialInfo() {

		getTFArtikelNr().setText(matChargeSnrDouble.partInfo.part_nr);
		
		// Translates before the description is read, so the field shows the translated text.
		I18nTranslationCache.translate(matChargeSnrDouble.partInfo);
		getTFArtikelBez().setText(matChargeSnrDouble.partInfo,matChargeSnrDouble.partInfo::getArtBez);
	
		// Double.toString gives, for example, "5.0" for 5. Its digits and '.' all pass
		// QuantityDocument.
		getTFMenge().setText(Double.toString(matChargeSnrDouble.me_rest));
		
		// A positive remaining quantity locks the quantity and clears and disables the movement
		// type. With a remaining quantity of 0, both keep the state enablePanel gave them.
		if(matChargeSnrDouble.me_rest > 0 ) {
			getTFMenge().setEnabled(false);
			cbxBewegart.setSelectedValue(null);
			cbxBewegart.setEnabled(false);
		}

		tfInformation.setText("");

		// Exact comparison: only a remaining quantity of exactly 0 marks the unit for quantity
		// entry. A negative value counts as not zero.
		if(matChargeSnrDouble.me_rest == 0) {
			qtyWas0 = true;
		}
		else {
			qtyWas0 = false;
		}
		
		// Only a QS lock disables OK. A dispo lock shows the error below but leaves OK enabled.
		if(matChargeSnrDouble.bea_status == MlChargeSnrMatDO.BEASTATUS.QS_LOCKED) {
			ivjBOK.setEnabled(false);
		} else {
			ivjBOK.setEnabled(true);
		}
		

		if(matChargeSnrDouble.bea_status == MlChargeSnrMatDO.BEASTATUS.QS_LOCKED || matChargeSnrDouble.bea_status == MlChargeSnrMatDO.BEASTATUS.DISPO_LOCKED)
				StandardDialog.showErrorMessage(MesContext.instance().getFrame(),  62419, 62729);
		
		// Loads the part's default location as the manual choice when it has one (id above 0) and
		// the default checkbox is not both enabled and selected.
		long lagerId = matChargeSnrDouble.partInfo.lager_id_default;
		if (lagerId > 0 && !isDefaultLagerplatzSelected()) {

			setSelectedLagerplatz(lagerId);
		}

	}

	public void setFocus() {
		getTFSnr().requestFocus();
	}

	public void setFocusMenge() {
		getTFMenge().requestFocus();
	}

	public void setLagerInfo(String info) {
		tfInfo.setText(info);
	}

	/**
	 * Builds the movement-type list for the current material from the cached 'E' list. Material
	 * with an owner (owner id not 0) gets only code 112. Other material gets everything except 112
	 * and 0. Users with any of the three inventory permissions also get code 151 (owner) or 150
	 * appended. On any failure the handler reports it and the previous list stays.
	 */
	public void readBewegungsarten() {
		try {
			if (all_bewegart == null) {
				all_bewegart = ServiceLocator.getService(BasicService.class).getBewegarten(MesContext.instance().getSessionContext(),
						'E');
			}
			final ArrayList<Bewegart> data_List = new ArrayList<Bewegart>();
			boolean eigner = false;
			if (matChargeSnrDouble != null && matChargeSnrDouble.eignerInfo.id != 0) {
				eigner = true;
			}
			for (final Iterator<Bewegart> iter = all_bewegart.iterator(); iter.hasNext();) {
				final Bewegart element = iter.next();
				if (eigner) {
					// material with an owner: only movement type 112
					if (element.getCode() == 112) {
						data_List.add(element);
					}
					continue;
				}
				if (element.getCode() != 112 && element.getCode() != 0) {
					// auch den Bewegungscode 0 ausblenden
					data_List.add(element);
				}
			}
			if (MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_INVENTUR_NULLMENGE) ||
					MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_INVENTUR) ||
					MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_INVENTUR_GEBINDE)) {
				List<Bewegart> data_List2;
				if (eigner) {
					data_List2 = ServiceLocator.getService(BasicService.class).getBewegartenByCode(MesContext.instance().getSessionContext(), 151);
				} else {
					data_List2 = ServiceLocator.getService(BasicService.class)
							.getBewegartenByCode(MesContext.instance().getSessionContext(), 150);
				}
				data_List.addAll(data_List2);
			}
			Bewegart[] data_Array = new Bewegart[data_List.size()];
			data_Array = data_List.toArray(data_Array);
			setBewegungsarten(data_Array);
		} catch (final Throwable exc) {
			// Handle the exception
			MesExceptionHandler.processThrowable(exc, ExceptionSource.SERVER);
		}

	}

	/**
	 * Uses the position of the last entry with code 99 in the given array as the combo box index.
	 * For codes [101, 99, 102] index 1 is selected. If 99 is first or missing, index stays 0 and
	 * no selection call is made.
	 */
	public void setBewegungsarten(Bewegart[] bewegart) {

		int index = 0;

		// preselect movement type 99

		for (int i = 0; i < bewegart.length; i++) {
			if (bewegart[i].getCode() == 99) {
				index = i;
			}
		}
		if (index > 0) {
			cbxBewegart.setSelectedIndex(index);
		}

		// Each rebuild of the list clears the order, work step and order data.
		enableAuftrag(false);	

	}

	public MlBewegartDO getSelectedBewegart() {
		return cbxBewegart.getSelectedValue();
	}

	/**
	 *
	 * @return code of the selected movement type, or null if none is selected
	 */
	public Long getSelectedBewegartCode() {

		if( cbxBewegart.getSelectedValue() != null) {
			long code = cbxBewegart.getSelectedValue().getCode();
			return code;    
		} 


		return null;
	}

	/**
	 * setMatChargeSnrDouble -
	 *
	 * @param matChargeSnrDouble
	 *            com.peldato.mes.core.domain.mig.dataobjects.ml.MatChargeSnrDouble
	 */
	public void setMatChargeSnrDouble(MatChargeSnrDouble matChargeSnrDouble) {
		this.matChargeSnrDouble = matChargeSnrDouble;
		updateMaterialInfo();
		readBewegungsarten();
	}

	/**
	 * getMatChargeSnrDouble -
	 *
	 * @return com.peldato.mes.core.domain.mig.dataobjects.ml.MatChargeSnrDouble
	 */
	public MatChargeSnrDouble getMatChargeSnrDouble() {
		return matChargeSnrDouble;
	}

	/**
	 * Returns 0 when no material is loaded.
	 */
	public long getSnrMatId() {
		return matChargeSnrDouble != null ? matChargeSnrDouble.snr_mat_id : 0;
	}

	/**
	 * Locks and clears the material inputs and drops the default location. After this,
	 * getLagerplatzId returns 0 in default mode. removePanel also calls setSelectedLagerplatz(0)
	 * to clear the manual location.
	 */
	public void disablePanel() {
		tfSnr.selectAll();
		tfSnr.requestFocus();
		jbAuftrag.setEnabled(false);
		jbAuftrag_verbaut.setEnabled(false);	
		ivjBOK.setEnabled(false);
		ivjBExpiration.setEnabled(false);
		ivjLagerplatz.setEnabled(false);
		ivjLagergruppe.setEnabled(false);
		ivjLager.setEnabled(false);
		this.jbSelectStorage.setEnabled(false);
		chbFreiePlaetze.setEnabled(false);
		chbSetAlternative.setEnabled(false);

		tfArtikelNr.setText("");
		tfArtikelNr.setEnabled(false);
		tfArtikelNr.setBackground(Color.lightGray);
		lbArtikelNr.setEnabled(false);

		tfArtikelBez.setText("");
		tfArtikelBez.setEnabled(false);
		tfArtikelBez.setBackground(Color.lightGray);
		lbArtikelBez.setEnabled(false);

		tfMenge.setText("");
		tfMenge.setEnabled(false);
		tfMenge.setBackground(Color.lightGray);
		lbMenge.setEnabled(false);

		tfInfo.setText("");
		tfInfo.setEnabled(false);
		tfInfo.setBackground(Color.lightGray);
		lbInfo.setEnabled(false);

		cbxBewegart.setEnabled(false);
		lbBewegart.setEnabled(false);

		cbKostenstelle.setEnabled(false);
		lbKostenstelle.setEnabled(false);

		tfBarcode.setEnabled(false);
		tfBarcode.setEditable(false);
		tfBarcode.setText("");
		tfBarcode.setBackground(Color.lightGray);
		labelBarcode.setEnabled(false);

		lbMengenInfo.setEnabled(false);
		lbMengenView.setEnabled(false);

		lbAuftrag.setEnabled(false);

		lbASRN.setEnabled(false);

		tfInformation.setEnabled(false);
		tfInformation.setBackground(Color.lightGray);
		lbInformation.setEnabled(false);

		tfMengeDispo.setEnabled(false);

		tfMengeLager.setEnabled(false);

		jbAlternativeLager.setEnabled(false);

		tfDefaultLager.setText("");
		tfDefaultLager.setEnabled(false);
		tfDefaultLager.setEditable(false);
		tfDefaultLager.setBackground(Color.lightGray);
		chbDefaultLagerplatz.setEnabled(false);

		defaultLagerort = null;

	}

	/**
	 * Unlocks the inputs for a loaded material. The alternative-group button stays off until
	 * setAlternativeLager enables it. Selecting the default checkbox fires its listener only if
	 * the state actually changes.
	 */
	public void enablePanel() {
		tfSnr.selectAll();
		tfSnr.requestFocus();
		jbAuftrag.setEnabled(true);
		jbAuftrag_verbaut.setEnabled(true);
		ivjBOK.setEnabled(true);
		ivjBExpiration.setEnabled(true);
		
		tfDefaultLager.setEnabled(true);
		tfDefaultLager.setEditable(false);

		tfInfo.setBackground(Color.white);
		
		
		// USE_DEFAULT_LAGERPLATZ is a true constant, so this branch always runs.
		if(USE_DEFAULT_LAGERPLATZ) {
			chbDefaultLagerplatz.setSelected(true);			
		}
		else {
			chbDefaultLagerplatz.setSelected(false);			
		}

		cbxBewegart.setEnabled(true);
		lbBewegart.setEnabled(true);

		cbKostenstelle.setEnabled(true);
		lbKostenstelle.setEnabled(true);

		tfArtikelBez.setEnabled(true);
		tfArtikelBez.setEditable(false);
		tfArtikelBez.setBackground(Color.lightGray);
		tfArtikelBez.setForeground(Color.black);
		lbArtikelBez.setEnabled(true);

		tfArtikelNr.setEnabled(true);
		tfArtikelNr.setEditable(false);
		tfArtikelNr.setBackground(Color.lightGray);
		tfArtikelNr.setForeground(Color.black);
		lbArtikelNr.setEnabled(true);

		tfMenge.setText("");
		tfMenge.setEnabled(true);

		tfMenge.setEditable(true);
		tfMenge.setBackground(Color.white);
		tfMenge.setForeground(Color.black);
		lbMenge.setEnabled(true);

		tfInfo.setText("");
		tfInfo.setEnabled(true);

		tfInfo.setEditable(false);
		tfInfo.setBackground(Color.lightGray);
		tfInfo.setForeground(Color.black);
		lbInfo.setEnabled(true);

		tfBarcode.setEnabled(true);
		tfBarcode.setEditable(true);
		tfBarcode.setText("");
		tfBarcode.setBackground(Color.white);
		tfBarcode.setForeground(Color.black);
		labelBarcode.setEnabled(true);

		lbMengenInfo.setEnabled(true);
		lbMengenView.setEnabled(true);

		lbAuftrag.setEnabled(true);

		lbASRN.setEnabled(true);

		tfInformation.setEnabled(true);
		tfInformation.setBackground(Color.white);
		// Runs after the blanket enables, so the selected movement type can switch the order
		// button, cost centre and information field off again.
		setRequired();
		lbInformation.setEnabled(true);

		tfMengeDispo.setEnabled(true);

		tfMengeDispo.setEditable(false);

		tfMengeLager.setEnabled(true);

		tfMengeLager.setEditable(false);

		jbAlternativeLager.setEnabled(false);

		chbDefaultLagerplatz.setEnabled(true);

		// Focus moves to OK so the booking can be confirmed directly.
		ivjBOK.requestFocus();
	}

	/**
	 * setSelectedLagerplatz
	 *
	 * @param lagerId
	 *            long
	 */
	public void setSelectedLagerplatz(long lagerId) {
		lagerplatz = null;
		tfLager.setText("");
		if (lagerId > 0) {
			try {
				lagerplatz = ServiceLocator
						.getService(MaterialServicesService.class).getLagerOrt(MesContext.instance()
								.getSessionContext(), lagerId);

				if (lagerplatz != null) {
					tfLager.setText(lagerplatz.getLagerNr() + " - " +
							lagerplatz.getLagerBez(true));
				}

			} catch (Exception ex) {
				MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
			}
		}
	}

	/**
	 * getLagerplatzId
	 *
	 * @return long
	 */
	public long getLagerplatzId() {
		if (!chbDefaultLagerplatz.isSelected()) {
			if (lagerplatz == null) {
				return 0;
			}
			return lagerplatz.getLagerId();
		}
		return defaultLagerort != null ? defaultLagerort.getLagerId() : 0;
	}

	/**
	 * getLagerplatzSelected returns true, if Lagerort is set (manually or by default)
	 *
	 * @return boolean
	 */
	public boolean getLagerplatzSelected() {
		long id = lagerplatz != null ? lagerplatz.getLagerId() : 0;

		if (!chbDefaultLagerplatz.isSelected() && id > 0) {
			return true;
		}
		if (chbDefaultLagerplatz.isSelected() && tfDefaultLager.getText().length() > 0) {
			return true;
		}
		return false;
	}

	/**
	 * switch to label printing if direct printing is selected there.
	 *
	 */
	public void switchToLabeling() {
		tfSnr.selectAll();
		tfSnr.requestFocus();

		LotCopyLabelPanel lotCopyLabelPanel;


		lotCopyLabelPanel = ((LotCopyLabelPanel) getNavigation().find(62233));
		if (lotCopyLabelPanel.getAddLotPanel().isCKDirektselected()) {
			getNavigation().display(62233);
		}
	}


	/**
	 * setStatus This method just saves the text given in the parameter.
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * getStatus This method returns the status text.
	 */
	public String getStatus() {
		return status;
	}

	public boolean isLagerInit() {

		return lager != null;
	}

	/**
	 * A negative available quantity turns its label and field red. For example, -3 shows red and 0
	 * shows black.
	 */
	public void setMengen(MaterialMengen menge) {

		if (menge.dispoMenge < 0) {
			lbMengenView.setForeground(Color.red);
			tfMengeDispo.setForeground(Color.red);
		} else {
			lbMengenView.setForeground(Color.black);
			tfMengeDispo.setForeground(Color.black);
		}

		tfMengeLager.setText(String.valueOf(menge.physikMenge));
		tfMengeDispo.setText(String.valueOf(menge.dispoMenge));
	}

	/**
	 * An empty or null array disables the button. The last non-empty array stays stored.
	 */
	public void setAlternativeLager(Lager[] altLager) {

		if(altLager == null || altLager.length == 0) {
			jbAlternativeLager.setEnabled(false);
		} else {
			jbAlternativeLager.setEnabled(true);
			alternativeLager = altLager;
		}
	}

	public Lager[] getAlternativeLager() {
		return alternativeLager;
	}

	/**
	 * Switches between default and manual location. With enable true the manual selection controls
	 * are off and the default field is on. With enable false it is the other way round. The last
	 * line repeats the default field's enabled state for both branches.
	 */
	public void setDefaultLagerplatz(boolean enable) {

		jbSelectStorage.setEnabled(!enable);
		chbFreiePlaetze.setEnabled(!enable);
		if(!enable){
			ivjLagerplatz      .setEnabled(true);
			ivjLagergruppe     .setEnabled(true);
			ivjLager           .setEnabled(true);
			chbSetAlternative  .setEnabled(true);
			tfDefaultLager     .setEnabled(false);
			tfDefaultLager     .setEditable(false);
			tfDefaultLager.setBackground(Color.lightGray);	
		} else {
			ivjLagerplatz      .setEnabled(false);
			ivjLagergruppe     .setEnabled(false);
			ivjLager           .setEnabled(false);
			chbSetAlternative  .setEnabled(false);
			tfDefaultLager     .setEnabled(true);
			tfDefaultLager     .setEditable(false);
			tfDefaultLager.setBackground(Color.white);
		}
		tfDefaultLager.setEnabled(enable);
	}

	/**
	 * Enables the storage selection if the material is not stored yet.
	 *
	 * @throws ItacMesException
	 *             if the material already has a storage location
	 */
	public void enableLagerSelect(Lagerplatz[] lager)
			throws ItacMesException {

		boolean enable = (((lager.length == 0) || (lager[0].lagerId == 0)) ? true : false);

		// setDefaultLagerplatz(!enable) turns the manual selection controls on when the material
		// is not stored.
		setDefaultLagerplatz(!enable);
		chbDefaultLagerplatz.setEnabled(enable);
		tfBarcode.setEnabled(enable);
		
		//in case no stock mengenbearbeitung should be available
		if(qtyWas0 && enable)
		{
			tfMenge.setEnabled(true);
		} else if(!qtyWas0)
		{
			tfMenge.setEnabled(false);
		}
				
		ivjBOK.setEnabled(enable);

		// For stored material, OK is already disabled and tfLager shows the existing location
		// number before the exception is thrown, so the caller must handle it.
		if(!enable){
			tfDefaultLager.setEnabled(enable);
			tfLager.setText(lager[0].lagerOrtNr);
			throw new ItacMesException(Module.ML, 20050061);
		}
		tfLager.setText("");
	}

	/**
	 * Returns true only if the checkbox is both enabled and selected. A selected but disabled
	 * checkbox counts as manual here.
	 */
	public boolean isDefaultLagerplatzSelected() {
		if(chbDefaultLagerplatz.isEnabled()) {
			return chbDefaultLagerplatz.isSelected();
		}
		return false;
	}

	/**
	 * The checkbox is selected exactly when a default description is shown. That change fires the
	 * item listener, which switches the location controls through setDefaultLagerplatz.
	 */
	public void setDefaultLagerort(MlLagerortDO aLagerort) {
		defaultLagerort = aLagerort;

		if(aLagerort != null) {
			tfDefaultLager.setText(aLagerort, aLagerort::getLagerBez);
		} else {
			tfDefaultLager.setText("");
		}

		// Standardlagerort nur bei nicht leerer Anzeige selektieren
		chbDefaultLagerplatz.setSelected(!tfDefaultLager.getText().equals(""));
	}

	public JCheckBox getCBDefaultLagerplatz() {
		return chbDefaultLagerplatz;
	}

	/**
	 * Buttons with a set command are matched by command first. The alternative-group button,
	 * serial-number field and OK button are matched by source.
	 */
	@Override
	public void actionPerformed(final ActionEvent ev) {

		final String cmd = ev.getActionCommand();
		final Object source = ev.getSource();

		if (cmd.equals("Auftrag")) {
			// A work-step number above 0 accepts the dialog's order. Any other result clears the
			// order, work step and order data.
			WdupPos pos = chargeDialog.run();
			if (pos.getAsNr() > 0) {
				tfASNR.setText(pos.getAsNr() + "");
				tfAuftrag.setText(chargeDialog.txt_auftrag.txt_Field.getText());
				auftragsdaten = chargeDialog.getAuftragsdaten();
			} else {
				tfAuftrag.setText("");
				tfASNR.setText("");
				auftragsdaten = new VAuft();
			}
		} else if (ev.getActionCommand().equals("Auftrag_gestartet")) {
			// Reads the current material without a null check. The button is only enabled by
			// enablePanel.
			MesMlPanel.showWeAuftRetrograd(
					matChargeSnrDouble.partInfo.part_nr,
					matChargeSnrDouble.partInfo.object_id);
		} else if (source.equals(getBAlternativeLager())) {
			MesMlPanel.findEinbuchen().showAlternativeLager();
		} else if (source.equals(getTFSnr())) {
			// Each Enter in the serial-number field starts a new lookup thread.
			GetMaterialInfoThread getMaterialInfoThread = new GetMaterialInfoThread(getSnr());
			getMaterialInfoThread.start();
		} else if (source.equals(getBOK())) {
			MesMlPanel.findEinbuchen().setLagerEinbuchung();
		} else if(cmd.equals("ivjBExpiration")) {
			// With no material loaded, the snr mat id passed here is 0.
			new ExpirationHistDialog(this.getSnrMatId(), this.getSnr());
		} else if("select_storage".equals(cmd)) {
			this.showLagerortAuswahl();
		}
	}

	/**
	 * Plant, storage-cell and storage-group nodes are made non-selectable, and the selected value
	 * is then cast to MlLagerortDO. Only OK with a selection replaces the manual location. Cancel
	 * keeps the previous one.
	 */
	private void showLagerortAuswahl() {
		StorageTreeFactory storageTreeFactory = new StorageTreeFactory();
		Stream.of(BdeWerkDO.class, MlStorageCellDO.class, MlLagerGrpDO.class)
				.forEach(entityClass -> storageTreeFactory.getTreeNodeDefinition(entityClass)
						.setSelectable(false));

		GuiTreeDialog treeDialog = new GuiTreeDialog(storageTreeFactory.createTree().setDataSource(new StorageTreeDataSource())
				.setContextMenuEnabled(false));
		treeDialog.setTitleTitle(70163);
		treeDialog.setTitleText(98131);
		GuiTreeDialogResult<?> result = treeDialog
				.addExitButton(GuiButton.OK_ACTION_ID)
				.addExitButton(GuiButton.CANCEL_ACTION_ID)
				.showDialog();

		if (result.getPressedButtonActionId() == GuiButton.OK_ACTION_ID && result.getSelectedValue() != null) {
			MlLagerortDO selectedStorage = (MlLagerortDO) result.getSelectedValue();
			this.lagerplatz = selectedStorage;
			this.tfLager.setText(selectedStorage.getLagerNr() + " - " + selectedStorage.getLagerBez(true));
		}
	}

	/**
	 * Applies the selected movement type's flags. For example, order 2, cost centre 0 and info 1
	 * give an enabled order button with a required work step, a disabled cost centre and optional
	 * information. Without a selection nothing changes.
	 */
	private void setRequired() {


		if (this.getSelectedBewegart() == null) {
			return;
		}

		// 1 = optional, 2 = required
		enableAuftrag(this.getSelectedBewegart().getAuftRequired()==1 
				|| this.getSelectedBewegart().getAuftRequired()==2);		
		enableKst(this.getSelectedBewegart().getKstRequired()==1 
				|| this.getSelectedBewegart().getKstRequired()==2);
		enabledInfo(this.getSelectedBewegart().getInfoRequired()==1 
				|| this.getSelectedBewegart().getInfoRequired()==2);

		tfASNR.setRequired(this.getSelectedBewegart().getAuftRequired()==2);
		cbKostenstelle.setMandatory(this.getSelectedBewegart().getKstRequired()==2);
		tfInformation.setRequired(this.getSelectedBewegart().getInfoRequired()==2);

		// Runs after the required flag is set on the work-step field.
		tfASNR.initDocument();
	}

	public VAuft getAuftragsdaten() {
		return auftragsdaten;
	}

	public void setAuftragsdaten(VAuft auftragsdaten) {
		this.auftragsdaten = auftragsdaten;
	}

	/**
	 * Disabling also empties the text, so no hidden information is passed on by getInfo.
	 */
	public void enabledInfo(boolean value) {
		if(value == false) {
			tfInformation.setText("");
		}
		tfInformation.setEnabled(value);
	}

	/**
	 * Disabling also discards the order data and clears the work-step and order fields.
	 */
	public void enableAuftrag(boolean value) {
		jbAuftrag.setEnabled(value);
		if (value == false) {
			auftragsdaten = new VAuft();
			tfASNR.setText("");
			tfAuftrag.setText("");
		}
	}

	public void enableKst(boolean value) {
		cbKostenstelle.setEnabled(value);
	}

	/**
	 * An empty value throws the marker text when required and returns 0 otherwise. A non-numeric
	 * value throws NumberFormatException from parseInt.
	 */
	public int getASNR() throws Exception {
		if(tfASNR.getText().equals("")) {
			if(tfASNR.isRequired()) {
				throw new Exception("tfASNR.isRequired");
			} else {
				return 0;
			}
		}else {
			return Integer.parseInt(tfASNR.getText());
		}
	}

	/**
	 * An empty text is rejected only when required. Otherwise the text is returned as it is,
	 * possibly empty.
	 */
	public String getInfo() throws Exception {
		if(tfInformation.getText().equals("") &&
				tfInformation.isRequired()) {
			throw new Exception("tfInformation.isRequired");
		} else {
			return tfInformation.getText();
		}
	}

	/**
	 * A disabled box returns 0 whatever is selected or required. When enabled, a missing selection
	 * or a cost-centre id of 0 throws the marker if mandatory and returns 0 otherwise.
	 */
	public long getKostenstelleCode() throws Exception {

		if(this.cbKostenstelle.isEnabled() == false) {
			return 0;
		}

		BdeKstDO selectedKst = this.cbKostenstelle.getSelectedValue();
		if(selectedKst == null || selectedKst.getKstId() == 0) {

			if(this.cbKostenstelle.isMandatory()) {
				throw new Exception("Kostenstelle.isMandatory");
			}
			return 0;
		} else {
			return selectedKst.getKstId().longValue();
		}
	}

	/**
	 * Runs on the toolbar refresh action. Dropping the cache makes readBewegungsarten fetch the
	 * movement types from the server again, and the order dialog is replaced by a fresh instance.
	 */
	@MesToolBarListener(value = MesToolBarAction.Refresh)
	public void clearPanel() {
		setSelectedLagerplatz(0);
		
		all_bewegart = null;

		readBewegungsarten();
		chargeDialog = new ChargeDialog();
		MesModelFactory.getRefreshedModel(1107);
	}

}
