/*
 * Supplies the cell values of a work-plan table. Each WdupRef row becomes eleven columns of status
 * icons, cell markers, texts and dates. Every cell passes through getColorValue, which gives a
 * yellow background to the row whose id equals the id set through setOrgWdupId. That id should
 * therefore be set before rows are displayed. The icons are built once for each model instance
 * when it is constructed.
 */
package com.peldato.mes.admin.workorder.presentation;

import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupRef;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.wdup.WdupCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

import java.awt.Color;
import java.util.Date;

public class OrderMaintWorkPlanTableModel extends MesDefaultTableModel<WdupRef>

{

   private static final long serialVersionUID = 1702088250423511901L;

   /**
    * Defaults to 0 until setOrgWdupId is called, so before that only a row whose id is 0 would be
    * highlighted.
    */
   private long              orgWdupId;

   /**
    * The state column uses the first five icons and the validity column uses the last two. Each
    * icon is wrapped with empty text.
    */
   private ImageIconData     UPD_STATE_ORG_ICON        = new ImageIconData(resPool.getImageIcon(67158), "");
   private ImageIconData     UPD_STATE_UPD_ICON        = new ImageIconData(resPool.getImageIcon(67040), "");
   private ImageIconData     UPD_STATE_LOCK_ICON       = new ImageIconData(resPool.getImageIcon(67044), "");
   private ImageIconData     UPD_STATE_UNRELEASED_ICON = new ImageIconData(resPool.getImageIcon(67046), "");
   private ImageIconData     WF_PROCESS_INITIALISIERT  = new ImageIconData(resPool.getImageIcon(69640), "");
   private ImageIconData     STATE_VALID_ICON          = new ImageIconData(resPool.getImageIcon(67154), "");
   private ImageIconData     STATE_INVALID_ICON        = new ImageIconData(resPool.getImageIcon(67155), "");

   public OrderMaintWorkPlanTableModel()

   {
      super("OrderMaintWorkPlanTableModel");

   }

   @Override
   public void initColumns()
   
   {

      super.initColumns();
      int columnNr = 0;
      // Each column id is the running counter turned into text, so the ids go from "0" to "10".
      // The third argument follows the same sequence as the switch cases in getValueAt, so adding
      // or reordering a column means changing both places together.
      addColumn(columnNr++ + "", new ResourceString(58453), 0, 60);  // state
      addColumn(columnNr++ + "", new ResourceString(77817), 1, 60);// gültigkeit
      addColumn(columnNr++ + "", new ResourceString(57430), 2, 120); // arbeitsplannummer
      addColumn(columnNr++ + "", new ResourceString(58385), 3, 120); // erzeugnisnummer
      addColumn(columnNr++ + "", new ResourceString(68162), 4, 120); // erzeugnisbezeichnung
      addColumn(columnNr++ + "", new ResourceString(58588), 5, 120); // apnr tslnr
      addColumn(columnNr++ + "", new ResourceString(70212), 6, 120); // apversion fortlaufend
      addColumn(columnNr++ + "", new ResourceString(70213), 7, 120); // apversion pdm erp
      addColumn(columnNr++ + "", new ResourceString(58653), 8, 120); // gueltig ab
      addColumn(columnNr++ + "", new ResourceString(58601), 9, 120); // gueltig bis
      addColumn(columnNr++ + "", new ResourceString(82564), 10, 100); // TP-Flag
   }



   // Hintergrundfarbe einer Zelle
   private Object getColorValue(
                                         Object value,
                                         boolean highlightYellow)
   {
      // Without highlighting, the raw value passes through unchanged, so the renderer sees its
      // original type. Only highlighted cells arrive wrapped in a ColorValue.
      if (highlightYellow)
      {
         return new ColorValue(value, Color.YELLOW);
      }
      return value;
   }

