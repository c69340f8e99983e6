// Stand-in for me.jessyan.autosize.unit.UnitsManager (AndroidAutoSize screen adaptation, not served).
package me.jessyan.autosize.unit;

/** Takes which units (dp, sp) would be adapted; nothing is adapted here. */
public class UnitsManager {

    public UnitsManager setSupportDP(boolean supportDP) {
        // Ignored; the real one stores it.
        return this;
    }

    public UnitsManager setSupportSP(boolean supportSP) {
        return this;
    }
}
