/*
 * Static client-side facade over the activity catalog and workstep activity services. Each method
 * looks up AdminService or WpaService through ServiceLocator and passes the current session
 * context from MesContext, adding the plant id or person id where the call needs them. Any
 * Throwable goes to MesExceptionHandler with source SERVER and is not rethrown. After a failure,
 * queries return null, boolean mutators return false and void mutators give the caller no signal.
 * No state is kept between calls, so methods can be called in any order.
 */
package com.peldato.mes.admin.activity.catalog.presentation.control;

import static com.peldato.gui.exception.ExceptionSource.SERVER;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.admin.activity.domain.ActivityCatalogHistory;
import com.peldato.mes.admin.activity.domain.ActivityHistory;
import com.peldato.mes.admin.activity.domain.WpaActivityCatalogSearchObject;
import com.peldato.mes.admin.activity.domain.WpaParamSearchObject;
import com.peldato.mes.admin.activity.domain.WpaTypeSearchObject;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.WpaService;
import com.peldato.mes.core.domain.entity.BdeMesParamDO;
import com.peldato.mes.core.domain.entity.BdeMesParamDO.MESPARAMTYPE;
import com.peldato.mes.core.domain.entity.BdeMesParamDO.STATE;
import com.peldato.mes.core.domain.entity.BdeWpActivityCtlgDO;
import com.peldato.mes.core.domain.entity.BdeWpActivityDO;
import com.peldato.mes.core.domain.entity.BdeWpActivityTypeDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;

/**
 * All members are static, so callers use the class directly and share nothing but MesContext.
 */
public class WpaCatalogService {

  /**
   * Returns the current plant's equipment parts sorted by article, or null if the lookup failed;
   * the two middle arguments are fixed at null and -1L.
   */
  public static List<GloAdisDO> getEquipmentParts() {
    LogHandler.debug("WpaCatalogService.getEquipmentParts()");
    List<GloAdisDO> equipmentPartInfo = null;

    try {
      AdminService aService = ServiceLocator.getService(AdminService.class);
      equipmentPartInfo = aService.getEquipmentPartInfo(MesContext.instance().getSessionContext(),
          null, -1L, MesContext.instance().getWerkId());
    } catch (Throwable th) {
      MesExceptionHandler.processThrowable(th, SERVER);
    }

    // The lookup leaves the list null on failure, so sorting is skipped in that case.
    if (equipmentPartInfo != null) {
      // Sorts the returned list in place by ascending article. A null element compares equal to
      // every other element, so it is not placed by article.
      Collections.sort(equipmentPartInfo, new Comparator<GloAdisDO>() {
        @Override
        public int compare(GloAdisDO a1, GloAdisDO a2) {
          if (a1 != null && a2 != null) {
            return a1.getArtikel().compareTo(a2.getArtikel());
          }

          return 0;
        }
      });
    }

    return equipmentPartInfo;
  }

  /**
   * Returns parameters of type WP_ACTIVITY in state RELEASED for the current plant, or null on
   * failure.
   */
  public static List<BdeMesParamDO> getWpaParam() {
    LogHandler.debug("WpaCatalogService.getWpaParam()");

    List<BdeMesParamDO> wpaParamList = null;
    WpaParamSearchObject aSearchObject =
        new WpaParamSearchObject(MesContext.instance().getWerkId());
    aSearchObject.setType(MESPARAMTYPE.WP_ACTIVITY);
    aSearchObject.setState(STATE.RELEASED);

    try {
      WpaService aService = ServiceLocator.getService(WpaService.class);
      wpaParamList = aService.getWpaParam(MesContext.instance().getSessionContext(), aSearchObject);
    } catch (Throwable th) {
      MesExceptionHandler.processThrowable(th, SERVER);
    }

    return wpaParamList;
  }

