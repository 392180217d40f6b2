/*
 * Reads the provider list files named META-INF/services/ plus the service class name from every
 * location visible to the class loader, and keeps their distinct entries in the order first seen.
 * Results are cached per service class in a static map shared with subclasses, so the files are
 * read once per cache entry.
 */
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

public class MetaInfServices<S> {
    private final static String PREFIX = "META-INF/services/";

    /**
     * Keyed by service class; ServiceFinder stores its own instances under the same keys.
     */
    protected static Map<Class, MetaInfServices> servicesCache = new HashMap<Class, MetaInfServices>();

    protected List<String> lines = new ArrayList<String>();

    public static <S>List<String> lines(Class<S> service) {
        MetaInfServices<S> sf = servicesCache.get(service);
        if (sf == null) {
            sf = new MetaInfServices<S>(service);
            servicesCache.put(service, sf);
        }
        return sf.lines();
    }

    /**
     * Resources from every jar are merged. An IOException ends reading silently and keeps the
     * lines gathered so far.
     */
    protected MetaInfServices(Class<S> service) {

        try {
            String resourceName = PREFIX + service.getName();

            Enumeration<URL> urls = getClass().getClassLoader().getResources(resourceName);

            while (urls.hasMoreElements()) {
                InputStream is = urls.nextElement().openStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                String line = reader.readLine();
                while (line != null) {
                    handleLine(line);
                    line = reader.readLine();
                }
                is.close();
            }
        }
        catch (IOException e) {
        }

    }

    // Strips comments starting with '#' and collects each distinct non-empty entry
    protected void handleLine(String line) {
        // "com.x.Impl # note" becomes "com.x.Impl", while a line with only a comment becomes empty
        // and is skipped.
        if (line.indexOf('#') >= 0) {
            line = line.substring(0, line.indexOf('#'));
        }
        line = line.trim();
        if (line.length() > 0 && !lines.contains(line)) {
            lines.add(line);
        }
    }


    public List<String> lines() {
        return lines;
    }


}
