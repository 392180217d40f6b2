/*
 * Builds one fixed 540x40 row for editing either an AdmTxtKonfigData parameter or an
 * AdmKapTableField: a mark checkbox carrying the label, plus one value editor chosen by mode. Mode
 * 0 gives a string field and is always used for parameters; 1 a double field, 2 a long field, 3 a
 * checkbox, 4 a combo box filled according to the field's column name, 5 a date-time picker; any
 * other mode adds no editor. getField or getParam, whichever matches the constructor used, writes
 * the editor's value as a string into the wrapped struct and returns it.
 */
package com.peldato.mes.admin.station.presentation;

import com.peldato.gui.util.swing.EWTextField;
import com.peldato.mes.admin.domain.mig.AdmKapTableField;
import com.peldato.mes.admin.domain.mig.AdmKostenstelleInfoStruct;
import com.peldato.mes.admin.domain.mig.AdmMaGrpData;
import com.peldato.mes.admin.domain.mig.AdmTxtKonfigData;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.gui.date.MesDateTimePicker;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * <p>Title: PnKapEditRow</p>
 * <p>Description:  Klasse die ein Feld für die Bearbeitung einer KapTableField Struktur oder einer TxtKonfigData Struktur zur Verfügung stellt</p>
 *
 */

public class PnKapEditRow extends JPanel implements Resources.AdmRes{

	private static final long serialVersionUID = -1559082493628282797L;
	private JCheckBox cbMark;
	private JLabel lbFieldBez;
	private EWTextField tfValue;
	private JCheckBox cbValue;
	private JComboBox<Object> cmbValue;
	private MesDateTimePicker datePicker;
	private JPanel rowPanel = new JPanel();
	/**
	 * Set by every constructor: 0 for parameters, otherwise the field's displayMode.
	 */
	private int mode = -1;

	private AdmKapTableField field;
	private AdmTxtKonfigData param;
	/**
	 * Only the matching constructors set these; the combo entries are added in array order, so a
	 * combo index is also an index into the array.
	 */
	private AdmMaGrpData[] maGrpData;
	private AdmKostenstelleInfoStruct[] kstInfo;

	/**
	 * These defaults are replaced by resource strings in initTexte, which init calls before any
	 * combo box is filled.
	 */
	private String TXT_AUFT_CODE_NO = "Keine Auftragsgenerierung";
	private String TXT_AUFT_CODE_REP = "Reparatur-Auftrag";
	private String TXT_AUFT_CODE_FERT = "Fertigungs-Auftrag";
	private String TXT_UPLOAD_NO_CHECK = "Fehler ohne Überprüfung laden";
	private String TXT_UPLOAD_CHECK_BOM = "Überprüfe Stückliste";
	private String TXT_UPLOAD_CHECK_BOM_AND_LOC = "Überprüfe Stückliste und Bestückort";
	private String TXT_STATUS_RELEVANT_N = "Status anhand Fehlerdaten";
	private String TXT_STATUS_RELEVANT_J = "Übergebener Status vom Upload-Client verwenden";
	private String TXT_STATUS_RELEVANT_U = "Status in Fehlerdaten übernehmen";
	private String TXT_UPLOPAD_YES = "Kunden Artikel-Nr.";
	private String TXT_UPLOAD_NO = "Artikel-Nr.";
	private String TXT_MESS_TO_OPM_YES = "In attributive Fehler umwandeln";
	private String TXT_MESS_TO_OPM_NO = "Messdaten nicht umwandeln";

	private TitledBorder border = new TitledBorder("");

	private ResourcePool resPool = ResourcePool.getInstance();

	/**
	 * <p>Description: Konstruktor für ein Textfeld aus der AdmTxtKonfigData Struktur</p>
	 * @param field AdmTxtKonfigData
	 */
	public PnKapEditRow(AdmTxtKonfigData field) {
		super();
		mode = 0;
		this.param = field;
		init();
	}

	/**
	 * <p>Description: Konstruktor zum Erzeugen der Komponente</p>
	 * @param KapTableField field
	 */
	public PnKapEditRow(AdmKapTableField field) {
		super();
		mode = field.displayMode;
		this.field = field;
		init();
	}

