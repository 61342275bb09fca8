/*
 * Mutable record of one match: twenty descriptive String fields, a String joined total, a long id,
 * a joined flag and a joined count, each with a getter and setter. The no-arg constructor leaves
 * every String null, id at 0, userJoined false and joinedCount 0, and the 24-argument constructor
 * sets all fields at once. copyFrom overwrites an existing instance in place with another
 * instance's values. References to the object held elsewhere therefore see the new values without
 * being replaced.
 */
package app.pubg.tourna.network.model;

public class Match_Model {
    /**
     * Date, time, prizes, fees and counts are all kept as Strings; nothing here parses them, so
     * sorting or arithmetic must convert them first.
     */
    String date;
    String time;
    String prizepool;
    String entryfee;
    String perkill;
    String videourl;
    String matchno;
    String teamtype;
    String gamename;
    String map;
    String roomid;
    String roompass;
    String matchid;
    String images;
    String matchType;
    String totalPlayer;
    String matchCode;
    String playerPrize;
    String matchstatus;
    String matchName;

    /**
     * The one private field. It is a String, unlike the int joinedCount, and nothing in this class
     * keeps the two in step.
     */
    private String totalPlayerJoined;
    long id;
    /**
     * These initialisers matter only on the no-arg path; the full constructor overwrites both with
     * its arguments.
     */
    boolean userJoined = false;
    int joinedCount = 0;

    public Match_Model() {
    }

    /**
     * Takes all 24 fields in declaration order: the twenty Strings from date to matchName, then
     * totalPlayerJoined, id, userJoined and joinedCount. With twenty-one String parameters in a
     * row, a swapped pair still compiles and silently stores a value in the wrong field, so call
     * sites must follow this order exactly.
     */
    public Match_Model(String date, String time, String prizepool, String entryfee, String perkill, String videourl, String matchno, String teamtype, String gamename, String map, String roomid, String roompass, String matchid, String images, String matchType, String totalPlayer, String matchCode, String playerPrize, String matchstatus, String matchName, String totalPlayerJoined, long id, boolean userJoined, int joinedCount) {
        this.date = date;
        this.time = time;
        this.prizepool = prizepool;
        this.entryfee = entryfee;
        this.perkill = perkill;
        this.videourl = videourl;
        this.matchno = matchno;
        this.teamtype = teamtype;
        this.gamename = gamename;
        this.map = map;
        this.roomid = roomid;
        this.roompass = roompass;
        this.matchid = matchid;
        this.images = images;
        this.matchType = matchType;
        this.totalPlayer = totalPlayer;
        this.matchCode = matchCode;
        this.playerPrize = playerPrize;
        this.matchstatus = matchstatus;
        this.matchName = matchName;
        this.totalPlayerJoined = totalPlayerJoined;
        this.id = id;
        this.userJoined = userJoined;
        this.joinedCount = joinedCount;
    }

    public String getTotalPlayerJoined() {
        return totalPlayerJoined;
    }

    public void setTotalPlayerJoined(String totalPlayerJoined) {
        this.totalPlayerJoined = totalPlayerJoined;
    }

    public boolean isUserJoined() {
        return userJoined;
    }

    public void setUserJoined(boolean userJoined) {
        this.userJoined = userJoined;
    }

    public int getJoinedCount() {
        return joinedCount;
    }

    /**
     * Any int is accepted, negatives included; it is not checked against totalPlayer or
     * totalPlayerJoined.
     */
    public void setJoinedCount(int joinedCount) {
        this.joinedCount = joinedCount;
    }

    public String getMatchName() {
        return matchName;
    }

    public void setMatchName(String matchName) {
        this.matchName = matchName;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getVideourl() {
        return videourl;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }

    public String getMatchstatus() {
        return matchstatus;
    }

    public void setMatchstatus(String matchstatus) {
        this.matchstatus = matchstatus;
    }

    public String getPlayerPrize() {
        return playerPrize;
    }

    public void setPlayerPrize(String playerPrize) {
        this.playerPrize = playerPrize;
    }

    public String getMatchCode() {
        return matchCode;
    }

    public void setMatchCode(String matchCode) {
        this.matchCode = matchCode;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPrizepool() {
        return prizepool;
    }

    public void setPrizepool(String prizepool) {
        this.prizepool = prizepool;
    }

    public String getEntryfee() {
        return entryfee;
    }

    public void setEntryfee(String entryfee) {
        this.entryfee = entryfee;
    }

    public String getPerkill() {
        return perkill;
    }

    public void setPerkill(String perkill) {
        this.perkill = perkill;
    }

    public String getMatchno() {
        return matchno;
    }

    public void setMatchno(String matchno) {
        this.matchno = matchno;
    }

    public String getTeamtype() {
        return teamtype;
    }

    public void setTeamtype(String teamtype) {
        this.teamtype = teamtype;
    }

    public String getMap() {
        return map;
    }

    public void setMap(String map) {
        this.map = map;
    }

    public String getRoomid() {
        return roomid;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public String getRoompass() {
        return roompass;
    }

    public void setRoompass(String roompass) {
        this.roompass = roompass;
    }

    public String getMatchid() {
        return matchid;
    }

    public void setMatchid(String matchid) {
        this.matchid = matchid;
    }

    public String getGamename() {
        return gamename;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public String getMatchType() {
        return matchType;
    }

    public void setMatchType(String matchType) {
        this.matchType = matchType;
    }

    public String getTotalPlayer() {
        return totalPlayer;
    }

    public void setTotalPlayer(String totalPlayer) {
        this.totalPlayer = totalPlayer;
    }

    /**
     * Overwrites every field of this instance with the matching value from other, the private
     * totalPlayerJoined included, so the two end up equal field by field. Strings are shared by
     * reference, which is harmless because they are immutable, and a later setter on either object
     * leaves the other unchanged. A null other throws NullPointerException on the first read,
     * before any field changes, and passing this itself changes nothing. Any field added to the
     * class must also be copied here, or targets will keep stale values.
     */
    public void copyFrom(Match_Model other) {
        this.date = other.date;
        this.time = other.time;
        this.prizepool = other.prizepool;
        this.entryfee = other.entryfee;
        this.perkill = other.perkill;
        this.videourl = other.videourl;
        this.matchno = other.matchno;
        this.teamtype = other.teamtype;
        this.gamename = other.gamename;
        this.map = other.map;
        this.roomid = other.roomid;
        this.roompass = other.roompass;
        this.matchid = other.matchid;
        this.images = other.images;
        this.matchType = other.matchType;
        this.totalPlayer = other.totalPlayer;
        this.matchCode = other.matchCode;
        this.playerPrize = other.playerPrize;
        this.matchstatus = other.matchstatus;
        this.matchName = other.matchName;
        this.totalPlayerJoined = other.totalPlayerJoined;
        // The id is copied too, so the target takes on the source's identity instead of keeping
        // its own.
        this.id = other.id;
        // The per-user flag and count are copied as well, so the target's joined state is
        // replaced, not merged.
        this.userJoined = other.userJoined;
        this.joinedCount = other.joinedCount;
    }
}
