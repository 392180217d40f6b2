package com.peldato.util.system;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Wird benutzt, um eine Liste aller Einträge der Datei META-INF/services/&lt;Interface-Name&gt; 
 * zurückzuliefern. Es werden alle Ressourcen, mit aktuellen ClassLoader ermittelbar sind geprüft, 
 * um zu schauen ob sie META-INF/services/&lt;Interface-Name&gt; enthalten. Gefundene Einträge 
 * werden ohne führende bzw. Folgeleerzeichen sowie ohne Kommentare in einen Liste geladen.
 * Für schnelleren Zugriff werden die Listen in einem zusätzlichen Cache gehalten.
 */
public class MetaInfServices<S> {

	private static final String PREFIX = "META-INF/services/";
	
	/**
	 * The cache is shared by all subclasses and keyed only by the service class. Whichever type
	 * first creates the entry is cached for that key. Access is not synchronized.
	 */
	protected static Map<Class,MetaInfServices> servicesCache = new HashMap<Class,MetaInfServices>(); 

	protected List<String> lines;
	
	/**
	 * Liefert alle Zeilen, die im Standardverzeichnis META-INF/services in der Datei mit dem
	 * Namen des Service ausgelesen werden können. Dieser liegen alle dicht beisammen, ohne
	 * Kommentare etc. Man kann nicht unterscheiden, aus welcher Datei welche Zeile stammt.
	 * 
	 * @param service	Interface, welches in der genannten Datei steht
	 * 
	 * @return	Liste von String mit allen Zeilen
	 */
	@SuppressWarnings("unchecked")
	public static <S> List<String> lines(Class<S> service){
		// The first call reads the resources, and later calls return the same list instance.
		// Callers that modify it change the cached result.
		MetaInfServices sf = servicesCache.get(service);
		if (sf == null){
			sf = new MetaInfServices<S>(service);
			servicesCache.put(service,sf);
		}
		return sf.lines();
	}
	
	protected MetaInfServices(Class<S> service){
		lines = new ArrayList<String>();
		try {
			String resourceName = PREFIX+service.getName();
			// Every classpath resource with this name is read, for example one per JAR, in the
			// order the class loader returns them.
			Enumeration<URL> urls = getClass().getClassLoader().getResources(resourceName);
			while (urls.hasMoreElements()){
				InputStream is = urls.nextElement().openStream();
				BufferedReader reader = new BufferedReader(new InputStreamReader(is));
				String line = reader.readLine();
				while (line != null){
					handleLine(line);
					line = reader.readLine();
				}
				// If a read throws, this close is skipped, and all remaining resources are
				// abandoned too.
				is.close();
			}
		}catch(IOException ioEx){
			// Lesefehler werden ignoriert
		}
	}
	
	/**
	 * Liest eine Zeile aus einer META-INF/services/&lt;Interfacename&gt;-Datei. Bereinigt
	 * führende und Folgeleerzeichen, Zeilen, die keine Zeichen enthalten, werden ignoriert, 
	 * ebenso werden Kommentare (#) gefiltert. Hat eine Zeile einen gültigen Inhalt, wird sie 
	 * in eine Liste aufgenommen. # vor einem Klassennamen kann als "auskommentieren" des Services
	 * verstanden werden.
	 * 
	 * @param line	Zu lesende Zeile
	 */
	protected void handleLine(String line) {
		// Kommentare abschneiden
		if (line.indexOf('#') >= 0)
			line = line.substring(0,line.indexOf('#'));
		// Begrenzende Leerzeichen killen
		line = line.trim();
		// Zeile nur dann dir Liste hinzufügen, wenn noch nach dem Bereinigen Zeichen übrig sind
		if ((line.length() > 0) && !lines.contains(line)){
			// Duplicate entries across files are added only once, and first-seen order is kept.
			lines.add(line);
		}
	}

	/**
	 * Liefert die gefundenen Zeilen aller Services von Typ S zurück.
	 * 
	 * @return	Liste von Zeilen der Services
	 */
	public List<String> lines(){
		return lines;
	}
	
}
