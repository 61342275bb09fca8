/*
 * Fetches every lottery and keeps those whose status equals the "status" argument. It has a
 * no-data text but no loading view and no pull to refresh.
 */
package app.pubg.tourna.network.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.pubg.tourna.network.API.MyApi;
import app.pubg.tourna.network.Adapter.LotteryAdapter;
import app.pubg.tourna.network.R;
import app.pubg.tourna.network.model.LotteryModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/** Lists the lotteries whose status is the "status" argument. */
public class LotteryFragment extends ListFragment<ArrayList<LotteryModel>, LotteryModel> {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_lottery, container, false);
        // With a null refresh layout, the list reloads only when the view is rebuilt.
        return setUp(root, root.findViewById(R.id.lotteryRecy), null, null, root.findViewById(R.id.tvNoData));
    }

    @Override
    protected Call<ArrayList<LotteryModel>> request(MyApi myApi) {
        return myApi.fetchLottery();
    }

    @Override
    protected List<LotteryModel> items(ArrayList<LotteryModel> body) {
        // This response is a bare list with no wrapper, so it is returned as is.
        return body;
    }

    @Override
    protected boolean keep(LotteryModel lottery) {
        // equals is called on the argument, so a lottery with a null status is dropped rather than
        // causing an error.
        return argument("status").equals(lottery.getStatus());
    }

    @Override
    protected RecyclerView.Adapter<?> adapter(List<LotteryModel> rows) {
        return new LotteryAdapter(rows);
    }
}
