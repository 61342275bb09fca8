/*
 * Wraps a success flag, a message and a list of TransactionModel, exposed through getters only.
 */
package app.pubg.tourna.network.model;

import java.util.ArrayList;

public class TransactionResponse {
    private boolean success;
    private ArrayList<TransactionModel> transactions;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the stored list itself, or null if never set, so a caller's edits change this
     * object's list.
     */
    public ArrayList<TransactionModel> getTransactions() {
        return transactions;
    }
}
