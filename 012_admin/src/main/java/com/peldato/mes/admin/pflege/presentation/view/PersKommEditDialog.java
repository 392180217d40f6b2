/*
 * Modal dialog that edits one communication record: its type, primary flag, phone, mobile, fax and
 * e-mail. A caller hands a record to setVisible(komm), which keeps the reference, copies its
 * values into the fields, shows the dialog and reports whether it was closed with OK. getValue()
 * then writes the field values back into that same kept record and returns it. Choosing EXTERNAL
 * in the type box shows a warning hint row, and any other type blanks it. Each component is built
 * on its first getter call, so the layout code and the fill and read methods all work on the same
 * instances.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiConstants;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.core.domain.entity.BdeKommunikationDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import org.jdesktop.swingx.JXTitledSeparator;

/**
 * Dialog to edit contact information for persons.
 */
public class PersKommEditDialog extends GuiDialog {

  private static final long serialVersionUID = 4798284900396210352L;

  /**
   * The new or modified domain object
   */
  BdeKommunikationDO komm;

  /**
   * Components
   */
  private GuiComboBox types;
  private GuiCheckBox primary;
  private GuiTextField phone, mobile, fax, eMail;
  private GuiLabel hintImage, hintLabel;

  /**
   * Builds the whole form before any record is known, so the fields start empty until
   * setVisible(komm) fills them.
   */
  public PersKommEditDialog() {
    super(MesContext.instance().getFrame());
    LogHandler.debug("Init PersKommEditDialog", new Object[] {});

    setTitleText(73136);
    setTitleTitle(73134);

    add(getContentPanel());
    addButton(GuiButton.OK_ACTION_ID);
    addButton(GuiButton.CANCEL_ACTION_ID);
    setSize(550, 350);
    // The dialog is modal so that the setVisible(true) call inside setVisible(komm) returns only
    // after the dialog closes, and the exit value is read right after it.
    setModal(true);
  }

  /**
   * Fills the fields from komm, shows the dialog and returns true only when it was left through
   * the OK button. If filling fails, for example on a null komm, the error is logged and the
   * dialog still opens. Fields set before the failure keep their values, and the rest keep
   * whatever they held before.
   */
  public boolean setVisible(BdeKommunikationDO komm) {
    LogHandler.debug("PersKommEditDialog.fillFields()", new Object[] {});
    try {
      this.komm = komm;
      getTypeComboBox().setSelectedValue(komm.getType());
      getMobileField().setValue(komm.getMobile());
      getPhoneField().setValue(komm.getTel());
      getFaxField().setValue(komm.getFax());
      getEMailField().setValue(komm.getEmail());
      getPrimaryCheckBox().setSelected(komm.isDefault_());
    } catch (Exception e) {
      LogHandler.error("Error filling fields with given 'Kommunikation'-object!", new Object[] {});
    }
    setVisible(true);
    return hasExitValue(GuiButton.OK_ACTION_ID);
  }

  /**
   * Writes every field back into the record kept by setVisible(komm) and returns that same
   * instance, so the caller's own reference already holds the changes. Before any setVisible(komm)
   * the record is null; the exception is then caught and logged, and null is returned. A failure
   * partway leaves the earlier setters applied.
   */
  public BdeKommunikationDO getValue() {
    LogHandler.debug("PersKommEditDialog.getFields()", new Object[] {});
    try {
      komm.setEmail(getEMailField().getValue());
      komm.setTel(getPhoneField().getValue());
      komm.setFax(getFaxField().getValue());
      komm.setMobile(getMobileField().getValue());
      komm.setDefault_(getPrimaryCheckBox().isSelected());
      // With no type selected, the record falls back to BUSINESS, so it never gets a null type
      // from this dialog.
      if (getTypeComboBox().getSelectedValue() == null) {
        komm.setType(BdeKommunikationDO.TYPE.BUSINESS);
      }
      else {
        komm.setType((BdeKommunikationDO.TYPE) getTypeComboBox().getSelectedValue());
      }
    } catch (Exception e) {
      LogHandler.error("Error getting field values!", new Object[] {});
    }
    return komm;
  }

