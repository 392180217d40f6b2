/*
 * Starts the factory's controller preload inside a SwingWorker3. The worker's construct returns
 * the loop object that prepareController hands back.
 */
package com.peldato.mes.core.presentation.workframe.controller;

import com.peldato.gui.tools.SwingWorker3;

/**
 * Implements the loading task for the initialized contentcontrollers.
 */
public class ContentControllerInitTask
{

   public ContentControllerInitTask()
   {
   }

   void go(final ContentControllerFactory fac)
   {
      final SwingWorker3 worker = new SwingWorker3()
      {
         public Object construct()
         {
            return fac.prepareController();
         }
      };
      worker.start();
   }


}
