/*
 * Declares no fields or methods, so its instances carry no data.
 */
package app.pubg.tourna.network.model;

public class Joined_Match_Model {
}
