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
public class FormattingCode extends DefaultMachineSimulation {

  /* Config Constants */

  public static final String ID_EXECUTE_SCRIPT = "executeScript"; //$NON-NLS-1$

  /**
   * Menu id for the directory reload command; it is passed as both the second and third
   * constructor argument of the reload menu action.
   */
  public static final String ID_RELOAD_SCRIPT = "reload"; //$NON-NLS-1$

  public static final String ID_SHOW_SCRIPT = "showScript"; //$NON-NLS-1$

  /**
   * Root parameter key; the three directory and mask parameters below name it as their parent.
   */
  private static final String SIMULATIONS_TESTCENTER = "simulation.testcenter"; //$NON-NLS-1$

  private static final String DESTINATION_DIRECTORY = "simulation.testcenter.destinationDirectory"; //$NON-NLS-1$

  private static final String SOURCE_DIRECTORY = "simulation.testcenter.sourceDirectory"; //$NON-NLS-1$

  private static final String FILE_MASK = "simulation.testcenter.fileMask"; //$NON-NLS-1$

  /**
   * Visibility names TestCenter, not this class, so this parameter group is bound to TestCenter's
   * simulation type.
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
   * Target directory for copied scripts; it stays null until setDestinationDirectory succeeds.
   */
  private File destDirectory;

  /**
   * Filter passed to listFiles in reload; it stays null until setFileMask succeeds.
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
  public FormattingCode() {
    // Registration order fixes the order of the entries in the simulation menu.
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
    // The directory is stored only after checkDirectory passes, so a rejected path leaves the
    // previous value in place.
    File directory = new File(value);
    getConfiguration().checkDirectory(directory);
    sourceDirectory = directory;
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
    destDirectory = directory;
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
      // Any failure while building the filter, including a malformed mask, becomes a
      // ConfigurationException that reports the rejected expression.
      wildcardfilter = new WildCardFilter(value);
    } catch (Exception e) {
      // The original exception is not attached, so only the mask text reaches the configuration
      // error.
      throw new ConfigurationException("Can not create Filename filter from expression '" + value + "'");
    }
  }

  /**
   * Reload is only enabled and the list only read when configuration returned 0; any other result
   * leaves the menu item disabled and skips the directory scan.
   */
  @AInit
  protected void atInit() {
    reloadDirectoryMenuItem.setEnabled(getConfigurationResult() == 0);
    if (getConfigurationResult() == 0) {
      reload();
    }
  }

  /**
   * Reload right after the pane is attached so the script list fills even if init ran before any
   * pane existed.
   */
  @Override
  public void setSimulationPane(IWorkerPane machineSimPane) {
    super.setSimulationPane(machineSimPane);
    // This call does not check the configuration result; it is skipped while no sourceDirectory
    // has been set.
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
    // Run is disabled before dispatch; only a later showScript enables it again, so every run
    // needs a fresh preview first.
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
    // The worker pane must be an ITestCenterPane, or the cast throws.
    File[] selectedValues = ((ITestCenterPane) getWorkerPane()).getSelectedScripts();
    if ((selectedValues == null) || (selectedValues.length == 0)) {
      return;
    }
    // Each script replaces the text area's content, so after several selections only the last
    // readable file stays visible.
    for (File script : selectedValues) {
      try (FileReader fileReader = new FileReader(script)) {
        StringBuilder buffer = new StringBuilder();
        BufferedReader reader = new BufferedReader(fileReader);
        String line;
        while ((line = reader.readLine()) != null) {
          // readLine drops line terminators, so every line, including the last, ends with a single
          // "\n".
          buffer.append(line).append("\n"); //$NON-NLS-1$
        }
        ((ITestCenterPane) getWorkerPane()).setScriptText(buffer.toString());
      } catch (IOException e) {
        // A file that fails to read is only logged; the loop continues and run is enabled anyway.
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
        // overrideExistingfiles comes from the superclass and decides whether files already in the
        // target directory are replaced.
        FileTools.copyFile(script, destDirectory, overrideExistingfiles);
      } catch (FileException e) {
        // A failed copy is reported and the loop goes on, so the other selected scripts are still
        // copied.
        writeMessage(LogLevel.ERROR, e.getMessage());
        LogHandler.log(this.getClass().getSimpleName(), LogLevel.ERROR, "copy file in script execution failed", e);
      }
    }
  }

  /**
   * Aktualisiert die View (reload), indem das Quellverzeichnis mit dem Dateifilter neu gelesen wird.
   */
  private void reload() {
    // sourceDirectory must be set before this runs, or this line throws.
    LogHandler.debug("reload directory '" + sourceDirectory.getAbsolutePath() + " '");
    // listFiles returns null if the path is not a readable directory; that is treated as an empty
    // list.
    File[] files = sourceDirectory.listFiles(wildcardfilter);
    if (files == null) {
      files = new File[0];
    }
    if (getWorkerPane() != null) {
      // An empty result clears the list first; setFiles still runs with the empty array.
      if (files.length == 0) {
        ((ITestCenterPane) getWorkerPane()).clearFiles();
      }
      ((ITestCenterPane) getWorkerPane()).setDirectoryName(sourceDirectory);
      ((ITestCenterPane) getWorkerPane()).setFiles(files);
    }
    // Any reload withdraws run permission until the scripts are shown again.
    executeScriptServerMenuItem.setEnabled(false);
  }

}
