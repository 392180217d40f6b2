/*
 * Read-only form that shows one production record: Artikel, ArtBez, AendNr, Charge, Fart and
 * Menge. The constructor calls jbInit once to build labels and non-editable text fields and to
 * place them on a GridBagLayout. Each setter writes a value into its field, and each getter reads
 * the field's current text back. setProdInfoData fills every field from a ProdInfoData, putting
 * its Auftrag into the charge field, and clearPanel blanks them all. The charge field is a
 * ChargeEwTextField, so setting a charge also passes it to that control together with MesContext's
 * getWerkId value.
 */
package com.peldato.mes.tr.presentation.view;

import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.charge.ChargeEwTextField;
import com.peldato.mes.tr.presentation.model.ProdInfoData;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ProdInfoPanel extends JPanel {
	
	/**
	 * Static and shared by all instances; jbInit reads the label texts from it by number.
	 */
	protected static ResourcePool resPool = ResourcePool.getInstance();
	private static final long serialVersionUID = 2456378477339477508L;
	private JLabel ivjLabel = null;
	private JLabel ivjLabel1 = null;
	private JLabel ivjLabel2 = null;
	private JLabel ivjLabel3 = null;
	private JLabel ivjLabel4 = null;
	private JLabel ivjLabel5 = null;
	private JLabel ivjLabel6 = null;
	private JTextField ivjTFAendNr = null;
	private JTextField ivjTFArtikel = null;
	private JTextField ivjTFBez = null;
	/**
	 * Composite charge control; the getter and setter work on its inner txt_Field rather than on
	 * the control itself.
	 */
	private ChargeEwTextField ivjTFCharge = null;
	private JTextField ivjTFFart = null;
	private JTextField ivjTFMenge = null;

/**
 * ProdInfoPanel constructor.
 */
public ProdInfoPanel() {
	super();
	// An exception from jbInit is logged and not rethrown, so the constructor still returns, and
	// any field not yet created at the point of failure stays null.
	try {
		jbInit();
	} catch (Exception ex) {
		LogHandler.error("ProdInfoPanel:jbInit failed", ex);	 //$NON-NLS-1$
	}
}
/**
 * getter AeNr.
 */
public String getAendNr() {
	// Because every field is non-editable, the text returned here is whatever the matching setter
	// or clearPanel last wrote.
	return getTFAendNr().getText();
}
/**
 * getter Bezeichnung.
 */
public String getArtBez() {
	return getTFBez().getText();
}
/**
 * getter Artikel.
 */
public String getArtikel() {
	return getTFArtikel().getText();
}
/**
 * getter Chargen-Nr.
 */
public String getChargeNr() {
	// Reads the text of the control's inner field, which is the field setChargeNr writes to.
	return getTFCharge().getText(); 
}
/**
 * getter Auftragsart.
 */
public String getFart() {
	return getTFFart().getText();
}
/**
 * getter Menge
 */
public String getMenge() {
	return getTFMenge().getText();
}
/**
 * Returns the ivjTFAendNr.
 * @return JTextField
 */
private JTextField getTFAendNr() {
		return ivjTFAendNr;
}
/**
 * Returns the ivjTFArtikel.
 * @return JTextField
 */
private JTextField getTFArtikel() {
	return ivjTFArtikel;
}
/**
 * Returns the ivjTFBez.
 * @return JTextField
 */
private JTextField getTFBez() {
	return ivjTFBez;
}
/**
 * Returns the text field of ivjTFCharge.
 * @return JTextField
 */
private JTextField getTFCharge() {
		// Reaches into ChargeEwTextField's txt_Field directly, so this relies on that member
		// staying accessible.
		return ivjTFCharge.txt_Field;
}
/**
 * Returns the ivjTFFart.
 * @return JTextField
 */
private JTextField getTFFart() {
	return ivjTFFart;
}
/**
 * Returns the ivjTFMenge.
 * @return JTextField
 */
private JTextField getTFMenge() {
	return ivjTFMenge;
}
/**
 * jbInit method 
 */
private void jbInit() throws Exception {

	// All components are created first, because the add calls further down need every field to
	// exist already.
	setBorder(BorderFactory.createRaisedBevelBorder());
		ivjLabel = new JLabel();
		ivjLabel.setName("Label"); //$NON-NLS-1$
		ivjLabel.setText(resPool.getString(65424));
		ivjLabel1 = new JLabel();
		ivjLabel1.setName("Label1"); //$NON-NLS-1$
		ivjLabel2 = new JLabel();
		ivjLabel2.setName("Label2"); //$NON-NLS-1$
		ivjLabel2.setText(resPool.getString(65328));
		ivjLabel3 = new JLabel();
		ivjLabel3.setName("Label3");                                                                                                                                                                                    //$NON-NLS-1$
		ivjLabel3.setText(resPool.getString(65976));
		ivjLabel4 = new JLabel();
		ivjLabel4.setName("Label4");                                                                                                                                                                                    //$NON-NLS-1$
		ivjLabel4.setText(resPool.getString(65709));
		ivjLabel5 = new JLabel();
		ivjLabel5.setName("Label5");                                                                                                                                                                                    //$NON-NLS-1$
		ivjLabel5.setText(resPool.getString(65400));
		ivjLabel6 = new JLabel();
		ivjLabel6.setName("Label6");                                                                                                                                                                                    //$NON-NLS-1$
		ivjLabel6.setText(resPool.getString(65383));
		ivjTFAendNr = new JTextField();
		ivjTFAendNr.setName("TFAendNr"); //$NON-NLS-1$
		ivjTFAendNr.setEditable(false);
		ivjTFArtikel = new JTextField();
		ivjTFArtikel.setName("TFArtikel");                                      //$NON-NLS-1$
		ivjTFArtikel.setEditable(false);
		// The preferred and minimum sizes keep this field at least 80 pixels wide when the panel
		// is squeezed, and 80 wide when there is room.
		ivjTFArtikel.setPreferredSize(new java.awt.Dimension(80, 21));
		ivjTFArtikel.setMinimumSize(new java.awt.Dimension(80, 21));
		ivjTFBez = new JTextField();
		ivjTFBez.setName("TFBez");                                                      //$NON-NLS-1$
		ivjTFBez.setEditable(false);
		ivjTFBez.setPreferredSize(new java.awt.Dimension(150, 21));
		ivjTFBez.setMinimumSize(new java.awt.Dimension(80, 21));
		ivjTFCharge = new ChargeEwTextField(MesContext.instance().getFrame());     
        ivjTFCharge.setName("TFCharge");                                       //$NON-NLS-1$
        // Sizes and the gray background are set on the inner field, because that field is the part
        // that displays the text.
        ivjTFCharge.txt_Field.setMinimumSize(new java.awt.Dimension(88, 21));
        ivjTFCharge.txt_Field.setPreferredSize(new java.awt.Dimension(110, 21));
        ivjTFCharge.txt_Field.setBackground(Color.lightGray);
		ivjTFCharge.txt_Field.setEditable(false);
		ivjTFFart = new JTextField();
		ivjTFFart.setName("TFFart");                                                                                          //$NON-NLS-1$
		ivjTFFart.setEditable(false);
		ivjTFFart.setPreferredSize(new java.awt.Dimension(100, 21));
		ivjTFFart.setMinimumSize(new java.awt.Dimension(80, 21));
		ivjTFMenge = new JTextField();
		ivjTFMenge.setName("TFMenge");                                                                                        //$NON-NLS-1$
		ivjTFMenge.setEditable(false);
	setName("ProdInfoPanel"); //$NON-NLS-1$
	setName("ProdInfoPanel"); //$NON-NLS-1$
	// Row 0 holds Label3/Artikel, Label2/Bez and Label6/Menge; row 1 holds Label/Charge,
	// Label4/AendNr and Label5/Fart. GridBagLayout gives empty columns 2 and 5 to 11 no width, so
	// the only gaps between the pairs come from the 5-pixel insets.
	setLayout(new java.awt.GridBagLayout());
	add(ivjLabel2, new java.awt.GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST,
			java.awt.GridBagConstraints.HORIZONTAL, new java.awt.Insets(5, 5, 5, 5), 0, 0));
	// Weight 1.0 in column 4, also set on the AendNr field, makes that column take all extra
	// horizontal space; every other column stays at its preferred width.
	add(ivjTFBez, new java.awt.GridBagConstraints(4, 0, 1, 1, 1.0, 0.0, java.awt.GridBagConstraints.WEST,
			java.awt.GridBagConstraints.HORIZONTAL, new java.awt.Insets(5, 5, 5, 5), 0, 0));
	add(ivjLabel3, new java.awt.GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST,
			java.awt.GridBagConstraints.HORIZONTAL, new java.awt.Insets(5, 5, 5, 5), 0, 0));
	add(ivjTFArtikel, new java.awt.GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST,
			java.awt.GridBagConstraints.HORIZONTAL, new java.awt.Insets(5, 5, 5, 5), 0, 0));
	add(ivjLabel4, new java.awt.GridBagConstraints(3, 1, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST,
			java.awt.GridBagConstraints.HORIZONTAL, new java.awt.Insets(5, 5, 5, 5), 0, 0));
	add(ivjTFAendNr, new java.awt.GridBagConstraints(4, 1, 1, 1, 1.0, 0.0, java.awt.GridBagConstraints.WEST,
			java.awt.GridBagConstraints.HORIZONTAL, new java.awt.Insets(5, 5, 5, 5), 0, 0));
	add(ivjLabel5, new java.awt.GridBagConstraints(12, 1, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST,
			java.awt.GridBagConstraints.HORIZONTAL, new java.awt.Insets(5, 5, 5, 5), 0, 0));
	add(ivjTFFart, new java.awt.GridBagConstraints(13, 1, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST,
			java.awt.GridBagConstraints.HORIZONTAL, new java.awt.Insets(5, 5, 5, 5), 0, 0));
	add(ivjLabel, new java.awt.GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST,
			java.awt.GridBagConstraints.HORIZONTAL, new java.awt.Insets(5, 5, 5, 5), 0, 0));
	add(ivjTFCharge, new java.awt.GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST,
			java.awt.GridBagConstraints.HORIZONTAL, new java.awt.Insets(5, 5, 5, 5), 0, 0));
	add(ivjLabel6, new java.awt.GridBagConstraints(12, 0, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST,
			java.awt.GridBagConstraints.HORIZONTAL, new java.awt.Insets(5, 5, 5, 5), 0, 0));
	add(ivjTFMenge, new java.awt.GridBagConstraints(13, 0, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST,
			java.awt.GridBagConstraints.HORIZONTAL, new java.awt.Insets(5, 5, 5, 5), 0, 0));


}
/**
 * resets Panel.
 */
