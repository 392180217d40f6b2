/*
 * Provides the setup form for one KAP station, with an active flag, a BautLoet choice, the
 * registered user and online address (each with a clearing button), a password with a reset
 * button, a barcode and an order code. build() must run first because it creates every component.
 * setData then fills the fields and sets enable states from the stored data and modus. The
 * PnKapStationPanel methods switch whole groups of fields on or off, or show and hide them. The
 * three buttons call the admin service at once, and the getters read the edited values back.
 */
package com.peldato.mes.admin.station.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiButtonGroup;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiComponent;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.GuiPasswordField;
import com.peldato.gui.GuiRadioButton;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.layout.GuiLayout;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.PersStammKommunikation;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.text.Password;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

public class PnKapStationSetupPanel extends GuiFormPanel implements PnKapStationPanel {

  private GuiLabel lblActive;
  private GuiButtonGroup<Boolean> btnGroupActive;
  private GuiRadioButton<Boolean> buttonActiveYes;
  private GuiRadioButton<Boolean> buttonActiveNo;

  private GuiLabel lblPassword;
  private GuiPasswordField txtPassword;
  private GuiButton buttonResetPassword;

  private GuiLabel lblBarcode;
  private GuiNumberIntegerField txtBarcode;

  private GuiLabel lblAuftCode;
  private GuiComboBox cboAuftCode;

  private GuiLabel lblBautLoet;
  private GuiComboBox cboBautLoet;

  private GuiLabel lblStationUserName;
  private GuiTextField txtStationUserName;

  private GuiLabel lblIpAdress;
  private GuiTextField txtIpAdress;
  private GuiButton buttonUnregisterUser;
  private GuiButton buttonResetOnline;

  /**
   * Set only by setData and read by getBautLoetModel and the three button handlers, so setData
   * must run before any of these; until then data is null.
   */
  private TesterData data;
  private int modus;

  /**
   * Serves both as the value resetOnline writes and as the value setData treats as "not online"
   * when deciding whether the reset button is usable.
   */
  public static String TXT_DEFAULT_ONLINE = "0.0.0.0";
  /**
   * Written into the user-name field by unregisterUser before it reloads the user.
   */
  public static String TXT_DEFAULT_USERNAME = "";

  /**
   * Shows the panel in a frame without calling setData, so only the layout is visible and the
   * buttons have no data to act on.
   */
  public static void main(final String[] args) {
    JFrame frame = new JFrame(PnKapStationSetupPanel.class.getSimpleName());
    PnKapStationSetupPanel myPanel = new PnKapStationSetupPanel();
    myPanel.build();
    frame.add(myPanel);
    frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
    frame.setLocationRelativeTo(null);
    frame.pack();
    frame.setVisible(true);
  }

