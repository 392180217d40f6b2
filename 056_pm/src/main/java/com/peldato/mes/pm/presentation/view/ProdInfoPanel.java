/*
 * A read-only header panel that shows one production item's data in a two-row grid of labelled
 * fields. The data can arrive as a whole ProdInfoData through setProdInfoData, or field by field
 * through the individual setters. removePanel clears every field. The charge field is a
 * ChargeEwTextField, and it behaves differently from the other five fields. It is written through
 * setCharge together with the current plant id, but it is read straight from its inner text field.
 */
package com.peldato.mes.pm.presentation.view;

import com.peldato.gui.layout.GuiHLine;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesI18nTextField;
import com.peldato.mes.gui.basic.charge.ChargeEwTextField;
import com.peldato.mes.pm.presentation.model.ProdInfoData;
import com.peldato.resource.ResourcePool;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.function.Function;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

//===========================================================================
public class ProdInfoPanel extends JPanel {

  /**
   * One shared resource pool supplies every label text; each instance looks its texts up once,
   * when its fields are initialised.
   */
  protected static final ResourcePool resPool = ResourcePool.getInstance();

  private static final long serialVersionUID = 8021259190270147911L;

  // Label
  protected final String TXT_LABEL_AUFTRAG = resPool.getString(59123);

  protected final String TXT_LABEL_BEZ = resPool.getString(59293);

  protected final String TXT_LABEL_ARTIKEL = resPool.getString(59108);

  protected final String TXT_LABEL_AEND_NR = resPool.getString(59041);

  protected final String TXT_LABEL_AUFTRAG_ART = resPool.getString(60072);

  protected final String TXT_LABEL_AUFTRAG_MENGE = resPool.getString(59774);

  private JTextField ivjTFAendNr = null;

  private JTextField ivjTFArtikel = null;

  private MesI18nTextField ivjTFBez = null;

  /**
   * A composite component whose inner txt_Field holds the text; unlike the other fields, it is not
   * made read-only here.
   */
  private ChargeEwTextField ivjTFCharge = null;

  private JTextField ivjTFFart = null;

  private JTextField ivjTFMenge = null;

  GridBagLayout gridBagLayout1 = new GridBagLayout();

  /**
   * The inner panel holds the label and field grid; it sits in the centre of this panel's
   * BorderLayout.
   */
  JPanel jPanel1 = new JPanel();

