/*
 * Exposes a success flag, a message and a user id through getters only; plain new leaves the id at
 * 0.
 */
package app.pubg.tourna.network.model;

public class OtpVerifyResponse {
    private boolean success;
    private String message;
    private long user_id;
    public boolean isSuccess() { return success; }
    public String getMessage() { return message; }
    public long getUserId() { return user_id; }
}