   /**
    * ID des ursprünglichen Arbeitsplans setzen, dessen Zeile gelb hinterlegt wird
    * 
    * @param orgWdupId ID des ursprünglichen Arbeitsplans
    */
   public void setOrgWdupId(long orgWdupId)
   {
      this.orgWdupId = orgWdupId;
   }


   @Override
   public Object getValueAt(
                            WdupRef value,
                            int columnIndex)
   {
     
      // The highlight is decided by comparing ids on every cell call, so changing orgWdupId
      // affects all columns of the matching row.
      final boolean highlightYellow = (value.getWdupId() == orgWdupId);
      switch (columnIndex)
      {
         case 0:  
            // The order of these checks matters because the first match wins. A released plan
            // always shows the original icon. The lock icon needs both no workflow process and an
            // edit user. Example: released false, wfProcessId 0 and editUserId 5 gives the lock
            // icon. With wfProcessId 3, a wfState of -10 selects the update icon and any other
            // state selects the initialised-workflow icon. Everything else is shown as unreleased.
            if (value.getReleased())
               return getColorValue( UPD_STATE_ORG_ICON , highlightYellow);
            else if ( value.getWfProcessId() == 0 && value.getEditUserId() > 0)
               return getColorValue( UPD_STATE_LOCK_ICON , highlightYellow);
            else if ((value.getWfProcessId() > 0) && (value.getWfState() == -10 ) )
               return getColorValue( UPD_STATE_UPD_ICON , highlightYellow);  
            else if ((value.getWfProcessId() > 0) && (value.getWfState() != -10 ) )
               return getColorValue ( WF_PROCESS_INITIALISIERT , highlightYellow); 
            else                                    
               return getColorValue ( UPD_STATE_UNRELEASED_ICON , highlightYellow);
         case 1:
            {
               // The valid-until date is compared with the current instant on every call. A date
               // earlier than now shows the invalid icon, and now or later shows the valid icon.
               final Date gueltigBis = value.getGueltigBis();
               final Date sysDate = new Date();
               if (gueltigBis.before(sysDate))
                  return getColorValue (STATE_INVALID_ICON , highlightYellow);
               else
                  return getColorValue        ( STATE_VALID_ICON , highlightYellow);
            }
         case 2:
            // A new marker is built on each call from the plan's ids, article, alternative and ERP
            // change number, together with the current plant id taken from MesContext.
            return getColorValue(
                                 new WdupCellMarker (value.getWdupId(), value.getObjectId(), value.getArtikel(), 
                                                   value.getApAlternative(), -1, value.getErpChangeNo() , MesContext.instance().getWerkId()), highlightYellow);
         case 3:
            return getColorValue(new ArtikelCellMarker(                       
                                                   value.getArtikel(), MesContext.instance().getWerkId(),value.getObjectId(), 0L, false), highlightYellow);
         case 4:
            return getColorValue( value.getArtBez() , highlightYellow);
         case 5:
            return getColorValue( value.getApAlternative() , highlightYellow);
         case 6:
            // The version is boxed into an Integer so the cell holds an object.
            return getColorValue( Integer.valueOf( value.getWdupVers() ) , highlightYellow);
         case 7:
            return getColorValue( value.getErpChangeNo() , highlightYellow);
         case 8:
            return getColorValue ( value.getGueltigAb(), highlightYellow);
         case 9:
            return getColorValue ( value.getGueltigBis(), highlightYellow);
         case 10:
             // A missing TpFlag falls back to the text of NO_ASSIGNMENT, so this column always
             // shows a string.
             if ( value.getTpFlag() != null )
                 return getColorValue( value.getTpFlag().toString(), highlightYellow );
             else
                 return getColorValue( BdeWdupRefDO.TPFLAG.NO_ASSIGNMENT.toString(), highlightYellow );
      // An unknown column index yields a plain new Object, which is still highlighted like the
      // rest of the row.
      default:
         return getColorValue(new Object(), highlightYellow);
      }
   }
}
