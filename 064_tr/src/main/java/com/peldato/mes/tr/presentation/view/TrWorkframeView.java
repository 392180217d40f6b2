package com.peldato.mes.tr.presentation.view;

import com.peldato.mes.core.presentation.workframe.controller.ContentController;
import com.peldato.mes.core.presentation.workframe.view.AbstractContentView;

/**
 * com.peldato.mes.tr.presentation.view.TrWorkframeView
 */
public class TrWorkframeView extends AbstractContentView {

   /** Serial version uid */
   private static final long serialVersionUID = -5462606853956639979L;

   /**
    * Create a new TrWorkframeView.
    * 
    * @param ctrl the associated controller
    */
   public TrWorkframeView(ContentController ctrl) {
      // Empty title; the four true flags are passed straight to AbstractContentView.
      super("", true, true, true, true, ctrl);
   }

}
