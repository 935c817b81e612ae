package app.bidding.viewmodel;

/**
 * The score of one table, part by part: trick points of the made contract, overtricks, undertrick
 * penalty (earned by the defenders), slam bonus, insult bonus for a made doubled contract,
 * honours (rubber only) and the game or part-score bonus (duplicate only).
 */
public final class ScoreResult {
    public final int trickPoints;
    public final int overtrickPoints;
    public final int penaltyPoints;
    public final int slamBonus;
    public final int insultPoints;
    public final int honorBonus;
    public final int gameBonus;

    public ScoreResult(int trickPoints, int overtrickPoints, int penaltyPoints, int slamBonus, int insultPoints, int honorBonus,
            int gameBonus) {
        this.trickPoints = trickPoints;
        this.overtrickPoints = overtrickPoints;
        this.penaltyPoints = penaltyPoints;
        this.slamBonus = slamBonus;
        this.insultPoints = insultPoints;
        this.honorBonus = honorBonus;
        this.gameBonus = gameBonus;
    }
}
