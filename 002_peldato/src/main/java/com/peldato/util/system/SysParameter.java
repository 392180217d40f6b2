package com.peldato.util.system;

import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;
import com.peldato.util.system.application.ApplicationParameters;

import java.applet.Applet;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.URL;
import java.util.Locale;
import java.util.Map;

/**
 * Die Klasse dient zur Ermittlung von Systemparametern.
 */
@SuppressWarnings(value = { "unchecked" })
public class SysParameter {

  // Laufzeitobjekt zur Ermittlung von Systemparametern
  private static final Runtime runtime = Runtime.getRuntime();

  /**
   * Felder zur Ermittlung der Hauptspeichergröße
   */
  private static Object osBean;
  // -1 means unknown; it stays -1 if neither known bean implementation provides a total-memory
  // method.
  private static long totalPhysicalMemory = -1;
  private static boolean isTotalPhysicalMemoryChecked;

  // Variablen zur Festhaltung aktueller Parameterwerte
  private static final long javaMaxMemory = runtime.maxMemory();
  private static File itacTempDir;
  private static final int javaNumCPUs = runtime.availableProcessors();
  private static boolean isWebstartChecked;
  private static boolean isWebstart;
  private static Object WebstartBasicService;    
  private static boolean isAppletChecked;
  private static boolean isApplet;  
  private static boolean isJavaCodeBaseURLChecked;
  private static URL javaCodeBaseURL;
  private static boolean serverProcess;
  private static boolean isServerProcessChecked;
  private static boolean isJavaOSTypeChecked;
  private static int javaOSMainType;
  private static int javaOSSubType;
  private static int archWidth;
  private static boolean isArchWidthChecked;
  private static long pid;
  private static boolean isPidChecked;
  private static String mainClassName;
  private static boolean isMainClassNameChecked;
  private static String appType;
  private static boolean isAppTypeChecked;
  private static String appId;
  private static boolean isAppIdChecked;
  private static String clusterName;
  private static boolean isClusterNameChecked;
  private static String itacBuildVersion;
  private static boolean isItacBuildVersionChecked;
  private static String itacBuildTimeStamp;
  private static boolean isItacBuildTimeStampChecked;
  
  // Sentinel -1 means not yet determined; getJavaStartingType replaces it on first call.
  private static int javaStartingType = SysParameter.STARTING_TYPE_UNCHECKED;
  public final static int STARTING_TYPE_UNCHECKED = -1;
  public final static int STARTING_TYPE_APPLICATION = 1;
  public final static int STARTING_TYPE_APPLET = 2;
  public final static int STARTING_TYPE_WEBSTART = 3;
  
  public final static int OS_MAIN_TYPE_UNKNOWN = 0;
  public final static int OS_MAIN_TYPE_UNIX = 1;
  public final static int OS_MAIN_TYPE_WINDOWS = 2;
  
  public final static int OS_SUB_TYPE_UNKNOWN = 0;
  public final static int OS_SUB_TYPE_LINUX = 1;
  public final static int OS_SUB_TYPE_WINXP = 2;
  public final static int OS_SUB_TYPE_WIN2000 = 3;
  
  public static final String UNKNOWN_STRING = "unknown";
  
  // Konstruktor; die Aufrufer lesen die Werte auch ueber eine Instanz (new SysParameter().getJavaUserName())
  public SysParameter() {
  }

  /**
   * Liefert die gesamte physische Hauptspeichergröße.
   *
   * @return Physische Hauptspeichergröße
   */
  public static long getTotalPhysicalMemory() {
    if (!isTotalPhysicalMemoryChecked) {    	
      // Analyse nur einmal durchführen, bei allen anderen Malen Ergebnis von der Analyse zurückgeben.

        // Erzeugen von OS Bean per Reflection
        if (osBean==null) {
          try {        	          	
            // Reflection avoids a hard dependency on java.lang.management; any failure leaves
            // osBean null and the memory size at -1.
            Class clazzManagementFactory = Class.forName("java.lang.management.ManagementFactory");
            Method methodGetOperatingSystemMXBean = clazzManagementFactory.getDeclaredMethod("getOperatingSystemMXBean"); 
            osBean = methodGetOperatingSystemMXBean.invoke(null);   
          } catch (Throwable t) { 
          }        
        }
        // zur Ermittlung der physischen Hauptspeichergröße
        if (osBean!=null) {
	        try {        	          	       		  
	        	Class operatingSystemMXBeanClazz = null;
	        	Method mGetTotalPhysicalMemorySize = null;
	        	// Versuch Sun-Methode
	        	try {
	        		// The vendor-specific interface is tried first, the IBM implementation class
	        		// second; the first one found supplies the method.
	        		operatingSystemMXBeanClazz = Class.forName("com.sun.management.OperatingSystemMXBean");
	        		mGetTotalPhysicalMemorySize = operatingSystemMXBeanClazz.getMethod("getTotalPhysicalMemorySize");
	        	} catch (Throwable t) {
	        	}
	        	// Versuch IBM-Methode
	        	if (operatingSystemMXBeanClazz==null) {
		        	try {
		        		operatingSystemMXBeanClazz = Class.forName("com.ibm.lang.management.OperatingSystemMXBeanImpl");
		        		mGetTotalPhysicalMemorySize = operatingSystemMXBeanClazz.getMethod("getTotalPhysicalMemory");
		        	} catch (Throwable t) {
		        	}	        	
	        	}  	
	        	// Wenn eine der beiden Methoden gefunden, dann das OS-Objekt abfragen nach physischer Speichergröße
	        	if (mGetTotalPhysicalMemorySize!=null) {
	        		// The cached result is returned on every later call, even after a failed
	        		// lookup, since the flag is set regardless.
	        		totalPhysicalMemory = (Long) mGetTotalPhysicalMemorySize.invoke(osBean);
	        	}
	        } catch (Exception e) {
				LogHandler.log(LogLevel.WARN, "SysParameter.getTotalPhysicalMemory(). Unable to detect total physical memory");    	      	        	      
	        }        
        }
      // Flag auf true setzen, damit Erkennung kein zweites Mal durchlaufen wird      
      isTotalPhysicalMemoryChecked = true;
    } 
    return totalPhysicalMemory;
  }

