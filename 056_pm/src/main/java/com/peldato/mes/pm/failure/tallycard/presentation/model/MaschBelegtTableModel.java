package com.peldato.mes.pm.failure.tallycard.presentation.model;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.entity.BdeFailureTallyCardDO;
import com.peldato.mes.core.domain.entity.BdeMaschBelegtDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.table.MesIndexNeedlessTableModel;

import java.util.List;

/**
 * An implementation of {@link TableModel} for the table of {@link BdeMaschBelegtDO} objects. The members of this
 * table define a subset of the {@link BdeMaschBelegtDO} set of attributes.
 */
public class MaschBelegtTableModel extends MesIndexNeedlessTableModel<BdeMaschBelegtDO>
      {

   private static final long serialVersionUID = 1L;

   /**
    * The ID of a {@link MaschBelegtTableModel}instance.
    */
   public static final String TableId = "FailureBookingsTableModel";

   /**
    * Constructs me.
    */
   public MaschBelegtTableModel()
         {
      super(TableId);
      }

   @Override
   public void initColumns()
         {
      // The super call runs first so inherited columns keep their place ahead of these.
      super.initColumns();

      setDefaultColWidth(80);

      // 97576 ClientFailure MaschBelegtPanel<br>Work Order Number
      addColumn(97576);
      // Cabinet<br>Number
      addColumn(78230);
      // Cabinet<br>Description
      addColumn(78231);

      // ReferenceTableCommonArticle<br>Article No
      addColumn(85686);
      // ReferenceTableCommonArticle<br>Article Name
      addColumn(97575);
      // Cabinet<br>Unit
      addColumn(94516);
      // TotalPiecesTableProcessFinal<br>Good Number
      addColumn(74808);
      // TotalPiecesTableProcessFinal<br>Good
      addColumn(74811);
      // ConsignmentSturtClientFailureRecheckNgQtyOff<br>NG Qty
      addColumn(97419);
      // TotalPiecesTableProcessFinal<br>Scrap Quantity
      addColumn(74810);
      // ClientFailure MaschBelegtPnl<br>Failure Quantity
      addColumn(97612);
      // ClientFailure MaschBelegtPnl<br>Failure Number
      addColumn(97613);
      }

   /**
    * Gets the value at the given column in this model for the given {@link BdeMaschBelegtDO} object
    *
    * @param maschBelegtDO
    *           The {@link BdeMaschBelegtDO} object for which a requested value should be provided
    * @param columnResourceId
    *           The ID of the column for which the requested value should be provided
    * @return the value at the given column in this model for the given {@link BdeMaschBelegtDO} if the requested
    *         value is available; an empty {@link String} otherwise
    */
   @Override
   protected Object getValueForResourceId(BdeMaschBelegtDO maschBelegtDO, int columnResourceId)
         {
      // A null row renders every column as empty rather than throwing.
      if(maschBelegtDO == null)
         {
         return "";
         }

      switch(columnResourceId)
         {
         case 97576 : // work order number
            return maschBelegtDO.getAsNr();

         // Without a Kast, control falls into the next case, which then returns the empty string.
         case 78230 : // Kast No
            if(maschBelegtDO.getKastDO() != null)
               {
               return maschBelegtDO.getKastDO().getKapNr();
               }
            // falls through: without a Kast the next case returns ""

         case 78231 : // Kast Name
            if(maschBelegtDO.getKastDO() != null)
               {
               // The translation is loaded into the object before the text is read from it.
               I18nTranslationCache.translate(maschBelegtDO.getKastDO());
               return new I18nText(maschBelegtDO.getKastDO()::getKapBez);
               }
            return "";

         case 85686 : // Artikel
            if(maschBelegtDO.getAdisDO() != null)
               {
               return new ArtikelCellMarker(maschBelegtDO.getAdisDO().getArtikel(), MesContext.instance().getWerkId());
               }
            return "";

         case 97575 : // Artikel beschreibung
            if(maschBelegtDO.getAdisDO() != null)
               {
               I18nTranslationCache.translate(maschBelegtDO.getAdisDO());
               return new I18nText(maschBelegtDO.getAdisDO()::getArtbez);
               }

            return "";

         case 94516 : // me;
            return maschBelegtDO.getMe();

         // Both the good-number and good columns show the same value.
         case 74808 : // "GutNumber"
            return maschBelegtDO.getGut();
         case 74811 : // "Gut"
            return maschBelegtDO.getGut();

         case 97419 :
            return maschBelegtDO.getNa();

         case 74810 : // SCrap;
            return maschBelegtDO.getAus();

         // ClientFailure MaschBelegtPnl<br>Failure Quantity
         case 97612 : // failureTallyCardCount
            // The displayed count is the number of tally cards; a null list counts as 0, for
            // example 3 cards show 3.
            List<BdeFailureTallyCardDO> failureTallyCardList = maschBelegtDO.getFailureTallyCardList();
            if(failureTallyCardList == null)
               return 0;

            return failureTallyCardList.size();
         // Failure bookings come from a count on the row, which also includes failures with no
         // tally card.
         case 97613 : return maschBelegtDO.getFailureBookingsCount();

         } // switch

      return "";
      }
   }
