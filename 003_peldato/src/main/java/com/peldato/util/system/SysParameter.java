package com.peldato.util.system;

import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.applet.Applet;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.Locale;
import java.util.Map;

/**
 * <p>Description: Class represents all Java Parameters of the running JVM.</p>
 */
public class SysParameter
{
	private static final Runtime runtime = Runtime.getRuntime(); // cache runtime object
	private static Object osBean; // cache operatin system bean object
	private static long totalPhysicalMemory = -1;  // physical memory
	private static boolean isTotalPhysicalMemoryChecked  = false; // flag for caching of method
	
    private static final long javaMaxMemory  = runtime.maxMemory();  // max memory of jvm
    private static File itacTempDir; // cache for iTAC temp directory
	private static final int javaNumCPUs = runtime.availableProcessors(); // cpus/cores of system
	private static boolean isJavaOSTypeChecked = false; // switch for cache method call
	private static int javaOSMainType; // main type of java os
	private static int javaOSSubType; // sub type of java os
	private static int archWidth; // architecture width (32/64)
	private static boolean isArchWidthChecked = false; // switch for cache method call
	private static long pid; // pid
	private static boolean isPidChecked = false; // switch for cache method call
	private static String mainClassName; // main classname
	private static boolean isMainClassNameChecked = false; // switch for cache method call
	private static String itacBuildVersion; // cache iTAC build version
	private static boolean isItacBuildVersionChecked = false; // switch for cache method call
	private static String itacBuildTimeStamp; // cache iTAC build timestamp
	private static boolean isItacBuildTimeStampChecked = false;  // switch for cache method call
    private static int javaStartingType = -1; // cache for java starting type (application/applet/webstart)
    private static InetAddress localHost = null;	  // cache networkhost

	public static final int STARTING_TYPE_UNCHECKED  = -1;
    public static final int STARTING_TYPE_APPLICATION = 1;
    public static final int STARTING_TYPE_APPLET      = 2;
    public static final int STARTING_TYPE_WEBSTART    = 3;
    
	public static final int OS_MAIN_TYPE_UNKNOWN = 0;
	public static final int OS_MAIN_TYPE_UNIX    = 1;
	public static final int OS_MAIN_TYPE_WINDOWS = 2;
	
	public static final int OS_SUB_TYPE_UNKNOWN = 0;
	public static final int OS_SUB_TYPE_LINUX   = 1;
	public static final int OS_SUB_TYPE_WINXP   = 2;
	public static final int OS_SUB_TYPE_WIN2000 = 3;

	public static final String UNKNOWN_STRING = "unknown";
	
	public SysParameter()
	{
		super();
	}

	/**
	 * Returns the total physical memory of current system.
	 * @return -1 if value not detectable, otherwise value of physical memory in bytes
	 */
	public long getTotalPhysicalMemory()
	{
		// The result is cached in static fields shared by all instances, and the flag is set even
		// when detection fails, so a missing value is never looked up again and -1 is returned
		// from then on.
		if ( !isTotalPhysicalMemoryChecked )
		{
			// init the global OperatingSystemMXBean object (only executed once)
			if ( osBean == null ) {
				// ManagementFactory is reached through reflection so the class still loads and
				// runs on a JVM without java.lang.management; any failure leaves osBean null.
				try {
					Class<?> clazzManagementFactory = Class.forName("java.lang.management.ManagementFactory");
					Method methodGetOperatingSystemMXBean = clazzManagementFactory.getDeclaredMethod("getOperatingSystemMXBean");
					osBean = methodGetOperatingSystemMXBean.invoke(null);
				}
				catch ( Throwable e ) { /* chatch everything and don't rethrow */ };
			}
			// detect the total physical memory value
			if ( osBean != null ) {
				try
				{
					Class<?> operatingSystemMXBeanClazz=null;
					Method mGetTotalPhysicalMemorySize = null;

					// try different JDK implementations
					try {
						operatingSystemMXBeanClazz  = Class.forName("com.sun.management.OperatingSystemMXBean");
						mGetTotalPhysicalMemorySize = operatingSystemMXBeanClazz.getMethod("getTotalPhysicalMemorySize");
					}
					catch ( Throwable e ) { /* chatch everything and don't rethrow */ };
					if ( operatingSystemMXBeanClazz == null ) {
						try {
							operatingSystemMXBeanClazz  = Class.forName("com.ibm.lang.management.OperatingSystemMXBeanImpl");
							mGetTotalPhysicalMemorySize = operatingSystemMXBeanClazz.getMethod("getTotalPhysicalMemory");
						}
						catch ( Throwable e ) { /* chatch everything and don't rethrow */ };
					}
	
					// If neither implementation offers the method, totalPhysicalMemory keeps its
					// initial value of -1.
					if (mGetTotalPhysicalMemorySize != null) {
						// read total physical memory
						totalPhysicalMemory = (Long)mGetTotalPhysicalMemorySize.invoke(osBean);
					}					
				}
				catch ( Exception e )
				{
					LogHandler.log( LogLevel.WARN, "SysParameter.getTotalPhysicalMemory(). Unable to detect total physical memory");
				}
			}
			//set cache switch
			isTotalPhysicalMemoryChecked = true;
		}
		return totalPhysicalMemory;
	}
	
