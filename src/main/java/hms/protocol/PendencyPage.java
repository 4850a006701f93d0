/*
 * Builds one page of pending join requests for a group from a core result. The counters are built
 * from result.b(), and each entry of result.c() becomes a PendencyItem in index order. The list is
 * created before the loop, so an empty result gives an empty list.
 */
package hms.protocol;

import java.util.ArrayList;
import java.util.List;

/**
 * 待决分页信息
 */
public class PendencyPage {
    private String groupId;
    private PendencyCounters counters;
    private List<PendencyItem> items;


    PendencyPage(String groupID, com.tencent.imcore.bs result) {
        this.items = new ArrayList<>();
        this.groupId = groupID;
        counters = new PendencyCounters(result.b());

        com.tencent.imcore.bq pendencies = result.c();

        for (int i = 0; i < pendencies.b(); i++){
            // The group id is passed as each item's identifier argument, which accept and refuse
            // later pass on to bi.a(...).
            items.add(new PendencyItem(groupID, pendencies.a(i)));
        }


    }


    /**
     * 获取PendencyCounters
     * @return PendencyCounters
     */
    public PendencyCounters getCounters() {
        return counters;
    }


    /**
     * 获取入群申请列表
     * @return 入群申请列表
     */
    public List<PendencyItem> getItems() {
        return items;
    }
}