  public PnKapStationSetupPanel build() {
    ColumnSpec[] columnSpecs = new ColumnSpec[] { ColumnSpec.decode("fill:200dlu"), FormSpecs.UNRELATED_GAP_COLSPEC,
        ColumnSpec.decode("fill:50dlu"), ColumnSpec.decode("fill:180dlu") };
    // The 17 row specs make six blocks, each of two default rows plus one related gap, with no
    // trailing gap after the last block (6 × 3 − 1 = 17). That is why row advances by 3 per block
    // below.
    RowSpec[] rowSpecs = new RowSpec[] { FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.RELATED_GAP_ROWSPEC,
        FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
        FormSpecs.DEFAULT_ROWSPEC, FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
        FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.RELATED_GAP_ROWSPEC,
        FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC };

    setLayout(buildGuiFormLayout(columnSpecs, rowSpecs));

    int row = 0;
    // Each radio button carries a Boolean value, and btnGroupActive hands the selected one back
    // through getSelectedActive.
    buttonActiveYes = new GuiRadioButton<>(56773, true);
    buttonActiveNo = new GuiRadioButton<>(58005, false);
    btnGroupActive = new GuiButtonGroup<>(new GuiButton[] { buttonActiveYes, buttonActiveNo });
    lblActive = new GuiLabel(57605);
    addComponentWithLabel(this, lblActive, buildRadioPanel(buttonActiveYes, buttonActiveNo), 0, row, 1);
    row += 3;

    cboBautLoet = new GuiComboBox();
    lblBautLoet = new GuiLabel(56477);
    addComponentWithLabel(this, lblBautLoet, cboBautLoet, 0, row, 2);
    row += 3;

    txtStationUserName = new GuiTextField();
    // The user-name and IP fields are never made editable here; only setData and the neighbouring
    // buttons change their text.
    txtStationUserName.setEnabled(false);
    lblStationUserName = new GuiLabel(74809);
    addComponentWithLabel(this, lblStationUserName, txtStationUserName, 0, row, 1);
    buttonUnregisterUser = new GuiButton(0);
    buttonUnregisterUser.setIconId(76987);
    buttonUnregisterUser.setToolTipText(74827);
    buttonUnregisterUser.createAddAction(GuiComponent.SELECT_ACTION, action -> unregisterUser());
    // Placed in column 2 on the block's second row (row + 1), so the button sits next to its
    // field.
    add(buttonUnregisterUser, new GuiFormPanel().xy(2, row + 1));
    row += 3;

    txtIpAdress = new GuiTextField();
    txtIpAdress.setEnabled(false);
    lblIpAdress = new GuiLabel(56677);
    addComponentWithLabel(this, lblIpAdress, txtIpAdress, 0, row, 1);
    buttonResetOnline = new GuiButton(0);
    buttonResetOnline.setIconId(76597);
    buttonResetOnline.setToolTipText(57847);
    buttonResetOnline.createAddAction(GuiComponent.SELECT_ACTION, action -> resetOnline());
    add(buttonResetOnline, new GuiFormPanel().xy(2, row + 1));
    row += 3;

    // The field is bound to the PASSWORD column, and its input length is capped at that column's
    // maximum length.
    txtPassword = new GuiPasswordField(BdeKastDO.COLUMN.PASSWORD);
    txtPassword.setMaxLength(BdeKastDO.COLUMN.PASSWORD.getMaxLength());
    lblPassword = new GuiLabel(56355);
    addComponentWithLabel(this, lblPassword, txtPassword, 0, row, 1);
    buttonResetPassword = new GuiButton(0);
    buttonResetPassword.setIconId(77045);
    buttonResetPassword.setToolTipText(56501);
    buttonResetPassword.createAddAction(GuiComponent.SELECT_ACTION, action -> resetPassword());
    add(buttonResetPassword, new GuiFormPanel().xy(2, row + 1));
    row += 3;

    txtBarcode = new GuiNumberIntegerField();
    lblBarcode = new GuiLabel(56704);
    addComponentWithLabel(this, lblBarcode, txtBarcode, 0, row, 1);

    cboAuftCode = new GuiComboBox();
    lblAuftCode = new GuiLabel(56714);
    // Barcode (column 0) and order code (column 2) share the last block, so row is not advanced
    // between them.
    addComponentWithLabel(this, lblAuftCode, cboAuftCode, 2, row, 2);

    return this;
  }

  @Override
  public void setData(final TesterData aData, final int aModus) {
    // data and modus are stored first because getBautLoetModel, called further down, reads both.
    this.data = aData;
    this.modus = aModus;

    // allgemein
    buttonActiveYes.setSelected(data.AKTIV);
    buttonActiveNo.setSelected(!data.AKTIV);
    txtIpAdress.setText(data.ONLINE);
    // The reset button is enabled only when an address other than TXT_DEFAULT_ONLINE is shown and
    // modus is MODUS_EDIT; a null ONLINE would throw here.
    buttonResetOnline.setEnabled((!data.ONLINE.equals(TXT_DEFAULT_ONLINE)) && (modus == PnKapStation.MODUS_EDIT));

    // Spezifisch für MA/Gruppe
    txtStationUserName.setText(data.USER_NAME);
    // A user id of 0 means no registered user, so the button stays disabled. For example,
    // KAP_USER_ID 17 in MODUS_EDIT enables it, while 0 does not.
    buttonUnregisterUser.setEnabled(data.KAP_USER_ID > 0 && (modus == PnKapStation.MODUS_EDIT));

    // Spezifisch für REGISTRIERTE KAP-Station
    cboAuftCode.setModel(getAuftCodeModel());
    // A fresh model is built on every setData call before the stored code is selected in it.
    cboAuftCode.setSelectedValue(data.AUFT_CODE);
    // Soldering type can be changed only in MODUS_NEW; every other modus shows it read-only.
    cboBautLoet.setEnabled(modus == PnKapStation.MODUS_NEW);

    // Spezifisch für UNREGISTRIERTE KAP-Station
    txtBarcode.setText(String.valueOf(data.BARCODE));
    // The stored password is only wrapped here; the reset button is offered only when the value
    // differs from the literal "PASSWORD" that resetPassword writes, and only in MODUS_EDIT.
    txtPassword.setValue(new Password(Password.Encryption.OBFUSCATION, data.PASSWORD));
    buttonResetPassword.setEnabled((!data.PASSWORD.equals("PASSWORD")) && (modus == PnKapStation.MODUS_EDIT));
    // The BautLoet model depends on the stored type, so it is rebuilt here for each data set
    // before the stored value is selected.
    cboBautLoet.setModel(getBautLoetModel());
    cboBautLoet.setSelectedValue(data.BAUT_LOET);

  }

