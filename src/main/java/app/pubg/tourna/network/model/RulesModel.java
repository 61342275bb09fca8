/*
 * Mutable holder of a rule text, its rules type and a game name, all Strings with a getter and
 * setter each; the no-arg constructor leaves all three null.
 */
package app.pubg.tourna.network.model;

public class RulesModel {
    String rules;
    String rulesType;
    String gamename;

    public RulesModel() {
    }

    /**
     * Arguments go in rules, rulesType, gamename order; all are Strings, so a swap compiles
     * silently.
     */
    public RulesModel(String rules, String rulesType, String gamename) {
        this.rules = rules;
        this.rulesType = rulesType;
        this.gamename = gamename;
    }

    public String getRules() {
        return rules;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }

    public String getRulesType() {
        return rulesType;
    }

    public void setRulesType(String rulesType) {
        this.rulesType = rulesType;
    }

    public String getGamename() {
        return gamename;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }
}