  /**
   * Liefert die maximale Heapgröße. Das ist die durch die Virtual-Machine-Optionen festgelegte Heapgröße.
   *
   * @return Maximale Heapgröße
   */
  public static long getJavaMaxMemory() {
    return javaMaxMemory;
  }

  /**
   * Liefert die im Augenblick verfügbare Heapgröße.
   *
   * @return Aktuelle Heapgröße (muss nicht unbedingt mit der maximalen Heapgröße
   * übereinstimmen).
   */
  public static long getJavaTotalMemory() {
    return runtime.totalMemory();
  }

  /**
   * Liefert den im Augenblick in der Java-VM freien Speicher.
   *
   * @return Freier Speicher.
   */
  public static long getJavaFreeMemory() {
    return runtime.freeMemory();
  }

  /**
   * Liefert den im Augenblick benutzten Speicher.
   *
   * @return Den im Augenblick benutzten Speicher.
   */
  public static long getJavaUsedMemory() {
    // Example: total 256 MB, free 64 MB gives 192 MB used.
    return getJavaTotalMemory() - getJavaFreeMemory();
  }

  /**
   * Liefert den maximal freien Speicher durch die Berechnung: maximal verfügbarer Speicher - benutzter Speicher.
   * @return Maximaler Speicher minus benutzter Speicher = noch mögliche Zuwachs der Speichermenge bis maximal Speichermenge.
   */
  public static long getJavaMaxFreeMemory() {
    // Example: max 1024 MB, used 192 MB gives 832 MB still available to the heap.
    return getJavaMaxMemory() - getJavaUsedMemory();
  }

  /**
   * Liefert die Java-Versionsnummer.
   *
   * @return Java-Versionsnummer.
   */
  public static String getJavaVersion() {
    return System.getProperty("java.version");
  }

  /**
   * Liefert die Java-Runtime-Versionsnummer.
   *
   * @return Java-Runtime-Versionsnummer.
   */
  public static String getJavaRuntimeVersion() {
    return System.getProperty("java.runtime.version");
  }

  /**
   * Liefert den Hersteller der Java-VM.
   *
   * @return Hersteller der Java-VM.
   */
  public static String getJavaVendor() {
    return System.getProperty("java.vendor");
  }

  /**
   * Liefert den Name der Java-Virtual-Machine.
   *
   * @return Name der Java-VM.
   */
  public static String getJavaVmName() {
    return System.getProperty("java.vm.name");
  }

  /**
   * Liefert die eingestellte Zeitzone.
   *
   * @return Zeitzone.
   */
  public static String getJavaTimeZone() {
    return System.getProperty("user.timezone");
  }

  /**
   * Liefert die eingestellte Hauptsprache.
   *
   * @return Hauptsprache.
   */
  public static String getJavaLang() {
    return System.getProperty("user.language");
  }

  /**
   * Liefert das eingestellt Land.
   *
   * @return Ländername.
   */
  public static String getJavaCountry() {
    return System.getProperty("user.country");
  }

  /**
   * Liefert den Locale-Wert der aktuellen Jva-VM.
   *
   * @return Locale-String von der aktuellen Jva-VM.
   */
  public static String getJavaLocaleString() {
    return Locale.getDefault().toString();
  }

  /**
   * Liefert das eingestellte Java-Home-Verzeichnis.
   *
   * @return Java-Home-Verzeichnis.
   */
  public static String getJavaHome() {
    return System.getProperty("java.home");
  }

