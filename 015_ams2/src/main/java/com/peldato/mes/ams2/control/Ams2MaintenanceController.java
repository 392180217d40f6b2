/*
 * Gives the maintenance screens one entry point for reading and changing messages, e-mail
 * addresses, push recipients, alerts and alert messages, on top of the observer operations it
 * inherits. Each public method looks up AMSService anew through ServiceLocator and passes it the
 * session context MesContext holds at that moment. Nothing is cached or kept between calls.
 * getKommunikation is the only method with logic of its own: it combines a person lookup with each
 * person's communication entries.
 */
package com.peldato.mes.ams2.control;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.admin.domain.PersonService;
import com.peldato.mes.ams.domain.AMSService;
import com.peldato.mes.ams.domain.entity.AmsAlertDO;
import com.peldato.mes.ams.domain.entity.AmsAlertMessageDO;
import com.peldato.mes.ams.domain.entity.AmsEmailAddressDO;
import com.peldato.mes.ams.domain.entity.AmsMessageBaseDO;
import com.peldato.mes.ams.domain.search.AlertMessageSearchObject;
import com.peldato.mes.ams.domain.search.AlertSearchObject;
import com.peldato.mes.ams.domain.search.EmailAddressSearchObject;
import com.peldato.mes.ams.domain.search.MessageSearchObject;
import com.peldato.mes.ams.domain.search.PushRecipientSearchObject;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeKommunikationDO;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.gui.MesContext;

import java.util.ArrayList;
import java.util.List;

public class Ams2MaintenanceController
    extends Ams2ObserverController {

  /**
   * Looked up on every call; a LookupException from here propagates out of the calling public
   * method, which declares throws Exception.
   */
  private AMSService ams2Service() throws LookupException {
    return ServiceLocator.getService(AMSService.class);
  }
  
  private PersonService personService() throws LookupException {
    return ServiceLocator.getService(PersonService.class);
  }
  
  private ItacMesSessionContext ctx() {
    return MesContext.instance().getSessionContext();
  }
  
  
  
  /**
   * Returns null when no person matches userName, but an empty list when persons match and none
   * has a default entry, so callers must tell these two cases apart. The person lookup is limited
   * to the current werk id; the remaining arguments are passed as empty strings and -1L.
   */
  public List<BdeKommunikationDO> getKommunikation(String userName) throws Exception {
      List<BdePersStammDO> pers = personService().getBdePersStamm(ctx(), MesContext.instance().getWerkId(),
          userName, "", "", "", -1L, -1L);

      if (pers.size() > 0) {
        // collect the default communication entries of all matching persons
        List<BdeKommunikationDO> resultList = new ArrayList<BdeKommunikationDO>();
        for (BdePersStammDO persDo : pers) {
          List<BdeKommunikationDO> kommList = personService().getBdeKommunikationForPersId(ctx(), persDo.getPersId());

          // A person without communication entries is skipped rather than ending the loop.
          if (kommList == null) continue;
          
          for (BdeKommunikationDO kommId : kommList) {
            // Only entries flagged as default are kept; e.g. two persons with entries {default,
            // other} and {other} yield a one-element list.
            if (kommId.isDefault_()) resultList.add(kommId);
          }
        }
        return resultList;
      }
      return null;   
  }
  
  
  
  public List<AmsMessageBaseDO> searchMessages(MessageSearchObject mso) throws Exception {
    return ams2Service().searchMessages(ctx(), mso);
  }

  
  /**
   * The type parameter only narrows the return type: after erasure the result is an
   * AmsMessageBaseDO. If the service returns a different subtype, the ClassCastException surfaces
   * where the caller assigns the result.
   */
  public <AmsMessageDO extends AmsMessageBaseDO> AmsMessageDO mergeMessage(AmsMessageDO messageDO)
      throws Exception {
    return ams2Service().mergeMessage(ctx(), messageDO);
  }

  
  public void deleteMessage(AmsMessageBaseDO messageDO) throws Exception {
    ams2Service().deleteMessage(ctx(), messageDO);
  }
  
  
  public List<AmsEmailAddressDO> searchEmailAddresses(EmailAddressSearchObject searchObject)
      throws Exception {
    return ams2Service().searchEmailAddresses(ctx(), searchObject);
  }

  public AmsEmailAddressDO mergeEmailAddress(AmsEmailAddressDO emailAddressDO) throws Exception {
    return ams2Service().mergeEmailAddress(ctx(), emailAddressDO);
  }
  
  public void deleteEmailAddress(AmsEmailAddressDO emailAddressDO) throws Exception {
    ams2Service().deleteEmailAddress(ctx(), emailAddressDO);
  }
  
  
  public List<BdePersStammDO> searchPushRecipient(PushRecipientSearchObject searchObject)
      throws Exception {
    return ams2Service().searchPushRecipients(ctx(), searchObject);
  }
  
  

  public List<AmsAlertDO> searchAlerts(AlertSearchObject aso) throws Exception {
    return ams2Service().searchAlerts(ctx(), aso);

  }

  public void deleteAlert(AmsAlertDO alertDo) throws Exception {
    ams2Service().deleteAlert(ctx(), alertDo);
  }
  
  public AmsAlertDO mergeAlert(AmsAlertDO alertDo) throws Exception {
    return ams2Service().mergeAlert(ctx(), alertDo);
  }
  

  public List<AmsAlertMessageDO> searchAlertMessages(AlertMessageSearchObject searchObject)
      throws Exception {
    return ams2Service().searchAlertMessages(ctx(), searchObject);
  }

  /**
   * failIfExists is passed through unchanged to the service.
   */
  public AmsAlertMessageDO mergeAlertMessage(AmsAlertMessageDO alertMessageDO, boolean failIfExists)
      throws Exception {
    return ams2Service().mergeAlertMessage(ctx(), alertMessageDO, failIfExists);
  }
  
  public void deleteAlertMessage(AmsAlertMessageDO alertMessageDO) throws Exception {
    ams2Service().deleteAlertMessage(ctx(), alertMessageDO);
  }
  
}
