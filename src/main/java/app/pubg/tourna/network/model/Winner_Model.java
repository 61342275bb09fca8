/*
 * Declares no fields or methods, so its instances carry no data.
 */
package app.pubg.tourna.network.model;

public class Winner_Model {
}
