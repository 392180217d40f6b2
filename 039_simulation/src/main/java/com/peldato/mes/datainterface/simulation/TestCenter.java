package com.peldato.mes.datainterface.simulation;

import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.datainterface.ConfigurationException;
import com.peldato.mes.datainterface.annotations.AInit;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.AParamValue;
import com.peldato.mes.datainterface.annotations.AParameter;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.datasource.directory.WildCardFilter;
import com.peldato.mes.datainterface.filehandler.FileException;
import com.peldato.mes.datainterface.filehandler.FileTools;
import com.peldato.mes.datainterface.gui.DataInterfaceMenuAction;
import com.peldato.mes.datainterface.gui.IWorkerPane;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * Diese Klasse stellt eine Maschinensimulation fuer ein TestCenter bereit.
 * <p>
 * Skripte aus dem Quellverzeichnis werden angezeigt und auf Anforderung in das Zielverzeichnis kopiert. <br>
 * <br>
 * <b> Parameter </b>
 * <ul>
 * <li><b>"simulation.testcenter"</b> - TestCenter
 * <li><b>"simulation.testcenter.sourceDirectory"</b> - Quellverzeichnis fuer Testdateien
 * <li><b>"simulation.testcenter.destinationDirectory"</b> - Zielverzeichnis fuer Testdateien
 * <li><b>"simulation.testcenter.fileMask"</b> - Dateifilter fuer Testdateien
 * </ul>
 * <p>
 * <b> Menue </b>
 * <ul>
 * <li>"reload Directory" - Aktualisiere Skriptliste
 * <li>"run script" - Kopiere die ausgewaehlten Skripte
 * <li>"show script" - Zeige die ausgewaehlten Skripte
 * </ul>
 * 
 */
@AInstantiationType(name = "testCenter", type = InstantiationType.MACHINESIMULATION)
public class TestCenter extends DefaultMachineSimulation {

  /* Config Constants */

  public static final String ID_EXECUTE_SCRIPT = "executeScript"; //$NON-NLS-1$

  /**
   * Menu id for the directory reload command; it is passed as both the second and third
   * constructor argument of the reload menu action.
   */
  public static final String ID_RELOAD_SCRIPT = "reload"; //$NON-NLS-1$

  public static final String ID_SHOW_SCRIPT = "showScript"; //$NON-NLS-1$

  /**
   * Root parameter key; the directory and mask parameters below are attached to it as parent.
   */
  private static final String SIMULATIONS_TESTCENTER = "simulation.testcenter"; //$NON-NLS-1$

  private static final String DESTINATION_DIRECTORY = "simulation.testcenter.destinationDirectory"; //$NON-NLS-1$

  private static final String SOURCE_DIRECTORY = "simulation.testcenter.sourceDirectory"; //$NON-NLS-1$

  private static final String FILE_MASK = "simulation.testcenter.fileMask"; //$NON-NLS-1$

  /**
   * Visibility binds this parameter group to the TestCenter machine simulation type.
   */
  @AParameter(name = SIMULATIONS_TESTCENTER, description = "TestCenter", visibility = "MachineSimulation=com.peldato.mes.datainterface.simulation.TestCenter", dimPath = "{POOL,APPTYPE,APPID}")
  private Parameter paramSource;

  @AParameter(name = DESTINATION_DIRECTORY, parent = SIMULATIONS_TESTCENTER, description = "Zielverzeichnis fuer Testdateien", type = String.class)
  private Parameter paramDestDir;

  @AParameter(name = SOURCE_DIRECTORY, parent = SIMULATIONS_TESTCENTER, description = "Quellverzeichnis fuer Testdateien", type = String.class)
  private Parameter paramSourceDir;

  @AParameter(name = FILE_MASK, parent = SIMULATIONS_TESTCENTER, description = "Dateifilter fuer Testdateien", type = String.class)
  private Parameter paramFileMask;

  /** Quelle der Skriptdateien */
  private File sourceDirectory;

  /**
   * Target for the copies; it stays null until setDestinationDirectory passes its check.
   */
  private File destDirectory;

  /**
   * Filter for listFiles in reload; it stays null until setFileMask succeeds.
   */
  private WildCardFilter wildcardfilter;

  /** MenuItem fuer den Befehl zum Neueinlesen der Skriptdateien */
  private DataInterfaceMenuAction reloadDirectoryMenuItem = new DataInterfaceMenuAction("reload Directory", ID_RELOAD_SCRIPT, ID_RELOAD_SCRIPT); //$NON-NLS-1$

  /** MenuItem fuer den Befehl zum Ausfuehren der Skriptdateien */
  private DataInterfaceMenuAction executeScriptServerMenuItem = new DataInterfaceMenuAction("run script", ID_EXECUTE_SCRIPT, ID_EXECUTE_SCRIPT); //$NON-NLS-1$

  /** MenuItem fuer den Befehl zum Anzeigen der Skriptdateien */
  private DataInterfaceMenuAction showScriptMenuItem = new DataInterfaceMenuAction("show script", ID_SHOW_SCRIPT, ID_SHOW_SCRIPT); //$NON-NLS-1$

  /**
   * Konstruktor
   */
  public TestCenter() {
    // Registration order fixes the order of the entries in the menu.
    addSimMenuItem(reloadDirectoryMenuItem);
    addSimMenuItem(executeScriptServerMenuItem);
    addSimMenuItem(showScriptMenuItem);
  }

