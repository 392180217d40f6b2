/*
 * Loads each class name listed for a service through the parent reader and caches the resulting
 * class list per service, skipping names that cannot be found.
 */
package com.peldato.util.system;

import java.util.ArrayList;
import java.util.List;

public class ServiceFinder<S> extends MetaInfServices<S> {
    public static <S> List<Class<S>> find(Class<S> service) {

        Object cached = servicesCache.get(service);
        ServiceFinder<S> sf = cached instanceof ServiceFinder ? (ServiceFinder<S>) cached : null;
        if (sf == null) {
            sf = new ServiceFinder<S>(service);
            servicesCache.put(service, sf);
        }
        return sf.classes;
    }
    List<Class<S>> classes = new ArrayList<Class<S>> ();

    private ServiceFinder(Class service) {
        super(service);

        for (String line : lines()) {
            try {
                // Class.forName loads with this class's own loader and initialises the class.
                classes.add((Class<S>)Class.forName(line));
            }
            catch (ClassNotFoundException e) {
            }
        }
    }

}
