package com.peldato.util.system;

import com.peldato.util.logging.LogHandler;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.Locale;
import java.util.Properties;

/**
 * Bietet für grundlegende externe Programmaufrufe eine logische
 * Verbindung zur Windows-/Linux-Umgebung.
 * Dabei wird sich auf die minimal notwendige Anzahl von Programmen
 * beschränkt.
 */
public class Environment implements Serializable {
  private final static String NAME = "Environment";
  private final static int ID_WINDOWS = 1; // plattformabhängig
  private final static int ID_LINUX   = 2;

  private static java.util.Properties osEnv = null;
  private static int osId = 0;
  
  private static String officeDir = null;
  private static String progDir   = null;
  private static String rootDir   = null;

  // Bei Erstinstanzierung wird die OS-ID in osId eingetragen
  // (Haupttyp 2 = Windows, Haupttyp 1 mit Subtyp 1 = Linux)
  static {
    if (SysParameter.getJavaOSMainType() == 2) {
      osId = ID_WINDOWS;
    } else if (SysParameter.getJavaOSMainType() == 1 &&
               SysParameter.getJavaOSSubType() == 1) {
      osId = ID_LINUX;
    } else {
      // andere OS-Typen nicht implementiert
      LogHandler.info("Operating system: " + SysParameter.getJavaOSName() +
                      " - No OS environment available");
    }  
  }


  /**
   * Passt ein Dateipfad an das betriebssystemabhängige Standard-Trennzeichen
   * for directories an.
   * Unter Windows wird ein "/" durch ein "\" ersetzt, unter Linux ein "\" durch
   * ein "/".
   * Wenn bereits ein korrektes Directory-Trennzeichen vorhanden ist, bleibt
   * der Pfad unverändert.
   *
   * @param filePathName   Directory-/Dateipfad
   *
   * @return   Angepasster Directory-/Dateipfad
   */
  public static String adaptFilePath(String filePathName) {
    filePathName = filePathName.trim();
    switch (File.separatorChar) {
      case '/':
        // Fall: Linux
        return filePathName.replace('\\', File.separatorChar);

      case '\\':
        // Fall: Windows
        return filePathName.replace('/', File.separatorChar);

      default:
        // Fall: Andere OS
        return filePathName;
    }
  }


  /**
   * Liefert true, wenn die übergebene Umgebungsvariable gesetzt ist. Das
   * Ergebnis ist case-sensitive.
   *
   * @param key   Name einer Umgebungsvariable
   *
   * @return      true oder false
   */
  public static boolean contains(String key) {
    if (osEnv == null)
      get();

    return osEnv != null && osEnv.containsKey(key);
  }


  /**
   * Legt ein Temporäres Subdirectory für Programme an. Es legt direkt im
   * Java-Temporärverzeichnis ein fest benanntes Unterverzeichnis an. Auf
   * diesem Weg wird verhindert, dass temporäre Dateien im wichtigen und
   * vorkonfigurierten Java-Temp-Verzeichnis verbleiben.
   * 
   * @param subDirName   Name des zu erzeugenden TempSubDirectories
   *
   * @return   Vollständiger Pfad des TempSubDirectories
   */
  public static String createTempSubDir(String subDirName) {
    final String FUNC = "Environment.createTempSubDir";
    String tempDirName    = SysParameter.getJavaTempDir();
    String tempSubDirName = "";

    // Gibt es keine Temp-Dir, wird die Root-Dir benutzt
    if (tempDirName == null) {
      // Prüfen, ob Root-Dir gesetzt ist
      String rootDirName = getRootDir();
      if (rootDirName == null) {
        LogHandler.error(FUNC + " failed: Neither temporary nor root directory found");
        return null;
      }

      // Fehlt das /temp-Directory?
      tempDirName = rootDirName + "/temp";
      File newTempDir = new File(tempDirName);
      try {
        // Programm führt eine Sicherheitsüberprüfung durch
        if (!newTempDir.mkdir() && !newTempDir.isDirectory()) {
          throw new SecurityException("new File(tempDirName).mkdir() returned false");
        }
        // Temp-Dir über die Java-Eigenschaften setzen
        System.setProperty("java.io.tmpdir", tempDirName);
        LogHandler.error(FUNC + " failed: No temporary directory available - " +
                         tempDirName + " is created instead");
      } catch (SecurityException sex) {
        // Aufrufendes Programm erhält keine Schreibrechte => Es bleibt nur die
        // Rootdirectory
        tempDirName = rootDirName;
        LogHandler.error(FUNC + " failed: No temporary directory available - " +
                         "Root directory " + rootDirName + " is used instead");
      }
    } else {
      // letzten Slash abschneiden
      tempDirName = cutLastSlash(tempDirName);
    }

    tempSubDirName = tempDirName;
    if (subDirName != null)
      subDirName = subDirName.trim();
    if (subDirName != null && subDirName.length() > 0) {
      // Fehlerhafte Pfade
      if (subDirName.startsWith("./")) {
        subDirName = subDirName.substring(2);
      }
      if (subDirName.startsWith("../")) {
        subDirName = subDirName.substring(3);
      }

      // Fall: Temp-SubDir angegeben
      tempSubDirName = tempDirName + System.getProperty("file.separator") + subDirName;
      tempSubDirName = getFileName(tempSubDirName);
      try {
        // Prüfen, ob Unterverzeichnis existiert und wenn nicht, anlegen
        File tempSubDir = new File(tempSubDirName);
        if (!tempSubDir.exists() || !tempSubDir.isDirectory()) {
          boolean created = tempSubDir.mkdirs();
          if (!created) {
            throw new SecurityException("new File(tempSubDirName).mkdirs() returned false");
          }

          // Informationsmeldung
          LogHandler.info("New directory " + tempSubDirName + " created");
        }
      } catch (SecurityException sex) {
        LogHandler.error(FUNC + " failed: " + tempSubDirName +
                         " could not be created - Temporary directory is used instead - " + sex, sex);
        tempSubDirName = tempDirName;
      }
    }

    return tempSubDirName;
  }


