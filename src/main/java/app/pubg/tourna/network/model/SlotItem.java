/*
 * Per-slot selection state: a slot number plus a checked flag and a joined flag for each of four
 * positions, A to D, all starting false.
 */
package app.pubg.tourna.network.model;

public class SlotItem {
    /**
     * Public and non-final, so code can reassign it directly despite the getter.
     */
    public int slotNumber;
    public boolean isCheckedA = false;
    public boolean isCheckedB = false;
    public boolean isCheckedC = false;
    public boolean isCheckedD = false;

    public boolean isJoinedA = false;
    public boolean isJoinedB = false;
    public boolean isJoinedC = false;
    public boolean isJoinedD = false;

    public SlotItem(int slotNumber) {
        this.slotNumber = slotNumber;
    }

    public int getSlotNumber() {
        return slotNumber;
    }
}
