/*
 * Loads, runs and saves XML scripts that call the two API services. The constructor builds the UI
 * first and then the parser. The parser is wired with a type chooser, filled by one method chooser
 * per service, and a scripting chooser, and it logs to the main window's shared log panel.
 * selectScript loads a file into the editable area and enables the start button. A start parses
 * whatever text is currently in the area, runs it with a fresh session context and logs the start,
 * any exception and the elapsed time. Saving is offered from the text area's popup menu only after
 * a file has been loaded.
 */
package com.peldato.mes.imsapi.presentation.view;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.GuiTextArea;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.gui.layout.GuiButtonPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.api.domain.EWApiServices;
import com.peldato.mes.imsapi.domain.IMSApiService;
import com.peldato.mes.imsapi.presentation.script.ApiMethodChooser;
import com.peldato.mes.util.scripting.FragmentProcessor;
import com.peldato.mes.util.scripting.ScriptContext;
import com.peldato.mes.util.scripting.ScriptLogger;
import com.peldato.mes.util.scripting.TypeChooser;
import com.peldato.mes.util.scripting.XMLScriptingChooser;
import com.peldato.mes.util.scripting.XMLScriptingParser;

import java.awt.BorderLayout;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.Date;

import javax.swing.JFileChooser;

public class IMSApiScriptPanel extends GuiBorderPanel {
	
	/** The Constant START_SCRIPT. */
	static GuiActionId START_SCRIPT = new GuiActionId(0x14211, 0x12C74) ;
	
	/** The Constant SAVE_SCRIPT. */
	static GuiActionId SAVE_SCRIPT = new GuiActionId(0x11583, 0x12C79) ;
	
	/** The main panel. */
	private IMSApiMainPanel mainPanel ;
	
	/** The script name. */
	private GuiLabel scriptName ;
	
	/** The script. */
	private GuiTextArea script ;
	
	/** The buttons. */
	private GuiButtonPanel buttons ;
	
	/** The script logger. */
	ScriptLogger scriptLogger ;
	
	/** The script parser. */
	XMLScriptingParser scriptParser ;
	
	/** The script file. */
	private File scriptFile ;

	

	private static final long serialVersionUID = -3153904048793486522L;

	/**
	 * Instantiates a new iMSApi script panel.
	 *
	 * @param mainPanel the main panel
	 */
	public IMSApiScriptPanel (IMSApiMainPanel mainPanel) {
		// mainPanel must be set before initGUI and initParser, since both use its log panel.
		this.mainPanel = mainPanel ;
		initGUI() ;
		initParser();
	}
	
	/**
	 * Inits the GUI.
	 */
	private void initGUI() {
		scriptName = new GuiLabel() ;
		script = new GuiTextArea() {
			GuiMenuItem saveScriptMenu ;
			
			@Override
            public void createPopupMenu(GuiPopupMenu popupMenu) {
				super.createPopupMenu(popupMenu);
				// The menu item fires SAVE_SCRIPT into this panel's doAction rather than the text
				// area's.
				saveScriptMenu = new GuiMenuItem(createAction(SAVE_SCRIPT, IMSApiScriptPanel.this));
				popupMenu.add(saveScriptMenu);
			}

			@Override
            public void updatePopupMenu(GuiPopupMenu popupMenu) {
				super.updatePopupMenu(popupMenu);
				// Re-evaluated every time the popup opens, so saving becomes available once a file
				// has been loaded.
				saveScriptMenu.setEnabled(scriptFile != null);
			}
		};
		buttons = new GuiButtonPanel(this) ;
		buttons.addButton(START_SCRIPT) ;
		// The clear and copy buttons are bound to the log panel, so their actions go to its
		// doAction, not to this panel's.
		buttons.addButton(mainPanel.getLogPanel().createAction(IMSApiLogPanel.CLEAR_ACTION, mainPanel.getLogPanel())) ;
		buttons.addButton(mainPanel.getLogPanel().createAction(IMSApiLogPanel.CLIPBOARD_ACTION, mainPanel.getLogPanel())) ;
		
		add(scriptName, BorderLayout.NORTH);
		add(script);
		add(buttons, BorderLayout.SOUTH);
		
		// Start stays disabled until selectScript loads a file, because startScript reads the file
		// path for its log header.
		buttons.setButtonEnabled(START_SCRIPT, false);
	}
	