  @Override
  public void enableStationFields() {
    // Enables only the three inputs used by unregistered stations. The reset and unregister
    // buttons keep the state setData gave them.
    List<Component> components = new ArrayList<>();
    components.add(txtBarcode);
    components.add(txtPassword);
    components.add(cboAuftCode);

    components.forEach(component -> component.setEnabled(true));
  }

  @Override
  public void enableOnlyMaGrpFields() {
    // Nothing to do.
  }

  @Override
  public void setUnEditable() {
    List<Component> components = new ArrayList<>();
    components.add(buttonActiveYes);
    components.add(buttonActiveNo);
    components.add(txtBarcode);
    components.add(txtPassword);
    components.add(buttonResetPassword);
    components.add(buttonUnregisterUser);
    components.add(buttonResetOnline);
    components.add(cboAuftCode);
    components.add(cboBautLoet);

    components.forEach(component -> component.setEnabled(false));
  }

  @Override
  public void showUnusedMaGrpFields(final boolean visible) {
    List<Component> components = new ArrayList<>();

    // Felder die nur bei unregistrierten Stations verwendet werden
    components.add(lblBarcode);
    components.add(txtBarcode);
    components.add(lblPassword);
    components.add(txtPassword);
    components.add(buttonResetPassword);

    // Felder die nur bei registrierten Stations angezeigt werden
    components.add(buttonResetOnline);
    components.add(buttonUnregisterUser);
    components.add(lblIpAdress);
    components.add(txtIpAdress);
    components.add(lblStationUserName);
    components.add(txtStationUserName);
    components.add(lblAuftCode);
    components.add(cboAuftCode);

    components.forEach(component -> component.setVisible(visible));
  }

  @Override
  public void enableCommonKapAndMaGrpFields() {
    List<Component> components = new ArrayList<>();
    components.add(buttonActiveYes);
    components.add(buttonActiveNo);
    components.add(cboBautLoet);

    components.forEach(component -> component.setEnabled(true));
  }

  /**
   * Offers the integer codes 0, 8888 and 8901, each with a text from resPool. getSelectedAuftCode
   * returns the chosen integer.
   */
  private MultiValueModel<Value2StringPair<Integer>> getAuftCodeModel() {
    MultiValueModel<Value2StringPair<Integer>> model = new MultiValueModel<>();
    model.addValue(new Value2StringPair<>(0, resPool.getString(56299)));
    model.addValue(new Value2StringPair<>(8888, resPool.getString(56918)));
    model.addValue(new Value2StringPair<>(8901, resPool.getString(57386)));

    return model;
  }