  /**
   * Schneidet den abschließenden Directory-Separator ab, falls vorhanden
   * 
   * @param dirName   Dateiname
   */
  public static String cutLastSlash(String dirName) {
    if (dirName == null) {
      return null;
    }

    dirName = dirName.trim();
    if (dirName.endsWith("/") || (isWindows() && dirName.endsWith("\\"))) {
      return dirName.substring(0, dirName.length() - 1);
    } else {
      return dirName;
    }
  }


  /**
   * Hängt bei Bedarf einen abschließenden Directory-Separator an.
   * 
   * @param dirName   Dateiname
   */
  public static String setLastSlash(String dirName) {
    if (dirName == null)
      return null;

    dirName = dirName.trim();
    if (dirName.endsWith("/") || (isWindows() && dirName.endsWith("\\"))) {
      return dirName;
    } else {
      return dirName + File.separatorChar;
    }
  }


  /**
   * Liefert umgebungsabhängig die Umgebungsvariablen des Betriebssystem
   * zurück.
   * Das Ergebnis ist case-sensitive. Bei wiederholten Aufrufe wird das
   * Ergebnis gecached und also schnell beantwortet.
   * 
   * @return   Umgebungsvariablen des OS
   */
  public static Properties get() {
    if (osEnv == null) {
      Runtime rt = Runtime.getRuntime();
      Process procGetEnv = null;
      try {
        switch (osId) {
          case ID_WINDOWS:
            try {
              procGetEnv = rt.exec("cmd /Cset");
            } catch (IOException ex) {
              // Ausweichen, falls cmd nicht verfügbar ist
              procGetEnv = rt.exec("command /Cset");
            }
            break;

          case ID_LINUX:
            procGetEnv = rt.exec("env");
            break;

          default:
            LogHandler.error("OS environment of " + SysParameter.getJavaOSName() +
                             " could not be retrieved");
            return null;
        }
      } catch (IOException ex) {
        LogHandler.error("OS environment of " + SysParameter.getJavaOSName() +
                         " could not be retrieved", ex);
        return null;
      }

      osEnv = new java.util.Properties();
      BufferedReader reader = new BufferedReader(new InputStreamReader(procGetEnv.getInputStream()));
      String line;
      try {
        for (line = reader.readLine(); line != null; line = reader.readLine()) {
          int posSep = line.indexOf("=");
          if (posSep > 0 && posSep < line.length()-1) {
            osEnv.setProperty(line.substring(0, posSep), line.substring(posSep+1));
          }
        }
      } catch (IOException ex) {
        LogHandler.error("Retrieving OS environment failed: " + ex, ex);
      } finally {
        try {
          reader.close();
          procGetEnv.getOutputStream().close();
          procGetEnv.getErrorStream().close();
        } catch (IOException ex) {
          // Dann halt nicht
        }
      }

      if (osEnv.isEmpty()) {
        osEnv = null;
        LogHandler.error("No valid OS environment retrieved");
      }

      if (procGetEnv != null) {
        try {
          procGetEnv.waitFor();
        } catch (InterruptedException ex) {
          // Dann halt nicht
        }
      }
    }
    
    return osEnv;
  }