  public ProdInfoPanel() {

    super();
    try {
      // If jbInit throws, the stack trace is printed and construction still finishes, leaving any
      // field not yet created as null.
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  //-----------------------------------------------------------------------------------
  public String getAendNr() {

    return getTFAendNr().getText();
  }

  public String getArtBez() {

    return getTFBez().getText();
  }

  public String getArtikel() {

    return getTFArtikel().getText();
  }

  //-----------------------------------------------------------------------------------
  public String getChargeNr() {

    // This reads the inner text field directly, while setChargeNr writes through setCharge, so the
    // value read back is whatever that component put into txt_Field.
    return ivjTFCharge.txt_Field.getText();
  }

  public String getFart() {

    return getTFFart().getText();
  }

  public String getMenge() {

    return getTFMenge().getText();
  }

  /**
   * These private getters just return the fields, so they yield null until jbInit has created
   * them.
   */
  private JTextField getTFAendNr() {

    return this.ivjTFAendNr;
  }

  private JTextField getTFArtikel() {

    return this.ivjTFArtikel;
  }

  private MesI18nTextField getTFBez() {

    return this.ivjTFBez;
  }

  private JTextField getTFFart() {

    return this.ivjTFFart;
  }

  private JTextField getTFMenge() {

    return this.ivjTFMenge;
  }

  //-----------------------------------------------------------------------------------
  private void jbInit() throws Exception {

    JLabel ivjLabel = new JLabel();
    ivjLabel.setName("Label");
    ivjLabel.setText(TXT_LABEL_AUFTRAG);

    JLabel ivjLabel2 = new JLabel();
    ivjLabel2.setName("Label2");
    // Minimum, maximum and preferred sizes are all pinned to 38x17, so this label keeps that size
    // however long its text is.
    ivjLabel2.setMaximumSize(new Dimension(38, 17));
    ivjLabel2.setMinimumSize(new Dimension(38, 17));
    ivjLabel2.setPreferredSize(new Dimension(38, 17));
    ivjLabel2.setText(TXT_LABEL_BEZ);

    JLabel ivjLabel3 = new JLabel();
    ivjLabel3.setName("Label3");
    ivjLabel3.setText(TXT_LABEL_ARTIKEL);

    JLabel ivjLabel4 = new JLabel();
    ivjLabel4.setName("Label4");
    ivjLabel4.setText(TXT_LABEL_AEND_NR);

    JLabel ivjLabel5 = new JLabel();
    ivjLabel5.setName("Label5");
    ivjLabel5.setText(TXT_LABEL_AUFTRAG_ART);

    JLabel ivjLabel6 = new JLabel();
    ivjLabel6.setName("Label6");
    ivjLabel6.setText(TXT_LABEL_AUFTRAG_MENGE);

    // Most value fields share a minimum of 88x21 and, where a preferred size is set, 110x21; all
    // of them except the charge field are read-only.
    this.ivjTFAendNr = new JTextField();
    this.ivjTFAendNr.setName("TFAendNr");
    this.ivjTFAendNr.setMinimumSize(new Dimension(88, 21));
    this.ivjTFAendNr.setEditable(false);

    this.ivjTFArtikel = new JTextField();
    this.ivjTFArtikel.setName("TFArtikel");
    this.ivjTFArtikel.setMinimumSize(new Dimension(88, 21));
    this.ivjTFArtikel.setPreferredSize(new Dimension(110, 21));
    this.ivjTFArtikel.setEditable(false);

    this.ivjTFBez = new MesI18nTextField("description");
    this.ivjTFBez.setName("TFBez");
    this.ivjTFBez.setMinimumSize(new Dimension(88, 21));
    this.ivjTFBez.setEditable(false);

    // The charge field needs the application frame, so MesContext must already be initialised when
    // this panel is built.
    this.ivjTFCharge = new ChargeEwTextField(MesContext.instance().getFrame());
    this.ivjTFCharge.setName("TFCharge");
    this.ivjTFCharge.txt_Field.setMinimumSize(new Dimension(88, 21));
    this.ivjTFCharge.txt_Field.setPreferredSize(new Dimension(110, 21));

    this.ivjTFFart = new JTextField();
    this.ivjTFFart.setName("TFFart");
    this.ivjTFFart.setMinimumSize(new Dimension(88, 21));
    this.ivjTFFart.setPreferredSize(
            new Dimension(110, 21));
    this.ivjTFFart.setEditable(false);
    this.ivjTFFart.setColumns(10);

    this.ivjTFMenge = new JTextField();
    this.ivjTFMenge.setName("TFMenge");
    this.ivjTFMenge.setMinimumSize(new Dimension(88, 21));
    this.ivjTFMenge.setPreferredSize(
            new Dimension(110, 21));
    this.ivjTFMenge.setEditable(false);
    this.ivjTFMenge.setColumns(10);

    // The grid has two rows (gridy 1 and 2) of three label/field pairs, in columns 1 to 6; the
    // outer cells carry 10-pixel insets, which form the border around the grid.
    jPanel1.setLayout(gridBagLayout1);
    jPanel1.add(ivjLabel3, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
            , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 2, 5), 0, 0));
    jPanel1.add(ivjTFArtikel, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0
            , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 5, 2, 5), 0, 0));
    jPanel1.add(ivjLabel2, new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0
            , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10, 5, 2, 5), 0, 0));
    // This is the only cell with weightx 1.0, so column 4 takes all extra width; TFAendNr shares
    // that column and also fills horizontally, so it widens along with it.
    jPanel1.add(ivjTFBez, new GridBagConstraints(4, 1, 1, 1, 1.0, 0.0
            , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 5, 2, 5), 0, 0));
    jPanel1.add(ivjLabel6, new GridBagConstraints(5, 1, 1, 1, 0.0, 0.0
            , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10, 5, 2, 5), 0, 0));
    jPanel1.add(ivjTFMenge, new GridBagConstraints(6, 1, 1, 1, 0.0, 0.0
            , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 5, 2, 10), 0, 0));
    // The TXT_LABEL_AUFTRAG label sits beside the charge field, and setProdInfoData feeds
    // getAuftrag into setChargeNr.
    jPanel1.add(ivjLabel, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
            , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 10, 5), 0, 0));
    jPanel1.add(ivjTFCharge, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0
            , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 10, 5), 0, 0));
    jPanel1.add(ivjLabel4, new GridBagConstraints(3, 2, 1, 1, 0.0, 0.0
            , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 10, 5), 0, 0));
    jPanel1.add(ivjTFAendNr, new GridBagConstraints(4, 2, 1, 1, 0.0, 0.0
            , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 10, 5), 0, 0));
    // This label uses left and right insets of 4 and 2 instead of the 5 and 5 the other cells use.
    jPanel1.add(ivjLabel5, new GridBagConstraints(5, 2, 1, 1, 0.0, 0.0
            , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 4, 10, 2), 0, 0));
    jPanel1.add(ivjTFFart, new GridBagConstraints(6, 2, 1, 1, 0.0, 0.0
            , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 10, 10), 0, 0));
    this.setLayout(new BorderLayout());
    this.add(jPanel1, BorderLayout.CENTER);
    // The horizontal line at the bottom separates this panel from whatever is placed below it.
    this.add(new GuiHLine(), BorderLayout.SOUTH);
  }

  //-----------------------------------------------------------------------------------
  public void removePanel() {

    // Each field is reset to an empty string; the charge field goes through setChargeNr, so
    // setCharge is still called.
    setArtikel("");
    setAendNr("");
    setArtBez("");
    setChargeNr("");
    setFart("");
    setMenge("");
  }

  public void setAendNr(final String aendNr) {

    getTFAendNr().setText(aendNr);
  }

  public void setArtBez(final String artBez) {

    getTFBez().setText(artBez);
  }

  /**
   * This overload hands the description field the data object and a Boolean-to-String accessor,
   * instead of a finished string.
   */
  public void setArtBez(final ProdInfoData i18nSource, final Function<Boolean, String> i18nText) {

    getTFBez().setText(i18nSource, i18nText);
  }

  public void setArtikel(final String artikel) {

    getTFArtikel().setText(artikel);
  }

  //-----------------------------------------------------------------------------------
  public void setChargeNr(String chargeNr) {

    // The plant id is fetched from MesContext at every call, so it always reflects the current
    // context, not the one at construction.
    ivjTFCharge.setCharge(chargeNr, MesContext.instance().getWerkId());

  }

  public void setFart(final String fart) {

    getTFFart().setText(fart);
  }

  public void setMenge(final String menge) {

    getTFMenge().setText(menge);
  }

  /**
   * prodInfo must not be null, since every getter is called on it.
   */
  public void setProdInfoData(final ProdInfoData prodInfo) {

    // alle Felder setzen

    setAendNr(prodInfo.getAendNr());
    // Translation runs on the data object before the description field is given its accessor, so
    // the field reads the data after the cache has processed it.
    I18nTranslationCache.translate(prodInfo);
    setArtBez(prodInfo, prodInfo::getArtBez);
    setArtikel(prodInfo.getArtikel());
    setChargeNr(prodInfo.getAuftrag());
    setFart(prodInfo.getAuftrArt());
    setMenge(prodInfo.getAuftrMenge());
  }
}
//=================================================================