  /**
   * Forwards the caller's search object unchanged and returns the matching catalog entries, or
   * null on failure.
   */
  public static List<BdeWpActivityCtlgDO> getWpaCatalogItems(
      WpaActivityCatalogSearchObject aSearchObject) {
    LogHandler.debug("WpaCatalogService.getWpaCatalogItems()");
    List<BdeWpActivityCtlgDO> wpaActivityCatalogItemList = null;
    try {
      WpaService aService = ServiceLocator.getService(WpaService.class);
      wpaActivityCatalogItemList = aService
          .getWpActivityCatalogs(MesContext.instance().getSessionContext(), aSearchObject);
    } catch (Throwable th) {
      MesExceptionHandler.processThrowable(th, SERVER);
    }

    return wpaActivityCatalogItemList;
  }

  /**
   * Returns the released activity types of the current plant sorted by name, or null if the lookup
   * failed.
   */
  public static List<BdeWpActivityTypeDO> getWpaActivityTypes() {
    LogHandler.debug("WpaCatalogService.getWpaCActivityTypes()");
    List<BdeWpActivityTypeDO> wpActivityTypeList = null;

    try {
      WpaTypeSearchObject so =
          new WpaTypeSearchObject(MesContext.instance().getWerkId());
      so.setState(STATE.RELEASED);

      WpaService aService = ServiceLocator.getService(WpaService.class);
      wpActivityTypeList =
          aService.getWpActivityType(MesContext.instance().getSessionContext(), so);
    } catch (Throwable th) {
      MesExceptionHandler.processThrowable(th, SERVER);
    }

    if (wpActivityTypeList != null) {
      // String.compareTo is case-sensitive, so a type named "Zeta" sorts before one named "alpha".
      // A null element compares equal to every other element.
      Collections.sort(wpActivityTypeList, new Comparator<BdeWpActivityTypeDO>() {
        @Override
        public int compare(BdeWpActivityTypeDO a1, BdeWpActivityTypeDO a2) {
          if (a1 != null && a2 != null) {
            return a1.getName().compareTo(a2.getName());
          }

          return 0;
        }
      });
    }

    return wpActivityTypeList;
  }

  /**
   * Returns true unless the service call threw. Unlike the update below, the call passes no person
   * id.
   */
  public static boolean createWpaCatalogActivity(BdeWpActivityCtlgDO activity) {
    LogHandler.debug("WpaCatalogService.createWpaCatalogActivity()");
    // Starts true and is set false only in the catch block, so a call that returns normally counts
    // as success.
    boolean worked = true;

    try {
      WpaService aService = ServiceLocator.getService(WpaService.class);
      aService.createWpActivityCatalog(MesContext.instance().getSessionContext(), activity);
    } catch (Throwable th) {
      MesExceptionHandler.processThrowable(th, SERVER);
      worked = false;
    }

    return worked;
  }

  /**
   * Records the current person id and the fixed text "Update" with the change. Returns false if
   * the service threw.
   */
  public static boolean updateWpaCatalogActivity(BdeWpActivityCtlgDO activity) {
    LogHandler.debug("WpaCatalogService.updateWpaCatalogActivity()");
    boolean worked = true;

    try {
      WpaService aService = ServiceLocator.getService(WpaService.class);
      aService.updateWpActivityCatalog(MesContext.instance().getSessionContext(), activity,
          MesContext.instance().getPersId(), "Update");
    } catch (Throwable th) {
      MesExceptionHandler.processThrowable(th, SERVER);
      worked = false;
    }

    return worked;
  }

  /**
   * Applies one state to every catalog entry in the set in a single service call, tagged "Update
   * state". On failure an error is shown, but the caller gets no result to check.
   */
  public static void changeWpaActivityCatalogState(Set<Long> activityIdSet, STATE aState) {
    LogHandler.debug("WpaCatalogService.changeWpaActivityCatalogState()");
    try {
      WpaService aService = ServiceLocator.getService(WpaService.class);
      aService.changeWpaActivityState(MesContext.instance().getSessionContext(), activityIdSet,
          aState, MesContext.instance().getPersId(), "Update state");
    } catch (Throwable th) {
      MesExceptionHandler.processThrowable(th, SERVER);
    }
  }