  /**
   * Prueft und setzt das Quellverzeichnis der Skriptdateien.
   * 
   * @param value
   *          Source Directory
   * @throws ConfigurationException
   *           Falls die Pruefung des Verzeichnisses fehlschlaegt.
   */
  @AParamValue(SOURCE_DIRECTORY)
  public void setSourceDirectory(String value) throws ConfigurationException {
    // The directory is assigned only after checkDirectory passes; on failure the old value
    // remains.
    File directory = new File(value);
    getConfiguration().checkDirectory(directory);
    this.sourceDirectory = directory;
  }

  /**
   * Prueft und setzt das Zielverzeichnis der Skriptdateien.
   * 
   * @param value
   *          Destination Directory
   * @throws ConfigurationException
   *           Falls die Pruefung des Verzeichnisses fehlschlaegt.
   */
  @AParamValue(DESTINATION_DIRECTORY)
  public void setDestinationDirectory(String value) throws ConfigurationException {
    File directory = new File(value);
    getConfiguration().checkDirectory(directory);
    this.destDirectory = directory;
  }

  /**
   * Erstellt den Filter fuer die Skriptdateien, der beim Suchen im Verzeichnis genutzt wird.
   * 
   * @param value
   *          Dateifilter
   * @throws ConfigurationException
   *           Falls der Filter nicht erstellt werden kann.
   */
  @AParamValue(FILE_MASK)
  public void setFileMask(String value) throws ConfigurationException {
    try {
      // Any exception from the constructor, including one from a malformed mask, is turned into a
      // ConfigurationException.
      this.wildcardfilter = new WildCardFilter(value);
    } catch (Exception e) {
      // The cause is not chained, so only the mask text reaches the configuration error.
      throw new ConfigurationException("Can not create Filename filter from expression '" + value + "'");
    }
  }

  /**
   * Reload is enabled and run only when configuration returned 0.
   */
  @AInit
  protected void atInit() {
    reloadDirectoryMenuItem.setEnabled(getConfigurationResult() == 0);
    if (getConfigurationResult() == 0) {
      reload();
    }
  }

  @Override
  public void setSimulationPane(IWorkerPane machineSimPane) {
    super.setSimulationPane(machineSimPane);
    // This reload ignores the configuration result and is skipped while no source directory is set.
    if (sourceDirectory != null) {
      reload();
    }
  }

  /**
   * Fuehrt den gewaehlen Menu Command aus.
   * 
   * @param menuAction
   *          Menu Command
   */
  @Override
  public void execute(DataInterfaceMenuAction menuAction) {
    // Run is disabled before dispatch; only showScript enables it again.
    if (menuAction == executeScriptServerMenuItem) {
      executeScriptServerMenuItem.setEnabled(false);
    }
    super.execute(menuAction);
  }

  /**
   * Zeigt die ausgewaehlten Skripte in der TextArea des Panes an und aktiviert danach den Menuepunkt zum Ausfuehren
   * der Skripte.
   */
  protected void showScript() {
    File[] selectedValues = ((ITestCenterPane) getWorkerPane()).getSelectedScripts();
    if ((selectedValues == null) || (selectedValues.length == 0)) {
      return;
    }
    // Each file overwrites the text area, so after several selections only the last one stays
    // shown.
    for (File script : selectedValues) {
      try {
        StringBuilder buffer = new StringBuilder();
        FileReader fileReader = new FileReader(script);
        BufferedReader reader = new BufferedReader(fileReader);
        try {
          String line;
          while ((line = reader.readLine()) != null) {
            // Line terminators are normalized to "\n" because readLine drops them.
            buffer.append(line).append("\n"); //$NON-NLS-1$
          }
        } finally {
          reader.close();
        }
        ((ITestCenterPane) getWorkerPane()).setScriptText(buffer.toString());
      } catch (IOException e) {
        // A read error is only logged; the loop continues and run is still enabled.
        LogHandler.log(LogLevel.ERROR, "Error reading the file " + script.getAbsolutePath() + ":\n" + e.getMessage(), e);
      }
    }
    executeScriptServerMenuItem.setEnabled(true);
  }

  /**
   * Kopiert die ausgewaehlten Skripte in das Zielverzeichnis.
   */
  protected void executeScript() {
    File[] selectedValues = ((ITestCenterPane) getWorkerPane()).getSelectedScripts();
    // A null or empty selection returns without copying.
    if ((selectedValues == null) || (selectedValues.length == 0)) {
      return;
    }

    for (File script : selectedValues) {
      try {
        // Copy failures are reported per file, and the remaining scripts are still copied.
        FileTools.copyFile(script, destDirectory, overrideExistingfiles);
      } catch (FileException e) {
        writeMessage(LogLevel.ERROR, e.getMessage());
        LogHandler.log(this.getClass().getSimpleName(), LogLevel.ERROR, "copy file in script execution failed", e);
      }
    }
  }

  /**
   * Aktualisiert die View (reload), indem das Quellverzeichnis mit dem Dateifilter neu gelesen wird.
   */
  private void reload() {
    // sourceDirectory must not be null at this point.
    LogHandler.debug("reload directory '" + sourceDirectory.getAbsolutePath() + " '");
    // A null result, when the path is not a readable directory, is treated as an empty list.
    File[] files = sourceDirectory.listFiles(wildcardfilter);
    if (files == null) {
      files = new File[0];
    }
    if (getWorkerPane() != null) {
      // An empty result clears the list before setFiles is called with the empty array.
      if (files.length == 0) {
        ((ITestCenterPane) getWorkerPane()).clearFiles();
      }
      ((ITestCenterPane) getWorkerPane()).setDirectoryName(sourceDirectory);
      ((ITestCenterPane) getWorkerPane()).setFiles(files);
    }
    // A reload always disables run until the scripts are previewed again.
    executeScriptServerMenuItem.setEnabled(false);
  }

}
