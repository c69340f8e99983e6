// Stand-in for me.jessyan.autosize.unit.UnitsManager (AndroidAutoSize screen adaptation, not served).
package me.jessyan.autosize.unit;

/** Stores which units (dp, sp) would be adapted. */
public class UnitsManager {

    private boolean supportDP = true;
    private boolean supportSP = true;

    public UnitsManager setSupportDP(boolean supportDP) {
        this.supportDP = supportDP;
        return this;
    }

    public UnitsManager setSupportSP(boolean supportSP) {
        this.supportSP = supportSP;
        return this;
    }

    public boolean isSupportDP() {
        return supportDP;
    }

    public boolean isSupportSP() {
        return supportSP;
    }
}