  /**
   * Errors are reported through the handler only; the caller cannot tell whether the catalog entry
   * was deleted.
   */
  public static void deleteActivityCatalog(long activityId) {
    LogHandler.debug("WpaCatalogService.deleteActivityCatalog()");

    try {
      WpaService aService = ServiceLocator.getService(WpaService.class);
      aService.deleteActivityCatalog(MesContext.instance().getSessionContext(), activityId);
    } catch (Throwable th) {
      MesExceptionHandler.processThrowable(th, SERVER);
    }
  }

  /**
   * Creates an activity from a catalog entry on a concrete workstep, identified by wdupId and
   * wdupPosId, at position orderNo, recorded under the current person.
   */
  public static void appendActivityToWorkstep(long activityCatalogId, long wdupId, long wdupPosId,
      int orderNo) {
    LogHandler.debug("WpaCatalogService.appendActivityToWorkstep()");

    try {
      WpaService aService = ServiceLocator.getService(WpaService.class);
      aService.createWpActivity(MesContext.instance().getSessionContext(), activityCatalogId,
          wdupId, wdupPosId, orderNo, MesContext.instance().getPersId());
    } catch (Throwable th) {
      MesExceptionHandler.processThrowable(th, SERVER);
    }
  }

  /**
   * Same as appendActivityToWorkstep, but targets a catalog workstep identified by a single id,
   * through the createWpActivity overload without wdupId.
   */
  public static void appendActivityToCatalogWorkstep(long activityCatalogId, long wdupPosCatalogId,
      int orderNo) {
    LogHandler.debug("WpaCatalogService.appendActivityToCatalogWorkstep()");

    try {
      WpaService aService = ServiceLocator.getService(WpaService.class);
      aService.createWpActivity(MesContext.instance().getSessionContext(), activityCatalogId,
          wdupPosCatalogId, orderNo, MesContext.instance().getPersId());
    } catch (Throwable th) {
      MesExceptionHandler.processThrowable(th, SERVER);
    }
  }

  /**
   * Returns the activities of a concrete workstep, or null on failure. wdupPosId is passed boxed
   * as a Long, while getActivitiesForCatalogWorkstep calls the overload that takes a single id.
   */
  public static List<BdeWpActivityDO> getActivitiesForWorkstep(long wdupId, long wdupPosId) {
    LogHandler.debug("WpaCatalogService.getActivitiesForWorkstep()");
    List<BdeWpActivityDO> wpActivityList = null;

    try {
      WpaService aService = ServiceLocator.getService(WpaService.class);
      wpActivityList = aService.getActivities(MesContext.instance().getSessionContext(), wdupId,
          Long.valueOf(wdupPosId));
    } catch (Throwable th) {
      MesExceptionHandler.processThrowable(th, SERVER);
    }

    return wpActivityList;
  }

  /**
   * Returns the activities attached to a catalog workstep, or null on failure.
   */
  public static List<BdeWpActivityDO> getActivitiesForCatalogWorkstep(long wdupPosCatalogId) {
    LogHandler.debug("WpaCatalogService.getActivitiesForCatalogWorkstep()");
    List<BdeWpActivityDO> wpActivityList = null;

    try {
      WpaService aService = ServiceLocator.getService(WpaService.class);
      wpActivityList =
          aService.getActivities(MesContext.instance().getSessionContext(), wdupPosCatalogId);
    } catch (Throwable th) {
      MesExceptionHandler.processThrowable(th, SERVER);
    }

    return wpActivityList;
  }

  /**
   * Mirrors updateWpaCatalogActivity for a workstep activity: it records the person id and the
   * text "Update", and returns false if the service threw.
   */
  public static boolean updateWpActivity(BdeWpActivityDO activity) {
    LogHandler.debug("WpaCatalogService.updateWpActivity()");
    boolean worked = true;

    try {
      WpaService aService = ServiceLocator.getService(WpaService.class);
      aService.updateWpActivity(MesContext.instance().getSessionContext(), activity,
          MesContext.instance().getPersId(), "Update");
    } catch (Throwable th) {
      MesExceptionHandler.processThrowable(th, SERVER);
      worked = false;
    }

    return worked;
  }