	/**
	 * Inits the parser.
	 */
	private void initParser () {
		
		// Typen parsen und in ausgaben umsetzen
		TypeChooser typeChooser = new TypeChooser() ;

		// EW-Api
		ApiMethodChooser ewChooser = new ApiMethodChooser("EWAPI", EWApiServices.class, IMSApiMainPanel.getEwApiService()) ;
		// Both method choosers register their types in the one shared type chooser before the
		// parser is created.
		ewChooser.fillTypeChooser(typeChooser);

		// IMS-Api
		ApiMethodChooser imsChooser = new ApiMethodChooser("IMSAPI", IMSApiService.class, IMSApiMainPanel.getImsApiService()) ;
		imsChooser.fillTypeChooser(typeChooser);

		// Das Parsen von verarbeitungen
		XMLScriptingChooser scriptingChooser = new XMLScriptingChooser () ;
		// The parser and every run share the log panel's logger, so script output and run headers
		// appear in the same area.
		scriptLogger = mainPanel.getLogPanel().getLogger() ;
		scriptParser = new XMLScriptingParser (scriptLogger) ;

		scriptParser.addChooser(typeChooser) ;
		scriptParser.addChooser(ewChooser) ;
		scriptParser.addChooser(imsChooser) ;
		scriptParser.addChooser(scriptingChooser) ;
	}
	
	/**
	 * Select script.
	 *
	 * @param scriptFile the script file
	 */
	void selectScript (File scriptFile) {
		this.scriptFile = scriptFile;
		scriptName.setText(scriptFile.getAbsolutePath());
		// The area is cleared first so no text from the previous script remains if reading fails.
		script.setValue("");
		StringBuilder content = new StringBuilder() ;
		// Lines are rejoined with "\n" whatever their original line endings; on a read error the
		// lines read so far are still shown.
		try (BufferedReader scriptReader = new BufferedReader(new FileReader(scriptFile))) {
			String line = scriptReader.readLine();
			while (line != null) {
				content.append(line).append("\n");
				line = scriptReader.readLine();
			}
		} catch (IOException ioEx) {
			// show whatever could be read
		}
		script.setValue(content.toString());
		// Start is enabled after any load, including a partial one.
		buttons.setButtonEnabled(START_SCRIPT, true);
	}
	
	/**
	 * Start script.
	 */
	void startScript () {
		IMSApiLogPanel logPanel = mainPanel.getLogPanel();
		long start = System.currentTimeMillis() ;
		// The closing toString flushes the header lines into the log area.
		scriptLogger
			.logLine("------------------------------------------------------------------")
			.logLine(scriptFile.getAbsolutePath())
			.logLine("  Started: " + new Date(start).toString())
			.toString() ;
		try {
			// The current text area content is parsed, not the file, so unsaved edits are what
			// runs.
			FragmentProcessor rootProcessor = scriptParser.parse(new ByteArrayInputStream(script.getValue().getBytes()));
			ScriptContext context = new ScriptContext(scriptLogger) ;
			// The script sees the session context under the name "imsApiSessionContext", built
			// anew for each run.
			context.setValue("imsApiSessionContext", IMSApiMainPanel.getSessionContext());
			rootProcessor.process(context);
		} catch (Exception any) {
			scriptLogger
				.logLine("------------------------------------------------------------------")
				.logLine("Exception = " + any).toString() ;
		}
		// Elapsed time covers parsing and processing; a run starting at 1000 ms and ending at 2200
		// ms logs 1200 ms.
		long duration = System.currentTimeMillis() - start ;
		scriptLogger
			.logLine("  Finished in: " + duration + " ms")
			.logLine("------------------------------------------------------------------").toString() ;
		// The log view jumps to its end so the newest run is visible.
		logPanel.scrollDown() ;
	}
	
	/* (non-Javadoc)
	 * @see com.peldato.gui.layout.GuiBorderPanel#doAction(com.peldato.gui.event.GuiAction)
	 */
	@Override
	public void doAction(GuiAction action) {
		if (action.hasActionId(START_SCRIPT)) {
            startScript() ;
    } else if (action.hasActionId(SAVE_SCRIPT)) {
      // Saving needs a loaded file, which also serves as the dialog's preselected target.
      if (scriptFile != null) {
        JFileChooser fileChooser = new JFileChooser();
        fileChooser.setSelectedFile(scriptFile);
        int resultValue = fileChooser.showSaveDialog(this);
        if (resultValue == JFileChooser.APPROVE_OPTION) {
            try {
              // The chosen file becomes the current script file, so the next save dialog proposes
              // it.
              scriptFile = fileChooser.getSelectedFile();
              FileOutputStream fos  = new FileOutputStream(scriptFile);
              // The whole text area content is written to the chosen file, replacing what was
              // there.
              try {
                fos.write(script.getValue().getBytes());
              } finally {
                fos.close();
              }
            } catch (IOException ioEx) {
                      scriptLogger
                              .logLine("------------------------------------------------------------------")
                              .logLine("Exception writing script " + ioEx).toString() ;
            }
            
        }
      }
    }
		
	}
	

}
