/*
 * Mutable pair of a video URL and a text, each with a getter and setter; the no-arg constructor
 * leaves both null.
 */
package app.pubg.tourna.network.model;

public class VideoModel {
    String videourl;
    /**
     * The getter and setter use this same spelling, so a rename has to change all three together.
     */
    String discripation;

    public VideoModel() {
    }

    public VideoModel(String videourl, String discripation) {
        this.videourl = videourl;
        this.discripation = discripation;
    }

    public String getVideourl() {
        return videourl;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }

    public String getDiscripation() {
        return discripation;
    }

    public void setDiscripation(String discripation) {
        this.discripation = discripation;
    }
}
