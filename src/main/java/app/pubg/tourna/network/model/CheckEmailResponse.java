/*
 * Exposes a success flag, a message and a loginVia int through getters only; plain new leaves them
 * false, null and 0.
 */
package app.pubg.tourna.network.model;

public class CheckEmailResponse {
    private boolean success;
    private String message;
    private int loginVia;
    public boolean isSuccess() { return success; }
    public String getMessage() { return message; }
    public int getLoginVia() { return loginVia; }
}
