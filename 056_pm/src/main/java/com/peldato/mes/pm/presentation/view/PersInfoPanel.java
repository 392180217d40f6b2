/*
 * Read-only card showing a person's surname, first name, personal number and home team. jbInit
 * builds four non-editable grey text fields with bold labels in a two-row grid. setPersInfoData
 * fills all four fields from a PersInfoData, removePanel blanks them, and the public getters read
 * the field text back. getName and setName override the Component methods, so they work on the
 * surname field instead of the component's name property.
 */
package com.peldato.mes.pm.presentation.view;

import com.peldato.gui.util.FontConstants;
import com.peldato.mes.pm.presentation.model.PersInfoData;
import com.peldato.resource.ResourcePool;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class PersInfoPanel extends JPanel {

	/**
	 * The resource pool supplies the localized label texts, which are loaded once when the class
	 * is loaded.
	 */
	protected final static ResourcePool resPool = ResourcePool.getInstance();

	private static final long serialVersionUID = -6250779234356980123L;
	protected final static String TXT_LABEL_NAME = resPool.getString(59562);
	protected final static String TXT_LABEL_VORNAME = resPool.getString(59737);
	protected final static String TXT_LABEL_STAMMTEAM = resPool.getString(59186);
	protected final static String TXT_LABEL_PERSONALNUMMER = resPool.getString(59722);

	private JTextField ivjTFName = null;
	private JTextField ivjTFPersNr = null;
	private JTextField ivjTFStammTeam = null;
	private JTextField ivjTFVorname = null;

	public PersInfoPanel() {
		// An exception from jbInit is printed and swallowed. The panel is then left half-built,
		// and fields not yet created stay null, so later getters and setters on them would throw
		// NullPointerException.
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Overrides Component.getName. Any code that asks this component for its name receives the
	 * displayed surname.
	 */
	public String getName() {
		return getTFName().getText();
	}

	public String getPersNr() {
		return getTFPersNr().getText();
	}

	public String getStammTeam() {
		return getTFStammTeam().getText();
	}

	private JTextField getTFName() {
		return ivjTFName;
	}

	private JTextField getTFPersNr() {
		return ivjTFPersNr;
	}

	private JTextField getTFStammTeam() {
		return ivjTFStammTeam;
	}

	private JTextField getTFVorname() {
		return ivjTFVorname;
	}

	public String getVorname() {
		return getTFVorname().getText();
	}

	private void jbInit() throws Exception {

		// The raised bevel border frames the whole card.
		setBorder(BorderFactory.createRaisedBevelBorder());

		// One bold 12-point font is shared by all four labels.
		Font f = new Font(FontConstants.EW_FONT_PROP, Font.BOLD, 12);

		JLabel ivjLabel = new JLabel();

		ivjLabel.setName("Label");
		ivjLabel.setHorizontalAlignment(SwingConstants.LEFT);
		ivjLabel.setFont(f);
		ivjLabel.setText(TXT_LABEL_NAME);
		JLabel ivjLabel1 = new JLabel();
		ivjLabel1.setName("Label1");
		ivjLabel1.setFont(f);
		ivjLabel1.setText(TXT_LABEL_VORNAME);
		JLabel ivjLabel2 = new JLabel();
		ivjLabel2.setName("Label2");
		ivjLabel2.setHorizontalAlignment(SwingConstants.LEFT);
		ivjLabel2.setFont(f);
		ivjLabel2.setText(TXT_LABEL_STAMMTEAM);
		JLabel ivjLabel3 = new JLabel();
		ivjLabel3.setName("Label3");
		ivjLabel3.setHorizontalAlignment(SwingConstants.LEFT);
		ivjLabel3.setFont(f);
		ivjLabel3.setText(TXT_LABEL_PERSONALNUMMER);

		// Each field is non-editable but enabled. The text keeps the normal foreground colour and
		// stays selectable, while the grey background marks it as read-only.
		ivjTFName = new JTextField();
		ivjTFName.setName("TFName");
		ivjTFName.setText("");
		ivjTFName.setBackground(Color.lightGray);
		ivjTFName.setForeground(Color.black);
		// Twelve columns sets the preferred width. Because all grid weights are 0.0, the fields
		// keep that width and do not stretch.
		ivjTFName.setColumns(12);
		ivjTFName.setEditable(false);
		ivjTFName.setEnabled(true);
		ivjTFPersNr = new JTextField();
		ivjTFPersNr.setName("TFPersNr");
		ivjTFPersNr.setBackground(Color.lightGray);
		ivjTFPersNr.setEditable(false);
		ivjTFPersNr.setEnabled(true);
		ivjTFPersNr.setColumns(12);
		ivjTFStammTeam = new JTextField();
		ivjTFStammTeam.setName("TFStammTeam");
		ivjTFStammTeam.setBackground(Color.lightGray);
		ivjTFStammTeam.setEditable(false);
		ivjTFStammTeam.setEnabled(true);
		ivjTFStammTeam.setColumns(12);
		ivjTFVorname = new JTextField();
		ivjTFVorname.setName("TFVorname");
		ivjTFVorname.setBackground(Color.lightGray);
		ivjTFVorname.setEditable(false);
		ivjTFVorname.setEnabled(true);
		ivjTFVorname.setColumns(12);
		setName("PersInfoPanel");
		setName("PersInfoPanel");
		// The grid has two rows of label-field pairs. Row 0 holds Name in columns 0-1 and
		// Personalnummer in 2-3. Row 1 holds Vorname in 0-1 and Stammteam in 2-3. The top insets
		// of row 0 and the bottom insets of row 1 (10 px each) form the outer margin.
		setLayout(new GridBagLayout());

		add(ivjLabel1, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(0, 10, 10, 3), 0, 0));
		// This label has a 5 px top inset, while its row neighbours have 0. That shifts it
		// slightly relative to the field beside it.
		add(ivjLabel2, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(5, 10, 10, 3), 0, 0));

		add(this.ivjTFVorname, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 10, 0), 0, 0));

		add(this.ivjTFStammTeam, new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 10, 0), 0, 0));

		add(ivjLabel3, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(10, 10, 2, 3), 0, 0));
		add(this.ivjTFPersNr, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(10, 0, 2, 0), 0, 0));
		add(this.ivjTFName, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL,
				new Insets(10, 0, 2, 0), 0, 0));
		add(ivjLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(10, 10, 2, 3), 0, 0));

	}

	/**
	 * Only the four field texts are cleared. The panel stays in its container.
	 */
	public void removePanel() {
		setVorname("");
		setName("");
		setPersNr("");
		setStammTeam("");
	}

	/**
	 * Overrides Component.setName and writes into the surname field instead of the component name,
	 * so it needs ivjTFName to exist.
	 */
	public void setName(String name) {
		getTFName().setText(name);
	}

	public void setPersNr(String persNr) {
		getTFPersNr().setText(persNr);
	}

	public void setStammTeam(String stammTeam) {
		getTFStammTeam().setText(stammTeam);
	}

	public void setVorname(String vorname) {
		getTFVorname().setText(vorname);
	}

	/**
	 * The argument must not be null, since each getter is called on it. The fields are set in the
	 * order surname, first name, personal number, team.
	 */
	public void setPersInfoData(PersInfoData persInfo) {
		setName(persInfo.getName());
		setVorname(persInfo.getVorname());
		setPersNr(persInfo.getPersNr());
		setStammTeam(persInfo.getStammTeam());
	}

}
