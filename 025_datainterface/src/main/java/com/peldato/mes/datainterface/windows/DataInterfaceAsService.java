/*
 * Runs a DataInterface on a background thread as a long-lived service, controlled either by a
 * marker file in the system temp directory or by interrupting that thread. On "start", main
 * creates the marker file and launches the thread, and on "stop" it deletes the file. The static
 * entries start and stop share one thread handle: start blocks until the thread ends, and stop
 * interrupts it. The thread builds the factory, configuration and interface, polls once per second
 * while the marker file exists (forever when there is no file), and then stops the interface.
 */
package com.peldato.mes.datainterface.windows;

import com.peldato.mes.datainterface.ConfigurationException;
import com.peldato.mes.datainterface.DataInterface;
import com.peldato.mes.datainterface.DataInterfaceConfiguration;
import com.peldato.mes.datainterface.data.InterfaceStartType;
import com.peldato.mes.datainterface.factories.AConfigurableHandler;
import com.peldato.mes.datainterface.factories.CommonFactory;
import com.peldato.mes.datainterface.service.DataInterfaceServices;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DataInterfaceAsService implements Runnable {
	
    /**
     * Shared by startThread, start and stop; volatile so that stop, called from another thread,
     * sees the handle that startThread stored.
     */
    private static volatile Thread thrd;
	private final static int DEFAULT_PAUSE_MILLIES = 1000;

	/**
	 * The thread keeps running only while this file exists; null means the loop ends only by
	 * interruption.
	 */
	private final File stopFile;
	
	private DataInterfaceAsService (File file) {
		this.stopFile = file;
	}
	
	/**
	 * Resolves the name in the JVM temp directory, with a default name when none is given. "start"
	 * takes the name from the third argument and "stop" from the second, so "start x svc.tmp"
	 * pairs with "stop svc.tmp".
	 */
	private static File tmpFile (final String filename) {
		return new File(System.getProperty("java.io.tmpdir"),
			(filename != null) ? filename : "DataInterfaceAsService.tmp");
	}

	private static void usage () {
		System.err.println("Must supply the argument 'start' or 'stop'");	
	}

	/**
	 * Returns null rather than throwing when the index is past the end, e.g. one argument and
	 * argnum 2.
	 */
	private static String getArg (String[] args, int argnum) {
		if (args.length > argnum) {
			return args[argnum];
		} else {
			return null;
		}
	}

	public static void main (String[] args) throws IOException {
		int argc = args.length;
		log("DataInterfaceAsService called with " + argc + " arguments from thread: " + Thread.currentThread());
		for (int i = 0; i < argc; i++) {
			log("[" + i + "] " + args[i]);
		}
		String mode = getArg(args, 0);
		if ("start".equals(mode)) {
			File f = tmpFile(getArg(args, 2));
			log("Creating file: " + f.getPath());
			// createNewFile returns false if the file already exists, so a repeated "start" with
			// the same file launches no second thread.
			if (f.createNewFile()) {
				startThread(getArg(args, 1), f);
			}
		} else if ("stop".equals(mode)) {			
			File tmpFile = tmpFile(getArg(args, 1));
			log("Deleting file: " + tmpFile.getPath());
			// The running thread sees the missing file on its next check, within about one second,
			// and stops the interface.
			if (!tmpFile.delete()) {
				log("Deleting file: " + tmpFile.getPath() + "failed!");
			}
		} else {
			usage();
		}
	}
		
	public static void start (String[] args) {
		try {			
            String[] nArgs = args;
            // A single argument is split on spaces, so "itac.appid=A itac.artes.clusternodes=B"
            // becomes two entries for evaluateArgs.
            if( args.length == 1 ) {
                nArgs = args[0].split("\\ ");
            }
            DataInterfaceAsService.evaluateArgs(nArgs);
		} catch (Exception e) {
			log("file problem ",e);
		}
		// A null file makes run loop until stop interrupts the thread.
		startThread(getArg(args, 0), null);
        // join is retried after an interrupt of the calling thread, so start returns only once the
        // service thread has ended.
        while ( thrd.isAlive() ) {
            try {
                thrd.join();
            } catch (InterruptedException e) {
                // ignore, but we try again
            }
        }        
	}
    
    private static void evaluateArgs(String[] args){
        int argc = args.length;
        log("DataInterfaceAsService called with " + argc + " arguments from thread: " + Thread.currentThread());
        for (int i = 0; i < argc; i++) {
            log("[" + i + "] " + args[i]);
            // Only entries containing '=' are used; the value is everything after the first '='
            // and the key is matched by prefix.
            if( args[i].indexOf("=") >= 0 ) {
                String value = args[i].substring(args[i].indexOf("=") + 1);
                if( args[i].startsWith("itac.artes.clusternodes")) {
                    System.setProperty("itac.artes.clusternodes", value );
                    DataInterfaceAsService.log("use '" + value + "' for " + "itac.artes.clusternodes" );
                } else if( args[i].startsWith("itac.appid")) {
                    System.setProperty("itac.appid", value );
                    DataInterfaceAsService.log("use '" + value + "' for " + "itac.appid" );
                }
            }
        }
    }
    
	private static void startThread(			
			final String waitParam,
			final File file) {
		
		thrd = new Thread(new DataInterfaceAsService(file));
		thrd.start();
	}

	public static void stop (String[] args) {			
		if (thrd != null) {
			log("Interrupting the thread");
            thrd.interrupt();			
		} else {
			log("No thread to interrupt");
		}
	}

	// This part is the actual thread code that performs the data interface run.

	@Override
	public void run() {		
		log("Started thread in " + System.getProperty("user.dir"));
		DataInterface dataInterface = null;
		try {
			log("start configuration");
			final CommonFactory<AConfigurableHandler> factory = new CommonFactory<>();
			DataInterfaceServices services = (DataInterfaceServices) factory.get(DataInterfaceServices.class, "");
			DataInterfaceConfiguration configuration = new DataInterfaceConfiguration(services);
			factory.setDataInterfaceConfiguration(configuration);
			factory.callAtInit();
			log("configuration created");
			dataInterface = new DataInterface(factory, new String[]{InterfaceStartType.SERVICE.name()});
			log("interface created");
			dataInterface.start();
			log("interface started");
			// runs until the stop file is deleted or the thread is interrupted
			while (stopFile == null || stopFile.exists()) {
                log("service thread pausing 1 second");
                // An interrupt during sleep throws InterruptedException, which the catch below
                // treats as a normal stop.
                Thread.sleep(DEFAULT_PAUSE_MILLIES);
			}
			dataInterface.stop();
			log("Exitting, please wait");
		} catch (ConfigurationException ex) {
			log("Loading configuration failed: Exitting, please wait:\n", ex);
		} catch (Throwable e) {
			// dataInterface is still null if construction failed, so stop runs only on an
			// interface that exists.
			if (dataInterface != null) {
				dataInterface.stop();
			}
			// An interrupt is the normal stop (see stop); anything else is logged with its cause.
			if (!(e instanceof InterruptedException)) {
				if (e instanceof Exception) {
					log("Service thread ended by " + e + ":", (Exception) e);
				} else {
					log("Service thread ended by " + e);
				}
			}
			log("Exitting, please wait");
		}
	}
	
	private static void log (String s) {
		DateFormat df = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss "); 
		System.out.println(df.format(new Date())+s); 
	}

	private static void log (String s, Exception e) {
		DateFormat df = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss "); 
		String errMsg="";
		// Only the stack frames, one per line, follow the message; the exception's own text is not
		// printed.
		for(final StackTraceElement element: e.getStackTrace()){
			errMsg += element.toString();
			errMsg += "\n";
		}
		System.err.println(df.format(new Date())+s+"\n"+errMsg); 
	}
	
	@Override
	protected void finalize() {
		log("Finalize called from thread " + Thread.currentThread());
	}
}
