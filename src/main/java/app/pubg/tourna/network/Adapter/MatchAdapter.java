/*
 * Shows a match as its name above three detail lines. They hold date and time; then entry fee,
 * prize pool and per-kill amount; then map, team type and joined count.
 */
package app.pubg.tourna.network.Adapter;

import app.pubg.tourna.network.model.Match_Model;

import java.util.List;

public class MatchAdapter extends RowAdapter<Match_Model> {
    public MatchAdapter(List<Match_Model> matches) {
        super(matches);
    }

    @Override
    protected String title(Match_Model match) {
        return match.getMatchName();
    }

    @Override
    protected String details(Match_Model match) {
        // Joined reads as players joined over capacity, e.g. "Joined 48/100".
        return match.getDate() + " " + match.getTime()
                + "\nEntry fee ₹" + match.getEntryfee() + " · Prize pool ₹" + match.getPrizepool()
                + " · Per kill ₹" + match.getPerkill()
                + "\n" + match.getMap() + " · " + match.getTeamtype()
                + " · Joined " + match.getTotalPlayerJoined() + "/" + match.getTotalPlayer();
    }
}