  /**
   * Liefert den Wert einer bestimmten Umgebungsvariable zurück.
   * Das Ergebnis ist case-sensitive.
   * 
   * @param key   Name einer Umgebungsvariable
   *
   * @return      Wert der Umgebungsvariable bzw. null
   */
  public static String get(String key) {
    if (osEnv == null)
      get();

    return osEnv == null ? null : osEnv.getProperty(key);
  }


  /**
   * Liefert den Wert einer bestimmten Umgebungsvariable zurück.
   * Das Ergebnis ist case-sensitive. Bei nicht vorhandener Umgebungs-
   * variable wird ein Default-Wert zurückgegeben.
   * 
   * @param key            Name einer Umgebungsvariable
   * @param defaultValue   Rückgabewert, falls keine Umgebungsvariable
   *                       mit dem angegebenen Namen vorhanden ist
   *
   * @return      Wert der Umgebungsvariable bzw. der angegebene Default-Wert
   */
  public static String get(String key, String defaultValue) {
    if (osEnv == null) {
      get();
    }

    return osEnv == null ? defaultValue : osEnv.getProperty(key, defaultValue);
  }


  /**
   * Liefert den absoluten Dateinamen unter Berücksichtung der vorhandenen
   * Verzeichnisse.
   * 
   * @param fileName   Dateiname
   *
   * @return           absoluter Pfad zum angegebenen File
   */
  public static String getFileName(String fileName) {
    // Directory-/Dateipfad anpassen
    fileName = adaptFilePath(fileName);

    // Wenn Datei in einem Unterverzeichnis liegt und der Name das
    // zug. Verz. nicht angibt, so muss der Name extrahiert werden.
    if (fileName.startsWith("..")) {
      File file = new File(fileName);
      if (file.exists() && file.isFile()) {
        fileName = file.getAbsolutePath();
      }
    } else if (fileName.startsWith(".")) {
      File file = new File(fileName);
      if (file.exists() && file.isFile()) {
        fileName = file.getAbsolutePath();
      }
    }

    return fileName;
  }


  /**
   * Liefert das absolute Verzeichnis, in dem MS Office installiert ist, "null"
   * wenn es nicht vorhanden ist (oder dafür kein System verwendet wird).
   *
   * @return   Office-Root-Verzeichnis
   */
  public static String getOfficeDir() {
    // bereits bekannte Root-Directory?
    if (officeDir != null)
      return officeDir;

    switch (osId) {
      case ID_WINDOWS:
        File officeRootDirFile = null;
        String officeRootDir = null;

        // Immer erste erhalten wir das Programmverzeichnis
        progDir = getProgDir();
        try {
          // PrgDir kennen wir, ansonsten müssen wir weitersuchen
          if (progDir != null) {
            officeRootDir = getProgDir() + "\\Microsoft Office";
            officeRootDirFile = new File(officeRootDir);
          }

          // Existiert keine Programme-Directory?
          if (officeRootDirFile == null || !officeRootDirFile.exists() ||
                                           !officeRootDirFile.isDirectory()) {
            // Letzter Hack, um MS Office zu finden
            officeRootDir = getRootDir() + "\\Microsoft Office";
            officeRootDirFile = new File(officeRootDir);

            // Existiert auch keine Microsoft Office-Directory?
            if (!officeRootDirFile.exists() || !officeRootDirFile.isDirectory()) {
              LogHandler.error("MS Office directory could not be found, " +
                               "because there is no Office root directory available");
              return null;
            }
          }

          // Alle Subdirectories der OfficeRootDir ermitteln
          String dirNames[] = officeRootDirFile.list();
          // Root-Dir enthält keine Subdirs?
          if (dirNames == null) {
            LogHandler.error("MS Office directory could not be found, " +
                             "because Office root directory doesn't contain any subdirectories");
            return null;
          }

          // Office-Pfad extrahieren
          for(int i = 0; i < dirNames.length; i++)
            if(dirNames[i].startsWith("Office")) {
              officeDir = officeRootDir + '\\' + dirNames[i];
              LogHandler.info("Office directory is " + officeDir);
              return officeDir;
            }

          LogHandler.error("MS Office directory could not be found, " +
                           "because Office root directory doesn't contain the " +
                           "\"Office\" subdirectory");
        } catch (Exception ex) {
          LogHandler.error("Environment.getOfficeDir failed: " + ex, ex);
        }
        break;

      case ID_LINUX:
        break;
    }

    return null;
  }


