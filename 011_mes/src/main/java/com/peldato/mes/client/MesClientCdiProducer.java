/*
 * Supplies CDI producers for client beans: the session context held by MesContext, and service
 * instances looked up through ServiceLocator for fields marked @MesClient.
 */
package com.peldato.mes.client;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.gui.MesContext;
import com.peldato.util.cdi.CdiProducer;
import com.peldato.util.logging.LogHandler;

import java.lang.reflect.Field;

import javax.enterprise.inject.Produces;

/**
 * produces the ItacMesSessionContext and artes services which can be injected to gui beans
 * 
 */
public class MesClientCdiProducer implements CdiProducer {

  @Produces
  @MesClient
  public ItacMesSessionContext createItacMesSessionContext() {
    return MesContext.instance().getSessionContext();
  }  
  
  @Produces
  @MesClient
  public Object createArtesService(Field field) {
    
    // Only fields annotated @MesClient whose declared type carries @ServiceDescription are served;
    // any other field yields null.
    if ( field.isAnnotationPresent(MesClient.class) && field.getType().isAnnotationPresent(ServiceDescription.class) ) {
      Object remote;
      try {
        remote = ServiceLocator.getService(field.getType());
        return remote;
      }
      catch (LookupException lookupException) {
        // A failed lookup is logged with the field type and becomes a null injection instead of an
        // exception.
        LogHandler.error("MesClientCdiProducer.createArtesService({1}) failed", lookupException, new Object[] {field.getType()});
        return null;
      }
    }
    return null;
  }

  
  
}
