/*
 * Wraps a success flag, a message and a list of LotteryJoinedModel, exposed through getters only.
 */
package app.pubg.tourna.network.model;

import java.util.ArrayList;

public class LotteryJoinedResponse {
    private boolean success;
    private ArrayList<LotteryJoinedModel> data;
    private String message;
    public boolean isSuccess() { return success; }
    /**
     * Returns the stored list itself, or null if it was never set, so a caller's edits change this
     * object's list.
     */
    public ArrayList<LotteryJoinedModel> getData() { return data; }
    public String getMessage() { return message; }
}
