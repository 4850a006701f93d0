package hms.protocol;

/**
 * Result of confirming or checking a masquerade match: the match status, and the room id to join
 * (0 while the server has none yet).
 */
public class FakeFaceResult {
    private final FakeFaceMatchStatus callInfo;
    private final int matchTimes;

    public FakeFaceResult(FakeFaceMatchStatus callInfo, Integer roomId) {
        this.callInfo = callInfo;
        this.matchTimes = roomId == null ? 0 : roomId;
    }

    public FakeFaceMatchStatus getCallInfo() {
        return callInfo;
    }

    public int getMatchTimes() {
        return matchTimes;
    }
}
