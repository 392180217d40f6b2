/*
 * Swing form panel that edits one SSO client configuration value. setEditorValue copies each
 * property of a SsoClientConfig into its own input field and clears the changed flag.
 * getEditorValue builds a new config from whatever the fields hold, wrapping the secret as a
 * Password on the way in and reading it back decrypted. The fields can be edited only when the
 * default USER dimension value equals ADMIN, ignoring case. getDialogComponent hands out a new,
 * fully laid-out instance for use in a dialog.
 */
package com.peldato.mes.sso.client;

import com.peldato.config.domain.ConfigContext;
import com.peldato.mes.config.domain.ConfigDimension;
import com.peldato.mes.config.domain.Parameter;
import com.peldato.config.presentation.editor.ParameterEditor;
import com.peldato.config.presentation.editor.ParameterEditorValue;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiPasswordField;
import com.peldato.gui.GuiTextArea;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.mes.sso.domain.SsoClientConfig;
import com.peldato.util.text.Password;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import javax.swing.JComponent;

import org.jdesktop.swingx.JXTitledSeparator;

public class SsoClientConfigEditor extends GuiFormPanel 
  implements ParameterEditorValue<SsoClientConfig>, ParameterEditor.Dialog {

  GuiTextField clientId = new GuiTextField();
  GuiPasswordField clientSecret = new GuiPasswordField();
  GuiTextField applicationName = new GuiTextField();
  GuiTextField applicationDescription = new GuiTextField();
  GuiTextArea callbackUrlPattern = new GuiTextArea();
  GuiTextField logoutType = new GuiTextField();
  GuiTextField logoutUrl = new GuiTextField();
  
  /**
   * Changed flag, written only by setChanged, which also switches the highlight border to match.
   */
  boolean hasChanged = false;

  public SsoClientConfigEditor() {
  }

  /**
   * Only this constructor builds the grid and adds the fields, so a panel made with the
   * no-argument constructor stays empty. The rows add up to 3 + 6 = 9, which covers the row
   * indices 0 to 8 used in layoutComponents. The second column is at least 80dlu wide and takes
   * any extra width.
   */
  SsoClientConfigEditor(boolean dialog) {
    super(new GuiFormLayout()
      .addColumns(new ColumnSpec[]{FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("80dlu:grow")})
      .addRows(new RowSpec[]{FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, 
               FormSpecs.DEFAULT_ROWSPEC})
      .addRows(new RowSpec[]{FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, 
               FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, 
               FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC})
      .finishLayout());
    initializeComponents();
    layoutComponents();
  }
  
  final void initializeComponents() {
    // The user is checked only once, when the panel is built, so a later change of user does not
    // change which fields can be edited.
    boolean isAdminLoggedIn =
      ConfigContext.getDefaultValue(ConfigDimension.USER).
        equalsIgnoreCase("ADMIN");
    clientId.setEditable(isAdminLoggedIn);
    clientSecret.setEditable(isAdminLoggedIn);
    applicationName.setEditable(isAdminLoggedIn);
    applicationDescription.setEditable(isAdminLoggedIn);
    callbackUrlPattern.setEditable(isAdminLoggedIn);
    logoutType.setEditable(isAdminLoggedIn);
    logoutUrl.setEditable(isAdminLoggedIn);
  }
  
  void layoutComponents() {
    // Each titled separator spans both columns (width 2), at rows 0 and 3. Labels go in column 0
    // and inputs in column 1.
    add(new JXTitledSeparator("credentials"), xyw(0, 0, 2));
    add(new GuiLabel("clientId"), xy(0, 1));
    add(clientId, xy(1, 1));
    add(new GuiLabel("clientSecret"), xy(0, 2));
    add(clientSecret, xy(1, 2));
    add(new JXTitledSeparator("application"), xyw(0, 3, 2));
    add(new GuiLabel("applicationName"), xy(0, 4));
    add(applicationName, xy(1, 4));
    add(new GuiLabel("applicationDescription"), xy(0, 5));
    add(applicationDescription, xy(1, 5));
    add(new GuiLabel("callbackUrlPattern"), xy(0, 6));
    add(callbackUrlPattern, xy(1, 6));
    add(new GuiLabel("logoutType"), xy(0, 7));
    add(logoutType, xy(1, 7));
    add(new GuiLabel("logoutUrl"), xy(0, 8));
    add(logoutUrl, xy(1, 8));
  }

  @Override
  public void doAction(GuiAction action) {
    super.doAction(action);
  }

  @Override
  public void setEditorValue(SsoClientConfig value) {
    if (value == null) {
      // A null value is replaced by an empty config whose secret is the empty string, so the
      // Password wrapper gets an empty string.
      value = new SsoClientConfig().setClientSecret("");
    }
    
    clientId.setValue(value.getClientId());
    clientSecret.setValue(new Password(value.getClientSecret()));
    applicationName.setValue(value.getApplicationName());
    applicationDescription.setValue(value.getApplicationDescription());
    callbackUrlPattern.setValue(value.getCallbackUrlPattern());
    logoutType.setValue(value.getLogoutType());
    logoutUrl.setValue(value.getLogoutUrl());
    
    // Loading a value counts as unchanged, so the flag is reset and the border is removed.
    setChanged(false);
  }

  @Override
  public SsoClientConfig getEditorValue() {
    // A new object is built on every call, so callers never get back the instance that was passed
    // to setEditorValue.
    SsoClientConfig value = new SsoClientConfig()
      .setClientId(clientId.getValue())
      .setClientSecret(clientSecret.getValue().getDecryptedPassword())
      .setApplicationName(applicationName.getValue())
      .setApplicationDescription(applicationDescription.getValue())
      .setCallbackUrlPattern(callbackUrlPattern.getValue())
      .setLogoutType(logoutType.getValue())
      .setLogoutUrl(logoutUrl.getValue());
    return value;
  }

  public void setChanged(boolean changed) {
    this.hasChanged = changed;
    // A null border takes away the changed highlight.
    setBorder(changed ? ParameterEditor.BORDER_CHANGED : null);
  }

  public boolean hasChanged() {
    return hasChanged;
  }

  public JComponent getDialogComponent(boolean editable, Parameter parameter) {
    // Both arguments are ignored; whether the fields can be edited depends only on the admin check
    // in initializeComponents.
    return new SsoClientConfigEditor(true);
  }
  
  @Override
  public String toString() {
    return getClass().getName();
  }
}
