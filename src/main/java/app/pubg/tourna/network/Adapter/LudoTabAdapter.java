/*
 * The three game tabs, with the game name fixed to "Ludo".
 */
package app.pubg.tourna.network.Adapter;

import androidx.fragment.app.FragmentManager;

public class LudoTabAdapter extends FFTabAdpter {
    public LudoTabAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, "Ludo");
    }
}