  /**
   * Liefert den Classpath.
   *
   * @return Classpath.
   */
  public static String getJavaClassPath() {
    return System.getProperty("java.class.path");
  }

  /**
   * Liefert das aktuelle Temp-Verzeichnis.
   *
   * @return Temp-Verzeichnis.
   */
  public static String getJavaTempDir() {
    return System.getProperty("java.io.tmpdir");
  }
  
  /**
   * Liefert interne .itac-Directory im Java TempDir. Wenn dieses nicht vorhanden ist, wird es angelegt.
   * @return .itac-Directory im Java TempDir
   */
  public static File getItacTempDir(){
  	// mkdirs failures are ignored; the File is cached whether or not the directory exists.
  	if(itacTempDir == null){
  		itacTempDir = new File(getJavaTempDir(),".itac");
  		itacTempDir.mkdirs();
  	}
  	return itacTempDir;
  	
  }

  /**
   * Liefert den Betriebssystemnamen.
   *
   * @return Betriebssystemname.
   */
  public static String getJavaOSName() {
    return System.getProperty("os.name");
  }

  /**
   * Liefert die CPU-Architektur.
   *
   * @return CPU-Architektur.
   */
  public static String getJavaCPUArch() {
    return System.getProperty("os.arch");
  }

  /**
   * Liefert die Betriebssystemversionsnummer vom aktuellen OS.
   *
   * @return Betriebssystemversionsnummer.
   */
  public static String getJavaOSVersion() {
    return System.getProperty("os.version");
  }

  /**
   * Liefert den Usernamen unter dem die java.vm läuft.
   *
   * @return Usernamen.
   */
  public static String getJavaUserName() {
    return System.getProperty("user.name");
  }

  /**
   * Liefert das Working-Dir aus dem die java.vm gestartet wurde.
   *
   * @return Working-Dir.
   */
  public static String getJavaWorkingDir() {
    return System.getProperty("user.dir");
  }

  /**
   * Liefert die Anzahl der CPU's.
   *
   * @return Anzahl der CPU's.
   */
  public static int getJavaNumCPUs() {
    return javaNumCPUs;
  }

  /**
   * Liefert die IP-Adresse des Hosts.
   *
   * @return IP-Adresse.
   */
  public static String getJavaIPAddress() {
    // getJavaInetAddress returns null on failure; this and the other host-name methods then return
    // "unknown".
    InetAddress address = getJavaInetAddress();
    return address != null ? address.getHostAddress() : UNKNOWN_STRING;
  }

  /**
   * Liefert den Host-Namen.
   *
   * @return Host-Name.
   */
  public static String getJavaHostName() {
    InetAddress address = getJavaInetAddress();
    return address != null ? address.getHostName() : UNKNOWN_STRING;
  }

  /**
   * Liefert den Domain-Namen. Enthält der vollqualifizierte Host-Name keine Domain, wird "unknown" zurückgegeben.
   *
   * @return Domain-Name.
   */
  public static String getJavaDomainName() {
    String result = "unknown";
    // Ermittlung vollqualifizierten Server-Namen
    InetAddress address = getJavaInetAddress();
    if (address == null) {
      return result;
    }
    String canonical = address.getCanonicalHostName();
    // erstes Vorkommen eines Punktes
    int posOfFirstPoint = canonical.indexOf('.');
    // wenn gefunden und Ende des Servernamens ist noch nicht erreicht
    if (posOfFirstPoint > 0 && posOfFirstPoint + 1 < canonical.length()) {
      // abspeichern
      result = canonical.substring(posOfFirstPoint + 1);
    }
    return result;
  }

  /**
   * Liefert den vollqualifizierten Host-Namen.
   *
   * @return Vollqualfizierter Host-Name.
   */
  public static String getJavaCanonicalHostName() {
    String result = "unknown";
    // Ermittlung vollqualifizierten Servernamen
    InetAddress address = getJavaInetAddress();
    if (address != null) {
      result = address.getCanonicalHostName();
    }
    return result;
  }

  /**
   * Liefert den Host-Namen und die IP-Adresse.
   * Format: hostname/IP (z.B. pc2000/203.0.113.1).
   *
   * @return Host-Name und IP-Adresse.
   */
  public static String getJavaHostNameIPAddress() {
    String result = "unknown";
    InetAddress address = getJavaInetAddress();
    if (address != null) {
      result = address.toString();
    }
    return result;
  }

  /**
   * Liefert eine InetAdresse.
   *
   * @return {@link InetAddress} oder null, wenn sie nicht ermittelt werden kann.
   */
  public static InetAddress getJavaInetAddress() {
    InetAddress result = null;
    try {
      result = InetAddress.getLocalHost();
    } catch (Throwable t) {
      LogHandler.log(LogLevel.ERROR, "SysParameter.getJavaInetAddress()", t);
    }
    return result;
  }