    public long getJavaMaxMemory() {	return javaMaxMemory;	}
    public long getJavaTotalMemory() { return runtime.totalMemory();		}
    public long getJavaFreeMemory() { return runtime.freeMemory();		}
    public long getJavaUsedMemory() { return getJavaTotalMemory() - getJavaFreeMemory();}
    /**
     * Headroom up to the JVM limit, not just inside the current heap. For example, a max of 512
     * MB, a total of 256 MB and 56 MB free give 200 MB used and 312 MB returned.
     */
    public long getJavaMaxFreeMemory() { return getJavaMaxMemory() - getJavaUsedMemory();}
    public String getJavaVersion() { return System.getProperty("java.version");		}
    public String getJavaRuntimeVersion() { return System.getProperty("java.runtime.version");		}
    public String getJavaVendor() {		return System.getProperty("java.vendor");	}
    public String getJavaVmName() {		return System.getProperty("java.vm.name"); }
    public String getJavaTimeZone() {	return System.getProperty("user.timezone");	}
    public String getJavaLang() {		return System.getProperty("user.language");	}
    public String getJavaCountry() {	return System.getProperty("user.country");	}
    public String getJavaLocaleString() { return Locale.getDefault().toString();		}
    public String getJavaHome() {	 return System.getProperty("java.home");}
	public String getJavaClassPath() { return System.getProperty("java.class.path");	}
	public String getJavaTempDir() { return System.getProperty("java.io.tmpdir"); }
	
	public File getItacTempDir()
	{
		// take home directory for linux and temp for other systems
		if ( itacTempDir == null )
		{
			// On Unix the directory goes under the user's home, elsewhere under the temp dir. "."
			// is the fallback when the property is absent.
			String dirName = (getJavaOSMainType() == OS_MAIN_TYPE_UNIX ?
					System.getProperty("user.home", ".") : System.getProperty("java.io.tmpdir", "."));
	        itacTempDir = new File( dirName, ".itac");
			//create iTAC temporary directory
			itacTempDir.mkdirs();
		}
		return itacTempDir;
	}
	
	public String getJavaOSName() {	return System.getProperty("os.name"); }
	public String getJavaCPUArch() { return System.getProperty("os.arch"); }
	public String getJavaOSVersion() { return System.getProperty("os.version"); }
	public String getJavaUserName() { return System.getProperty("user.name"); }
	public String getJavaWorkingDir() { return System.getProperty("user.dir"); }

	public int getJavaNumCPUs() { return javaNumCPUs;			}

