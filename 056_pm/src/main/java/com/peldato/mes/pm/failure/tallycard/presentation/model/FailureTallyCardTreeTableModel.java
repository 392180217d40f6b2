package com.peldato.mes.pm.failure.tallycard.presentation.model;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.core.domain.entity.BdeFailureTallyCardDO;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.core.domain.entity.BdePmFailureDO;
import com.peldato.mes.core.domain.entity.GloAdisImageDO;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.treetable.MesIndexNeedlessTreeTableModel;
import com.peldato.resource.ResourceString;

import java.text.SimpleDateFormat;

public class FailureTallyCardTreeTableModel extends MesIndexNeedlessTreeTableModel<Object, Object>
      {

   private static final long serialVersionUID = 1L;

   /**
    * Constructor with table identifier string
    *
    * @param aTableIdString
    *           Table identifier string
    */
   public FailureTallyCardTreeTableModel(String aTableIdString)
         {
      super(aTableIdString);
      }

   /**
    * Constructor
    */
   public FailureTallyCardTreeTableModel()
         {
      super(FailureTallyCardTreeTableModel.class.getSimpleName());
      }

   /**
    * Column order here is the display order; each id is also the key that getValueForResourceId
    * switches on.
    */
   public void initColumns()
         {
      // No row type handles this id, so this column always shows a blank.
      addColumn(68163);
      addColumn(97605);
      addColumn(74811);
      // 97419 ClientFailure FailureTablePnl<br> NG
      addColumn(97419);
      addColumn(74810);
      addColumn(97423);
      // ClientFailure FailureTallyCadPnl<br>Test Type
      addColumn(97606);
      addColumn(97427);
      // ClientFailure FailureTallyCadPnl<br>Image
      addColumn(97607);
      addColumn(97426);
      // ClientFailure FailureTablePnl<br>Reparatur Cause
      addColumn(97608);
      // ClientFailure FailureTallyCardTablePnl<br>Cause
      addColumn(97428);
      // 97422 ClientFailure FailureTablePnl <br>Failure Qty
      addColumn(97422);
      // ClientFailure FailureTablePnl<br> Repair Qty
      addColumn(97601);
      // Common<op>Part Name
      addColumn(58690);
      // ClientFailure AdisTable<br>failureMarkImageName
      addColumn(97604);
      // ClientFailure FailureTable <br>gridX
      addColumn(97602);
      // ClientFailure FailureTable <br>gridY
      addColumn(97603);
      }

   /**
    * Tally card rows and failure rows share one model; any other row type, including the string
    * root, shows a single blank.
    */
   protected Object getValueForResourceId(Object rowObject, int columnResourceId)
         {
      if(rowObject instanceof BdeFailureTallyCardDO)
         {
         return getValueForResourceId((BdeFailureTallyCardDO) rowObject, columnResourceId);
         } 
      else if(BdePmFailureDO.class.isAssignableFrom(rowObject.getClass()))
         {
         return getValueForResourceId((BdePmFailureDO) rowObject, columnResourceId);
         }
      return " ";
      }

   /**
    * Gets the value of a cell in this model at the given column for a specified {@link BdeFailureTallyCardDO} object.
    *
    * @param failureTallyCardDO
    *           a specified {@link BdeFailureTallyCardDO} object.
    * @param columnResourceId
    *           resource id that specifies the column.
    * @return the related cell that has the resource id <b><code>columnResourceId</code></b> of the specified
    *         {@link BdeFailureTallyCardDO} object, if this is undefined, a blank {@link String} will be returned.
    */
   Object getValueForResourceId(BdeFailureTallyCardDO failureTallyCardDO, int columnResourceId)
         {
      switch(columnResourceId)
         {
         case 97605 : // creation date
            // A new formatter is built per cell because SimpleDateFormat is not thread safe; the
            // pattern comes from a resource string.
            SimpleDateFormat dateFormat = new SimpleDateFormat(new ResourceString(54794).toString());
            // A null creation date would make format throw, so every tally card row must carry
            // one.
            return dateFormat.format(failureTallyCardDO.getCreated());

         case 74811 : // QtyPass;
            return failureTallyCardDO.getQtyPass();

         case 97419 : // QtyFail;
            return failureTallyCardDO.getQtyFail();

         case 74810 : // QtyScrap;
            return failureTallyCardDO.getQtyScrap();

         case 97423 : // failureTestPersTextMarker;
            BdePersStammDO tester = failureTallyCardDO.getTesterPersStammDO();
            if(tester != null)
               {
               return new PersonCellMarker(tester.getPersId());
               }
            // Without a tester the cell falls through to the blank below.
            break;

         } // switch

         // Columns that belong only to failure rows show a single space on tally card rows.
         return " ";
      }

   /**
    * Gets the value of a cell in this model at the given column for a specified {@link BdePmFailureDO} object.
    *
    * @param failureBooking
    *           a specified {@link BdePmFailureDO} object.
    * @param columnResourceId
    *           resource id that specifies the column.
    * @return the related cell that has the resource id <b><code>columnResourceId</code></b> of the specified
    *         {@link BdePmFailureDO} object, if this is undefined, a blank {@link String} will be returned.
    */
   Object getValueForResourceId(BdePmFailureDO failureBooking, int columnResourceId)
         {
      switch(columnResourceId)
         {
         case 58690 : // component name;
            return failureBooking.getCompName();

         case 97426 : // failureImage;
            if(failureBooking.getFailureImageQsCodeDO() != null)
               {
               // Text is resolved through the getter reference at display time, so a language
               // change shows without rebuilding rows.
               return new I18nText(failureBooking.getFailureImageQsCodeDO()::getKurzbez);
               }
            return "";

         case 97427 : // failureType;
            if(failureBooking.getFailureTypeQsCodeDO() != null)
               {
               return new I18nText(failureBooking.getFailureTypeQsCodeDO()::getKurzbez);
               }
            return "";

         case 97428 : // codeCause;
            if(failureBooking.getFailureCauseQsCodeDO() != null)
               {
               return new I18nText(failureBooking.getFailureCauseQsCodeDO()::getKurzbez);
               }
            return "";

         case 97422 : // FailureQty
            return failureBooking.getFailureQty();

         case 97601 : // RepairQty
            return failureBooking.getRepairQty();

         // Grid coordinates are shown only when an image is attached, since without one they have
         // no frame of reference.
         case 97602 : // GridX
            GloAdisImageDO image = failureBooking.getGloAdisImageDO();
            if(image != null)
               {
               return failureBooking.getGridX();
               }
            return "";

         case 97603 : // GridY
            image = failureBooking.getGloAdisImageDO();
            if(image != null)
               {
               return failureBooking.getGridY();
               }
            return "";

         case 97604 : // ImageName
            image = failureBooking.getGloAdisImageDO();
            if(image != null)
               {
               return image.getImageName();
               }
            return "";

         // The test type, image and cause code numbers pair with the short-text columns 97427,
         // 97426 and 97428 that display the same codes.
         case 97606 : // TestType
            if(failureBooking.getFailureTypeQsCodeDO() != null)
                return failureBooking.getFailureTypeQsCodeDO().getCodeNr();
            return "";

         case 97607 : // failureImage
            if(failureBooking.getFailureImageQsCodeDO() != null)
                    return failureBooking.getFailureImageQsCodeDO().getCodeNr();
            return "";

         case 97608 : // codeCause 
            if(failureBooking.getFailureCauseQsCodeDO() != null)
                    return failureBooking.getFailureCauseQsCodeDO().getCodeNr();
            return "";
         }
         // Unknown columns yield a single space, while columns with a missing reference yield an
         // empty string.
         return " ";
      }
   }
