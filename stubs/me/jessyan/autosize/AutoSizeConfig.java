// Stand-in for me.jessyan.autosize.AutoSizeConfig (AndroidAutoSize screen adaptation, not served).
package me.jessyan.autosize;

import me.jessyan.autosize.unit.UnitsManager;

/** Holds the unit settings only; no screen adaptation is done. */
public final class AutoSizeConfig {

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private final UnitsManager unitsManager = new UnitsManager();

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public UnitsManager getUnitsManager() {
        return unitsManager;
    }
}