public void clearPanel() {
	// Empty strings rather than null blank every field, and setChargeNr also passes the empty
	// value on to the charge control.
	setArtikel(""); //$NON-NLS-1$
	setAendNr(""); //$NON-NLS-1$
	setArtBez(""); //$NON-NLS-1$
	setChargeNr(""); //$NON-NLS-1$
	setFart(""); //$NON-NLS-1$
	setMenge(""); //$NON-NLS-1$
}
/**
 * setter AendNr.
 */
public void setAendNr(String aendNr) {
	getTFAendNr().setText(aendNr);
}
/**
 * setter Artikel-Bezeichnung.
 */
public void setArtBez(String artBez) {
	getTFBez().setText(artBez);
}
/**
 * setter Artikel.
 */
public void setArtikel(String artikel) {
	getTFArtikel().setText(artikel);
}
/**
 * setter Chargen-Nr.
 */
public void setChargeNr(String chargeNr) {
	getTFCharge().setText(chargeNr);
	// Besides showing the text, passes the number and MesContext's getWerkId value to the
	// control's setCharge, so the order of these two calls matters only for what the control
	// itself does.
	ivjTFCharge.setCharge(chargeNr, MesContext.instance().getWerkId());
}
/**
 * setter Auftragsart.
 */
public void setFart(String fart) {
	getTFFart().setText(fart);
}
/**
 * setter Menge.
 */
public void setMenge(String menge) {
	getTFMenge().setText(menge);
}
/**
 * setter ProdInfoData Object.
 */
public void setProdInfoData(ProdInfoData prodInfo) {
	 
	// prodInfo must not be null; the no-argument getArtBez returns the raw ArtBez, so no
	// translation is applied here.
	setAendNr(prodInfo.getAendNr());
	setArtBez(prodInfo.getArtBez());
	setArtikel(prodInfo.getArtikel());
	// Gesamt-Charge stattdessen Auftrag nehmen
	setChargeNr(prodInfo.getAuftrag());
	setFart(prodInfo.getAuftrArt());
	setMenge(prodInfo.getAuftrMenge());
}
}
