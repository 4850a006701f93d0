/*
 * Holds two SettingValue entries, one for the group and one for members, each a numeric value plus
 * a list of strings. applyTo copies a SettingValue into a bk or bo object and substitutes a
 * default for that type when no value was set.
 */
package hms.protocol;

import android.text.TextUtils;

import com.tencent.imcore.bk;
import com.tencent.imcore.bo;
import com.tencent.imcore.h;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class GroupSetting {

    public static class SettingValue {
        /**
         * Integer.MIN_VALUE marks the value as unset; applyTo replaces it, so
         * setValue(Integer.MIN_VALUE) also counts as unset.
         */
        long         value        = Integer.MIN_VALUE;
        List<String> customValues = new ArrayList<>();

        public SettingValue(){}

        protected SettingValue(long val) {
            value = val;
        }

        Object applyTo(Object object) {
            h customInfos = new h();
            if (customValues != null) {
                for (String customValue : customValues) {
                    try {
                        customInfos.a(customValue.getBytes("utf-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Only bk and bo targets are written; any other object is returned untouched. Example:
            // a fresh SettingValue applied to a bk has its value changed to -32769 before it is
            // passed on, and the change stays in the field.
            if (object instanceof bk) {
                if (value == Integer.MIN_VALUE) {
                    value = -32769L;
                }
                final bk setting = (bk) object;
                setting.a(value);
                setting.a(customInfos);
            }
            else if (object instanceof bo) {
                if (value == Integer.MIN_VALUE) {
                    value = -1L;
                }
                final bo setting = (bo) object;
                setting.a(value);
                setting.a(customInfos);
            }
            return object;
        }

        public void setValue(long value){
            this.value = value;
        }

        public void addValue(String value){
            if (!TextUtils.isEmpty(value) && customValues != null) {
                customValues.add(value);
            }
        }

        public void setValues(List<String> values){
            this.customValues = values;
        }
    }

    /**
     * These defaults equal the values applyTo substitutes for bk and bo, -32769 and -1.
     */
    SettingValue groupSetting  = new SettingValue(-32769L);
    SettingValue memberSetting = new SettingValue(-1L);

    public void setGroupSetting(SettingValue setting){
        this.groupSetting = setting;
    }

    public void setMemberSetting(SettingValue setting){
        this.memberSetting = setting;
    }

}
