package com.peldato.mes.gui;

import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.mes.gui.config.MesSuiteWorkplaceConfiguration;
import com.peldato.resource.ResourceMessage;

import java.awt.Dimension;

import javax.swing.JTextArea;
import javax.swing.UIManager;

/**
 * 
 * Spezial- {@link GuiTextField} sowie ACTION basierte  Auswertung und Aktionen für ein manuelles oder konfiguriertes
 * Trimmen von Eingaben.<br>
 * <br>
 */
public class MesTrimTextField extends GuiTextField {

    private static final long serialVersionUID = -8457508508864124383L;
    private String currentMode;
    // die Konfiguration
    private MesSuiteWorkplaceConfiguration config;
    private GuiActionId ACTION_TRIM = new GuiActionId(94029);
    private GuiActionId ACTION_NO_TRIM = new GuiActionId(94028);

    // lädt den Trim-Modus aus der Konfiguration
    public MesTrimTextField() {
	super();
	initMode();

    }

    // ohne Konfiguration, immer Trimmen
    public MesTrimTextField(boolean main) {
	super();
	// This constructor loads no configuration, so config stays null.
	currentMode = "MODE_TRIM";

    }

    private void initMode() {
	config = MesContext.instance()
	    .getConfiguration(MesSuiteWorkplaceConfiguration.class);
	config.loadValue(MesSuiteWorkplaceConfiguration.Keys.trimMode);
	currentMode = config.getTrimMode();
    }

    @Override
    public String getText() {
	return super.getText();
    }

    /**
     * Liefert den Text, nachdem er gemäß dem konfigurierten Modus auf Trimmen geprüft wurde.
     */

    @Override
    public String getValue() {
	validateForTrim();
	return getText();

    }

    public void validateForTrim() {
	
	String text = getText();
	
	if (text == null) return;
	
	// config is null with the boolean constructor, but the static MODE_* fields are still read
	// through the null reference without an exception.
	if (currentMode.equals(config.MODE_TRIM)) {
	    // direkt Trimmen
	    setText(text.trim());
	} else if (currentMode.equals(config.MODE_ASK_FOR_TRIM)) {
	    // wenn Abfrage, Abfrage erst machen falls anscheinend nötig
	    if (this.checkForWhitspaces(text)) {
		createAndOpenDialog();
	    }
	}
    }

    /*
     * überprüft ob der String trimmbar wäre
     */

    private boolean checkForWhitspaces(String text_input_to_check) {
	if (!(text_input_to_check.startsWith(" ") || text_input_to_check.endsWith(" "))) {
	    return false;
	} else {
	    return true;
	}
    }

    private String createAndOpenDialog() {
	String fieldName = this.getName();
	final JTextArea tarea = new JTextArea();
	tarea.setEditable(false);
	// getName() may be null here; it is then treated like any field other than the TableEditor.
	if ("TableEditor".equals(fieldName)) {
	    tarea.setText("\n" + resPool.getString(94048));
	} else {
	    tarea.setText("\n" + (new ResourceMessage(94027, new Object[] { fieldName })).toString());
	}
	final GuiBorderPanel pnl_center = new GuiBorderPanel();
	pnl_center.add(tarea);

	// Dialog mit 2 Buttons
	final GuiDialog dialog = new GuiDialog();
	// Modal, so validateForTrim blocks until one of the two buttons is pressed; closing the window
	// does nothing.
	dialog.setAlwaysOnTop(true);
	dialog.setModal(true);
	dialog.setDefaultCloseOperation(GuiDialog.DO_NOTHING_ON_CLOSE);
	dialog.setPreferredSize(new Dimension(610, 190));
	dialog.setTitleIcon(69752);
	dialog.setTitle(resPool.getString(94031));
	dialog.setTitleText(resPool.getString(94032));
	dialog.add(pnl_center);
	dialog.addButton(ACTION_TRIM);
	dialog.addButton(ACTION_NO_TRIM);
	dialog.pack();
	dialog.setVisible(true);

	// Trimmen
	if (dialog.hasExitValue(ACTION_TRIM)) {
	    dialog.dispose();
	    // oben wird nur anscheinend vorher geprüft,
	    // hier wird nun definitiv getrimmt
	    String value = super.getText().trim();
	    this.setText(value);
	    return value;
	} else {
	    dialog.dispose();
	    return super.getText();
	}
    }

    @Override
    public String toString() {
	return super.getText();
    }

    /**
     * Test
     */
    public static void main(String[] args) {
	if (args.length > 0) if (args[0].equalsIgnoreCase("Windows")) try {
	    UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
	} catch (Exception exception) {
	}

	MesTrimTextField trimger = new MesTrimTextField(true);

	trimger.createAndOpenDialog();
    }

}
