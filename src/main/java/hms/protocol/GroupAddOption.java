/*
 * Three group join policies (forbidden, admin approval, anyone may join), each with the numeric
 * code getValue returns.
 */
package hms.protocol;

public enum  GroupAddOption {
    TIM_GROUP_ADD_FORBID(0),  // 禁止加群
    TIM_GROUP_ADD_AUTH(1),    // 需要管理员审批
    TIM_GROUP_ADD_ANY(2);     // 任何人可以加入

    private long value = 2;

    GroupAddOption(long value) {
        this.value = value;
    }

    public final long getValue() {
        return this.value;
    }
}
