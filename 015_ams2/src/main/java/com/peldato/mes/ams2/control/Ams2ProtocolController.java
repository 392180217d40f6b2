/*
 * Fetches, confirms and deletes alert message protocols and builds a demo preview of an alert,
 * each through the AMS service with the current session context. In the first three methods, a
 * failure to look up the service is handed to MesExceptionHandler as a server error instead of
 * being thrown. The preview method lets every exception reach its caller.
 */
package com.peldato.mes.ams2.control;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.ams.domain.AMSService;
import com.peldato.mes.ams.domain.entity.AmsAlertBaseDO;
import com.peldato.mes.ams.domain.entity.AmsAlertMessageProtocolDO;
import com.peldato.mes.ams.domain.search.AlertMessageProtocolSearchObject;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;

import java.util.List;

public class Ams2ProtocolController {

  public List<AmsAlertMessageProtocolDO> getMessages(AlertMessageProtocolSearchObject aAmsAlertMessagesSearchObject) {
    // Stays null when the lookup fails, so callers get null instead of an exception.
    List<AmsAlertMessageProtocolDO> messages = null;
    try {
      messages = ServiceLocator.getService(AMSService.class).searchAlertMessageProtocols(MesContext.instance().getSessionContext(),
                                                                        aAmsAlertMessagesSearchObject);
    } catch (LookupException ex) {
      MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
    }
    return messages;
  }
  
  public void confirmProtocols(List<AmsAlertMessageProtocolDO> aProtocolList){
    try {
      // Passes the person id from MesContext along with the list, so the confirmation is
      // attributed to that person.
      ServiceLocator.getService(AMSService.class).confirmProtocols(MesContext.instance().getSessionContext(),
          aProtocolList, MesContext.instance().getPersId());
    } catch (LookupException aLookupException) {
      MesExceptionHandler.processThrowable(aLookupException, ExceptionSource.SERVER);
    }
  }
  
  public void deleteProtocols(List<AmsAlertMessageProtocolDO> aProtocolList) {
    try {
      // As in confirmProtocols, the method returns normally after a lookup failure has been
      // reported.
      ServiceLocator.getService(AMSService.class).deleteProtocols(MesContext.instance().getSessionContext(), 
          aProtocolList, MesContext.instance().getPersId());
    } catch (LookupException aLookupException) {
      MesExceptionHandler.processThrowable(aLookupException, ExceptionSource.SERVER);
    }
  }
  
  public String getAlertDemoPreview(AmsAlertBaseDO aAlertBase) throws Exception {
    return ServiceLocator.getService(AMSService.class).formatDemoMessage(MesContext.instance().getSessionContext(), aAlertBase);
  }
  
}
