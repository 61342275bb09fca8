/*
 * Wraps a success flag, a message and a list of RulesModel, exposed through getters only.
 */
package app.pubg.tourna.network.model;

import java.util.ArrayList;

public class MatchRulesResponse {
    private boolean success;
    private String message;
    private ArrayList<RulesModel> matchRules;
    public boolean isSuccess() { return success; }
    public String getMessage() { return message; }
    /**
     * Returns the stored list itself, or null if unset, so a caller's edits change this object's
     * list.
     */
    public ArrayList<RulesModel> getMatchRules() { return matchRules; }
}