  /**
   * Liefert das Programmverzeichnis
   */
  public static String getProgDir() {
    // Schon ausgelesen?
    if (progDir != null)
      return progDir;
    if (!isWindows())
      return null;

    // Das Programme-Verzeichnis erhalten wir am einfachsten direkt über
    // eine Umgebungsvariable
    progDir = get("ProgramFiles");
    if (progDir != null)
      return progDir;

    // Haben wir schon ein Windows?
    if (!isWindows())
      return null;

    // Ansonsten über das Root-Verzeichnis suchen
    String root = getRootDir();
    if (root == null)
      return null;

    // Welche Sprache haben wir?
    Locale locale = Locale.getDefault();
    if (Locale.GERMAN.getLanguage().equals(locale.getLanguage())) {
      progDir = root + "\\Programme";

      // Erkunden, ob das "Programme"-Verzeichnis wirklich ein
      // Verzeichnis ist und nicht eine hemmungslos benannte Datei
      File testProgDir = new File(progDir);
      if (testProgDir.exists() && !testProgDir.isFile())
        return progDir;
    }

    // Andere Sprachen, z.B. Englisch
    progDir = root + "\\Program Files";

    // Wieder der gleiche Test
    File testProgDir = new File(progDir);
    if (testProgDir.exists() && !testProgDir.isFile())
      return progDir;

    // Kein Programmverzeichnis gefunden
    progDir = null;
    return null;
  }

  /**
   * Liefert absoluten Laufwerks- bzw. Root-Directory-Eintrag.
   */
  public static String getRootDir() {
    // Bereits bekannt?
    if (rootDir != null)
      return rootDir;

    switch (osId) {
      case ID_WINDOWS:
        // online durch Umgebungsvariable anfragen
        rootDir = get("SystemDrive");
        if (rootDir != null)
          return rootDir;
	    	  
        // java-Eigenschaft muss hier herhalten
        String userDir = System.getProperty("user.dir");
        if (userDir != null && userDir.length() > 0) {
          rootDir = userDir.substring(0, 1).toUpperCase() + ':';
          return rootDir;
        }

		// Letzter Rettungsanker: Windows-Verzeichnis erfragen
        String winDir = getWinDir();
        if (winDir != null && winDir.length() > 0) {
          rootDir = winDir.substring(0, 1).toUpperCase() + ':';
          return rootDir;
        }
        break;

      case ID_LINUX:
        // Unter Linux gibt es nur dieses eine
        return "/";
    }

    return null;
  }


  /**
   * Liefert einen alternativen Textprocessor
   *
   * @return   Name des Textprocessors
   */
  public static String getTextEditorCall() {
    switch (osId) {
      case ID_WINDOWS:
        return getWinDir() + "\\notepad.exe";

      case ID_LINUX:
        return "kate";
    }

    return null;
  }


  /**
   * Erfragt direkt das Windows-Verzeichnis
   *
   * @return   Windows-Verzeichnis
   */
  public static String getWinDir() {
    if (!isWindows())
      return null;

    // D.h.: erst online anfragen
    return get("windir");
  }


  /**
   * Liefert true zurück, wenn übergebener Pfad absolut und ansonsten ist sie false.
   * 
   * @return   true, wenn die Directory absolut ist, andernfalls false
   */
  public static boolean isAbsoluteDir(String dirName) {
    if (dirName == null || dirName.length() == 0)
      return false;

    if (isWindows()) {
      // Windows: es gibt verschiedene absolute Pfade
      return dirName.length() > 1 &&
             ((dirName.charAt(1) == ':') ||
              dirName.startsWith("\\") ||
              dirName.startsWith("//"));
    }

    // Unter Unix muss der Name mit '/' beginnen
    return dirName.startsWith("/");
  }


  public static boolean isWindows() {
    return osId == ID_WINDOWS;
  }


  /**
   * Testprogramm (Test des Environment-Cache usw.)
   */
  public static void main(String[] args) {
    // Beim ersten Aufruf wird automatisch der Environment-Puffer aufgebaut
    get();

    System.out.println("OS: " + SysParameter.getJavaOSName());
    System.out.println();
    osEnv.list(System.out);
    System.out.println();
    System.getProperties().list(System.out);

    // Ausgabe der wichtigesten Standartverzeichnisse
    System.out.println("Standard directories:");
    System.out.println("OfficeDir: " + getOfficeDir());
    System.out.println("ProgDir:   " + getProgDir());
    System.out.println("RootDir:   " + getRootDir());

    createTempSubDir("test");

    System.exit(0);
  }