  /**
   * Types B, D and R are always offered. L is added only when the stored BAUT_LOET already equals
   * L (ignoring case) and modus is edit or view, so a new station cannot pick L. A stored "l" in
   * MODUS_VIEW gives four entries.
   */
  private MultiValueModel<Value2StringPair<String>> getBautLoetModel() {
    MultiValueModel<Value2StringPair<String>> model = new MultiValueModel<>();
    model.addValue(new Value2StringPair<>(KapTreeConst.BAUT_LOET_TYPE_B, resPool.getString(57095)));
    model.addValue(new Value2StringPair<>(KapTreeConst.BAUT_LOET_TYPE_D, resPool.getString(56389)));
    model.addValue(new Value2StringPair<>(KapTreeConst.BAUT_LOET_TYPE_R, resPool.getString(56734)));
    // WENN KAP-Station auf Typ Loeten konfiguriert, damit dieser angezeigt wird (nicht mehr änderbar).
    if (data.BAUT_LOET.equalsIgnoreCase(KapTreeConst.BAUT_LOET_TYPE_L) &&
        (modus == PnKapStation.MODUS_EDIT || modus == PnKapStation.MODUS_VIEW)) {
      model.addValue(new Value2StringPair<>(KapTreeConst.BAUT_LOET_TYPE_L, resPool.getString(57085)));
    }

    return model;
  }

  /**
   * The server is updated first and the field only afterwards. If the call throws, the field keeps
   * its old value and the throwable goes to MesExceptionHandler. The button's enabled state is not
   * recomputed here.
   */
  private void resetPassword() {
    try {
      getAdminService().admResetKastPassword(getSessionContext(), "PASSWORD", data.ID);
      txtPassword.setValue(new Password(Password.Encryption.OBFUSCATION, "PASSWORD"));
    } catch (Throwable th) {
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    }
  }

  /**
   * Same order as resetPassword: the server reset comes first, and the field shows
   * TXT_DEFAULT_ONLINE only if that call returned normally.
   */
  private void resetOnline() {
    try {
      getAdminService().admResetKastOnline(getSessionContext(), TXT_DEFAULT_ONLINE, data.ID);
      txtIpAdress.setText(TXT_DEFAULT_ONLINE);
    } catch (Throwable th) {
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    }
  }

  /**
   * The name field is cleared even when no user is registered. The server is called only for a
   * nonzero id, and the id is set to 0 only after that call succeeds. The reload then queries with
   * whatever id remains, which is 0 after a successful unregister.
   */
  private void unregisterUser() {
    txtStationUserName.setText(TXT_DEFAULT_USERNAME);
    if (data.KAP_USER_ID != 0) {
      try {
        getAdminService().admUnregisterKastUser(getSessionContext(), data.ID);
        data.KAP_USER_ID = 0L;
      } catch (Throwable th) {
        MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
      }
    }
    reloadRegisteredUser();
  }

  private void reloadRegisteredUser() {
    try {
      List<PersStammKommunikation> persList = ServiceLocator.getService(BasicService.class)
          .fetchPersStammWithKommunikationByPersId(getSessionContext(), data.KAP_USER_ID);
      // A null or empty result leaves the field as it is, which is blank after unregisterUser.
      // Otherwise the first entry is shown as "Name, Vorname".
      if (persList != null && !persList.isEmpty()) {
        PersStammKommunikation psk = persList.get(0);
        txtStationUserName.setText(psk.getPersStamm().getName() + ", " + psk.getPersStamm().getVorname());
      }
    } catch (Throwable th) {
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    }

  }

  /**
   * Text that is not a valid int, such as empty or "12a", yields 0 rather than an exception.
   */
  public int getBarcode() {
    try {
      return Integer.parseInt(txtBarcode.getText());
    } catch (NumberFormatException nf) {
      return 0;
    }
  }

  public GuiPasswordField getTxtPassword() {
    return txtPassword;
  }

  public boolean getSelectedActive() {
    return btnGroupActive.getSelectedValue();
  }

  /**
   * Index −1 means nothing is selected, and that case returns 0, the same as the first code in the
   * model.
   */
  public int getSelectedAuftCode() {
    if (cboAuftCode.getSelectedIndex() >= 0) {
      return (int) cboAuftCode.getSelectedValue();
    } else {
      return 0;
    }
  }

  public String getSelectedBautLoet() {
    // Returns the type key stored in the model (B, D, R or L), not the displayed text.
    return (String) cboBautLoet.getSelectedValue();
  }

  public GuiTextField getTxtIpAdress() {
    return txtIpAdress;
  }

}