  /**
   * Liefert die Anzahl von Threads der aktuellen Java-VM.
   *
   * @return Anzahl von Threads.
   */
  public static int getJavaNumThreads() {
    // Counts only active threads in the caller's thread group and its subgroups, an estimate, not
    // the whole VM.
    return Thread.currentThread().getThreadGroup().activeCount();
  }

  /**
   * Liefert festgestellt, wie die Anwendung gestartet wurde. Es stehen 3 Varianten zur Verfügung, definiert als Konstanten:
   * SysParameter.STARTING_TYPE_APPLICATION: als Applikation
   * SysParameter.STARTING_TYPE_APPLET: als Applet
   * SysParameter.STARTING_TYPE_WEBSTART: als Webstart
   * 
   * @return wie die Anwendung gestartet wurde.
   */
  public static int getJavaStartingType() {
    // wenn bisher noch nicht durchgeführt
    if (javaStartingType==STARTING_TYPE_UNCHECKED) {
    	// wenn Webstart
    	if (isWebstart()==true) {
    		// Webstart is checked before Applet, so a process that reports both is classed as
    		// Webstart. Once set, the value is cached, even if isWebstart or isApplet would later
    		// have answered differently after a failed first detection.
    		javaStartingType = STARTING_TYPE_WEBSTART;
    	} else {
	    	// wenn Applet
	    	if (isApplet()==true) {
	        javaStartingType = STARTING_TYPE_APPLET;	    		
	    	} else {
	    		// wenn weder Applet noch Webstart, dann muss es eine Applikation sein
		      javaStartingType = STARTING_TYPE_APPLICATION;    		
	    	}
    	}
    }
    return javaStartingType;
  }
  
  /**
   * Prüft, ob der Parameter startingType in der Methode getJavaStartingType() geliefert wird.
   * @param startingType: "zu testender" startingType
   * @return true = ja, false = nein
   */
  public static boolean isJavaStartingType(final int startingType) {
  	return getJavaStartingType()==startingType;
  }

  /**
   * Liefert den CodeBase der aktuellen Anwendung. 
   * 
   * @return Der CodeBase.
   */
  public static URL getJavaCodeBaseURL() {
    // Analyse nur einmal durchführen, bei allen anderen Malen Ergebnis von der Analyse zurückgeben.
    if (!isJavaCodeBaseURLChecked) {
    	// wenn Webstart
      if (isWebstart()==true) {    	 
        try {        	
          Class<?> clsJnlpBS = Class.forName("javax.jnlp.BasicService");
          Method meth = clsJnlpBS.getMethod ("getCodeBase");
          // Invokes getCodeBase on WebstartBasicService, which is looked up once through the
          // JNLP ServiceManager; a failure is logged below with javaCodeBaseURL left null.
          if (WebstartBasicService == null) {
            Class<?> clsJnlpSM = Class.forName("javax.jnlp.ServiceManager");
            WebstartBasicService = clsJnlpSM.getMethod("lookup", String.class).invoke(null, "javax.jnlp.BasicService");
          }
          javaCodeBaseURL = (URL)meth.invoke(WebstartBasicService, (Object[]) null);
        } catch (Throwable t) {
          LogHandler.log(LogLevel.ERROR, "SysParameter.getJavaCodeBaseURL(). Can't detect codebase for webstart", t);
        }       
      // nicht Webstart        
      } else {      	
        // Erkennung über den Classloader als URL.
        try {
        	ClassLoader classloader = java.lang.ClassLoader.getSystemClassLoader();
          // getResource("") returns the first classpath root that is a directory, or null when
          // everything is in jars; null is cached as the result without falling back.
          URL tmpURL = classloader.getResource("");
          javaCodeBaseURL = tmpURL;
        } catch (Throwable t) {
          try {
            // new URL(".") has no protocol and throws MalformedURLException, so this fallback ends
            // in the log call below with null.
            javaCodeBaseURL = new URL(".");
          } catch (Throwable t1) {
            LogHandler.log(LogLevel.ERROR, "SysParameter.getJavaCodeBaseURL(). Can't detect codebase", t1);
            javaCodeBaseURL = null;
          }
        }
      }
      // Flag auf true setzen, damit Erkennung kein zweites Mal durchlaufen wird
      isJavaCodeBaseURLChecked = true;
    }
    return javaCodeBaseURL;
  }