	public String getJavaIPAddress()
	{
		// Returned when the local host cannot be resolved.
		String result = "0.0.0.0";
		try
		{
			result = getJavaInetAddress().getHostAddress();
		}
		catch ( UnknownHostException uhe )
		{
			LogHandler.log( LogLevel.ERROR, "SysParameter.getJavaIPAddress()", uhe);
		}
		return result;
	}
	
	public String getJavaHostName()
	{
		String result = UNKNOWN_STRING;

		try
		{
			// Only the part before the first dot, lowercased. For example, "Build01.example.org"
			// gives "build01".
			result = getJavaInetAddress().getHostName().split("\\.")[0].toLowerCase();
		}
		catch ( UnknownHostException uhe )
		{
			LogHandler.log( LogLevel.ERROR, "SysParameter.getJavaHostName()", uhe);
		}
		return result;
	}
	
	public String getJavaDomainName()
	{
		String result = UNKNOWN_STRING;
		try
		{
			String canonical = getJavaInetAddress().getCanonicalHostName();

			int posOfFirstPoint = canonical.indexOf('.');

			// A dot must exist after the first character and must not be the last one. For
			// example, "host.example.org" gives "example.org", while "host" or "host." keep
			// "unknown".
			if ( posOfFirstPoint > 0 && posOfFirstPoint+1 < canonical.length() )
			{
				result = canonical.substring( posOfFirstPoint + 1 );
			}
			if (result != null)result = result.toLowerCase();
		}
		catch ( UnknownHostException uhe )
		{
			LogHandler.log( LogLevel.ERROR, "SysParameter.getJavaDomainName()", uhe);
		}
		return result;
	}
	
	public String getJavaCanonicalHostName()
	{
		String result = UNKNOWN_STRING;
		try
		{
			result = getJavaInetAddress().getCanonicalHostName().toLowerCase();
		}
		catch ( UnknownHostException uhe )
		{
			LogHandler.log( LogLevel.ERROR, "SysParameter.getJavaCanonicalHostName()", uhe);
		}
		return result;
	}
	
	public String getJavaHostNameIPAddress()
	{
		String result = UNKNOWN_STRING+" / 0.0.0.0";
		try
		{
			result = getJavaInetAddress().toString().toLowerCase();
		}
		catch ( UnknownHostException uhe )
		{
			LogHandler.log( LogLevel.ERROR, "SysParameter.getJavaHostNameIPAddress()", uhe);
		}
		return result;
	}
	
	public InetAddress getJavaInetAddress() throws UnknownHostException
	{
		// The local address is resolved once and reused, so later host or network changes are not
		// seen.
		if ( localHost == null )
			localHost = InetAddress.getLocalHost();
		return localHost;
	}
	
	public int getJavaNumThreads() {
		// Counts only the active threads of the caller's thread group and its subgroups, and the
		// count is an estimate.
		return Thread.currentThread().getThreadGroup().activeCount();
	}

     /**
      * Returns the type of java starting (application, applet, webstart)
      * @return type of java starting (application, applet, webstart)
      */
     public int getJavaStartingType()
     {
         //check starting type and set it to the right value
         if ( javaStartingType == -1 )
         {
             // Webstart is checked before applet, so a webstarted applet is reported as webstart.
             if (isWebstart())
             {
            	 javaStartingType = STARTING_TYPE_WEBSTART;
             }
             else
             {
	             if (isApplet())
	             {
	            	 javaStartingType = STARTING_TYPE_APPLET;
	             }
	             else
	             {
	            	 javaStartingType = STARTING_TYPE_APPLICATION;
	             }
             }
         }
         return javaStartingType;
     }
     
	public int getJavaOSMainType()
	{
		// Both OS getters share one flag because detectJavaOSType sets the main and sub type
		// together.
		if ( !isJavaOSTypeChecked )
		{
			detectJavaOSType();
			isJavaOSTypeChecked = true;
		}
		return javaOSMainType;
	}
	
	public int getJavaOSSubType()
	{
		if ( !isJavaOSTypeChecked )
		{
			detectJavaOSType();
			isJavaOSTypeChecked = true;
		}
		return javaOSSubType;
	}
	
