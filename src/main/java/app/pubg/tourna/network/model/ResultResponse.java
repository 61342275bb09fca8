/*
 * Wraps a success flag, a message and a list of ResultModel, exposed through getters only.
 */
package app.pubg.tourna.network.model;

import java.util.ArrayList;

public class ResultResponse {
    private boolean success;
    private ArrayList<ResultModel> matches;
    private String message;
    public boolean isSuccess() { return success; }
    /**
     * Returns the stored list itself, or null if unset, so a caller's edits change this object's
     * list.
     */
    public ArrayList<ResultModel> getMatches() { return matches; }
    public String getMessage() { return message; }
}
