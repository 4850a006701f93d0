// Stand-in for the QQ audio/video SDK (QAV: native engine, QQ media servers, the maker's, not served):
// the SDK's id of a user's stream: "<type>_<uid>".
package hms.protocol;

public class QavIdUtil {
    public static String toQavId(String userId, int type) {
        return type + "_" + userId;
    }
}
