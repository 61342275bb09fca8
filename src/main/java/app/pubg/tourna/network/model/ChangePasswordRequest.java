/*
 * Bundles a user id and a new password; the class has no getters or setters.
 */
package app.pubg.tourna.network.model;

public class ChangePasswordRequest {
    private long userId;
    private String newPass;
    private String newPass_confirmation;

    public ChangePasswordRequest(long userId, String newPass) {
        this.userId = userId;
        this.newPass = newPass;
        // The confirmation always equals newPass, because both come from the one constructor
        // argument.
        this.newPass_confirmation = newPass;
    }
}
