package com.peldato.util.system;

import com.peldato.util.logging.LogHandler;

import java.awt.datatransfer.DataFlavor;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Ausführen von externen Programmen mit Parameterübergabe
 */
public class ExternalApplication {

  public final static String LABEL     = "label";
  public final static String COMMAND   = "command";
  public final static String ICON      = "icon";
  public final static String SHOW      = "show";
  public final static String EXTENSION = "extension";

  String label     = "";
  String command   = "";
  boolean showInToolbar;
  int icon;
  String extension = "";

  static List<String> path;

  /**
   * Erzeugt bei Bedarf eine leere Apllikation
   */
  public ExternalApplication(){
	  super();
  }

  /**
   * Erzeugt aus gegebenen Properties die Applikation
   */
  public ExternalApplication(Properties properties){
	  loadFrom(properties);
  }
  
  /**
   * Initialisiert die Applikation aus den gegebenen Properties
   */
  public void loadFrom(Properties properties){
	  label = properties.getProperty(LABEL);
	  command = properties.getProperty(COMMAND);
	  // A non-numeric icon value throws NumberFormatException. The label and command may stay
	  // null.
	  icon = Integer.parseInt(properties.getProperty(ICON,"0"));
	  showInToolbar = "true".equals(properties.getProperty(SHOW));
	  extension = properties.getProperty(EXTENSION);
	  if(extension == null) extension = "";
  }

  public Properties getProperties(){
	  Properties properties = new Properties();
	  properties.setProperty(LABEL,label == null ? "" : label);
	  properties.setProperty(COMMAND,command == null ? "" : command);
	  properties.setProperty(ICON,""+icon);
	  properties.setProperty(SHOW,""+showInToolbar);
	  properties.setProperty(EXTENSION, extension);
	  return properties;
  }

  public String getLabel(){ return label; }
  public String getCommand(){ return command; }
  public String getExtension(){ return extension; }
  public int getIcon(){ return icon; }
  public boolean isVisibleInToolbar(){ return showInToolbar; }
  
  /**
   * Führt das Kommando mit den übergebenen Argument aus
   * 
   * @param argument  Argument für das Kommando
   * @param waitFor   true, wenn auf das Prozessende gewartet werden soll
   * @return Ergebnis der Ausführung (execute)
   */
  public int execute(String argument, boolean waitFor){
    // The instance command runs with a single argument.
    return execute(command, waitFor, new String[]{argument});
  }
  
  /**
   * Prüfen, ob Typ unterstützt wird
   * @param flavor  zu prüfender Typ
   * @return immer true
   */
  public boolean isFlavorSupported(DataFlavor flavor){
    return true;
  }
  
  /**
   * Daten der übergebenen Datei mit diesem Programm anzeigen
   * @param input  anzuzeigende Eingabe
   * @return true, wenn alles ok ist (d.h. return-Code des Prozesses 0 ist)
   */
  public boolean render(Object input){
    // A started process that is not waited for also returns 0, so true does not mean the program
    // succeeded.
    return execute( command, new String[]{ input.toString() } ) == 0;
  }

	private static List<ExternalApplication> applications = new ArrayList<ExternalApplication>();
	private static ExternalApplication printApplication;
	
	/**
	 * Setzt das Programm welches für komfortabele Druckvorgänge verwendet wird
	 * 
	 * @param printApplication  Druckprogramm
	 */
	public static void setPrintApplication(ExternalApplication printApplication) {
		ExternalApplication.printApplication = printApplication;
	}

    public static List<ExternalApplication> getApplications(){
    	return applications;
    }
    
    
    
    public static ExternalApplication getApplicationsByExtension(String extension) {
		// The extension is taken from the last dot onward and given a trailing semicolon, so
		// "report.xls" becomes ".xls;". The stored extension string must list its entries in that
		// form, for example ".xls;.csv;". A name without a dot has no extension and yields no
		// application.
		if (extension.lastIndexOf(".") < 0) {
			return null;
		}
		extension = extension.substring(extension.lastIndexOf(".")) + ";";

		for (ExternalApplication app : applications) {
			// This is a substring match, so the first registered application whose list contains
			// the entry wins. Registration order decides between duplicates.
			if (app.getExtension().contains(extension)) {
				return app;
			}
		}
		return null;
	}