  /**
   * Liefert true, wenn die im Augenblick laufende Anwendung ein Server-Prozess ist.
   * Das wird anhand der Existenz ganz bestimmter Artes- bzw. Server-Klassen erkannt.
   * 
   * @return true, wenn im Augenblick ein Server-Prozess läuft.
   */
  public static boolean isServerProcess() {
    // Analyse nur einmal durchführen, bei allen anderen Malen Ergebnis von der Analyse zurückgeben.
    if (!isServerProcessChecked) {
      try {
        // A process counts as a server if ClusterMessage is loadable, unless ServiceLocator is
        // also loadable, which marks a client-side iHAS server. Only Exception is caught, so a
        // linkage Error while loading would propagate and leave the flag unset.
        Class.forName("com.peldato.artes.server.messaging.domain.entity.ClusterMessage");
        serverProcess = true;
        // Jetzt noch prüfen, ob aktueller Prozess Server oder Client-iHAS-Server ist. 
        try {
          Class.forName("com.peldato.artes.ihas.ServiceLocator");
          // Klasse gefunden, dann ist es kein Server-Prozess
          serverProcess = false;
        } catch (Exception ex) {
          // Klasse nicht gefunden, dann bleibt es ein Server-Prozess
        }
      } catch (Exception ex) {
        serverProcess = false;
      }
      isServerProcessChecked = true;
    }
    return serverProcess;
  }
  
  /**
   * Liefert festgestellt, um welchen Betriebssystemtyp es sich handelt. Default: unknown.
   * 
   *   SysParameter.OS_MAIN_TYPE_UNKNOWN: unbekanntes Betriebssystem
   *   SysParameter.OS_MAIN_TYPE_UNIX: unix / linux
   *   SysParameter.OS_MAIN_TYPE_WINDOWS: Windows
   *   
   * @return für welches Betriebssystem die Anwendung gestartet wurde.
   */
  public static int getJavaOSMainType() {
    if (!isJavaOSTypeChecked) {
      detectJavaOSType();
      // The main and sub type are detected together, so one flag covers both getters.
      isJavaOSTypeChecked = true;
    }
    return javaOSMainType;    
  }
  
  /**
   * Liefert festgestellt, um welche Subklasse des Betriebssystemtyps es sich handelt. Default: unknown.
   * 
   *   SysParameter.OS_SUB_TYPE_UNKNOWN: unbekanntes Betriebssystem
   *   SysParameter.OS_SUB_TYPE_LINUX: linux
   *   SysParameter.OS_SUB_TYPE_WINXP: Windows XP 
   *   SysParameter.OS_SUB_TYPE_WIN2000: Windows 2000
   *   
   * @return für welches Betriebssystem die Anwendung gestartet wurde.
   */
  public static int getJavaOSSubType() {
    if (!isJavaOSTypeChecked) {
      detectJavaOSType();
      isJavaOSTypeChecked = true;
    }
    return javaOSSubType;    
  }
    
  /**
   * Liefert die Architekturbreite des verwendeten Java.
   * 
   * Der Wert wird aus der Property "sun.arch.data.model" gelesen.
   * Falls es diese Property nicht gibt, sie also nicht gesetzt werden kann 
   * wird der Architekturwidth anhand der Name der CPU Architektur ermittelt.
   * 
   * @return  0 = unbekannt, 32 = 32 Bit Architektur, 64 = 64 Bit Architektur
   */
  public static int getArchitectureWidth() {
    if (!isArchWidthChecked) {
      try {
        // A missing property makes parseInt throw NumberFormatException, which is swallowed so
        // that archWidth stays 0 and the arch-name heuristic below applies.
        archWidth = Integer.parseInt(System.getProperty(("sun.arch.data.model")));
      } catch (NumberFormatException nfe) {}
      if (archWidth == 0) {
        // Matches names such as "i386" or "i686" (any single character between i and 86) or plain
        // "x86"; 64 bit matches "amd64" or any three-character name such as "x64". Other names
        // leave 0 (unknown).
        if (getJavaCPUArch().matches("i.{1,1}86") || getJavaCPUArch().equals("x86")) {
          archWidth = 32;
        }
        else if (getJavaCPUArch().equals("amd64") || getJavaCPUArch().matches("x.64")) {
          archWidth = 64;
        }
      }
      isArchWidthChecked = true;
    }
    return archWidth;
  }
  
  /**
   * Liefert die PID des aktuellen Prozesses.
   *    
   * @return Die PID des Prozesses, 0, falls die PID nicht aus dem Namen gelesen werden kann, beziehungsweise -1 bei einem Fehler.
   */
  public static long getPid() {
    if (!isPidChecked) {
      try {
        Class clazzManagementFactory = Class.forName("java.lang.management.ManagementFactory");        
        Method methodGetRuntimeMXBean = clazzManagementFactory.getDeclaredMethod("getRuntimeMXBean");
        Class clazzRuntimeMXBean = Class.forName("java.lang.management.RuntimeMXBean");
        Method methodGetName = clazzRuntimeMXBean.getDeclaredMethod("getName");
        Object objectRuntimeMXBean = methodGetRuntimeMXBean.invoke(null);          
        String pidHost = (String)methodGetName.invoke(objectRuntimeMXBean);
        // RuntimeMXBean.getName is parsed as "<pid>@<host>" on common JVMs. Without an '@' at
        // index above 0, pid stays 0; a non-numeric prefix throws and gives -1.
        int posOfAdd = pidHost.indexOf('@');
        if (posOfAdd > 0) {
          pid = Long.parseLong(pidHost.substring(0, posOfAdd));
        }       
      } catch (Throwable t) {
        LogHandler.log(LogLevel.WARN, "SysParameter.getPid(). Can't detect pid");
        pid = -1;
      }
      // Flag auf true setzen, damit Erkennung kein zweites Mal durchlaufen wird      
      isPidChecked = true;
    }
    return pid; 
  }  
  