  /**
   * Sets one state on every activity in the set in a single call. Unlike
   * changeWpaActivityCatalogState, it passes no reason text, and it gives the caller no result.
   */
  public static void changeActivityState(Set<Long> activityIdSet, STATE aState) {
    LogHandler.debug("WpaCatalogService.changeActivityState()");
    try {
      WpaService aService = ServiceLocator.getService(WpaService.class);
      aService.updateWpActivityState(MesContext.instance().getSessionContext(), activityIdSet,
          aState, MesContext.instance().getPersId());
    } catch (Throwable th) {
      MesExceptionHandler.processThrowable(th, SERVER);
    }
  }

  /**
   * Sends the whole list in one call, so the boolean reports success or failure for the batch as a
   * whole.
   */
  public static boolean updateActivitySortOrder(List<BdeWpActivityDO> activityList) {
    LogHandler.debug("WpaCatalogService.updateActivitySortOrder()");
    boolean worked = true;

    try {
      WpaService aService = ServiceLocator.getService(WpaService.class);
      aService.updateActivitySortOrder(MesContext.instance().getSessionContext(), activityList,
          MesContext.instance().getPersId());
    } catch (Throwable th) {
      MesExceptionHandler.processThrowable(th, SERVER);
      worked = false;
    }

    return worked;
  }

  public static void deleteActivity(long activityId) {
    LogHandler.debug("WpaCatalogService.deleteActivity()");

    try {
      WpaService aService = ServiceLocator.getService(WpaService.class);
      // The third argument is always true here. Failures are only reported to the user.
      aService.deleteActivity(MesContext.instance().getSessionContext(), activityId, true);
    } catch (Throwable th) {
      MesExceptionHandler.processThrowable(th, SERVER);
    }
  }

  /**
   * Returns the change history of one catalog entry, or null if the lookup failed.
   */
  public static ActivityCatalogHistory getWpaActivityCatalogHistory(long activityCatalogId) {
    LogHandler.debug("WpaCatalogService.getWpaActivityCatalogHistory()");
    ActivityCatalogHistory wpActivityCatalogHistory = null;

    try {
      WpaService aService = ServiceLocator.getService(WpaService.class);
      wpActivityCatalogHistory = aService
          .getWpActivityCatalogHistory(MesContext.instance().getSessionContext(), activityCatalogId);
    } catch (Throwable th) {
      MesExceptionHandler.processThrowable(th, SERVER);
    }

    return wpActivityCatalogHistory;
  }

  /**
   * Returns the change history of one workstep activity, or null if the lookup failed.
   */
  public static ActivityHistory getWpaActivityHistory(long activityId) {
    LogHandler.debug("WpaCatalogService.getWpaActivityHistory()");
    ActivityHistory activityHistory = null;

    try {
      WpaService aService = ServiceLocator.getService(WpaService.class);
      activityHistory =
          aService.getActivityHistory(MesContext.instance().getSessionContext(), activityId);
    } catch (Throwable th) {
      MesExceptionHandler.processThrowable(th, SERVER);
    }

    return activityHistory;
  }

  /**
   * Shows a modal warning with labelText above a scrollable list of the given names, and returns
   * only after the user closes it. A null list throws NullPointerException before any dialog is
   * built.
   */
  public static void showStateInfo(List<String> activityNameList, String labelText) {
    String[] activityNameArray = new String[activityNameList.size()];
    // The array is presized to the list's size, so toArray fills it and returns that same array.
    activityNameArray = activityNameList.toArray(activityNameArray);

    JList list = new JList(activityNameArray);
    JLabel label = new JLabel(labelText);
    // Passing an Object array as the message makes JOptionPane stack the label above the scroll
    // pane.
    JOptionPane optionPane = new JOptionPane(new Object[] {label, new JScrollPane(list)},
        JOptionPane.WARNING_MESSAGE);
    // A null parent lets Swing pick its default frame for placement. The title comes from the
    // resource pool.
    JDialog dialog = optionPane.createDialog(null, ResourcePool.getInstance().getString(58391));
    // The dialog is modal, so this call blocks until it is closed; dispose then releases its
    // native resources.
    dialog.setVisible(true);
    dialog.dispose();
  }
}