	/**
	 * Liefert das Programm welches für Druckvorgänge verwendet wird
	 */
	public static ExternalApplication getPrintApplication() {
		return printApplication;
	}

    /**
     * Datei mit der zugeordneten Anwendung bzw. der Standardanwendung öffnen
     */
    public static void openFile(String filename){
      // With no matching application, the file goes to rundll32 with the URL handler, which only
      // works on Windows.
      if(getApplicationsByExtension(filename) == null)
        execute("rundll32",new String[]{"url.dll,FileProtocolHandler",filename});
      else
        execute(getApplicationsByExtension(filename).command,new String[]{filename});
    }
    
    public static void setPath(List<String> path){
      // The list is kept by reference, not copied, so later changes by the caller affect the
      // fallback search in execute.
      ExternalApplication.path = path;
    }
    
    public static int execute(String command, String... arguments) {
      return execute(command, false, arguments);
    }
    
    public static int execute(String command, boolean waitFor, String... arguments) {
      LogHandler.log(LogHandler.INFO, "ExternalApplication.execute(" + command + "," + arguments +")");
      // The command becomes element 0 of the argument array, so each argument reaches the process
      // as its own token without any shell splitting.
      String[] args = new String[arguments.length+1];
      args[0] = command;
      for(int a = 0; a < arguments.length; a++){
            args[a+1] = arguments[a];
      }
      try {
        Runtime runtime = Runtime.getRuntime ();
        Process process = runtime.exec (args);
        release(process);
        if (!waitFor) {
          // Without waiting, 0 means only that the process was started, not that it succeeded.
          return 0;
        }
        return process.waitFor ();
      } catch (InterruptedException ie) {
        Thread.currentThread().interrupt();
        return -1;
      } catch (Exception e) {
        // Kommando in den gesetzten Pfaden suchen
        if(path != null){
          // Relativen Pfad versuchen
          if(command.lastIndexOf(File.separator)!=-1)
            command = command.substring(command.lastIndexOf(File.separator));
          // command hat entweder ein separator davor oder gar keins
          for(String pathElement : path){
            // args[0] is overwritten on each try, so the other arguments stay the same across
            // attempts.
            args[0] = pathElement + command;
            try{
              Runtime runtime = Runtime.getRuntime ();
              Process process = runtime.exec (args);
              release(process);
              if (!waitFor) {
                return 0;
              }
              return process.waitFor ();
            }catch(InterruptedException ie2){
              Thread.currentThread().interrupt();
              return -1;
            }catch(Exception e2){
              LogHandler.log(LogHandler.TRACE, "ExternalApplication.executePath("+args[0]+","+arguments+")!");
            }
          }
        }
        // The error logged is the first failure, not any failure from the path attempts. The
        // result is -1 when every attempt fails.
        LogHandler.log(LogHandler.ERROR, "ExternalApplication.execute("+command+","+arguments+")!", e);
        return -1;
      }
    }
    
    private static void release(Process process) {
      try {
        process.getOutputStream().close();
      } catch (IOException e) {
        // Eingabestrom bereits geschlossen
      }
      drain(process.getInputStream());
      drain(process.getErrorStream());
    }

    private static void drain(final InputStream in) {
      Thread reader = new Thread() {
        public void run() {
          byte[] buffer = new byte[4096];
          try {
            while (in.read(buffer) != -1) {
              // Ausgabe verwerfen
            }
          } catch (IOException e) {
            // Prozess beendet
          } finally {
            try { in.close(); } catch (IOException e) { /* ignorieren */ }
          }
        }
      };
      reader.setDaemon(true);
      reader.start();
    }

    public static String checkFileURL(String url){
      if (url.startsWith("file:")&&!url.startsWith("file:///")) {
        LogHandler.log(LogHandler.DEBUG, "ExternalApplication rewrite url from "+url);
        url = url.substring(5);
        while (url.startsWith("/")) {
                url = url.substring(1);
        }
        url = "file:///" + url;
        LogHandler.log(LogHandler.DEBUG, "ExternalApplication rewrite url to   "+url);
      }
      return url;
    }

	private static long serialVersionUID = 8103443797418014007L;
}
