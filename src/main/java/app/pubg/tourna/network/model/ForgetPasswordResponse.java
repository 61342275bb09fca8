/*
 * Exposes a success flag and a message through getters only; plain new leaves them false and null.
 */
package app.pubg.tourna.network.model;

public class ForgetPasswordResponse {
    private boolean success;
    private String message;
    public boolean isSuccess() { return success; }
    public String getMessage() { return message; }
}
