/*
 * Wraps the observer operations of the AMS service for the client: turning a script into an
 * observer, importing an observer and searching observers. Each call looks up AMSService through
 * ServiceLocator and passes the current MesContext session context, keeping nothing between calls.
 */
package com.peldato.mes.ams2.control;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.ams.domain.AMSService;
import com.peldato.mes.ams.domain.entity.AmsObserverDO;
import com.peldato.mes.ams.domain.search.ObserverSearchObject;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.gui.MesContext;

import java.util.List;

public class Ams2ObserverController {

  /**
   * A LookupException from here propagates out of every public method, since each declares
   * Exception.
   */
  private AMSService ams2Service() throws LookupException {
    return ServiceLocator.getService(AMSService.class);
  }

  private ItacMesSessionContext ctx() {
    return MesContext.instance().getSessionContext();
  }

  public AmsObserverDO parseScript(String script) throws Exception {
    return ams2Service().parseScript(ctx(), script);
  }

  public void importObserver(AmsObserverDO aObserver) throws Exception {
    ams2Service().importObserver(ctx(), aObserver);
  }

  public List<AmsObserverDO> searchObservers(ObserverSearchObject observerSearchObject) throws Exception {
    return ams2Service().searchObservers(ctx(), observerSearchObject);
  }
}