  /**
   * Lays the form out as a label column and a field column of at least 80dlu that takes any extra
   * width. The counter i moves to the next row after each field, which gives eight rows in this
   * order: type, primary, separator, phone, mobile, fax, e-mail, hint. A new row needs both a new
   * RowSpec in rsp and its own add calls.
   */
  private GuiFormPanel getContentPanel() {
    LogHandler.debug("PersKommEditDialog.getTopPanel()", new Object[] {});

    GuiFormPanel contentPanel = new GuiFormPanel();

    RowSpec[] rsp = new RowSpec[] {
        FormSpecs.DEFAULT_ROWSPEC,
        FormSpecs.DEFAULT_ROWSPEC,
        FormSpecs.DEFAULT_ROWSPEC,
        FormSpecs.DEFAULT_ROWSPEC,
        FormSpecs.DEFAULT_ROWSPEC,
        FormSpecs.DEFAULT_ROWSPEC,
        FormSpecs.DEFAULT_ROWSPEC,
        FormSpecs.DEFAULT_ROWSPEC
    };

    // The three addRows calls add the eight specs in array order, so splitting them across calls
    // changes nothing about the result.
    contentPanel
        .getLayout()
        .addColumns(FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("80dlu:grow"))
        .addRows(rsp[0], rsp[1])
        .addRows(rsp[2], rsp[3], rsp[4], rsp[5], rsp[6])
        .addRows(rsp[7])
        .finishLayout();

    int i = 0;

    contentPanel.add(new GuiLabel(73127), contentPanel.xy(0, i));
    contentPanel.add(getTypeComboBox(), contentPanel.xy(1, i++));

    contentPanel.add(new GuiLabel(90425), contentPanel.xy(0, i)); // Primary/secondary
    contentPanel.add(getPrimaryCheckBox(), contentPanel.xy(1, i++));

    // The separator spans both columns and takes a row of its own; i is advanced inside the call.
    contentPanel.add(new JXTitledSeparator(" "), contentPanel.xyw(0, i++, 2));

    contentPanel.add(new GuiLabel(73123), contentPanel.xy(0, i)); // phone
    contentPanel.add(getPhoneField(), contentPanel.xy(1, i++));

    contentPanel.add(new GuiLabel(73124), contentPanel.xy(0, i)); // mobile
    contentPanel.add(getMobileField(), contentPanel.xy(1, i++));

    contentPanel.add(new GuiLabel(73125), contentPanel.xy(0, i)); // fax
    contentPanel.add(getFaxField(), contentPanel.xy(1, i++));

    contentPanel.add(new GuiLabel(73126), contentPanel.xy(0, i)); // eMail
    contentPanel.add(getEMailField(), contentPanel.xy(1, i++));

    // The hint image sits in the label column and the hint text in the field column, on the last
    // row.
    contentPanel.add(getHintImage(), contentPanel.xy(0, i));
    contentPanel.add(getHintLabel(), contentPanel.xy(1, i++));

    return contentPanel;
  }

  /**
   * Offers the three types, each paired with a ResourceString built from the constant's toString
   * text. The selection listener is attached inside the null check, so it is registered only once
   * however often the getter runs.
   */
  private GuiComboBox getTypeComboBox() {
    LogHandler.debug("PersKommEditDialog.getTypeComboBox()", new Object[] {});
    if (types == null) {
      MultiValueModel<Value2StringPair<BdeKommunikationDO.TYPE>> typeModel = new MultiValueModel<Value2StringPair<BdeKommunikationDO.TYPE>>();
      typeModel.addValue(new Value2StringPair(BdeKommunikationDO.TYPE.BUSINESS, new ResourceString(BdeKommunikationDO.TYPE.BUSINESS.toString())));
      typeModel.addValue(new Value2StringPair(BdeKommunikationDO.TYPE.PRIVATE, new ResourceString(BdeKommunikationDO.TYPE.PRIVATE.toString())));
      typeModel.addValue(new Value2StringPair(BdeKommunikationDO.TYPE.EXTERNAL, new ResourceString(BdeKommunikationDO.TYPE.EXTERNAL.toString())));
      types = new GuiComboBox(typeModel);
      types.setName("types");
      types.createAddAction(GuiComboBox.SELECTION_ACTION, new GuiActionListener() {
        @Override
        public void doAction(GuiAction action) {
          // Enum constants are singletons, so comparing them with == is enough here.
          if (types.getSelectedValue() == BdeKommunikationDO.TYPE.EXTERNAL) {
            getHintImage().setVisible(true);
            getHintLabel().setText(resPool.getString(90426));
            getHintLabel().setBackground(GuiConstants.COLOR_WARNING);
          }
          else {
            // Leaving EXTERNAL undoes all three changes, so the hint row looks the same as before
            // any selection.
            getHintImage().setVisible(false);
            getHintLabel().setText(" ");
            getHintLabel().setBackground(null);
          }
        }
      });
    }
    return types;
  }

  private GuiCheckBox getPrimaryCheckBox() {
    if (primary == null) {
      primary = new GuiCheckBox(90427);
      primary.setName("primary");
    }
    return primary;
  }

  private GuiTextField getPhoneField() {
    if (phone == null) {
      phone = new GuiTextField();
      phone.setName("phone");
    }
    return phone;
  }

  private GuiTextField getMobileField() {
    if (mobile == null) {
      mobile = new GuiTextField();
      mobile.setName("mobile");
    }
    return mobile;
  }

  private GuiTextField getFaxField() {
    if (fax == null) {
      fax = new GuiTextField();
      fax.setName("fax");
    }
    return fax;
  }

  private GuiTextField getEMailField() {
    if (eMail == null) {
      eMail = new GuiTextField();
      eMail.setName("email");
    }
    return eMail;
  }

  /**
   * The hint image stays hidden until EXTERNAL is selected in the type box.
   */
  private GuiLabel getHintImage() {
    if (hintImage == null) {
      hintImage = new GuiLabel(0, 76416);
      hintImage.setVisible(false);
    }
    return hintImage;
  }

  private GuiLabel getHintLabel() {
    if (hintLabel == null) {
      hintLabel = new GuiLabel(" ");
    }
    return hintLabel;
  }

}
