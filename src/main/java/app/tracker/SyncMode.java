/*
 * Two sync levels, each carrying its own int value: L0 holds 0 and L1 holds 1.
 */
package app.tracker;

public enum SyncMode {
    L0(0),
    L1(1);

    public final int value;

    SyncMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