  /**
   * Setzt eine Umgebungsvariable
   * 
   * @param key     Name einer Umgebungsvariable
   * @param value   Wert der Umgebungsvariable
   */
  public void set(String key, String value) {

    String call = null;
    switch (osId) {
      case ID_WINDOWS:
        String comSpec = get("ComSpec");
        call = comSpec + " /cset " + key + "=" + value;
        break;

      case ID_LINUX:
        call = key + "=" + value;
        break;
    }

    if(call != null)
      try {
        Process proc = Runtime.getRuntime().exec(call);
        proc.getOutputStream().close();
        proc.getInputStream().close();
        proc.getErrorStream().close();
      } catch (IOException ex) {
        LogHandler.error("Setting the environment parameter " + call + " failed: " + ex, ex);
      }
  }


  /**
   * Liefert den OS-spezifischen Anwendungsname für die Darstellung von Tabellen.
   *
   * @return   Anwendungsname als String
   */
  public static String getTableDisplayAppName() {
    switch (osId) {
      case ID_WINDOWS:
        return "MS Excel";

      case ID_LINUX:
        return "OpenOffice/Calc"; // OpenOffice, OpenOffice/Calc, StarOffice, KSpread
    }

    return null;
  }


  /**
   * Liefert den OS-spezifischen Short-Name des Anwendungs für die Darstellung von
   * Tabellen.
   *
   * @return   Mnemonic als char
   */
  public static char getTableDisplayAppMnemonic() {
    switch (osId) {
      case ID_WINDOWS:
        return 'X';

      case ID_LINUX:
        return 'O'; // OpenOffice
    }

    return '\u0000';
  }


  /**
   * Liefert den OS-spezifischen Anwendungs-Call (aka: EXE-Modulname), der
   * benutzt wird, um Daten in Tabellenform darzustellen.
   *
   * @return               Call als String
   */
  public static String getTableDisplayAppCall() {
    switch (osId) {
      case ID_WINDOWS:
        // Excel aus dem ermittelten Office-Verzeichnis
        String officeDirName = getOfficeDir();
        return officeDirName == null ? null : '"' + officeDirName + "\\Excel.exe\"";

      case ID_LINUX:
        return "openoffice"; // "ooffice" für alle OpenOffice-Apps und "scalc" speziell für die Calc-App
    }

    return null;
  }


  /**
   * Liefert den OS-spezifischen Browser-Call
   */
  public static String getBrowserCall() {
    switch (osId) {
      case ID_WINDOWS:
        return '"' + getProgDir() + "\\Internet Explorer\\iexplore.exe\"";

      case ID_LINUX:
        return "konqueror";
    }

    return null;
  }


  /**
   * Entsorgt eine Property, deren Key mit "WINDOWS." oder "LINUX." anfängt
   * und zwar plattformabhängig, d.h.<br>
   * &nbsp;&nbsp;&nbsp;-- ist das OS Windows und gibt es die Properties
   *     "WINDOWS.Property" und "LINUX.Property", so wird die erste Property
   *     übernommen und "Property" gesetzt und die LINUX-spezifische Property
   *     wird entsorgt.<br>
   * &nbsp;&nbsp;&nbsp;-- bei Linux umgekehrt. Ist nur eine, OS-spezifische
   *     Property vorhanden, wird sie mit dem Key "Property" übernommen.
   *
   * @param props   Properties
   * @param key     Zu prüfender Key
   *
   * @return    Der ggf. reparierte Key (z.B. "WINDOWS.libpath" -> "libpath"),
   *            wenn zur OS konform, andernfalls null.
   */
  public static String filterKeyOS(Properties props, String key) {
    if (props == null || key == null)
      return null;

    String newKey = key;
    switch (osId) {
      case ID_WINDOWS:
        if (key.startsWith("WINDOWS.")) {
          // Plattformspezifischen Key setzen
          newKey = key.substring(8);
          props.setProperty(newKey, props.getProperty(key));
          props.remove(key);
        } else if (key.startsWith("LINUX.")) {
          // Linux-Key entsorgen
          props.remove(key);
          return null;
        }
        return newKey;

      case ID_LINUX:
        if (key.startsWith("LINUX.")) {
          // Plattformspezifischen Key setzen
          newKey = key.substring(6);
          props.setProperty(newKey, props.getProperty(key));
          props.remove(key);
        } else if (key.startsWith("WINDOWS.")) {
          // Windows-Key entsorgen
          props.remove(key);
          return null;
        }
        return newKey;
    }

    return key;
  }
}