  /**
   * Liefert die aktuelle Main-Klasse, das heißt die Klasse, bei der die Anwendung durch die Java-VM gestartet wurde.<br>      
   *    
   * @return Die Main-Klasse oder 'unknown', wenn sie nicht ermittelt werden kann
   */
  public static String getMainClassName() {
    if (!isMainClassNameChecked) {    	
      // Zuerst den Wert auslesen, der per -Ditac.mainclass=<klasse> gesetzt wird.
      mainClassName = System.getProperty("itac.mainclass");
      if (mainClassName==null) {
	      try {
	        Map<Thread, StackTraceElement[]> stacks = Thread.getAllStackTraces();
				  // Scans every thread's stack. The last matching thread in map iteration order
				  // overwrites earlier hits, and the break leaves only the inner loop. If nothing
				  // matches, mainClassName stays null, not "unknown".
				  for (StackTraceElement[] elements : stacks.values()) {
				  	// wenn Applet
				  	if (getJavaStartingType() == STARTING_TYPE_APPLET) {
					  	// über alle Elemente je Thread loopen
					    for (int e = 0; e < elements.length; e++) {
					    	// den Klassennamen haben wir nun, also nun noch die Klasse erzeugen zum Prüfen 
				        Class<?> clazz = Class.forName(elements[e].getClassName()); 
				        // prüfen, dass es von Applet abgeleitet ist
					      if (Applet.class.isAssignableFrom(clazz)) {
					      	// prüfen, dass es die Init-Methode ist
					      	if (elements[e].getMethodName().equals("init")) {
					      		mainClassName = elements[e].getClassName();
					      		// da Ergebnis gefunden, Schleifengang abbrechen
					      		break;
					      	}
					      }
					    }	        
				  	} else {
		        // Elemente  je Thread loopen
				  		for (int e = 0; e < elements.length; e++) {
				  			if (elements[e].getMethodName().equals("main")) {
				  				mainClassName = elements[e].getClassName();
				  				// da Ergebnis gefunden, Schleifengang abbrechen
				  				break;
				  			}
				  		}				  		
				  	}    
				  }
	      } catch (Throwable t) {
	        LogHandler.log(LogLevel.ERROR, "SysParameter.getMainClassName(). Can't detect mainClass", t);
	        mainClassName = UNKNOWN_STRING;
	      }
      }
      // Flag auf true setzen, damit Erkennung kein zweites Mal durchlaufen wird      
      isMainClassNameChecked = true;
    }
    return mainClassName;    
  }
  
  /** Prüft, ob ein Mess-Daten-Upload per batchinsert/update vorzunehmen ist.
   * @return Ja/Nein ?
   */
  public static boolean isMessDatBatchInsert() {
  	// Batch upload counts as enabled only for a size of 1 or more; 0, negative, missing or
  	// non-numeric values disable it.
  	return getMessDatBatchSize() > 0;
  }
  