	public int getArchitectureWidth()
	{
		if ( !isArchWidthChecked )
		{
			try
			{
				// A missing property makes parseInt(null) throw NumberFormatException, which
				// leaves archWidth at 0 for the os.arch fallback below.
				archWidth = Integer.parseInt( System.getProperty("sun.arch.data.model"));
			}
			catch ( NumberFormatException e ) {}

			// If os.arch matches neither pattern, the width stays 0 and 0 is returned.
			if ( archWidth == 0 )
			{
				if ( getJavaCPUArch().matches("i.{1,1}86") || getJavaCPUArch().equals("x86") )
					archWidth = 32;
				else if ( getJavaCPUArch().equals("amd64") || getJavaCPUArch().matches("x.64"))
					archWidth = 64;
			}
			isArchWidthChecked = true;
		}
		return archWidth;
	}	

	public long getPid()
	{
		if ( !isPidChecked )
		{
			// pid is part of the RuntimeMXBean name (pid@hostname)
			try
			{
				// The RuntimeMXBean name has the form "pid@hostname". For example, "4711@host"
				// yields 4711. The API is reached through reflection for the same reason as in
				// getTotalPhysicalMemory.
				Class<?> clazzManagementFactory = Class.forName("java.lang.management.ManagementFactory");
				Method methodGetRuntimeMXBean   = clazzManagementFactory.getDeclaredMethod("getRuntimeMXBean");
				Class<?> clazzRuntimeMXBean     = Class.forName("java.lang.management.RuntimeMXBean");
				Method methodGetName            = clazzRuntimeMXBean.getDeclaredMethod("getName");
				Object objectRuntimeMXBean      = methodGetRuntimeMXBean.invoke(null);
				String pidHost                  = (String)methodGetName.invoke(objectRuntimeMXBean);		
				int posOfAdd                    = pidHost.indexOf('@');
				// If the name has no '@' in it, pid keeps its default of 0, while any exception
				// sets it to -1.
				if ( posOfAdd > 0 )
				{
					pid = Long.parseLong(pidHost.substring(0, posOfAdd));
				}
			}
			catch ( Throwable t )
			{
				LogHandler.log( LogLevel.WARN, "SysParameter.getPid(). Can't detect pid");
				pid = -1;
			}
			isPidChecked = true;
		}
		return pid;
	}
	
	/**
	 * Returns the current main classname
	 * @return the current main classname
	 */
	public String getMainClassName()
	{
		if (!isMainClassNameChecked)
		{
			// An explicit itac.mainclass property takes precedence over stack inspection.
			mainClassName = System.getProperty("itac.mainclass");
	    	// otherwise detect the mainclass name from the stack traces of all threads
	    	String alternativeDetectionMethod = null;
	    	if (mainClassName == null)
	    	{
	    		try
	    		{
		    		Map<Thread, StackTraceElement[]> stacks = Thread.getAllStackTraces();
	    	    	// The break only leaves the inner loop, so a later thread's stack can
	    	    	// overwrite a name found in an earlier one.
	    	    	for (StackTraceElement[] elements : stacks.values() )
	    	    	{
	    				if (getJavaStartingType() == SysParameter.STARTING_TYPE_APPLET)
	    				{
	    					// check class for applet
	    					for (int e=0; e < elements.length; e++)
	    					{
	    						// Class.forName can throw for a class not visible here, which
	    						// aborts the whole scan through the outer catch.
	    						Class<?> clazz = Class.forName( elements[e].getClassName() );
	    		    			if ( Applet.class.isAssignableFrom( clazz ) && elements[e].getMethodName().equals("init"))
	    		    			{
	    		    				mainClassName = elements[e].getClassName();
	    		    				break;
	    		    			}
	     					}
	    				}
	    				else
	    				{
		    	    		for (int e=0; e < elements.length; e++)
		    	    		{
		    	    			if ( elements[e].getMethodName().equals("main") )
		    	    			{
		    	    				mainClassName = elements[e].getClassName();
		    	    				break;
		    	    			}
		    					String cn = elements[e].getClassName();
		    					// The last com.peldato frame seen is kept as a fallback for when no
		    					// thread shows a main method.
		    					if (cn.startsWith("com.peldato") )
		    						alternativeDetectionMethod = cn;
		    	    		}
	    				}
	    	    	}
	    		}
	    		catch (Throwable t)
	    		{
	    			LogHandler.log( LogLevel.ERROR, "SysParameter.getMainClassName(). Error while detect mainClass!", t);
	    		}
	    	}
	    	if (mainClassName == null)
	    	{
	    		if (alternativeDetectionMethod != null)
	    		{
	    			// Inner class suffixes are cut off at the last '$'. For example,
	    			// "com.peldato.Foo$Worker" becomes "com.peldato.Foo".
	    			int idx = alternativeDetectionMethod.lastIndexOf("$");
	    			mainClassName = alternativeDetectionMethod;
	    			if (idx != -1)
	    				mainClassName = alternativeDetectionMethod.substring(0, idx);
	    		}
	    		else {
	    			LogHandler.log( LogLevel.ERROR, "SysParameter.getMainClassName(). Not able to detect mainClass!");
	    			mainClassName = UNKNOWN_STRING;
	    		}
	    	}
			isMainClassNameChecked = true;
		}
		return mainClassName;
	}
	
