/*
 * Acts as the single access point through which the testplan editor reaches the server services,
 * and as a cache of recipe revisions. It is a lazily created singleton. Each server method looks
 * up a service through ServiceLocator and passes the session context from MesContext. When a call
 * fails, the method hands the exception to MesExceptionHandler as a SERVER error and returns null
 * or nothing instead of throwing; copyTestplan is the only method that lets the exception reach
 * its caller. Two maps cache revisions. getTpHeadVersionItems clears and refills them for the
 * loaded version, and getGloRcRevisionDO adds single revisions on demand.
 */
package com.peldato.mes.gui.tp.editor.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.TpService;
import com.peldato.mes.admin.recipe.domain.RecipeAdminService;
import com.peldato.mes.admin.tp.domain.TestplanCopyPattern;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.GloRcHeaderDO;
import com.peldato.mes.core.domain.entity.GloRcRevisionDO;
import com.peldato.mes.core.domain.entity.GloTpHeadDO;
import com.peldato.mes.core.domain.entity.GloTpHeadVersionDO;
import com.peldato.mes.core.domain.entity.GloTpHeadVersionItemDO;
import com.peldato.mes.core.domain.entity.GloTpHeadVersionItemDOBranchKey;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TestplanEditorController {

   private static TestplanEditorController ctrl;

   private TestplanEditorController() {
   }

   /**
    * Creates the instance on the first call and returns that same instance afterwards, so the
    * caches below are shared by every caller.
    */
   public static TestplanEditorController getInstance() {
      if (ctrl == null) {
         ctrl = new TestplanEditorController();
      }
      return ctrl;
   }

   public BdeWdupRefDO getWorkplan(Long aWdupId) {
      try {
         return ServiceLocator.getService(BasicService.class).getWdupRefByWdupId(MesContext.instance()
               .getSessionContext(), aWdupId);
      }
      catch (Exception ex) {
         MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
         return null;
      }
   }

   public GloRcRevisionDO getGloRcRevisionFoRcRevId(Long aRcRevId) {
      try {
         return ServiceLocator.getService(RecipeAdminService.class).getRcRevision(MesContext
               .instance().getSessionContext(), aRcRevId);
      }
      catch (Exception ex) {
         MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
         return null;
      }
   }

   public GloRcHeaderDO getGloRcHeaderFoRcId(long aRcId) {
      try {
         return ServiceLocator.getService(RecipeAdminService.class).getRcHeaderForRcId(MesContext
               .instance().getSessionContext(), aRcId);
      }
      catch (Exception ex) {
         MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
         return null;
      }
   }

   public GloTpHeadVersionItemDO createNewTpHeadVersionItem(GloTpHeadVersionItemDO aGloTpHeadVersionItemDO) {
      GloTpHeadVersionItemDO result = null;
      try {
         result = ServiceLocator.getService(TpService.class).createTpHeadVersionItem(MesContext
               .instance().getSessionContext(), aGloTpHeadVersionItemDO);
         // Loads the new item's recipe revision into the cache so the editor can resolve it later
         // without a server call. If this line throws, the exception is handled like a failed
         // create, but any item already returned by the service is still passed back.
         getGloRcRevisionDO(result.getRcRevId());
      }
      catch (Exception ex) {
         MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
      }
      return result;
   }

   public GloTpHeadDO createGloTpHeadDo(GloTpHeadDO agGloTpHeadDO, List<String> aInfoTxtList) {
      try {
         return ServiceLocator.getService(TpService.class).createTpHead(MesContext.instance()
               .getSessionContext(), agGloTpHeadDO, aInfoTxtList);
      }
      catch (Exception ex) {
         MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
         return null;
      }
   }

   public List<GloTpHeadVersionItemDO> getTpHeadVersionItems(GloTpHeadDO aGloTpHeadDO,
         GloTpHeadVersionDO aGloTpHeadVersionDO) {
      try {
         List<GloTpHeadVersionItemDO> items = ServiceLocator.getService(TpService.class)
               .getTpHeadVersionItems(MesContext.instance().getSessionContext(), aGloTpHeadDO.getId(),
                     aGloTpHeadVersionDO.getTpVersion());
         // The caches are cleared only after the server call has succeeded. A failing call
         // therefore leaves the previous cache untouched, and a successful one leaves only the
         // revisions of this version's items.
         clearCache();
         for (GloTpHeadVersionItemDO item : items) {
            GloRcRevisionDO recipe = item.getRcRevision();
            if (recipe != null) {
               gloRcRevisionMap.put(recipe.getRcRevId(), recipe);
               // When two items share a recipe id, the revision id of the later item overwrites
               // the earlier one in this map.
               rcIdToRcRevMap.put(recipe.getRcId(), recipe.getRcRevId());
            }
         }
         return items;
      }
      catch (Exception ex) {
         MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
         return null;
      }
   }

   public List<BdeKastDO> getStationsForWdupPosId(long wdupId, long wdupPosId) {
      try {
         return ServiceLocator.getService(TpService.class).getStations(MesContext.instance()
               .getSessionContext(), wdupId, wdupPosId);
      }
      catch (Exception ex) {
         MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
         return null;
      }
   }

   public void updateGloTpHeadDO(GloTpHeadDO gthdo, List<String> infoTxtList) {
      try {
         // Besides the head and its info texts, this sends the current user's person id and the
         // fixed text "update via Client".
         ServiceLocator.getService(TpService.class).updateTpHead(MesContext.instance()
               .getSessionContext(), gthdo, infoTxtList, MesContext.instance().getPersId(), "update via Client");
      }
      catch (Exception ex) {
         MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
      }
   }

   public List<String> getTpTxtData(Long tpTxtId) {
      try {
         return ServiceLocator.getService(TpService.class).getTpTxt(MesContext.instance()
               .getSessionContext(), tpTxtId);
      }
      catch (Exception ex) {
         MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
         return null;
      }
   }

   public void updateGloTpHeadDescription(GloTpHeadDO gthdo, String desc, List<String> infoTxtList) {
      try {
         ServiceLocator.getService(TpService.class).updateTpHeadDescription(MesContext.instance()
               .getSessionContext(), gthdo.getId(), desc, infoTxtList, MesContext.instance().getPersId());
      }
      catch (Exception ex) {
         MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
      }
   }

   public void updateGloTpHeadversion(long aTpHeadVersionId, int aTpVersion, String erpTpVersion,
         List<String> infoTxtList, boolean sequential, GloTpHeadVersionDO.IGTESTEXECUTION te) {
      try {
         ServiceLocator.getService(TpService.class).updateTpHeadVersion(MesContext.instance()
               .getSessionContext(), aTpHeadVersionId, aTpVersion, erpTpVersion, infoTxtList, sequential, MesContext
               .instance().getPersId(), te);
      }
      catch (Exception ex) {
         MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
      }
   }

   public void removeTpHeadVersionItem(GloTpHeadVersionItemDO aGloTpHeadVersionItemDO) {
      try {
         ServiceLocator.getService(TpService.class).deleteTpHeadVersionItem(MesContext.instance()
               .getSessionContext(), aGloTpHeadVersionItemDO);
      }
      catch (Exception ex) {
         MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
      }
   }

   public void copyTestplan(List<TestplanCopyPattern> copyPatterns, boolean withDependenciesAndFormulas,
         Set<Long> qsCodeIdsThatSHouldNotBeCopied) throws Exception {
      // There is no try block here, so server errors reach the caller, which has to handle them
      // itself.
      ServiceLocator.getService(TpService.class).copyTestplan(MesContext.instance().getSessionContext(),
            copyPatterns, withDependenciesAndFormulas, qsCodeIdsThatSHouldNotBeCopied);
   }

   public GloTpHeadVersionItemDO updateTpHeadVersionItem(GloTpHeadVersionItemDO gTHVIDO) {
      try {
         // The item is identified by revision id, head id and head version. Only the PVO name and
         // kapId are sent as the values to change.
         GloTpHeadVersionItemDOBranchKey key = new GloTpHeadVersionItemDOBranchKey();
         key.setRcRevId(gTHVIDO.getRcRevId());
         key.setTpHeadId(gTHVIDO.getTpHeadId());
         key.setTpHeadVersion(gTHVIDO.getTpHeadVersion());
         return ServiceLocator.getService(TpService.class).updateTpHeadVersionItem(MesContext.instance()
               .getSessionContext(), key, gTHVIDO.getPvoName(), gTHVIDO.getKapId());
      }
      catch (Exception ex) {
         MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
         return null;
      }
   }

   /**
    * Caches revisions by recipe revision id. Entries are only put in with non-null values, so
    * containsKey followed by get never returns a cached null.
    */
   Map<Long, GloRcRevisionDO> gloRcRevisionMap = new HashMap<Long, GloRcRevisionDO>();
   /**
    * Maps a recipe id to the revision id cached last for it, which lets getIdForRcRev answer
    * without a server call.
    */
   Map<Long, Long> rcIdToRcRevMap = new HashMap<>();

   /**
    * Method for getting GloRcRevisionDO for given Id
    * For performance reasons the GloRcRevisionDO instances are kept in a cache
    *
    * @param aRcRevId recipe revision id
    * @return the recipe revision, or null if it could not be loaded
    */
   public GloRcRevisionDO getGloRcRevisionDO(long aRcRevId) {
      // A cache hit returns the stored revision without contacting the server.
      if (gloRcRevisionMap.containsKey(aRcRevId)) {
         return gloRcRevisionMap.get(aRcRevId);
      }
      // This goes back through the singleton, which is this same object, and returns null when the
      // server call fails.
      GloRcRevisionDO gloRcRevisionDO = TestplanEditorController.getInstance().getGloRcRevisionFoRcRevId(aRcRevId);
      if (gloRcRevisionDO != null) {
         // Only successful loads are cached, so a revision that failed to load is requested from
         // the server again on the next call.
         gloRcRevisionMap.put(aRcRevId, gloRcRevisionDO);
         rcIdToRcRevMap.put(gloRcRevisionDO.getRcId(), gloRcRevisionDO.getRcRevId());
         return gloRcRevisionDO;
      }
      return null;
   }

   /**
    * Returns the cached recipe revision id for the given recipe id.
    *
    * @param aRcId recipe id
    * @return recipe revision id, or null if not cached
    */
   public Long getIdForRcRev(long aRcId) {
      // Returns null for a recipe id that no cache fill has seen yet.
      return rcIdToRcRevMap.get(aRcId);
   }

   /**
    * Clears the recipe revision cache.
    */
   public void clearCache() {
      // Clears both maps together so the id mapping never points at a revision that has been
      // removed.
      gloRcRevisionMap.clear();
      rcIdToRcRevMap.clear();
   }
}
