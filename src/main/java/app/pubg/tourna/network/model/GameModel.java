/*
 * Mutable holder for one game's name, image, packages, play count and type, with a getter and
 * setter for each field. The no-arg constructor leaves all five null, and the five-argument one
 * fills them at once. Every value is a String, the play count included, so any arithmetic must
 * parse it first.
 */
package app.pubg.tourna.network.model;

public class GameModel {
    String gamename;
    /**
     * The field name is capitalised; the constructor and setImages assign it without this because
     * the parameter differs from it in case.
     */
    String Images;
    String packages;
    String totalPlayed;
    String type;

    public GameModel() {
    }

    /**
     * Argument order is name, images, packages, totalPlayed, type; all are Strings, so a swapped
     * pair still compiles.
     */
    public GameModel(String gamename, String images, String packages, String totalPlayed, String type) {
        this.gamename = gamename;
        Images = images;
        this.packages = packages;
        this.totalPlayed = totalPlayed;
        this.type = type;
    }
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGamename() {
        return gamename;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public String getImages() {
        return Images;
    }

    public void setImages(String images) {
        Images = images;
    }

    public String getPackages() {
        return packages;
    }

    public void setPackages(String packages) {
        this.packages = packages;
    }

    public String getTotalPlayed() {
        return totalPlayed;
    }

    public void setTotalPlayed(String totalPlayed) {
        this.totalPlayed = totalPlayed;
    }
}