	/**
	 * <p>Description: Konstruktor zum Erzeugen einer Mitarbeitergruppen Combobox</p>
	 * @param KapTableField field, AdmMaGrpData[] maGrpData
	 */
	public PnKapEditRow(AdmKapTableField field, AdmMaGrpData[] maGrpData) {
		super();
		mode = field.displayMode;
		this.field = field;
		this.maGrpData = maGrpData;
		init();
	}

	/**
	 * <p>Description: Konstruktor zum Erzeugen der Komponente mit Kostenstellen Combobox</p>
	 * @param AdmKapTableField field, AdmKostenstelleInfoStruct[] kstData
	 */
	public PnKapEditRow(AdmKapTableField field, AdmKostenstelleInfoStruct[]kstData) {
		super();
		mode = field.displayMode;
		this.field = field;
		this.kstInfo = kstData;
		init();
	}

	private void initTexte() {
		TXT_AUFT_CODE_NO = resPool.getString(56299);
		TXT_AUFT_CODE_REP = resPool.getString(57386);
		TXT_AUFT_CODE_FERT = resPool.getString(56918);
		TXT_UPLOPAD_YES = resPool.getString(57699);
		TXT_UPLOAD_NO = resPool.getString(57701);
		TXT_MESS_TO_OPM_YES = resPool.getString(57890);
		TXT_MESS_TO_OPM_NO = resPool.getString(57892);
		TXT_UPLOAD_NO_CHECK = resPool.getString(56880);
		TXT_UPLOAD_CHECK_BOM = resPool.getString(57394);
		TXT_UPLOAD_CHECK_BOM_AND_LOC = resPool.getString(57938);
		TXT_STATUS_RELEVANT_N = resPool.getString(57804);
		TXT_STATUS_RELEVANT_J = resPool.getString(57449);
		TXT_STATUS_RELEVANT_U = resPool.getString(57967);
	}