  /** Liefert die Batch-Größe eines Mess-Daten-Upload per batchinsert/update.
   * @return Größe eines Blocks - Wert für Java-Property "com.peldato.appserver.messdatupload.batchsize"
   * oder -1, wenn die Property fehlt oder keine Zahl ist.
   */
  public static int getMessDatBatchSize() {
  	int result = -1;
  	String prop = System.getProperty("com.peldato.appserver.messdatupload.batchsize");
  	try {
  		// A missing property gives parseInt(null), which throws NumberFormatException and keeps
  		// -1.
  		result = Integer.parseInt(prop);
  	} catch (NumberFormatException nfe) {
  	}
  	return result;
  }
    
    
  /**
   * Liefert den AppType der laufenden Anwendung.<br>      
   *    
   * @return Der AppType oder der Name der Main-Klasse, wenn er nicht ermittelt werden kann
   */
  public static String getAppType() {
    if (!isAppTypeChecked) {    	
      try {
        ApplicationParameters parameterInstance=null;
        Class parametersClass=null;
        if (isServerProcess()) {
          parametersClass = Class.forName("com.peldato.util.server.platform.ServerParameters");
        } else {
          parametersClass = Class.forName("com.peldato.artes.ClientParameters");
        }
        // The instance must implement ApplicationParameters or the cast fails; every failure falls
        // back to the main class name.
        parameterInstance = (ApplicationParameters)parametersClass.newInstance(); 
        Method getAppTypeMethod = parametersClass.getMethod("getAppType");
	      appType = (String)getAppTypeMethod.invoke(parameterInstance);                
      }
      // Also etwas allgemeiner, damit auch auf Fehler in den parentKlassen reagiert wird
      catch (Throwable t) {
        System.err.println("WARNING: AppType not detectable, use mainClass");
        // Not logged through LogHandler but to stderr, presumably because this value may be needed
        // while logging is still being set up; the fallback is cached.
        appType = getMainClassName();
      }
      // Flag auf true setzen, damit Erkennung kein zweites Mal durchlaufen wird      
      isAppTypeChecked = true;
    }
    return appType;
  }
  
  
  /**
   * Liefert die AppId der laufenden Anwendung.<br>      
   *    
   * @return Die AppId oder null, wenn sie nicht ermittelt werden kann
   */
  public static String getAppId() {
    if (!isAppIdChecked) { 
      try {
        ApplicationParameters parameterInstance=null;
        Class parametersClass=null;
        if (isServerProcess()) {
          parametersClass = Class.forName("com.peldato.util.server.platform.ServerParameters");
        } else {
          parametersClass = Class.forName("com.peldato.artes.ClientParameters");
        }
        parameterInstance = (ApplicationParameters)parametersClass.newInstance(); 
        Method getAppTypeMethod = parametersClass.getMethod("getAppId");
	      appId = (String)getAppTypeMethod.invoke(parameterInstance);
        // The flag is set only after a successful lookup, so a failure is logged and retried on
        // every call, and null is returned until a lookup succeeds.
        isAppIdChecked = true;        
      } catch (Throwable t) {
        LogHandler.log(LogLevel.WARN, "SysParameter.getAppId(). Unable to detect AppId", t);
      }      
    }
    return appId;
  }
  
  /**
   * Liefert den Clusternamen der laufenden Anwendung.<br>
   * 
   * @return Der Clustername oder null, wenn er nicht ermittelt werden kann
   */
  public static String getClusterName() {
    if (!isClusterNameChecked) {
      try {
        ApplicationParameters parameterInstance = null;
        Class parametersClass = null;
        if (isServerProcess()) {
          parametersClass = Class.forName("com.peldato.util.server.platform.ServerParameters");
        }
        else {
          parametersClass = Class.forName("com.peldato.artes.ClientParameters");
        }
        parameterInstance = (ApplicationParameters) parametersClass.newInstance();
        Method getClusterNameMethod = parametersClass.getMethod("getClusterName");
        clusterName = (String) getClusterNameMethod.invoke(parameterInstance);
        // As in getAppId, the flag is set only on success; failures are logged and retried on each
        // call.
        isClusterNameChecked = true;
      }
      catch (Throwable t) {
        LogHandler.log(LogLevel.WARN, "SysParameter.getClusterName(). Unable to detect ClusterName", t);
      }
    }
    return clusterName;
  }
  
  /**
   * Liefert Current Working Directory. 
   * 
   * @return CurrentWorkingDirectory Current Working Directory
   */
  public static String getCurrentWorkingDirectory() {
  	String result = null;
  	File currentDirFile = new File(".");
		try {
			result = currentDirFile.getCanonicalPath();
		} catch (Throwable t) {
			LogHandler.log(LogLevel.ERROR, "SysParameter.getCurrentWorkingDirectory(). Can't detect canonical working directory. Using absolut path instead.", t);
			result = currentDirFile.getAbsolutePath();
		}
		return result;
  }
    

  /**
   * Liefert die itac-Buildnummer aus META-INF/itacversion.txt.
   * 
   * @return {@link #itacBuildVersion}.
   */
  public static String getItacBuildVersion() {
    if (!isItacBuildVersionChecked) {
      BufferedReader reader = null;
      try {
        // The resource is looked up through the class loader of SysParameter, as in
        // getItacBuildTimeStamp. A missing resource makes
        // the reader constructor throw, which lands in the catch and yields "undetectable".
        reader = new BufferedReader(new InputStreamReader(SysParameter.class.getClassLoader().getResourceAsStream("META-INF/itacversion.txt")));
        itacBuildVersion = reader.readLine();
      } catch (Throwable t) {
        itacBuildVersion = "undetectable";
      } finally {
        if (reader != null) {
          try {
            reader.close();
          } catch (IOException ex) {}
        }
      }
      isItacBuildVersionChecked = true;
    }
    return itacBuildVersion;
  }