	/**
	 * Returns true if MessDat values will be inserted with the help of JDBC batch mode
	 * @return true if MessDat values will be inserted with the help of JDBC batch mode
	 */
	public boolean isMessDatBatchInsert()
	{
		// Batch mode is on only for a positive size; 0, a negative value or a missing property
		// disables it.
		return getMessDatBatchSize() > 0;
	}
    
	/*
	 * Returns the size of the JDBC batch size to insert MessDat values
	 * @returns the size of the JDBC batch size to insert MessDat values
	 */
	public int getMessDatBatchSize()
	{
		int result = -1;
		// A missing or non-numeric property gives -1.
		String  prop = System.getProperty("com.peldato.appserver.messdatupload.batchsize");

		try
		{
			result = Integer.parseInt(prop);
		}
		catch ( NumberFormatException e ) {}

		return result;
	}
	
	/**
	 * Returns the canonical path of the current working directory if possible.
	 * In case of an error absolut working path is returned.
	 * @return the path of the current working directory
	 */
	public String getCurrentWorkingDirectory()
	{
		File currentDirFile = new File( "." );
		try
		{
			String result = currentDirFile.getCanonicalPath();
			return result;
		}
		catch (Throwable t)
		{
			LogHandler.log(LogLevel.ERROR, "SysParameter.getCurrentWorkingDirectory(). Can't detect canonical working directory. Using absolut path instead.", t);
			String result = currentDirFile.getAbsolutePath();
			return result;
		} 
	}
	
	/** 
	 * Returns the iTAC build verion.
	 * @return the iTAC build verion
	 */
	public String getItacBuildVersion()
	{
		if ( !isItacBuildVersionChecked )
		{
			BufferedReader reader = null;
			try
			{
				// A missing resource yields a null url, and the NullPointerException from
				// openConnection is caught by the outer Throwable handler, giving "undetectable".
				URL url = SysParameter.class.getClassLoader().getResource("META-INF/itacversion.txt");
				try
				{
					URLConnection urlConn = url.openConnection();
					// Caching is disabled so each read opens a fresh connection instead of reusing
					// a cached one.
					urlConn.setUseCaches( false );
					reader = new BufferedReader( new InputStreamReader( urlConn.getInputStream()) );
					// Only the first line of the file is used. An empty file gives null.
					itacBuildVersion = reader.readLine();
				}
				catch (IOException ex)
				{
					itacBuildVersion = "undetectable";
				}
			}
			catch (Throwable t)
			{
				itacBuildVersion = "undetectable";
			}
			finally
			{
				if (reader != null)
				{
					try { reader.close();} catch ( IOException e ) {};
				}
			}
			isItacBuildVersionChecked = true;
		}
		return itacBuildVersion;
	}
	