	private void init() {
		initTexte();
		this.setLayout(new BorderLayout());
		this.setBorder(border);
		this.setMinimumSize(new Dimension(540, 40));
		this.setPreferredSize(new Dimension(540, 40));
		this.setMaximumSize(new Dimension(540, 40));
		rowPanel.setLayout(new GridBagLayout());
		// The mark checkbox shows the field's bez, or "(CODE_NR) CODE_BEZ" for a parameter; its
		// state is what isCBSelected reports.
		if (field != null) {
			cbMark = new JCheckBox(field.bez);
		} else if (param != null) {
			cbMark = new JCheckBox("(" + param.CODE_NR + ") " + param.CODE_BEZ);
		}

		lbFieldBez = new JLabel();
		rowPanel.add(cbMark, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 0), 0, 0));
		rowPanel.add(lbFieldBez, new GridBagConstraints(1, 0, 1, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 0), 0, 0));

		switch (mode) {
		case 0:
			rowPanel.add(createEWTextField(String.class), new GridBagConstraints(2, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
			break;
		case 1: rowPanel.add(createEWTextField(Double.class), new GridBagConstraints(2, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
			break;
		case 2: rowPanel.add(createEWTextField(Long.class), new GridBagConstraints(2, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
			break;
		case 3:
			cbValue = new JCheckBox();
			rowPanel.add(cbValue, new GridBagConstraints(2, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
			break;
		case 4:
			cmbValue = new JComboBox<>();
			cmbValue.setMinimumSize(new Dimension(305, 21));
			cmbValue.setPreferredSize(new Dimension(305, 21));
			// Entry order matters because getSelectedCmbItem maps by index: for AUFT_CODE, index 0
			// gives "0", 1 gives "8888" and 2 gives "8901".
			if (field.colBez.equals(BdeKastDO.COLUMN.AUFT_CODE.name())) {
				cmbValue.addItem(TXT_AUFT_CODE_NO);
				cmbValue.addItem(TXT_AUFT_CODE_FERT);
				cmbValue.addItem(TXT_AUFT_CODE_REP);
			} else if (field.colBez.equals(BdeKastDO.COLUMN.UPLOAD_SAG_ARTIKEL.name())) {
				cmbValue.addItem(TXT_UPLOPAD_YES);
				cmbValue.addItem(TXT_UPLOAD_NO);
			}
			else if (field.colBez.equals(BdeKastDO.COLUMN.UPLOAD_CHECK.name())) {
				cmbValue.addItem(TXT_UPLOAD_NO_CHECK);
				cmbValue.addItem(TXT_UPLOAD_CHECK_BOM);
				cmbValue.addItem(TXT_UPLOAD_CHECK_BOM_AND_LOC);
			}
			else if (field.colBez.equals(BdeKastDO.COLUMN.STATUS_RELEVANT.name())) {
				cmbValue.addItem(TXT_STATUS_RELEVANT_N);
				cmbValue.addItem(TXT_STATUS_RELEVANT_J);
				cmbValue.addItem(TXT_STATUS_RELEVANT_U);
			}
			else if (field.colBez.equals(BdeKastDO.COLUMN.MESSTOOPM.name())) {
				cmbValue.addItem(TXT_MESS_TO_OPM_NO);
				cmbValue.addItem(TXT_MESS_TO_OPM_YES);
			}
			else if (field.colBez.equals(BdeKastDO.COLUMN.MA_GRP_ID.name())) {
				// Each entry reads TYP-NR, bez; an empty or null array leaves the combo box empty.
				if (maGrpData != null && maGrpData.length > 0) {
					for (int i = 0; i < maGrpData.length; i++) {
						cmbValue.addItem(maGrpData[i].MA_GRP_TYP + "-" + maGrpData[i].MA_GRP_NR + ", " + maGrpData[i].getMaGrpBez(true));
					}
				}
			}
			else if(field.colBez.equals(BdeKastDO.COLUMN.KST_ID.name())) {
				if (kstInfo != null && kstInfo.length > 0) {
					for (int i = 0; i < kstInfo.length; i++) {
						cmbValue.addItem(kstInfo[i].KST_NR + ", " + kstInfo[i].getKstBez(true));
					}
				}
			}
			rowPanel.add(cmbValue, new GridBagConstraints(2, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
			break;
		case 5:	rowPanel.add(createDateTimePicker(),  new GridBagConstraints(2, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
		break;
		}
		this.add(rowPanel, BorderLayout.CENTER);
	}

	/**
	 * Any class other than Double, String or Long falls back to a String field; the result is kept
	 * in tfValue, which getValue checks first.
	 */
	private EWTextField createEWTextField(Class<?> cl) {
		if (cl == Double.class) {
			tfValue = new EWTextField(false, Double.class);
		} else if (cl == String.class) {
			tfValue = new EWTextField(false, String.class);
		} else if (cl == Long.class) {
			tfValue = new EWTextField(false, Long.class);
		} else {
			tfValue = new EWTextField(false, String.class);
		}
		tfValue.setMinimumSize(new Dimension(305, 21));
		tfValue.setPreferredSize(new Dimension(305, 21));
		return tfValue;
	}

	private MesDateTimePicker createDateTimePicker() {
		datePicker = new MesDateTimePicker();
		return datePicker;
	}

	/**
	 * <p>Description: Liefert Wert von Feldanfahl-Checkbox zurück</p>
	 * @return boolean
	 */
	public boolean isCBSelected() {
		return cbMark.isSelected();
	}

	/**
	 * Only one editor is created per row, and they are checked in the order text, date, checkbox,
	 * combo. A checkbox on the AKTIV column gives "1" or "0", on other columns "J" or "N", and
	 * without a field it gives an empty string.
	 */
	private String getValue() {
		if (tfValue != null) {
			return tfValue.getText();
		} else if (datePicker != null) {
			// The date is returned as epoch milliseconds in decimal.
			return ""+ getTime();
		} else if (cbValue != null) {
			boolean isSelected = isValueCBSelected();
			if (isSelected && field != null) {

				if (field.colBez.equals(BdeKastDO.COLUMN.AKTIV.name())) {
					return "1";
				}
				return "J";

			} else if (field != null) {

				if (field.colBez.equals(BdeKastDO.COLUMN.AKTIV.name())) {
					return "0";
				}
				return "N";

			}
		} else if (cmbValue != null) {
			return getSelectedCmbItem();
		}
		return "";
	}

	private long getTime() {
		if (datePicker != null) return datePicker.getDate().getTime();
		return -1;
	}
	private boolean isValueCBSelected() {
		if(cbValue != null) return cbValue.isSelected();
		return false;
	}
	/**
	 * Combo boxes of known columns return a code instead of the shown text; a selection index of
	 * -1 maps like index 0 for AUFT_CODE, UPLOAD_SAG_ARTIKEL, MESSTOOPM, UPLOAD_CHECK and
	 * STATUS_RELEVANT.
	 */
	private String getSelectedCmbItem() {
		if (cmbValue != null && field != null) {
			if (field.colBez.equals(BdeKastDO.COLUMN.KST_ID.name())) {
				// The selected index is used directly on the array; a combobox with no
				// selection (index -1) gives an empty value.
				int kstIndex = cmbValue.getSelectedIndex();
				if (kstIndex < 0) {
					return "";
				}
				return "" + kstInfo[kstIndex].KST_ID;
			} else if (field.colBez.equals(BdeKastDO.COLUMN.MA_GRP_ID.name())) {
				int grpIndex = cmbValue.getSelectedIndex();
				if (grpIndex < 0) {
					return "";
				}
				return "" + maGrpData[grpIndex].MA_GRP_ID;
			} else if (field.colBez.equals(BdeKastDO.COLUMN.AUFT_CODE.name())) {

				int index = cmbValue.getSelectedIndex();
				if (index > 0) {
					if (index == 1) {
						return "8888";
					} else {
						return "8901";
					}
				}
				return "0";
			} else if (field.colBez.equals(BdeKastDO.COLUMN.UPLOAD_SAG_ARTIKEL.name())) {

				// The first entry is the customer article number, so index 0 gives "J" and index 1
				// gives "N".
				int index = cmbValue.getSelectedIndex();
				if (index > 0) {
					return "N";
				}
				return "J";

			} else if (field.colBez.equals(BdeKastDO.COLUMN.MESSTOOPM.name())) {

				// Entries are ordered "no" then "yes", so index 0 gives "0" and index 1 gives "1".
				int index = cmbValue.getSelectedIndex();
				if (index > 0) {
					return "1";
				} 
				return "0";

			} else if (field.colBez.equals(BdeKastDO.COLUMN.UPLOAD_CHECK.name())) {

				// Index 0 (no check) gives "0", 1 (bill of materials) gives "1", 2 (bill of
				// materials and location) gives "2".
				int index = cmbValue.getSelectedIndex();
				if (index > 0) {
					if (index == 1) {
						return "1";
					} 
					else if (index == 2) {
						return "2";
					} 
				} else {
					return "0";
				}

			}
			else if (field.colBez.equals(BdeKastDO.COLUMN.STATUS_RELEVANT.name())) {

				// Index 0 gives "N", 1 gives "J", 2 gives "U".
				int index = cmbValue.getSelectedIndex();
				if (index > 0) {
					if (index == 1) {
						return "J";
					} 
					else if (index == 2) {
						return "U";
					} 
				} else {
					return "N";
				}

			}
			// Columns without a code mapping return the displayed entry text.
			return (String) cmbValue.getSelectedItem();
		} else if (cmbValue != null && param != null) {
			return (String) cmbValue.getSelectedItem();
		}
		return "";
	}

	/**
	 * <p>Description: Getter, übernimmt den Wert aus dem Eingabefeld in die KapTableField-Struktur und liefert sie zurück</p>
	 * @return AdmKapTableField
	 */
	public AdmKapTableField getField() {
		// Overwrites field.value on every call, so it requires a row built from an
		// AdmKapTableField.
		field.value = getValue();
		return field;
	}

	/**
	 * <p>Description: Getter, liefert geänderte TxtKonfigData-Struktur zurück</p>
	 * @return AdmTxtKonfigData
	 */
	public AdmTxtKonfigData getParam() {
		// Overwrites WERT on every call, so it requires a row built from an AdmTxtKonfigData.
		param.WERT = getValue();
		return param;
	}
}