  /**
   * Liefert das BuildDatum aus META-INF/itacbuilddate.txt.
   * 
   * @return {@link #itacBuildTimeStamp}.
   */
  public static String getItacBuildTimeStamp() {
    if (!isItacBuildTimeStampChecked) {
      BufferedReader reader = null;
      try {
        // Uses the class loader of this class, as getItacBuildVersion does. An empty file gives
        // null from readLine, which is then cached.
        reader = new BufferedReader(new InputStreamReader(SysParameter.class.getClassLoader().getResourceAsStream("META-INF/itacbuilddate.txt")));
        itacBuildTimeStamp = reader.readLine();
      } catch (Throwable t) {
        itacBuildTimeStamp = "undetectable";
      } finally {
        if (reader != null) {
          try {
            reader.close();
          } catch (IOException ex) {}
        }
      }
      isItacBuildTimeStampChecked = true;
    }
    return itacBuildTimeStamp;
  }
  
  /**
   * Liefert true, wenn die im Augenblick laufende Applikation eine Webstartanwendung ist.
   * Die Konstante SysParameter.STARTING_TYPE_WEBSTART hat in diesem Fall den Wert 3.
   * 
   * @return true, wenn im Augenblick ein Webstart-Prozesse laeuft.
   */
  private static boolean isWebstart() {
    if (!isWebstartChecked) {
      // Webstart auf dem Client-Seite?
      if (isServerProcess()) {
        isWebstart = false;
        isWebstartChecked = true;
      } else {
        // Wir sind auf dem Clienten, also die ClientParameter verwenden
	      try {
	      	// ClientParameter-Klasse und Instanz erzeugen
		      Class clientParametersClass = Class.forName("com.peldato.artes.ClientParameters");
		      Object clientParametersInstance = clientParametersClass.newInstance();     
		      // isWebstart
		      Method isWebstartMethod = clientParametersClass.getMethod("isWebstart");
		      Object isWebstartObject = isWebstartMethod.invoke(clientParametersInstance);
		      // Unboxing throws if isWebstart returns null; that is caught and handled like any
		      // other detection failure.
		      isWebstart = ((Boolean)isWebstartObject).booleanValue();
		      // The flag is set only on success. On failure isWebstart stays false for this call,
		      // but detection is attempted again next time, so the result can change between
		      // calls.
		      isWebstartChecked = true;
	      } catch (Throwable t) {
	        LogHandler.log(LogLevel.WARN, "SysParameter.isWebstart(). Unable to detect if process is running as a Webstart application", t);
	      } 
      }
    }
    return isWebstart;
  }
  
  /**
   * Liefert true, wenn die im Augenblick laufende Applikation in einem Applet laeuft. 
   * Die Konstante SysParameter.STARTING_TYPE_APPLET hat in diesem Fall den Wert 2.
   * 
   * @return true, wenn im Augenblick ein Applet-Prozesse laeuft.
   */
  private static boolean isApplet() {
    if (!isAppletChecked) {
      // Applet auf dem Client-Seite?
      if (isServerProcess()) {
        isApplet = false;
        isAppletChecked = true;
      } else {
        // Wir sind auf dem Clienten, also die ClientParameter verwenden
	      try {
	      	// ClientParameter-Klasse und Instanz erzeugen
		      Class clientParametersClass = Class.forName("com.peldato.artes.ClientParameters");
		      Object clientParametersInstance = clientParametersClass.newInstance();     
		      // isApplet
		      Method isAppletMethod = clientParametersClass.getMethod("isApplet");
		      Object isAppletObject = isAppletMethod.invoke(clientParametersInstance);
		      isApplet = ((Boolean)isAppletObject).booleanValue();
		      // Same retry rule as isWebstart: the flag is set only when ClientParameters
		      // answered.
		      isAppletChecked = true;
	      } catch (Throwable t) {
	        LogHandler.log(LogLevel.WARN, "SysParameter.isApplet(). Unable to detect if process is running as an Applet application", t);
	      } 
      }
    }
    return isApplet;
  }
  
  
  /**
   * Stellt das jeweilige Betriebssystem fest und formatiert die Daten in geeigneten Werten. 
   */
  private static void detectJavaOSType() {
    // Linux?    
    if (getJavaOSName().toLowerCase().indexOf("linux")>=0) {
      javaOSMainType = OS_MAIN_TYPE_UNIX;
      javaOSSubType = OS_SUB_TYPE_LINUX;      
    // Windows?   
    } else if (getJavaOSName().toLowerCase().indexOf("windows")>=0) {
      javaOSMainType = OS_MAIN_TYPE_WINDOWS;
      // Windows XP?
      if (getJavaOSName().toLowerCase().indexOf("xp")>=0) {
        javaOSSubType = OS_SUB_TYPE_WINXP;
      // Windows 2000?  
      } else if (getJavaOSName().toLowerCase().indexOf("2000")>=0) {
        javaOSSubType = OS_SUB_TYPE_WIN2000;
      // Windows OTHER?
      } else {
        javaOSSubType = OS_SUB_TYPE_UNKNOWN;
      }
    // Sonstiges?
    } else {
      javaOSMainType = OS_MAIN_TYPE_UNKNOWN;
      javaOSSubType = OS_SUB_TYPE_UNKNOWN;
    }
  }  
  
  

}