	/**
	 * Returns the iTAC build timestamp which is included in a text file.
	 * @return the iTAC build timestamp which is included in a text file.
	 */
	public String getItacBuildTimeStamp()
	{
		if ( !isItacBuildTimeStampChecked )
		{
			BufferedReader reader = null;
			try
			{
				// This resource is looked up through the system class loader, while the build
				// version uses this class's loader, so the two can come from different sources.
				URL url = ClassLoader.getSystemClassLoader().getResource("META-INF/itacbuilddate.txt");
				try
				{
					URLConnection urlConn = url.openConnection();
					urlConn.setUseCaches( false );
					reader = new BufferedReader( new InputStreamReader( urlConn.getInputStream()) );
					itacBuildTimeStamp = reader.readLine();
				}
				catch (IOException ex)
				{
					itacBuildTimeStamp = "undetectable";
				}
			}
			catch (Throwable t)
			{
				itacBuildTimeStamp = "undetectable";
			}
			finally
			{
				if (reader != null)
				{
					try { reader.close();} catch ( IOException e ) { }
				}
			}
			isItacBuildTimeStampChecked = true;
		}
		return itacBuildTimeStamp;
	}
	
	
    /**
     * Determines if the system is running as webstart.
     * @return true, if the system is webstarted.
     */
   	public boolean isWebstart()
   	{
		// Under Java Web Start the JNLP classes exist and lookup succeeds. Outside it, a missing
		// class or a thrown UnavailableServiceException leads to false.
		try
   		{
   			Class<?> clsJnlpSM = Class.forName("javax.jnlp.ServiceManager");
   			Class.forName("javax.jnlp.BasicService");
   			Class.forName("javax.jnlp.UnavailableServiceException");
   			Class<?>[] clsParams = {String.class};
   			Method meth = clsJnlpSM.getMethod("lookup",clsParams);
   			String[] args = {"javax.jnlp.BasicService"};
   			meth.invoke(null,(Object[]) args );
   		}
   		catch ( Throwable t )
   		{
   			// exception means not webstart
   			return false;
   		}
   		return true;
   	}
   	
    /**
     * Determines if the system is running as applet.
     * @return true, if the system is running as applet.
     */
   	public boolean isApplet()
   	{
   		// Always false, so getJavaStartingType never reports STARTING_TYPE_APPLET and the applet
   		// branch in getMainClassName is never taken.
   		return false;
   	}
	
	/**
	 * The os.name check is case-insensitive. Only Linux maps to the Unix main type, so other Unix
	 * systems fall into the unknown type. For Windows, "xp" is checked before "2000".
	 */
	private void detectJavaOSType()
	{
		// check Linux OS
		if ( getJavaOSName().toLowerCase().indexOf("linux") >= 0 )
		{
			javaOSMainType = OS_MAIN_TYPE_UNIX;
			javaOSSubType  = OS_SUB_TYPE_LINUX;
		}
		// check Windows OS
		else if ( getJavaOSName().toLowerCase().indexOf("windows") >= 0 )
		{
			javaOSMainType = OS_MAIN_TYPE_WINDOWS;
			// check Windows XP
			if ( getJavaOSName().toLowerCase().indexOf("xp") >= 0 )
			{
				javaOSSubType = OS_SUB_TYPE_WINXP;
			}
			// check Windows 2000
			else if ( getJavaOSName().toLowerCase().indexOf("2000") >= 0 )
			{
				javaOSSubType = OS_SUB_TYPE_WIN2000;
			}
			else
				javaOSSubType = OS_SUB_TYPE_UNKNOWN;
		}
		else
		{
			javaOSMainType = OS_MAIN_TYPE_UNKNOWN;
			javaOSSubType  = OS_SUB_TYPE_UNKNOWN;
		}
	}
}
