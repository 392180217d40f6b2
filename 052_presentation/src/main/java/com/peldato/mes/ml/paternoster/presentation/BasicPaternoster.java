/*
 * Abstract base for paternoster drivers that keeps only the initialized flag and leaves
 * connecting, positioning, showing the test dialog and taking the configuration to subclasses.
 * Subclasses call setInitialized(true) once their connection is open and setInitialized(false)
 * when they release it, and close and isInitialized read that flag. Every operation reports an int
 * code where 0 means success and negative values are errors.
 */
package com.peldato.mes.ml.paternoster.presentation;

public  abstract class BasicPaternoster 
{
    /**
     * Indicator if the paternoster is initialized.
     */
    private boolean initialized = false;

    /**
     * Initializes the paternoster with values provided by the configuration.
     * @return 
     */
    public abstract int initialize();

    /**
     * De-initializes the paternoster.
     * @return 
     */
    public abstract int deInitialize();    

    /**
     * Sets the query to the paternoster table.
     * @return 
     */
    public abstract int position(String stockDescription) ;

    /**
     * Closes the connections to the paternoster.
     * @return 
     */
    public int close()
    {
        // Only checks the flag: returns -1 when not initialized and 0 otherwise, without releasing
        // anything or clearing the flag; subclasses that hold resources free them in deInitialize.
        if(! initialized)
        {
            return -1;
        }

        return 0;
    }    
    
    /**
     * Shows the table in a GUI.
     * @return
     */
    public abstract int show();

    /**
     * Sets the JDialog option for action in case of the frame closing.
     * @see JFrame#setDefaultCloseOperation(int)
     * @param mode see {@link JFrame#setDefaultCloseOperation(int)}
     */
    public abstract void setDefaultWindowOperation(int mode);

    /**
     * Returns if paternoster is initialized.
     * @return
     */
    public boolean isInitialized()
    {
        return initialized;
    }
    
    /**
     * Sets the indicator if paternoster is initialized.
     * @param newValue true=paternoster is initialized, false=paternoster is not initialized.
     */
    protected void setInitialized(boolean newValue)
    {
        initialized = newValue;
    }

    /**
     * Implementations read their connection settings from this object in initialize, so it must be
     * set before initialize is called.
     */
    public abstract void setConfiguration(PaternosterConfiguration configuration);

    @Override
    public abstract String toString();
}
