/*
 * Shows a finished match as its name above date, time and prize pool.
 */
package app.pubg.tourna.network.Adapter;

import app.pubg.tourna.network.model.ResultModel;

import java.util.List;

public class ResultAdapter extends RowAdapter<ResultModel> {
    public ResultAdapter(List<ResultModel> results) {
        super(results);
    }

    @Override
    protected String title(ResultModel result) {
        return result.getMatchName();
    }

    @Override
    protected String details(ResultModel result) {
        return result.getDate() + " " + result.getTime() + "\nPrize pool ₹" + result.getPrizepool();
    }
}
