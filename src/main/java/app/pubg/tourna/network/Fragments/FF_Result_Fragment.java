/*
 * Unlike the match tabs, it calls the results endpoint with the game name. It keeps every item,
 * since keep() is left at its default, and shows them through ResultAdapter.
 */
package app.pubg.tourna.network.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.pubg.tourna.network.API.MyApi;
import app.pubg.tourna.network.Adapter.ResultAdapter;
import app.pubg.tourna.network.databinding.FragmentFFResultBinding;
import app.pubg.tourna.network.model.ResultModel;
import app.pubg.tourna.network.model.ResultResponse;

import java.util.List;

import retrofit2.Call;

/** Lists the finished matches of the "gamename" argument's game. */
public class FF_Result_Fragment extends ListFragment<ResultResponse, ResultModel> {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentFFResultBinding binding = FragmentFFResultBinding.inflate(inflater, container, false);
        // Without loading or no-data views, only the refresh spinner shows that a reload is
        // running.
        return setUp(binding.getRoot(), binding.ffResultRecy, binding.swipeRefresh, null, null);
    }

    @Override
    protected Call<ResultResponse> request(MyApi myApi) {
        // argument() needs the arguments that FFTabAdpter sets through withArgument; a fragment
        // created without them throws from requireArguments.
        return myApi.fetchResultMatchData(argument("gamename"));
    }

    @Override
    protected List<ResultModel> items(ResultResponse body) {
        return body.getMatches();
    }

    @Override
    protected RecyclerView.Adapter<?> adapter(List<ResultModel> rows) {
        return new ResultAdapter(rows);
    }
}
