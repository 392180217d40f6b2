package com.peldato.util.system;

import java.util.ArrayList;
import java.util.List;

/**
 * Wird benutzt, um alle Instanzen einer bestimmten Klasse oder Interface zu finden,
 * die mit dem "Java-SPIS-Mechanismus" kompatibel sind. Diese befinden sich in Dateien
 * des Formats META-INF/services/&lt;Interface-Name&gt; und können mit dem aktuellen
 * ClassLoader ausgelesen werden (z.B. innerhalb einer Web-Anwendung). Die gefundenen
 * Klassennamen können dann instanziert werden und stehen damit zur Verfügung.
 * Für schnelleren Zugriff werden die Listen in einem zusätzlichen Cache gehalten.
 */
public class ServiceFinder<S> extends MetaInfServices<S> {

	/**
	 * Liefert alle Klassen zurück, die als Services in META-INF/services/&lt;Interface-Name&gt;
	 * gefunden wurden. Sie sind als Service anzusehen und können instanziert werden.
	 * 
	 * @param service	Interface, welches in der genannten Datei steht
	 * 
	 * @return	Liste der gefundenen Klassen
	 */
	@SuppressWarnings("unchecked")
	public static <S> List<Class<S>> find(Class<S> service){
		// Only a cached ServiceFinder is used. An entry created earlier by
		// MetaInfServices.lines for the same class is replaced by a ServiceFinder.
		Object cached = servicesCache.get(service);
		ServiceFinder<S> sf = cached instanceof ServiceFinder ? (ServiceFinder<S>)cached : null;
		if (sf == null){
			sf = new ServiceFinder<S>(service);
			servicesCache.put(service,sf);
		}
		return sf.classes;
	}
	
	List<Class<S>> classes = new ArrayList<Class<S>>();
	
	@SuppressWarnings("unchecked")
	private ServiceFinder(Class service){
		super(service);
		// Die Klassen zu den Zeilen laden
		for (String line : lines()){
			// Es wird nur der Cache gefüllt, es werden keine Instanzen erzeugt,
			// da das ein Client sowieso aus dem Rückgabewert machen kann
			try {
				// Classes are loaded with the class loader of ServiceFinder, not the one used to
				// find the resources. Names that cannot be loaded are dropped silently. The cast
				// is unchecked, so the class may not implement the service.
				classes.add((Class<S>) Class.forName(line));
			} catch(ClassNotFoundException cnfEx){
				// Nicht ladbare Klassen werden übersprungen
			}
		}
	}
	
}
