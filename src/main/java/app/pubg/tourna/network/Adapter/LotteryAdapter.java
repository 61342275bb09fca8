/*
 * Fills RowAdapter rows from lotteries: the name is the title, and the details are date, time,
 * prize, entry fee and seat count.
 */
package app.pubg.tourna.network.Adapter;

import app.pubg.tourna.network.model.LotteryModel;

import java.util.List;

public class LotteryAdapter extends RowAdapter<LotteryModel> {
    public LotteryAdapter(List<LotteryModel> lotteries) {
        super(lotteries);
    }

    @Override
    protected String title(LotteryModel lottery) {
        return lottery.getLotteryname();
    }

    @Override
    protected String details(LotteryModel lottery) {
        String details = lottery.getDate() + " " + lottery.getTime()
                + "\nPrize ₹" + lottery.getPrize() + " · Entry fee ₹" + lottery.getEntryfee()
                + " · Seats " + lottery.getTotalSeat();
        // Only a lottery whose status is exactly "Completed" also gets the winner line.
        return "Completed".equals(lottery.getStatus()) ? details + "\nWinner: " + lottery.getWinnername() : details;
    }
}
