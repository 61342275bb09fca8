/*
 * Adds nothing to ApiResponse, so it reads the same success, message and user.
 */
package app.pubg.tourna.network.model;

public class UserResponse extends ApiResponse {
}
