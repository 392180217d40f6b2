package com.peldato.mes.datainterface.data;

import com.peldato.mes.datainterface.gui.AdminConsoleWindowSettingsEditor;

import javax.annotation.Resource;

/**
 * Position and size of the admin console's main window, stored like a {@link Rectangle}.
 */
@Resource(type = AdminConsoleWindowSettingsEditor.class)
public class AdminConsoleWindowSettings extends Rectangle {

  public AdminConsoleWindowSettings() {
    super();
  }

  public AdminConsoleWindowSettings(int left, int top, int width, int height) {
    super(left, top, width, height);
  }
}
