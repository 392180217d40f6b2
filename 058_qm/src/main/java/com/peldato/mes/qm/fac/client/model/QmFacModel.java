/*
 * Holds the FAC configuration settings under the prefix "MesSuite.QM.FAC" and gives each key a
 * dimension path. The constructor registers every Keys constant, and createDimensionPath picks the
 * path for each key. getInstance returns the instance held by the MesContext configuration.
 */
package com.peldato.mes.qm.fac.client.model;

import com.peldato.config.domain.ConfigValueKey;
import com.peldato.mes.config.domain.DimensionPath;
import com.peldato.mes.config.domain.DimensionSet;
import com.peldato.mes.config.domain.ItacConfigException;
import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.config.MesSuiteConfiguration;

/**
 * Model Klasse für Konfigurationseinstellungen
 *
 */
public class QmFacModel extends MesSuiteConfiguration {

	public static final String PREFIX = "MesSuite.QM.FAC";

	  public static enum Keys {
	    @ConfigValueKey(type = Integer.class, options = Parameter.Option.NO_HISTORY)
	    splitDividerPosition;
	  }

	  public QmFacModel() throws ItacConfigException {
	    super();
	    initializeParameters(PREFIX, Keys.values());
	  }

  @Override
  protected DimensionPath createDimensionPath(Enum key, ConfigValueKey definition) {
    if (key instanceof QmFacModel.Keys) {
      switch ((QmFacModel.Keys) key) {
        case splitDividerPosition:
          // The divider position is scoped by user pools, so each user keeps their own value.
          return new DimensionPath(new DimensionSet[]{POOL_USER, POOL});
      }
    } else {
      // Enum keys of any other type get the app-type and app-id path instead.
      return new DimensionPath(new DimensionSet[]{POOL_APPTYPE_APPID, POOL_APPTYPE, POOL});
    }
    // Reached when a Keys constant has no case above, so a new key needs its own case.
    throw new UnsupportedOperationException("Not supported yet.");
  }

  public static QmFacModel getInstance() {
    return (QmFacModel) (Object) MesContext.instance().getConfiguration(QmFacModel.class);
  }
}
