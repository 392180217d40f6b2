/*
 * Renders the component-group list node of a BOM as a bold italic label with the list icon. The
 * label shows the component-group count reported by the BOM header, followed by the translated BOM
 * description, and any other node type gets a fixed placeholder.
 */
package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObject;
import com.peldato.mes.admin.bom.presentation.model.CompGroupListNodeObject;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeader;

import java.awt.Font;

import javax.swing.ImageIcon;

/**
 * ====================================================================
 * Class:        CompGroupListNodeView
 * Description:  Contains the visual representation of a component
 *               group list node view.
 *
 * ====================================================================
 */

public class CompGroupListNodeView
  extends BENodeView
{
  protected final ImageIcon LIST_HEADER_NODE_ICON = resPool.getImageIcon (67141);

  protected final String TXT_COMP_GROUP_LIST_NODE_COMP_GROUPS =
                         resPool.getString(60496);
    
  /*
   * ============================================================================
   *  PUBLIC STRUCTORS
   * ============================================================================
   */ 
  public CompGroupListNodeView(
    CompGroupListNodeObject cb)
  {
    super();

    setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 11));
    
    setIcon(LIST_HEADER_NODE_ICON);
    
    // This class's fields, including the label text, are initialized only after super() has
    // returned, so the node object is assigned last.
    setNodeObject(cb);
  }

  /*
   * ============================================================================
   *  IMPLEMENTATION
   * ============================================================================
   */
  protected String getLabelText(
    DTBNodeObject no)
  {
    StringBuffer labelTextBuffer = new StringBuffer(100);
       
    if (no instanceof CompGroupListNodeObject)
    {
      CompGroupListNodeObject CGLNO = (CompGroupListNodeObject) no;
      StkHeader BOM_INFO = CGLNO.getBOMInfo();        
      // The count is read from the header's cntCompGrp field as stored.
      int COMP_GROUP_COUNT = CGLNO.getBOMInfo().cntCompGrp;
      
      /* Component group count */
      labelTextBuffer.append("[");
      labelTextBuffer.append(COMP_GROUP_COUNT);
      labelTextBuffer.append("]");
      // No space is added after the bracket, so any separation must come from the resource text.
      // For example, a count of 4 yields "[4]" directly followed by that text and then the
      // description.
      labelTextBuffer.append(TXT_COMP_GROUP_LIST_NODE_COMP_GROUPS);
            
      /* BOM description */

      I18nTranslationCache.translate(BOM_INFO);    //#i18n

      // The header was translated just above, so the description comes out in the translated form.
      labelTextBuffer.append(BOM_INFO.getArtikelBez(true));
    }
    else
    {      
      // Used when the node is not a CompGroupListNodeObject, including null, since instanceof is
      // false for null.
      labelTextBuffer.append("<BOM Component Groups>");
    }

    return labelTextBuffer.toString();
  }
}
