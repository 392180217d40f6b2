/*
 * Creates content controllers by class name and caches them in a Hashtable that both the preload
 * pass and the lookups share. The preload pass walks ExplorerTreeModel.NodeInfo entries and builds
 * those flagged preload. getContentController then returns a cached controller, waits for the one
 * the preload pass is currently building, or builds a new one. Every controller is created by
 * reflection through its no-argument constructor, and a busy indicator shows while a lookup runs.
 */
package com.peldato.mes.core.presentation.workframe.controller;

import com.peldato.mes.core.presentation.workframe.model.ExplorerTreeModel;
import com.peldato.mes.gui.basic.exception.EWRuntimeException;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.util.logging.LogHandler;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;

public class ContentControllerFactory
{
   /**
    * Consumed by the preload pass and set to null once that pass ends.
    */
   private Iterator modulesIterator;

   /**
    * Maps a class name to its controller, or to a placeholder string while getContentController is
    * building that controller.
    */
   private Hashtable ht;
   private PrepareControllerLoop myPrepareControllerLoop;
	 
	private class PrepareControllerLoop
	{
		private boolean alive;
		private String actualBuild;
		
		private PrepareControllerLoop()
		{
			actualBuild = "";
			alive = true;
		}

		/**
		 * Runs on the caller's thread and returns only after every node has been handled.
		 */
		public void start()
		{
			Class c;
			ExplorerTreeModel.NodeInfo ni;
			ContentController ctrl;
			
			while (modulesIterator.hasNext())
			{
				ni = (ExplorerTreeModel.NodeInfo) modulesIterator.next();
				// Skips nodes not marked for preload and names already in the table, so a
				// controller is never built twice by this loop.
				if (ni.preload && !ht.containsKey(ni.ctrl))
				{
					actualBuild = ni.ctrl;
					// Any Throwable, class-loading errors included, is swallowed. A failing module
					// is simply not cached and gets built on demand later.
					try
					{
						// currently building ...
						LogHandler.log(LogHandler.DEBUG, "module starting: "+actualBuild, new Object[]{this});
				
						c = Class.forName(ni.ctrl);
						ctrl = (ContentController) c.newInstance();

						// ... finished with building
						ht.put(ni.ctrl, ctrl);
						LogHandler.log(LogHandler.DEBUG, "module ready: "+actualBuild, new Object[]{this});
					}
					catch (Throwable t1)
					{
						// failed constructions are ignored
					}
				}
				// Cleared after each node, so getContentController waits only for the class that
				// is actually under construction.
				actualBuild = "";
			}
			
			alive = false;
			modulesIterator =  null;
		}
		
		public String getActualBuild(){
			return actualBuild;
		}
		
		public boolean isAlive(){
		 	return alive;
		}		
	}
	
   /**
    * Erzeugt ein Objekt des Typs ContentControllerFactory.
    */
   public ContentControllerFactory(Iterator it)
   {
      this.ht = new Hashtable();
      this.modulesIterator = it;
   }

   /**
    * Because start runs synchronously, the loop object is returned only after the preload has
    * finished.
    */
   public Object prepareController()
   {

      myPrepareControllerLoop = new PrepareControllerLoop();
	  myPrepareControllerLoop.start();
	  
      return myPrepareControllerLoop;
   }

   public void clearPreparedController()
   {
   
       // Polls once a second until the preload loop reports it has finished, so the clear cannot
       // race with it.
       while ((myPrepareControllerLoop != null) && (myPrepareControllerLoop.isAlive()))
           {
               try 
               { 
                  Thread.sleep(1000); 
               } catch(Exception e) { }
           }
       ht.clear();
   }

