/*
 * Holds one vote and its options, with getters only. It is Serializable so it can be passed in an
 * Intent extra or a Bundle. isVoted, isCheckbox and percent are text rather than booleans or
 * numbers, so callers must compare or parse them. count is the only number field.
 */
package com.zx.yiwushangmaocheng2014090400002.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A vote: its text, how many have voted, whether this user has, and its options.
 */
public class Vote implements Serializable {

    private String voId;
    private String title;
    private String createtime;
    private int count;
    private String content;
    private String isVoted;
    private String isCheckbox;
    /**
     * OpData is Serializable too; serializing a Vote also serializes this list and every option in
     * it.
     */
    private List<OpData> opData;

    /**
     * An option and its share of the choices, in percent.
     */
    public static class OpData implements Serializable {

        /**
         * A static nested class, so each option carries no hidden reference to its Vote and
         * serializes on its own.
         */
        private String opId;
        private String opName;
        /**
         * Kept as text. For example, "40" must be parsed before it can go to BarView.setPercent.
         */
        private String percent;

        public String getOpId() {
            return opId;
        }

        public String getOpName() {
            return opName;
        }

        public String getPercent() {
            return percent;
        }
    }

    public String getVoId() {
        return voId;
    }

    public String getTitle() {
        return title;
    }

    public String getCreatetime() {
        return createtime;
    }

    public int getCount() {
        return count;
    }

    public String getContent() {
        return content;
    }

    public String getIsVoted() {
        return isVoted;
    }

    public String getIsCheckbox() {
        return isCheckbox;
    }

    public List<OpData> getOpData() {
        return opData;
    }
}
