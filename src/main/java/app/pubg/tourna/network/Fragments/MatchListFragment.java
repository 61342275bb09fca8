/*
 * Subclasses fix the status in their constructor and supply only the layout. Every match tab
 * fetches all matches of the game and filters them on the device, so the Ongoing and Upcoming tabs
 * make the same request.
 */
package app.pubg.tourna.network.Fragments;

import androidx.recyclerview.widget.RecyclerView;

import app.pubg.tourna.network.API.MyApi;
import app.pubg.tourna.network.Adapter.MatchAdapter;
import app.pubg.tourna.network.model.MatchResponse;
import app.pubg.tourna.network.model.Match_Model;

import java.util.List;

import retrofit2.Call;

/** Lists the matches of the "gamename" argument's game that have one status. */
public abstract class MatchListFragment extends ListFragment<MatchResponse, Match_Model> {
    /**
     * Compared exactly, e.g. "Upcoming" keeps only matches whose matchstatus is "Upcoming".
     */
    private final String status;

    protected MatchListFragment(String status) {
        this.status = status;
    }

    @Override
    protected Call<MatchResponse> request(MyApi myApi) {
        return myApi.getMatchDataByGameName(argument("gamename"));
    }

    @Override
    protected List<Match_Model> items(MatchResponse body) {
        return body.getMatches();
    }

    @Override
    protected boolean keep(Match_Model match) {
        // equals is called on the fixed status, so a match with a null matchstatus is dropped
        // rather than causing an error.
        return status.equals(match.getMatchstatus());
    }

    @Override
    protected RecyclerView.Adapter<?> adapter(List<Match_Model> rows) {
        return new MatchAdapter(rows);
    }
}