   /**
    * Liefert den Controller zurück, der z.B. durch einen Klick
    * in einem Treeeditor geliefert wird.
    * Greift hierzu entweder auf bereits zwischengespeicherten Controller
    * zurück oder erzeugt einen neuen.
    */
   public ContentController getContentController(String ctrlName)
   {
      try
      {
         ContentController ctrl = null;

         // Falls vorhanden, holt die Referenz aus einer HashTable
         if ( ht.containsKey(ctrlName)
              && ht.get(ctrlName) != null
              &&  ht.get(ctrlName).toString().length()>0
            )
         {
             // Taken only when the entry exists, is non-null and has a non-empty toString; this
             // keeps the in-progress placeholder from passing as a ready controller.
             setWaitCursor(true);
             ctrl = (ContentController)ht.get(ctrlName);
             LogHandler.log(LogHandler.DEBUG, "take prepared: "+ctrlName, new Object[]{this});
         }
		 else if ( myPrepareControllerLoop != null 
				   && myPrepareControllerLoop.isAlive()
				   && myPrepareControllerLoop.getActualBuild() != null 
				   && ctrlName.equals(myPrepareControllerLoop.getActualBuild()))
		 {
				LogHandler.log(LogHandler.DEBUG, "wait for preparation: "+ctrlName, new Object[]{this});
				setWaitCursor(true);
				// Polls every second until the preload loop stores the controller under this name
				// or stops building it.
				while (null == ht.get(ctrlName)
				       && ctrlName.equals(myPrepareControllerLoop.getActualBuild()))
				{
					Thread.sleep(1000);
				}
					
				ctrl = (ContentController)ht.get(ctrlName);
				if (null == ctrl)
				{
					throw new IllegalAccessException();
				}
				LogHandler.log(LogHandler.DEBUG, "take prepared after waiting: "+ctrlName, new Object[]{this});
		 }
         else
         {
             // Reaching this branch means building on the spot: a placeholder is entered first,
             // then replaced by the new instance.
             MesSuite.instance().getStatusBar().setMessage("");
             LogHandler.log(LogHandler.DEBUG, "start build new: "+ctrlName, new Object[]{this});
             setWaitCursor(true);
             // currently building ...
             ht.put(ctrlName, "" );
             // If loading or construction throws, the placeholder stays in the table; a later call
             // takes this branch again and overwrites it.
             Class c = Class.forName(ctrlName);
             ctrl = (ContentController) c.newInstance();
             // ... finished with building
             ht.put(ctrlName, ctrl);
			 LogHandler.log(LogHandler.DEBUG, "builded new: "+ctrlName, new Object[]{this});
         }

         return ctrl;
      }
      catch (Exception e)
      {
          // Every failure, checked or not, reaches the caller wrapped in an EWRuntimeException.
          e.printStackTrace();
         throw new  EWRuntimeException (e);
      }
      finally 
      {
          // Runs after every branch, including a failed build, so the progress bar always returns
          // to idle.
          setWaitCursor(false);
      }
   }
   
   private void setWaitCursor(boolean waitCursorVisible)
   {
       
       if(waitCursorVisible)
       {
           MesSuite.instance().getProgressBar().setBusy();
       }
       else
       {
           MesSuite.instance().getProgressBar().setIdle();
       }
   }

   /**
    * Loescht die ContentController-Information intern
    * namensbezogen
    */
   public void remove(String ctrlName)
   {
      // Drops the cached entry, so the next lookup for this name builds a fresh controller.
      ht.remove(ctrlName);
   }

   /**
    * Retourniert eine Auflistung aller aktiven ContentController
    */
   public ContentController[] getControllers()
   {
      try
      {
         // values() is a live view of the table, so removing through its iterator also deletes the
         // placeholder entries from ht itself.
         Collection ctrlList = ht.values();
         Iterator itCtrlList = ctrlList.iterator();
         while (itCtrlList.hasNext())
         {
            Object ctrlObj = itCtrlList.next();
            if (!(ctrlObj instanceof ContentController))
            {
               itCtrlList.remove();
            }
            else if (ctrlObj == null)
            {
              itCtrlList.remove();
            }
         }

         return (ContentController [])ctrlList.toArray(
                  new ContentController[ctrlList.size()]);
      }
      catch (Exception ex)
      {
         System.err.println("ContentControllerFactory.getControllers failed: "+ex);
         ex.printStackTrace();
         return new ContentController[0];
      }
   }

}
