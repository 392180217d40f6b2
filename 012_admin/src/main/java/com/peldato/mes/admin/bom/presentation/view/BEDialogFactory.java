package com.peldato.mes.admin.bom.presentation.view;

import java.lang.reflect.Constructor;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Hands out reusable dialog instances, keyed by class and by the constructor arguments used to
 * build them. The cache is never cleared, and no access is synchronized.
 */
public class BEDialogFactory {

    protected static final Hashtable DIALOG_CACHE = new Hashtable();

    /**
     * No instances allowed -> private constructor.
     */
    private BEDialogFactory() {
    }

    /**
     * The dialog of the class built with its constructor without arguments.
     */
    public static BEDialog getBEDialog(Class dialogClass) {
        return getBEDialog(dialogClass, new Object[0]);
    }

    /**
     * Returns null for classes that are not BEDialog subclasses, or when no public constructor
     * fits. A cached dialog is reused only when it has no parent, so one that is in use gets a new
     * instance.
     */
    public static BEDialog getBEDialog(Class dialogClass, Object[] parameters) {
        if (!BEDialog.class.isAssignableFrom(dialogClass)) {
            return null;
        }

        Vector cachedDialogs = (Vector)DIALOG_CACHE.get(dialogClass);
        CachedDialog cachedDialog = null;
        if (cachedDialogs == null) {
            cachedDialog = createCachedDialog(dialogClass, parameters);
            if (cachedDialog != null && cachedDialog.isValid()) {
                return cachedDialog.getDialog();
            } else {
                return null;
            }
        }

        for (int cd=0;cd<cachedDialogs.size();cd++) {
            CachedDialog candidate = (CachedDialog)cachedDialogs.elementAt(cd);
            if (candidate.fits(dialogClass, parameters)) {
                if (candidate.isValid()) {
                    return candidate.getDialog();
                } else {
                    // A match that is still in use is dropped from the cache. The index steps back
                    // so the next element is not skipped.
                    cachedDialogs.removeElementAt(cd); // removes now invalid cached diaolog
                    cd--;
                }
            }
        }

        // No usable match, so a new dialog is built and added to the class's list.
        cachedDialog = createCachedDialog(dialogClass, parameters);
        if (cachedDialog != null && cachedDialog.isValid()) {
            return cachedDialog.getDialog();
        } else {
            return null;
        }
    }

    /**
     * Tries to create a cached dialog for the passed dialog class with
     * the passed parameters.
     *
     * @param dialogClass the class of the dialog to create
     * @param parameters the parameters of the constructor
     * @return the created cached dialog instance, <code>null</code> if no such
     *          dialog could have been created
     */
    protected static CachedDialog createCachedDialog(Class dialogClass, Object[] parameters) {
        Constructor[] constructors = dialogClass.getConstructors();
        if (constructors == null || constructors.length == 0) {
            return null; // no constructor -> quit
        }
        for (int c=0;c<constructors.length;c++) {
            Class[] parameterTypes = constructors[c].getParameterTypes();
            // Constructors are tried in reflection order and the first that fits wins. A null
            // argument matches any parameter type. A primitive parameter does not match its boxed
            // argument, because isAssignableFrom compares Class objects.
            if (parameterTypes.length == parameters.length) {
                boolean fits = true;
                for (int p=0;p<parameterTypes.length;p++) {
                    if (parameters[p] != null && !parameterTypes[p].isAssignableFrom(parameters[p].getClass())) {
                        fits = false;
                        break;
                    }
                }
                if (fits) { // create dialog
                    BEDialog beDialog = null;
                    try {
                        // Any construction failure gives null, and nothing is cached.
                        beDialog = (BEDialog)constructors[c].newInstance(parameters);
                    } catch (Exception ex) {
                        return null;
                    }
                    // Stores the caller's array itself, so changing it later changes later
                    // matching.
                    CachedDialog cachedDialog = new CachedDialog(beDialog, parameters);
                    Vector cachedDialogs = (Vector)DIALOG_CACHE.get(dialogClass);
                    if (cachedDialogs == null) {
                        cachedDialogs = new Vector();
                        DIALOG_CACHE.put(dialogClass, cachedDialogs);
                    }
                    cachedDialogs.addElement(cachedDialog);
                    return cachedDialog;
                }
            }
        }
        return null;
    }


    //////////////// HELPER CLASSES ////////////////

     /**
     * Container class to store reusable dialogs.
     * It stores the dialog instance itself and the parameters, which bas
     * been used to create the dialog to check whether other clients can
     * reuse the dialog.
     */
    private static class CachedDialog {
        private BEDialog dialog;
        private Object[] parameters;

        public CachedDialog(BEDialog dialog, Object[] parameters) {
            this.dialog = dialog;
            this.parameters = parameters;
        }

        public BEDialog getDialog() {
            return dialog;
        }

        public Object[] getParameters() {
            return parameters;
        }

        /**
         * Checks whether the passed class of the dialog and the  parameters
         * fit to the contained dialog.
         *
         * @param dialogClass the class to match  with the class of the contained
         *                   dialog
         * @param aParameters the parameters to check
         * @return <code>true</code> if the parameter can be applied to the
         *          contained dialog, <code>false</code> otherwise.
         */
        public boolean fits(Class dialogClass, Object[] aParameters) {
            if (dialog == null || dialogClass == null ||
                dialogClass != dialog.getClass()) {
                return false;

            } else {
                if (parameters == null) {
                    if (aParameters == null) {
                        return true;
                    } else {
                        return false;
                    } // end: aParameters == null
                } else { // parameters != null
                    if (aParameters == null) {
                        return false;
                    } else { // aParameters != null
                        // Arguments are compared by identity, not equals(), so equal but distinct
                        // objects get separate dialogs.
                        if (parameters.length != aParameters.length) {
                            return false;
                        } else {
                            for (int p=0;p<parameters.length;p++) {
                                if (parameters[p] != aParameters[p]) {
                                    return false;
                                }
                            }
                        } // end: arrays of same length

                    } // aParameters != null
                } // parameters != null

                return true;
            } // one of dialog, dialogClass is not valid
        } // end of method

        /**
         * This cached dialog is valid if its parent object is <code>null</code>.
         *
         * @return <code>true</code> if the this dialpg can be cached.
         */
        public boolean isValid() {
            // A dialog counts as free only while it has no parent. Showing it sets it as a JDialog
            // content pane, which gives it a parent.
            if (dialog != null && dialog.getParent() == null) {
                return true;
            } else {
                return false;
            }
        }
    }
}
